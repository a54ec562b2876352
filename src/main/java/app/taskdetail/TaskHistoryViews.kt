@file:JvmName("TaskHistoryViewsKt")

package app.taskdetail

import android.text.Spanned
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import app.history.HistoryEvent
import app.history.HistoryItem
import app.history.HistoryNotificationMailsState
import app.history.HistoryVisitor
import app.incident.AudienceType
import ru.valridex.intradesk.R

/**
 * The card's history: each item with its author (a tap opens the author's card), date and mails,
 * its comments (likes, who saw them), attached files (a tap opens or plays them) and field changes,
 * and "show more" while the server has more.
 */
@Composable
fun TaskHistoryList(
    state: HistoryLoadState,
    mails: MailSearchResult?,
    visitors: List<HistoryVisitor>,
    textFormatter: (String, Int) -> Spanned,
    onEvent: (HistoryAction) -> Unit,
) {
    if (state !is HistoryLoadState.Complete) return
    Text(stringResource(R.string.history_title), fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 16.dp))
    state.historyItems.filterIsInstance<HistoryItem>().forEach { item ->
        Column(modifier = Modifier.padding(top = 8.dp)) {
            Row {
                Text(item.userName, fontWeight = FontWeight.Bold,
                    modifier = Modifier.clickable { onEvent(HistoryAction.OpenUserDetail.box(item.userId)) })
                Text(app.hints.DateFormatter.INSTANCE.formatIsoDateTime(item.eventAt) ?: item.eventAt,
                    fontSize = 12.sp, modifier = Modifier.padding(start = 8.dp))
            }
            if (item.historyNotificationMailsState != HistoryNotificationMailsState.DISABLE) {
                MailsStatusTitle(stringResource(R.string.history_mails), item.historyNotificationMailsState) {
                    onEvent(HistoryAction.LoadHistoryMails.box(item.uid))
                }
                (mails as? MailSearchResult.Result)?.takeIf { it.historyUid == item.uid }?.mails
                    ?.filterIsInstance<MailSearchResponseItem>()?.forEach { Text(it.userName, fontSize = 12.sp) }
            }
            item.historyEvents.filterIsInstance<HistoryEvent>().forEach { event ->
                when (event) {
                    is HistoryEvent.CommentEvent -> {
                        CommentEventItem(event, item.userId, item.uid, item.isLikedSelf, true, item.likeCount.toLong(),
                            event.blockName == app.task.TaskField.PRIVATE_COMMENT.key, visitors,
                            textFormatter, onEvent)
                        // a comment the user has not seen yet: the server learns that the user saw it
                        if (!item.isVisitedSelf) LaunchedEffect(item.uid) { onEvent(HistoryAction.SetViewingCommentFact(item)) }
                    }
                    is HistoryEvent.AttachmentEvent -> Row {
                        Text(event.attachName, modifier = Modifier.clickable { onEvent(HistoryAction.OpenAttachment(event)) })
                        if (event.attachType.startsWith("audio")) TextButton(onClick = {
                            onEvent(HistoryAction.PreloadAudio(event.attachId, event.attachName, event.attachId, true))
                        }) { Text(stringResource(R.string.history_play)) }
                    }
                    is HistoryEvent.UpdateEvent -> Text(fieldTitle(event) + ": " +
                        HtmlCompat.fromHtml(event.newValue, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim())
                    else -> Unit
                }
            }
        }
    }
    if (state.availableMore) TextButton(onClick = { onEvent(HistoryAction.LoadMore(state.historyItems.size)) }) {
        Text(stringResource(R.string.history_more))
    }
}

/** A changed field's title: its name in the task's form, else the card's own title of the field (observers and their groups under the card's one row), else its key. */
@Composable
private fun fieldTitle(event: HistoryEvent): String = event.decryptionName.ifEmpty {
    if (event.blockName == app.task.TaskField.DESCRIPTION.key) stringResource(R.string.description)
    else if (event.blockName == app.task.TaskField.NAME.key) stringResource(R.string.task_name)
    else if (event.blockName in listOf(app.task.TaskField.OBSERVER_LIST.key, app.task.TaskField.OBSERVER_GROUP_LIST.key)) stringResource(R.string.task_observers)
    else if (event.blockName == app.task.TaskField.ASSETS.key) stringResource(R.string.assetsField)
    else app.task.fields.TaskFieldInfo.cardFields.find { it.key == event.blockName }?.title ?: event.blockName
}

