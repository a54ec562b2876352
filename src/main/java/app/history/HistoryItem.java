/*
 * Represents one history record: its ids, author, a timestamp kept as a string, nested events,
 * visit and like state, a notification mail state, and three mutable values. Instances come from
 * the full constructor or from a mask constructor that defaults eight optional parameters. copy
 * builds a new item from explicit values, and copy$default fills each masked parameter from the
 * source item. equals and hashCode cover all sixteen fields, including the mutable ones.
 */
package app.history;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

import java.util.List;

public final class HistoryItem {
    /**
     * availableEdit, showVisitors and taskId are the only mutable fields, and each one takes part
     * in equals and hashCode. Setting any of them therefore changes how the item compares and
     * hashes.
     */
    private boolean availableEdit;
    private final String correlationId;
    private final String eventAt;
    private final List historyEvents;
    private final HistoryNotificationMailsState historyNotificationMailsState;
    private final long id;
    private final boolean isLikedSelf;
    private final boolean isVisitedOther;
    private final boolean isVisitedSelf;
    private final int likeCount;
    private final int lifetimeType;
    private boolean showVisitors;
    /**
     * Defaults to 0 in the mask constructor and can be reassigned through setTaskId.
     */
    private long taskId;
    private final String uid;
    private final String userName;
    private final long userId;

    public HistoryItem(long id, String uid, String correlationId, String eventAt, int lifetimeType, boolean isVisitedOther, boolean isVisitedSelf, long userId, String userName, List historyEvents, long taskId, HistoryNotificationMailsState historyNotificationMailsState, boolean isLikedSelf, int likeCount, boolean showVisitors, boolean availableEdit) {
        p_2.g(uid, "uid");
        p_2.g(correlationId, "correlationId");
        p_2.g(eventAt, "eventAt");
        p_2.g(userName, "userName");
        p_2.g(historyEvents, "historyEvents");
        p_2.g(historyNotificationMailsState, "historyNotificationMailsState");
        this.id = id;
        this.uid = uid;
        this.correlationId = correlationId;
        this.eventAt = eventAt;
        this.lifetimeType = lifetimeType;
        this.isVisitedOther = isVisitedOther;
        this.isVisitedSelf = isVisitedSelf;
        this.userId = userId;
        this.userName = userName;
        this.historyEvents = historyEvents;
        this.taskId = taskId;
        this.historyNotificationMailsState = historyNotificationMailsState;
        this.isLikedSelf = isLikedSelf;
        this.likeCount = likeCount;
        this.showVisitors = showVisitors;
        this.availableEdit = availableEdit;
    }

    /**
     * Mask bits follow parameter position, starting at 1 for id. Bits 32 and 64 default the
     * visited flags to false, 1024 sets taskId to 0, 2048 sets the mail state to DISABLE, 4096
     * sets isLikedSelf to false, 8192 sets likeCount to 0, and 16384 and 32768 set showVisitors
     * and availableEdit to false. Example: mask 3072 (1024+2048) yields taskId 0 and DISABLE, and
     * every other argument is used as passed.
     */
    public HistoryItem(long j, String str, String str2, String str3, int i, boolean z, boolean z2, long j2, String str4, List list, long j3, HistoryNotificationMailsState historyNotificationMailsState, boolean z3, int i2, boolean z4, boolean z5, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(j, str, str2, str3, i, (i3 & 32) != 0 ? false : z, (i3 & 64) != 0 ? false : z2, j2, str4, list, (i3 & 1024) != 0 ? 0L : j3, (i3 & 2048) != 0 ? HistoryNotificationMailsState.DISABLE : historyNotificationMailsState, (i3 & 4096) != 0 ? false : z3, (i3 & 8192) != 0 ? 0 : i2, (i3 & 16384) != 0 ? false : z4, (i3 & 32768) != 0 ? false : z5);
    }

    /**
     * Each bit set in i3 replaces that argument with the source item's current value, so set bits
     * mark the fields to keep. Example: 65535 minus 16384, that is 49151, keeps everything except
     * showVisitors, which takes z4. The trailing Object is not read.
     */
    public static HistoryItem copy$default(HistoryItem historyItem, long j, String str, String str2, String str3, int i, boolean z, boolean z2, long j2, String str4, List list, long j3, HistoryNotificationMailsState historyNotificationMailsState, boolean z3, int i2, boolean z4, boolean z5, int i3, Object obj) {
        return historyItem.copy((i3 & 1) != 0 ? historyItem.id : j, (i3 & 2) != 0 ? historyItem.uid : str, (i3 & 4) != 0 ? historyItem.correlationId : str2, (i3 & 8) != 0 ? historyItem.eventAt : str3, (i3 & 16) != 0 ? historyItem.lifetimeType : i, (i3 & 32) != 0 ? historyItem.isVisitedOther : z, (i3 & 64) != 0 ? historyItem.isVisitedSelf : z2, (i3 & 128) != 0 ? historyItem.userId : j2, (i3 & 256) != 0 ? historyItem.userName : str4, (i3 & 512) != 0 ? historyItem.historyEvents : list, (i3 & 1024) != 0 ? historyItem.taskId : j3, (i3 & 2048) != 0 ? historyItem.historyNotificationMailsState : historyNotificationMailsState, (i3 & 4096) != 0 ? historyItem.isLikedSelf : z3, (i3 & 8192) != 0 ? historyItem.likeCount : i2, (i3 & 16384) != 0 ? historyItem.showVisitors : z4, (i3 & 32768) != 0 ? historyItem.availableEdit : z5);
    }

