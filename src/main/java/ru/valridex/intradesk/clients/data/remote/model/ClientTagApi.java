/*
 * Holds one tag, the nested tag of a ClientGroupTagApi, bound by Gson to the keys id, name and
 * isArchived. The constructor stores all three values as given, with no checks, and equals,
 * hashCode and toString use all three.
 */
package ru.valridex.intradesk.clients.data.remote.model;

public final class ClientTagApi {
    @com.google.gson.annotations.SerializedName("id")
    private final long id;
    @com.google.gson.annotations.SerializedName("name")
    private final java.lang.String name;
    @com.google.gson.annotations.SerializedName("isArchived")
    private final java.lang.Boolean isArchived;

    public ClientTagApi(long id, java.lang.String name, java.lang.Boolean isArchived) {
        this.id = id;
        this.name = name;
        this.isArchived = isArchived;
    }

    public final long getId() {
        return this.id;
    }

    public final java.lang.String getName() {
        return this.name;
    }

    @Override // java.lang.Object
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientTagApi)) {
            return false;
        }
        ClientTagApi clientTagApi = (ClientTagApi) obj;
        // Two tags are equal only when their ids match by == and both name and isArchived pass
        // d9.p_2.b.
        return this.id == clientTagApi.id && d9.p_2.b(this.name, clientTagApi.name) && d9.p_2.b(this.isArchived, clientTagApi.isArchived);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Example: id 1, a null name and a null isArchived give Long.hashCode(1) = 1, then (1 * 31
        // + 0) * 31 = 961, plus 0 = 961; with isArchived true the result is 961 + 1231 = 2192.
        int hashCode = ((Long.hashCode(this.id) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31;
        java.lang.Boolean isArchived = this.isArchived;
        return hashCode + (isArchived != null ? isArchived.hashCode() : 0);
    }

    @Override // java.lang.Object
    public java.lang.String toString() {
        long id = this.id;
        java.lang.String name = this.name;
        java.lang.Boolean isArchived = this.isArchived;
        return "ClientTagApi(id=" + id + ", name=" + name + ", isArchived=" + isArchived + ")";
    }
}
