/*
 * Shows a switchable list of either clients or client users in a Compose tree hosted by the
 * fragment's layout. Search and filter actions go through separate screens that report back via
 * fragment results. The view model is injected in onCreate, and then onViewCreated sets the
 * Compose content and registers the two result listeners. The top bar's dropdown calls selectTab,
 * and the collected resultType picks which flow feeds the paged list and which search or filter
 * screen the bar buttons open. Loader state from the view model is drawn over the list as a
 * progress indicator or error popup.
 */
package app.ui.items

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.zIndex
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import app.client.ClientLite
import app.client.ClientType
import app.client.ClientUserLite
import clients.di.ClientsDepsProvider
import clients.di.ClientsModule
import clients.di.DaggerClientsComponent
import app.editor.LoadingInformer
import app.editor.PagedItemsList
import app.editor.PopUpDialogInformer
import app.editor.TagChip
import app.files.showToasterLogicSelect
import app.informer.LoaderActionState
import app.informer.LoaderState
import app.informer.composeText
import app.informer.Screen
import app.navigation.FragmentScreenNavigator
import app.navigation.navigateTo
import app.theme.cardBorderColor
import app.theme.contactTextColor
import app.theme.topBarColor
import app.theme.typeTextColor
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import ru.valridex.intradesk.clients.R
import ru.valridex.intradesk.clients.databinding.FragmentClientsListBinding
import ru.valridex.intradesk.common.data.model.FiltersSearchConfig
import ru.valridex.intradesk.common.data.model.FiltersSearchResult
import ru.valridex.intradesk.common.data.model.HintsSearchConfig
import ru.valridex.intradesk.common.data.model.HintsSearchResult

/**
 * Depends on the fragment_clients_list layout containing a composeView; every list, card and
 * dialog below is composed into it.
 */
class ClientsListFragment : Fragment(R.layout.fragment_clients_list) {

    /**
     * Set by the Dagger component in onCreate; reading it earlier throws because the property is
     * lateinit.
     */
    @Inject
    lateinit var viewModel: ClientsListViewModel

    /**
     * BIND binds to the view already inflated from the constructor's layout id, so it is only
     * usable while that view exists, from onViewCreated on.
     */
    private val viewBinding: FragmentClientsListBinding by viewBinding(CreateMethod.BIND)

    /**
     * Every tab in declaration order. This list alone drives the dropdown entries, so a new enum
     * value shows up in the menu automatically but still needs a branch in each when on ClientsTab
     * below.
     */
    private val tabs: List<ClientsTab> = ClientsTab.values().toList()

