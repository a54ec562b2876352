/*
 * Shows a list of assets in a Compose screen placed inside the fragment's view binding and passes
 * every user action to AssetsListViewModel. onCreate first injects the view model through a Dagger
 * component, then starts relaying the view model's navigation actions. onViewCreated builds the
 * Compose content and registers a result listener. The search button opens a hints screen under
 * the request key "assets_search_result", and the answer comes back under that same key to apply a
 * hint or add a keyword. Keyword chips, item tags, the archival switch and scanner results all
 * update the view model, whose flows drive the list, the keyword row and the informer.
 */
package assets

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import components.KeywordsRow
import components.PagingList
import components.TagsRow
import app.assets.di.AssetsComponent
import app.assets.di.AssetsDepsHolder
import app.assets.di.AssetsModule
import app.assets.di.DaggerAssetsComponent
import javax.inject.Inject
import kotlinx.coroutines.launch
import model.AssetItem
import navigation.onNavToScreen
import ru.valridex.intradesk.assets.R
import ru.valridex.intradesk.assets.databinding.FragmentAssetsListBinding
import ru.valridex.intradesk.common.data.model.HintsSearchConfig
import ru.valridex.intradesk.common.data.model.HintsSearchResult
import app.informer.InformerHost
import app.navigation.NavData as NavRoutData
import app.informer.ScannerLauncher
import theme.BorderColor
import theme.PrimaryColor
import theme.SecondaryTextColor
import app.files.showToasterLogicSelect

/**
 * The layout id given to the Fragment constructor is inflated by the fragment itself, and the
 * binding below attaches to that inflated view rather than creating its own.
 */
class AssetsListFragment : Fragment(R.layout.fragment_assets_list) {

    /**
     * CreateMethod.BIND binds the view the fragment has already inflated, so this is only read
     * once the view exists, from onViewCreated on.
     */
    private val viewBinding: FragmentAssetsListBinding by viewBinding(CreateMethod.BIND)

