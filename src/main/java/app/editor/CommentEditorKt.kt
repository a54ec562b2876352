/*
 * Builds a comment input panel in Compose: a row of optional buttons around a WebView-based rich
 * text editor, with every user action reported through one PanelEvent callback. Text typed in the
 * editor goes through the view's change listener into a shared text state and out as OnChangeText.
 * The send button reads that same state when it emits OnSendMessage. Text pushed in by the caller
 * waits in a pending state until the editor's update pass inserts it and empties it. Formatting
 * choices from the tools panel travel the same way as a one-shot EditorAction, and the microphone
 * button tells a tap from a hold of 650 ms or more.
 */
package app.editor

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.R
import app.theme.BorderColor
import app.theme.IconTint
import app.theme.PanelBackground
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The config flags decide which buttons and the editor appear. fourthActive, thirdActive and
 * firstActive or secondActive set the highlight of the options, attach and microphone buttons, and
 * each button resets to that value whenever the flag changes.
 */
@Composable
fun CommentInput(
    commentText: String,
    newCommentText: String = "",
    config: PanelCommentConfig = PanelCommentConfig(),
    firstActive: Boolean = false,
    secondActive: Boolean = false,
    thirdActive: Boolean = false,
    fourthActive: Boolean = false,
    paddings: PaddingValues = PaddingValues(8.dp, 8.dp),
    modifier: Modifier = Modifier,
    onActionListener: (PanelEvent) -> Unit,
) {

    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 36.dp)
            .background(PanelBackground)
            .padding(paddings),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // isEnabled is true here, so each click flips the button's highlight as well as sending
        // OnOptionsClick.
        if (config.isShowOptions) {
            IconActionButton(
                icon = painterResource(R.drawable.ic_options),
                isEnabled = true,
                isActive = fourthActive,
                tint = IconTint,
                paddings = PaddingValues(end = 8.dp),
                onClickListener = { onActionListener(PanelEvent.OnOptionsClick) }
            )
        }

        // These states are shared with EditorBody. commentChangedText has no key, so it keeps the
        // editor's latest text across recompositions. newText is rebuilt whenever newCommentText
        // changes, so passing the same string twice in a row does not insert it again.
        val placeholder = stringResource(R.string.comment_placeholder)

        // Текущий текст редактора
        val commentChangedText = remember { mutableStateOf("") }
        // Текст, который нужно вставить в редактор
        val newText = remember(newCommentText) { mutableStateOf(newCommentText) }
        // Holds whether the formatting tools panel under the editor is open; EditorBody toggles it
        // and closes it when commentText turns blank.
        val isBold = remember { mutableStateOf(false) }
        // Passed on as isLinkInputShow; ListAction flips it and creating a link clears it.
        val isList = remember { mutableStateOf(false) }

        if (config.isShowEditor) {
            // weight(1f) lets the editor take the row width left over by the buttons.
            // isShowEditorTools decides whether the tools toggle can appear at all.
            EditorBody(
                modifier = modifier,
                modifier2 = Modifier.weight(1f),
                commentText = commentText,
                placeholder = placeholder,
                newTextState = newText,
                textState = commentChangedText,
                isBoldState = isBold,
                isListState = isList,
                firstActive = config.isShowEditorTools,
                onActionListener = onActionListener
            )
        }
        if (config.isShowAttachments) {
            IconActionButton(
                icon = painterResource(R.drawable.ic_attach),
                isEnabled = true,
                isActive = thirdActive,
                tint = Color.Black,
                onClickListener = { onActionListener(PanelEvent.OnAttachClick) }
            )
        }
        // The microphone takes the send button's place: it shows only when sending is hidden and
        // the recorder is on, so the two never appear together.
        if (!config.isShowSend && config.isShowAudioRecorder)
            EditorToolbar(
                isShowOptions = firstActive || secondActive,
                onActionListener = onActionListener
            )
        // isEnabled stays at its default false, so this button's highlight never flips. The click
        // reads commentChangedText at that moment, so an empty editor sends an empty string.
        if (config.isShowSend)
            IconActionButton(
                icon = painterResource(R.drawable.ic_send),
                tint = IconTint,
                onClickListener = { onActionListener(PanelEvent.OnSendMessage(commentChangedText.value)) }
            )
    }
}

