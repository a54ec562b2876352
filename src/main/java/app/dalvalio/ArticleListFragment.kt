/*
 * Shows an article list built with Compose inside a view-binding layout, with a display-settings
 * drawer, filter and search buttons, and loader and error dialogs. onCreate injects the view model
 * through a Dagger component before anything else uses it. onViewCreated then collects the view
 * model's one-shot events, builds the Compose content, and registers the fragment result
 * listeners. The filter and search buttons open other screens with a request key, and those
 * screens' results return through the matching listeners into the view model. The Compose tree
 * reads several view-model flows, and user actions call back into the same view model.
 */
package app.dalvalio

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DrawerValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberDrawerState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.valridex.intradesk.articles.R
import ru.valridex.intradesk.articles.databinding.FragmentArticleListBinding
import appmodel.ArticleListConfig
import ru.valridex.intradesk.common.data.model.FiltersSearchConfig
import ru.valridex.intradesk.common.data.model.FiltersSearchResult
import ru.valridex.intradesk.common.data.model.HintsSearchConfig
import ru.valridex.intradesk.common.data.model.HintsSearchResult
import app.informer.LoaderActionState
import app.informer.LoaderState
import app.informer.composeText
import app.informer.Screen.ArticlesDetailScreen
import app.informer.Screen.FiltersSearchScreen
import app.informer.Screen.HintsSearchScreen
import app.informer.Screen.WelcomeScreen
import app.scrollbar.navigateTo
import app.fragments.showSnackbar
import app.editor.ArticleListConfigDrawer
import app.editor.ConfigIconButton
import app.editor.FilterIconButton
import app.editor.PopUpDialogInformer
import app.editor.SearchIconButton
import app.editor.TagChip
import app.editor.showOverlayDialog
import articles.di.ArticlesDepsHolder
import articles.di.ArticlesModule
import articles.di.DaggerArticlesComponent
import articles.di.ArticlesComponent
import articles.model.ArticleCacheModel
import app.theme.BorderColor
import app.theme.SecondaryTextColor
import app.theme.TopBarColor
import app.files.showToasterLogicSelect
import app.dalvalio.ListNavAction as ArticleClickEvent

/** Article list screen. */
class ArticleListFragment : Fragment(R.layout.fragment_article_list) {

    /**
     * CreateMethod.BIND binds to the view that is already inflated from the layout passed to the
     * Fragment constructor, so no second inflation happens.
     */
    private val viewBinding: FragmentArticleListBinding by viewBinding(CreateMethod.BIND)

