package ru.valridex.intradesk.common.data.model

// Kotlin callers use the conversions of EditTextResultKt as extensions; each hands on to it.

fun EditTextDetail.AdditionFieldHtml.toAdditionFieldResult(resultHtml: String): EditTextResult.AdditionFieldHtml =
    EditTextResultKt.toAdditionFieldResult(this, resultHtml)

fun EditTextDetail.CommentBody.toCommentBodyResult(resultHtml: String): EditTextResult.CommentBody =
    EditTextResultKt.toCommentBodyResult(this, resultHtml)

fun EditTextDetail.TaskDescription.toTaskDescriptionResult(resultHtml: String): EditTextResult.TaskDescription =
    EditTextResultKt.toTaskDescriptionResult(this, resultHtml)