// Элемент кнопки
@Composable
fun IconActionButton(
    icon: Painter,
    isEnabled: Boolean = false,
    isActive: Boolean = false,
    tint: Color = Color.Black,
    borderColor: Color = BorderColor,
    paddings: PaddingValues = PaddingValues(start = 8.dp),
    modifier: Modifier = Modifier,
    onClickListener: () -> Unit
) {

    // Keyed on isActive, so the highlight starts from the parameter and returns to it whenever the
    // caller passes a different value; between such changes, clicks flip it only when isEnabled is
    // true.
    var _isActive by remember(isActive) { mutableStateOf(isActive) }

    // onClickListener runs on every click whether or not isEnabled is set; the background is white
    // when the highlight is off and PanelBackground when it is on.
    IconButton(
        onClick = {
            if (isEnabled)
                _isActive = !_isActive
            onClickListener()
        },
        modifier = modifier
            .padding(paddings)
            .clip(RoundedCornerShape(8.dp))
            .background(if (!_isActive) Color.White else PanelBackground)
            .border(1.dp, borderColor, RoundedCornerShape(8.dp))
            .size(36.dp)
    ) {
        Icon(
            painter = icon, contentDescription = "",
            tint = tint
        )
    }
}


// Поле редактора
@Composable
fun EditorBody(
    modifier: Modifier = Modifier,
    modifier2: Modifier = Modifier,
    height: Dp = 36.dp,
    commentText: String = "",
    placeholder: String = "",
    newTextState: MutableState<String> = mutableStateOf(""),
    textState: MutableState<String> = mutableStateOf(""),
    isBoldState: MutableState<Boolean> = mutableStateOf(false),
    isListState: MutableState<Boolean> = mutableStateOf(false),
    firstActive: Boolean = false,
    secondActive: Boolean = false,
    onActionListener: (PanelEvent) -> Unit
) {

    // One-shot command slot: the tools panel fills it, and handleEditorTools applies it and
    // empties it.
    val editorToolsAction = remember { mutableStateOf<EditorAction?>(null) }

    // Runs on first composition and on each change of commentText; a blank value closes the tools
    // panel.
    LaunchedEffect(commentText) {
        if (commentText.isBlank()) {
            isBoldState.value = false
        }
    }

    Column(
        modifier = modifier2
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, BorderColor, RoundedCornerShape(8.dp))
            .background(Color.White)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White),
            verticalAlignment = Alignment.Top
        ) {
            // factory runs once, so the placeholder and onActionListener captured there stay those
            // of the first composition. update runs after creation and on later updates, where
            // handleEditorTools syncs the view with the Compose states. The view's height stays
            // between 36 dp and 100 dp.
            AndroidView(
                factory = { context ->
                    createRichEditor(
                        placeholder,
                        onActionListener,
                        textState,
                        context
                    )
                },
                modifier = Modifier
                    .weight(1f, fill = true)
                    .defaultMinSize(minHeight = height)
                    .background(Color.White)
                    .padding(8.dp)
                    .heightIn(max = 100.dp),
                update = { richEditorView ->
                    handleEditorTools(
                        commentText,
                        secondActive,
                        textState,
                        newTextState,
                        editorToolsAction,
                        isListState,
                        richEditorView
                    )
                }
            )

            // The tools toggle shows only when tools are enabled and the editor holds non-blank
            // text; its background mirrors isBoldState.
            if (firstActive && textState.value.isNotBlank())
                IconButton(
                    onClick = { isBoldState.value = !isBoldState.value },
                    modifier = modifier
                        .clip(RoundedCornerShape(8.dp, 0.dp, 0.dp, 0.dp))
                        .background(if (!isBoldState.value) Color.White else PanelBackground)
                        .border(1.dp, BorderColor, RoundedCornerShape(8.dp, 0.dp, 0.dp, 0.dp))
                        .padding(4.dp)
                        .size(18.dp)
                ) {
                    Icon(painter = painterResource(R.drawable.ic_editor_tools), contentDescription = "")
                }
        }

        // While the panel is open, a chosen tool is stored in editorToolsAction, and the next
        // update pass applies it to the view.
        if (isBoldState.value)
            EditorToolsPanel(
                EditorPanelStyle.Type.COMMENT,
                isLinkInputShow = isListState.value,
                onToolAction = { editorToolsAction.value = it }
            )
    }
}

