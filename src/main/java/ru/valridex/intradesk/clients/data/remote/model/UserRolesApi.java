/*
 * Holds one role as read from JSON: a nullable role id, a role name and a nullable archived flag.
 * Only the name has a getter. equals and hashCode treat two instances as the same role only when
 * all three fields match, with nulls compared safely.
 */
package ru.valridex.intradesk.clients.data.remote.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserRolesApi {


    /**
     * A boxed Long, so an absent role id is null and equals compares it with Intrinsics.areEqual.
     */
    @SerializedName("roleId")
    private final Long roleId;


    @SerializedName("roleName")
    private final String roleName;

    /**
     * Boxed Boolean, so besides true and false it can be null when the value is absent.
     */
    @SerializedName("isArchived")
    private final Boolean isArchived;

    public UserRolesApi(Long roleId, String roleName, Boolean isArchived) {
        this.roleId = roleId;
        this.roleName = roleName;
        this.isArchived = isArchived;
    }

    public final String getRoleName() {
        return this.roleName;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserRolesApi(roleId=");
        sb.append(this.roleId);
        sb.append(", roleName=");
        sb.append(this.roleName);
        sb.append(", isArchived=");
        sb.append(this.isArchived);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserRolesApi)) {
            return false;
        }
        UserRolesApi userRolesApi = (UserRolesApi) obj;
        if (!Intrinsics.areEqual(this.roleId, userRolesApi.roleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roleName, userRolesApi.roleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isArchived, userRolesApi.isArchived)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The null check on isArchived is written as != but gives the same result as the other
        // fields' checks: null adds 0; with roleId 1 and both other fields null the result is
        // (1*31+0)*31+0 = 961.
        return ((((this.roleId == null ? 0 : this.roleId.hashCode()) * 31) + (this.roleName == null ? 0 : this.roleName.hashCode())) * 31) + (this.isArchived != null ? this.isArchived.hashCode() : 0);
    }
}
