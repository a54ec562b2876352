/*
 * Shows one support ticket as a chat screen: a top bar with the ticket title, the list of
 * messages, a row of files queued for upload, and an answer field with a send button. Dagger
 * builds the dependencies in onCreate, using the ticket number from the fragment arguments. The
 * injected view model drives everything: its state flow feeds the Compose tree, and its file and
 * image event flows are collected while the fragment is started and turned into file intents or
 * image pop-ups. Each message is rendered by renderMessage, which hands its HTML body to
 * renderComment. renderComment parses the HTML only after the width of its text box is known, so
 * inline images can be sized to fit.
 */
package app.support.ticket

import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Send
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import app.informer.LoaderActionState
import app.informer.LoaderState
import app.informer.Screen
import designsystem.AppDivider
import app.images.PopUpInformer
import app.editor.PopUpDialogInformer
import di.DaggerSupportComponent
import app.support.di.SupportComponent
import app.support.di.SupportDepsHolder
import app.support.di.SupportFragmentModule
import app.hints.FileUtils
import app.hints.HtmlImageGetter
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import support.TicketMessage
import navigation.navigateBack
import navigation.navigateTo
import ru.valridex.intradesk.common.data.model.Attachment
import ru.valridex.support.R
import ru.valridex.support.databinding.FragmentSupportTicketDetailBinding
import theme.AppFontFamily
import theme.AuthorNameColor
import theme.FileNameColor
import theme.MessageBackgroundColor
import theme.OutlineColor
import theme.TopBarBackgroundColor
import app.files.openOrSaveFileIntent
import app.files.showImageInPopUp

/**
 * The layout is inflated by the Fragment constructor. The view binding only binds to it, and the
 * Compose tree is placed inside its compose view. Injection must finish in onCreate, because
 * viewModel is lateinit and every later step reads it.
 */
class SupportTicketDetailFragment : Fragment(R.layout.fragment_support_ticket_detail) {

    companion object {
        /**
         * The ticket number is stored under the same key that buildTicketComponent reads back, so
         * both literals must stay identical.
         */
        fun newInstance(ticketNumber: Long) = SupportTicketDetailFragment().apply {
            arguments = bundleOf("support_ticket_number_key" to ticketNumber)
        }
    }

    /**
     * The view model is supplied by the component built in buildTicketComponent. It exists only
     * after inject(this) runs, and reading it earlier throws an uninitialized-property error.
     */
    @Inject
    lateinit var viewModel: SupportTicketViewModel

