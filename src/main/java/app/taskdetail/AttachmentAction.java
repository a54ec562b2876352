/*
 * Defines the action values a task-detail attachment view can emit: four stateless singletons,
 * named for adding a file and for starting, stopping and deleting a record, and four value classes
 * that carry a name string, an UploadFile, an Attachment or a page tag. Every variant overrides
 * equals, hashCode and toString, so two actions with equal payloads compare equal and consumers
 * can match or deduplicate them by value. ChangeName and OpenPage keep their logic in static
 * ...Impl methods that take the raw string, and box creates the wrapper object.
 */
package app.taskdetail;

import appmodel.UploadFile;

import d9.p_2;

import ru.valridex.intradesk.common.data.model.Attachment;

public interface AttachmentAction {
    /**
     * Has no state and a private constructor, so INSTANCE is the only object; equals therefore
     * needs only the type check, and hashCode can be a fixed constant that agrees with it.
     */
    public static final class AddAttachmentFile implements AttachmentAction {
        public static final AddAttachmentFile INSTANCE = new AddAttachmentFile();

        private AddAttachmentFile() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AddAttachmentFile)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -1461509702;
        }

        public String toString() {
            return "AddAttachmentFile";
        }
    }

    /**
     * Wraps a single string behind a private constructor, so instances come only from box. box
     * does not run the p_2.g check that constructorImpl performs, so code that wants that check
     * calls constructorImpl and then boxes its result.
     */
    public static final class ChangeName implements AttachmentAction {
        private final String value;

        private ChangeName(String str) {
            this.value = str;
        }

        public static final ChangeName box(String str) {
            return new ChangeName(str);
        }

        public static String constructorImpl(String value) {
            p_2.g(value, "value");
            return value;
        }

        public boolean equals(Object other) {
            return equalsImpl(this.value, other);
        }

        public final String getValue() {
            return this.value;
        }

        public int hashCode() {
            return hashCodeImpl(this.value);
        }

        public String toString() {
            return toStringImpl(this.value);
        }

        /**
         * Works on the raw string, so equality can be tested without a boxed receiver; it returns
         * false for null or any other action type, then compares the strings with p_2.b.
         */
        public static boolean equalsImpl(String str, Object obj) {
            if (!(obj instanceof ChangeName)) {
                return false;
            }
            if (!p_2.b(str, ((ChangeName) obj).getValue())) {
                return false;
            }
            return true;
        }

        /**
         * Calls String.hashCode directly, so the value must be non-null before a ChangeName is
         * hashed, or this throws NullPointerException.
         */
        public static int hashCodeImpl(String str) {
            return str.hashCode();
        }

        /**
         * Example: the value "Report" gives "ChangeName(value=Report)".
         */
        public static String toStringImpl(String str) {
            return "ChangeName(value=" + str + ")";
        }
    }

    public static final class DelAttachmentFile implements AttachmentAction {
        /**
         * Mirrors UploadFile.BUFFER_SIZE so it can be read from this action type.
         */
        public static final int BUFFER_SIZE = UploadFile.BUFFER_SIZE;
        private final UploadFile value;

        /**
         * Stores the given UploadFile after passing it to p_2.g; equals and hashCode below depend
         * entirely on that object's own equals and hashCode.
         */
        public DelAttachmentFile(UploadFile value) {
            p_2.g(value, "value");
            this.value = value;
        }

        public final UploadFile getValue() {
            return this.value;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DelAttachmentFile)) {
                return false;
            }
            DelAttachmentFile delAttachmentFile = (DelAttachmentFile) other;
            return p_2.b(this.value, delAttachmentFile.value);
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "DelAttachmentFile(value=" + this.value + ")";
        }
    }

    /**
     * Same singleton pattern as AddAttachmentFile. The hash constants of the singletons only need
     * to be fixed, not unique, because equals also checks the type.
     */
    public static final class OnDeleteRecord implements AttachmentAction {
        public static final OnDeleteRecord INSTANCE = new OnDeleteRecord();

        private OnDeleteRecord() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnDeleteRecord)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 286043681;
        }

        public String toString() {
            return "OnDeleteRecord";
        }
    }

    public static final class OnStartRecord implements AttachmentAction {
        public static final OnStartRecord INSTANCE = new OnStartRecord();

        private OnStartRecord() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnStartRecord)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 2143924846;
        }

        public String toString() {
            return "OnStartRecord";
        }
    }

    /**
     * Like the other record singletons, any OnStopRecord equals INSTANCE, so a comparison against
     * INSTANCE matches it.
     */
    public static final class OnStopRecord implements AttachmentAction {
        public static final OnStopRecord INSTANCE = new OnStopRecord();

        private OnStopRecord() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnStopRecord)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -568516488;
        }

        public String toString() {
            return "OnStopRecord";
        }
    }

    /**
     * Carries the Attachment to open, and FIELD_COUNT mirrors Attachment.FIELD_COUNT. equals and
     * hashCode delegate to the attachment, so two actions for equal attachments can be used
     * interchangeably.
     */
    public static final class OpenAttachmentFile implements AttachmentAction {
        public static final int FIELD_COUNT = Attachment.FIELD_COUNT;
        private final Attachment attachment;

        public OpenAttachmentFile(Attachment attachment) {
            p_2.g(attachment, "attachment");
            this.attachment = attachment;
        }

        public final Attachment getAttachment() {
            return this.attachment;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenAttachmentFile)) {
                return false;
            }
            OpenAttachmentFile openAttachmentFile = (OpenAttachmentFile) other;
            return p_2.b(this.attachment, openAttachmentFile.attachment);
        }

        public int hashCode() {
            return this.attachment.hashCode();
        }

        public String toString() {
            return "OpenAttachmentFile(attachment=" + this.attachment + ")";
        }
    }

    /**
     * Mirrors ChangeName with a tag string in place of value: a private constructor, box to wrap,
     * constructorImpl for the p_2.g check, and static helpers that equals, hashCode and toString
     * forward to.
     */
    public static final class OpenPage implements AttachmentAction {
        private final String tag;

        private OpenPage(String str) {
            this.tag = str;
        }

        public static final OpenPage box(String str) {
            return new OpenPage(str);
        }

        public static String constructorImpl(String tag) {
            p_2.g(tag, "tag");
            return tag;
        }

        public boolean equals(Object other) {
            return equalsImpl(this.tag, other);
        }

        public final String getTag() {
            return this.tag;
        }

        public int hashCode() {
            return hashCodeImpl(this.tag);
        }

        public String toString() {
            return toStringImpl(this.tag);
        }

        public static boolean equalsImpl(String str, Object obj) {
            if (!(obj instanceof OpenPage)) {
                return false;
            }
            if (!p_2.b(str, ((OpenPage) obj).getTag())) {
                return false;
            }
            return true;
        }

        public static int hashCodeImpl(String str) {
            return str.hashCode();
        }

        /**
         * Example: the tag "history" yields "OpenPage(tag=history)".
         */
        public static String toStringImpl(String str) {
            return "OpenPage(tag=" + str + ")";
        }
    }
}
