/*
 * Builds the article screen. First a generated component is built and injected into the fragment.
 * Then two collectors tied to the view lifecycle turn file events and image events into open/save
 * actions and image pop-ups. A Compose tree then renders the top bar, the article HTML in a
 * WebView, the attachment rows and the loader dialogs. The HTML is rewritten so that image, task
 * and article links call JavaScript functions that reach JsBridge, which calls back into this
 * fragment. The top-bar title changes colour once the body has scrolled past the measured title
 * height.
 */
package app.articledetail

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.files.openOrSaveFileIntent
import app.files.showImageWithGlidePopUp
import app.hints.FileUtils.INSTANCE as FileUtils
import app.hints.HtmlUtils.INSTANCE as HtmlUtils
import app.editor.PopUpDialogInformer
import app.images.PopUpInformer
import app.informer.LoaderActionState
import app.informer.LoaderState
import app.informer.Screen
import app.scrollbar.hideKeyboard
import app.scrollbar.navigateTo
import articles.model.ArticleCacheModel
import app.informer.composeText
import articles.di.ArticlesDepsHolder
import articles.di.ArticlesModule
import articles.di.DaggerArticlesComponent
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.valridex.intradesk.articles.R
import ru.valridex.intradesk.articles.databinding.FragmentArticleDetailBinding
import ru.valridex.intradesk.common.data.model.FileField
import ru.valridex.intradesk.common.data.model.IntentTaskDetail
import theme.appFontFamily
import theme.fileItemBackground
import theme.headerBackground
import theme.primaryText
import theme.secondaryText

/**
 * article detail screen: shows the article text in a WebView,
 * the loader states and opens the tasks, articles and images
 * linked from the text.
 */
class ArticleDetailFragment : Fragment(R.layout.fragment_article_detail) {

    // viewbinding разметки
    private val viewBinding: FragmentArticleDetailBinding by viewBinding(FragmentArticleDetailBinding::class.java, CreateMethod.BIND)

    // собственная view model
    lateinit var viewModel: ArticleDetailViewModel

    /**
     * Builds the component from the shared dependency holder and a module that receives this
     * fragment and the article id read from the arguments. The id is null when the fragment was
     * created without newInstance, and the module receives that null unchanged.
     */
    private fun createArticleComponent() =
        DaggerArticlesComponent.builder()
            .articlesDeps(ArticlesDepsHolder.INSTANCE.deps)
            .articlesModule(ArticlesModule(this, arguments?.getLong("bundle_article_id")))
            .build()


