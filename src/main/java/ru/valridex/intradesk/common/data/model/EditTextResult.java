/*
 * Parcelable results of an HTML text edit, one for each kind of edited text: a task description, a
 * comment body and an additional field. Each variant holds a task id and the edited HTML; the
 * comment body adds a comment id and the additional field adds an alias, and none of them carries
 * editing flags. Only getTaskId belongs to the interface, so reading the HTML or the extra field
 * needs the concrete variant. Each writeToParcel order is read back in the same order by its
 * Creator, and the constructors reject null strings, so a parcel holding a null for any of them
 * fails on reading.
 */
package ru.valridex.intradesk.common.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Результат редактирования текста.
 */
public interface EditTextResult extends Parcelable {

    /**
     * Shared by all three variants; getHtml is declared on each variant instead of here.
     */
    long getTaskId();

    /**
     * Содержит Task Id и html описание.
     */
    final class TaskDescription implements EditTextResult {

        private final long taskId;
        private final String html;

        /**
         * Only html is null-checked; taskId accepts any long.
         */
        public TaskDescription(long taskId, String html) {
            Intrinsics.checkNotNullParameter(html, "html");
            this.taskId = taskId;
            this.html = html;
        }

        @Override
        public long getTaskId() {
            return this.taskId;
        }

        public String getHtml() {
            return this.html;
        }

        public String toString() {
            return "TaskDescription(taskId=" + this.taskId + ", html=" + this.html + ")";
        }

        /**
         * Combines taskId and html with the multiplier 31, matching the two fields that equals
         * compares.
         */
        public int hashCode() {
            int result = Long.hashCode(this.taskId);
            result = result * 31 + this.html.hashCode();
            return result;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The check is against this interface's TaskDescription, so an
            // EditTextDetail.TaskDescription with the same id and html is a different class and
            // never equal.
            if (!(other instanceof EditTextResult.TaskDescription)) {
                return false;
            }
            EditTextResult.TaskDescription that = (EditTextResult.TaskDescription) other;
            if (this.taskId != that.taskId) {
                return false;
            }
            return Intrinsics.areEqual(this.html, that.html);
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes a long, then a string; ResultTaskDescriptionCreator reads them back in that
         * order.
         */
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeLong(this.taskId);
            dest.writeString(this.html);
        }

        /**
         * Реализует интерфейс Parcelable Creator, предназначенный для создания [TaskDescription] из Parcel данных
         * и создания массивов [TaskDescription].
         */
        public static final class ResultTaskDescriptionCreator implements Parcelable.Creator {

            public EditTextResult.TaskDescription createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Arguments are evaluated left to right, so the long is read before the string; a
                // null html throws in the constructor.
                return new EditTextResult.TaskDescription(parcel.readLong(), parcel.readString());
            }

            /**
             * Returns an array of the requested size with all slots null.
             */
            public EditTextResult.TaskDescription[] newArray(int size) {
                return new EditTextResult.TaskDescription[size];
            }
        }

