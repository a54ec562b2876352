/*
 * Defines the UI actions that can be applied to checks, as one interface with seven immutable
 * value classes. AddCheck is a stateless singleton. The other six each carry the target checkId
 * plus one payload: a comment, a result FileField, a CheckBoxValue state, a title, or a nested
 * FileChange. Constructors reject null arguments, so getters, equals, hashCode and toString can
 * use the fields without null checks. Because equality is by value, two actions built from equal
 * arguments compare equal and hash alike.
 */
package checks;

import checkbox.CheckBoxValue;
import kotlin.jvm.internal.Intrinsics;
import ru.valridex.intradesk.common.data.model.FileField;

/**
 * UI-действия над чеками.
 */
public interface CheckAction {

    /**
     * Начать добавление нового чека.
     */
    final class AddCheck implements CheckAction {
        /**
         * The only AddCheck object; the private constructor below stops any other from being
         * created.
         */
        public static final AddCheck INSTANCE = new AddCheck();
        private AddCheck() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Equality only checks the type, which amounts to identity here because INSTANCE is
            // the sole instance.
            return o instanceof AddCheck;
        }

        @Override
        public int hashCode() {
            // Any fixed value keeps hashCode consistent with equals, since every AddCheck compares
            // equal to every other.
            return -556070364;
        }

