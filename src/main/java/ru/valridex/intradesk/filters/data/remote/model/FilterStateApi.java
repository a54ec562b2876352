/*
 * Holds one saved filter as exchanged in JSON: Gson fills the ten fields by the keys named in
 * @SerializedName, and the getters expose them read-only. equals, hashCode and toString cover
 * every field, so two instances read from identical JSON are equal and hash alike, which lets them
 * serve as map keys or be deduplicated in sets.
 */
package ru.valridex.intradesk.filters.data.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FilterStateApi {

    @Expose
    @SerializedName("id")
    private final long id;

    @Expose
    @SerializedName("name")
    private final String name;

    @Expose
    @SerializedName("state")
    private final String state;

    @Expose
    @SerializedName("authorId")
    private final Long authorId;

    @Expose
    @SerializedName("stateAccess")
    private final Integer stateAccess;

    @Expose
    @SerializedName("users")
    private final List<Object> users;

    @Expose
    @SerializedName("groups")
    private final List<Object> groups;

    /**
     * The key is spelled "sortOder" in both field and annotation; changing the annotation value
     * changes which JSON key is read.
     */
    @Expose
    @SerializedName("sortOder")
    private final String sortOder;

    @Expose
    @SerializedName("oDataString")
    private final String oDataString;

    @Expose
    @SerializedName("isDefault")
    private final Boolean isDefault;

    public FilterStateApi(long id, String name, String state, Long authorId, Integer stateAccess, List<? extends Object> users, List<? extends Object> groups, String sortOder, String oDataString, Boolean isDefault) {
        this.id = id;
        this.name = name;
        this.state = state;
        this.authorId = authorId;
        this.stateAccess = stateAccess;
        // Unchecked casts that store the lists as passed, without copying, so later changes to the
        // caller's list show through this object.
        this.users = (List<Object>) users;
        this.groups = (List<Object>) groups;
        this.sortOder = sortOder;
        this.oDataString = oDataString;
        this.isDefault = isDefault;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterStateApi)) {
            return false;
        }
        FilterStateApi filterStateApi = (FilterStateApi) other;
        // The primitive id is compared first; the other fields go through Intrinsics.areEqual,
        // which treats two nulls as equal and otherwise calls equals.
        if (this.id != filterStateApi.id) {
            return false;
        }
        return Intrinsics.areEqual(this.name, filterStateApi.name) && Intrinsics.areEqual(this.state, filterStateApi.state) && Intrinsics.areEqual(this.authorId, filterStateApi.authorId) && Intrinsics.areEqual(this.stateAccess, filterStateApi.stateAccess) && Intrinsics.areEqual(this.users, filterStateApi.users) && Intrinsics.areEqual(this.groups, filterStateApi.groups) && Intrinsics.areEqual(this.sortOder, filterStateApi.sortOder) && Intrinsics.areEqual(this.oDataString, filterStateApi.oDataString) && Intrinsics.areEqual(this.isDefault, filterStateApi.isDefault);
    }

    public final Long getAuthorId() {
        return this.authorId;
    }

    public final List getGroups() {
        return this.groups;
    }

    public final long getId() {
        return this.id;
    }

    public final Boolean getIsDefault() {
        return this.isDefault;
    }

    public final String getName() {
        return this.name;
    }

    public final String getODataString() {
        return this.oDataString;
    }

    public final String getSortOder() {
        return this.sortOder;
    }

    public final String getState() {
        return this.state;
    }

    public final Integer getStateAccess() {
        return this.stateAccess;
    }

    public final List getUsers() {
        return this.users;
    }

    @Override
    public int hashCode() {
        // Each step adds a field's hash, 0 for null, and multiplies by 31 in wrapping int
        // arithmetic; with id 1 and every other field null, Long.hashCode(1) is 1, idHash is 31,
        // and eight more multiplications give 31 to the ninth power, which wraps to -196513505.
        int idHash = Long.hashCode(this.id) * 31;
        String name = this.name;
        int nameHash = (idHash + (name == null ? 0 : name.hashCode())) * 31;
        String state = this.state;
        int stateHash = (nameHash + (state == null ? 0 : state.hashCode())) * 31;
        Long authorId = this.authorId;
        int authorIdHash = (stateHash + (authorId == null ? 0 : authorId.hashCode())) * 31;
        Integer stateAccess = this.stateAccess;
        int stateAccessHash = (authorIdHash + (stateAccess == null ? 0 : stateAccess.hashCode())) * 31;
        List<Object> users = this.users;
        int usersHash = (stateAccessHash + (users == null ? 0 : users.hashCode())) * 31;
        List<Object> groups = this.groups;
        int groupsHash = (usersHash + (groups == null ? 0 : groups.hashCode())) * 31;
        String sortOder = this.sortOder;
        int sortOderHash = (groupsHash + (sortOder == null ? 0 : sortOder.hashCode())) * 31;
        String oDataString = this.oDataString;
        int oDataStringHash = (sortOderHash + (oDataString == null ? 0 : oDataString.hashCode())) * 31;
        Boolean isDefault = this.isDefault;
        // The last field is added without a further multiplication by 31.
        return oDataStringHash + (isDefault != null ? isDefault.hashCode() : 0);
    }

    @Override
    public String toString() {
        long id = this.id;
        String name = this.name;
        String state = this.state;
        Long authorId = this.authorId;
        Integer stateAccess = this.stateAccess;
        List<Object> users = this.users;
        List<Object> groups = this.groups;
        String sortOder = this.sortOder;
        String oDataString = this.oDataString;
        Boolean isDefault = this.isDefault;
        // Prints every field in declaration order, nulls as "null" and lists through their own
        // toString, e.g. FilterStateApi(id=7, name=null, state=null, ...).
        return "FilterStateApi(id=" + id + ", name=" + name + ", state=" + state + ", authorId=" + authorId
                + ", stateAccess=" + stateAccess + ", users=" + users + ", groups=" + groups + ", sortOder=" + sortOder
                + ", oDataString=" + oDataString + ", isDefault=" + isDefault + ")";
    }
}