    /**
     * Returns a new instance each time; historyEvents is passed by reference, so the copy and the
     * original share one list.
     */
    public final HistoryItem copy(long id, String uid, String correlationId, String eventAt, int lifetimeType, boolean isVisitedOther, boolean isVisitedSelf, long userId, String userName, List historyEvents, long taskId, HistoryNotificationMailsState historyNotificationMailsState, boolean isLikedSelf, int likeCount, boolean showVisitors, boolean availableEdit) {
        p_2.g(uid, "uid");
        p_2.g(correlationId, "correlationId");
        p_2.g(eventAt, "eventAt");
        p_2.g(userName, "userName");
        p_2.g(historyEvents, "historyEvents");
        p_2.g(historyNotificationMailsState, "historyNotificationMailsState");
        return new HistoryItem(id, uid, correlationId, eventAt, lifetimeType, isVisitedOther, isVisitedSelf, userId, userName, historyEvents, taskId, historyNotificationMailsState, isLikedSelf, likeCount, showVisitors, availableEdit);
    }

    public final String getEventAt() {
        return this.eventAt;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List getHistoryEvents() {
        return this.historyEvents;
    }

    public final HistoryNotificationMailsState getHistoryNotificationMailsState() {
        return this.historyNotificationMailsState;
    }

    public final long getId() {
        return this.id;
    }

    public final int getLifetimeType() {
        return this.lifetimeType;
    }

    public final int getLikeCount() {
        return this.likeCount;
    }

    public final String getUid() {
        return this.uid;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final boolean isAvailableEdit() {
        return this.availableEdit;
    }

    public final boolean isLikedSelf() {
        return this.isLikedSelf;
    }

    public final boolean isShowVisitors() {
        return this.showVisitors;
    }

    public final boolean isVisitedOther() {
        return this.isVisitedOther;
    }

    public final boolean isVisitedSelf() {
        return this.isVisitedSelf;
    }

    public final void setAvailableEdit(boolean z) {
        this.availableEdit = z;
    }

    public final void setShowVisitors(boolean z) {
        this.showVisitors = z;
    }

    public final void setTaskId(long j) {
        this.taskId = j;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof HistoryItem)) {
                return false;
            }
            HistoryItem historyItem = (HistoryItem) other;
            if (this.id != historyItem.id) {
                return false;
            }
            // Checks the remaining fields in declaration order, including the three mutable ones.
            // The notification state is an enum constant, so identity comparison is enough.
            if (!p_2.b(this.uid, historyItem.uid) || !p_2.b(this.correlationId, historyItem.correlationId) || !p_2.b(this.eventAt, historyItem.eventAt) || this.lifetimeType != historyItem.lifetimeType || this.isVisitedOther != historyItem.isVisitedOther || this.isVisitedSelf != historyItem.isVisitedSelf || this.userId != historyItem.userId || !p_2.b(this.userName, historyItem.userName) || !p_2.b(this.historyEvents, historyItem.historyEvents) || this.taskId != historyItem.taskId || this.historyNotificationMailsState != historyItem.historyNotificationMailsState || this.isLikedSelf != historyItem.isLikedSelf || this.likeCount != historyItem.likeCount || this.showVisitors != historyItem.showVisitors || this.availableEdit != historyItem.availableEdit) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over all sixteen fields, in the same order that equals checks them,
        // so equal items always hash alike; int overflow wraps.
        return (((((((((((((((((((((((((((((Long.hashCode(this.id) * 31) + this.uid.hashCode()) * 31) + this.correlationId.hashCode()) * 31) + this.eventAt.hashCode()) * 31) + Integer.hashCode(this.lifetimeType)) * 31) + Boolean.hashCode(this.isVisitedOther)) * 31) + Boolean.hashCode(this.isVisitedSelf)) * 31) + Long.hashCode(this.userId)) * 31) + this.userName.hashCode()) * 31) + this.historyEvents.hashCode()) * 31) + Long.hashCode(this.taskId)) * 31) + this.historyNotificationMailsState.hashCode()) * 31) + Boolean.hashCode(this.isLikedSelf)) * 31) + Integer.hashCode(this.likeCount)) * 31) + Boolean.hashCode(this.showVisitors)) * 31) + Boolean.hashCode(this.availableEdit);
    }

    @Override
    public String toString() {
        long j = this.id;
        String str = this.uid;
        String str2 = this.correlationId;
        String str3 = this.eventAt;
        int i = this.lifetimeType;
        boolean z = this.isVisitedOther;
        boolean z2 = this.isVisitedSelf;
        long j2 = this.userId;
        String str4 = this.userName;
        List list = this.historyEvents;
        long j3 = this.taskId;
        HistoryNotificationMailsState historyNotificationMailsState = this.historyNotificationMailsState;
        boolean z3 = this.isLikedSelf;
        int i2 = this.likeCount;
        boolean z4 = this.showVisitors;
        boolean z5 = this.availableEdit;
        // Labels showVisitors and availableEdit as isShowVisitors and isAvailableEdit, matching
        // their getter names rather than the field names.
        return "HistoryItem(id=" + j + ", uid=" + str + ", correlationId=" + str2 + ", eventAt=" + str3 + ", lifetimeType=" + i + ", isVisitedOther=" + z + ", isVisitedSelf=" + z2 + ", userId=" + j2 + ", userName=" + str4 + ", historyEvents=" + list + ", taskId=" + j3 + ", historyNotificationMailsState=" + historyNotificationMailsState + ", isLikedSelf=" + z3 + ", likeCount=" + i2 + ", isShowVisitors=" + z4 + ", isAvailableEdit=" + z5 + ")";
    }
}
