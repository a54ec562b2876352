/*
 * Turns each kind of text-edit detail into its matching edit result by pairing the edited HTML
 * from the caller with the identifiers the detail already holds. Each function rejects a null
 * receiver or null HTML before building a new result object.
 */
package ru.valridex.intradesk.common.data.model;

import kotlin.jvm.internal.Intrinsics;

public abstract class EditTextResultKt {

    public static final EditTextResult.AdditionFieldHtml toAdditionFieldResult(EditTextDetail.AdditionFieldHtml additionFieldHtml, String str) {
        Intrinsics.checkNotNullParameter(additionFieldHtml, "<this>");
        Intrinsics.checkNotNullParameter(str, "resultHtml");
        // Task id and alias come from the detail and only the HTML comes from the caller, so the
        // result points at the same task field.
        return new EditTextResult.AdditionFieldHtml(additionFieldHtml.getTaskId(), str, additionFieldHtml.getAlias());
    }

    public static final EditTextResult.CommentBody toCommentBodyResult(EditTextDetail.CommentBody commentBody, String str) {
        Intrinsics.checkNotNullParameter(commentBody, "<this>");
        Intrinsics.checkNotNullParameter(str, "resultHtml");
        // The comment id is carried over, so the result updates the comment that was opened for
        // editing.
        return new EditTextResult.CommentBody(commentBody.getTaskId(), str, commentBody.getCommentId());
    }

    public static final EditTextResult.TaskDescription toTaskDescriptionResult(EditTextDetail.TaskDescription taskDescription, String str) {
        Intrinsics.checkNotNullParameter(taskDescription, "<this>");
        Intrinsics.checkNotNullParameter(str, "resultHtml");
        // A task description needs only the task id next to the new HTML.
        return new EditTextResult.TaskDescription(taskDescription.getTaskId(), str);
    }
}
