/*
 * Describes a saved filter preset: id, name, a string-to-string state map, an OData string, a
 * visual type, author, access level, user and group id lists, sort order and three flags. It
 * travels between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must stay in step field by field, because a parcel carries no field names and one misplaced read
 * shifts every later value. The mask constructor fills chosen arguments with defaults before
 * delegating to the main constructor.
 */
package ru.valridex.intradesk.common.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FilterState implements Parcelable {
    private final long id;

    private final String name;

    /**
     * Raw map. writeToParcel casts each key and value to String, so an entry of any other type
     * fails with ClassCastException when the object is parcelled.
     */
    private final Map state;

    private final String oDataString;

    private final StateVisualType visualType;

    private final long authorId;

    /**
     * Plain int level. The mask constructor defaults it to 30, and isPersonal's default is derived
     * from whether this value equals 10.
     */
    private final int stateAccess;

    /**
     * Elements are read as Number and written as long. After a parcel round trip the list holds
     * Long values.
     */
    private final List users;

    private final List groups;

    private final String sortOrder;

    private final boolean isDefault;

    private final boolean isMock;

    private final boolean isPersonal;

    public static final Parcelable.Creator<FilterState> CREATOR = new Creator();

    /**
     * The map and lists are stored as passed, with no null checks. hashCode and writeToParcel
     * dereference name, state, oDataString, visualType, users, groups and sortOrder, so those must
     * be non-null.
     */
    public FilterState(long id, String name, Map state, String oDataString, StateVisualType visualType, long authorId, int stateAccess,
                       List users, List groups, String sortOder, boolean isDefault, boolean isMock, boolean isPersonal) {
        this.id = id;
        this.name = name;
        this.state = state;
        this.oDataString = oDataString;
        this.visualType = visualType;
        this.authorId = authorId;
        this.stateAccess = stateAccess;
        this.users = users;
        this.groups = groups;
        this.sortOrder = sortOder;
        this.isDefault = isDefault;
        this.isMock = isMock;
        this.isPersonal = isPersonal;
    }

    public final long getId() {
        return this.id;
    }

    public final String getODataString() {
        return this.oDataString;
    }

    public final StateVisualType getVisualType() {
        return this.visualType;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean isPersonal() {
        return this.isPersonal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FilterState)) {
            return false;
        } else {
            FilterState otherState = (FilterState) other;
            if (this.id != otherState.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, otherState.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.state, otherState.state)) {
                return false;
            } else if (!Intrinsics.areEqual(this.oDataString, otherState.oDataString)) {
                return false;
            } else if (this.visualType != otherState.visualType) {
                return false;
            } else if (this.authorId != otherState.authorId) {
                return false;
            } else if (this.stateAccess != otherState.stateAccess) {
                return false;
            } else if (!Intrinsics.areEqual(this.users, otherState.users)) {
                return false;
            } else if (!Intrinsics.areEqual(this.groups, otherState.groups)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sortOrder, otherState.sortOrder)) {
                return false;
            } else if (this.isDefault != otherState.isDefault) {
                return false;
            } else if (this.isMock != otherState.isMock) {
                return false;
            } else {
                return this.isPersonal == otherState.isPersonal;
            }
        }
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier fold as equals, over all thirteen fields, but with no null guards: a
        // null name, state, oDataString, visualType, users, groups or sortOrder throws
        // NullPointerException here.
        var result = Long.hashCode(this.id) * 31 + this.name.hashCode();
        result = (result * 31 + this.state.hashCode()) * 31 + this.oDataString.hashCode();
        // The multiply and the add are split over two statements. The result equals result*31 +
        // hash(authorId), the same step as the others.
        result = (result * 31 + this.visualType.hashCode()) * 31;
        result += Long.hashCode(this.authorId);
        result = (result * 31 + Integer.hashCode(this.stateAccess)) * 31 + this.users.hashCode();
        result = (result * 31 + this.groups.hashCode()) * 31 + this.sortOrder.hashCode();
        result = (result * 31 + Boolean.hashCode(this.isDefault)) * 31;
        result += Boolean.hashCode(this.isMock);
        return result * 31 + Boolean.hashCode(this.isPersonal);
    }

    @Override
    public String toString() {
        long id = this.id;
        String name = this.name;
        Map state = this.state;
        String oDataString = this.oDataString;
        StateVisualType visualType = this.visualType;
        long authorId = this.authorId;
        int stateAccess = this.stateAccess;
        List users = this.users;
        List groups = this.groups;
        String sortOrder = this.sortOrder;
        boolean isDefault = this.isDefault;
        boolean isMock = this.isMock;
        boolean isPersonal = this.isPersonal;
        StringBuilder builder = new StringBuilder("FilterState(id=").append(id).append(", name=").append(name).append(", state=").append(state).append(", oDataString=").append(oDataString).append(", visualType=");
        builder.append(visualType).append(", authorId=").append(authorId).append(", stateAccess=").append(stateAccess).append(", users=").append(users).append(", groups=").append(groups);
        builder.append(", sortOder=").append(sortOrder).append(", isDefault=").append(isDefault).append(", isMock=").append(isMock).append(", isPersonal=").append(isPersonal).append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        Map state = this.state;
        // Entries are written in the map's iteration order. The reader inserts them into a
        // LinkedHashMap, so that order survives the round trip.
        Collection entries = state.entrySet();
        dest.writeInt(entries.size());
        Iterator entryIterator = entries.iterator();

        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            dest.writeString((String) entry.getKey());
            dest.writeString((String) entry.getValue());
        }

        dest.writeString(this.oDataString);
        // visualType writes its own bytes at this position. The reader hands the same position to
        // StateVisualType.CREATOR.
        this.visualType.writeToParcel(dest, flags);
        dest.writeLong(this.authorId);
        dest.writeInt(this.stateAccess);

        List users = this.users;
        // Each list is prefixed with its size so the reader knows how many longs follow.
        dest.writeInt(users.size());
        Iterator userIterator = users.iterator();
        while (userIterator.hasNext()) {
            dest.writeLong(((Number) userIterator.next()).longValue());
        }

        List groups = this.groups;
        dest.writeInt(groups.size());
        Iterator groupIterator = groups.iterator();
        while (groupIterator.hasNext()) {
            dest.writeLong(((Number) groupIterator.next()).longValue());
        }

        dest.writeString(this.sortOrder);
        // Flags are written as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(this.isDefault ? 1 : 0);
        dest.writeInt(this.isMock ? 1 : 0);
        dest.writeInt(this.isPersonal ? 1 : 0);
    }

    // Applies the default values of the arguments whose bits are set in mask.
    public FilterState(long id, String name, Map state, String oDataString, StateVisualType visualType, long authorId, int stateAccess, List users, List groups, String sortOder, boolean isDefault, boolean isMock, boolean isPersonal,
        int mask, DefaultConstructorMarker marker) {
        // Bits used: 4 state, 16 visualType, 64 stateAccess, 128 users, 256 groups, 1024
        // isDefault, 2048 isMock, 4096 isPersonal. Bits 1, 2, 8, 32 and 512 are not tested, so id,
        // name, oDataString, authorId and sortOrder are always taken as passed. The isPersonal
        // default reuses the resolved stateAccess. Mask 64|4096 gives stateAccess 30 and
        // isPersonal = (30 == 10) = false. Mask 4096 with stateAccess 10 gives true.
        this(id, name,
                (mask & 4) != 0 ? MapsKt.emptyMap() : state,
                oDataString,
                (mask & 16) != 0 ? StateVisualType.LIST : visualType,
                authorId,
                (mask & 64) != 0 ? 30 : stateAccess,
                (mask & 128) != 0 ? CollectionsKt.emptyList() : users,
                (mask & 256) != 0 ? CollectionsKt.emptyList() : groups,
                sortOder,
                (mask & 1024) != 0 ? false : isDefault,
                (mask & 2048) != 0 ? false : isMock,
                (mask & 4096) != 0 ? ((mask & 64) != 0 ? 30 : stateAccess) == 10 : isPersonal);
    }

    /**
     * Rebuilds a FilterState by reading the fields in writeToParcel's order, allocating each
     * collection at the size read just before it.
     */
    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final FilterState createFromParcel(Parcel parcel) {
            long id = parcel.readLong();
            String name = parcel.readString();
            int stateSize = parcel.readInt();
            // A LinkedHashMap keeps the written entry order. A negative count from a corrupt
            // parcel makes this constructor throw IllegalArgumentException before the loop starts.
            LinkedHashMap state = new LinkedHashMap(stateSize);

            for (int index = 0; index != stateSize; ++index) {
                String key = parcel.readString();
                String value = parcel.readString();
                state.put(key, value);
            }

            String oDataString = parcel.readString();
            StateVisualType visualType = StateVisualType.CREATOR.createFromParcel(parcel);
            long authorId = parcel.readLong();
            int stateAccess = parcel.readInt();
            int listSize = parcel.readInt();
            ArrayList users = new ArrayList(listSize);

            for (int index = 0; index != listSize; ++index) {
                // Each id is boxed as Long, so the rebuilt lists hold Long elements whatever
                // Number type the written lists held.
                Long userId = parcel.readLong();
                users.add(userId);
            }

            // listSize is reused for the group count. The user loop has already finished with it.
            listSize = parcel.readInt();
            ArrayList groups = new ArrayList(listSize);

            for (int index = 0; index != listSize; ++index) {
                Long groupId = parcel.readLong();
                groups.add(groupId);
            }

            String sortOrder = parcel.readString();
            boolean isDefault;
            // Any non-zero int reads as true, matching the 1 written for true.
            if (parcel.readInt() != 0) {
                isDefault = true;
            } else {
                isDefault = false;
            }

            boolean isMock;
            if (parcel.readInt() != 0) {
                isMock = true;
            } else {
                isMock = false;
            }

            boolean isPersonal;
            if (parcel.readInt() != 0) {
                isPersonal = true;
            } else {
                isPersonal = false;
            }

            // Passes every value read to the main constructor, so no defaults from the mask
            // constructor apply here.
            return new FilterState(id, name, state, oDataString, visualType, authorId, stateAccess, users, groups, sortOrder, isDefault, isMock, isPersonal);
        }

        @Override
        public final FilterState[] newArray(int size) {
            return new FilterState[size];
        }
    }
}