    /**
     * CreateMethod.BIND binds to the view the Fragment already inflated from
     * R.layout.fragment_support_ticket_detail, instead of inflating a second one.
     */
    private val viewBinding: FragmentSupportTicketDetailBinding by viewBinding(
        FragmentSupportTicketDetailBinding::class.java,
        CreateMethod.BIND
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModel is already set for everything the
        // framework does after this point.
        buildTicketComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    private fun buildTicketComponent(): SupportComponent {
        // Without arguments, args is null and the module receives a null ticket number. With
        // arguments but no key, Bundle.getLong returns 0L instead.
        val args: Bundle? = arguments
        val fragmentModule = SupportFragmentModule(
            this@SupportTicketDetailFragment,
            args?.getLong("support_ticket_number_key")
        )

        // The component joins the shared dependencies held in SupportDepsHolder with the fragment
        // module that carries this fragment and the ticket number.
        return DaggerSupportComponent.builder()
            .supportDeps(SupportDepsHolder.deps)
            .supportFragmentModule(fragmentModule)
            .build()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Both event collectors start before the Compose content is set, so events emitted while
        // the tree is first composed are already being watched.
        collectDownloadEvent()
        collectImageEvent()
        setupComposeContent()
    }

    private fun closeScreen() {
        // The navigation helper runs first, then the activity's own back handling. If the fragment
        // is detached, activity is null and only navigateBack runs.
        navigateBack()

        activity?.onBackPressed()
    }

    private fun collectDownloadEvent() {
        lifecycleScope.launch {
            // repeatOnLifecycle collects only while the fragment is at least STARTED. It cancels
            // the collection on stop and starts it again on the next start.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.openFileEvent.collect {
                    // Each event is a pair, and its two parts are passed unchanged to
                    // openOrSaveFileIntent.
                    openOrSaveFileIntent(it.first, it.second)
                }
            }
        }
    }

    private fun collectImageEvent() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.showImageEvent.collect {
                    // Each emitted pair is passed unchanged, first then second, to
                    // showImageInPopUp.
                    showImageInPopUp(it.first, it.second)
                }
            }
        }
    }

    private fun setupComposeContent() {
        // Everything below is recomposed from viewModel.state. Reading ticketState inside a lambda
        // makes that lambda recompose when the state changes.
        viewBinding.composeView.setContent {
            // collectAsState without an initial value needs a StateFlow and starts from its
            // current value.
            val ticketState by viewModel.state.collectAsState()

            Scaffold(
                topBar = {
                    TopAppBar(
                        modifier = Modifier,
                        backgroundColor = TopBarBackgroundColor,
                        contentPadding = PaddingValues(start = 8.dp, end = 16.dp)
                    ) {
                        IconButton(onClick = { closeScreen() }) {
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                        }
                        Text(text = ticketState.title)
                    }
                },
                content = { paddingValues ->
                    val listState = rememberLazyListState()
                    val messages by remember { derivedStateOf { ticketState.messages } }
                    val uploadFiles by remember { derivedStateOf { ticketState.uploadFiles } }

                    // Scroll to the newest message once the list is filled
                    LaunchedEffect(messages) {
                        // An empty list has lastIndex -1, which is not a valid item to scroll to,
                        // so the effect stops here.
                        if (messages.isEmpty()) return@LaunchedEffect
                        // The effect is keyed on messages. If the list changes during this 300 ms
                        // wait, this run is cancelled and a new one scrolls to the end of the new
                        // list.
                        delay(300L)
                        listState.animateScrollToItem(messages.lastIndex)
                    }

                    Column(
                        modifier = Modifier
                            .padding(paddingValues)
                            .fillMaxSize()
                    ) {
                        // weight(1F) gives the message list all the height left over, which keeps
                        // the upload row and the answer field pinned under it.
                        LazyColumn(
                            modifier = Modifier.weight(1F),
                            state = listState
                        ) {
                            // Each message gets a parser lambda. It turns the HTML body into a
                            // Spanned with HtmlImageGetter, which receives maxWidth, the pixel
                            // width measured by renderComment.
                            items(messages) { comment ->
                                renderMessage(
                                    comment,
                                    { resultComment, maxWidth ->
                                        val context = requireContext()
                                        // FROM_HTML_MODE_COMPACT separates block elements with
                                        // single line breaks. The null tag handler leaves unknown
                                        // tags unhandled.
                                        HtmlCompat.fromHtml(
                                            resultComment,
                                            HtmlCompat.FROM_HTML_MODE_COMPACT,
                                            HtmlImageGetter(resultComment, context, maxWidth),
                                            null
                                        )
                                    },
                                    comment.attachments
                                )
                            }
                        }

                        // This is a plain scrollable Row, not a lazy one, so every queued file is
                        // composed at once.
                        Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
                            for (attachment in uploadFiles) {
                                Column(
                                    modifier = Modifier
                                        .width(80.dp)
                                        .padding(horizontal = 4.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // The preview is remembered per attachment. A different
                                    // attachment at this position starts again from null and shows
                                    // the type icon.
                                    var preview by remember(attachment) { mutableStateOf<Bitmap?>(null) }

                                    // The effect is keyed on the attachment, so it runs again when
                                    // this column shows a different file.
                                    LaunchedEffect(attachment) {
                                        // Decoding starts after a one-second wait. If the
                                        // attachment leaves the row before then, the effect is
                                        // cancelled and no decode happens.
                                        delay(1000L)
                                        // A null file passes a null path to decodePreview.
                                        val bitmap = viewModel.decodePreview(attachment.file?.path)
                                        // Only a decoded bitmap replaces the preview. A null
                                        // result keeps the file-type icon.
                                        if (bitmap != null) {
                                            preview = bitmap
                                        }
                                    }

                                    val iconRes = FileUtils.getIconRes(attachment.name)

                                    // The remove icon is aligned to the top-right corner and
                                    // raised with zIndex(1F), so it is drawn over the thumbnail
                                    // and takes the taps there.
                                    Box(contentAlignment = Alignment.TopEnd) {
                                        Image(
                                            painter = painterResource(R.drawable.ic_remove_file),
                                            contentDescription = "",
                                            modifier = Modifier
                                                .clip(RoundedCornerShape(16.dp))
                                                .background(colorResource(R.color.remove_file_background))
                                                .border(2.dp, OutlineColor, RoundedCornerShape(16.dp))
                                                .padding(2.dp)
                                                .zIndex(1F)
                                                .clickable {
                                                    // The file is removed from the queue by its name,
                                                    // not by its position in the row.
                                                    viewModel.removeUploadFile(attachment.name)
                                                },
                                            alignment = Alignment.TopEnd
                                        )
                                        if (preview != null) {
                                            // The first size(60.dp, 40.dp) fixes the bounds, and
                                            // the following size(60.dp) cannot change them, so the
                                            // thumbnail is 60 by 40 dp and Crop fills it.
                                            Image(
                                                bitmap = preview!!.asImageBitmap(),
                                                contentDescription = "",
                                                modifier = Modifier
                                                    .clip(RoundedCornerShape(6.dp))
                                                    .size(60.dp, 40.dp)
                                                    .size(60.dp),
                                                contentScale = ContentScale.Crop
                                            )
                                        } else {
                                            Image(
                                                painter = painterResource(iconRes),
                                                contentDescription = "",
                                                modifier = Modifier
                                                    .size(60.dp, 40.dp)
                                                    .size(60.dp)
                                            )
                                        }
                                    }

                                    // Long file names wrap to at most two lines, then end with an
                                    // ellipsis, inside the 80 dp column.
                                    Text(
                                        text = attachment.name,
                                        modifier = Modifier.padding(top = 2.dp),
                                        color = FileNameColor,
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = AppFontFamily,
                                        textAlign = TextAlign.Center,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 2
                                    )
                                }
                            }
                        }
                        // The answer: its text and the button that sends it with the queued files.
                        val answer by viewModel.message.collectAsState()
                        // The field's text comes from viewModel.message, and each edit goes back
                        // through updateMessage. The field shows only what the view model holds.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            androidx.compose.material.OutlinedTextField(
                                value = answer,
                                onValueChange = viewModel::updateMessage,
                                modifier = Modifier.weight(1F).padding(8.dp),
                                placeholder = { Text(stringResource(R.string.support_answer_hint)) }
                            )
                            // The send button takes no arguments; the view model sends the text
                            // and queued files it already holds.
                            IconButton(onClick = { viewModel.sendMessage() }) {
                                Icon(imageVector = Icons.Filled.Send, contentDescription = stringResource(R.string.submit))
                            }
                        }
                    }

                    ticketState.loaderState?.let {
                        // The loader pop-up is placed after the Column in the same content, so it
                        // is drawn over the chat while loaderState is non-null.
                        renderLoaderState(it)
                    }
                }
            )
        }
    }

    @Composable
    private fun renderLoaderState(loaderState: LoaderState) {
        // Only the four listed action states show a pop-up; any other state shows nothing.
        when (loaderState.actionState) {
            LoaderActionState.LOADING -> PopUpInformer(
                title = stringResource(R.string.support_loading),
                isClosed = true
            )
            // While files are loading, the pop-up also shows the loader's message text under the
            // title.
            LoaderActionState.LOADING_FILES -> PopUpInformer(
                title = stringResource(R.string.support_loading_files),
                isClosed = true
            ) {
                Text(
                    text = loaderState.message(),
                    modifier = Modifier,
                    fontSize = 14.sp
                )
            }
            // Confirming calls retry. Dismissing does nothing, so the dialog stays until the state
            // changes.
            LoaderActionState.ERROR -> PopUpDialogInformer(
                text = stringResource(R.string.support_error),
                onDismiss = {},
                onConfirm = { viewModel.retry() }
            ) {
                Text(
                    text = loaderState.message(),
                    fontSize = 14.sp
                )
            }
            // Both buttons lead to the requests screen, so the only way out of a denied ticket is
            // to leave it.
            LoaderActionState.ERROR_ACCESS_DENIED -> PopUpDialogInformer(
                text = stringResource(R.string.support_access_denied),
                onDismiss = { navigateTo(Screen.RequestsScreen.INSTANCE) },
                onConfirm = { navigateTo(Screen.RequestsScreen.INSTANCE) }
            )
            else -> Unit
        }
    }

    /**
     * Lays out one message: avatar, author line, comment bubble and attachment previews, followed
     * by a divider. The caller supplies the HTML parser and the attachments.
     */
    @Composable
    fun renderMessage(
        message: TicketMessage,
        parsCommentHandler: (String, Int) -> Spanned,
        attachmentList: List<Attachment> = emptyList()
    ) {
        // SpaceBetween with a weighted Column means the avatar keeps its fixed size and the text
        // column takes the rest of the width.
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(R.drawable.ic_avatar),
                contentDescription = "",
                modifier = Modifier
                    .size(42.dp, 42.dp)
                    .size(42.dp)
            )
            Column(
                modifier = Modifier
                    .weight(1F)
                    .padding(start = 8.dp)
            ) {
                // The role is shown next to the name for everyone except the customer
                Text(
                    text = if (message.role.equals("customer", ignoreCase = true)) {
                        // For example, role "Customer" shows only the author name.
                        message.authorName
                    } else {
                        // For example, author "Anna" with role "agent" is shown as "Anna agent".
                        message.authorName + " " + message.role
                    },
                    modifier = Modifier,
                    color = AuthorNameColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFontFamily
                )

                renderComment(message, parsCommentHandler)

                // Audio attachments are not shown in the preview row
                val attachments = attachmentList.filter {
                    // Attachments with a null content type are not equal to either string, so they
                    // stay in the row.
                    it.contentType != "audio/mpeg" && it.contentType != "audio/x-wav"
                }
                if (attachments.isNotEmpty()) {
                    // The row is composed only when at least one non-audio attachment remains.
                    LazyRow(
                        modifier = Modifier.padding(top = 16.dp),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        itemsIndexed(attachments) { index, attachment ->
                            Column(
                                modifier = Modifier
                                    .width(80.dp)
                                    .padding(horizontal = 4.dp)
                                    .clickable {
                                        // Missing url, name or content type are passed as empty
                                        // strings.
                                        viewModel.openAttachment(
                                            attachment.url ?: "",
                                            attachment.name ?: "",
                                            attachment.contentType ?: ""
                                        )
                                    },
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                var preview by remember(id) { mutableStateOf<Bitmap?>(null) }

                                // Previews are requested one after another
                                LaunchedEffect(true) {
                                    // Index 0 waits 1000 ms, index 3 waits 1300 ms, so the preview
                                    // requests are spaced 100 ms apart in row order.
                                    delay(1000 + index * 100L)
                                    // The result is assigned as is, so a null result keeps the
                                    // file-type icon.
                                    preview = viewModel.loadPreview(
                                        attachment.url ?: "",
                                        attachment.name ?: ""
                                    )
                                }

                                // A missing name is looked up as an empty string to pick the icon.
                                val iconRes = FileUtils.getIconRes(attachment.name ?: "")

                                if (preview != null) {
                                    Image(
                                        bitmap = preview!!.asImageBitmap(),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .clip(RoundedCornerShape(6.dp))
                                            .size(60.dp, 40.dp)
                                            .size(60.dp),
                                        contentScale = ContentScale.Crop
                                    )
                                } else {
                                    Image(
                                        painter = painterResource(iconRes),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .size(60.dp, 40.dp)
                                            .size(60.dp)
                                    )
                                }

                                Text(
                                    text = attachment.name ?: "",
                                    modifier = Modifier,
                                    color = OutlineColor,
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = AppFontFamily,
                                    textAlign = TextAlign.Center,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2
                                )
                            }
                        }
                    }
                }
            }
        }
        // The divider is drawn after each message's row, separating it from the next message.
        AppDivider()
    }

    /**
     * Shows the parsed body of a message in a TextView bubble. Parsing waits until the view has
     * been measured, because the parser needs the width in pixels.
     */
    @Composable
    fun renderComment(
        message: TicketMessage,
        parsCommentHandler: (String, Int) -> Spanned
    ) {
        // The measured size and the parsed text are kept per message id, so another message at
        // this list position starts empty and measures again.
        val contentBoxSize = remember(message.id) {
            mutableStateOf(IntSize.Zero)
        }
        val commentEventPars = remember(message.id) {
            mutableStateOf<Spanned>(SpannedString.valueOf(""))
        }
        // Density is read during composition, because the effect below cannot read composition
        // locals itself.
        val density = LocalDensity.current

        // The comment is parsed once the width of its text box is known
        LaunchedEffect(
            message.id,
            message.authorName,
            contentBoxSize.value
        ) {
            // The size is in pixels, and converting to dp and back gives the same width. For
            // example, 540 px at density 2.0 becomes 270 dp, then 540f, then 540.
            val widthPx = with(density) { contentBoxSize.value.width.toDp().toPx() }.toInt()

            // Before the first layout the size is IntSize.Zero. Parsing is skipped until
            // onSizeChanged stores a real size, which restarts this effect.
            if (widthPx == 0) return@LaunchedEffect
            // Storing the result in state recomposes the view, and AndroidView's update block then
            // puts the new text into the TextView.
            commentEventPars.value = parsCommentHandler.invoke(
                message.text,
                widthPx
            )
        }

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth()
                    .weight(1F)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MessageBackgroundColor)
                    .border(1.dp, OutlineColor, RoundedCornerShape(8.dp))
                    .padding(5.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The factory runs once per view. update runs again whenever commentEventPars or
                // message changes, which keeps the TextView in step with the parsed text.
                AndroidView(
                    factory = { context ->
                        TextView(context).apply {
                            // TextView.setTextSize(float) reads the value in sp.
                            textSize = 12F
                        }
                    },
                    modifier = Modifier
                        .padding(3.dp)
                        .fillMaxWidth()
                        .weight(1F)
                        .onSizeChanged { size ->
                            contentBoxSize.value = size
                        },
                    update = { textView ->
                        // A comment without text is shown in italics
                        if (!message.text.trim().isBlank()) {
                            // Typeface.create with NORMAL clears any italic style left from an
                            // earlier blank comment shown in this reused view.
                            textView.setTypeface(Typeface.create(textView.typeface, Typeface.NORMAL))
                        } else {
                            textView.setTypeface(textView.typeface, Typeface.ITALIC)
                        }
                        textView.text = commentEventPars.value
                    }
                )
            }
        }
    }
}
