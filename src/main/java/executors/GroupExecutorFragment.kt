/*
 * Shows a searchable list of executors, lets the user pick one and hands the pick back to the
 * previous screen through sharedViewModel. The Compose UI gets its executors, selection, group
 * row, scroll position and informer from view model state flows, and sends search text, taps and
 * member loads back to the view model. An ExecutorGroup arriving on selectionResult is kept in
 * selectedMember. When executorSelectedFlow emits, the chosen executor is written into that group,
 * the group is published back on selectionResult and the screen closes. The toolbar action instead
 * publishes CLEAR_EXECUTOR and closes.
 */
package executors

import android.view.View
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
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
import ui.base.TaskView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import components.BackIconButton
import components.DropDownHeaderItem
import components.DropDownListItem
import components.ExecutorItem
import components.ExpandableExecutorItem
import components.SearchTextField
import app.di2.Injector
import app.informer.InformerHost
import kotlinx.coroutines.launch
import app.taskdetail.ClearTarget as ExecutorResult
import ru.valridex.intradesk.R
import ru.valridex.intradesk.common.data.model.DropDownHeader
import ru.valridex.intradesk.common.data.model.DropDownItem
import ru.valridex.intradesk.common.data.model.DropDownList
import ru.valridex.intradesk.common.data.model.externalId
import ru.valridex.intradesk.common.data.model.isGroup
import ru.valridex.intradesk.databinding.FragmentGroupExecutorBinding
import jalratix.ExecutorGroup
import theme.appFontFamily
import theme.toolbarColor

class GroupExecutorFragment : TaskView<ExecutorPickerViewModel>() {

    /**
     * CreateMethod.BIND binds to the view already inflated from getLayoutId, so that layout must
     * contain composeView.
     */
    private val viewBinding by viewBinding(FragmentGroupExecutorBinding::class.java, CreateMethod.BIND)
    /**
     * Holds the group received on selectionResult. It stays null until one arrives, and in that
     * case a later executor pick publishes null.
     */
    private var selectedMember: ExecutorGroup? = null

    override fun getLayoutId() = R.layout.fragment_group_executor

