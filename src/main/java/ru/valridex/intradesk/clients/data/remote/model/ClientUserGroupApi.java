/*
 * Links one user to one user group, holding the link's own id, the group id, the user id, an
 * optional embedded UserGroupApi, a default flag and a nullable manager id. Getters exist only for
 * the group, its id and the flag, but all six fields take part in equals, hashCode and toString.
 */
package ru.valridex.intradesk.clients.data.remote.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ClientUserGroupApi {
    @SerializedName("id")
    private final long id;

    /**
     * Kept apart from the embedded userGroup; nothing here checks that the two agree.
     */
    @SerializedName("userGroupId")
    private final long userGroupId;

    @SerializedName("userId")
    private final long userId;

    /**
     * May be null; hashCode then counts it as 0, and equals matches only another null.
     */
    @SerializedName("userGroup")
    private final UserGroupApi userGroup;

    @SerializedName("isDefault")
    private final boolean isDefault;

    /**
     * A boxed Long, so an absent manager is null, and equals compares it with Intrinsics.areEqual.
     */
    @SerializedName("managerId")
    private final Long managerId;

    public ClientUserGroupApi(long id, long userGroupId, long userId, UserGroupApi userGroup, boolean isDefault, Long managerId) {
        this.id = id;
        this.userGroupId = userGroupId;
        this.userId = userId;
        this.userGroup = userGroup;
        this.isDefault = isDefault;
        this.managerId = managerId;
    }

    public final UserGroupApi getUserGroup() {
        return this.userGroup;
    }

    public final long getUserGroupId() {
        return this.userGroupId;
    }

    /**
     * The getter name keeps the "is" prefix of the field.
     */
    public final boolean getIsDefault() {
        return this.isDefault;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ClientUserGroupApi(id=");
        sb.append(this.id);
        sb.append(", userGroupId=");
        sb.append(this.userGroupId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", userGroup=");
        sb.append(this.userGroup);
        sb.append(", isDefault=");
        sb.append(this.isDefault);
        sb.append(", managerId=");
        sb.append(this.managerId);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientUserGroupApi)) {
            return false;
        }
        ClientUserGroupApi clientUserGroupApi = (ClientUserGroupApi) obj;
        // The three long ids are compared first with !=, then the nested group, the flag and the
        // manager id.
        if (this.id != clientUserGroupApi.id) {
            return false;
        }
        if (this.userGroupId != clientUserGroupApi.userGroupId) {
            return false;
        }
        if (this.userId != clientUserGroupApi.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userGroup, clientUserGroupApi.userGroup)) {
            return false;
        }
        if (this.isDefault != clientUserGroupApi.isDefault) {
            return false;
        }
        if (!Intrinsics.areEqual(this.managerId, clientUserGroupApi.managerId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31; for example ids 1, 2, 3
        // with null group, isDefault false (Boolean hash 1237) and null manager give 33, 1026,
        // 31806, 987223 and finally 30603913.
        return (((((((((Long.hashCode(this.id) * 31) + Long.hashCode(this.userGroupId)) * 31) + Long.hashCode(this.userId)) * 31) + (this.userGroup == null ? 0 : this.userGroup.hashCode())) * 31) + Boolean.hashCode(this.isDefault)) * 31) + (this.managerId == null ? 0 : this.managerId.hashCode());
    }
}