    /**
     * Set by injectListView in onCreate. Any access before that point throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: ArticleListViewModel

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): ArticleListFragment = ArticleListFragment().apply {
            arguments = bundleOf()
        }
    }

    /**
     * Builds a fresh component each time it is called, from the holder's deps and a module given
     * this fragment and null.
     */
    private fun createViewConfig(): ArticlesComponent = DaggerArticlesComponent.builder()
        .articlesDeps(ArticlesDepsHolder.INSTANCE.deps)
        .articlesModule(ArticlesModule(this, null))
        .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModel is already assigned by the time the
        // view is created and onViewCreated reads it.
        createViewConfig().injectListView(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stays active while the fragment's view is at least CREATED, including
            // while it is stopped. Events emitted then still show snackbars and navigate.
            // The coroutine belongs to the view's lifecycleScope and is cancelled when the view
            // is destroyed.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stateEvents.collect { event ->
                    when (event) {
                        // BackAction and DismissAction differ only in the message text. Both use
                        // the same action label and an empty action callback.
                        ArticleNavAction.BackAction.INSTANCE ->
                            showSnackbar(R.string.articles_notice, R.string.articles_notice_action) {}

                        ArticleNavAction.DismissAction.INSTANCE ->
                            showSnackbar(R.string.articles_notice_alternate, R.string.articles_notice_action) {}

                        is ArticleNavAction.OpenArticleAction ->
                            navigateTo(ArticlesDetailScreen(event.unbox()))
                    }
                }
            }
        }
        // All three calls run on every view creation. setFragmentResultListener replaces any
        // earlier listener for the same key, so a recreated view does not stack duplicate
        // listeners.
        setupComposeContent()
        registerSearchResultListener()
        registerFiltersResultListener()
    }

    /**
     * Draws one article card. A tap anywhere on the card sends OpenArticleValueAction with
     * article.id. A tap on a tag chip sends SelectTagAction with that tag's name. The config flags
     * decide whether the title, tags and description appear.
     */
    @Composable
    fun ArticleItem(
        article: ArticleCacheModel,
        articleListConfig: ArticleListConfig,
        onClickListener: (ArticleClickEvent) -> Unit
    ) {
        // Modifier order matters here. The 3dp bottom padding sits outside the clip, so it leaves
        // a gap between cards. The 16dp padding comes after clickable, so taps on the inner margin
        // also open the article.
        Column(
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 3.dp
                )
                .clip(RoundedCornerShape(6.dp))
                .border(1.dp, BorderColor, RoundedCornerShape(6.dp))
                .background(Color.White)
                .clickable { onClickListener(ArticleClickEvent.OpenArticleValueAction.box(article.id)) }
                .padding(16.dp)
        ) {

            if (articleListConfig.showTitle)
                Text(
                    text = article.title,
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This text has no weight, so the Row measures it first. The caption is the only
                // weighted child, so it fills whatever width is left, whatever the 0.7f value.
                Text(
                    text = article.text,
                    modifier = Modifier,
                    color = SecondaryTextColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1
                )
                Text(
                    text = article.caption,
                    modifier = Modifier.weight(0.7f),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.End
                )
            }
            // Tags appear only when the list is non-null, non-empty and showTags is true. This
            // check is what makes the !! below hold.
            if (!article.tags.isNullOrEmpty() && articleListConfig.showTags)
                LazyRow(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .zIndex(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    items(article.tags!!) { tag ->
                        TagChip(tag, onClick = { _, tagName ->
                            onClickListener(ArticleClickEvent.SelectTagAction.box(tagName))
                        })
                    }
                }

            // A description made only of whitespace counts as blank and is hidden even when
            // showDesc is true.
            if (articleListConfig.showDesc && article.desc.isNotBlank())
                Text(
                    text = article.desc,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    color = Color.Black,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start
                )
        }
    }

    /**
     * LOADING shows an overlay and ERROR shows a dialog whose confirm calls markComplete, while
     * its dismiss does nothing. ERROR_ACCESS_DENIED sends the user to WelcomeScreen on either
     * button. Every other state draws nothing.
     */
    @Composable
    private fun renderLoaderState(loaderState: LoaderState) {
        when (loaderState.loaderActionState) {
            LoaderActionState.LOADING -> showOverlayDialog(
                msg = stringResource(R.string.articles_loading),
                isVisible = true
            )

            LoaderActionState.ERROR -> PopUpDialogInformer(
                text = stringResource(R.string.articles_error_title),
                onDismiss = {},
                onConfirm = { viewModel.markComplete() }
            ) {
                Text(loaderState.composeText(), fontSize = 14.sp)
            }

            LoaderActionState.ERROR_ACCESS_DENIED -> PopUpDialogInformer(
                text = stringResource(R.string.articles_access_denied_title),
                onDismiss = { navigateTo(WelcomeScreen.INSTANCE) },
                onConfirm = { navigateTo(WelcomeScreen.INSTANCE) }
            )


            else -> Unit
        }
    }

    /**
     * The network check runs at click time. When isNetworkAvailable returns false, the action is
     * dropped without any message to the user.
     */
    private fun runIfReady(action: () -> Unit) {
        if (viewModel.isNetworkAvailable())
            action()
    }

    /**
     * Opening an article navigates without the network check. Selecting a tag passes the tag name
     * to addDictionaryKeyword only when the network is available.
     */
    private fun clickArticleItemHandler(clickEvent: ArticleClickEvent) {
        when (clickEvent) {
            is ArticleClickEvent.OpenArticleValueAction -> navigateTo(ArticlesDetailScreen(clickEvent.unbox()))
            is ArticleClickEvent.SelectTagAction -> runIfReady {
                viewModel.addDictionaryKeyword(clickEvent.unbox())
            }
        }
    }

    private fun setupComposeContent() {
        viewBinding.composeView.setContent {
            val loaderState by viewModel.listState.collectAsState()
            // configEvents is collected as a plain Flow with an empty initial list, so the list
            // shows no rows until its first emission.
            val articles by viewModel.configEvents.collectAsState(emptyList())
            val configItems by viewModel.searchStateFlow.collectAsState()
            // Starts at 0 and is held across recompositions. It is the key of the LaunchedEffect
            // that loads articles.
            val selectedIndex = remember { mutableStateOf(0) }
            val lazyListState = rememberLazyListState()
            // The loadingState flag drives the drawer. The config button sets it to true, and the
            // drawer's onClose passes its value to setLoading.
            val isConfigDrawerOpen by viewModel.loadingState.collectAsState()
            val listConfig by viewModel.listConfigState.collectAsState()
            val scaffoldState = rememberScaffoldState(rememberDrawerState(DrawerValue.Closed))

            // Keeps the drawer in line with the view model's drawer flag
            LaunchedEffect(isConfigDrawerOpen) {
                // open and close are suspending animations. If the flag flips mid-animation,
                // Compose cancels this effect and restarts it with the new value, so the drawer
                // ends in the latest state.
                if (isConfigDrawerOpen)
                    scaffoldState.drawerState.open()
                else
                    scaffoldState.drawerState.close()
            }

            // Drawer gestures are disabled, so the drawer moves only through the view-model flag
            // and a swipe cannot leave the drawer out of step with it.
            Scaffold(
                scaffoldState = scaffoldState,
                topBar = {
                    TopAppBar(
                        modifier = Modifier,
                        backgroundColor = TopBarColor,
                        contentPadding = PaddingValues(horizontal = 16.dp)
                    ) {
                        // Only sets the flag. The LaunchedEffect above does the actual opening of
                        // the drawer.
                        ConfigIconButton(onClick = { viewModel.setLoading(true) })
                        Text(
                            text = stringResource(R.string.articles_title),
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 16.dp),
                            color = Color.White,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Start
                        )
                        // Both buttons go through runIfReady, so without network nothing opens.
                        FilterIconButton(onClick = { runIfReady { publishFiltersResult() } })
                        SearchIconButton(onClick = { runIfReady { publishSearchResult() } })
                    }
                },
                drawerContent = {
                    ArticleListConfigDrawer(
                        config = listConfig,
                        onClose = viewModel::setLoading,
                        onConfigChange = viewModel::updateListConfig
                    )
                },
                drawerGesturesEnabled = false
            ) { contentPadding ->
                Box(modifier = Modifier.padding(contentPadding)) {
                    // Rows are not given keys, so Compose matches them by position when the list
                    // changes.
                    LazyColumn(state = lazyListState) {
                        items(articles) { article ->
                            ArticleItem(article, listConfig, ::clickArticleItemHandler)
                        }
                    }
                    // Drawn after the list inside the same Box, so any dialog or overlay appears
                    // above the articles.
                    renderLoaderState(loaderState)
                }
                // Runs on first composition and again whenever selectedIndex changes. Each new
                // view builds a new composition, so loadArticles(0) is called again after view
                // recreation.
                LaunchedEffect(selectedIndex.value) {
                    viewModel.loadArticles(selectedIndex.value)
                }
            }
        }
    }

    private fun registerFiltersResultListener() {
        // The request key matches the one passed in publishFiltersResult. A missing or null
        // parcelable under "hints_result_key" is ignored.
        setFragmentResultListener("articles_filters_result") { _, bundle ->
            val result =
                bundle.getParcelable<FiltersSearchResult>("hints_result_key")
            if (result != null)
                viewModel.applyFilter(
                    result.filterState
                )
        }
    }

    private fun registerSearchResultListener() {
        // The request key matches publishSearchResult. A chosen hint goes to applyHint with
        // showToasterLogicSelect as its callback, while free text goes to searchKeyword.
        setFragmentResultListener("articles_search_result") { _, bundle ->
            val result =
                bundle.getParcelable<HintsSearchResult>("hints_result_key")

            if (result != null)
                when (result) {
                    is HintsSearchResult.SelectHint ->
                        viewModel.applyHint(result.data, this::showToasterLogicSelect)

                    is HintsSearchResult.SelectSimpleText ->
                        viewModel.searchKeyword(result.data)
                }
        }
    }

    /**
     * Passes the current filter's id so the filter screen can start from it. With no filter state,
     * getFilterState() returns null and ArticleFilters(0L) is sent.
     */
    private fun publishFiltersResult() {
        navigateTo(
            FiltersSearchScreen(
                "articles_filters_result",
                FiltersSearchConfig.ArticleFilters(
                    viewModel.getFilterState()?.id ?: 0L
                )
            )
        )
    }

    /**
     * Opens the hints search for articles. The chosen result comes back under
     * "articles_search_result" to the listener registered in onViewCreated.
     */
    private fun publishSearchResult() {
        navigateTo(
            HintsSearchScreen(
                "articles_search_result",
                HintsSearchConfig.Articles.INSTANCE
            )
        )
    }
}
