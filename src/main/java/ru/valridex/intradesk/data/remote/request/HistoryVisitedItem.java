/*
 * Marks one history entry as visited, holding its uid, the history date string and a user id, and
 * is sent as an element of HistoryVisitedRequest.visitedList. The constructor passes both strings
 * through p_2.g, and hashCode calls hashCode on them directly, so both must be non-null.
 */
package ru.valridex.intradesk.data.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import d9.p_2;

public final class HistoryVisitedItem {
    @Expose
    @SerializedName("historyDate")
    private final String historyDate;
    @Expose
    @SerializedName("historyUid")
    private final String historyUid;
    @Expose
    @SerializedName("userIdNotify")
    private final long userIdNotify;

    public HistoryVisitedItem(String historyUid, String historyDate, long userIdNotify) {
        p_2.g(historyUid, "historyUid");
        p_2.g(historyDate, "historyDate");
        this.historyUid = historyUid;
        this.historyDate = historyDate;
        this.userIdNotify = userIdNotify;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryVisitedItem)) {
            return false;
        }
        HistoryVisitedItem historyVisitedItem = (HistoryVisitedItem) obj;
        return p_2.b(this.historyUid, historyVisitedItem.historyUid) && p_2.b(this.historyDate, historyVisitedItem.historyDate) && this.userIdNotify == historyVisitedItem.userIdNotify;
    }

    @Override
    public int hashCode() {
        // userIdNotify is added last through Long.hashCode, which XORs the high and low 32 bits;
        // for example, an id of 2^32 contributes 1.
        return (((this.historyUid.hashCode() * 31) + this.historyDate.hashCode()) * 31) + Long.hashCode(this.userIdNotify);
    }

    @Override
    public String toString() {
        String historyUid = this.historyUid;
        String historyDate = this.historyDate;
        long userIdNotify = this.userIdNotify;
        return "HistoryVisitedItem(historyUid=" + historyUid + ", historyDate=" + historyDate + ", userIdNotify=" + userIdNotify + ")";
    }
}
