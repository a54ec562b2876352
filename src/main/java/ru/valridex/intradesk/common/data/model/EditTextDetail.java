/*
 * Parcelable input models for an HTML text editor, one for each kind of edited text: a task
 * description, a comment body and an additional field. Each variant carries a task id, the HTML
 * and an editing flag, plus one field of its own: a second mode flag, a comment id or an alias.
 * Each writeToParcel writes its fields in a fixed order that the matching Creator reads back in
 * the same order, storing booleans as 1 or 0 ints. Every string field is null-checked in its
 * constructor, so a parcel holding a null for any of them fails on reading.
 */
package ru.valridex.intradesk.common.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only isEditing and getHtml are shared; getTaskId and each variant's extra field are declared on
 * the variants, so callers that need them must cast to the concrete class.
 */
public interface EditTextDetail extends Parcelable {

    boolean isEditing();

    String getHtml();

    /**
     * Содержит Task Id, html описание и флаги режима редактирования.
     */
    final class TaskDescription implements EditTextDetail {

        private final long taskId;
        private final String html;
        private final boolean isEditing;
        /**
         * Kept only on TaskDescription and independent of isEditing; it is not part of the
         * interface, so it is visible only through the concrete class.
         */
        private final boolean isNowEditMode;

        /**
         * Only html is null-checked; taskId may be any long.
         */
        public TaskDescription(long taskId, String html, boolean isEditing, boolean isNowEditMode) {
            Intrinsics.checkNotNullParameter(html, "html");
            this.taskId = taskId;
            this.html = html;
            this.isEditing = isEditing;
            this.isNowEditMode = isNowEditMode;
        }

        /**
         * Bit value 4 in mask forces isEditing to false and bit value 8 forces isNowEditMode to
         * false, otherwise the passed values are kept; the marker is never read. Example: mask 12
         * with true, true yields false, false; mask 8 with true, true yields true, false.
         */
        public TaskDescription(long taskId, String html, boolean isEditing, boolean isNowEditMode, int mask, DefaultConstructorMarker marker) {
            this(taskId, html, (mask & 4) != 0 ? false : isEditing, (mask & 8) != 0 ? false : isNowEditMode);
        }

        public long getTaskId() {
            return this.taskId;
        }

        @Override
        public String getHtml() {
            return this.html;
        }

        @Override
        public boolean isEditing() {
            return this.isEditing;
        }

        public final boolean isNowEditMode() {
            return this.isNowEditMode;
        }

        public String toString() {
            return "TaskDescription(taskId=" + this.taskId + ", html=" + this.html + ", isEditing=" + this.isEditing + ", isNowEditMode=" + this.isNowEditMode + ")";
        }

        /**
         * Mixes all four fields with the multiplier 31; Boolean.hashCode gives 1231 for true and
         * 1237 for false, so flipping either flag changes the result.
         */
        public int hashCode() {
            int result = Long.hashCode(this.taskId);
            result = result * 31 + this.html.hashCode();
            result = result * 31 + Boolean.hashCode(this.isEditing);
            result = result * 31 + Boolean.hashCode(this.isNowEditMode);
            return result;
        }

        /**
         * Returns false at the first mismatch, checking taskId, then html, then the two flags; it
         * uses the same four fields as hashCode, so equal objects hash alike.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TaskDescription)) {
                return false;
            }
            TaskDescription that = (TaskDescription) other;
            if (this.taskId != that.taskId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.html, that.html)) {
                return false;
            }
            if (this.isEditing != that.isEditing) {
                return false;
            }
            return this.isNowEditMode == that.isNowEditMode;
        }

        /**
         * Zero, because the parcel carries no file descriptors, only a long, a string and ints.
         */
        public int describeContents() {
            return 0;
        }

