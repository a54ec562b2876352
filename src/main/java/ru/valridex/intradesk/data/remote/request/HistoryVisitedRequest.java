/*
 * Wraps a list of HistoryVisitedItem under the "visitedList" key, so several visits go out in one
 * request body.
 */
package ru.valridex.intradesk.data.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import d9.p_2;

import java.util.List;

public final class HistoryVisitedRequest {
    @Expose
    @SerializedName("visitedList")
    private final List<HistoryVisitedItem> visitedList;

    public HistoryVisitedRequest(List<HistoryVisitedItem> visitedList) {
        p_2.g(visitedList, "visitedList");
        this.visitedList = visitedList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryVisitedRequest)) {
            return false;
        }
        return p_2.b(this.visitedList, ((HistoryVisitedRequest) obj).visitedList);
    }

    @Override
    public int hashCode() {
        // Delegates to the list's own hashCode, which combines each item's hash in order, so the
        // same items in another order usually hash differently and an empty list hashes to 1.
        return this.visitedList.hashCode();
    }

    @Override
    public String toString() {
        return "HistoryVisitedRequest(visitedList=" + this.visitedList + ")";
    }
}
