/*
 * Shows a Compose screen for picking observers from a grouped, searchable list, and hands the
 * result back through sharedViewModel.result. A ManagerGroup arriving on sharedViewModel.result is
 * passed to the view model and kept in selectedObserver. Taps on rows toggle the selection in the
 * view model, which is read back as state flows. The save button calls saveSelection; the view
 * model then emits saveResultEvent, and saveResultHandler writes the list into the kept
 * ManagerGroup, posts it back and closes the screen. The clear action posts
 * ClearTarget.CLEAR_OBSERVER instead.
 */
package app.managergroup

import android.view.View
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.valridex.intradesk.R
import ru.valridex.intradesk.common.data.model.DropDownHeader
import ru.valridex.intradesk.common.data.model.DropDownList
import ru.valridex.intradesk.common.data.model.DataModelUtils
import ru.valridex.intradesk.databinding.FragmentGroupManagerBinding
import jalratix.ManagerGroup
import ui.base.TaskView
import app.di2.Injector
import app.informer.InformerHost
import components.PickerComposables as DropDownItemComposables
import components.PickerComposables as IconButtons
import components.PickerComposables as SearchFields
import app.theme.AppColors
import app.theme.AppFonts
import app.util.ArgumentsFactory
import app.util.viewbinding.CreateMethod
import app.util.viewbinding.ViewBindingDelegates
import app.taskdetail.ClearTarget

/**
 * The viewModel, sharedViewModel, hideKeyboard and navigateBack used below are not declared in
 * this class and are reached through the TaskView base.
 */
class GroupManagerFragment : TaskView<ManagerGroupViewModel>() {

    companion object {
        /**
         * Passes no screen-specific arguments; the data to edit arrives later through
         * sharedViewModel.result rather than through the fragment arguments.
         */
        fun create(): GroupManagerFragment {
            val fragment = GroupManagerFragment()
            fragment.arguments = ArgumentsFactory.create()
            return fragment
        }
    }

    /**
     * Used only to reach composeView, which hosts the whole Compose UI.
     */
    private val viewBinding: FragmentGroupManagerBinding by ViewBindingDelegates.viewBinding(
        this,
        FragmentGroupManagerBinding::class.java,
        CreateMethod.BIND
    )

    /**
     * Holds the ManagerGroup last received from sharedViewModel.result. If none has arrived, it
     * stays null and saveResultHandler posts null back.
     */
    private var selectedObserver: ManagerGroup? = null

    override fun injectComponent(fragmentComponent: Injector) {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_group_manager

    override fun subscribeToData() {
        super.subscribeToData()
        // The safe cast drops every value that is not a ManagerGroup, including the ClearTarget
        // that onClearObserver posts to the same LiveData.
        sharedViewModel.result.observe(this) { obj ->
            val managerGroup = obj as? ManagerGroup ?: return@observe
            viewModel.applyManagerGroup(managerGroup)
            selectedObserver = managerGroup
        }

        // repeatOnLifecycle cancels the collection when the lifecycle drops below STARTED and
        // restarts it on return, so events are handled only while the screen is visible.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.memberDetailEvent.collect(::onShowMemberDetail)
            }
        }

