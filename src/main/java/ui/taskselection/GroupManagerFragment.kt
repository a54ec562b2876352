/*
 * Shows a searchable picker of coordinators, where both groups and individual members can be
 * chosen, and hands the chosen set back through the shared main view model. newInstance builds the
 * argument bundle with the task id, the initiator id and any earlier selection, and onCreate
 * passes that selection to the view model's applyGrouping. Search text, taps and save presses go
 * to the view model, which republishes the lists that the Compose UI collects. Save and reset each
 * post a CoordinatorsSelectResult tagged with the task id, while back posts nothing. All three
 * then close the screen through reloadData.
 */
package ui.taskselection

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import components.BackButton
import components.ExpandableExecutorItem as GroupItem
import components.SectionHeader as ListHeader
import components.ExecutorItem as MemberItem
import components.PickerComposables.SelectButton as SaveButton
import components.SearchField
import app.di2.Injector
import app.fragments.longArgument
import app.informer.InformerHost
import app.theme.AppFontFamily
import app.theme.TopBarBackground
import appmodel.CoordinatorsSelectResult
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import ru.valridex.intradesk.R
import ru.valridex.intradesk.common.data.model.DropDown
import ru.valridex.intradesk.common.data.model.DropDownHeader
import ru.valridex.intradesk.common.data.model.DropDownList
import ru.valridex.intradesk.common.data.model.isGroup
import ru.valridex.intradesk.common.data.model.OpenCoordinatorsData
import ru.valridex.intradesk.common.ui.SelectedItems
import ru.valridex.intradesk.common.ui.SelectedResult
import ru.valridex.intradesk.databinding.FragmentGroupManagerBinding
import ui.base.TaskView

/**
 * The screen's Compose content lives in the composeView of the inflated layout. The fragment keeps
 * no list state of its own: every list, flag and informer state comes from the view model's flows.
 */
class GroupManagerFragment: TaskView<SelectionViewModel>() {

    /**
     * Binds to the view already inflated from getLayoutId instead of inflating a new one, so the
     * composeView it exposes is the one on screen.
     */
    private val viewBinding by viewBinding(FragmentGroupManagerBinding::class.java, CreateMethod.BIND)
    /**
     * Read from the arguments under the same key newInstance writes. It is used only to tag posted
     * results, so the receiver can match them to its task.
     */
    private val targetTaskId: Long by longArgument("TASK_ID")
    /**
     * Passed to applyGrouping together with the incoming selection.
     */
    private val initiatorId: Long by longArgument("INITIATOR_ID")

    companion object {
        fun newInstance(openCoordinatorsData: OpenCoordinatorsData): GroupManagerFragment =
            GroupManagerFragment().apply {
                // These keys must match the ones read by longArgument and in onCreate. The
                // selection is stored as a Parcelable and may be null.
                arguments = bundleOf(
                    "TASK_ID" to openCoordinatorsData.targetTaskId,
                    "INITIATOR_ID" to openCoordinatorsData.initiatorId,
                    "SELECTED_COORDINATORS" to openCoordinatorsData.selectedCoordinators
                )
            }
    }

    override fun getLayoutId(): Int = R.layout.fragment_group_manager

