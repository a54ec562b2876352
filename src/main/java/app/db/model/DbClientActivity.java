/*
 * Immutable value record of one activity entry on a client, holding a type code, an update stamp
 * and author, a creator id, text, optional attachments and the owning client id. The constructor
 * passes updatedAt, updatedBy and text through p_2.g and stores attachments unchecked. equals,
 * hashCode and toString all walk the same eight fields in declaration order, so two instances with
 * equal content act alike as set members or map keys.
 */
package app.db.model;

import d9.p_2;

public final class DbClientActivity {
    private final long activityId;
    private final int type;
    private final String updatedAt;
    private final String updatedBy;
    private final long creatorId;
    private final String text;
    private final String attachments;
    private final long clientId;

    /**
     * updatedAt comes before updatedBy in the parameter list. Both are String, so a call that
     * swaps them still compiles and silently stores each value in the other field.
     */
    public DbClientActivity(long activityId, int type, String updatedAt, String updatedBy, long creatorId, String text, String attachments, long clientId) {
        p_2.g(updatedAt, "updatedAt");
        p_2.g(updatedBy, "updatedBy");
        p_2.g(text, "text");
        this.activityId = activityId;
        this.type = type;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.creatorId = creatorId;
        this.text = text;
        // attachments is the one string field not passed through p_2.g, and the rest of the class
        // treats it as possibly null.
        this.attachments = attachments;
        this.clientId = clientId;
    }

    public final String getAttachments() {
        return this.attachments;
    }

    public final long getClientId() {
        return this.clientId;
    }

    public final long getCreatorId() {
        return this.creatorId;
    }

    public final long getActivityId() {
        return this.activityId;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DbClientActivity)) {
            return false;
        }
        DbClientActivity that = (DbClientActivity) other;
        if (this.activityId != that.activityId) {
            return false;
        }
        if (this.type != that.type) {
            return false;
        }
        if (!p_2.b(this.updatedAt, that.updatedAt)) {
            return false;
        }
        if (!p_2.b(this.updatedBy, that.updatedBy)) {
            return false;
        }
        if (this.creatorId != that.creatorId) {
            return false;
        }
        if (!p_2.b(this.text, that.text)) {
            return false;
        }
        if (!p_2.b(this.attachments, that.attachments)) {
            return false;
        }
        return this.clientId == that.clientId;
    }

    public final int getType() {
        return this.type;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getUpdatedBy() {
        return this.updatedBy;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 31 + hash, and int overflow wraps around. For activityId
        // 1 the running value is 1 * 31 = 31 before type is added.
        int result = Long.hashCode(this.activityId) * 31;
        result = (result + Integer.hashCode(this.type)) * 31;
        result = ((((((result + this.updatedAt.hashCode()) * 31) + this.updatedBy.hashCode()) * 31) + Long.hashCode(this.creatorId)) * 31) + this.text.hashCode();
        String str = this.attachments;
        // A null attachments adds 0 at its step instead of calling hashCode on it.
        return (((result * 31) + (str != null ? str.hashCode() : 0)) * 31) + Long.hashCode(this.clientId);
    }

    @Override
    public String toString() {
        // activityId is printed under the label "id".
        return "DbClientActivity(id=" + this.activityId + ", type=" + this.type + ", updatedAt=" + this.updatedAt + ", updatedBy=" + this.updatedBy + ", creatorId=" + this.creatorId + ", text=" + this.text + ", attachments=" + this.attachments + ", clientId=" + this.clientId + ")";
    }
}