    /**
     * Injection and the navigator hookup run before super.onCreate, so viewModel and its
     * navigation are already in place when the base class runs and in every later lifecycle
     * callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerClientsComponent.builder()
            .clientsDeps(ClientsDepsProvider.INSTANCE.deps)
            .clientsModule(ClientsModule(this))
            .build()
            .injectClientsList(this)
        // Navigation requested by the view model goes through a navigator that holds this
        // fragment.
        viewModel.navigation = FragmentScreenNavigator(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Listeners are registered on every view creation; registering again for the same request key
     * replaces the earlier listener, so a recreated view does not stack duplicates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindComposeContent()

        registerSearchResultListener()
        registerFiltersResultListener()
    }

    /**
     * The whole screen is one setContent call; the view model's state flows are collected inside
     * it, so each new emission recomposes the parts that read that value.
     */
    private fun bindComposeContent() {
        viewBinding.composeView.setContent {
            // Read once at the top so the title, both bar buttons and the list branch all follow
            // the same current tab.
            val resultType by viewModel.resultType.collectAsState()

            Scaffold(
                topBar = {
                    // Measured width of the top bar, used to size the tab selection menu
                    var dropDownMenuWidth by remember { mutableStateOf(Size.Zero) }
                    TopAppBar(
                        modifier = Modifier.onGloballyPositioned { dropDownMenuWidth = it.size.toSize() },
                        backgroundColor = topBarColor,
                        contentPadding = PaddingValues(horizontal = 16.dp),
                    ) {
                        // Local to the bar content: a click on the title row opens the menu, and
                        // it closes on dismiss or after an item is picked.
                        var expanded by remember { mutableStateOf(false) }
                        // Weight 1 lets the title and its menu take all the space left after the
                        // two icon buttons.
                        Box(modifier = Modifier.weight(1f)) {
                            Row(
                                modifier = Modifier.clickable { expanded = true },
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(text = resultType.name)
                                Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
                            }
                            // The menu width is the measured bar width converted from pixels to
                            // dp; for example, a 1080 px bar at density 2.75 gives about 392.7 dp,
                            // so the menu spans the bar. Before the first layout pass the width is
                            // zero.
                            DropdownMenu(
                                expanded = expanded,
                                onDismissRequest = { expanded = false },
                                modifier = Modifier.width(with(LocalDensity.current) { dropDownMenuWidth.width.toDp() }),
                            ) {
                                // Picking an entry closes the menu and then asks the view model to
                                // switch. The resulting resultType change swaps the list branch
                                // and resets lastElement.
                                tabs.forEach { tab ->
                                    DropdownMenuItem(onClick = {
                                        expanded = false
                                        viewModel.selectTab(tab)
                                    }) {
                                        Text(text = tab.name)
                                    }
                                }
                            }
                        }
                        // Both buttons read resultType at click time, so they open the search or
                        // filter screen that matches the tab currently shown.
                        IconButton(onClick = { publishSearchConfig(resultType) }) {
                            Icon(Icons.Filled.Search, contentDescription = null)
                        }
                        IconButton(onClick = { publishFiltersResult(resultType) }) {
                            Icon(Icons.Filled.Menu, contentDescription = null)
                        }
                    }
                },
            ) { paddingValues ->
                val lastElement = remember { mutableStateOf(0) }
                // lastElement is shared by both list branches, so it is set back to 0 whenever the
                // tab changes; without this the new list would start with the previous tab's
                // value. The effect also runs on first composition, when the value is already 0.
                LaunchedEffect(resultType) {
                    lastElement.value = 0
                }
                val loaderState by viewModel.loaderState.collectAsState()
                // The loader overlay is the last child of this Box, so it is drawn above the list.
                Box(modifier = Modifier.padding(paddingValues)) {
                    // Each branch calls rememberLazyListState at its own place in the composition.
                    // Switching tabs therefore drops the old branch's scroll position, and the
                    // newly shown list starts from a fresh state.
                    when (resultType) {
                        ClientsTab.CLIENTS -> {
                            val clients by viewModel.clients.collectAsState()
                            // Both onLoadMore and onLoadPage point at viewModel.onLoadMore. The
                            // first resolves to a no-argument overload and the second to one
                            // taking an Int, matching the parameter types of ClientsList.
                            ClientsList(
                                clientsList = clients,
                                lastElement = lastElement,
                                scrollLazyState = rememberLazyListState(),
                                onLoadMore = viewModel::onLoadMore,
                                onLoadPage = viewModel::onLoadMore,
                                onSelectTag = viewModel::addTagKeywordHint,
                                onClick = viewModel::onClientClick,
                            )
                        }
                        ClientsTab.USERS -> {
                            // Same wiring as the clients branch, but fed from the users flow and
                            // opening a client user on click.
                            val users by viewModel.users.collectAsState()
                            UsersList(
                                clientsList = users,
                                lastElement = lastElement,
                                scrollLazyState = rememberLazyListState(),
                                onLoadMore = viewModel::onLoadMore,
                                onLoadPage = viewModel::onLoadMore,
                                onSelectTag = viewModel::addTagKeywordHint,
                                onClick = viewModel::onClientUserClick,
                            )
                        }
                    }
                    renderLoaderState(loaderState)
                }
            }
        }
    }

    /**
     * This key must equal the one passed to FiltersSearchScreen in publishFiltersResult, or
     * results from the filter screen never reach this listener.
     */
    private fun registerFiltersResultListener() {
        setFragmentResultListener("filters_result") { _, bundle ->
            val result: FiltersSearchResult? = bundle.getParcelable("hints_result_key")
            // A bundle with no parcelable under that key yields null and is ignored, which leaves
            // the current filter unchanged.
            if (result != null) {
                viewModel.applyFilter(result.filterState)
            }
        }
    }

    /**
     * Listens on the key given to HintsSearchScreen in publishSearchConfig; both tabs share this
     * one key.
     */
    private fun registerSearchResultListener() {
        setFragmentResultListener("clients_search_result") { _, bundle ->
            val result: HintsSearchResult? = bundle.getParcelable("hints_result_key")
            // Null results are dropped, and the when handles the two result kinds separately.
            result?.also { hintsSearchResult ->
                when (hintsSearchResult) {
                    is HintsSearchResult.SelectHint -> {
                        // The hint data is passed together with a reference to
                        // showToasterLogicSelect bound to this fragment.
                        viewModel.selectHint(
                            hintsSearchResult.data,
                            this::showToasterLogicSelect,
                        )
                    }
                    is HintsSearchResult.SelectSimpleText -> {
                        // Free text chosen instead of a hint is added as a keyword.
                        viewModel.addKeyword(hintsSearchResult.data)
                    }
                }
            }
        }
    }