        /**
         * Статическое поле CREATOR для [TaskDescription].
         * CREATOR реализует интерфейс Parcelable.Creator и необходим для создания объектов [TaskDescription]
         * из Parcel данных.
         */
        public static final Parcelable.Creator<EditTextResult.TaskDescription> CREATOR = new ResultTaskDescriptionCreator();
    }

    /**
     * Содержит Task Id, html и CommentId.
     */
    final class CommentBody implements EditTextResult {

        private final long taskId;
        private final String html;
        private final String commentId;

        /**
         * html and commentId must be non-null; the comment id stays a string.
         */
        public CommentBody(long taskId, String html, String commentId) {
            Intrinsics.checkNotNullParameter(html, "html");
            Intrinsics.checkNotNullParameter(commentId, "commentId");
            this.taskId = taskId;
            this.html = html;
            this.commentId = commentId;
        }

        @Override
        public long getTaskId() {
            return this.taskId;
        }

        public String getHtml() {
            return this.html;
        }

        public final String getCommentId() {
            return this.commentId;
        }

        public String toString() {
            return "CommentBody(taskId=" + this.taskId + ", html=" + this.html + ", commentId=" + this.commentId + ")";
        }

        /**
         * All three fields feed the hash, just as all three decide equals.
         */
        public int hashCode() {
            int result = Long.hashCode(this.taskId);
            result = result * 31 + this.html.hashCode();
            result = result * 31 + this.commentId.hashCode();
            return result;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CommentBody)) {
                return false;
            }
            // Stops at the first differing field, checking taskId, then html, then commentId.
            CommentBody that = (CommentBody) other;
            if (this.taskId != that.taskId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.html, that.html)) {
                return false;
            }
            return Intrinsics.areEqual(this.commentId, that.commentId);
        }

        public int describeContents() {
            return 0;
        }

        /**
         * The order taskId, html, commentId is mirrored by ResultCommentBodyCreator; because both
         * strings share a type, swapping them on one side would exchange html and comment id with
         * no error.
         */
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeLong(this.taskId);
            dest.writeString(this.html);
            dest.writeString(this.commentId);
        }

        /**
         * Реализует интерфейс Parcelable Creator, предназначенный для создания [CommentBody] из Parcel данных
         * и создания массивов [CommentBody].
         */
        public static final class ResultCommentBodyCreator implements Parcelable.Creator {

            public EditTextResult.CommentBody createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads a long, a string and a string in the written order; a null for either
                // string makes construction throw.
                return new EditTextResult.CommentBody(parcel.readLong(), parcel.readString(), parcel.readString());
            }

            public EditTextResult.CommentBody[] newArray(int size) {
                return new EditTextResult.CommentBody[size];
            }
        }

        /**
         * Статическое поле CREATOR для [CommentBody].
         * CREATOR реализует интерфейс Parcelable.Creator и необходим для создания объектов [CommentBody]
         * из Parcel данных.
         */
        public static final Parcelable.Creator<EditTextResult.CommentBody> CREATOR = new ResultCommentBodyCreator();
    }

    /**
     * Содержит Task Id, html и Alias.
     */
    final class AdditionFieldHtml implements EditTextResult {

        private final long taskId;
        private final String html;
        private final String alias;

        /**
         * html and alias must be non-null; taskId accepts any long.
         */
        public AdditionFieldHtml(long taskId, String html, String alias) {
            Intrinsics.checkNotNullParameter(html, "html");
            Intrinsics.checkNotNullParameter(alias, "alias");
            this.taskId = taskId;
            this.html = html;
            this.alias = alias;
        }

        @Override
        public long getTaskId() {
            return this.taskId;
        }

        public String getHtml() {
            return this.html;
        }

        public final String getAlias() {
            return this.alias;
        }

        public String toString() {
            return "AdditionFieldHtml(taskId=" + this.taskId + ", html=" + this.html + ", alias=" + this.alias + ")";
        }

        /**
         * Hashes taskId, html and alias with the multiplier 31, the same fields that equals
         * compares.
         */
        public int hashCode() {
            int result = Long.hashCode(this.taskId);
            result = result * 31 + this.html.hashCode();
            result = result * 31 + this.alias.hashCode();
            return result;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Because the class check comes first, another variant with the same task id and html
            // is never equal.
            if (!(other instanceof AdditionFieldHtml)) {
                return false;
            }
            AdditionFieldHtml that = (AdditionFieldHtml) other;
            if (this.taskId != that.taskId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.html, that.html)) {
                return false;
            }
            return Intrinsics.areEqual(this.alias, that.alias);
        }

        public int describeContents() {
            return 0;
        }

        /**
         * The order taskId, html, alias is what ResultAdditionFieldHtmlCreator reads back.
         */
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeLong(this.taskId);
            dest.writeString(this.html);
            dest.writeString(this.alias);
        }

        /**
         * Реализует интерфейс Parcelable Creator, предназначенный для создания [AdditionFieldHtml] из Parcel данных
         * и создания массивов [AdditionFieldHtml].
         */
        public static final class ResultAdditionFieldHtmlCreator implements Parcelable.Creator {

            public EditTextResult.AdditionFieldHtml createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads in the written order; a null html or alias throws in the constructor.
                return new EditTextResult.AdditionFieldHtml(parcel.readLong(), parcel.readString(), parcel.readString());
            }

            /**
             * Returns an array of the requested size with all slots null.
             */
            public EditTextResult.AdditionFieldHtml[] newArray(int size) {
                return new EditTextResult.AdditionFieldHtml[size];
            }
        }

        /**
         * Статическое поле CREATOR для [AdditionFieldHtml].
         * CREATOR реализует интерфейс Parcelable.Creator и необходим для создания объектов [AdditionFieldHtml]
         * из Parcel данных.
         */
        public static final Parcelable.Creator<EditTextResult.AdditionFieldHtml> CREATOR = new ResultAdditionFieldHtmlCreator();
    }
}
