/*
 * Holds one notification row immutably: a required title, an optional entity id, a creation time
 * in milliseconds, a new flag and a row id. The defaulting constructor can stamp the current time,
 * set the flag to true and zero the row id. equals, hashCode and toString all cover every one of
 * the five fields.
 */
package app.db.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Notification {
    private final long createAt;
    private final String entityId;
    private final boolean isNew;
    private final long rowId;
    private final String title;

    public Notification(String title, String entityId, long createAt, boolean isNew, long rowId) {
        // Only title is checked. entityId may be null, and the rest are primitives.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.entityId = entityId;
        this.createAt = createAt;
        this.isNew = isNew;
        this.rowId = rowId;
    }

    // Bits of defaultMask select the default value for the matching parameter
    public Notification(String title, String entityId, long createAt, boolean isNew, long rowId, int defaultMask, DefaultConstructorMarker marker) {
        // Example: mask 28 (4 + 8 + 16) sets createAt to System.currentTimeMillis() at
        // construction, isNew to true and rowId to 0, while entityId keeps its passed value. title
        // has no bit. Because the time is read at construction, two notifications built this way a
        // moment apart can differ in createAt and so compare unequal.
        this(title, (defaultMask & 2) != 0 ? null : entityId, (defaultMask & 4) != 0 ? System.currentTimeMillis() : createAt, (defaultMask & 8) != 0 ? true : isNew, (defaultMask & 16) != 0 ? 0 : rowId);
    }

    public final long getCreateAt() {
        return this.createAt;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final long getRowId() {
        return this.rowId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isNew() {
        return this.isNew;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Notification)) {
            return false;
        }
        Notification notification = (Notification) obj;
        // The field order here matches hashCode, so the two stay consistent.
        if (!Intrinsics.areEqual(this.title, notification.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entityId, notification.entityId)) {
            return false;
        }
        if (this.createAt != notification.createAt) {
            return false;
        }
        if (this.isNew != notification.isNew) {
            return false;
        }
        if (this.rowId != notification.rowId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null entityId contributes 0, and every other field enters the 31-based fold in
        // constructor order.
        int result = this.title.hashCode() * 31;
        String entityId = this.entityId;
        return (((result + (entityId == null ? 0 : entityId.hashCode())) * 31 + Long.hashCode(this.createAt)) * 31
                + Boolean.hashCode(this.isNew)) * 31 + Long.hashCode(this.rowId);
    }

    @Override
    public String toString() {
        String title = this.title;
        String entityId = this.entityId;
        long createAt = this.createAt;
        boolean isNew = this.isNew;
        long rowId = this.rowId;
        // Labels rowId as id and starts with DbNotification, not the class name.
        StringBuilder sb = new StringBuilder("DbNotification(title=");
        sb.append(title);
        sb.append(", entityId=");
        sb.append(entityId);
        sb.append(", createAt=");
        sb.append(createAt);
        sb.append(", isNew=");
        sb.append(isNew);
        sb.append(", id=");
        sb.append(rowId);
        sb.append(")");
        return sb.toString();
    }
}
