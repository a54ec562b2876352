/*
 * Holds an initiator description with a type code, a user id and a group id, all boxed so that a
 * JSON key that is absent stays null instead of becoming 0. The mask constructor can only default
 * initiatorType, which it sets to null. equals and hashCode accept null in each field.
 */
package ru.valridex.intradesk.data.model.task;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserField {

    /**
     * Integer rather than int, so equals can tell a missing type (null) apart from type 0.
     */
    @SerializedName("InitiatorType")
    @Expose
    private final Integer initiatorType;

    @SerializedName("UserId")
    @Expose
    private final Long userId;

    @SerializedName("GroupId")
    @Expose
    private final Long groupId;

    public UserField(Integer initiatorType, Long userId, Long groupId) {
        this.initiatorType = initiatorType;
        this.userId = userId;
        this.groupId = groupId;
    }

    // Uses the default value for every argument whose bit is set in mask
    public UserField(Integer initiatorType, Long userId, Long groupId, int mask, DefaultConstructorMarker marker) {
        // Only bit 1 of the mask is read; userId and groupId are always passed through as given,
        // even when other bits are set.
        this((mask & 1) != 0 ? null : initiatorType, userId, groupId);
    }

    public final Long getGroupId() {
        return this.groupId;
    }

    public final Integer getInitiatorType() {
        return this.initiatorType;
    }

    public final Long getUserId() {
        return this.userId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserField)) return false;
        UserField that = (UserField) other;
        if (!Intrinsics.areEqual(this.initiatorType, that.initiatorType)) return false;
        if (!Intrinsics.areEqual(this.userId, that.userId)) return false;
        return Intrinsics.areEqual(this.groupId, that.groupId);
    }

    @Override
    public int hashCode() {
        // Each null field adds 0 before the next multiply by 31.
        int result = this.initiatorType != null ? this.initiatorType.hashCode() : 0;
        result = 31 * result + (this.userId != null ? this.userId.hashCode() : 0);
        result = 31 * result + (this.groupId != null ? this.groupId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UserField("
                + "initiatorType=" + this.initiatorType
                + ", userId=" + this.userId
                + ", groupId=" + this.groupId
                + ")";
    }
}
