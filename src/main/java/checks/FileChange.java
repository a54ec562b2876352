/*
 * Models one file-related change inside a check as a closed set of four variants. NoChange is a
 * singleton. OpenFile and RemFile wrap an existing FileField. RemNewFile identifies a
 * not-yet-attached file by name only. Payload variants compare by value.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

public abstract class FileChange {

    /**
     * Only the classes nested here can call this private constructor, so the four variants below
     * are the complete set an instanceof chain must handle.
     */
    private FileChange() {
    }

    // Нет изменений
    static public final class NoChange extends FileChange {
        /**
         * NoChange does not override equals or hashCode; with this single instance, identity
         * comparison is enough.
         */
        static public final NoChange INSTANCE = new NoChange();

        private NoChange() {}
    }

    // Пользователь нажал по прикрепленному файлу (обработка открытия
    // файла)
    static public final class OpenFile extends FileChange {
        private final ru.valridex.intradesk.common.data.model.FileField value;

        public OpenFile(ru.valridex.intradesk.common.data.model.FileField value) {
            // Null is rejected at construction, so value is always present for equals, hashCode
            // and toString.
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
            if (!(o instanceof OpenFile)) {
                return false;
            }
            OpenFile other = (OpenFile) o;
            // Two OpenFile events match when FileField.equals says their files match.
            return Intrinsics.areEqual(value, other.value);
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return "OpenFile(value=" + value + ")";
        }
    }

    // Ранее прикрепленный файл нужно удалить
    static public final class RemFile extends FileChange {
        private final ru.valridex.intradesk.common.data.model.FileField value;

        public RemFile(ru.valridex.intradesk.common.data.model.FileField value) {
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
            if (!(o instanceof RemFile)) {
                return false;
            }
            RemFile other = (RemFile) o;
            return Intrinsics.areEqual(value, other.value);
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return "RemFile(value=" + value + ")";
        }
    }

    // Файл, еще не прикрепленный, нужно удалить
    static public final class RemNewFile extends FileChange {
        /**
         * A plain name is kept because such a file has no FileField yet; matching is by exact
         * string.
         */
        private final String fileName;

        public RemNewFile(String fileName) {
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
            if (!(o instanceof RemNewFile)) {
                return false;
            }
            RemNewFile other = (RemNewFile) o;
            return Intrinsics.areEqual(fileName, other.fileName);
        }

        @Override
        public int hashCode() {
            // Same hash as the name itself, consistent with the name-only equality above.
            return fileName.hashCode();
        }

        @Override
        public String toString() {
            return "RemNewFile(fileName=" + fileName + ")";
        }
    }
}
