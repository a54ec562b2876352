/*
 * Immutable record of one change entry: a blockName, an automatic flag, an int type code, a value,
 * optional updateCommentData, a decryptionName, a parentId and its own eventId. A mask-based
 * constructor fills in defaults and delegates to the main one. equals and hashCode use all eight
 * fields, and updateCommentData is the only field treated as nullable.
 */
package app.db.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

public final class DbHistoryEvent {
    private final String blockName;
    private final boolean automatic;
    private final int type;
    private final String value;
    private final String updateCommentData;
    private final String decryptionName;
    private final long parentId;
    private final long eventId;

    /**
     * blockName, value and decryptionName go through p_2.g. updateCommentData does not and may be
     * null.
     */
    public DbHistoryEvent(String blockName, boolean isAutomatic, int type, String value, String updateCommentData, String decryptionName, long parentId, long eventId) {
        p_2.g(blockName, "blockName");
        p_2.g(value, "value");
        p_2.g(decryptionName, "decryptionName");
        this.blockName = blockName;
        this.automatic = isAutomatic;
        this.type = type;
        this.value = value;
        this.updateCommentData = updateCommentData;
        this.decryptionName = decryptionName;
        // parentId has no default in the mask constructor, so every caller passes it explicitly.
        this.parentId = parentId;
        this.eventId = eventId;
    }

    // Default-argument constructor: bit 16 defaults updateCommentData to null, bit 128 defaults eventId to 0
    public DbHistoryEvent(String blockName, boolean isAutomatic, int type, String value, String updateCommentData, String decryptionName, long parentId, long eventId, int mask, DefaultConstructorMarker marker) {
        // Mask bits follow parameter positions counted from 1: updateCommentData is fifth and
        // eventId is eighth. With mask 144 (16 + 128) both defaults apply, giving null and 0L.
        // Other bits are ignored, and the marker argument is never read.
        this(blockName, isAutomatic, type, value, (mask & 16) != 0 ? null : updateCommentData, decryptionName, parentId, (mask & 128) != 0 ? 0L : eventId);
    }

    public final String getBlockName() {
        return this.blockName;
    }

    public final String getDecryptionName() {
        return this.decryptionName;
    }

    public final long getEventId() {
        return this.eventId;
    }

    public final long getParentId() {
        return this.parentId;
    }

    public final int getType() {
        return this.type;
    }

    public final String getUpdateCommentData() {
        return this.updateCommentData;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean isAutomatic() {
        return this.automatic;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DbHistoryEvent)) {
            return false;
        }
        DbHistoryEvent that = (DbHistoryEvent) other;
        if (!p_2.b(this.blockName, that.blockName)) {
            return false;
        }
        if (this.automatic != that.automatic) {
            return false;
        }
        if (this.type != that.type) {
            return false;
        }
        if (!p_2.b(this.value, that.value)) {
            return false;
        }
        if (!p_2.b(this.updateCommentData, that.updateCommentData)) {
            return false;
        }
        if (!p_2.b(this.decryptionName, that.decryptionName)) {
            return false;
        }
        if (this.parentId != that.parentId) {
            return false;
        }
        return this.eventId == that.eventId;
    }

    @Override
    public int hashCode() {
        // Fields fold in declaration order with factor 31.
        int result = (((((this.blockName.hashCode() * 31) + Boolean.hashCode(this.automatic)) * 31) + Integer.hashCode(this.type)) * 31) + this.value.hashCode();
        String str = this.updateCommentData;
        // A null updateCommentData adds 0. An eventId left at the default 0L also contributes 0,
        // through Long.hashCode.
        return (((((((result * 31) + (str != null ? str.hashCode() : 0)) * 31) + this.decryptionName.hashCode()) * 31) + Long.hashCode(this.parentId)) * 31) + Long.hashCode(this.eventId);
    }

    @Override
    public String toString() {
        // eventId is printed under the label "id", and automatic as "isAutomatic".
        return "DbHistoryEvent(blockName=" + this.blockName + ", isAutomatic=" + this.automatic + ", type=" + this.type + ", value=" + this.value + ", updateCommentData=" + this.updateCommentData + ", decryptionName=" + this.decryptionName + ", parentId=" + this.parentId + ", id=" + this.eventId + ")";
    }
}
