package app.taskform

import android.view.View
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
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
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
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
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import ru.valridex.intradesk.R
import ru.valridex.intradesk.common.data.model.DataModelUtils
import ru.valridex.intradesk.common.data.model.DropDownHeader
import ru.valridex.intradesk.common.data.model.DropDownList
import ru.valridex.intradesk.common.data.model.description
import ru.valridex.intradesk.databinding.FragmentGroupInitiatorBinding
import app.common.MemberDetail
import jalratix.InitiatorGroup
import app.hints.ParseUtil
import app.informer.InformerHost
import app.editor.BackButton
import app.editor.DropDownItem
import app.editor.HeaderText
import app.editor.SearchField
import app.editor.SelectedDropDownItem
import app.editor.SeparatorLine
import app.di2.Injector
import app.theme.AppFontFamily
import app.theme.BorderColor
import app.theme.IconBackgroundColor
import app.theme.PrimaryColor
import app.theme.UserCardBackgroundColor
import app.util.callPhone
import app.util.sendEmail
import ui.base.TaskView

/**
 * Fragment screen for choosing an initiator. It shows the current user's card, a search field and
 * a grouped list from TaskFormViewModel. A tapped entry is written into the shared InitiatorGroup,
 * which is posted back through activity state before the screen closes.
 */
class GroupInitiatorFragment : TaskView<TaskFormViewModel>() {

    /**
     * Provides the composeView that setupComposeContent fills. The binding is created from the
     * fragment's view, so it is only used from onViewReady onward.
     */
    private val viewBinding by viewBinding(FragmentGroupInitiatorBinding::class.java)

    /**
     * Last InitiatorGroup received from activity state. It stays null until onInformerUpdated gets
     * a value of that type. selectInitiatorsHandler writes the chosen entry into it and posts it
     * back.
     */
    private var informerModel: InitiatorGroup? = null

    companion object {
        /**
         * Passes an empty argument bundle. This screen takes its input from activity state and the
         * view model, not from arguments.
         */
        fun newInstance() = GroupInitiatorFragment().apply {
            arguments = bundleOf()
        }
    }

    /**
     * Hands this fragment to the injector so its dependencies are supplied before use.
     */
    override fun injectComponent(component: Injector) {
        component.injectSettingsScreen(this)
    }

    override val layoutResId get() = R.layout.fragment_group_initiator

