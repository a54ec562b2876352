/*
 * Describes one additional client field from JSON as three nullable strings under the keys field,
 * title and type. Only field has a getter, while title and type are read only by equals, hashCode
 * and toString.
 */
package ru.valridex.intradesk.clients.data.remote.model;

import com.google.gson.annotations.SerializedName;

import d9.p_2;

public final class ClientAdditionFieldApi {
    @SerializedName("field")
    private final String field;
    @SerializedName("title")
    private final String title;
    @SerializedName("type")
    private final String type;

    public ClientAdditionFieldApi(String field, String title, String type) {
        this.field = field;
        this.title = title;
        this.type = type;
    }

    public final String getField() {
        return this.field;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientAdditionFieldApi)) {
            return false;
        }
        ClientAdditionFieldApi clientAdditionFieldApi = (ClientAdditionFieldApi) other;
        // All three strings go through p_2.b in declaration order.
        if (!p_2.b(this.field, clientAdditionFieldApi.field) || !p_2.b(this.title, clientAdditionFieldApi.title) || !p_2.b(this.type, clientAdditionFieldApi.type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String field = this.field;
        // typeHash starts at 0 and is replaced only when type is non-null, so a missing type adds
        // nothing at the last step.
        int typeHash = 0;
        // A null field or title contributes 0. For example, field "a" with title and type null
        // gives (97*31+0)*31+0 = 93217.
        int hash1 = (field == null ? 0 : field.hashCode()) * 31;
        String title = this.title;
        int hash2 = (hash1 + (title == null ? 0 : title.hashCode())) * 31;
        String type = this.type;
        if (type != null) {
            typeHash = type.hashCode();
        }
        return hash2 + typeHash;
    }

    @Override
    public String toString() {
        String field = this.field;
        String title = this.title;
        String type = this.type;
        return "ClientAdditionFieldApi(field=" + field + ", title=" + title + ", type=" + type + ")";
    }
}
