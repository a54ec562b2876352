/*
 * Gson model of one tag inside an article detail, holding an id, an archive flag, a required name
 * and an optional path and value. equals, hashCode and toString use all five fields, and a() and
 * getName() both return name.
 */
package ru.valridex.intradesk.articles.data.remote.model;

import com.google.gson.annotations.SerializedName;

import d9.Intrinsics;

public final class ApiArticleTag {

    @SerializedName("id")
    private final long id;

    @SerializedName("isarchive")
    private final boolean isArchive;

    @SerializedName("name")
    private final String name;

    @SerializedName("path")
    private final String path;

    @SerializedName("value")
    private final String value;

    /**
     * Only name goes through checkNotNullParameter; path and value may be null.
     */
    public ApiArticleTag(long id, boolean isArchive, String name, String path, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.isArchive = isArchive;
        this.name = name;
        this.path = path;
        this.value = value;
    }

    public final String a() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiArticleTag)) {
            return false;
        }
        ApiArticleTag apiArticleTag = (ApiArticleTag) obj;
        // The two primitives are compared first, so tags with different ids return false before
        // any string is compared.
        if (this.id != apiArticleTag.id || this.isArchive != apiArticleTag.isArchive || !Intrinsics.areEqual(this.name, apiArticleTag.name) || !Intrinsics.areEqual(this.path, apiArticleTag.path) || !Intrinsics.areEqual(this.value, apiArticleTag.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id=7 and isArchive=true give (7*31+1231)*31 = 1448*31 = 44888. The name's hash
        // is added and the sum multiplied by 31, and a null path and a null value each add 0.
        int result = ((Long.hashCode(this.id) * 31 + Boolean.hashCode(this.isArchive)) * 31 + this.name.hashCode()) * 31;
        String path = this.path;
        result = (result + (path == null ? 0 : path.hashCode())) * 31;
        String value = this.value;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ApiArticleTag(id=" + this.id + ", isArchive=" + this.isArchive + ", name=" + this.name + ", path=" + this.path + ", value=" + this.value + ")";
    }


    // The readable accessors that the converters and the repository call.

    public final String getName() {
        return this.name;
    }
}
