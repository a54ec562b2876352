/*
 * Mirrors FileChange with the same four variants and payloads: a NoRequest singleton, two variants
 * wrapping a FileField, and one carrying only a file name. The private constructor keeps the set
 * closed to these nested classes, and payload variants have value equality.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

public abstract class FileRequest {

    /**
     * Only the nested classes can call this private constructor, so no other FileRequest subtype
     * can exist.
     */
    private FileRequest() {
    }

    // Нет изменений
    static public final class NoRequest extends FileRequest {
        /**
         * The sole NoRequest; with no equals override, comparisons fall back to identity, which
         * this single instance satisfies.
         */
        static public final NoRequest INSTANCE = new NoRequest();

        private NoRequest() {}
    }

    // Пользователь нажал по прикрепленному файлу
    static public final class OpenFileRequest extends FileRequest {
        private final ru.valridex.intradesk.common.data.model.FileField value;

        public OpenFileRequest(ru.valridex.intradesk.common.data.model.FileField value) {
            // Null is rejected here, so getValue never returns null.
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public ru.valridex.intradesk.common.data.model.FileField getValue() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OpenFileRequest)) {
                return false;
            }
            OpenFileRequest other = (OpenFileRequest) o;
            // Equality is delegated to FileField.equals through areEqual.
            return Intrinsics.areEqual(value, other.value);
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            // The printed label omits the Request suffix and reads the same as
            // FileChange.OpenFile's output, so the text alone does not show which type produced
            // it.
            return "OpenFile(value=" + value + ")";
        }
    }

    // Ранее прикрепленный файл нужно удалить
    static public final class RemFileRequest extends FileRequest {
        private final ru.valridex.intradesk.common.data.model.FileField value;

        public RemFileRequest(ru.valridex.intradesk.common.data.model.FileField value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public ru.valridex.intradesk.common.data.model.FileField getValue() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RemFileRequest)) {
                return false;
            }
            RemFileRequest other = (RemFileRequest) o;
            // Two removal requests match when their FileField values are equal.
            return Intrinsics.areEqual(value, other.value);
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            // Prints the RemFile label with no Request suffix.
            return "RemFile(value=" + value + ")";
        }
    }

    // Файл, еще не прикрепленный, нужно удалить
    static public final class RemNewFileRequest extends FileRequest {
        private final String fileName;

        public RemNewFileRequest(String fileName) {
            // Null is rejected, so fileName is always non-null for the string-based equals and
            // hash.
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            this.fileName = fileName;
        }

        public String getFileName() {
            return fileName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RemNewFileRequest)) {
                return false;
            }
            RemNewFileRequest other = (RemNewFileRequest) o;
            return Intrinsics.areEqual(fileName, other.fileName);
        }

        @Override
        public int hashCode() {
            // Equal names give equal hashes, matching the name-only equality above.
            return fileName.hashCode();
        }

        @Override
        public String toString() {
            // Prints the RemNewFile label, the same text that FileChange.RemNewFile produces for
            // an equal name.
            return "RemNewFile(fileName=" + fileName + ")";
        }
    }
}