        /**
         * The write order taskId, html, isEditing, isNowEditMode must match the reads in
         * DetailTaskDescriptionCreator; reordering one side shifts every later value.
         */
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeLong(this.taskId);
            dest.writeString(this.html);
            // Booleans go out as 1 or 0, and the reader treats any non-zero int as true.
            dest.writeInt(this.isEditing ? 1 : 0);
            dest.writeInt(this.isNowEditMode ? 1 : 0);
        }

        /**
         * Реализует интерфейс Parcelable Creator, предназначенный для создания [TaskDescription] из Parcel данных
         * и создания массивов [TaskDescription].
         */
        public static final class DetailTaskDescriptionCreator implements Parcelable.Creator {

            public EditTextDetail.TaskDescription createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the reads happen in the written
                // order; a null string read for html makes the constructor throw.
                return new EditTextDetail.TaskDescription(parcel.readLong(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
            }

            /**
             * Returns an array of the requested size with every slot null.
             */
            public EditTextDetail.TaskDescription[] newArray(int size) {
                return new EditTextDetail.TaskDescription[size];
            }
        }

        /**
         * Статическое поле CREATOR для [TaskDescription].
         * CREATOR реализует интерфейс Parcelable.Creator и необходим для создания объектов [TaskDescription]
         * из Parcel данных.
         */
        public static final Parcelable.Creator<EditTextDetail.TaskDescription> CREATOR = new DetailTaskDescriptionCreator();
    }

    /**
     * Содержит TaskId, html описание, флаг режима редактирования и CommentId.
     */
    final class CommentBody implements EditTextDetail {

        private final long taskId;
        private final String html;
        private final boolean isEditing;
        private final String commentId;

        /**
         * html and commentId must both be non-null; the comment id is kept as a string, not a
         * number.
         */
        public CommentBody(long taskId, String html, boolean isEditing, String commentId) {
            Intrinsics.checkNotNullParameter(html, "html");
            Intrinsics.checkNotNullParameter(commentId, "commentId");
            this.taskId = taskId;
            this.html = html;
            this.isEditing = isEditing;
            this.commentId = commentId;
        }

        public long getTaskId() {
            return this.taskId;
        }

        @Override
        public String getHtml() {
            return this.html;
        }

        @Override
        public boolean isEditing() {
            return this.isEditing;
        }

        public final String getCommentId() {
            return this.commentId;
        }

        public String toString() {
            return "CommentBody(taskId=" + this.taskId + ", html=" + this.html + ", isEditing=" + this.isEditing + ", commentId=" + this.commentId + ")";
        }

        /**
         * The hash covers all four fields, the same set that equals compares, so equal bodies hash
         * alike.
         */
        public int hashCode() {
            int result = Long.hashCode(this.taskId);
            result = result * 31 + this.html.hashCode();
            result = result * 31 + Boolean.hashCode(this.isEditing);
            result = result * 31 + this.commentId.hashCode();
            return result;
        }

        /**
         * Fields are compared in the order taskId, html, isEditing, commentId, returning false at
         * the first difference.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CommentBody)) {
                return false;
            }
            CommentBody that = (CommentBody) other;
            if (this.taskId != that.taskId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.html, that.html)) {
                return false;
            }
            if (this.isEditing != that.isEditing) {
                return false;
            }
            return Intrinsics.areEqual(this.commentId, that.commentId);
        }

        public int describeContents() {
            return 0;
        }

        /**
         * The order taskId, html, isEditing, commentId is mirrored by DetailCommentBodyCreator;
         * commentId goes last, after the flag int.
         */
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeLong(this.taskId);
            dest.writeString(this.html);
            dest.writeInt(this.isEditing ? 1 : 0);
            dest.writeString(this.commentId);
        }

        /**
         * Реализует интерфейс Parcelable Creator, предназначенный для создания [CommentBody] из Parcel данных
         * и создания массивов [CommentBody].
         */
        public static final class DetailCommentBodyCreator implements Parcelable.Creator {