    override fun injectDependencies(fragmentComponent: Injector) {
        fragmentComponent.injectDependencies(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The typed getParcelable overload exists only from API 33, so older devices use the
        // deprecated untyped call. Either result is cast unchecked to SelectedItems of
        // DropDownList, and a missing bundle or key yields null.
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val selectedCoordinators = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("SELECTED_COORDINATORS", SelectedItems::class.java)
            } else {
                bundle.getParcelable<Parcelable>("SELECTED_COORDINATORS")
            } as SelectedItems<DropDownList>?
        }
        // A null selection becomes an empty list, so applyGrouping always receives a list.
        // onCreate runs before the view exists, so grouping is requested before initCompose starts
        // collecting state.
        viewModel.applyGrouping(initiatorId, selectedCoordinators?.items.orEmpty())
    }

    override fun initViews(view: View) {
        // All UI is built in Compose, so there are no classic views to wire up here.
        initCompose()
    }

    /**
     * Both collectors run only while the fragment is at least STARTED and restart each time it
     * starts again. Emissions that arrive while stopped are not handled here.
     */
    override fun subscribeFlows() {
        // Keeps whatever the base class subscribes to.
        super.subscribeFlows()
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted member detail is handed to onShowMemberDetail.
                viewModel.memberDetail.collect(::onShowMemberDetail)
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each save emission posts a result and closes the screen, so this is the path by
                // which a confirmed selection leaves the picker.
                viewModel.saveResult.collect(::saveResultHandler)
            }
        }
    }

    private fun initCompose() {
        // The Scaffold holds the top bar and the list, and InformerHost is composed after it
        // within the same content.
        viewBinding.composeView.setContent {
            Scaffold(
                topBar = {
                    TopAppBar(
                        modifier = Modifier.fillMaxWidth(),
                        backgroundColor = TopBarBackground,
                        contentPadding = PaddingValues(horizontal = 8.dp)
                    ) {
                        // The row holds the back control on the left, the title in the middle and
                        // the reset text on the right. The weighted title takes whatever width
                        // remains.
                        Row(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 8.dp, vertical = 10.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Captured here because the onSizeChanged lambda runs outside
                            // composable scope and needs the density to turn pixels into dp.
                            val localDensity = LocalDensity.current
                            // Takes the width of the reset text so the title stays centred
                            var iconBoxSize by remember { mutableStateOf(24.dp) }
                            // Starts at 24dp and then follows the measured width of the reset
                            // text. For example, a 180px label at density 2.0 makes this box 90dp.
                            Box(modifier = Modifier.size(iconBoxSize)) {
                                // Leaves without posting any result, so the caller's selection
                                // stays as it was.
                                BackButton(onClick = { reloadData() })
                            }
                            // Weight 1 between two equal-width side elements keeps the title
                            // centred in the bar. It wraps to at most two lines before the
                            // ellipsis.
                            Text(
                                text = stringResource(2131952307),
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = 16.dp),
                                color = Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = AppFontFamily,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2
                            )
                            // Reset control: clicking clears the selection for this task and
                            // closes the screen.
                            Text(
                                text = stringResource(2131951929),
                                modifier = Modifier
                                    .onSizeChanged { iconBoxSize = with(localDensity) { it.width.toDp() } }
                                    .clickable {
                                        // Posts an empty SelectedItems wrapped in Data, not
                                        // SelectedResult.Empty, so the receiver gets an explicit
                                        // empty choice for targetTaskId.
                                        mainViewModel.coordinatorsResult.postValue(
                                            CoordinatorsSelectResult(
                                                appModelId = targetTaskId,
                                                result = SelectedResult.Data(SelectedItems<DropDownList>())
                                            )
                                        )
                                        // Closes the screen only after the result has been posted.
                                        reloadData()
                                    },
                                color = Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = AppFontFamily,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                },
                content = {
                    val resultItems by viewModel.resultItems.collectAsState()
                    val selectedItems by viewModel.selectedItems.collectAsState()
                    val startSelectedItems by viewModel.startSelectedItems.collectAsState()
                    val showDivider by viewModel.showDivider.collectAsState()
                    val canSaveEmpty by viewModel.canSaveEmpty.collectAsState()
                    ListContent(
                        modifier = Modifier.padding(it),
                        resultItems = resultItems,
                        selectedItems = selectedItems,
                        startSelectedItems = startSelectedItems,
                        showDivider = showDivider,
                        canSaveEmpty = canSaveEmpty,
                        onSearch = viewModel::searchByKey,
                        onSelect = viewModel::selectItem,
                        onSave = viewModel::saveSelect
                    )
                }
            )
            // Collected at the root, next to the Scaffold. Both the action and the dismiss
            // callbacks simply hide the informer.
            val informerState by viewModel.informerState.collectAsState()
            InformerHost(
                informerState,
                onAction = viewModel::hideInformer,
                onDismiss = viewModel::hideInformer
            )
        }
    }

    /**
     * The lists arrive as parameters. This composable owns only the search text and the scroll
     * position.
     */
    @Composable
    private fun ListContent(
        modifier: Modifier = Modifier,
        resultItems: List<DropDown>,
        selectedItems: List<DropDown>,
        startSelectedItems: List<DropDown>,
        showDivider: Boolean = false,
        canSaveEmpty: Boolean = false,
        onSearch: (String) -> Unit = {},
        onSelect: (DropDownList) -> Unit = {},
        onSave: () -> Unit = {}
    ) {
        Column(modifier = modifier.fillMaxSize()) {
            // Shared by the search handler and the LaunchedEffect, so both scroll the same list.
            val resultListState = rememberLazyListState()
            val animateScrollState = rememberCoroutineScope()
            // Kept locally as well as sent to onSearch, because the rows highlight matches with it
            // and the effect below reads it.
            var searchKeyword by remember { mutableStateOf("") }
            // Reruns whenever a new result list arrives. With a non-blank query it scrolls to the
            // index equal to the number of start-selected entries. For example, three pinned
            // members give index 3, which is the divider when it is shown and otherwise the first
            // result.
            LaunchedEffect(resultItems) {
                if (searchKeyword.isNotBlank()) {
                    resultListState.animateScrollToItem(startSelectedItems.size)
                }
            }
            SearchField(
                searchKeyword,
                false,
                stringResource(2131951933),
                onValueChange = { searchResult ->
                    searchKeyword = searchResult
                    onSearch(searchResult)
                    if (searchResult.isBlank()) {
                        // Clearing the query scrolls back to the top, where the pinned selection
                        // is shown.
                        animateScrollState.launch { resultListState.animateScrollToItem(0) }
                    }
                }
            )
            // Only the DropDownList entries of the start selection are passed on as pinned rows;
            // other DropDown kinds are dropped there.
            ResultList(
                items = resultItems,
                selectedItems = selectedItems,
                startSelectedItems = startSelectedItems.filterIsInstance<DropDownList>(),
                modifier = Modifier.weight(1f),
                listState = resultListState,
                searchKeyword = searchKeyword,
                showDivider = showDivider,
                clickHandler = onSelect
            )
            // The button is hidden when nothing is selected, unless the view model allows saving
            // an empty choice.
            if (canSaveEmpty || selectedItems.isNotEmpty()) {
                // With at least one selection the first label is used. With none selected and
                // canSaveEmpty true, the second label is used and the count passed is 0.
                val text = if (selectedItems.isNotEmpty()) {
                    stringResource(2131952215)
                } else {
                    stringResource(2131952208)
                }
                SaveButton(text, selectedItems.size, onClick = { onSave() })
            }
        }
    }

    /**
     * stickyHeader needs the experimental foundation opt-in.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun ResultList(
        items: List<DropDown>,
        selectedItems: List<DropDown>,
        startSelectedItems: List<DropDownList>,
        modifier: Modifier,
        listState: LazyListState = rememberLazyListState(),
        searchKeyword: String = "",
        showDivider: Boolean = false,
        clickHandler: (DropDownList) -> Unit
    ) {
        // Rows appear in this order: pinned start-selected members, an optional divider, then the
        // result entries in their given order.
        LazyColumn(modifier = modifier, state = listState) {
            // Pinned rows are always drawn as selected, whatever selectedItems holds.
            items(startSelectedItems) { selected ->
                MemberItem(
                    selected,
                    selected.name,
                    searchKeyword,
                    true,
                    onInfoClick = ::onShowMemberDetailHandler,
                    onClick = clickHandler
                )
            }
            if (showDivider) {
                item { Divider() }
            }
            // The list is walked during composition, so each entry becomes its own lazy row or
            // sticky header.
            for (dropDown in items) {
                when (dropDown) {
                    is DropDownHeader -> stickyHeader {
                        // A header stays pinned to the top while its section scrolls beneath it.
                        ListHeader(stringResource(dropDown.titleRes))
                    }
                    is DropDownList -> if (dropDown.isGroup) {
                        // Group rows can expand and fetch their members by id through the view
                        // model.
                        item {
                            // The selected state comes from selectedItems.contains, so it depends
                            // on how DropDownList equality is defined.
                            GroupItem(
                                dropDown,
                                selectedItems.contains(dropDown),
                                clickHandler,
                                searchKeyword = searchKeyword,
                                onInfoClick = { onShowMemberDetailHandler(dropDown) },
                                loadMembers = { id -> viewModel.loadGroupMembers(id) }
                            )
                        }
                    } else {
                        // Non-group entries render as plain member rows with the same info and
                        // click handling.
                        item {
                            MemberItem(
                                dropDown,
                                dropDown.name,
                                searchKeyword,
                                selectedItems.contains(dropDown),
                                onInfoClick = ::onShowMemberDetailHandler,
                                onClick = clickHandler
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Routes an info tap. Entries whose type is 2 load their detail with the isClient flag passed
     * along, while every other type is selected by id.
     */
    private fun onShowMemberDetailHandler(item: DropDownList) {
        if (item.type == 2) {
            viewModel.loadMemberDetail(item.id, item.isClient)
        } else {
            viewModel.selectMember(item.id)
        }
    }

    /**
     * Called for each save emission. Null maps to SelectedResult.Empty, while any list, even an
     * empty one, maps to Data holding only its DropDownList entries; for example, a header
     * followed by A and B gives Data with A and B.
     */
    private fun saveResultHandler(data: List<DropDown>?) {
        val coordinatorsData = if (data != null)
            SelectedResult.Data(SelectedItems(data.filterIsInstance<DropDownList>()))
            else
                SelectedResult.Empty.INSTANCE
        // The result is tagged with targetTaskId so the receiver can tell which task it belongs
        // to.
        mainViewModel.coordinatorsResult.postValue(
            CoordinatorsSelectResult(
                appModelId = targetTaskId,
                result = coordinatorsData
            )
        )
        // The screen closes after every save emission.
        reloadData()
    }

    /**
     * Shared exit path for back, reset and save. It hides the keyboard first so it does not stay
     * open over the previous screen.
     */
    private fun reloadData() {
        hideKeyboard()
        navigateBack()
    }

}
