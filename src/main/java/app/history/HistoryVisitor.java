/*
 * Holds one visitor of a history item: the user id, name, a like flag and a date kept as a string.
 * equals checks userId, userName, isLiked and date in that order, and hashCode folds the same four
 * fields with multiplier 31.
 */
package app.history;

import d9.p_2;

public final class HistoryVisitor {
    /**
     * The date is an unparsed string, so equality is textual: two spellings of the same moment
     * compare unequal.
     */
    private final String date;
    private final boolean isLiked;
    private final long userId;
    private final String userName;

    public HistoryVisitor(long userId, String userName, boolean isLiked, String date) {
        p_2.g(userName, "userName");
        p_2.g(date, "date");
        this.userId = userId;
        this.userName = userName;
        this.isLiked = isLiked;
        this.date = date;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final boolean isLiked() {
        return this.isLiked;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof HistoryVisitor)) {
                return false;
            }
            HistoryVisitor historyVisitor = (HistoryVisitor) other;
            if (this.userId != historyVisitor.userId) {
                return false;
            }
            if (!p_2.b(this.userName, historyVisitor.userName)) {
                return false;
            }
            if (this.isLiked != historyVisitor.isLiked) {
                return false;
            }
            if (!p_2.b(this.date, historyVisitor.date)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((((Long.hashCode(this.userId) * 31) + this.userName.hashCode()) * 31) + Boolean.hashCode(this.isLiked)) * 31) + this.date.hashCode();
    }

    @Override
    public String toString() {
        long j = this.userId;
        String str = this.userName;
        boolean z = this.isLiked;
        return "HistoryVisitor(userId=" + j + ", userName=" + str + ", isLiked=" + z + ", date=" + this.date + ")";
    }
}
