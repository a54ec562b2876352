/*
 * Models one entry inside a history item as five nested event kinds that share a block name, an
 * encryption flag, an integer type and a mutable decryption name. Each nested subclass passes mask
 * 8 with a null name to the base mask constructor, so decryptionName starts as the empty string
 * and changes only through setDecryptionName. The subclasses add their own payload: attachment
 * identifiers, comment text with edit state and a replaceable parsed form, plain text, or a new
 * value with an optional extra value.
 */
package app.history;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

import kotlin.text.StringsKt;

public abstract class HistoryEvent {
    private final String blockName;
    /**
     * This is the only non-final base field; every subclass starts it as an empty string.
     */
    private String decryptionName;
    private final boolean isEncrypted;
    private final int type;

    public static final class AttachmentEvent extends HistoryEvent {
        private final String attachId;
        private final String attachName;
        private final String attachType;

        public AttachmentEvent(String blockName, boolean isEncrypted, int type, String attachId, String attachName, String attachType) {
            // Mask 8 makes the base constructor put an empty string in place of the null name
            // passed here; the other subclasses use the same call.
            super(blockName, isEncrypted, type, null, 8, null);
            p_2.g(blockName, "blockName");
            p_2.g(attachId, "attachId");
            p_2.g(attachName, "attachName");
            p_2.g(attachType, "attachType");
            this.attachId = attachId;
            this.attachName = attachName;
            this.attachType = attachType;
        }

        public final String getAttachId() {
            return this.attachId;
        }

        public final String getAttachName() {
            return this.attachName;
        }

        public final String getAttachType() {
            return this.attachType;
        }
    }

    public static final class CommentEvent extends HistoryEvent {
        private final String commentUpdateDate;
        private final boolean isEdited;
        /**
         * Starts as the supplied string, which defaults to empty, and can be replaced later
         * through setParsValue while value stays fixed.
         */
        private String parsValue;
        private final String value;

        /**
         * Mask bit 8 sets isEdited to false and bit 64 sets parsValue to the empty string; the
         * remaining arguments are passed through. Example: mask 72 builds an unedited comment with
         * an empty parsed value.
         */
        public CommentEvent(String str, boolean z, int i, boolean z2, String str2, String str3, String str4, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this(str, z, i, (i2 & 8) != 0 ? false : z2, str2, str3, (i2 & 64) != 0 ? "" : str4);
        }

        public CommentEvent(String blockName, boolean isEncrypted, int type, boolean isEdited, String commentUpdateDate, String value, String parsValue) {
            super(blockName, isEncrypted, type, null, 8, null);
            p_2.g(blockName, "blockName");
            p_2.g(commentUpdateDate, "commentUpdateDate");
            p_2.g(value, "value");
            p_2.g(parsValue, "parsValue");
            this.isEdited = isEdited;
            this.commentUpdateDate = commentUpdateDate;
            this.value = value;
            this.parsValue = parsValue;
        }

        public final String getCommentUpdateDate() {
            return this.commentUpdateDate;
        }

        public final String getParsValue() {
            return this.parsValue;
        }

        public final String getValue() {
            return this.value;
        }

        public final boolean hasImage() {
            // True when value contains either of two image tag openings, matched ignoring case;
            // only value is searched, never parsValue.
            return StringsKt.contains(this.value, "<intradesk_image", true) || StringsKt.contains(this.value, "<img width=", true);
        }

        public final boolean isEdited() {
            return this.isEdited;
        }

        public final void setParsValue(String str) {
            p_2.g(str, "<set-?>");
            this.parsValue = str;
        }
    }

    public static final class SimpleEvent extends HistoryEvent {
        public SimpleEvent(String blockName, boolean isEncrypted, int type) {
            super(blockName, isEncrypted, type, null, 8, null);
            p_2.g(blockName, "blockName");
        }
    }

    public static final class TextEvent extends HistoryEvent {
        private final String value;

        public TextEvent(String blockName, boolean isEncrypted, int type, String value) {
            super(blockName, isEncrypted, type, null, 8, null);
            p_2.g(blockName, "blockName");
            p_2.g(value, "value");
            this.value = value;
        }
    }

    public static final class UpdateEvent extends HistoryEvent {
        private final String extraValue;
        private final String newValue;

        public UpdateEvent(String blockName, boolean isEncrypted, int type, String newValue, String extraValue) {
            super(blockName, isEncrypted, type, null, 8, null);
            p_2.g(blockName, "blockName");
            p_2.g(newValue, "newValue");
            this.newValue = newValue;
            this.extraValue = extraValue;
        }

        /**
         * Mask bit 16 replaces extraValue with null, which is the only UpdateEvent field allowed
         * to be null.
         */
        public UpdateEvent(String str, boolean z, int i, String str2, String str3, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this(str, z, i, str2, (i2 & 16) != 0 ? null : str3);
        }

        public final String getNewValue() {
            return this.newValue;
        }
    }

    private HistoryEvent(String blockName, boolean isEncrypted, int type, String decryptionName) {
        this.blockName = blockName;
        this.isEncrypted = isEncrypted;
        this.type = type;
        this.decryptionName = decryptionName;
    }

    /**
     * Mask bit 8 turns the name argument into an empty string; without that bit str2 is used as
     * given. The call then goes through the marker overload to the private constructor.
     */
    public HistoryEvent(String str, boolean z, int i, String str2, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, z, i, (i2 & 8) != 0 ? "" : str2, null);
    }

    public HistoryEvent(String str, boolean z, int i, String str2, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, z, i, str2);
    }

    public final String getBlockName() {
        return this.blockName;
    }

    public final String getDecryptionName() {
        return this.decryptionName;
    }

    public final int getType() {
        return this.type;
    }

    public final boolean isEncrypted() {
        return this.isEncrypted;
    }

    public final void setDecryptionName(String str) {
        p_2.g(str, "<set-?>");
        this.decryptionName = str;
    }

    @Override
    public String toString() {
        // Prints only these three base fields and omits isEncrypted; subclasses do not override
        // it, so their payloads never appear.
        return "HistoryEvent(blockName='" + this.blockName + "', type=" + this.type + ", decryptionName='" + this.decryptionName + "')";
    }
}
