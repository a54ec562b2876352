/*
 * Holds one history entry for a task. It carries an id, a uid and correlationId, an eventAt
 * string, a lifetime type, visited flags for self and others, a user id and name, the task id, a
 * mail notification status and like data. It also holds a mutable list of DbHistoryEvent entries,
 * which starts empty and is replaced as a whole through setRelatedItems. Identity comes only from
 * the thirteen constructor fields.
 */
package app.db.model;

import d9.p_2;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class DbHistoryItem {
    private final long historyItemId;
    private final String uid;
    private final String correlationId;
    private final String eventAt;
    private final int lifetimeType;
    private final boolean visitedOther;
    private final boolean visitedSelf;
    private final long userId;
    private final String userName;
    private long taskId;
    private final int mailNotificationSendStatus;
    private final boolean likedSelf;
    private final int likeCount;
    /**
     * This field is neither final nor a constructor argument. It starts as the empty list and
     * changes only through setRelatedItems.
     */
    private List<DbHistoryEvent> relatedItems;

    public DbHistoryItem(long historyItemId, String uid, String correlationId, String eventAt, int lifetimeType, boolean visitedOther, boolean visitedSelf, long userId, String userName, long taskId, int mailNotificationSendStatus, boolean likedSelf, int likeCount) {
        p_2.g(uid, "uid");
        p_2.g(correlationId, "correlationId");
        p_2.g(eventAt, "eventAt");
        p_2.g(userName, "userName");
        this.historyItemId = historyItemId;
        this.uid = uid;
        this.correlationId = correlationId;
        this.eventAt = eventAt;
        this.lifetimeType = lifetimeType;
        this.visitedOther = visitedOther;
        this.visitedSelf = visitedSelf;
        this.userId = userId;
        this.userName = userName;
        this.taskId = taskId;
        this.mailNotificationSendStatus = mailNotificationSendStatus;
        this.likedSelf = likedSelf;
        this.likeCount = likeCount;
        // CollectionsKt.emptyList returns a read-only empty list. Events must therefore be
        // attached by passing a new list to setRelatedItems, not by adding to the one returned
        // here.
        this.relatedItems = CollectionsKt.emptyList();
    }

    public final String getCorrelationId() {
        return this.correlationId;
    }

    public final String getEventAt() {
        return this.eventAt;
    }

    /**
     * Returns the stored reference itself, not a copy.
     */
    public final List<DbHistoryEvent> getRelatedItems() {
        return this.relatedItems;
    }

    public final long getHistoryItemId() {
        return this.historyItemId;
    }

    public final int getLifetimeType() {
        return this.lifetimeType;
    }

    public final int getLikeCount() {
        return this.likeCount;
    }

    public final int getMailNotificationSendStatus() {
        return this.mailNotificationSendStatus;
    }

    public final long getTaskId() {
        return this.taskId;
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

    public final boolean isLikedSelf() {
        return this.likedSelf;
    }

    public final boolean isVisitedOther() {
        return this.visitedOther;
    }

    public final boolean isVisitedSelf() {
        return this.visitedSelf;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DbHistoryItem)) {
            return false;
        }
        DbHistoryItem that = (DbHistoryItem) o;
        if (this.historyItemId != that.historyItemId) {
            return false;
        }
        if (!p_2.b(this.uid, that.uid)) {
            return false;
        }
        if (!p_2.b(this.correlationId, that.correlationId)) {
            return false;
        }
        if (!p_2.b(this.eventAt, that.eventAt)) {
            return false;
        }
        if (this.lifetimeType != that.lifetimeType) {
            return false;
        }
        if (this.visitedOther != that.visitedOther) {
            return false;
        }
        if (this.visitedSelf != that.visitedSelf) {
            return false;
        }
        if (this.userId != that.userId) {
            return false;
        }
        if (!p_2.b(this.userName, that.userName)) {
            return false;
        }
        if (this.taskId != that.taskId) {
            return false;
        }
        if (this.mailNotificationSendStatus != that.mailNotificationSendStatus) {
            return false;
        }
        if (this.likedSelf != that.likedSelf) {
            return false;
        }
        return this.likeCount == that.likeCount;
    }

    /**
     * Stores the caller's list by reference. Because relatedItems is outside hashCode, calling
     * this while the item sits in a HashSet or serves as a map key leaves its hash unchanged.
     */
    public final void setRelatedItems(List<DbHistoryEvent> list) {
        p_2.g(list, "<set-?>");
        this.relatedItems = list;
    }

    @Override
    public int hashCode() {
        // Folds the same thirteen fields as equals, with factor 31 and relatedItems left out. At
        // the visitedOther step, true adds 1231 and false adds 1237.
        int result = Long.hashCode(this.historyItemId) * 31;
        result = ((((result + this.uid.hashCode()) * 31) + this.correlationId.hashCode()) * 31) + this.eventAt.hashCode();
        result = ((((((((((((((result * 31) + Integer.hashCode(this.lifetimeType)) * 31) + Boolean.hashCode(this.visitedOther)) * 31) + Boolean.hashCode(this.visitedSelf)) * 31) + Long.hashCode(this.userId)) * 31) + this.userName.hashCode()) * 31) + Long.hashCode(this.taskId)) * 31) + Integer.hashCode(this.mailNotificationSendStatus)) * 31;
        return ((result + Boolean.hashCode(this.likedSelf)) * 31) + Integer.hashCode(this.likeCount);
    }

    @Override
    public String toString() {
        // historyItemId is printed under the label "id", and the related event list is not
        // printed.
        return "DbHistoryItem(id=" + this.historyItemId + ", uid=" + this.uid + ", correlationId=" + this.correlationId + ", eventAt=" + this.eventAt + ", lifetimeType=" + this.lifetimeType + ", isVisitedOther=" + this.visitedOther + ", isVisitedSelf=" + this.visitedSelf + ", userId=" + this.userId + ", userName=" + this.userName + ", taskId=" + this.taskId + ", mailNotificationSendStatus=" + this.mailNotificationSendStatus + ", isLikedSelf=" + this.likedSelf + ", likeCount=" + this.likeCount + ")";
    }
}