            public EditTextDetail.CommentBody createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads a long, a string, an int and a string in the written order; a null string
                // for html or commentId makes construction throw.
                return new EditTextDetail.CommentBody(parcel.readLong(), parcel.readString(), parcel.readInt() != 0, parcel.readString());
            }

            public EditTextDetail.CommentBody[] newArray(int size) {
                return new EditTextDetail.CommentBody[size];
            }
        }

        /**
         * Статическое поле CREATOR для [CommentBody].
         * CREATOR реализует интерфейс Parcelable.Creator и необходим для создания объектов [CommentBody]
         * из Parcel данных.
         */
        public static final Parcelable.Creator<EditTextDetail.CommentBody> CREATOR = new DetailCommentBodyCreator();
    }

    /**
     * Содержит TaskId, html описание, флаг режима редактирования и Alias поля.
     */
    final class AdditionFieldHtml implements EditTextDetail {

        private final long taskId;
        private final String html;
        private final boolean isEditing;
        private final String alias;

        /**
         * html and alias must both be non-null; any taskId is accepted.
         */
        public AdditionFieldHtml(long taskId, String html, boolean isEditing, String alias) {
            Intrinsics.checkNotNullParameter(html, "html");
            Intrinsics.checkNotNullParameter(alias, "alias");
            this.taskId = taskId;
            this.html = html;
            this.isEditing = isEditing;
            this.alias = alias;
        }

        public long getTaskId() {
            return this.taskId;
        }

        @Override
        public String getHtml() {
            return this.html;
        }

        @Override
        public boolean isEditing() {
            return this.isEditing;
        }

        public final String getAlias() {
            return this.alias;
        }

        public String toString() {
            return "AdditionFieldHtml(taskId=" + this.taskId + ", html=" + this.html + ", isEditing=" + this.isEditing + ", alias=" + this.alias + ")";
        }

        /**
         * Combined the same way as in the other variants, with alias in the last slot.
         */
        public int hashCode() {
            int result = Long.hashCode(this.taskId);
            result = result * 31 + this.html.hashCode();
            result = result * 31 + Boolean.hashCode(this.isEditing);
            result = result * 31 + this.alias.hashCode();
            return result;
        }

        /**
         * The class check comes first, so a CommentBody whose task id, html and flag match and
         * whose comment id equals this alias is still not equal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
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
            if (this.isEditing != that.isEditing) {
                return false;
            }
            return Intrinsics.areEqual(this.alias, that.alias);
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Written as a long, a string, an int and a string, the order in which
         * DetailAdditionFieldHtmlCreator reads them back.
         */
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeLong(this.taskId);
            dest.writeString(this.html);
            dest.writeInt(this.isEditing ? 1 : 0);
            dest.writeString(this.alias);
        }

        /**
         * Реализует интерфейс Parcelable Creator, предназначенный для создания [AdditionFieldHtml] из Parcel данных
         * и создания массивов [AdditionFieldHtml].
         */
        public static final class DetailAdditionFieldHtmlCreator implements Parcelable.Creator {

            public EditTextDetail.AdditionFieldHtml createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads in the written order; the flag int becomes true for any non-zero value,
                // and a null html or alias makes construction throw.
                return new EditTextDetail.AdditionFieldHtml(parcel.readLong(), parcel.readString(), parcel.readInt() != 0, parcel.readString());
            }

            /**
             * Returns an array of the requested size with all slots null.
             */
            public EditTextDetail.AdditionFieldHtml[] newArray(int size) {
                return new EditTextDetail.AdditionFieldHtml[size];
            }
        }

        /**
         * Статическое поле CREATOR для [AdditionFieldHtml].
         * CREATOR реализует интерфейс Parcelable.Creator и необходим для создания объектов [AdditionFieldHtml]
         * из Parcel данных.
         */
        public static final Parcelable.Creator<EditTextDetail.AdditionFieldHtml> CREATOR = new DetailAdditionFieldHtmlCreator();
    }
}
