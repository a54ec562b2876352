/*
 * Holds an article description with its numeric id, read by Gson from the "id" and "description"
 * keys. The id is a primitive long and cannot be null. The description can be null, and equals,
 * hashCode and toString all handle that case.
 */
package ru.valridex.intradesk.articles.data.remote.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

public final class ArticleDescriptionResponse {
    @SerializedName("description")
    private final String description;
    public final String getDescription() {
        return this.description;
    }
    @SerializedName("id")
    private final long id;
    public final long getId() {
        return this.id;
    }
    public ArticleDescriptionResponse(long id, String description) {
        this.id = id;
        this.description = description;
    }

    /**
     * Kotlin default-argument constructor. When bit value 2 is set in mask, description becomes
     * null; for example mask 2 with (7, text) gives (7, null). Bit 1 is never tested, so id always
     * passes through unchanged.
     */
    public ArticleDescriptionResponse(long id, String description, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(id, (mask & 2) == 0 ? description : null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleDescriptionResponse)) {
            return false;
        }
        ArticleDescriptionResponse other = (ArticleDescriptionResponse) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!p_2.b(this.description, other.description)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // Hashes id first, then adds description as id hash times 31 plus description hash. A null
        // description adds 0, so id 3 with no description hashes to 93.
        int result = Long.hashCode(this.id);
        int result2 = this.description == null ? 0 : this.description.hashCode();
        return (result * 31) + result2;
    }
    @Override
    public String toString() {
        long id = this.id;
        return "ArticleDescriptionResponse(id=" + id + ", description=" + this.description + ")";
    }
}
