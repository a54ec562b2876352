/*
 * Shows a client's activity comments as a scrolling list, each with an avatar, a comment bubble
 * with styled text, and a row of attachment thumbnails, followed by a box for writing a new
 * comment. None of these composables loads or parses anything itself. Each need is sent up as a
 * ContentEvent through the one onEventListener callback, and the result comes back through a
 * callback in that event, which writes into remembered state and redraws the item. The comment
 * text has to be measured first, because the parse request needs the width of its box.
 */
package app.clientdetail

import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.R
import app.client.ClientActivity
import app.editor.CommentInput
import app.editor.ItemDivider
import app.editor.PagedItemsList
import app.editor.PanelCommentConfig
import app.editor.PanelEvent
import app.files.FileIcons
import app.theme.AppFontFamily
import app.theme.BorderGray
import app.theme.BubbleBackground
import app.theme.SubtitleColor
import ru.valridex.intradesk.common.data.model.Attachment
import kotlinx.coroutines.delay

@Composable
fun CommentsList(
    comments: List<ClientActivity>,
    onEventListener: (ContentEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // The same state object goes to PagedItemsList, so the scroll below moves the list that is
        // on screen.
        val listState = rememberLazyListState()

        // Scroll back to the first item whenever the number of comments changes
        LaunchedEffect(comments.size) {
            // With no items there is no index 0, so the effect does nothing.
            if (comments.isNotEmpty()) {
                listState.animateScrollToItem(0)
            }
        }

        // The list gets weight(1f) so the input box stays below it. Each item's title is updatedAt
        // and updatedBy joined by one space. Loading more sends the same OnRetry event used for a
        // retry.
        PagedItemsList(
            items = comments,
            pageSize = 20,
            loadThreshold = 21,
            state = listState,
            key = { index, commentItem -> commentKey(index, commentItem) },
            onLoad = { sendRefreshEvent(onEventListener) },
            onVisibleIndexChanged = { },
            modifier = Modifier.weight(1f),
        ) { commentItem ->
            renderCommentBlock(commentItem.creatorId,
                commentItem.updatedAt + " " + commentItem.updatedBy,
                commentItem.text,
                commentItem.attachments,
                onEventListener)
        }
        renderCommentInput(onEventListener)
    }
}

/**
 * The key is built from id and updatedAt only, so id 7 at "X" gives "7-X". An edit that changes
 * updatedAt makes a new key, and the item's remembered avatar and parsed text start over.
 */
private fun commentKey(index: Int, commentItem: ClientActivity): String {
    return "${commentItem.id}-${commentItem.updatedAt}"
}

private fun sendRefreshEvent(onEventListener: (ContentEvent) -> Unit) {
    onEventListener.invoke(ContentEvent.OnRetry)
}

/**
 * id is the creator's id. It is used only to request the avatar and to key the avatar state.
 */
@Composable
fun renderCommentBlock(
    id: Long,
    title: String,
    content: String,
    attachments: List<Attachment>,
    onEventListener: (ContentEvent) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Keyed on id, so a block reused for another creator shows the placeholder until that
        // creator's avatar arrives.
        var bitmap by remember(id) { mutableStateOf<Bitmap?>(null) }

        // The avatar is requested once per id. The handler calls back with a Bitmap, or with null,
        // which keeps the placeholder.
        LaunchedEffect(id) {
            onEventListener.invoke(ContentEvent.OnLoadUserAvatar(id) { bitmap = it })
        }

        // Render avatar image
        if (bitmap != null) {
            // RoundedCornerShape(50) means 50 percent corners, so the avatar is clipped to a
            // circle.
            Image(
                bitmap = bitmap!!.asImageBitmap(),
                contentDescription = "",
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .size(42.dp, 42.dp)
                    .size(42.dp),
            )
        } else {
            Image(
                painter = painterResource(R.drawable.ic_avatar_placeholder),
                contentDescription = "",
                modifier = Modifier
                    .size(42.dp, 42.dp)
                    .size(42.dp),
            )
        }

        // Starts at zero width, and goes back to zero when title or content change, so a parse is
        // never asked for with a stale width.
        val contentBoxSize = remember(title, content) { mutableStateOf(IntSize.Zero) }

        // Starts as the raw content wrapped as a plain Spanned, so the text shows at once and is
        // replaced when the parsed version arrives.
        val commentEventPars = remember(title, content) {
            mutableStateOf<Spanned>(SpannedString.valueOf(content))
        }

        val density = LocalDensity.current

        // Ask for the comment to be parsed once the width of its box is known
        LaunchedEffect(title, contentBoxSize.value.width) {
            // The pixel width goes to dp and back to pixels, giving about the same count, so 300
            // px gives 300.
            val maxWidth = with(density) { contentBoxSize.value.width.toDp().toPx() }.toInt()
            // A zero width means the TextView has not been laid out yet. The effect runs again
            // when onSizeChanged reports a real width.
            if (maxWidth == 0) return@LaunchedEffect
            // Writing the parsed Spanned into commentEventPars triggers the AndroidView update
            // block, which sets the new text.
            onEventListener.invoke(ContentEvent.OnParsComment(content, maxWidth) { commentEventPars.value = it })
        }

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
        ) {
            Text(
                text = title,
                modifier = Modifier,
                color = SubtitleColor,
                fontSize = 11.sp,
                fontWeight = FontWeight.Light,
                fontFamily = AppFontFamily,
            )

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Render comment
                if (content.isNotEmpty()) {
                    Row(
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .weight(1f)
                            .clip(RoundedCornerShape(8.dp))
                            .background(BubbleBackground)
                            .border(1.dp, BorderGray, RoundedCornerShape(8.dp))
                            .padding(5.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The factory builds the TextView once. The update block runs again
                        // whenever commentEventPars changes. LinkMovementMethod lets link spans in
                        // the parsed text react to taps.
                        AndroidView(
                            factory = {
                                TextView(it).apply {
                                    textSize = 12f
                                    setTypeface(typeface, Typeface.NORMAL)
                                    movementMethod = LinkMovementMethod.getInstance()
                                }
                            },
                            modifier = Modifier
                                .padding(3.dp)
                                .weight(1f)
                                .onSizeChanged { contentBoxSize.value = it },
                            update = {
                                it.setText(commentEventPars.value, TextView.BufferType.SPANNABLE)
                            }
                        )
                    }
                }
            }

            // MP3 and WAV attachments are left out of the strip. An attachment with a null
            // contentType still passes and is shown with an empty type.
            val filteredAttachments =
                attachments.filter { it.contentType != "audio/mpeg" && it.contentType != "audio/x-wav" }

            if (filteredAttachments.isNotEmpty()) {
                // Render attachments
                LazyRow(
                    modifier = Modifier.padding(top = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The item's position is passed as thumbnailSize, which sets the delay before
                    // its thumbnail is requested. Null id, name or type become empty strings.
                    itemsIndexed(filteredAttachments) { index, item ->
                        renderAttachmentItem(
                            id = item.id ?: "",
                            name = item.name ?: "",
                            type = item.contentType ?: "",
                            thumbnailSize = index,
                            onLoadThumbnail = onEventListener,
                            onClick = onEventListener
                        )
                    }
                }
            }
        }
    }
    // The divider sits outside the Row, under the whole block, so it spans the full width.
    ItemDivider()
}

