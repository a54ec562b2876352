/*
 * Gson-mapped value object for a user tag, read from the JSON keys id, name and isArchived. All
 * three fields are nullable boxed types and are fixed after construction. equals, hashCode and
 * toString cover all three fields, so two tags with the same values match in hash-based
 * collections.
 */
package ru.valridex.intradesk.clients.data.remote.model;

import com.google.gson.annotations.SerializedName;

import d9.p_2;

public final class UserTag {
    @SerializedName("id")
    private final Long id;
    @SerializedName("name")
    private final String name;
    @SerializedName("isArchived")
    private final Boolean isArchived;

    public UserTag(Long id, String name, Boolean isArchived) {
        this.id = id;
        this.name = name;
        this.isArchived = isArchived;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Fields are checked in declaration order, and the first mismatch returns false, so isArchived
     * is compared only when id and name already match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserTag)) {
            return false;
        } else {
            UserTag tag = (UserTag)other;
            if (!p_2.b(this.id, tag.id)) {
                return false;
            } else if (!p_2.b(this.name, tag.name)) {
                return false;
            } else {
                return p_2.b(this.isArchived, tag.isArchived);
            }
        }
    }

    /**
     * Folds the fields with multiplier 31 and counts a null as 0. For id=1, name=null and
     * isArchived=null the result is (1*31+0)*31+0 = 961.
     */
    @Override
    public int hashCode() {
        int isArchivedHash = 0;
        int idHash = this.id == null ? 0 : this.id.hashCode();
        int result = idHash * 31;
        String name = this.name;
        int withName = (result + (name == null ? 0 : name.hashCode())) * 31;
        Boolean isArchived = this.isArchived;
        if (isArchived != null) {
            isArchivedHash = isArchived.hashCode();
        }

        return withName + isArchivedHash;
    }

    @Override
    public String toString() {
        Long id = this.id;
        String name = this.name;
        Boolean isArchived = this.isArchived;
        return "UserTag(id=" + id + ", name=" + name + ", isArchived=" + isArchived + ")";
    }
}
