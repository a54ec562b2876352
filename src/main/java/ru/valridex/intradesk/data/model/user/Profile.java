/*
 * Describes the signed-in user as read from JSON by Gson and passed between Android components as
 * a Parcelable. writeToParcel and Creator.createFromParcel must agree on one fixed field order.
 * Plain strings are written directly, while the id, the user type and each of the four string sets
 * are preceded by an int flag that marks null. getUserTypeCode turns the user type into a numeric
 * code through the ordinal table in WhenMappings, and equality and hashing cover all eleven
 * fields.
 */
package ru.valridex.intradesk.data.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import userrules.UserType;

public final class Profile implements Parcelable {
    @Expose
    @SerializedName("sub")
    private final Long id;
    @Expose
    @SerializedName("name")
    private final String fullName;
    @Expose
    @SerializedName("customerid")
    private final String customerId;
    @Expose
    @SerializedName("usertype")
    private final UserType userType;
    @Expose
    @SerializedName("roleid")
    private final String roleId;
    @Expose
    @SerializedName("commentsortdirection")
    private final String commentSortDirection;
    /**
     * Sets of string identifiers; Gson chooses the concrete Set implementation when reading JSON,
     * while the parcel reader always builds a LinkedHashSet.
     */
    @Expose
    @SerializedName("permission")
    private final Set<String> permission;
    @Expose
    @SerializedName("adminserviceid")
    private final Set<String> adminServiceId;
    @Expose
    @SerializedName("notadminserviceid")
    private final Set<String> notAdminServiceId;
    @Expose
    @SerializedName("usergroupid")
    private final Set<String> userGroupId;
    private final String email;
    /**
     * Android looks up this static CREATOR field by name to rebuild Profile objects from a parcel.
     */
    public static final Parcelable.Creator<Profile> CREATOR = new Creator();

    /**
     * Set fields print through their own toString, so element order follows each set's iteration
     * order.
     */
    public String toString() {
        Long id = this.id;
        String fullName = this.fullName;
        String customerId = this.customerId;
        UserType userType = this.userType;
        String roleId = this.roleId;
        String commentSortDirection = this.commentSortDirection;
        Set permission = this.permission;
        Set adminServiceId = this.adminServiceId;
        Set notAdminServiceId = this.notAdminServiceId;
        Set userGroupId = this.userGroupId;
        String email = this.email;
        return "Profile(id=" + id + ", fullName=" + fullName + ", customerId=" + customerId + ", userType=" + userType + ", roleId=" + roleId + ", commentSortDirection=" + commentSortDirection + ", permission=" + permission + ", adminServiceId=" + adminServiceId + ", notAdminServiceId=" + notAdminServiceId + ", userGroupId=" + userGroupId + ", email=" + email + ")";
    }

