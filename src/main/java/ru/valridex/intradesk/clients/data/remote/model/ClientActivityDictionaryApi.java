/*
 * Maps a client activity dictionary entry from JSON: a numeric id, a name, a type string and an
 * archived flag. The constructor runs name and type through p_2.g before storing anything.
 * hashCode relies on both being non-null because it calls their hashCode directly.
 */
package ru.valridex.intradesk.clients.data.remote.model;

import com.google.gson.annotations.SerializedName;

import d9.p_2;

public final class ClientActivityDictionaryApi {
    @SerializedName("id")
    private final long id;
    @SerializedName("isarchived")
    private final boolean isArchived;
    @SerializedName("name")
    private final String name;
    @SerializedName("type")
    private final String type;

    public ClientActivityDictionaryApi(long id, String name, String type, boolean isArchived) {
        p_2.g(name, "name");
        p_2.g(type, "type");
        this.id = id;
        this.name = name;
        this.type = type;
        this.isArchived = isArchived;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientActivityDictionaryApi)) {
            return false;
        }
        ClientActivityDictionaryApi clientActivityDictionaryApi = (ClientActivityDictionaryApi) other;
        // equals uses the same four fields as hashCode: id and isArchived by value, and name and
        // type through p_2.b.
        if (this.id != clientActivityDictionaryApi.id || !p_2.b(this.name, clientActivityDictionaryApi.name) || !p_2.b(this.type, clientActivityDictionaryApi.type) || this.isArchived != clientActivityDictionaryApi.isArchived) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, id 1, name "a" (97), type "b" (98) and not archived give
        // ((1*31+97)*31+98)*31+1237 = 127283.
        return (((((Long.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + this.type.hashCode()) * 31) + Boolean.hashCode(this.isArchived);
    }

    @Override
    public String toString() {
        long id = this.id;
        String name = this.name;
        String type = this.type;
        boolean isArchived = this.isArchived;
        return "ClientActivityDictionaryApi(id=" + id + ", name=" + name + ", type=" + type + ", isArchived=" + isArchived + ")";
    }
}
