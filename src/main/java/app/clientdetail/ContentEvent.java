/*
 * Event value classes: requests for a file thumbnail or a user avatar, opening a document,
 * handling comment text at a width, retrying and sending a comment. The requests that carry a
 * Function2 callback include it in equals and hashCode, so two such events are equal only when
 * their callbacks are too. Every reference field is checked non-null in the constructor, which
 * lets hashCode call hashCode on the fields without null guards. OnRetry is one shared instance
 * with Object's equality.
 */
package app.clientdetail;

import kotlin.jvm.functions.Function2;

import d9.Intrinsics;

public interface ContentEvent {

    /**
     * Carries a file id, a file name and the callback that receives the result; the constructor
     * rejects null for all three before any field is set.
     */
    public static final class OnLoadThumbnail implements ContentEvent {
        private final String fileId;
        private final String fileName;
        private final Function2 onResultBitmap;

        public OnLoadThumbnail(String fileId, String fileName, Function2 onResultBitmap) {
            Intrinsics.checkNotNullParameter(fileId, "fileId");
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            Intrinsics.checkNotNullParameter(onResultBitmap, "onResultBitmap");
            this.fileId = fileId;
            this.fileName = fileName;
            this.onResultBitmap = onResultBitmap;
        }

        public final String getFileId() {
            return this.fileId;
        }

        public final String getFileName() {
            return this.fileName;
        }

        public final Function2 getOnResultBitmap() {
            return this.onResultBitmap;
        }

        /**
         * Checks identity, then type, then each field in declaration order, stopping at the first
         * mismatch; the callback takes part, so two requests for the same file with different
         * callback objects can be unequal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnLoadThumbnail)) {
                return false;
            }
            OnLoadThumbnail that = (OnLoadThumbnail) other;
            if (!Intrinsics.areEqual(this.fileId, that.fileId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fileName, that.fileName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onResultBitmap, that.onResultBitmap)) {
                return false;
            }
            return true;
        }

        /**
         * With hashes a, b and c for id, name and callback the result is (a*31 + b)*31 + c,
         * wrapping on int overflow; for 1, 2 and 3 that is (31 + 2)*31 + 3 = 1026.
         */
        @Override
        public int hashCode() {
            int result = this.fileId.hashCode();
            return (((result * 31) + this.fileName.hashCode()) * 31) + this.onResultBitmap.hashCode();
        }

        @Override
        public String toString() {
            return "OnLoadThumbnail(fileId=" + this.fileId + ", fileName=" + this.fileName + ", onResultBitmap=" + this.onResultBitmap + ')';
        }
    }

    /**
     * Keyed by a long user id plus the result callback; the id is a primitive, so only the
     * callback gets a null check.
     */
    public static final class OnLoadUserAvatar implements ContentEvent {
        private final long userId;

        public OnLoadUserAvatar(long userId, Function2 onResultBitmap) {
            Intrinsics.checkNotNullParameter(onResultBitmap, "onResultBitmap");
            this.userId = userId;
            this.onResultBitmap = onResultBitmap;
        }

        private final Function2 onResultBitmap;

        public final Function2 getOnResultBitmap() {
            return this.onResultBitmap;
        }

