/*
 * Models an article list payload: the "value" array of ApiArticle entries, "dictionaries",
 * "services" and an untyped "searchResult". The main constructor passes value, dictionaries and
 * services to p_2.g by name before storing them. searchResult is stored without that step and may
 * be null. Only value and dictionaries have accessors. equals, hashCode and toString cover all
 * four fields in declaration order.
 */
package ru.valridex.intradesk.articles.data.remote.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

import java.util.List;

import ru.valridex.intradesk.articles.data.remote.model.ApiArticle;
import ru.valridex.intradesk.common.data.model.Dictionary;

public final class ArticleListResponse {
    @SerializedName("dictionaries")
    private final List<Dictionary> dictionaries;
    public final List<Dictionary> getDictionaries() {
        return this.dictionaries;
    }
    @SerializedName("searchResult")
    private final Object searchResult;
    @SerializedName("services")
    private final List<Object> services;
    @SerializedName("value")
    private final List<ApiArticle> value;
    public final List<ApiArticle> getValue() {
        return this.value;
    }
    public ArticleListResponse(List<ApiArticle> value, Object searchResult, List<Dictionary> dictionaries, List<Object> services) {
        p_2.g(value, "value");
        p_2.g(dictionaries, "dictionaries");
        p_2.g(services, "services");
        this.value = value;
        this.searchResult = searchResult;
        this.dictionaries = dictionaries;
        this.services = services;
    }
    /**
     * Kotlin default-argument constructor. Bit value 2 in mask turns searchResult into null, and
     * the three lists pass through untouched. The raw List parameters are handed on unchecked.
     */
    public ArticleListResponse(List value, Object searchResult, List dictionaries, List services, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(value, (mask & 2) == 0 ? searchResult : null, dictionaries, services);
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleListResponse)) {
            return false;
        }
        ArticleListResponse other = (ArticleListResponse) obj;
        // Compares value, searchResult, dictionaries and services in that order and returns false
        // at the first mismatch.
        if (!p_2.b(this.value, other.value)) {
            return false;
        }
        if (!p_2.b(this.searchResult, other.searchResult)) {
            return false;
        }
        if (!p_2.b(this.dictionaries, other.dictionaries)) {
            return false;
        }
        if (!p_2.b(this.services, other.services)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // Hashes as ((value * 31 + searchResult) * 31 + dictionaries) * 31 + services. Only
        // searchResult is guarded, and counts as 0 when null; the other three are dereferenced
        // directly.
        int result = this.value.hashCode();
        int result2 = this.searchResult == null ? 0 : this.searchResult.hashCode();
        return ((((result * 31) + result2) * 31) + this.dictionaries.hashCode()) * 31 + this.services.hashCode();
    }
    @Override
    public String toString() {
        List<ApiArticle> value = this.value;
        Object searchResult = this.searchResult;
        List<Dictionary> dictionaries = this.dictionaries;
        List<Object> services = this.services;
        return "ArticleListResponse(value=" + value + ", searchResult=" + searchResult + ", dictionaries=" + dictionaries + ", services=" + services + ")";
    }
}
