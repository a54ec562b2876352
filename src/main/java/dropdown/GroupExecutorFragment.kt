/*
 * Shows a searchable, sectioned list of clients for one group and hands the chosen client back
 * through the shared view model. The fragment gets an OpenClients from newInstance or from its
 * arguments and passes it to DropDownListViewModel. It then renders the view model's company info,
 * clients, selection, scroll position and informer state as Compose state inside the bound compose
 * view. Row taps go to executeItem. While the fragment is at least STARTED, each emission of
 * selectedClient is sent as a ClientsSelectResult tagged with the group's targetTask, and then the
 * screen closes; the top bar's text action sends the same result with a null item.
 */
package dropdown

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import ru.valridex.intradesk.R
import ru.valridex.intradesk.common.data.model.DropDownEntry
import ru.valridex.intradesk.common.data.model.DropDownHeader
import ru.valridex.intradesk.common.data.model.DropDownList
import ru.valridex.intradesk.databinding.FragmentGroupExecutorBinding
import ui.base.TaskView
import app.task.model.EmployeeDetailDialog
import jalratix.OpenClients
import jalratix.ClientsSelectResult
import di.FragmentComponent
import app.scrollbar.initCallNumberIntent
import theme.AppFontFamily
import theme.BorderColor
import theme.IconBackgroundColor
import theme.PrimaryColor
import components.BackButton
import components.RenderDropDownItem
import components.SearchField
import components.SectionHeader
import app.informer.InformerHost

class GroupExecutorFragment : TaskView<DropDownListViewModel>() {

    override fun getLayoutId() = R.layout.fragment_group_executor
    /**
     * Binds to the fragment's existing root view rather than inflating a new one, so the layout
     * from getLayoutId must contain composeView. It is only usable while that view exists, which
     * is why setupComposeContent runs from onViewCreated.
     */
    private val viewBinding: FragmentGroupExecutorBinding by viewBinding(CreateMethod.BIND)

    /**
     * Null until newInstance or onCreate fills it. Both result senders pass its targetTask
     * straight through, so a group without a targetTask produces results with a null target.
     */
    private var clientGroup: OpenClients? = null

    private fun close() {
        // The keyboard is hidden before navigating back, so the search field's keyboard is
        // dismissed as part of leaving.
        hideKeyboard()
        navigateBack()
    }

    private fun onShowMemberDetailHandler(item: DropDownList) {
        // Detail taps on an entry of type 2 open no detail; they mark that entry as checked
        // through onMemberChecked(id, true). Every other type calls onMemberDetailRequested with
        // the id.
        if (item.type == 2) {
            viewModel.onMemberChecked(item.id, true)
            return
        }
        viewModel.onMemberDetailRequested(item.id)
    }