    /**
     * Set by createComponent().inject(this) in onCreate; reading it before that throws, as with
     * any unset lateinit property.
     */
    @Inject
    lateinit var viewModel: AssetsListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so that viewModel is ready for the collector started
        // below and for all view setup that follows.
        createComponent().inject(this)
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection runs while the lifecycle is at least CREATED, so navigation actions are
            // still handled while the fragment is stopped, and it ends when the fragment is
            // destroyed.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.navActions.collect(this@AssetsListFragment::onNavToScreen)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupComposeContent()
        registerResultListener()
    }

    private fun setupComposeContent() {
        viewBinding.composeView.setContent {
            // archivalVisible is a StateFlow, since collectAsState is called without an initial
            // value, and it drives the switch in the top bar.
            val archivalVisible by viewModel.archivalVisible.collectAsState()
            Scaffold(
                topBar = {
                    TopAppBar(
                        modifier = Modifier,
                        backgroundColor = PrimaryColor,
                        contentPadding = PaddingValues(horizontal = 16.dp)
                    ) {
                        // The weighted spacer takes the free width, so the switch and the search
                        // button sit at the end of the bar.
                        Spacer(modifier = Modifier.weight(1f))
                        Switch(
                            checked = archivalVisible,
                            onCheckedChange = viewModel::toggleArchivalVisible
                        )
                        IconButton(onClick = { openSearchHints() }) {
                            Icon(imageVector = Icons.Default.Search, contentDescription = null)
                        }
                    }
                },
                floatingActionButton = {
                    FloatingActionButton(
                        onClick = {
                            // Only hosts that can launch the scanner handle this action
                            (requireActivity() as? ScannerLauncher)?.openScanner {
                                // The scanned value is passed straight to the view model; this
                                // callback runs only when the host activity is a ScannerLauncher.
                                viewModel.onScanResult(it)
                            }
                        },
                        modifier = Modifier
                            .size(40.dp)
                            .alpha(0.8f),
                        backgroundColor = PrimaryColor,
                        contentColor = Color.White,
                        elevation = FloatingActionButtonDefaults.elevation(
                            defaultElevation = 0.dp,
                            pressedElevation = 0.dp,
                            hoveredElevation = 0.dp,
                            focusedElevation = 0.dp
                        )
                    ) {
                        Icon(imageVector = Icons.Default.Add, contentDescription = null)
                    }
                }
            ) { paddingValues ->
                val assets by viewModel.assetsFlow.collectAsState(initial = emptyList())
                val searchTags by viewModel.searchTags.collectAsState(initial = emptyList())
                // This index and the list state below are created once here and shared by
                // KeywordsRow and PagingList, so both composables work on the same list position.
                val listIndexState = remember { mutableStateOf(0) }
                val listState = rememberLazyListState()
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxWidth()
                ) {
                    KeywordsRow(searchTags, listState, listIndexState) { remKeywordItem ->
                        viewModel.removeTag(remKeywordItem)
                    }
                    // Rows are keyed by the asset id as a string, so an item keeps its identity
                    // when the list is reloaded or reordered.
                    PagingList(
                        assets,
                        20,
                        21,
                        listIndexState,
                        listState,
                        key = { _, assetItem -> assetItem.id.toString() },
                        onRefresh = viewModel::onLoadMore,
                        onLoadMore = viewModel::onLoadMore
                    ) { assetItem ->
                        AssetListItem(
                            item = assetItem,
                            onSelectTag = viewModel::addTagKeywordHint,
                            onClickAsset = { selectAsset ->
                                onNavToScreen(NavRoutData.AssetDetail(selectAsset.id))
                            }
                        )
                    }
                }
            }
            // Dismissing the informer and pressing its action both call hideInformer, so either
            // one simply closes it.
            val informerState by viewModel.informerState.collectAsState()
            InformerHost(
                informerState,
                onDismiss = viewModel::hideInformer,
                onAction = viewModel::hideInformer
            )
        }
    }

    /**
     * Draws one asset as a bordered card. The code, description and tags rows appear only when
     * they have content, and a tap on the card passes the whole item to onClickAsset.
     */
    @Composable
    private fun AssetListItem(
        item: AssetItem,
        onSelectTag: (Int, String) -> Unit,
        onClickAsset: (AssetItem) -> Unit
    ) {
        // Modifier order matters: the 3.dp bottom padding comes before the clip and acts as a gap
        // between cards, and the clip comes before border and background so the corners are
        // rounded. The click area covers the whole card, inner padding included.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 3.dp)
                .clip(RoundedCornerShape(6.dp))
                .border(1.dp, BorderColor, RoundedCornerShape(6.dp))
                .background(Color.White)
                .clickable { onClickAsset(item) }
                // Archived assets are shown dimmed
                .alpha(if (item.isArchived) 0.4f else 1.0f)
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 4.dp, bottom = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f, fill = false) lets the name use the free width without pushing out
                // the code text; a long name wraps to two lines and then ends in an ellipsis.
                Text(
                    text = item.name,
                    modifier = Modifier.weight(1f, fill = false),
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                // A blank code adds no Text, so the name keeps the full row width.
                if (item.code.isNotBlank()) {
                    Text(
                        text = item.code,
                        modifier = Modifier.padding(start = 4.dp),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.End
                    )
                }
            }
            Text(
                text = item.subtitle,
                modifier = Modifier,
                color = SecondaryTextColor,
                fontSize = 11.sp,
                fontWeight = FontWeight.Normal,
                maxLines = 1
            )
            // A blank description adds nothing, so no empty 4.dp gap appears under the subtitle.
            if (item.description.isNotBlank()) {
                Text(
                    text = item.description,
                    modifier = Modifier.padding(top = 4.dp),
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3
                )
            }
            // When an item has no tags, no TagsRow is composed. A tap on a tag sends its Int and
            // String to addTagKeywordHint.
            if (item.tags.isNotEmpty()) {
                TagsRow(tags = item.tags, onSelectTag = onSelectTag)
            }
        }
    }

    private fun registerResultListener() {
        // This key has to match the request key passed to HintsSearch in openSearchHints, or the
        // result never reaches this listener.
        setFragmentResultListener("assets_search_result") { _, bundle ->
            (bundle.getParcelable<HintsSearchResult>("hints_result_key"))?.let {
                // A missing or null result is ignored. A selected hint is applied with
                // showToasterLogicSelect as the callback, and plain text is added as a keyword.
                when (it) {
                    is HintsSearchResult.SelectHint ->
                        viewModel.applyHint(it.data, this::showToasterLogicSelect)
                    is HintsSearchResult.SelectSimpleText ->
                        viewModel.addKeyword(it.data)
                }
            }
        }
    }

    /**
     * The component is built from the dependencies held in AssetsDepsHolder.INSTANCE, which
     * therefore must be set before this fragment is created.
     */
    private fun createComponent(): AssetsComponent {
        return DaggerAssetsComponent.builder()
            .appComponent(AssetsDepsHolder.INSTANCE.deps)
            .fragment(AssetsModule(this))
            .build()
    }

    private fun openSearchHints() {
        // Opens the hints search screen with the assets search config and the same request key the
        // result listener uses.
        onNavToScreen(NavRoutData.HintsSearch("assets_search_result", HintsSearchConfig.Assets.INSTANCE))
    }

    companion object {

        /**
         * Returns a new instance with an empty arguments bundle, so arguments is never null for
         * this fragment.
         */
        fun createInstance(): AssetsListFragment {
            return AssetsListFragment().apply {
                arguments = bundleOf()
            }
        }
    }
}
