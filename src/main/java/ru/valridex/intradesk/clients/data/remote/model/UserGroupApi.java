/*
 * Holds one user group as embedded in ClientUserGroupApi: a nullable id, a name and a nullable
 * archived flag. Only the name has a getter, while equals and hashCode use all three fields
 * null-safely.
 */
package ru.valridex.intradesk.clients.data.remote.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserGroupApi {
    /**
     * A boxed Long, so an absent id is null rather than 0.
     */
    @SerializedName("id")
    private final Long id;


    @SerializedName("name")
    private final String name;

    /**
     * Boxed Boolean with three states, unlike the primitive isArchived in ClientUserApi.
     */
    @SerializedName("isArchived")
    private final Boolean isArchived;

    public UserGroupApi(Long id, String name, Boolean isArchived) {
        this.id = id;
        this.name = name;
        this.isArchived = isArchived;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserGroupApi(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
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
        if (!(obj instanceof UserGroupApi)) {
            return false;
        }
        UserGroupApi userGroupApi = (UserGroupApi) obj;
        if (!Intrinsics.areEqual(this.id, userGroupApi.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, userGroupApi.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isArchived, userGroupApi.isArchived)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each null field counts as 0, so an instance with all three fields null hashes to 0.
        return ((((this.id == null ? 0 : this.id.hashCode()) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + (this.isArchived == null ? 0 : this.isArchived.hashCode());
    }
}
