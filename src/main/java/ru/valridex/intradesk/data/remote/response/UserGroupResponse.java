/*
 * Carries one group entry with value equality, so two entries decoded from the same JSON compare
 * equal and hash alike. equals, hashCode and toString all read the same three fields: id, name and
 * isDefault.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * One user group as a history entry or a user record lists it: id, name and whether it is the
 * user's default group. Any key may be missing, so every field may be null.
 */
public final class UserGroupResponse {
    @SerializedName("id")
    @Expose
    private final Long id;

    @SerializedName("name")
    @Expose
    private final String name;

    /**
     * Gson reads the flag from either the isDefault or the isdefault key, and writes it back under
     * isDefault.
     */
    @SerializedName(value = "isDefault", alternate = {"isdefault"})
    @Expose
    private final Boolean isDefault;

    public UserGroupResponse(Long id, String name, Boolean isDefault) {
        this.id = id;
        this.name = name;
        this.isDefault = isDefault;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Boolean getIsDefault() {
        return this.isDefault;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserGroupResponse)) {
            return false;
        }
        UserGroupResponse group = (UserGroupResponse) other;
        // Intrinsics.areEqual is a null-safe equals, so two null ids, names or flags count as
        // equal.
        return Intrinsics.areEqual(this.id, group.id) && Intrinsics.areEqual(this.name, group.name) && Intrinsics.areEqual(this.isDefault, group.isDefault);
    }

    @Override
    public int hashCode() {
        // Each null field adds 0; e.g. id and name null with isDefault true gives (0*31+0)*31+1231
        // = 1231.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        return result + (this.isDefault == null ? 0 : this.isDefault.hashCode());
    }

    @Override
    public String toString() {
        return "UserGroupResponse(id=" + this.id + ", name=" + this.name + ", isDefault=" + this.isDefault + ")";
    }
}