    public int hashCode() {
        Long idValue = this.id;
        // Same fold as the other models, over eleven fields in declaration order: each step adds
        // the field's hash (0 for null) and multiplies by 31, and email is added last without the
        // multiplication.
        int result = (idValue != null ? idValue.hashCode() : 0) * 31;
        String stringValue = this.fullName;
        result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
        stringValue = this.customerId;
        result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
        UserType type = this.userType;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;
        stringValue = this.roleId;
        result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
        stringValue = this.commentSortDirection;
        result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
        Set set = this.permission;
        // Set.hashCode sums the element hashes, so two sets holding the same strings hash alike
        // regardless of order.
        result = (result + (set != null ? set.hashCode() : 0)) * 31;
        set = this.adminServiceId;
        result = (result + (set != null ? set.hashCode() : 0)) * 31;
        set = this.notAdminServiceId;
        result = (result + (set != null ? set.hashCode() : 0)) * 31;
        set = this.userGroupId;
        result = (result + (set != null ? set.hashCode() : 0)) * 31;
        String emailValue = this.email;
        return result + (emailValue != null ? emailValue.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Profile) {
                Profile that = (Profile)other;
                // Set equality ignores order, so profiles whose sets hold the same strings in
                // different orders are equal.
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.fullName, that.fullName) && Intrinsics.areEqual(this.customerId, that.customerId) && Intrinsics.areEqual(this.userType, that.userType) && Intrinsics.areEqual(this.roleId, that.roleId) && Intrinsics.areEqual(this.commentSortDirection, that.commentSortDirection) && Intrinsics.areEqual(this.permission, that.permission) && Intrinsics.areEqual(this.adminServiceId, that.adminServiceId) && Intrinsics.areEqual(this.notAdminServiceId, that.notAdminServiceId) && Intrinsics.areEqual(this.userGroupId, that.userGroupId) && Intrinsics.areEqual(this.email, that.email)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public Profile(Long id, String fullName, String customerId, UserType userType, String roleId, String commentSortDirection, Set<String> permission, Set<String> adminServiceId, Set<String> notAdminServiceId, Set<String> userGroupId, String email) {
        super();
        this.id = id;
        this.fullName = fullName;
        this.customerId = customerId;
        this.userType = userType;
        this.roleId = roleId;
        this.commentSortDirection = commentSortDirection;
        // The sets are stored as given, not copied, so the caller and the getters share the same
        // instances.
        this.permission = permission;
        this.adminServiceId = adminServiceId;
        this.notAdminServiceId = notAdminServiceId;
        this.userGroupId = userGroupId;
        this.email = email;
    }

    // Default-arguments constructor: bit 0x400 of the mask leaves the email unset.
    public Profile(Long id, String fullName, String customerId, UserType userType, String roleId, String commentSortDirection, Set permission, Set adminServiceId, Set notAdminServiceId, Set userGroupId, String email, int mask, DefaultConstructorMarker marker) {
        // No other mask bit is checked, and every other argument is passed through unchanged.
        this(id, fullName, customerId, userType, roleId, commentSortDirection, permission, adminServiceId, notAdminServiceId, userGroupId, (mask & 0x400) != 0 ? null : email);
    }

    public final Long getId() {
        return this.id;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getCustomerId() {
        return this.customerId;
    }

    public final UserType getUserType() {
        return this.userType;
    }

    public final String getRoleId() {
        return this.roleId;
    }

    public final String getCommentSortDirection() {
        return this.commentSortDirection;
    }

    public final Set<String> getPermission() {
        return this.permission;
    }

    public final Set<String> getAdminServiceId() {
        return this.adminServiceId;
    }

    public final Set<String> getNotAdminServiceId() {
        return this.notAdminServiceId;
    }

    public final Set<String> getUserGroupId() {
        return this.userGroupId;
    }

    public final String getEmail() {
        return this.email;
    }

    // Clients map to 20, employees to 10, anything else to null.
    public final Integer getUserTypeCode() {
        // A null type becomes -1 and falls to the default branch; otherwise the ordinal indexes
        // the table, so EMPLOYEE reads 2 and yields 10, and a constant with no table entry reads 0
        // and also gets null.
        UserType type = this.userType;
        int index = type == null ? -1 : WhenMappings.$EnumSwitchMapping$0[type.ordinal()];
        Integer code;
        switch (index) {
            case 1:
                code = 20;
                break;
            case 2:
                code = 10;
                break;
            default:
                code = null;
        }

        return code;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        Long idValue = this.id;
        // Flag 0 means null and nothing else follows; flag 1 is followed by the long value, which
        // lets a null id survive the round trip.
        if (idValue == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(idValue);
        }

        // writeString accepts null and readString returns it, so these plain strings need no flag.
        dest.writeString(this.fullName);
        dest.writeString(this.customerId);
        if (this.userType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // The enum travels as its constant name, and the reader passes that name to
            // UserType.valueOf, which throws IllegalArgumentException if the name no longer
            // exists.
            dest.writeString(this.userType.name());
        }

        dest.writeString(this.roleId);
        dest.writeString(this.commentSortDirection);
        // Each set is written as a presence flag, then its size, then its elements in iteration
        // order; {"a", "b"} becomes 1, 2, "a", "b", and a null set becomes the single int 0.
        Set set = this.permission;
        if (set == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(set.size());
            Iterator iterator = set.iterator();

            while(iterator.hasNext()) {
                String value = (String)iterator.next();
                dest.writeString(value);
            }
        }

        set = this.adminServiceId;
        if (set == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(set.size());
            Iterator iterator = set.iterator();

            while(iterator.hasNext()) {
                String value = (String)iterator.next();
                dest.writeString(value);
            }
        }

        set = this.notAdminServiceId;
        if (set == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(set.size());
            Iterator iterator = set.iterator();

            while(iterator.hasNext()) {
                String value = (String)iterator.next();
                dest.writeString(value);
            }
        }

        set = this.userGroupId;
        if (set == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(set.size());
            Iterator iterator = set.iterator();

            while(iterator.hasNext()) {
                String value = (String)iterator.next();
                dest.writeString(value);
            }
        }

        // Email is written last, so the reader must consume it last, after the four sets.
        dest.writeString(this.email);
    }

    // Maps UserType constants to the indices used in getUserTypeCode.
    public abstract static class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // One slot per constant, all 0 by default; only CLIENT and EMPLOYEE get nonzero
            // indices.
            int[] mapping = new int[UserType.values().length];
            // The catch keeps class loading working if the UserType present at runtime lacks this
            // constant, leaving its slot at 0.
            try {
                mapping[UserType.CLIENT.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[UserType.EMPLOYEE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }

    public static final class Creator implements Parcelable.Creator<Profile> {
        public Profile createFromParcel(Parcel parcel) {
            // Reads must follow writeToParcel exactly: a flag int, then the long only when the
            // flag is nonzero.
            Long id = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            String fullName = parcel.readString();
            String customerId = parcel.readString();
            UserType userType = parcel.readInt() == 0 ? null : UserType.valueOf(parcel.readString());
            String roleId = parcel.readString();
            String commentSortDirection = parcel.readString();

            LinkedHashSet<String> permission = null;
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                // LinkedHashSet keeps the order in which the elements were written, so the rebuilt
                // set iterates in the same order the original did.
                permission = new LinkedHashSet<>(size);
                // Loops exactly size times, relying on the count written just before the elements.
                for (int index = 0; index != size; index++) {
                    permission.add(parcel.readString());
                }
            }

            LinkedHashSet<String> adminServiceId = null;
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                adminServiceId = new LinkedHashSet<>(size);
                for (int index = 0; index != size; index++) {
                    adminServiceId.add(parcel.readString());
                }
            }

            LinkedHashSet<String> notAdminServiceId = null;
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                notAdminServiceId = new LinkedHashSet<>(size);
                for (int index = 0; index != size; index++) {
                    notAdminServiceId.add(parcel.readString());
                }
            }

            LinkedHashSet<String> userGroupId = null;
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                userGroupId = new LinkedHashSet<>(size);
                for (int index = 0; index != size; index++) {
                    userGroupId.add(parcel.readString());
                }
            }

            String email = parcel.readString();
            return new Profile(id, fullName, customerId, userType, roleId, commentSortDirection, permission, adminServiceId, notAdminServiceId, userGroupId, email);
        }

        /**
         * Returns an array of nulls of the requested length, as Parcelable.Creator requires.
         */
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    }
}