    /**
     * Opens the filter screen for the given tab, seeding it with the id of the filter currently
     * applied.
     */
    private fun publishFiltersResult(currentTab: ClientsTab) {
        val screen = when (currentTab) {
            ClientsTab.CLIENTS -> {
                // With no current filter the id sent is 0L; a current filter with id 15 is sent as
                // 15L.
                Screen.FiltersSearchScreen(
                    "filters_result",
                    FiltersSearchConfig.ClientFilters(
                        viewModel.getCurrentFilter()?.id ?: 0L,
                    ),
                )
            }
            ClientsTab.USERS -> {
                Screen.FiltersSearchScreen(
                    "filters_result",
                    FiltersSearchConfig.ClientUsersFilters(
                        viewModel.getCurrentFilter()?.id ?: 0L,
                    ),
                )
            }
        }
        // The filter screen's answer comes back through registerFiltersResultListener under
        // "filters_result".
        navigateTo(screen)
    }

    /**
     * Opens the hint search screen with the config for the given tab; both configs use the same
     * result key, so one listener handles either tab.
     */
    private fun publishSearchConfig(currentTab: ClientsTab) {
        val screen = when (currentTab) {
            ClientsTab.CLIENTS -> {
                Screen.HintsSearchScreen("clients_search_result", HintsSearchConfig.Clients.INSTANCE)
            }
            ClientsTab.USERS -> {
                Screen.HintsSearchScreen(
                    "clients_search_result",
                    HintsSearchConfig.ClientUsers.INSTANCE,
                )
            }
        }
        navigateTo(screen)
    }

