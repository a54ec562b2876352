/*
 * Outgoing body that records a like state on a task history entry, identified by task id and
 * history uid, together with a date string. historyUid and date pass through p_2.g in the
 * constructor, and hashCode calls hashCode on both directly, so neither may be null.
 */
package ru.valridex.intradesk.data.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

public final class HistoryLikeRequest {
    @Expose
    @SerializedName("date")
    private final String date;
    @Expose
    @SerializedName("historyUid")
    private final String historyUid;
    @Expose
    @SerializedName("isLiked")
    private final boolean isLiked;
    @Expose
    @SerializedName("taskId")
    private final long taskId;

    public HistoryLikeRequest(long taskId, String historyUid, boolean isLiked, String date) {
        p_2.g(historyUid, "historyUid");
        p_2.g(date, "date");
        this.taskId = taskId;
        this.historyUid = historyUid;
        this.isLiked = isLiked;
        this.date = date;
    }

    // isLiked defaults to true when bit 4 of the mask is set
    public HistoryLikeRequest(long taskId, String historyUid, boolean isLiked, String date, int mask, DefaultConstructorMarker marker) {
        // Only the 4 bit is tested: a mask of 4 or 5 forces true, while 0 or 1 keeps the isLiked
        // that was passed; the marker argument is never read.
        this(taskId, historyUid, (mask & 4) != 0 ? true : isLiked, date);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryLikeRequest)) {
            return false;
        }
        HistoryLikeRequest historyLikeRequest = (HistoryLikeRequest) obj;
        // taskId and isLiked are compared with ==, and the two strings through p_2.b.
        return this.taskId == historyLikeRequest.taskId && p_2.b(this.historyUid, historyLikeRequest.historyUid) && this.isLiked == historyLikeRequest.isLiked && p_2.b(this.date, historyLikeRequest.date);
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping the like state
        // alone changes the hash by 6*31 = 186.
        int hashCode = ((Long.hashCode(this.taskId) * 31) + this.historyUid.hashCode()) * 31;
        return ((hashCode + Boolean.hashCode(this.isLiked)) * 31) + this.date.hashCode();
    }

    @Override
    public String toString() {
        long taskId = this.taskId;
        String historyUid = this.historyUid;
        boolean isLiked = this.isLiked;
        String date = this.date;
        return "HistoryLikeRequest(taskId=" + taskId + ", historyUid=" + historyUid + ", isLiked=" + isLiked + ", date=" + date + ")";
    }
}