    /**
     * метод жизненного цикла
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected members are in place before the
        // base class restores state and before any later callback uses viewModel.
        createArticleComponent().injectDetailView(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * метод жизненного цикла
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // подписка на flow событий работы с файлами (открыть / скачать)
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view drops below STARTED and
            // starts it again on the next start. Because of this, file events are handled only
            // while the fragment is at least started.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.fileEventsFlow.collect {
                    // Each event is a pair, and its two parts are passed as they are to
                    // openOrSaveFileIntent.
                    openOrSaveFileIntent(it.first, it.second)
                }
            }
        }
        // подписка на flow показа изображения из render html
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This follows the same lifecycle rule as the file collector; each pair goes to
                // the image pop-up.
                viewModel.imageLinkEventsFlow.collect {
                    showImageWithGlidePopUp(it.first, it.second)
                }
            }
        }
        setupComposeContent()
    }

    private fun setupComposeContent() {
        viewBinding.composeView.setContent {
            // The two event flows start as null, so nothing is drawn for the loader or the article
            // until they emit. The two state flows supply their own current values.
            val loaderState by viewModel.statusEventsFlow.collectAsState(initial = null)
            val articleValue by viewModel.shareLinkRequestsFlow.collectAsState(initial = null)
            val tenantStateValue by viewModel.tenantStateFlow.collectAsState()
            val shareLinkState by viewModel.shareLinkStateFlow.collectAsState()

            val scrollState = rememberScrollState()
            // Starts at 120 and is replaced by the body title's measured height in pixels once it
            // is laid out; the scroll check below compares against it.
            val headerTitleHeight = remember { mutableStateOf(120) }
            // derivedStateOf notifies readers only when the boolean flips. For example, with a 120
            // px title, scrolling from 100 to 130 changes it to true once instead of causing a
            // recomposition on every pixel.
            val showHeaderTitle by remember { derivedStateOf { scrollState.value > headerTitleHeight.value } }
            // цвет заголовка в шапке меняется после прокрутки за заголовок статьи
            val headerColor by animateColorAsState(if (showHeaderTitle) Color.Black else headerBackground)

            Scaffold(
                topBar = {
                    TopAppBar(
                        modifier = Modifier,
                        backgroundColor = headerBackground,
                        contentPadding = PaddingValues(start = 8.dp, end = 16.dp)
                    ) {
                        IconButton(onClick = { navigateBack() }) {
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                        }
                        // The top bar shows the same tenant text as the body title; only its
                        // colour animates, between headerBackground and black.
                        Text(
                            text = tenantStateValue,
                            color = headerColor,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        Spacer(Modifier.weight(1f))
                        // The share button does nothing while the share-link state is null;
                        // otherwise the current string is passed to shareLink.
                        IconButton(onClick = { shareLinkState?.let(::shareLink) }) {
                            Icon(imageVector = Icons.Filled.Share, contentDescription = stringResource(R.string.article_share))
                        }
                    }
                }
            ) { paddingValues ->
                Box(modifier = Modifier.padding(paddingValues)) {
                    // The title, the article body and the attachment rows scroll together in one
                    // column. The loader pop-up sits outside that column in the Box, so it does
                    // not move with scrolling.
                    Column(modifier = Modifier.verticalScroll(scrollState)) {
                        // Its measured height feeds headerTitleHeight, so the top-bar title
                        // changes colour only after this copy has scrolled out of view.
                        Text(
                            text = tenantStateValue,
                            modifier = Modifier.onGloballyPositioned { headerTitleHeight.value = it.size.height }
                        )
                        renderHeader(articleValue)
                        // Attachment rows appear only once the article has arrived, and clicking a
                        // row hands its file to viewModel.loadAttachment.
                        articleValue?.files?.forEach { renderFileItem(it, viewModel::loadAttachment) }
                    }
                    loaderState?.let { renderLoaderState(it) }
                }
            }
        }
    }

    /**
     * header of the screen: text of the article
     * in the WebView with the javascript bridge inserted
     */
    @Composable
    fun renderHeader(
        article: ArticleCacheModel?,
    ) {
        // Holds the rewritten HTML. It stays empty until the effect below fills it, and the
        // WebView is not created while it is blank.
        val articleDescriptionPars = remember { mutableStateOf("") }

        // Keyed on the article id, so the HTML is rebuilt when a different article arrives but not
        // when the same id is emitted again with other changes. A null article returns early and
        // leaves the previous HTML in place.
        LaunchedEffect(key1 = article?.id) {
            if (article == null) return@LaunchedEffect
            val pars = article.description
            // A missing or blank description becomes the localized no-description text; otherwise
            // the trimmed HTML goes through numberOrderedLists.
            val rawDescription =
                if (pars.isNullOrBlank())
                    getString(R.string.article_no_description)
                else
                    HtmlUtils.numberOrderedLists(pars.trim())
            // обработчики нажатий на изображения, ссылки на заявки и статьи
            articleDescriptionPars.value = HtmlUtils.attachFileUris(requireContext(), rawDescription)
                .replace(
                    "<intradesk_image",
                    "<intradesk_image onClick=\"event.preventDefault(); getLoadImage(this.getAttribute('fileid'))\"",
                    ignoreCase = false
                )
                .replace(
                    "selftask=\"",
                    "onClick=\"event.preventDefault(); getTaskNumber(this.getAttribute('selftask'))\" selftask=\"",
                    ignoreCase = false
                )
                .replace(
                    "selfkb=\"",
                    "onClick=\"event.preventDefault(); getArticleNumber(this.getAttribute('selfkb'))\" selfkb=\"",
                    ignoreCase = false
                ) + "<script>\n                                function getLoadImage(imageId) {\n                                Android.returnImageId(imageId);\n                                }\n                                function getTaskNumber(taskNum) {\n                                Android.returnTaskNumber(taskNum);\n                                }\n                                function getArticleNumber(taskNum) {\n                                Android.returnArticleNumber(taskNum);\n                                }\n                                </script>"
        }

        // The WebView and its bridge are built only once there is non-blank HTML to show.
        if (articleDescriptionPars.value.isNotBlank()) {
            // The factory runs once per AndroidView. JavaScript is enabled so the injected onClick
            // handlers can run, and the bridge is registered under the name Android that the
            // appended script calls.
            val webView = { context: android.content.Context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.builtInZoomControls = false
                    settings.displayZoomControls = false
                    settings.allowFileAccess = true
                    settings.setGeolocationEnabled(false)
                    setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    addJavascriptInterface(JsBridge(this@ArticleDetailFragment), "Android")
                }
            }

            val modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 8.dp)

