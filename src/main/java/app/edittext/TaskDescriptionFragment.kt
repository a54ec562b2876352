/*
 * Shows a task description either as read-only HTML in a WebView or in a rich-text editor,
 * choosing by the boolean flow viewModel.loading. onCreate first seeds the view model from the
 * fragment arguments and starts collecting resultFlow; onViewReady then builds the Compose UI. In
 * edit mode, toolbar clicks store an EditorAction in Compose state. The editor's AndroidView
 * update block then applies that action and resets it to UndoAction, which serves as the idle
 * value. Typed text is kept in textForAdd and sent to applyResult on save; each emitted result is
 * posted to the shared view model, and then the fragment navigates back.
 */
package app.edittext

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Link
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.task.model.SharedResult
import app.task.model.TaskViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.di2.Injector
import app.editor.EditorAction
import app.editor.EditorWebView
import app.editor.toolbarRow
import app.theme.ToolbarBackground
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import ru.valridex.intradesk.common.data.model.EditTextDetail
import ru.valridex.intradesk.databinding.FragmentTaskDetailDescriptionBinding
import ui.base.TaskView

class TaskDescriptionFragment : TaskView<EditTextViewModel>() {

    /**
     * Binds the layout that is already inflated (CreateMethod.BIND) instead of inflating a new
     * one; the code here uses only its composeView.
     */
    private val viewBinding by viewBinding<FragmentTaskDetailDescriptionBinding>(CreateMethod.BIND)

