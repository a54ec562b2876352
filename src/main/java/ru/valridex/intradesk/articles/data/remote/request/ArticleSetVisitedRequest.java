/*
 * Carries a list of article ids for a request body, written by Gson under the JSON key "kbIds".
 * Equality, hashing and text form all come from that single list.
 */
package ru.valridex.intradesk.articles.data.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import d9.p_2;

import java.util.List;

public final class ArticleSetVisitedRequest {
    @SerializedName("kbIds")
    @Expose
    private final List<Long> kbIds;
    public ArticleSetVisitedRequest(List<Long> kbIds) {
        // The list goes to p_2.g with its parameter name before it is stored. The stored value is
        // the caller's own list reference.
        p_2.g(kbIds, "kbIds");
        this.kbIds = kbIds;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleSetVisitedRequest)) {
            return false;
        }
        ArticleSetVisitedRequest other = (ArticleSetVisitedRequest) obj;
        if (!p_2.b(this.kbIds, other.kbIds)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        // Delegates to the list, so two requests with equal lists in the same order hash alike.
        return this.kbIds.hashCode();
    }
    @Override
    public String toString() {
        return "ArticleSetVisitedRequest(kbIds=" + this.kbIds + ")";
    }
}