            // update runs after the factory and again whenever the state it reads changes. Because
            // loadArticleHtml reads articleDescriptionPars.value, a new description reloads the
            // page.
            AndroidView(
                modifier = modifier,
                factory = webView,
                update = {
                    loadArticleHtml(articleDescriptionPars, it)
                }
            )
        }
    }

    private fun loadArticleHtml(
        articleDescriptionPars: MutableState<String>,
        webView: WebView
    ) {
        val encoding = "UTF-8"
        val type = "text/html"
        val htmlData = articleDescriptionPars
        // With a null base URL the WebView uses about:blank as the page origin, and the final null
        // leaves the history URL unset.
        webView.loadDataWithBaseURL(null, htmlData.value, type, encoding, null)
    }




    /**
     * Draws one attachment row: a thumbnail if the view model returns a bitmap, otherwise the
     * file-type icon, followed by the name and the note. Clicking anywhere on the row calls
     * onClickAction. The file's id and name must be non-null.
     */
    @Composable
    fun renderFileItem(
        fileField: FileField,
        onClickAction: ((fileField: FileField) -> Unit)
    ) {

        /**
         * Подгружает изображение с сервера
         */
        val fileImage = remember(fileField.id) { mutableStateOf<Bitmap?>(null) }
        // The bitmap state is remembered under the same file id as this effect's key. A different
        // file therefore resets the thumbnail and restarts the delayed load, and leaving
        // composition before the second has passed cancels the load.
        LaunchedEffect(key1 = fileField.id) {
            // Ждет 1 с. перед загрузкой
            delay(1000)
            val attachment = viewModel.loadAttachmentUrl(fileField.id!!, fileField.name!!)
            // A null result keeps the file-type icon in place.
            if (attachment != null) {
                fileImage.value = attachment
            }
        }

        // Maps the file name to the drawable resource shown when there is no thumbnail.
        val fileType = FileUtils.fileTypeOf(fileField.name!!)

        Row(
            modifier = Modifier
                .padding(4.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickable { onClickAction(fileField) }
                .background(fileItemBackground)
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            if (fileImage.value != null) {
                Image(
                    bitmap = fileImage.value!!.asImageBitmap(),
                    contentDescription = "",
                    modifier = Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .size(60.dp, 40.dp)
                        .width(60.dp),
                    contentScale = ContentScale.Crop
                )
            } else {
                Image(
                    painter = painterResource(fileType),
                    contentDescription = "",
                    modifier = Modifier
                        .size(60.dp, 40.dp)
                        .width(60.dp)
                )
            }

            // weight(1f) gives the two texts the width left beside the 60 dp image, so long names
            // and notes are cut with an ellipsis on one line.
            Column(modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(1f)
            ) {
                Text(
                    text = fileField.name.orEmpty(),
                    modifier = Modifier,
                    color = primaryText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Light,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Left,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = fileField.note.orEmpty(),
                    modifier = Modifier,
                    color = secondaryText,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Light,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Left,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }

    @Composable
    fun renderLoaderState(loaderState: LoaderState) {
        // The two loading states show pop-ups with isClosed = true, the two error states show
        // confirm dialogs with a no-op dismiss, and any other state draws nothing.
        when (loaderState.loaderActionState) {
            LoaderActionState.LOADING -> {
                PopUpInformer(
                    stringResource(R.string.article_loading),
                    isClosed = true
                ) { Text(text = loaderState.composeText(), modifier = Modifier, fontSize = 14.sp) }
            }
            LoaderActionState.LOADING_FILES -> {
                PopUpInformer(
                    stringResource(R.string.article_files_loading),
                    isClosed = true
                ) { Text(text = loaderState.composeText(), modifier = Modifier, fontSize = 14.sp) }
            }
            LoaderActionState.ERROR -> {
                PopUpDialogInformer(
                    stringResource(R.string.article_loading_error),
                    onDismiss = {},
                    onConfirm = { this.retryLoad() }
                ) { Text(text = loaderState.composeText(), fontSize = 14.sp) }
            }
            // Unlike the general error, confirming here also leaves the screen after reporting
            // completion.
            LoaderActionState.ERROR_ACCESS_DENIED -> {
                PopUpDialogInformer(
                    stringResource(R.string.article_access_denied),
                    onDismiss = {},
                    onConfirm = { this.retryLoadAndGoBack() }
                )
            }
            else -> {}
        }
    }

    /**
     * This only reports completion; whether anything is loaded again is decided by the view model.
     */
    private fun retryLoad() {
        viewModel.reportCompletion()
    }

    private fun retryLoadAndGoBack() {
        viewModel.reportCompletion()
        navigateBack()
    }

    /** Offers the article's link (with its access code once the server gave one) to other apps. */
    private fun shareLink(link: String) {
        // Builds a plain-text SEND intent with the link as EXTRA_TEXT and wraps it in a chooser
        // with no title.
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * navigation to the article with the given number.
     */
    internal fun openArticle(articleId: String) {
        // toLong throws NumberFormatException if the number taken from the page attribute is not
        // numeric.
        navigateTo(this, Screen.ArticlesDetailScreen(articleId.toLong()))
    }

    /**
     * navigation to the task card with the given number.
     */
    internal fun openTask(taskNumber: String) {
        navigateTo(this, Screen.TaskDetailScreen(IntentTaskDetail(taskNumber = taskNumber)))
    }

    /**
     * back navigation: main articles wiki screen.
     */
    private fun navigateBack() {
        hideKeyboard()
        // Hides the keyboard first, then hands over to the activity's back handling. Nothing
        // happens when the fragment is detached and activity is null.
        activity?.onBackPressed()
    }

    companion object {

        /**
         * instantiation with the article identifier in the argument.
         */
        fun newInstance(wikiArticle: Long): ArticleDetailFragment{
            // Stores the id under the same key that createArticleComponent reads in onCreate.
            val fragment = ArticleDetailFragment()
            val bundle = Bundle()
            bundle.putLong("bundle_article_id", wikiArticle)
            fragment.arguments = bundle
            return fragment
        }
    }
}