/** The mails line of a history item: its state, and a tap lists who the mails went to. */
@Composable
fun MailsStatusTitle(title: String, state: HistoryNotificationMailsState, modifier: Modifier = Modifier, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(title + if (state == HistoryNotificationMailsState.SUCCESS) " ✓" else "", fontSize = 12.sp)
    }
}

/**
 * A comment of the history: its text (through [textFormatter]), whom it was for, a like button
 * (ToggleRequestAction: one request at a time) and who saw it (ToggleClickAction loads them).
 */
@Composable
fun CommentEventItem(
    event: HistoryEvent.CommentEvent,
    userId: Long,
    historyItemUId: String,
    isLikedSelf: Boolean,
    showLikes: Boolean,
    likeCount: Long,
    isPrivate: Boolean = false,
    visitors: List<HistoryVisitor>,
    textFormatter: (String, Int) -> Spanned,
    onEvent: (HistoryAction) -> Unit,
) {
    // its links open their screens; a tap elsewhere opens the whole text (OpenDetailDescription)
    LinkedText(textFormatter(event.value, androidx.compose.material.MaterialTheme.colors.primary.toArgb()),
        Modifier.clickable { onEvent(HistoryAction.OpenDetailDescription(userId, historyItemUId, event)) })
    if (isPrivate) Text(stringResource(R.string.audience_only_users), fontSize = 12.sp)
    if (!showLikes) return
    val busy = remember(historyItemUId) { mutableStateOf(false) }
    val like = remember(historyItemUId, isLikedSelf) { mutableStateOf(isLikedSelf) }
    val visitorsShown = remember(historyItemUId) { mutableStateOf(false) }
    Row {
        TextButton(onClick = ToggleRequestAction(busy, onEvent, historyItemUId, like)) {
            // the count as the server gave it, with the user's own like as just toggled
            val count = likeCount + (if (like.value == isLikedSelf) 0 else if (like.value) 1 else -1)
            Text((if (like.value) "♥ " else "♡ ") + stringResource(R.string.history_like) + if (count > 0) " $count" else "")
        }
        TextButton(onClick = ToggleClickAction(onEvent, historyItemUId, visitorsShown)) {
            Text(stringResource(R.string.history_visitors))
        }
    }
    if (visitorsShown.value) visitors.forEach { Text(it.userName + if (it.isLiked) " ♥" else "", fontSize = 12.sp) }
}

/** Whom the next comment is for: the audiences a comment of the task can have. */
@Composable
fun CommentAudienceMenu(audience: AudienceType, onSelect: (AudienceType) -> Unit) {
    val expanded: MutableState<Boolean> = remember { mutableStateOf(false) }
    TextButton(onClick = { expanded.value = !expanded.value }) { Text(audienceTitle(audience) + " ▾") }
    if (expanded.value) listOf(AudienceType.ALL, AudienceType.ONLY_USERS).forEach { option ->
        TextButton(onClick = { onSelect(option); expanded.value = false }) { Text(audienceTitle(option)) }
    }
}

@Composable
private fun audienceTitle(audience: AudienceType): String = stringResource(
    if (audience == AudienceType.ONLY_USERS) R.string.audience_only_users else R.string.audience_all
)

/** The attach menu of the comment (inline, as the card's other menus) (FilePickerOption): files, gallery images, a photo, a voice note. */
@Composable
fun AttachFileMenu(onSelect: (FilePickerOption) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    TextButton(onClick = { expanded.value = !expanded.value }) { Text(stringResource(R.string.history_attach)) }
    if (expanded.value) FilePickerOption.values().forEach { option ->
        TextButton(onClick = { expanded.value = false; onSelect(option) }) { Text(stringResource(option.resId)) }
    }
}
