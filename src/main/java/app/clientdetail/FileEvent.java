/*
 * Events for a file dialog and its files as value classes: two stateless singletons to close and
 * to dismiss the dialog, a thumbnail request with a result callback, and an open request with id,
 * name and type. The data classes check every constructor argument for null, compare by their own
 * type and then field by field, and hash with the 31-multiplier scheme. Because each equals tests
 * its own class, a FileEvent never equals the ContentEvent with the same fields.
 */
package app.clientdetail;

import kotlin.jvm.functions.Function2;

import d9.Intrinsics;

public interface FileEvent {

    /**
     * Both dialog events are singletons without an equals override, so the single INSTANCE of each
     * is the only value to compare against.
     */
    public static final class OnCloseFileDialog implements FileEvent {
        public static final OnCloseFileDialog INSTANCE = new OnCloseFileDialog();

        private OnCloseFileDialog() {
        }
    }

    public static final class OnDismissFileDialog implements FileEvent {
        public static final OnDismissFileDialog INSTANCE = new OnDismissFileDialog();

        private OnDismissFileDialog() {
        }
    }

    /**
     * Same fields and null checks as ContentEvent.OnLoadThumbnail, but a separate type, so the two
     * never compare equal.
     */
    public static final class OnLoadFileThumbnail implements FileEvent {
        private final String fileId;
        private final String fileName;
        private final Function2 onResultBitmap;

        public OnLoadFileThumbnail(String fileId, String fileName, Function2 onResultBitmap) {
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
         * The callback takes part in equality: two requests for the same file with different
         * callback objects differ unless the callback's own equals treats them as equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnLoadFileThumbnail)) {
                return false;
            }
            OnLoadFileThumbnail that = (OnLoadFileThumbnail) other;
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
         * Field hashes 10, 20 and 30 give (10*31 + 20)*31 + 30 = 10260; large values wrap silently
         * in int arithmetic.
         */
        @Override
        public int hashCode() {
            int result = this.fileId.hashCode();
            return (((result * 31) + this.fileName.hashCode()) * 31) + this.onResultBitmap.hashCode();
        }

        @Override
        public String toString() {
            return "OnLoadFileThumbnail(fileId=" + this.fileId + ", fileName=" + this.fileName + ", onResultBitmap=" + this.onResultBitmap + ')';
        }
    }

    /**
     * Identifies a file by id, name and type; with no callback, equality and hash rest on these
     * three strings, compared in that order.
     */
    public static final class OnOpenFile implements FileEvent {
        private final String fileId;
        private final String fileName;
        private final String fileType;

        public OnOpenFile(String fileId, String fileName, String fileType) {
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
            if (!(other instanceof OnOpenFile)) {
                return false;
            }
            OnOpenFile that = (OnOpenFile) other;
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

        @Override
        public String toString() {
            return "OnOpenFile(fileId=" + this.fileId + ", fileName=" + this.fileName + ", fileType=" + this.fileType + ')';
        }
    }
}