        public final long getUserId() {
            return this.userId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnLoadUserAvatar)) {
                return false;
            }
            OnLoadUserAvatar that = (OnLoadUserAvatar) other;
            if (this.userId != that.userId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onResultBitmap, that.onResultBitmap)) {
                return false;
            }
            return true;
        }

        /**
         * Long.hashCode XORs the id's high and low halves, so id 5 hashes to 5 and the result is
         * 5*31 + h = 155 + h for callback hash h.
         */
        @Override
        public int hashCode() {
            int result = Long.hashCode(this.userId);
            return (result * 31) + this.onResultBitmap.hashCode();
        }

        @Override
        public String toString() {
            return "OnLoadUserAvatar(userId=" + this.userId + ", onResultBitmap=" + this.onResultBitmap + ')';
        }
    }

    /**
     * Opening a document needs id, name and type, all non-null; there is no callback, so equality
     * and hash rest only on the three strings.
     */
    public static final class OnOpenDocument implements ContentEvent {
        private final String fileId;
        private final String fileName;
        private final String fileType;

        public OnOpenDocument(String fileId, String fileName, String fileType) {
            Intrinsics.checkNotNullParameter(fileId, "fileId");
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            Intrinsics.checkNotNullParameter(fileType, "fileType");
            this.fileId = fileId;
            this.fileName = fileName;
            this.fileType = fileType;
        }

        public final String getFileId() {
            return this.fileId;
        }

        public final String getFileName() {
            return this.fileName;
        }

        public final String getFileType() {
            return this.fileType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnOpenDocument)) {
                return false;
            }
            OnOpenDocument that = (OnOpenDocument) other;
            if (!Intrinsics.areEqual(this.fileId, that.fileId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fileName, that.fileName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fileType, that.fileType)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.fileId.hashCode();
            return (((result * 31) + this.fileName.hashCode()) * 31) + this.fileType.hashCode();
        }

        /**
         * The text starts with OnOpenFile, the same as FileEvent.OnOpenFile, so the two print
         * alike although equals tells them apart by class.
         */
        @Override
        public String toString() {
            return "OnOpenFile(fileId=" + this.fileId + ", fileName=" + this.fileName + ", fileType=" + this.fileType + ')';
        }
    }

    /**
     * Carries the text, an int maxWidth and a result callback that getOnResult returns; the width
     * is not range-checked, so zero or negative values are stored as given.
     */
    public static final class OnParsComment implements ContentEvent {
        private final int maxWidth;
        private final Function2 onResultParsComments;
        private final String text;

        public OnParsComment(String text, int maxWidth, Function2 onResultParsComments) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(onResultParsComments, "onResultParsComments");
            this.text = text;
            this.maxWidth = maxWidth;
            this.onResultParsComments = onResultParsComments;
        }

        public final int getMaxWidth() {
            return this.maxWidth;
        }

        public final Function2 getOnResult() {
            return this.onResultParsComments;
        }

        public final String getText() {
            return this.text;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnParsComment)) {
                return false;
            }
            OnParsComment that = (OnParsComment) other;
            if (!Intrinsics.areEqual(this.text, that.text)) {
                return false;
            }
            if (this.maxWidth != that.maxWidth) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onResultParsComments, that.onResultParsComments)) {
                return false;
            }
            return true;
        }

        /**
         * Integer.hashCode(maxWidth) is maxWidth itself: for text a (hash 97) and width 10 the
         * partial value is (97*31 + 10)*31 = 93527, to which the callback hash is added.
         */
        @Override
        public int hashCode() {
            int result = this.text.hashCode();
            return (((result * 31) + Integer.hashCode(this.maxWidth)) * 31) + this.onResultParsComments.hashCode();
        }

        @Override
        public String toString() {
            return "OnParsComment(text=" + this.text + ", maxWidth=" + this.maxWidth + ", onResultParsComments=" + this.onResultParsComments + ')';
        }
    }

    /**
     * Stateless, so one shared INSTANCE; it keeps Object's equals, which is enough because the
     * private constructor allows no second instance.
     */
    public static final class OnRetry implements ContentEvent {
        public static final OnRetry INSTANCE = new OnRetry();

        private OnRetry() {
        }
    }

    /**
     * Wraps a non-null message; equality and hash follow the message string alone, so two sends of
     * the same text are equal events.
     */
    public static final class OnSendComment implements ContentEvent {
        private final String message;

        public OnSendComment(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnSendComment)) {
                return false;
            }
            OnSendComment that = (OnSendComment) other;
            if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            return "OnSendComment(message=" + this.message + ')';
        }
    }
}
