/*
 * Holds one dictionary entry read from JSON: a numeric id, an alias, a display name, an optional
 * description and an int type. Only the alias and name have getters. equals compares all five
 * fields null-safely, while hashCode calls alias.hashCode() and name.hashCode() directly, so
 * hashing needs both to be non-null.
 */
package ru.valridex.intradesk.clients.data.remote.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DictionaryApi {

    @SerializedName("id")
    private final long id;


    /**
     * Must be non-null whenever hashCode is called, since the hash dereferences it without a
     * check.
     */
    @SerializedName("alias")
    private final String alias;


    @SerializedName("name")
    private final String name;

    /**
     * The only String that hashCode null-checks, so it may be absent.
     */
    @SerializedName("description")
    private final String description;

    @SerializedName("type")
    private final int type;

    /**
     * The assignment order differs from the parameter order; each assignment is independent, so
     * the order has no effect.
     */
    public DictionaryApi( long id, String alias, String name, String description, int type) {

        this.alias = alias;
        this.name = name;
        this.id = id;
        this.description = description;
        this.type = type;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DictionaryApi(id=");
        sb.append(this.id);
        sb.append(", alias=");
        sb.append(this.alias);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DictionaryApi)) {
            return false;
        }
        DictionaryApi dictionaryApi = (DictionaryApi) obj;
        if (this.id != dictionaryApi.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alias, dictionaryApi.alias)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, dictionaryApi.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, dictionaryApi.description)) {
            return false;
        }
        if (this.type != dictionaryApi.type) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id 2, alias "a" (97), name "b" (98) gives ((2*31+97)*31+98)*31 = 155837; with a
        // null description adding 0 and type 0, the result is 155837*31+0 = 4830947.
        int i = ((((Long.hashCode(this.id) * 31) + this.alias.hashCode()) * 31) + this.name.hashCode()) * 31;
        String description = this.description;
        return ((i + (description == null ? 0 : description.hashCode())) * 31) + Integer.hashCode(this.type);
    }

}
