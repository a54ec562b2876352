/*
 * Holds one entry of ClientApi's groupTags list, with the keys userGroupId, tagId and tag bound by
 * Gson. All three fields may be null and are stored as given; tagId and the nested ClientTagApi's
 * id are kept separately, with no check that they agree. equals, hashCode and toString all cover
 * the same three fields.
 */
package ru.valridex.intradesk.clients.data.remote.model;

public final class ClientGroupTagApi {
    @com.google.gson.annotations.SerializedName("userGroupId")
    private final java.lang.Long userGroupId;
    @com.google.gson.annotations.SerializedName("tagId")
    private final java.lang.Long tagId;
    @com.google.gson.annotations.SerializedName("tag")
    private final ru.valridex.intradesk.clients.data.remote.model.ClientTagApi tag;

    public ClientGroupTagApi(java.lang.Long userGroupId, java.lang.Long tagId, ru.valridex.intradesk.clients.data.remote.model.ClientTagApi tag) {
        this.userGroupId = userGroupId;
        this.tagId = tagId;
        this.tag = tag;
    }

    public final ru.valridex.intradesk.clients.data.remote.model.ClientTagApi getTag() {
        return this.tag;
    }

    public final java.lang.Long getTagId() {
        return this.tagId;
    }

    @Override // java.lang.Object
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientGroupTagApi)) {
            return false;
        }
        ClientGroupTagApi clientGroupTagApi = (ClientGroupTagApi) obj;
        // All three fields, including both Longs, go through d9.p_2.b in declaration order.
        return d9.p_2.b(this.userGroupId, clientGroupTagApi.userGroupId) && d9.p_2.b(this.tagId, clientGroupTagApi.tagId) && d9.p_2.b(this.tag, clientGroupTagApi.tag);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Example: userGroupId 1 and tagId 2 give (1 * 31 + 2) * 31 = 1023 before the tag's hash
        // is added; with all three fields null the result is 0.
        int hashCode = ((((this.userGroupId == null ? 0 : this.userGroupId.hashCode()) * 31) + (this.tagId == null ? 0 : this.tagId.hashCode())) * 31);
        ru.valridex.intradesk.clients.data.remote.model.ClientTagApi tag = this.tag;
        return hashCode + (tag != null ? tag.hashCode() : 0);
    }

    @Override // java.lang.Object
    public java.lang.String toString() {
        java.lang.Long userGroupId = this.userGroupId;
        java.lang.Long tagId = this.tagId;
        ru.valridex.intradesk.clients.data.remote.model.ClientTagApi tag = this.tag;
        return "ClientGroupTagApi(userGroupId=" + userGroupId + ", tagId=" + tagId + ", tag=" + tag + ")";
    }
}
