/*
 * Immutable summary of one user: a numeric id and a non-null name, optional contact strings,
 * several optional lists and maps, two required lists of additional emails and phone numbers, and
 * an optional active task count and start time. Equality, hashing and printing cover all sixteen
 * fields. The bitmask constructor lets callers omit everything except the id, filling in defaults
 * and then delegating to the full constructor, which requires non-null values only for name,
 * additionalEmails and phoneNumbers. userFields, phoneNumberList, activeTaskNumber and
 * activeTaskStartTime have no getters and are seen only through equality, hashing and toString.
 */
package app.task;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShortUserInfo {
    private final long id;
    @Nullable
    private final Integer userType;
    @NotNull
    private final String name;
    @Nullable
    private final String email;
    /**
     * phonenumber, phoneNumberList and phoneNumbers are stored and compared independently; nothing
     * in this class keeps them consistent with each other.
     */
    @Nullable
    private final String phonenumber;
    @Nullable
    private final List phoneNumberList;
    @Nullable
    private final String groupNames;
    @Nullable
    private final String tags;
    @Nullable
    private final List userFields;
    @Nullable
    private final List groupNamesList;
    @Nullable
    private final Map groupList;
    @NotNull
    private final List additionalEmails;
    @NotNull
    private final List phoneNumbers;
    @Nullable
    private final Long activeTaskNumber;
    @Nullable
    private final String activeTaskStartTime;
    @Nullable
    private final Map additionFields;

    /**
     * Bit values of the last int: 2 userType, 4 name, 8 email, 16 phonenumber, 32 phoneNumberList,
     * 64 groupNames, 128 tags, 256 userFields, 512 groupNamesList, 1024 groupList, 2048
     * additionalEmails, 4096 phoneNumbers, 8192 activeTaskNumber, 16384 activeTaskStartTime, 32768
     * additionFields. Bit 1 is never tested, so id always comes from the argument.
     */
    public /* synthetic */ ShortUserInfo(long j, Integer num, String str, String str2, String str3, List list, String str4, String str5, List list2, List list3, Map map, List list4, List list5, Long l, String str6, Map map2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // userFields, groupNamesList and groupList default to a new ArrayList or LinkedHashMap on
        // every call, so two defaulted instances never share one mutable collection, while
        // additionalEmails and phoneNumbers default to Kotlin's read-only empty list. With a mask
        // of 258 (2 + 256), userType becomes null and userFields becomes a fresh empty ArrayList.
        this(j, (i & 2) != 0 ? null : num, (i & 4) != 0 ? "" : str, (i & 8) != 0 ? null : str2, (i & 16) != 0 ? null : str3, (i & 32) != 0 ? null : list, (i & 64) != 0 ? null : str4, (i & 128) != 0 ? null : str5, (i & 256) != 0 ? new ArrayList() : list2, (i & 512) != 0 ? new ArrayList() : list3, (i & 1024) != 0 ? new LinkedHashMap() : map, (i & 2048) != 0 ? CollectionsKt.emptyList() : list4, (i & 4096) != 0 ? CollectionsKt.emptyList() : list5, (i & 8192) != 0 ? null : l, (i & 16384) != 0 ? null : str6, (i & 32768) != 0 ? null : map2);
    }

    /**
     * The null checks for name, additionalEmails and phoneNumbers run before any assignment. Every
     * other reference argument, including groupList and userFields, may be null and is stored as
     * given, without the non-null defaults the bitmask constructor would supply.
     */
    public ShortUserInfo(long id, @Nullable Integer userType, @NotNull String name, @Nullable String email, @Nullable String phonenumber, @Nullable List phoneNumberList, @Nullable String groupNames, @Nullable String tags, @Nullable List userFields, @Nullable List groupNamesList, @Nullable Map groupList, @NotNull List additionalEmails, @NotNull List phoneNumbers, @Nullable Long activeTaskNumber, @Nullable String activeTaskStartTime, @Nullable Map additionFields) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(additionalEmails, "additionalEmails");
        Intrinsics.checkNotNullParameter(phoneNumbers, "phoneNumbers");
        this.id = id;
        this.userType = userType;
        this.name = name;
        this.email = email;
        this.phonenumber = phonenumber;
        this.phoneNumberList = phoneNumberList;
        this.groupNames = groupNames;
        this.tags = tags;
        this.userFields = userFields;
        this.groupNamesList = groupNamesList;
        this.groupList = groupList;
        this.additionalEmails = additionalEmails;
        this.phoneNumbers = phoneNumbers;
        this.activeTaskNumber = activeTaskNumber;
        this.activeTaskStartTime = activeTaskStartTime;
        this.additionFields = additionFields;
    }

    @Nullable
    public final Map getAdditionFields() {
        return this.additionFields;
    }

    @NotNull
    public final List getAdditionalEmails() {
        return this.additionalEmails;
    }

    @Nullable
    public final String getEmail() {
        return this.email;
    }

    @Nullable
    public final Map getGroupList() {
        return this.groupList;
    }

    @Nullable
    public final String getGroupNames() {
        return this.groupNames;
    }

    @Nullable
    public final List getGroupNamesList() {
        return this.groupNamesList;
    }

    public final long getId() {
        return this.id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final List getPhoneNumbers() {
        return this.phoneNumbers;
    }

    @Nullable
    public final String getPhonenumber() {
        return this.phonenumber;
    }

    @Nullable
    public final String getTags() {
        return this.tags;
    }

    @Nullable
    public final Integer getUserType() {
        return this.userType;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShortUserInfo)) {
            return false;
        }
        ShortUserInfo shortUserInfo = (ShortUserInfo) other;
        // Fields are compared in declaration order and the first mismatch returns false. userType
        // and activeTaskNumber are boxed, so areEqual compares them by value with equals rather
        // than by reference, and two nulls match.
        if (this.id != shortUserInfo.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userType, shortUserInfo.userType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, shortUserInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, shortUserInfo.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phonenumber, shortUserInfo.phonenumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumberList, shortUserInfo.phoneNumberList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupNames, shortUserInfo.groupNames)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, shortUserInfo.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userFields, shortUserInfo.userFields)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupNamesList, shortUserInfo.groupNamesList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupList, shortUserInfo.groupList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalEmails, shortUserInfo.additionalEmails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumbers, shortUserInfo.phoneNumbers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeTaskNumber, shortUserInfo.activeTaskNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeTaskStartTime, shortUserInfo.activeTaskStartTime)) {
            return false;
        }
        if (Intrinsics.areEqual(this.additionFields, shortUserInfo.additionFields)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Long.hashCode folds the 64-bit id into an int by XOR of its high and low halves. Each
        // nullable field then adds 0 when null, and the total is multiplied by 31 before the next
        // field, wrapping on overflow. For id 1 the first step gives 31 before userType is added.
        int hashCode = Long.hashCode(this.id) * 31;
        Integer num = this.userType;
        int i = 0;
        int hashCode2 = (((hashCode + (num == null ? 0 : num.hashCode())) * 31) + this.name.hashCode()) * 31;
        String str = this.email;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.phonenumber;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        List list = this.phoneNumberList;
        int hashCode5 = (hashCode4 + (list == null ? 0 : list.hashCode())) * 31;
        String str3 = this.groupNames;
        int hashCode6 = (hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.tags;
        int hashCode7 = (hashCode6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        List list2 = this.userFields;
        int hashCode8 = (hashCode7 + (list2 == null ? 0 : list2.hashCode())) * 31;
        List list3 = this.groupNamesList;
        int hashCode9 = (hashCode8 + (list3 == null ? 0 : list3.hashCode())) * 31;
        Map map = this.groupList;
        // additionalEmails and phoneNumbers are non-null by construction, so they are hashed
        // directly, without the null guard used for the map before them.
        int hashCode10 = (((((hashCode9 + (map == null ? 0 : map.hashCode())) * 31) + this.additionalEmails.hashCode()) * 31) + this.phoneNumbers.hashCode()) * 31;
        Long l = this.activeTaskNumber;
        int hashCode11 = (hashCode10 + (l == null ? 0 : l.hashCode())) * 31;
        String str5 = this.activeTaskStartTime;
        int hashCode12 = (hashCode11 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Map map2 = this.additionFields;
        // i was initialised to 0, so a null additionFields adds nothing to the final sum.
        if (map2 != null) {
            i = map2.hashCode();
        }
        return hashCode12 + i;
    }

    @NotNull
    public String toString() {
        long j = this.id;
        Integer num = this.userType;
        String str = this.name;
        String str2 = this.email;
        String str3 = this.phonenumber;
        List list = this.phoneNumberList;
        String str4 = this.groupNames;
        String str5 = this.tags;
        List list2 = this.userFields;
        List list3 = this.groupNamesList;
        Map map = this.groupList;
        List list4 = this.additionalEmails;
        List list5 = this.phoneNumbers;
        Long l = this.activeTaskNumber;
        String str6 = this.activeTaskStartTime;
        Map map2 = this.additionFields;
        return "ShortUserInfo(id=" + j + ", userType=" + num + ", name=" + str + ", email=" + str2 + ", phonenumber=" + str3 + ", phoneNumberList=" + list + ", groupNames=" + str4 + ", tags=" + str5 + ", userFields=" + list2 + ", groupNamesList=" + list3 + ", groupList=" + map + ", additionalEmails=" + list4 + ", phoneNumbers=" + list5 + ", activeTaskNumber=" + l + ", activeTaskStartTime=" + str6 + ", additionFields=" + map2 + ")";
    }
}