        @Override
        public String toString() {
            return "AddCheck";
        }
    }

    /**
     * Добавить комментарий к чеку.
     */
    final class AddComment implements CheckAction {
        private final String checkId;
        private final String comment;

        public AddComment(final String checkId, final String comment) {
            // checkNotNullParameter throws on a null argument, so both fields are always non-null;
            // hashCode relies on that when it calls checkId.hashCode() directly.
            Intrinsics.checkNotNullParameter(checkId, "checkId");
            Intrinsics.checkNotNullParameter(comment, "comment");
            this.checkId = checkId;
            this.comment = comment;
        }

        public String getCheckId() {
            return checkId;
        }

        public String getComment() {
            return comment;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AddComment)) {
                return false;
            }
            AddComment other = (AddComment) o;
            // Both fields must match; the comment text is compared with String.equals, so it is
            // case- and whitespace-sensitive.
            return Intrinsics.areEqual(checkId, other.checkId)
                    && Intrinsics.areEqual(comment, other.comment);
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier combination: checkId "a" (hash 97) with comment "b" (hash 98)
            // gives 97 * 31 + 98 = 3105.
            return checkId.hashCode() * 31 + comment.hashCode();
        }

        @Override
        public String toString() {
            // The full comment text is included, so long comments produce long strings.
            return "AddComment(checkId=" + checkId + ", comment=" + comment + ")";
        }
    }

    /**
     * Добавить файл результата к чеку.
     */
    final class AddResultFile implements CheckAction {
        private final String checkId;
        private final FileField fileField;

        public AddResultFile(final String checkId, final FileField fileField) {
            Intrinsics.checkNotNullParameter(checkId, "checkId");
            Intrinsics.checkNotNullParameter(fileField, "fileField");
            this.checkId = checkId;
            this.fileField = fileField;
        }

        public String getCheckId() {
            return checkId;
        }

        public FileField getFileField() {
            return fileField;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AddResultFile)) {
                return false;
            }
            AddResultFile other = (AddResultFile) o;
            // Matching the file depends entirely on FileField.equals, which areEqual delegates to
            // for non-null values.
            return Intrinsics.areEqual(checkId, other.checkId)
                    && Intrinsics.areEqual(fileField, other.fileField);
        }

        @Override
        public int hashCode() {
            // Uses FileField.hashCode, so it stays consistent with equals only as far as FileField
            // keeps its own pair consistent.
            return checkId.hashCode() * 31 + fileField.hashCode();
        }

        @Override
        public String toString() {
            return "AddResultFile(checkId=" + checkId + ", fileField=" + fileField + ")";
        }
    }

    /**
     * Изменить состояние чека.
     */
    final class ChangeState implements CheckAction {
        private final String checkId;
        private final CheckBoxValue state;

        public ChangeState(final String checkId, final CheckBoxValue state) {
            Intrinsics.checkNotNullParameter(checkId, "checkId");
            Intrinsics.checkNotNullParameter(state, "state");
            this.checkId = checkId;
            this.state = state;
        }

        public String getCheckId() {
            return checkId;
        }

        public CheckBoxValue getState() {
            return state;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChangeState)) {
                return false;
            }
            ChangeState other = (ChangeState) o;
            if (!Intrinsics.areEqual(checkId, other.checkId)) {
                return false;
            }
            // The state is compared by identity (==), not equals, so two ChangeState values match
            // only when they hold the very same CheckBoxValue instance.
            return state == other.state;
        }

        @Override
        public int hashCode() {
            // The state's hashCode is combined the same way as the other actions: checkId hash *
            // 31 + state hash.
            return checkId.hashCode() * 31 + state.hashCode();
        }

        @Override
        public String toString() {
            return "ChangeState(checkId=" + checkId + ", state=" + state + ")";
        }
    }

    /**
     * Изменить заголовок чека (передается прежний заголовок).
     */
    final class ChangeTitle implements CheckAction {
        private final String checkId;
        /**
         * Only the prior title is stored; this action holds no field for a replacement title.
         */
        private final String oldTitle;

        public ChangeTitle(final String checkId, final String oldTitle) {
            Intrinsics.checkNotNullParameter(checkId, "checkId");
            Intrinsics.checkNotNullParameter(oldTitle, "oldTitle");
            this.checkId = checkId;
            this.oldTitle = oldTitle;
        }

        public String getCheckId() {
            return checkId;
        }

        public String getOldTitle() {
            return oldTitle;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChangeTitle)) {
                return false;
            }
            ChangeTitle other = (ChangeTitle) o;
            return Intrinsics.areEqual(checkId, other.checkId)
                    && Intrinsics.areEqual(oldTitle, other.oldTitle);
        }

        @Override
        public int hashCode() {
            return checkId.hashCode() * 31 + oldTitle.hashCode();
        }

        @Override
        public String toString() {
            return "ChangeTitle(checkId=" + checkId + ", oldTitle=" + oldTitle + ")";
        }
    }

    /**
     * Удаление чека.
     */
    final class DelCheck implements CheckAction {
        private final String checkId;
        /**
         * The title is part of equality, so two DelCheck values with the same checkId but
         * different titles are not equal.
         */
        private final String title;

        public DelCheck(final String checkId, final String title) {
            Intrinsics.checkNotNullParameter(checkId, "checkId");
            Intrinsics.checkNotNullParameter(title, "title");
            this.checkId = checkId;
            this.title = title;
        }

        public String getCheckId() {
            return checkId;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DelCheck)) {
                return false;
            }
            DelCheck other = (DelCheck) o;
            return Intrinsics.areEqual(checkId, other.checkId)
                    && Intrinsics.areEqual(title, other.title);
        }

        @Override
        public int hashCode() {
            return checkId.hashCode() * 31 + title.hashCode();
        }

        @Override
        public String toString() {
            return "DelCheck(checkId=" + checkId + ", title=" + title + ")";
        }
    }

    /**
     * События файлов внутри чека.
     */
    final class FilesEvent implements CheckAction {
        private final String checkId;

        /**
         * Wraps one FileChange variant; its equality and hash come from that variant, and for
         * NoChange that means identity of the singleton.
         */
        private final FileChange event;

        public FilesEvent(final String checkId, final FileChange event) {
            Intrinsics.checkNotNullParameter(checkId, "checkId");
            Intrinsics.checkNotNullParameter(event, "event");
            this.checkId = checkId;
            this.event = event;
        }

        public String getCheckId() {
            return checkId;
        }

        public FileChange getEvent() {
            return event;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FilesEvent)) {
                return false;
            }
            FilesEvent other = (FilesEvent) o;
            // Equal only when both the check and the nested file change match, e.g. the same
            // checkId with two RemNewFile events for "a.pdf".
            return Intrinsics.areEqual(checkId, other.checkId)
                    && Intrinsics.areEqual(event, other.event);
        }

        @Override
        public int hashCode() {
            // For a NoChange event this uses Object.hashCode of the singleton, which is stable for
            // the life of the process.
            return checkId.hashCode() * 31 + event.hashCode();
        }

        @Override
        public String toString() {
            return "FilesEvent(checkId=" + checkId + ", event=" + event + ")";
        }
    }
}