@Composable
fun renderCommentInput(
    onEventListener: (ContentEvent) -> Unit,
) {
    // The draft lives only in this composable. It survives recomposition but is lost if the input
    // leaves composition.
    val inputCommentText = remember {
        mutableStateOf("")
    }
    val comment = inputCommentText.value

    CommentInput(
        comment,
        config = PanelCommentConfig(isSendEnabled = true),
    ) {
        // Other panel events are ignored.
        when (it) {
            is PanelEvent.OnChangeText -> inputCommentText.value = it.value
            is PanelEvent.OnSendMessage -> {
                // A blank draft such as "   " is neither sent nor cleared. Non-blank text is sent
                // as typed, untrimmed, then the box is emptied.
                if (inputCommentText.value.isNotBlank()) {
                    onEventListener.invoke(ContentEvent.OnSendComment(inputCommentText.value))
                    inputCommentText.value = ""
                }
            }

            else -> {}
        }
    }
}

/**
 * Tapping anywhere on the 80 dp column sends OnOpenDocument with the id, name and type.
 * onLoadThumbnail accepts only thumbnail events, while onClick accepts any ContentEvent.
 */
@Composable
fun renderAttachmentItem(
    id: String,
    name: String,
    type: String,
    thumbnailSize: Int,
    onLoadThumbnail: (event: ContentEvent.OnLoadThumbnail) -> Unit,
    onClick: (event: ContentEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .width(80.dp)
            .padding(horizontal = 4.dp)
            .clickable { onClick.invoke(ContentEvent.OnOpenDocument(id, name, type)) },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The request waits 1000 ms plus 100 ms per position, so position 0 waits 1000 ms and
        // position 3 waits 1300 ms. With key true it fires once each time the item enters
        // composition, not when id changes.
        var bitmap by remember(id) { mutableStateOf<Bitmap?>(null) }

        // Thumbnails are requested one after another, staggered by their position
        LaunchedEffect(key1 = true, block = {
            delay(1000 + thumbnailSize * 100L)
            onLoadThumbnail.invoke(ContentEvent.OnLoadThumbnail(id, name) { bitmap = it })
        })

        // The icon chosen from the file name is shown until a thumbnail bitmap arrives, and stays
        // if the callback passes null.
        val iconRes = FileIcons.iconForFileName(name)
        if (bitmap != null) {
            // Crop fills the 60 by 40 dp frame, cutting off whatever does not fit.
            Image(
                bitmap = bitmap!!.asImageBitmap(),
                contentDescription = "",
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .size(60.dp, 40.dp)
                    .size(60.dp),
                contentScale = ContentScale.Crop,
            )
        } else {
            Image(
                painter = painterResource(iconRes),
                contentDescription = "",
                modifier = Modifier
                    .size(60.dp, 40.dp)
                    .size(60.dp),
            )
        }
        // Long names wrap to two lines, then end with an ellipsis.
        Text(
            text = name,
            modifier = Modifier,
            color = BorderGray,
            fontSize = 10.sp,
            fontWeight = FontWeight.Light,
            fontFamily = AppFontFamily,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}