// Кнопка записи: короткое нажатие переключает кнопку, удержание дольше 650 мс запускает запись
@Composable
fun EditorToolbar(
    isShowOptions: Boolean,
    onActionListener: (PanelEvent) -> Unit
) {

    // Keyed on isShowOptions, so the highlight returns to the caller's value whenever that flag
    // changes.
    var isButtonActive by remember(isShowOptions) { mutableStateOf(isShowOptions) }
    // Holds the delayed start-recording job of the current press so the release path can cancel
    // it.
    var onClickJob by remember { mutableStateOf<Job?>(null) }
    val scope = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .padding(start = 8.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(if (!isButtonActive) Color.White else PanelBackground)
            .border(1.dp, BorderColor, RoundedCornerShape(8.dp))
            .size(36.dp),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_microphone),
            contentDescription = "",
            modifier = Modifier.pointerInput(isShowOptions) {
                // pointerInput is keyed on isShowOptions, so gesture detection restarts when it
                // changes and the press handler uses the current value.
                detectTapGestures(
                    onPress = {
                        val pressTime = System.currentTimeMillis()
                        onClickJob = scope.launch {
                            delay(650)
                            // A press ended before 650 ms has already cancelled this job, so
                            // recording starts only for a hold of at least that long.
                            if (isActive) {
                                isButtonActive = true
                                onActionListener(PanelEvent.OnStartAudioRecord)
                            }
                        }
                        val isReleased = tryAwaitRelease()
                        onClickJob?.cancel()
                        if (!isReleased && System.currentTimeMillis() - pressTime >= 650L) {
                            // tryAwaitRelease returned false, so the press was cancelled rather
                            // than released. If it lasted 650 ms or more, recording had started
                            // and is stopped here; a shorter cancelled press emits nothing.
                            isButtonActive = false
                            onActionListener(PanelEvent.OnStopAudioRecord)
                        }
                        if (isReleased) {
                            // Example: a 900 ms hold starts recording at 650 ms and stops it on
                            // release. A 300 ms press takes the tap branch.
                            if (System.currentTimeMillis() - pressTime >= 650L) {
                                isButtonActive = false
                                onActionListener(PanelEvent.OnStopAudioRecord)
                            } else {
                                // Tap: with isShowOptions false the highlight flips (true becomes
                                // false, false becomes true); with isShowOptions true it is always
                                // set to true.
                                isButtonActive = if (!isShowOptions && isButtonActive) false else true
                                onActionListener(PanelEvent.OnAudioRecorderClick)
                            }
                        }
                    }
                )
            }
        )
    }
}


/**
 * The listeners wired here are the only way text and focus get from the view back to Compose.
 */