    /**
     * Card for one client: the name and type label on top, phone and email below, then the
     * description and an optional tag row.
     */
    @Composable
    private fun renderClientLiteCard(clientLite: ClientLite, onSelectTag: (Int, String) -> Unit, onClick: (ClientLite) -> Unit) {
        // Modifier order matters here. The outer bottom padding leaves a gap between cards that is
        // not clickable. Clip comes before the background, so the white fill and the click ripple
        // keep the rounded corners. The inner padding comes after clickable, so the padded area
        // still responds to taps.
        Column(
            modifier = Modifier
                .padding(bottom = 3.dp)
                .clip(RoundedCornerShape(6.dp))
                .border(1.dp, cardBorderColor, RoundedCornerShape(6.dp))
                .background(Color.White)
                .clickable { onClick(clientLite) }
                .padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            Row(
                modifier = Modifier.padding(bottom = 4.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = clientLite.name,
                    modifier = Modifier.padding(end = 4.dp),
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                // Only ClientType.ENTITY gets the entity label; every other type value shows the
                // individual label.
                val typeText = if (clientLite.clientType == ClientType.ENTITY) {
                    stringResource(R.string.client_type_entity)
                } else {
                    stringResource(R.string.client_type_individual)
                }
                Text(
                    text = typeText,
                    color = typeTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = clientLite.basePhone,
                    color = contactTextColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Normal,
                    maxLines = 1,
                )
                // As the only weighted child, the email takes the row width left after the phone,
                // with its text aligned to the end.
                Text(
                    text = clientLite.email,
                    modifier = Modifier.weight(0.7f),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.End,
                )
            }
            Text(
                text = clientLite.description,
                modifier = Modifier.padding(top = 4.dp),
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
            )
            // An empty tag list draws no row and adds no top padding.
            if (clientLite.tags.isNotEmpty()) {
                LazyRow(
                    modifier = Modifier.padding(top = 8.dp).zIndex(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Each chip gets the tag's name and id plus onSelectTag, which the screen
                    // binds to viewModel.addTagKeywordHint.
                    items(clientLite.tags) { tag ->
                        TagChip(tag.name, tag.id, onSelectTag)
                    }
                }
            }
        }
    }

    /**
     * Thin wrapper that fixes the paging arguments and the item key for clients, then renders each
     * item as a client card.
     */
    @Composable
    private fun ClientsList(
        clientsList: List<ClientLite>,
        lastElement: MutableState<Int>,
        scrollLazyState: LazyListState,
        onLoadMore: () -> Unit = {},
        onLoadPage: (Int) -> Unit = {},
        onSelectTag: (Int, String) -> Unit,
        onClick: (ClientLite) -> Unit,
    ) {
        // The key joins id and client type, so two clients that share an id but differ in type
        // still get distinct keys; for example, id 42 under two types gives two different keys
        // starting with "42-".
        PagedItemsList(
            clientsList,
            20,
            21,
            lastElement,
            scrollLazyState,
            getItemId = { _, clientItem -> "${clientItem.id}-${clientItem.clientType}" },
            onRefresh = onLoadMore,
            onLoadMore = onLoadPage,
            itemView = { clientLite ->
                renderClientLiteCard(clientLite, onSelectTag, onClick)
            },
        )
    }

    /**
     * Maps the loader action state to an overlay; any state other than the three handled here
     * shows nothing.
     */
    @Composable
    private fun renderLoaderState(loaderState: LoaderState) {
        when (loaderState.loaderActionState) {
            LoaderActionState.LOADING -> {
                LoadingInformer(
                    text = stringResource(R.string.loading),
                    showProgress = true,
                )
            }
            // Confirming asks the view model to reload, and the dialog body shows the text
            // composed from the loader state.
            LoaderActionState.ERROR -> {
                PopUpDialogInformer(
                    text = stringResource(R.string.loading_error),
                    onDismiss = {},
                    onConfirm = { viewModel.reload() },
                ) {
                    Text(
                        text = loaderState.composeText(),
                        fontSize = 14.sp,
                    )
                }
            }

            // Both closing paths navigate back, so neither button leaves the user on this screen.
            LoaderActionState.ERROR_ACCESS_DENIED -> {
                PopUpDialogInformer(
                    text = stringResource(R.string.access_denied_error),
                    onDismiss = { navigateTo(Screen.Back.INSTANCE) },
                    onConfirm = { navigateTo(Screen.Back.INSTANCE) },
                )
            }

            else -> {
            }
        }
    }

    /**
     * Card for one client user: the user name with the client name in parentheses, then email and
     * number, then an optional tag row. Its modifiers follow the same order, for the same reasons,
     * as the client card.
     */
    @Composable
    private fun renderClientUserCard(clientUserLite: ClientUserLite, onSelectTag: (Int, String) -> Unit, onClick: (ClientUserLite) -> Unit) {
        Column(
            modifier = Modifier
                .padding(bottom = 3.dp)
                .clip(RoundedCornerShape(6.dp))
                .border(1.dp, cardBorderColor, RoundedCornerShape(6.dp))
                .background(Color.White)
                .clickable { onClick(clientUserLite) }
                .padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            Row(
                modifier = Modifier.padding(bottom = 4.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = clientUserLite.userName,
                    modifier = Modifier.padding(end = 4.dp),
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                // The client name is wrapped in parentheses; a client named North shows as
                // "(North)".
                Text(
                    text = "(${clientUserLite.clientName})",
                    color = typeTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = clientUserLite.email,
                    color = contactTextColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Normal,
                    maxLines = 1,
                )
                // As the only weighted child, the number takes the row width left after the email,
                // aligned to the end.
                Text(
                    text = clientUserLite.number,
                    modifier = Modifier.weight(0.7f),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.End,
                )
            }
            if (clientUserLite.tags.isNotEmpty()) {
                LazyRow(
                    modifier = Modifier.padding(top = 8.dp).zIndex(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    items(clientUserLite.tags) { tag ->
                        TagChip(tag.name, tag.id, onSelectTag)
                    }
                }
            }
        }
    }

    /**
     * Same paging setup as ClientsList, but for client users, each rendered as a client user card.
     */
    @Composable
    private fun UsersList(
        clientsList: List<ClientUserLite>,
        lastElement: MutableState<Int>,
        scrollLazyState: LazyListState,
        onLoadMore: () -> Unit = {},
        onLoadPage: (Int) -> Unit = {},
        onSelectTag: (Int, String) -> Unit,
        onClick: (ClientUserLite) -> Unit,
    ) {
        // Items are keyed by id joined with user name; id 7 and name Ann give "7-Ann", so entries
        // with the same id but different names stay distinct.
        PagedItemsList(
            clientsList,
            20,
            21,
            lastElement,
            scrollLazyState,
            getItemId = { _, clientItem -> "${clientItem.id}-${clientItem.userName}" },
            onRefresh = onLoadMore,
            onLoadMore = onLoadPage,
            itemView = { clientUserLite ->
                renderClientUserCard(clientUserLite, onSelectTag, onClick)
            },
        )
    }

    companion object {

        /**
         * Creates the fragment with an empty arguments bundle, so arguments is non-null from the
         * start.
         */
        fun newInstance() = ClientsListFragment().apply {
            arguments = Bundle()
        }
    }
}