    override fun subscribeFlows() {
        super.subscribeFlows()
        // Only ExecutorGroup values are acted on; anything else, including the CLEAR_EXECUTOR this
        // screen publishes, is ignored.
        sharedViewModel.selectionResult.observe(this) { value ->
            if (value !is ExecutorGroup) return@observe
            viewModel.setSelectedExecutor(value)
            selectedMember = value
        }

        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED. It is cancelled on stop
            // and starts again on the next start.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.memberDetailFlow.collect(::onShowMemberDetail)
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The order matters: the result is stored and the route reset before the group is
                // published, and publishing happens before the pop, so the previous screen
                // receives the updated group.
                viewModel.executorSelectedFlow.collect { executor ->
                    selectedMember?.let {
                        it.setResult(executor)
                        it.setRouteTo("")
                    }
                    sharedViewModel.selectionResult.value = selectedMember
                    dismissContent()
                }
            }
        }
    }

    override fun injectDependencies(fragmentComponent: Injector) {
        fragmentComponent.inject(this)
    }

    /**
     * Compose content is set only here, once the view exists, because the binding needs that view.
     */
    override fun onViewReady(view: View) {
        setupComposeContent()
    }

    private fun setupComposeContent() {
        viewBinding.composeView.setContent {
            Scaffold(
                topBar = {
                    TopAppBar(
                        modifier = Modifier.fillMaxWidth(),
                        backgroundColor = toolbarColor,
                        contentPadding = PaddingValues(horizontal = 8.dp)
                    ) {
                        Row(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 8.dp, vertical = 10.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            val localDensity = LocalDensity.current
                            // Starts at 24dp and is then replaced by the measured width of the
                            // action on the right, so both sides of the title take the same width.
                            // Modifier.size makes the box square: an action 180px wide at density
                            // 3 gives a 60×60dp box.
                            var iconBoxSize by remember { mutableStateOf(24.dp) }
                            Box(modifier = Modifier.size(iconBoxSize)) {
                                BackIconButton(onClick = { dismissContent() })
                            }
                            Text(
                                text = stringResource(2131952322),
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = 16.dp),
                                color = Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = appFontFamily,
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2
                            )
                            Text(
                                text = stringResource(2131951929),
                                modifier = Modifier
                                    // The back button box takes the width of this action.
                                    .onSizeChanged { size ->
                                        iconBoxSize = with(localDensity) { size.width.toDp() }
                                    }
                                    .clickable {
                                        // The result is set before dismissing so it is already in
                                        // place when the previous screen resumes.
                                        sharedViewModel.selectionResult.value = ExecutorResult.CLEAR_EXECUTOR
                                        dismissContent()
                                    },
                                color = Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = appFontFamily,
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }
            ) { paddingValues ->
                val resultListState = rememberLazyListState()
                // A scope tied to the composition, used to launch the suspending scroll from the
                // non-suspending onValueChanged callback.
                val animateScrollState = rememberCoroutineScope()
                val executors by viewModel.executors.collectAsState()
                val selectedExecutors by viewModel.selectedExecutors.collectAsState()
                val groupItem by viewModel.groupItem.collectAsState()
                var searchKeyword by remember { mutableStateOf("") }
                val scrollPosition by viewModel.scrollPosition.collectAsState()
                Column(modifier = Modifier.padding(paddingValues)) {
                    // Keyed on executors, so it reruns each time the view model emits a new list,
                    // for example after a search. It scrolls to the view model's scrollPosition
                    // only while a keyword is typed; a cleared keyword is handled in
                    // onValueChanged.
                    LaunchedEffect(executors) {
                        if (!searchKeyword.isBlank()) {
                            resultListState.animateScrollToItem(scrollPosition)
                        }
                    }
                    // On each change, the local keyword is updated, the view model is asked to
                    // search, and the list is scrolled to the top once the text becomes blank.
                    SearchTextField(
                        searchKeyword,
                        false,
                        stringResource(2131951933),
                        onValueChanged = {
                            searchKeyword = it
                            viewModel.search(it)
                            if (it.isBlank()) {
                                animateScrollState.launch {
                                    resultListState.animateScrollToItem(0)
                                }
                            }
                        }
                    )
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // weight(1f) gives the list all the height left below the search field.
                        ExecutorsList(
                            executors,
                            selectedExecutors,
                            groupItem,
                            Modifier.weight(1f),
                            resultListState,
                            searchKeyword,
                            ::selectExecutorsHandler
                        )
                    }
                }
            }
            // Drawn after the Scaffold in the same content, so the informer appears above it. Both
            // dismissing it and pressing its action only hide it.
            val informer by viewModel.informerFlow.collectAsState()
            InformerHost(
                informer,
                onDismiss = viewModel::hideInformer,
                onAction = viewModel::hideInformer
            )
        }
    }

    /**
     * The opt-in is required by stickyHeader.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun ExecutorsList(
        executors: List<DropDownItem>,
        selectedExecutors: List<DropDownList>,
        groupItem: DropDownList? = null,
        modifier: Modifier,
        listState: LazyListState = rememberLazyListState(),
        searchKeyword: String = "",
        clickHandler: (DropDownList) -> Unit
    ) {
        // Rows are built in order: the optional group row, then each item from executors. Headers
        // become sticky rows, and list items become expandable or plain rows depending on isGroup.
        LazyColumn(modifier = modifier, state = listState) {
            if (groupItem != null) {
                item {
                    // Calls selectExecutorsHandler directly instead of clickHandler. In this file
                    // both lead to viewModel.selectExecutor.
                    DropDownListItem(groupItem, false, ::selectExecutorsHandler, stringResource(2131952221))
                }
            }
            for (executor in executors) {
                when (executor) {
                    is DropDownHeader -> stickyHeader {
                        DropDownHeaderItem(stringResource(executor.titleRes))
                    }
                    is DropDownList -> if (executor.isGroup) {
                        item {
                            ExpandableExecutorItem(
                                executor,
                                selectedExecutors.contains(executor),
                                clickHandler,
                                searchKeyword = searchKeyword,
                                onInfoClick = { onShowMemberDetailHandler(executor) },
                                loadMembers = { id -> viewModel.loadGroupMembers(id) }
                            )
                        }
                    } else {
                        item {
                            ExecutorItem(
                                executor,
                                executor.name,
                                searchKeyword,
                                selectedExecutors.contains(executor),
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
     * The keyboard is hidden before the pop so it does not stay open over the previous screen.
     */
    private fun dismissContent() {
        hideKeyboard()
        popBackStack()
    }

    private fun onShowMemberDetailHandler(list: DropDownList) {
        // Type 2 (a group) loads its card, a client company's when externalId is set; any other
        // type loads the user's card. The card shows through memberDetailFlow.
        if (list.type == 2) {
            viewModel.setExecutorExpanded(list.id, list.externalId)
        } else {
            viewModel.collapseExecutor(list.id)
        }
    }

    private fun selectExecutorsHandler(list: DropDownList) {
        // Only records the choice in the view model. Closing happens in subscribeFlows once
        // executorSelectedFlow emits.
        viewModel.selectExecutor(list)
    }

    companion object {
        /**
         * Sets an empty bundle, so arguments is never null for this fragment.
         */
        fun newInstance(): GroupExecutorFragment = GroupExecutorFragment().apply {
            arguments = bundleOf()
        }
    }
}
