/*
 * Holds the manager object nested in ClientApi.manager, bound by Gson to the keys id, updatedAt,
 * name, sortOrder, description, isArchived and searchString. The constructor passes only updatedAt
 * to d9.p_2.g and stores every field as given. Both updatedAt and sortOrder stay strings and are
 * not parsed. Only name has a getter, while equals, hashCode and toString cover all seven fields.
 */
package ru.valridex.intradesk.clients.data.remote.model;

public final class ClientManagerApi {
    @com.google.gson.annotations.SerializedName("id")
    private final long id;
    @com.google.gson.annotations.SerializedName("updatedAt")
    private final java.lang.String updatedAt;
    @com.google.gson.annotations.SerializedName("name")
    private final java.lang.String name;
    @com.google.gson.annotations.SerializedName("sortOrder")
    private final java.lang.String sortOrder;
    @com.google.gson.annotations.SerializedName("description")
    private final java.lang.String description;
    /**
     * A boxed Boolean, so it holds true, false or null; hashCode counts null as 0, true as 1231
     * and false as 1237.
     */
    @com.google.gson.annotations.SerializedName("isArchived")
    private final java.lang.Boolean isArchived;
    @com.google.gson.annotations.SerializedName("searchString")
    private final java.lang.String searchString;

    public ClientManagerApi(long id, java.lang.String updatedAt, java.lang.String name, java.lang.String sortOrder, java.lang.String description, java.lang.Boolean isArchived, java.lang.String searchString) {
        d9.p_2.g(updatedAt, "updatedAt");
        this.id = id;
        this.updatedAt = updatedAt;
        this.name = name;
        this.sortOrder = sortOrder;
        this.description = description;
        this.isArchived = isArchived;
        this.searchString = searchString;
    }

    public final java.lang.String getName() {
        return this.name;
    }

    @Override // java.lang.Object
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientManagerApi)) {
            return false;
        }
        ClientManagerApi clientManagerApi = (ClientManagerApi) obj;
        // id is compared by ==, and the other six fields go through d9.p_2.b in declaration order,
        // stopping at the first mismatch.
        return this.id == clientManagerApi.id && d9.p_2.b(this.updatedAt, clientManagerApi.updatedAt) && d9.p_2.b(this.name, clientManagerApi.name) && d9.p_2.b(this.sortOrder, clientManagerApi.sortOrder) && d9.p_2.b(this.description, clientManagerApi.description) && d9.p_2.b(this.isArchived, clientManagerApi.isArchived) && d9.p_2.b(this.searchString, clientManagerApi.searchString);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // updatedAt is hashed without a null test, so a null updatedAt makes hashCode throw
        // NullPointerException, while every later reference field adds 0 when null.
        int hashCode = ((Long.hashCode(this.id) * 31) + this.updatedAt.hashCode()) * 31;
        java.lang.String name = this.name;
        int hashCode2 = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        java.lang.String sortOrder = this.sortOrder;
        int hashCode3 = (hashCode2 + (sortOrder == null ? 0 : sortOrder.hashCode())) * 31;
        java.lang.String description = this.description;
        int hashCode4 = (hashCode3 + (description == null ? 0 : description.hashCode())) * 31;
        java.lang.Boolean isArchived = this.isArchived;
        int hashCode5 = (hashCode4 + (isArchived == null ? 0 : isArchived.hashCode())) * 31;
        java.lang.String searchString = this.searchString;
        return hashCode5 + (searchString != null ? searchString.hashCode() : 0);
    }

    @Override // java.lang.Object
    public java.lang.String toString() {
        long id = this.id;
        java.lang.String updatedAt = this.updatedAt;
        java.lang.String name = this.name;
        java.lang.String sortOrder = this.sortOrder;
        java.lang.String description = this.description;
        java.lang.Boolean isArchived = this.isArchived;
        java.lang.String searchString = this.searchString;
        return "ClientManagerApi(id=" + id + ", updatedAt=" + updatedAt + ", name=" + name + ", sortOrder=" + sortOrder + ", description=" + description + ", isArchived=" + isArchived + ", searchString=" + searchString + ")";
    }
}