    private fun selectClientsHandler(item: DropDownList) {
        // Used as the list's check-change handler. Sending the result and closing happen in the
        // selectedClient collector in onCreate, not here.
        viewModel.executeItem(item)
    }

    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.injectRequestConfig(this)
    }

    /**
     * Builds the whole screen in Compose each time the view is created; the view binding must be
     * valid at this point.
     */
    override fun onViewCreated(view: View) {
        setupComposeContent()
    }

    companion object {
        /**
         * The group is kept in a field and, for a fragment the system rebuilds, in the arguments.
         */
        fun newInstance(clientGroup: OpenClients): GroupExecutorFragment {
            // Only targetTask and clientId go into the arguments, and onCreate rebuilds an
            // OpenClients from exactly these two keys, so no other state of the group survives
            // recreation.
            return GroupExecutorFragment().apply {
                this.clientGroup = clientGroup
                arguments = Bundle().apply {
                    putSerializable("targetTask", clientGroup.targetTask)
                    putSerializable("clientId", clientGroup.clientId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // clientGroup is set by newInstance; a fragment the system rebuilds takes it from the
        // arguments.
        if (clientGroup == null) clientGroup = requireArguments().let { OpenClients(it.getSerializable("targetTask") as Long?, it.getSerializable("clientId") as Long?) }
        // The view model receives the group on every onCreate, including after the system
        // recreates the fragment.
        clientGroup?.let { group ->
            viewModel.setClientGroup(group)
        }

        // repeatOnLifecycle stops collecting below STARTED and restarts each time the fragment is
        // started again, so detail events are only handled while the screen is visible.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.memberDetail.collect(this@GroupExecutorFragment::onShowMemberDetail)
            }
        }

        // A selection ends the screen: close runs only after send returns, so the result is handed
        // over before navigating back.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectedClient.collect { item ->
                    sharedViewModel.clientsSelectResult.send(ClientsSelectResult(clientGroup?.targetTask, item))
                    close()
                }
            }
        }
    }

    fun setupComposeContent() {
        viewBinding.composeView.setContent {
            Scaffold(
                topBar = {
                    TopAppBar(
                        modifier = Modifier.fillMaxWidth(),
                        backgroundColor = PrimaryColor,
                        contentPadding = PaddingValues(horizontal = 8.dp),
                    ) {
                        Row(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 8.dp, vertical = 10.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Density is read during composition because the positioning callback
                            // below needs it to turn pixel widths into dp.
                            val localDensity = LocalDensity.current
                            // Keeps the close button box as wide as the save action
                            var iconBoxSize by remember { mutableStateOf(24.dp) }
                            // Starts at 24.dp until the right-hand text is first measured. For
                            // example, a text 90 px wide at density 3 sets the width to 30.dp, so
                            // both sides match and the weighted title between them stays centred.
                            Box(modifier = Modifier.width(iconBoxSize)) {
                                BackButton(onClick = { close() })
                            }
                            // Takes all the width left between the two side elements, wraps to at
                            // most two lines and ellipsizes after that.
                            Text(
                                text = stringResource(2131951743),
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = 16.dp),
                                color = Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = AppFontFamily,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                            )
                            // Measuring this text writes iconBoxSize, which recomposes the left
                            // box. Clicking it sends a result with a null item for the group's
                            // targetTask and then closes, without going through the view model.
                            Text(
                                text = stringResource(2131951929),
                                modifier = Modifier
                                    .onGloballyPositioned { coordinates ->
                                        iconBoxSize = with(localDensity) { coordinates.size.width.toDp() }
                                    }
                                    .clickable {
                                        sharedViewModel.clientsSelectResult.send(
                                            ClientsSelectResult(clientGroup?.targetTask, null)
                                        )
                                        close()
                                    },
                                color = Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = AppFontFamily,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                    }
                },
            ) { paddingValues ->
                val resultListState = rememberLazyListState()
                // A scope tied to this composition, used to start the scroll-to-top animation from
                // the search callback, which is not itself a coroutine.
                val animateScrollState = rememberCoroutineScope()
                val companyInfo by viewModel.clientCompanyInfo.collectAsState()
                val clients by viewModel.clients.collectAsState()
                val selectedClients by viewModel.selectedClients.collectAsState()
                // Held only in composition, so the typed text is lost when the view is recreated.
                var searchKeyword by remember { mutableStateOf("") }
                val scrollPosition by viewModel.scrollPosition.collectAsState()
                Column(modifier = Modifier.padding(paddingValues)) {
                    // Restarts whenever the clients list changes. With a non-blank keyword it
                    // animates to the view model's scrollPosition; with a blank keyword it leaves
                    // scrolling to the search callback.
                    LaunchedEffect(clients) {
                        if (searchKeyword.isNotBlank()) {
                            resultListState.animateScrollToItem(scrollPosition)
                        }
                    }
                    // The company row appears only when the view model provides company info. Its
                    // icon opens EmployeeDetailDialog through the activity's fragment manager,
                    // with initCallNumberIntent passed as the call handler.
                    companyInfo?.let { clientCompanyInfo ->
                        Spacer(modifier = Modifier.height(8.dp))
                        ClientItemRow(
                            title = stringResource(2131952302),
                            value = clientCompanyInfo.name,
                            icon = painterResource(2131231014),
                            onClick = {
                                activity?.supportFragmentManager?.let { manager ->
                                    EmployeeDetailDialog(
                                        clientCompanyInfo,
                                        true, true, this@GroupExecutorFragment::initCallNumberIntent,
                                    ).show(manager, "CompanyDetailDialogFragment")
                                }
                            },
                        )
                    }
                    SearchField(
                        searchKeyword,
                        false,
                        stringResource(2131951932),
                        onValueChange = { keyword ->
                            searchKeyword = keyword
                            viewModel.searchMembers(keyword)
                            if (keyword.isBlank()) {
                                // Clearing the search jumps the list back to the first item. A
                                // non-blank keyword instead relies on the LaunchedEffect above
                                // once the new clients arrive.
                                animateScrollState.launch {
                                    resultListState.animateScrollToItem(0)
                                }
                            }
                        },
                    )
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // For example, with a null targetTask, the list [header, type 1 item, type
                        // 2 item] shows only the header and the type 2 item; with a targetTask
                        // set, all three are shown.
                        ClientList(
                            // A new task's picker (ClientsForCreate, no target task) offers the client companies: the form saves its pick as the client company.
                            clients = if (clientGroup?.targetTask == null) clients.filter { it !is DropDownList || it.type == 2 } else clients,
                            selectedClients = selectedClients,
                            modifier = Modifier.weight(1f),
                            listState = resultListState,
                            searchKeyword = searchKeyword,
                            clickHandler = this@GroupExecutorFragment::selectClientsHandler,
                        )
                    }
                }
            }
            // Collected at the root of setContent, outside the Scaffold, so the informer is
            // composed alongside the whole screen. Both dismissing it and tapping its action just
            // hide it.
            val informerState by viewModel.informerState.collectAsState()
            InformerHost(
                informerState,
                onDismiss = viewModel::hideInformer,
                onAction = viewModel::hideInformer,
            )
        }
    }

    /**
     * Lays out an icon button, a title and a one-line value in a row. Only the icon is clickable,
     * and it passes value to onClick.
     */
    @Composable
    fun ClientItemRow(
        title: String,
        value: String,
        icon: Painter,
        onClick: (String) -> Unit,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = { onClick(value) },
                modifier = Modifier
                    .padding(end = 8.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(IconBackgroundColor)
                    .border(1.dp, BorderColor, RoundedCornerShape(8.dp))
                    .size(28.dp),
            ) {
                Icon(
                    painter = icon,
                    contentDescription = "",
                    tint = PrimaryColor,
                )
            }
            Text(
                text = title,
                modifier = Modifier.padding(end = 8.dp),
                color = PrimaryColor,
                fontWeight = FontWeight.Medium,
            )
            // The value is cut to a single line with an ellipsis.
            Text(
                text = value,
                modifier = Modifier,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }

    /**
     * Builds lazy rows in list order. Each DropDownHeader becomes a sticky header that stays
     * pinned until the next header pushes it out, each DropDownList becomes a row, and any other
     * DropDownEntry adds nothing. Items have no keys, so listState and the view model's
     * scrollPosition refer to indexes in clients, headers included.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun ClientList(
        clients: List<DropDownEntry>,
        selectedClients: List<DropDownList>,
        modifier: Modifier,
        listState: LazyListState = rememberLazyListState(),
        searchKeyword: String = "",
        clickHandler: (DropDownList) -> Unit,
    ) {
        LazyColumn(modifier = modifier, state = listState) {
            for (client in clients) {
                when (client) {
                    is DropDownHeader -> stickyHeader {
                        SectionHeader(stringResource(client.titleResId))
                    }
                    is DropDownList -> item {
                        // isChecked uses equality against selectedClients, so a row shows as
                        // checked whenever an equal item is selected, even if it is a different
                        // instance. Detail taps go to onShowMemberDetailHandler and check changes
                        // go to clickHandler.
                        RenderDropDownItem(
                            item = client,
                            text = client.name,
                            searchBy = searchKeyword,
                            isChecked = selectedClients.contains(client),
                            onDetailClick = this@GroupExecutorFragment::onShowMemberDetailHandler,
                            onCheckedChange = clickHandler,
                        )
                    }
                }
            }
        }
    }
}
