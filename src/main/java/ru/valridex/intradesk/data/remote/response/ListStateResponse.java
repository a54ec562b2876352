/*
 * Holds one list state as Gson decodes it from JSON, each field bound to its @SerializedName key.
 * The constructor stores its nine arguments as given, and the getters hand those values back,
 * including the stored list references. equals, hashCode and toString all walk the same nine
 * fields in declaration order, so two instances built from equal values compare equal and hash
 * alike.
 */
package ru.valridex.intradesk.data.remote.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ListStateResponse {

    /**
     * The only primitive field, so it can never be null; equals compares it with != and hashCode
     * starts its chain from Long.hashCode of it.
     */
    @Expose
    @SerializedName("id")
    private final long id;

    @Expose
    @SerializedName("name")
    private final String name;

    @Expose
    @SerializedName("state")
    private final String state;

    /**
     * From here on every field is a boxed or reference type and may be null; equals, hashCode and
     * toString each handle a null value for these.
     */
    @Expose
    @SerializedName("authorId")
    private final Long authorId;

    @Expose
    @SerializedName("stateAccess")
    private final Integer stateAccess;

    /**
     * The element type is Object, so no element model is fixed here; equals and hashCode rely on
     * List.equals and List.hashCode, and so on each element's own equals and hashCode.
     */
    @Expose
    @SerializedName("users")
    private final List<Object> users;

    @Expose
    @SerializedName("groups")
    private final List<Object> groups;

    @Expose
    @SerializedName("sortOder")
    private final String sortOder;

    @Expose
    @SerializedName("isDefault")
    private final Boolean isDefault;

    /**
     * No null checks are done, so any reference field, lists included, may end up null.
     */
    public ListStateResponse(long id, String name, String state, Long authorId, Integer stateAccess, List<? extends Object> users, List<? extends Object> groups, String sortOder, Boolean isDefault) {
        this.id = id;
        this.name = name;
        this.state = state;
        this.authorId = authorId;
        this.stateAccess = stateAccess;
        // The unchecked cast only retypes the reference: the list passed in is the list stored, so
        // any later change made through the caller's reference is visible here too.
        this.users = (List<Object>) users;
        this.groups = (List<Object>) groups;
        this.sortOder = sortOder;
        this.isDefault = isDefault;
    }

    public final Long getAuthorId() {
        return this.authorId;
    }

    /**
     * Raw List return; it is the stored groups list itself, or null.
     */
    public final List getGroups() {
        return this.groups;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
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

    public final Boolean getIsDefault() {
        return this.isDefault;
    }

    /**
     * id is compared by value. Every other field goes through Intrinsics.areEqual, in the same order hashCode
     * mixes them.
     */
    public boolean equals(Object other) {
        // The same reference returns true before any field is read.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof ListStateResponse)) {
            return false;
        }
        ListStateResponse listStateResponse = (ListStateResponse) other;
        if (this.id != listStateResponse.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, listStateResponse.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, listStateResponse.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorId, listStateResponse.authorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateAccess, listStateResponse.stateAccess)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.users, listStateResponse.users)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groups, listStateResponse.groups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortOder, listStateResponse.sortOder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isDefault, listStateResponse.isDefault)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = Long.hashCode(this.id);
        // Stays 0 when isDefault is null, so a null flag adds nothing to the sum; Boolean.TRUE
        // adds 1231 and Boolean.FALSE adds 1237.
        int defaultHash = 0;
        // Each step adds one field's hash, 0 for null, and multiplies by 31, so earlier fields
        // carry higher powers of 31 and int overflow wraps silently. Example: id 1 and a null name
        // give (1 * 31 + 0) * 31 = 961.
        int nameHash = ((result * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31;
        String stateValue = this.state;
        int authorHash = (((nameHash + (stateValue == null ? 0 : stateValue.hashCode())) * 31) + (this.authorId == null ? 0 : this.authorId.hashCode())) * 31;
        Integer accessValue = this.stateAccess;
        // List.hashCode combines element hashes in order, so the same elements in a different
        // order usually hash differently and also fail equals.
        int groupsHash = (((((authorHash + (accessValue == null ? 0 : accessValue.hashCode())) * 31) + (this.users == null ? 0 : this.users.hashCode())) * 31) + (this.groups == null ? 0 : this.groups.hashCode())) * 31;
        String sortValue = this.sortOder;
        int sortHash = (groupsHash + (sortValue == null ? 0 : sortValue.hashCode())) * 31;
        Boolean defaultValue = this.isDefault;
        if (defaultValue != null) {
            defaultHash = defaultValue.hashCode();
        }
        return sortHash + defaultHash;
    }

    public String toString() {
        long idValue = this.id;
        String nameValue = this.name;
        String stateValue = this.state;
        Long authorValue = this.authorId;
        Integer accessValue = this.stateAccess;
        List<Object> usersValue = this.users;
        List<Object> groupsValue = this.groups;
        String sortValue = this.sortOder;
        Boolean defaultValue = this.isDefault;
        // Output looks like ListStateResponse(id=5, name=..., ..., isDefault=null); a null field
        // is appended as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("ListStateResponse(id=");
        sb.append(idValue);
        sb.append(", name=");
        sb.append(nameValue);
        sb.append(", state=");
        sb.append(stateValue);
        sb.append(", authorId=");
        sb.append(authorValue);
        sb.append(", stateAccess=");
        sb.append(accessValue);
        sb.append(", users=");
        sb.append(usersValue);
        sb.append(", groups=");
        sb.append(groupsValue);
        sb.append(", sortOder=");
        sb.append(sortValue);
        sb.append(", isDefault=");
        sb.append(defaultValue);
        sb.append(")");
        return sb.toString();
    }
}