    companion object Factory {
        // Stores the detail under "edit_detail", the key onCreate reads back; the "isEditing" and
        // "html" keys that onCreate also checks are left unset.
        fun newInstance(editTextDetail: EditTextDetail): TaskDescriptionFragment =
            TaskDescriptionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("edit_detail", editTextDetail)
                }
            }
    }

    // Routes clicks on task and article links to the "Android" JavaScript bridge.
    private fun decorateHtml(html: String): String =
        html
            .replace(
                "selftask=\"",
                "onClick=\"event.preventDefault(); getTaskNumber(this.getAttribute('selftask'))\" selftask=\"",
            )
            .replace(
                "selfkb=\"",
                "onClick=\"event.preventDefault(); getArticleNumber(this.getAttribute('selfkb'), this.getAttribute('href'))\" " +
                        "selfkb=\"",
            ) +
                "<script>\n            function getTaskNumber(taskNum) {\n            Android.returnTaskNumber(taskNum);\n            }\n            function getArticleNumber(taskNum, link) {\n            Android.returnArticleNumber(taskNum, link);\n            }\n        </script>"

    /**
     * Must run after the view exists, because it writes into the binding's ComposeView;
     * onViewReady calls it for that reason.
     */
    private fun setupEditor() {
        viewBinding.composeView.setContent {
            // The loading flag picks the mode: true shows the editor plus the link and save
            // buttons, false shows the read-only WebView.
            val isEdit by viewModel.loading.collectAsState()
            // Starts from an empty ContentRequest until the flow emits, so the first frame renders
            // empty HTML.
            val descriptionHtml by viewModel.contentRequestFlow.collectAsState(ContentRequest(""))
            // Shared by the top-bar link button and the editor's ListAction, which both toggle it;
            // creating a link sets it back to false.
            val isOpenInputLinkTool = remember {
                mutableStateOf(false)
            }
            // Last text the editor reported; it stays empty until the user types, and save then
            // falls back to the loaded HTML.
            val textForAdd = remember {
                mutableStateOf("")
            }

            Scaffold(
                topBar = {
                    TopAppBar(
                        modifier = Modifier,
                        backgroundColor = ToolbarBackground,
                        contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
                    ) {
                        renderTopBar(
                            isEdit,
                            descriptionHtml,
                            textForAdd,
                            isOpenInputLinkTool
                        )
                    }
                },
                content = {
                    // Read only, the text's task and article links open their screens (TaskLinkBridge).
                    if (!isEdit) renderWebView(ContentRequest(decorateHtml(descriptionHtml.html), descriptionHtml.id))
                    else renderEditor(descriptionHtml, isOpenInputLinkTool) {
                        // Each change the editor reports overwrites textForAdd, so it holds only
                        // the most recent text.
                        textForAdd.value = this
                    }
                }
            )
        }
    }

    @Composable
    private fun renderEditor(
        descriptionHtml: DescriptionState,
        isOpenInputLinkTool: MutableState<Boolean>,
        changeTextEvent: String.() -> Unit
    ) {
        // Keyed on the content id, so the HTML is pushed into the editor once per loaded
        // description and later updates do not overwrite the user's edits.
        val startHtmlInit = remember(descriptionHtml.id) { mutableStateOf(true) }
        // UndoAction serves as the "nothing pending" value: initRichEditor ignores it and resets
        // the state to it after applying any other action.
        val editorAction = remember { mutableStateOf<EditorAction>(EditorAction.UndoAction.INSTANCE) }
        // Remembered per callback so AndroidView gets a stable factory; the factory runs only when
        // the view is first created.
        val createEditor = remember(changeTextEvent) {
            { context: Context -> createRichEditor(changeTextEvent, context) }
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The update block runs again whenever state it reads changes, such as the init flag
            // or the pending action; this is how toolbar clicks reach the editor view.
            AndroidView(
                factory = createEditor,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(16.dp),
                update = { richEditorView ->
                    initRichEditor(
                        descriptionHtml,
                        isOpenInputLinkTool,
                        startHtmlInit,
                        editorAction,
                        richEditorView
                    )
                }
            )
            // Reading the value here makes the toolbar row recompose when the link tool opens or
            // closes.
            val isOpenInputLink = isOpenInputLinkTool.value
            // A toolbar click only records the action; the editor view applies it later in the
            // update block above.
            val handleEditorAction = remember {
                { action: EditorAction -> onEditorActionSelected(editorAction, action) }
            }
            toolbarRow(
                isOpen = isOpenInputLink,
                onAction = handleEditorAction
            )
        }
    }

    private fun setStartHtmlInitFlag(
        startHtmlInit: MutableState<Boolean>,
        isInit: Boolean
    ) {
        startHtmlInit.value = isInit
    }

    private fun getEditorAction(editorAction: MutableState<EditorAction>): EditorAction =
        editorAction.value

    private fun setEditorAction(
        editorAction: MutableState<EditorAction>,
        action: EditorAction
    ) {
        editorAction.value = action
    }

    /**
     * Built once per AndroidView; pinch zoom is on, but the on-screen zoom buttons are hidden.
     */
    private fun createRichEditor(
        changeTextEvent: String.() -> Unit,
        context: Context
    ): EditorWebView =
        EditorWebView(context).apply {
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setOnTextChangeListener { text -> notifyTextChanged(changeTextEvent, text) }
        }

    private fun notifyTextChanged(changeTextEvent: String.() -> Unit, text: String) {
        changeTextEvent.invoke(text)
    }

    private fun initRichEditor(
        descriptionHtml: DescriptionState,
        isOpenInputLinkTool: MutableState<Boolean>,
        startHtmlInit: MutableState<Boolean>,
        editorAction: MutableState<EditorAction>,
        richEditorView: EditorWebView
    ) {
        // On the first update for a content id, the HTML is loaded and rendered, and then the flag
        // is cleared so later updates keep the user's edits.
        if (isStartHtmlInit(startHtmlInit)) {
            richEditorView.setHtml(descriptionHtml.html)
            richEditorView.render()

            // Focus moves to the compose view only after the content is in place.
            notifyEditorReady()
            setStartHtmlInitFlag(startHtmlInit, false)
        }
        // Example: a Bold click stores BoldAction, this update calls bold(), and the state then
        // returns to UndoAction, so the next recomposition does not apply bold a second time.
        val action = getEditorAction(editorAction)
        if (action != EditorAction.UndoAction.INSTANCE) {
            when (action) {
                EditorAction.RedoAction.INSTANCE -> richEditorView.redo()
                EditorAction.ItalicAction.INSTANCE -> richEditorView.italic()
                EditorAction.CodeAction.INSTANCE -> richEditorView.code()
                EditorAction.TableAction.INSTANCE -> richEditorView.table()
                EditorAction.ImageAction.INSTANCE -> richEditorView.image()
                EditorAction.HeadingAction.INSTANCE -> richEditorView.heading()
                EditorAction.UnderlineAction.INSTANCE -> richEditorView.underline()
                EditorAction.StrikeAction.INSTANCE -> richEditorView.strike()
                EditorAction.QuoteAction.INSTANCE -> richEditorView.quote()
                // ListAction does not change the editor content; it toggles the link input tool,
                // just as the top-bar link button does.
                EditorAction.ListAction.INSTANCE -> isOpenInputLinkTool.value = !isOpenInputLinkTool.value
                EditorAction.BoldAction.INSTANCE -> richEditorView.bold()
                is EditorAction.OnCreateLink -> {
                    // Inserts the link entered in the link tool and then closes the tool.
                    richEditorView.createLink(action.link)
                    isOpenInputLinkTool.value = false
                }
                EditorAction.UndoAction.INSTANCE -> Unit
            }
            // The reset keeps the action from being replayed; clicking the same button again
            // changes the state once more and applies it again.
            setEditorAction(editorAction, EditorAction.UndoAction.INSTANCE)
        }
    }

    private fun onEditorActionSelected(
        editorAction: MutableState<EditorAction>,
        action: EditorAction
    ) {
        setEditorAction(editorAction, action)
    }

    private fun isStartHtmlInit(startHtmlInit: MutableState<Boolean>): Boolean =
        startHtmlInit.value

    @Composable
    private fun renderWebView(descriptionHtml: DescriptionState) {
        val modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
        val factory = { context: Context -> createWebView(context) }
        // Remembered against the content state, so the loading lambda is rebuilt only when the
        // DescriptionState key changes.
        val updateWebView = remember(descriptionHtml) {
            { webView: WebView -> loadDescriptionHtml(descriptionHtml, webView) }
        }
        AndroidView(
            factory = factory,
            modifier = modifier,
            update = updateWebView
        )
    }

    /**
     * JavaScript is enabled so the onClick handlers added by decorateHtml can run; file access and
     * geolocation are turned off.
     */
    private fun createWebView(context: Context): WebView = WebView(context).apply {
        settings.javaScriptEnabled = true
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.allowFileAccess = false
        settings.setGeolocationEnabled(false)
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Registered as "Android", the name used by the script that decorateHtml appends, so link
        // clicks reach returnTaskNumber and returnArticleNumber.
        addJavascriptInterface(TaskLinkBridge(this@TaskDescriptionFragment), "Android")
    }

    private fun loadDescriptionHtml(
        descriptionHtml: DescriptionState,
        webView: WebView
    ) {
        // Removes contenteditable="true" so the page cannot be edited in place; with a null base
        // URL, relative links resolve against about:blank.
        webView.loadDataWithBaseURL(
            null,
            descriptionHtml.html.replace("contenteditable=\"true\"", ""),
            "text/html",
            "UTF-8",
            null
        )
    }

    override fun getLayoutId(): Int = ru.valridex.intradesk.R.layout.fragment_task_detail_description

    /**
     * Called once the view exists, so the binding's ComposeView is available to setupEditor.
     */
    override fun onViewReady(view: View) {
        setupEditor()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These calls run even when the keys are missing: without "isEditing", setLoading(false)
        // runs, and without "html", submitContent("") runs.
        arguments?.getBoolean("isEditing", false)?.let {
            viewModel.setLoading(it)
        }
        arguments?.getString("html", "")?.let {
            viewModel.submitContent(it)
        }
        // Runs after the two calls above, so any state it sets is applied after theirs.
        arguments?.getParcelable<EditTextDetail?>("edit_detail")?.let {
            viewModel.loadEditTextDetail(it)
        }

        // Collection stops when the fragment drops below STARTED and starts again when it returns.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each result is posted to the shared result before the fragment navigates back,
                // so the screen that opened the editor receives it.
                viewModel.resultFlow.collect { editResults ->
                    resultHost().bus().post(editResults)
                    refreshUi()
                }
            }
        }
    }

    override fun injectDependencies(fragmentComponent: Injector) {
        fragmentComponent.injectStorageAccess(this@TaskDescriptionFragment)
    }
    @Composable
    private fun RowScope.renderTopBar(
        isEdit: Boolean,
        descriptionHtml: DescriptionState,
        textForAdd: MutableState<String>,
        isOpenInputLinkTool: MutableState<Boolean>
    ) {
        // Back leaves the editor; while editing, save hands the edited text (or the loaded
        // content when nothing was typed) back as the result.
        IconButton(onClick = { navigateBack() }) {
            Icon(Icons.Default.ArrowBack, contentDescription = null, tint = Color.White)
        }
        Text(
            text = stringResource(ru.valridex.intradesk.R.string.description),
            color = Color.White,
            modifier = Modifier.weight(1f)
        )
        // The link and save buttons appear only in edit mode.
        if (isEdit) {
            IconButton(onClick = { isOpenInputLinkTool.value = !isOpenInputLinkTool.value }) {
                Icon(Icons.Default.Link, contentDescription = null, tint = Color.White)
            }
            TextButton(onClick = { viewModel.applyResult(textForAdd.value.ifEmpty { descriptionHtml.html }) }) {
                Text(text = stringResource(ru.valridex.intradesk.R.string.save), color = Color.White)
            }
        }
    }

    // The editor holds the loaded HTML. The edit mode (viewModel.loading, which the detail's
    // isEditing set) stays, so the save button stays while editing.
    private fun notifyEditorReady() {
        viewBinding.composeView.requestFocus()
    }

    // Results of the editor go back through the shared view model to the screen that opened it.
    private fun resultHost(): TaskViewModel = sharedViewModel

    /**
     * Gives the view model's result a shorter name for the post call in onCreate.
     */
    private fun TaskViewModel.bus(): SharedResult<Any> = result

    // The result is handed on: the editor closes.
    private fun refreshUi() {
        navigateBack()
    }
}