    /**
     * Runs two subscriptions. The LiveData observer is bound to the fragment's lifecycle. The
     * memberDetail collection is cancelled whenever the lifecycle drops below STARTED and
     * restarted when it returns, so detail events are never handled while the screen is stopped.
     */
    override fun onStartLoading() {
        super.onStartLoading()
        // LiveData redelivers its current value to a newly active observer, so a group posted
        // before this screen opened still reaches onInformerUpdated.
        activityState().selectedInitiatorGroup.observe(this) {
            onInformerUpdated(it)
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getViewModel().memberDetail.collect(::onShowMemberDetail)
            }
        }
    }

    /**
     * The view exists at this point, so the Compose content can be attached to the binding's
     * composeView.
     */
    override fun onViewReady(view: View) {
        setupComposeContent()
    }

    /**
     * Builds the whole UI in one setContent call. The Scaffold holds the bar, user card, search
     * field and list. InformerHost is emitted after the Scaffold in the same content, so it is
     * drawn on top of it.
     */
    private fun setupComposeContent() {
        viewBinding.composeView.setContent {
            Scaffold(
                topBar = {
                    TopAppBar(
                        modifier = Modifier.fillMaxWidth(),
                        backgroundColor = PrimaryColor,
                        contentPadding = PaddingValues(horizontal = 8.dp),
                    ) {
                        // weight(1f) makes the row take the app bar's full remaining width, so
                        // SpaceBetween has room to spread the back button and the title.
                        Row(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 8.dp, vertical = 10.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            BackButton(onClick = { closeScreen() })
                            // The title takes all width left by the back button. Long text wraps
                            // to at most two lines and then ends in an ellipsis.
                            Text(
                                text = stringResource(2131952311),
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(end = 24.dp),
                                color = Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = AppFontFamily,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                            )
                        }
                    }
                },
            ) {
                // The list state is created here so that both the LaunchedEffect and the search
                // callback can scroll the same list.
                val listState = rememberLazyListState()
                val scope = rememberCoroutineScope()
                // Each collectAsState recomposes this block whenever its view-model flow emits.
                // For example, a new initiators list redraws the list and re-triggers the
                // LaunchedEffect keyed on it.
                val initiators by getViewModel().initiators.collectAsState()
                val shortUserInfo by getViewModel().shortUserInfo.collectAsState()
                val avatar by getViewModel().avatar.collectAsState()
                val companyInfo by getViewModel().companyInfo.collectAsState()
                // The search text lives only in this composition. The view model receives it
                // through search() on each change.
                var searchKeyword by remember { mutableStateOf("") }
                val scrollPosition by getViewModel().scrollPosition.collectAsState()
                // Applies the Scaffold's inner padding so the content starts below the top bar.
                Column(modifier = Modifier.padding(it)) {
                    // Keep the found item in view while a search is active
                    LaunchedEffect(initiators) {
                        // The effect restarts each time a new initiators list arrives. It scrolls
                        // only when the keyword is non-blank; the blank case is handled in the
                        // search callback, which scrolls to the top. scrollPosition is read at the
                        // moment the effect runs.
                        if (searchKeyword.isNotBlank()) {
                            listState.animateScrollToItem(scrollPosition)
                        }
                    }
                    // The user card, the contact rows and the separator appear only once
                    // shortUserInfo has emitted a non-null value.
                    shortUserInfo?.let { userInfo ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(UserCardBackgroundColor)
                                .padding(horizontal = 16.dp, vertical = 4.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A loaded bitmap is clipped to a circle with a border. Otherwise a
                            // drawable resource is shown with the same border but without
                            // clipping.
                            if (avatar != null) {
                                Image(
                                    bitmap = avatar!!.asImageBitmap(),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .padding(end = 16.dp)
                                        .clip(RoundedCornerShape(50))
                                        .border(1.dp, BorderColor, RoundedCornerShape(50))
                                        .size(42.dp, 42.dp)
                                        .width(42.dp),
                                )
                            } else {
                                Image(
                                    painter = painterResource(2131231102),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .padding(end = 16.dp)
                                        .border(1.dp, BorderColor, RoundedCornerShape(50))
                                        .size(42.dp, 42.dp)
                                        .width(42.dp),
                                )
                            }
                            // The raw name is passed through ParseUtil before display and may wrap
                            // to two lines.
                            Text(
                                text = ParseUtil.INSTANCE.formatDisplayName(shortUserInfo!!.name),
                                modifier = Modifier,
                                color = PrimaryColor,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Medium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                            )
                            // The info button behaves in two steps. If companyInfo is still null
                            // and userType is 20, the first tap only asks the view model for
                            // company info. Once companyInfo has arrived, or for any other
                            // userType, a tap opens the employee detail for this user.
                            IconButton(
                                onClick = {
                                    // Users of type 20 need their company info loaded first
                                    if (companyInfo == null && userInfo.userType == 20) {
                                        getViewModel().requestCompanyInfo()
                                    } else {
                                        onShowMemberDetail(MemberDetail.Employee(userInfo))
                                    }
                                },
                                modifier = Modifier
                                    .padding(start = 16.dp)
                                    .size(24.dp, 24.dp)
                                    .width(24.dp),
                            ) {
                                // contentDescription is null here, so accessibility services do
                                // not announce this icon.
                                Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                            }
                        }
                        Spacer(Modifier.height(8.dp))
                        // The company row appears only after companyInfo emits. Its click lambda
                        // ignores the string TitleCard passes and opens the company detail
                        // instead.
                        companyInfo?.let { company ->
                            TitleCard(
                                stringResource(2131951804),
                                company.name,
                                painterResource(2131231014),
                            ) {
                                onShowMemberDetail(MemberDetail.Company(company))
                            }
                        }
                        // The phone row is shown only for a non-blank number. orEmpty just
                        // satisfies the non-null parameter. TitleCard passes the same value back
                        // to callPhone.
                        if (!userInfo.phonenumber.isNullOrBlank()) {
                            TitleCard(
                                stringResource(2131952174),
                                userInfo.phonenumber.orEmpty(),
                                painterResource(2131231099),
                            ) { number ->
                                callPhone(number)
                            }
                        }
                        // The email row follows the same rule: it is hidden when blank, and the
                        // shown address is handed to sendEmail when tapped.
                        if (!userInfo.email.isNullOrBlank()) {
                            TitleCard(
                                stringResource(2131951829),
                                userInfo.email.orEmpty(),
                                painterResource(2131231100),
                            ) { email ->
                                sendEmail(email)
                            }
                        }
                        // Closes the user section with spacing and a divider before the search
                        // field.
                        Spacer(Modifier.height(8.dp))
                        SeparatorLine()
                    }
                    // Each keystroke updates the local keyword and calls the view model's search.
                    // Clearing the field scrolls back to item 0 here, because the LaunchedEffect
                    // above does nothing for a blank keyword.
                    SearchField(
                        searchKeyword,
                        false,
                        stringResource(2131951934),
                        onValueChange = { input ->
                            searchKeyword = input
                            getViewModel().search(input)
                            if (input.isBlank()) {
                                scope.launch {
                                    listState.animateScrollToItem(0)
                                }
                            }
                        },
                    )
                    // The list receives Modifier.weight(1f) from this Column's scope. With null
                    // for selected, no pinned selected row is rendered, and a tap goes to
                    // selectInitiatorsHandler.
                    Column(modifier = Modifier.fillMaxWidth()) {
                        renderInitiatorsList(
                            initiators,
                            null,
                            Modifier.weight(1f),
                            listState,
                            searchKeyword,
                            ::selectInitiatorsHandler,
                        )
                    }
                }
            }
            // Collected outside the Scaffold, so informer messages overlay the whole screen. Both
            // dismiss and action only hide the informer.
            val informerState by getViewModel().informerState.collectAsState()
            InformerHost(
                event = informerState,
                onDismiss = getViewModel()::hideInformer,
                onAction = getViewModel()::hideInformer,
            )
        }
    }

    /**
     * Values of any other type, including null, are ignored. A matching group is stored both in
     * the view model and locally, so the two copies always refer to the same object.
     */
    private fun onInformerUpdated(data: Any?) {
        if (data !is InitiatorGroup) return
        getViewModel().initiatorGroup = data
        informerModel = data
    }

    /**
     * Entries whose type is 2 load details by id together with the isClient flag. Every other type
     * loads details by id alone.
     */
    private fun onShowMemberDetailHandler(detail: DropDownList) {
        if (detail.type == 2) {
            getViewModel().loadMemberDetail(detail.id, detail.isClient)
            return
        }
        getViewModel().loadMemberDetailById(detail.id)
    }

    /**
     * If no group was received, nothing is modified and null is posted. postValue delivers
     * asynchronously, so observers see the result after this method returns and the screen has
     * started closing.
     */
    private fun selectInitiatorsHandler(select: DropDownList) {
        informerModel?.run {
            setResult(select)
            setRouteTo("")
        }
        activityState().selectedInitiatorGroup.postValue(informerModel)
        closeScreen()
    }

    /**
     * Hides the keyboard before popping so it is not left open over the previous screen.
     */
    private fun closeScreen() {
        hideKeyboard()
        popBackStack()
    }

    /**
     * Builds one lazy column from a mixed list in its given order. Each DropDownHeader becomes a
     * sticky header, which needs the ExperimentalFoundationApi opt-in. Each DropDownList becomes a
     * row. When selected is non-null, an extra row for it is placed first.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun renderInitiatorsList(
        initiators: List<DataModelUtils>,
        selected: DropDownList? = null,
        modifier: Modifier,
        listState: LazyListState = rememberLazyListState(),
        searchKeyword: String = "",
        clickHandler: (DropDownList) -> Unit,
    ) {
        LazyColumn(
            modifier = modifier,
            state = listState,
        ) {
            if (selected != null) {
                item {
                    SelectedDropDownItem(
                        selected,
                        false,
                        ::selectInitiatorsHandler,
                        stringResource(2131952221),
                    )
                }
            }
            // A sticky header stays pinned at the top while its following rows scroll, until the
            // next header pushes it out.
            for (initiator in initiators) {
                when (initiator) {
                    is DropDownHeader -> stickyHeader {
                        HeaderText(stringResource(initiator.titleRes))
                    }
                    is DropDownList -> item(contentType = initiator.description.isNullOrBlank()) {
                        // The search keyword is passed to each row, and a missing description is
                        // shown as an empty string. The detail tap goes to
                        // onShowMemberDetailHandler; the row tap goes to the caller's
                        // clickHandler.
                        DropDownItem(
                            initiator,
                            initiator.name,
                            searchKeyword,
                            false,
                            initiator.description ?: "",
                            onDetailClick = ::onShowMemberDetailHandler,
                            onClick = clickHandler,
                        )
                    }
                }
            }
        }
    }

    /**
     * One labelled row with an icon button. Only the icon is clickable, and it hands the displayed
     * value back to onClick. The value is cut to a single line with an ellipsis.
     */
    @Composable
    fun TitleCard(
        title: String,
        value: String,
        icon: Painter,
        onClick: (String) -> Unit,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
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
                Icon(painter = icon, contentDescription = "", tint = PrimaryColor)
            }
            Text(
                text = title,
                modifier = Modifier.padding(end = 8.dp),
                color = PrimaryColor,
                fontWeight = FontWeight.Medium,
            )
            Text(
                text = value,
                modifier = Modifier,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