private fun createRichEditor(
    placeholder: String,
    onActionListener: (PanelEvent) -> Unit,
    commentChangedText: MutableState<String>,
    context: Context
): EditorWebView {
    // Создаем разметочный редактор
    return EditorWebView(context).apply {
        // Масштабирование
        settings.setBuiltInZoomControls(true)
        // Pinch zoom stays on while the on-screen zoom buttons are hidden. The minimumHeight of 36
        // below is in pixels, unlike the 36 dp used in Compose.
        settings.setDisplayZoomControls(false)
        // Задаем минимальную высоту
        minimumHeight = 36
        // Задаем размер шрифта
        setFontSize(12)
        // Стиль плэйсхолдера поля
        setCustomCss(
            mapOf(
                ".custom_editor[placeholder]:empty:not(:focus):before" to "font-size: 14px;"
            )
        )
        // Задаем текст placeholder
        setPlaceholder(placeholder)

        onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                onActionListener.invoke(
                    PanelEvent.OnChangeInputFocus(
                        hasFocus
                    )
                )
            }
        // Изменения текста в редакторе
        setOnTextChangeListener { text ->
            commentChangedText.value = text
            // The text is stored before the event is sent, so the send button and the tools toggle
            // use the same text that OnChangeText carries.
            onActionListener.invoke(
                PanelEvent.OnChangeText(
                    text
                )
            )
        }
    }
}

/**
 * Runs three steps in a fixed order on each update pass: clearing for blank commentText, inserting
 * pending text, then one pending tool action. While commentText is blank and secondActive is
 * false, every pass clears and refocuses the editor. CommentInput never passes secondActive, so it
 * is always false there. Insertion comes after clearing, so with commentText "" and pending "Hi"
 * the pass ends with "Hi" in the editor and in textState.
 */
private fun handleEditorTools(
    commentText: String,
    secondActive: Boolean,
    textState: MutableState<String>,
    newTextState: MutableState<String>,
    editorToolsAction: MutableState<EditorAction?>,
    flagState: MutableState<Boolean>,
    richEditorView: EditorWebView
) {
    // Если основной текст пуст
    if (commentText.isBlank() && !secondActive) {
        // Очищаем текущий текст
        textState.value = ""
        // Очищаем контент редактора
        richEditorView.setHtml("")
        // Фокусируем редактор
        richEditorView.focus()
    }

    // Установка нового текста в редактор
    if (newTextState.value.isNotBlank()) {
        // textState is set together with the view, so the send button and tools toggle see
        // inserted text without waiting for the view's change listener.
        textState.value = newTextState.value
        richEditorView.setHtml(newTextState.value)
        richEditorView.focus()
        // Прокручиваем к концу текста
        richEditorView.scrollY = 9999999
        // Emptying the pending value marks it as used, so later passes do not insert it again.
        newTextState.value = ""
    }

    // Применяем выбранное действие редактора
    if (editorToolsAction.value != null) {
        // The action state works as a one-shot command. null marks "nothing pending", and
        // the reset after the when stops the next update pass from applying the same action again.
        when (val action = editorToolsAction.value) {
            // Each formatting command is handed straight to the view, once per tool selection.
            EditorAction.BoldAction -> {
                richEditorView.bold()
            }

            EditorAction.ItalicAction -> {
                richEditorView.italic()
            }

            EditorAction.UnderlineAction -> {
                richEditorView.underline()
            }

            EditorAction.StrikeAction -> {
                richEditorView.strike()
            }

            EditorAction.QuoteAction -> {
                richEditorView.quote()
            }

            EditorAction.HeadingAction -> {
                richEditorView.heading()
            }

            EditorAction.ImageAction -> {
                richEditorView.image()
            }

            EditorAction.TableAction -> {
                richEditorView.table()
            }

            EditorAction.CodeAction -> {
                richEditorView.code()
            }

            is EditorAction.OnCreateLink -> {
                // Inserting the link also clears the flag, which closes the link input.
                richEditorView.createLink(action.link)
                flagState.value = false
            }

            EditorAction.ListAction -> {
                // This action changes no formatting; it only flips the flag that shows or hides
                // the link input in the tools panel.
                flagState.value = !flagState.value
            }

            // Redo and undo go to the view's own history.
            EditorAction.RedoAction -> richEditorView.redo()

            EditorAction.UndoAction -> richEditorView.undo()
        }
        // Обнуляем текущее действие редактора
        editorToolsAction.value = null
    }
}
