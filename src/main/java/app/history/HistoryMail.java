/*
 * Holds one mail entry for a user: the user id and name, an integer task user type, and whether
 * delivery completed. equals compares all four fields and hashCode folds them with multiplier 31.
 * The same user id with a different name or type therefore counts as a different entry.
 */
package app.history;

import d9.p_2;

public final class HistoryMail {
    private final boolean deliveryComplete;
    /**
     * taskUserType and userId are read only by equals, hashCode and toString.
     */
    private final int taskUserType;
    private final long userId;
    private final String userName;

    public HistoryMail(long userId, String userName, int taskUserType, boolean deliveryComplete) {
        p_2.g(userName, "userName");
        this.userId = userId;
        this.userName = userName;
        this.taskUserType = taskUserType;
        this.deliveryComplete = deliveryComplete;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final boolean isDeliveryComplete() {
        return this.deliveryComplete;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof HistoryMail)) {
                return false;
            }
            HistoryMail historyMail = (HistoryMail) other;
            if (this.userId != historyMail.userId) {
                return false;
            }
            if (!p_2.b(this.userName, historyMail.userName)) {
                return false;
            }
            if (this.taskUserType != historyMail.taskUserType) {
                return false;
            }
            if (this.deliveryComplete != historyMail.deliveryComplete) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((((Long.hashCode(this.userId) * 31) + this.userName.hashCode()) * 31) + Integer.hashCode(this.taskUserType)) * 31) + Boolean.hashCode(this.deliveryComplete);
    }

    @Override
    public String toString() {
        long j = this.userId;
        String str = this.userName;
        int i = this.taskUserType;
        return "HistoryMail(userId=" + j + ", userName=" + str + ", taskUserType=" + i + ", isDeliveryComplete=" + this.deliveryComplete + ")";
    }
}