        // Each flow gets its own launch because collect suspends until cancelled, so a second
        // collect in the same block would never be reached.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.saveResultEvent.collect(::saveResultHandler)
            }
        }
    }

    override fun onViewCreated(view: View) {
        setComposeContent()
    }

    /**
     * The keyboard is hidden before navigating back, so one opened by the search field does not
     * stay up after the screen closes.
     */
    private fun closeScreen() {
        hideKeyboard()
        navigateBack()
    }

    private fun setComposeContent() {
        viewBinding.composeView.setContent {
            Scaffold(
                topBar = { TopBarContent() }
            ) { paddingValues ->
                ListContent(paddingValues)
            }
            // The informer is emitted after the Scaffold in the same content. Both dismissing it
            // and pressing its action call hideInformer.
            val informerState by viewModel.informerState.collectAsState()
            InformerHost(
                event = informerState,
                onDismiss = viewModel::hideInformer,
                onAction = viewModel::hideInformer
            )
        }
    }

    private fun onShowMemberDetailHandler(item: DropDownList) {
        // Items with type 2 load member details with the item's isClient flag; every other type
        // loads user details by id alone.
        if (item.type == 2) {
            viewModel.updateMemberDetail(item.id, item.isClient)
        } else {
            viewModel.updateUserDetail(item.id)
        }
    }

    /**
     * The kept ManagerGroup is updated before it is posted, so the receiver reads the new
     * resultList. If selectedObserver is null, the update is skipped and null is posted.
     */
    private fun saveResultHandler(list: List<DropDownList>) {
        selectedObserver?.let { mg ->
            mg.resultList = list
            mg.setRouteTo("")
        }
        sharedViewModel.result.value = selectedObserver
        closeScreen()
    }

    private fun selectObserverHandler(item: DropDownList) {
        // Selection state lives only in the view model; this screen redraws from selectedObservers
        // after the toggle.
        viewModel.toggleSelection(item)
    }

    @Composable
    private fun TopBarContent() {
        TopAppBar(
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = AppColors.toolbar,
            contentPadding = PaddingValues(horizontal = 8.dp)
        ) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val localDensity = LocalDensity.current
                // Matches the width of the clear button so the title stays centered
                var iconBoxSize by remember { mutableStateOf(24.dp) }
                Box(
                    modifier = Modifier.size(iconBoxSize),
                    contentAlignment = Alignment.Center
                ) {
                    IconButtons.BorderedIconButton(onClick = { closeScreen() })
                }
                // With weight(1f), the title takes the space left between two equal-width sides,
                // so centred text sits in the middle of the bar.
                Text(
                    text = stringResource(R.string.observer_choose),
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 16.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.main,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Text(
                    text = stringResource(R.string.clear),
                    modifier = Modifier
                        .onGloballyPositioned { coordinates ->
                            iconBoxSize = with(localDensity) { coordinates.size.width.toDp() }
                        }
                        .clickable { onClearObserver() },
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.main,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }

    private fun onClearObserver() {
        // Posts a marker instead of a ManagerGroup and leaves selectedObserver untouched, then
        // closes like a save does.
        sharedViewModel.result.value = ClearTarget.CLEAR_OBSERVER
        closeScreen()
    }

    @Composable
    private fun ListContent(paddingValues: PaddingValues) {
        // The list state is created here so that the search callback and the LaunchedEffect below
        // scroll the same list.
        val resultListState = rememberLazyListState()
        val animateScrollState = rememberCoroutineScope()
        val selectedObservers by viewModel.selectedObservers.collectAsState()
        val observers by viewModel.observers.collectAsState()
        val canSave by viewModel.canSave.collectAsState()
        val currentObserver by viewModel.currentObserver.collectAsState()
        // The keyword is kept with remember, so it survives recomposition but not recreation of
        // the composition.
        var searchKeyword by remember { mutableStateOf("") }
        val scrollPosition by viewModel.scrollPosition.collectAsState()

        Column(modifier = Modifier.padding(paddingValues)) {
            // Keyed on observers, so it runs again each time a different list is collected. It
            // scrolls to the view model's scrollPosition only while a keyword is entered.
            LaunchedEffect(observers) {
                if (searchKeyword.isNotBlank()) {
                    resultListState.animateScrollToItem(scrollPosition)
                }
            }
            SearchFields.SearchInput(
                searchKeyword,
                false,
                stringResource(R.string.search),
                onValueChange = { text ->
                    searchKeyword = text
                    viewModel.search(text)
                    if (text.isBlank()) {
                        // animateScrollToItem suspends and onValueChange does not, so the scroll
                        // back to the top runs in the remembered scope.
                        animateScrollState.launch {
                            resultListState.animateScrollToItem(0)
                        }
                    }
                }
            )
            Column(modifier = Modifier.fillMaxWidth()) {
                // The current observer row sits outside the LazyColumn, so it stays in place while
                // the list scrolls.
                currentObserver?.let { observer ->
                    DropDownItemComposables.SelectedItemRow(
                        observer,
                        false,
                        ::selectObserverHandler,
                        stringResource(R.string.selected_observer)
                    )
                }
                // weight(1f) gives the list the remaining height and leaves room for the button
                // below it.
                composeObserverList(
                    observers = observers,
                    selectedObservers = selectedObservers,
                    modifier = Modifier.weight(1f),
                    listState = resultListState,
                    searchText = searchKeyword,
                    clickHandler = ::selectObserverHandler
                )
                // The button shows when canSave is true or anything is selected. With no selection
                // but canSave true, it reads observers_clear and gets a count of 0. With two
                // selected, it reads observers_save and gets 2.
                if (canSave || selectedObservers.isNotEmpty()) {
                    val buttonText = if (selectedObservers.isNotEmpty()) {
                        stringResource(R.string.observers_save)
                    } else {
                        stringResource(R.string.observers_clear)
                    }
                    DropDownItemComposables.SelectButton(buttonText, selectedObservers.size) {
                        viewModel.saveSelection()
                    }
                }
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun composeObserverList(
        observers: List<DataModelUtils>,
        selectedObservers: List<DropDownList>,
        modifier: Modifier,
        listState: LazyListState = rememberLazyListState(),
        searchText: String = "",
        clickHandler: (DropDownList) -> Unit
    ) {
        LazyColumn(modifier = modifier, state = listState) {
            // The list is rebuilt from observers in order. Headers become sticky, DropDownList
            // items choose a row type by isSelect, and any other DataModelUtils subtype emits
            // nothing. Items have no keys, so rows are matched by position.
            observers.forEach { item ->
                when (item) {
                    is DropDownHeader -> {
                        stickyHeader {
                            GroupHeaderContent(item)
                        }
                    }
                    is DropDownList -> {
                        // Items with isSelect set get the user row, with detail and deferred
                        // loading. The rest get the plain name row.
                        if (item.isSelect) {
                            item {
                                ObserverItemContent(
                                    observer = item,
                                    selectedObservers = selectedObservers,
                                    clickHandler = clickHandler,
                                    searchText = searchText
                                )
                            }
                        } else {
                            item {
                                ObserverNameItemContent(
                                    observer = item,
                                    searchText = searchText,
                                    selectedObservers = selectedObservers,
                                    clickHandler = clickHandler
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun GroupHeaderContent(header: DropDownHeader) {
        // The header's id is used as a string resource id for its title.
        DropDownItemComposables.GroupHeader(stringResource(header.id))
    }

    @Composable
    private fun ObserverItemContent(
        observer: DropDownList,
        selectedObservers: List<DropDownList>,
        clickHandler: (DropDownList) -> Unit,
        searchText: String
    ) {
        // contains runs a linear scan using DropDownList equality, once for each visible row.
        val isSelected = selectedObservers.contains(observer)
        DropDownItemComposables.renderUserItem(
            getDropDownItem = observer,
            isSelected = isSelected,
            onClick = clickHandler,
            searchText = searchText,
            clickExecutor = { onShowMemberDetailHandler(observer) },
            delayCollector = { id ->
                viewModel.loadMemberInfo(id)
            }
        )
    }

    @Composable
    private fun ObserverNameItemContent(
        observer: DropDownList,
        searchText: String,
        selectedObservers: List<DropDownList>,
        clickHandler: (DropDownList) -> Unit
    ) {
        val isSelected = selectedObservers.contains(observer)
        // The row toggles selection through clickHandler and opens details through the same
        // handler that the user row uses.
        DropDownItemComposables.renderDetailRow(
            getDropDownItem = observer,
            name = observer.name,
            searchText = searchText,
            isSelected = isSelected,
            detailsClick = ::onShowMemberDetailHandler,
            onClickExecute = clickHandler
        )
    }
}
