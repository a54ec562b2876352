/*
 * Runs the employee area of the app as one activity that swaps screen fragments in response to
 * four kinds of input: LiveData events from EmployeeViewModel, NavData routes passed to navigate,
 * objects posted on sharedViewModel.events, and taps on the bottom navigation bar. Most show
 * methods follow the same pattern. They return early if that screen is already current, reuse a
 * fragment found by its tag through showOnlyFragment, or else create one with replaceFragment, and
 * then hide the bottom bar and its shadow. The bar comes back in onFragmentChanged when one of the
 * root list screens is current. The activity also drives the connection banner, the
 * location-permission dialogs and the notification channel.
 */
package ru.valridex.intradesk.ui.main

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.articledetail.ArticleDetailFragment
import app.dalvalio.ArticleListFragment
import app.ui3.AssetsFragment
import app.assets.detail.AssetDetailFragment
import assets.AssetsListFragment
import ui.base.BaseActivity
import app.clientdetail.ClientDetailFragment
import dropdown.GroupExecutorFragment as ClientsFragment
import dropdown.GroupExecutorFragment as ClientsForCreateFragment
import clients.users.detail.ClientUserDetailFragment as ClientsUsersDetailFragment
import app.task.model.OpenArticleDetails as ArticleDetailRequest
import app.task.model.AssetDetailDialog as AssetDetailDialogFragment
import app.task.model.OpenAssets as AssetsFilter
import app.task.model.EmployeeDetailDialog as CompanyDetailDialogFragment
import app.task.model.EmployeeDetailDialog2 as EmployeeDetailDialogFragment
import app.task.model.OpenExpenses as ExpensesRequest
import app.common.MemberDetail
import app.common.MemberDetailsHandler
import app.task.model.PriorityResult as PriorityRequest
import app.task.model.ServiceResult as ServiceChangeRequest
import app.task.model.StatusResult as StatusesRequest
import app.task.model.PreloadedTaskCreate as TaskCreateRequest
import app.task.model.PreloadedTaskDetails as TaskDetailRequest
import app.common.TaskLinkEvent
import app.connection.ConnectionState
import ui.taskselection.GroupManagerFragment as CoordinatorFragment
import app.criticality.CriticalityFragment
import appmodel.OpenClientsForCreate as ClientsForCreateParams
import appmodel.IntentDetail
import app.edittext.TaskDescriptionFragment as DescriptionFragment
import app.di.ActivityComponent
import app.employee.EmployeeViewModel
import app.task.AssetDetail
import app.events.MapEvent
import executors.GroupExecutorFragment as ExecutorFragment
import app.expenses.ExpensesFragment
import filters.FiltersSearchFragment
import hints.HintsSearchFragment
import influence.InfluenceFragment
import app.taskform.GroupInitiatorFragment as InitiatorFragment
import app.managergroup.GroupManagerFragment as ManagerFragment
import app.navigation.LocationPermissionHandler
import app.navigation.NavData
import app.navigation.NavRouter
import notifications.NotificationsFragment
import priority.PriorityFragment
import app.profiles.ProfilesFragment
import app.push.PushState
import jalratix.OpenClients as ClientsFilter
import jalratix.ExecutorGroup as ExecutorRequest
import jalratix.InitiatorGroup as InitiatorRequest
import jalratix.ManagerGroup as ManagerRequest
import services.ServicesFragment
import app.settings.SettingsFragment
import app.statuses.StatusesFragment
import app.ui2.SupportFragment
import app.ui.dialog.SupportTicketCreateFragment
import app.support.ticket.SupportTicketDetailFragment
import app.tags.TagsFragment
import app.tags.TagsResult
import task.TaskCreateFragment
import app.taskdetail.TaskDetailFragment
import app.tasklist.TaskListFragment
import app.ui.DialogHelper
import app.ui.ScreenType
import app.ui.items.ClientsListFragment
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat as ViewInsets
import androidx.core.view.WindowInsetsCompat as WindowInsetsData
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.valridex.intradesk.R
import ru.valridex.intradesk.common.data.model.EditTextDetail
import ru.valridex.intradesk.common.data.model.IntentTaskDetail
import ru.valridex.intradesk.common.data.model.OpenServicesData
import ru.valridex.intradesk.common.data.model.PreloadServiceSelect
import ru.valridex.intradesk.databinding.ActivityMainBinding
import ru.valridex.intradesk.ui.login.LoginActivity
import ru.valridex.intradesk.ui.splash.SplashActivity
import by.kirich1409.viewbindingdelegate.viewBinding

class EmployeeActivity : BaseActivity<EmployeeViewModel>(),
    LocationPermissionHandler,
    NavRouter,
    MemberDetailsHandler {

    /**
     * The binding is obtained through the viewbindingdelegate library's delegate rather than being
     * inflated here. Every view touched below, including the bottom bar, its shadow, the preloader
     * and the connection banner, is reached through it.
     */
    private val viewBinding: ActivityMainBinding by viewBinding(ActivityMainBinding::class.java, R.id.tv_connectTitle)

    override  val layoutResId: Int
        get() = R.layout.activity_main

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Edge-to-edge drawing and the insets listener are applied only on API 35 and above. On
        // older versions the root view gets no inset padding from this activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            enableEdgeToEdge()
            ViewInsets.setOnApplyWindowInsetsListener(viewBinding.root) { v, insets ->
                applyWindowInsets(v, insets)
            }
        }
        // The "task_target" extra is absent when the activity starts without one, and then null is
        // passed on. handleTaskTarget receives the value either way and decides what, if anything,
        // to open.
        val v = intent?.getParcelableExtra<IntentDetail>("task_target")
        viewModel.handleTaskTarget(v)
        // The channel is created before permission is requested, so notifications can use this
        // channel's id as soon as the user grants permission.
        createNotificationChannel()
        requestNotificationPermission()

    }

    override fun onResume() {
        super.onResume()
        // The same check runs at the end of observeViewModel, and it runs again on every resume.
        // This lets the location flow restart after the user comes back from the system settings
        // page that the flow can open.
        if (viewModel.shouldRequestLocation()) {
            onStartLocationListener()
        }
    }

    /**
     * Each LiveData is observed with this activity as the lifecycle owner. Handlers therefore fire
     * only while the activity is at least started, and the observers are removed when it is
     * destroyed.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.rootEvent.observe(this) { onRootEvent(it) }
        viewModel.taskListEvent.observe(this) { onTaskListEvent(it) }
        viewModel.taskDetailEvent.observe(this) { onTaskDetailEvent(it) }
        viewModel.articleListEvent.observe(this) { onArticleListEvent(it) }
        viewModel.clientsListEvent.observe(this) { onClientsListEvent(it) }
        viewModel.settingsEvent.observe(this) { onSettingsEvent(it) }
        viewModel.restartEvent.observe(this) { onRestartEvent(it) }
        viewModel.initiatorEvent.observe(this) { onInitiatorEvent(it) }
        viewModel.executorEvent.observe(this) { onExecutorEvent(it) }
        viewModel.managerEvent.observe(this) { onManagerEvent(it) }
        viewModel.tagsEvent.observe(this) { onTagsEvent(it) }
        viewModel.priorityEvent.observe(this) { onPriorityEvent(it) }
        viewModel.statusesEvent.observe(this) { onStatusesEvent(it) }
        viewModel.serviceChangeEvent.observe(this) { onChangeServiceEvent(it) }
        viewModel.assetsListEvent.observe(this) { onAssetsListEvent(it) }
        viewModel.openTaskListEvent.observe(this) { onOpenTaskListEvent(it) }
        viewModel.taskCreateEvent.observe(this) { onTaskCreateEvent(it) }
        viewModel.openTaskDetailEvent.observe(this) { onOpenTaskDetailEvent(it) }
        viewModel.preloaderVisible.observe(this) { setPreloaderVisible(it) }
        viewModel.connectionState.observe(this) { onConnectionState(it) }
        // Push state is not handled directly here. An Open state is handed back to the view model
        // through onNavigationInput, and the resulting navigation comes back through the events
        // observed above.
        viewModel.pushState.observe(this) { onNavigationInput(it) }
        // Objects posted on the shared events LiveData from anywhere in the app arrive in onEvent.
        // Values of types that onEvent does not match are dropped.
        sharedViewModel.events.observe(this){it -> onEvent(it)}
        if (viewModel.shouldRequestLocation()) onStartLocationListener()
     }

    override fun setup(savedInstanceState: Bundle?) {

        // The menu is inflated in code, so the nav_* item ids used below exist only after this
        // line has run.
        viewBinding.bottomNavigation.inflateMenu(R.menu.bottom_nav_menu)
        // Restricted users lose the clients and assets tabs. The same users also get no member
        // dialogs in onActionClicked.
        if(viewModel.isRestrictedUser()) {
            viewBinding.bottomNavigation.menu.findItem(R.id.nav_clients).isEnabled=false
            viewBinding.bottomNavigation.menu.findItem(R.id.nav_assets).isEnabled=false
        }
        // The restriction strings are compared ignoring case, so "assets_accessdenied" also
        // disables the assets tab. Unknown strings are ignored, and a repeated string only
        // disables the same item again.
        viewModel.accessRestrictions().forEach { it ->
            when {
                it.equals("Clients_AccessDenied",ignoreCase = true) ->
                    viewBinding.bottomNavigation.menu.findItem(R.id.nav_clients).isEnabled=false
                it.equals("Knowledges_AccessDenied",ignoreCase = true) ->
                    viewBinding.bottomNavigation.menu.findItem(R.id.nav_knowledges).isEnabled=false
                it.equals("Assets_AccessDenied",ignoreCase = true) ->
                    viewBinding.bottomNavigation.menu.findItem(R.id.nav_assets).isEnabled=false
            }
        }
        viewBinding.bottomNavigation.apply {
            // A null tint list makes the menu icons show their own drawable colors instead of a
            // single tint.
            itemIconTintList = null
            // Every tab change, including one made in code through selectBottomNavItem, goes
            // through onNavItemSelected.
            setOnItemSelectedListener { item ->
                onNavItemSelected(item)
            }
        }
        viewBinding.checkConnectAction.setOnClickListener { v ->
            onConnectRetryClick(v)
        }
    }


    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    /**
     * Only these five root screens bring the bottom bar and its shadow back. For any other
     * fragment the visibility is left as it was, and the show methods usually hide it through
     * hideOverlay.
     */
    override fun onFragmentChanged() {
        val fragment = getCurrentFragment()
        if (fragment is TaskListFragment
               || fragment is ArticleListFragment
               || fragment is AssetsListFragment
               || fragment is ClientsListFragment
               || fragment is SettingsFragment) {
            viewBinding.viewShadow.visibility = View.VISIBLE
            viewBinding.bottomNavigation.visibility = View.VISIBLE
        }
    }

    override fun onActionClicked(memberDetail: MemberDetail) {
        // Restricted users get no dialog at all for any member type.
        if (viewModel.isRestrictedUser()) return
        when (memberDetail) {

            is MemberDetail.Company -> {
                // Companies and clients share one dialog class but get different first flags: true
                // here, false for clients. The phone value from the dialog is cast to String
                // before dialing, and a value of another type would throw ClassCastException.
                CompanyDetailDialogFragment(
                    memberDetail.company,
                    true, true, { number -> dialPhone(number as String) }
                ).show(supportFragmentManager, "CompanyDetailDialogFragment")
            }

            is MemberDetail.Employee -> {
                // The first callback reloads this employee through the view model using the
                // employee id. The second callback opens the dialer with the phone value the
                // dialog passes back.
                EmployeeDetailDialogFragment(
                    memberDetail.employee,
                    { viewModel.loadMemberDetail(memberDetail.employee.id) },
                    { p -> dialPhoneFromMember(p as String) }
                ).show(supportFragmentManager, "EmployeeDetailDialogFragment")
            }

            is MemberDetail.Client -> {
                CompanyDetailDialogFragment(
                    memberDetail.company,
                    false,
                    true, { number -> dialPhoneFromCompany(number as String) }
                ).show(supportFragmentManager, "CompanyDetailDialogFragment")
            }
        }
    }

    /**
     * Each asset selection opens a new dialog under the same fragment tag.
     */
    override fun onItemSelected(assetDetail: AssetDetail) {
        AssetDetailDialogFragment(assetDetail).show(supportFragmentManager, "AssetDetailDialogFragment")
    }

    /**
     * NavData routes from fragments are dispatched here. Most routes open a screen fragment, while
     * Login, Restart and Link leave this activity for another activity or app.
     */
    override fun navigate(navRoutData: NavData) {
         when (navRoutData) {
             is NavData.FiltersSearch -> showFiltersSearch(navRoutData)
             is NavData.HintsSearch -> showHintsSearch(navRoutData)
             is NavData.ClientDetail -> showClientsDetail(navRoutData.id)
             is NavData.ClientUserDetail -> showClientsUsersDetail(navRoutData.id)
             is NavData.ArticleDetail -> showArticleDetail(ArticleDetailRequest(navRoutData.id))
             is NavData.TaskDetail -> showTaskDetailFromIntent(navRoutData.intentTaskDetail)
             is NavData.AssetDetail -> showAssetsDetail(navRoutData.id)
             is NavData.TaskList -> showTaskList()
             is NavData.Description -> showDescription(navRoutData.editTextDetail)
             is NavData.Coordinator -> showCoordinator(navRoutData)
             is NavData.Criticality -> showCriticality(navRoutData)
             is NavData.Influence -> showInfluence(navRoutData)
             is NavData.Profiles -> showProfiles()
             is NavData.Notifications -> showNotifications()
             is NavData.Support -> showSupport()
             is NavData.SupportTicketCreate -> showSupportTicketCreate()
             is NavData.SupportTicketDetail -> showSupportTicketDetail(navRoutData.number)
             is NavData.Login -> {
                 // The activity finishes right after starting login, so pressing back from login
                 // does not return to this screen.
                 startActivity(Intent(this, LoginActivity::class.java))
                 finish()
             }
             is NavData.Restart -> {
                 val intent = Intent(this, SplashActivity::class.java)
                 // Assigning flags replaces any flags that were already set, and NEW_TASK is then
                 // added on top. Together with finish() below, the splash screen starts in a fresh
                 // task with this activity gone.
                 intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                 intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                 startActivity(intent)
                 finish()
             }
             is NavData.Services -> showServices(navRoutData.openServicesData)

             is NavData.ClientsForCreate -> showClientsForCreate(navRoutData.openClientsForCreate)

             is NavData.Link -> {
                 // The link string is parsed as is into an ACTION_VIEW intent, and the system
                 // chooses the app that handles its URI scheme.
                 val intent = Intent(Intent.ACTION_VIEW).apply {
                     data = Uri.parse(navRoutData.link)
                 }
                 startActivity(intent)
             }
         }
    }

    /**
     * Toggles the shadow and the bar as a pair, the same pair that onFragmentChanged shows and
     * hideOverlay hides.
     */
    fun setBottomNavigationVisible(show: Boolean) {
        viewBinding.viewShadow.visibility = if (show) View.VISIBLE else View.GONE
        viewBinding.bottomNavigation.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun applyWindowInsets(v: View, insets: WindowInsetsData): WindowInsetsData {
        // System bars, display cutout and the keyboard are merged into one inset. For example,
        // with a 24px status bar and an open 800px keyboard, the top padding is 24 and the bottom
        // padding is at least 800.
        val bars = insets.getInsets(
            WindowInsetsData.Type.systemBars()
                or WindowInsetsData.Type.displayCutout()
                or WindowInsetsData.Type.ime()
        )
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        // Returning CONSUMED stops child views from receiving the same insets again, so the root's
        // padding is the only inset handling below this view.
        return WindowInsetsData.CONSUMED
    }

    /**
     * These event handlers act only when the event's content is non-null. The payload itself is
     * not used except where noted, because the screens read their data elsewhere.
     */
    private fun onTagsEvent(result: MapEvent<TagsResult>) {
        if (result.content != null) showTags()
    }

    private fun onStatusesEvent(result: MapEvent<StatusesRequest>) {
        if (result.content != null) showStatuses()
    }

    private fun onPriorityEvent(result: MapEvent<PriorityRequest>) {
        if (result.content != null) showPriority()
    }

    /**
     * A missing event does nothing. An event whose value is non-null opens services in change mode
     * for that value's id. An event with a null value opens the default service-select mode.
     */
    private fun onChangeServiceEvent(result: MapEvent<ServiceChangeRequest>) {
        val nav = result.content ?: return
        val pick = nav.value
        if (pick != null) {
            showServices(OpenServicesData.ChangeService(pick.id))
            return
        }
        showServices()
    }

    private fun onArticleListEvent(result: MapEvent<Boolean>) {
        if (result.content != null) showArticleList()
    }

    private fun onTaskListEvent(result: MapEvent<Boolean>) {
        if (result.content != null) showTaskList()
    }

    private fun onTaskDetailEvent(result: MapEvent<Boolean>) {
        if (result.content != null) showTaskDetail()
    }

    private fun onClientsListEvent(result: MapEvent<Boolean>) {
        if (result.content != null) showClientsList()
    }

    private fun onAssetsListEvent(result: MapEvent<Boolean>) {
        if (result.content != null) showAssetsList()
    }

    private fun onSettingsEvent(result: MapEvent<Boolean>) {
        if (result.content != null) showSettings()
    }

    /**
     * A restart event goes through the same Restart route as navigate, so the splash screen is
     * relaunched in a new task.
     */
    private fun onRestartEvent(result: MapEvent<Boolean>) {
        if (result.content != null) navigate(NavData.Restart)
    }

    private fun onInitiatorEvent(result: MapEvent<InitiatorRequest>) {
        if (result.content != null) showInitiator()
    }

    private fun onExecutorEvent(result: MapEvent<ExecutorRequest>) {
        if (result.content != null) showExecutor()
    }

    private fun onManagerEvent(result: MapEvent<ManagerRequest>) {
        if (result.content != null) showManager()
    }

    private fun onOpenTaskListEvent(result: MapEvent<*>) {
        if (result.content != null) showTaskList()
    }

    /**
     * The event content is forwarded to the shared events only when it is an IntentTaskCreate. Any
     * other non-null content just opens the form.
     */
    private fun onTaskCreateEvent(result: MapEvent<*>) {
        val target = result.content ?: return
        // A task-create link goes to the form, which prepares the service it names.
        if (target is ru.valridex.intradesk.common.data.model.IntentTaskCreate) sharedViewModel.events.setValue(target)
        showTaskCreate()
    }

    private fun onOpenTaskDetailEvent(result: MapEvent<*>) {
        // An IntentTaskDetail opens a task detail fragment keyed by that task. Any other non-null
        // content opens the plain, untagged detail screen, and null does nothing.
        when (val target = result.content) { null -> {}; is IntentTaskDetail -> showTaskDetailFromIntent(target); else -> showTaskDetail() }
    }

    private fun setPreloaderVisible(isVisible: Boolean) {
        viewBinding.startAppPreloader.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The banner has two states. Lost shows the offline message. Connected changes the banner to
     * the restored message only if the banner is still visible, and otherwise keeps everything
     * hidden.
     */
    private fun onConnectionState(state: ConnectionState) {
        when (state) {
            ConnectionState.Connected -> {
                // A visible banner here means a lost-connection message was being shown, and only
                // in that case is the restored message needed.
                val visible = viewBinding.checkConnectInformer.visibility == View.VISIBLE
                if (visible) {
                    viewBinding.checkConnectInformer.setBackgroundColor(
                        resources.getColor(
                            R.color.connect_bg_online,
                            theme
                        )
                    )
                    viewBinding.checkConnectInformerTitle.setText(R.string.connection_restored)
                    viewBinding.checkConnectInformerText.setText(R.string.backend_connection_restored)
                    viewBinding.checkConnectInformerText.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                    // In compact mode the detail text is hidden, and the whole banner disappears
                    // after 4000 ms with no user action. Otherwise the text stays visible and the
                    // retry action is shown instead.
                    val suppress = viewModel.isCompactInformer()
                    if (suppress) {
                        viewBinding.checkConnectInformerText.visibility = View.GONE
                        // The delayed hide runs in lifecycleScope, so it is dropped if the
                        // activity is destroyed before the 4000 ms have passed.
                        lifecycleScope.launch {
                            delay(4000)
                            viewBinding.checkConnectInformer.visibility = View.GONE
                        }
                    } else {
                        viewBinding.checkConnectInformerText.visibility = View.VISIBLE
                        viewBinding.checkConnectAction.visibility = View.VISIBLE
                    }
                }else {
                    // The banner was not showing, so all three parts are hidden to leave no
                    // leftover retry action or text.
                    viewBinding.checkConnectInformer.visibility = View.GONE
                    viewBinding.checkConnectInformerText.visibility = View.GONE
                    viewBinding.checkConnectAction.visibility = View.GONE
                }
            }

            // The retry action is hidden while offline and appears only after the connection comes
            // back, in the non-compact branch above.
            ConnectionState.Lost -> {
                viewBinding.checkConnectInformer.visibility = View.VISIBLE
                viewBinding.checkConnectInformerTitle.setText(R.string.connection_lost)
                viewBinding.checkConnectInformerText.setText(R.string.backend_connection_lost)
                viewBinding.checkConnectInformerText.visibility = if (viewModel.isCompactInformer()) View.GONE else View.VISIBLE
                viewBinding.checkConnectInformerText.textAlignment = View.TEXT_ALIGNMENT_CENTER
                viewBinding.checkConnectAction.visibility = View.GONE
                viewBinding.checkConnectInformer.setBackgroundColor(
                    resources.getColor(
                        R.color.connect_bg_offline,
                        theme
                    )
                )
            }
        }
    }

    /**
     * Only the Open push state is acted on. Its id and type are passed to the view model, which
     * decides what to open.
     */
    private fun onNavigationInput(c: PushState) {
        if (c is PushState.Open) {
            viewModel.handlePush(c.id, c.type)
        }
    }


    private fun onEvent(data:Any?) {
        // Selection results, such as initiator, executor, manager, tags, service, priority and
        // status, go to the view model. Navigation requests open screens directly. Values that
        // match no branch are ignored.
        when(data) {
            ScreenType.TASK_CREATE -> showTaskCreate()
            ScreenType.ARTICLE_LIST_UI -> showArticleList()
            is TaskLinkEvent -> viewModel.handleTaskLink(data.value)
            is TaskCreateRequest -> showTaskCreate()
            is TaskDetailRequest -> showTaskDetail()
            is ArticleDetailRequest -> showArticleDetail(data)
            is ExpensesRequest -> showExpenses(data)
            is AssetsFilter -> showAssets(data)
            is ClientsFilter -> showClients(data)
            is InitiatorRequest -> viewModel.selectInitiator(data)
            is ExecutorRequest -> viewModel.selectExecutor(data)
            is ManagerRequest -> viewModel.selectManager(data)
            is TagsResult -> viewModel.selectTags(data)
            is ServiceChangeRequest -> viewModel.changeService(data)
            is PreloadServiceSelect -> showServices()
            is PriorityRequest -> viewModel.selectPriority(data)
            is StatusesRequest -> viewModel.selectStatus(data)
        }
    }

    /**
     * The knowledge-base screens are the only ones that keep their stack on a root event. From any
     * other screen the stack is cleared and the task list is shown.
     */
    private fun onRootEvent(result: MapEvent<Boolean>) {
        if (result.content == null) return
        val fragment = getCurrentFragment()
        if(fragment !is ArticleListFragment
            && fragment !is ArticleDetailFragment) {
            // The stack is cleared before showTaskList, so that method's current-fragment check
            // does not see a leftover task list. If the tasks tab is not already selected,
            // selecting it makes the tab's listener show the list.
            clearFragmentStack()
            showTaskList()
            return
        }
        showArticleList()
    }

    /**
     * Each tab first pops back to the root fragment and then shows its screen with
     * fromBottomNavigation set to false. This prevents the show method from selecting the tab
     * again and looping back into this listener.
     */
    private fun onNavItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_knowledges -> { popToRootFragment(); showArticleList(false); return true }
            R.id.nav_assets -> { popToRootFragment(); showAssetsList(false); return true }
            R.id.nav_clients -> { popToRootFragment(); showClientsList(false); return true }
            // The support tab does not open a fragment directly. The view model decides, and the
            // screen arrives through its events.
            R.id.nav_support -> { popToRootFragment(); viewModel.openSupport(); return true }
            // Returning true marks the tapped item as selected. Returning false for an unknown id
            // leaves the previous selection in place.
            R.id.nav_task -> { popToRootFragment(); showTaskList(false); return true }
            else -> return false
        }
    }

    private fun onConnectRetryClick(v: View) {
        // The banner is hidden right away. The next connection state sent by the view model
        // decides whether it appears again.
        viewModel.retryConnection()
        viewBinding.checkConnectInformer.visibility = View.GONE
        viewBinding.checkConnectAction.visibility = View.GONE
        viewBinding.checkConnectInformerText.visibility = View.GONE
    }

    private fun showArticleDetail(articleNumber: ArticleDetailRequest) {
        // The article id is part of the tag, so each article has its own fragment and reopening
        // the same one reuses it. For example, id 42 gives the tag "ArticleDetailFragment42".
        val tag = "ArticleDetailFragment" + articleNumber.articleId
        val fragment = supportFragmentManager.findFragmentByTag(tag) as ArticleDetailFragment?
        if(fragment == null){
            replaceFragment(ArticleDetailFragment.newInstance(articleNumber.articleId), tag)
        }else showOnlyFragment(fragment)
        hideOverlay()
    }

    /**
     * When called with the default true and the knowledges tab is not selected, this only selects
     * the tab. The tab listener then calls this method again with false, which actually shows the
     * list.
     */
    private fun showArticleList(fromBottomNavigation:Boolean = true) {
        if (getCurrentFragment() is ArticleListFragment) return
        val articleFragment = supportFragmentManager
            .findFragmentByTag("ArticleListFragment") as ArticleListFragment?
        // A changed selection runs the tab's listener, which shows the list itself.
        if(fromBottomNavigation && viewBinding.bottomNavigation.selectedItemId != R.id.nav_knowledges)
            return selectBottomNavItem(R.id.nav_knowledges)
        // A list fragment kept under its tag is brought back instead of being created again. The
        // bottom bar stays visible here because hideOverlay is not called.
        if(articleFragment == null)
            replaceFragment(ArticleListFragment.newInstance(), "ArticleListFragment")
        else showOnlyFragment(articleFragment)
    }

    /**
     * An existing assets fragment is reused as is, so the filter passed in is applied only when
     * the fragment is first created.
     */
    private fun showAssets(useAssetsFilter: AssetsFilter) {
        if (getCurrentFragment() is AssetsFragment) return
        val assetesFragment = supportFragmentManager
            .findFragmentByTag("AssetsFragment") as AssetsFragment?
        if(assetesFragment == null)
            replaceFragment(AssetsFragment.newInstance(useAssetsFilter), "AssetsFragment")
        else showOnlyFragment(assetesFragment)
        hideOverlay()
    }

    private fun showAssetsDetail(assetId: Long)  {
        // As with article details, the asset id is part of the tag. For example, asset 7 gives
        // "AssetsDetailFragment7", so each asset keeps its own detail fragment.
        val tag = "AssetsDetailFragment" + assetId
        val fragment = supportFragmentManager.findFragmentByTag(tag) as AssetDetailFragment?
        if(fragment == null){
            replaceFragment(AssetDetailFragment.newInstance(assetId), tag)
        }else showOnlyFragment(fragment)
        hideOverlay()
    }

    private fun showAssetsList(fromBottomNavigation:Boolean = true)  {
        if (getCurrentFragment() is AssetsListFragment) return
        val assetsListFragment = supportFragmentManager
            .findFragmentByTag("AssetsListFragment") as AssetsListFragment?
        if(fromBottomNavigation)
            // Unlike the article and task lists, selecting the tab does not end this method. The
            // fragment looked up before the selection is still shown or created below.
            selectBottomNavItem(R.id.nav_assets)
        if(assetsListFragment == null)
            replaceFragment(AssetsListFragment.createInstance(), "AssetsListFragment")
        else showOnlyFragment(assetsListFragment)
    }

    private fun showClients(useClientFilter: ClientsFilter)  {
        // ClientsFragment and ClientsForCreateFragment are aliases of the same class. This check
        // therefore also returns early when the for-create screen is current, and the other way
        // round.
        if (getCurrentFragment() is ClientsFragment) return
        val cleintFragment = supportFragmentManager
            .findFragmentByTag("ClientsFragment") as ClientsFragment?
        if(cleintFragment == null)
            replaceFragment(ClientsFragment.newInstance(useClientFilter), "ClientsFragment")
        else showOnlyFragment(cleintFragment)
        hideOverlay()
    }

    private fun showClientsDetail(clientId: Long)   {
        if (getCurrentFragment() is ClientDetailFragment) return
        // The tag is fixed and does not include clientId. A fragment already stored under it is
        // shown again without receiving the new id.
        val clientFragment = supportFragmentManager
            .findFragmentByTag("ClientsDetailFragment") as ClientDetailFragment?
        if(clientFragment == null)
            replaceFragment(ClientDetailFragment.newInstance(clientId), "ClientsDetailFragment")
        else showOnlyFragment(clientFragment)
        hideOverlay()
    }

    private fun showClientsForCreate(openClientsForCreate: ClientsForCreateParams)  {
        if (getCurrentFragment() is ClientsForCreateFragment) return
        val cleintFragment = supportFragmentManager
            .findFragmentByTag("ClientsForCreateFragment") as ClientsForCreateFragment?
        if(cleintFragment == null)
            // The create-mode list is built from a clients filter whose first field is null and
            // whose second is the given user id.
            replaceFragment(ClientsForCreateFragment.newInstance(ClientsFilter(null, openClientsForCreate.userId)), "ClientsForCreateFragment")
        else showOnlyFragment(cleintFragment)
        hideOverlay()
    }

    /**
     * Behaves like showAssetsList: the tab is selected when fromBottomNavigation is true, and the
     * list is then shown or created here as well.
     */
    private fun showClientsList(fromBottomNavigation:Boolean = true)  {
        if (getCurrentFragment() is ClientsListFragment) return
        val cleintListFragment = supportFragmentManager
            .findFragmentByTag("ClientsListFragment") as ClientsListFragment?
        if(fromBottomNavigation)
            selectBottomNavItem(R.id.nav_clients)
        if(cleintListFragment == null)
            replaceFragment(ClientsListFragment.newInstance(), "ClientsListFragment")
        else showOnlyFragment(cleintListFragment)
    }

    /**
     * The tag is fixed, so an existing user detail fragment is reused without receiving the new
     * id.
     */
    private fun showClientsUsersDetail(id: Long)  {
        if (getCurrentFragment() is ClientsUsersDetailFragment) return
        val clientUsersFragment = supportFragmentManager
            .findFragmentByTag("ClientsUsersDetailFragment") as ClientsUsersDetailFragment?
        if(clientUsersFragment == null)
            replaceFragment(ClientsUsersDetailFragment.newInstance(id), "ClientsUsersDetailFragment")
        else showOnlyFragment(clientUsersFragment)
        hideOverlay()
    }

    /**
     * The task id is used only when the fragment is first created. A fragment found by tag is
     * shown as it is.
     */
    private fun showCoordinator(taskDetailId: NavData.Coordinator)  {
        if (getCurrentFragment() is CoordinatorFragment) return
        val fragment = supportFragmentManager
            .findFragmentByTag("CoordinatorFragment") as CoordinatorFragment?
        if(fragment == null)
            replaceFragment(CoordinatorFragment.newInstance(taskDetailId.taskId), "CoordinatorFragment")
        else showOnlyFragment(fragment)
        hideOverlay()
    }

    private fun showCriticality(taskDetailId: NavData.Criticality)  {
        if (getCurrentFragment() is CriticalityFragment) return
        val cleintFragment = supportFragmentManager
            .findFragmentByTag("CriticalityFragment") as CriticalityFragment?
        if(cleintFragment == null)
            replaceFragment(CriticalityFragment.newInstance(taskDetailId.taskId), "CriticalityFragment")
        else showOnlyFragment(cleintFragment)
        hideOverlay()
    }

    /**
     * No lookup by tag is done here, so each call made from another screen creates a new
     * description editor with the given text detail.
     */
    private fun showDescription(description: EditTextDetail) {
        if (getCurrentFragment() is DescriptionFragment) return
        replaceFragment(DescriptionFragment.newInstance(description), "DescriptionFragment")
        hideOverlay()
    }

    /**
     * The executor picker takes no arguments. The chosen executor returns through onEvent to
     * viewModel.selectExecutor.
     */
    private fun showExecutor()  {
        if (getCurrentFragment() is ExecutorFragment) return
        val fragment = supportFragmentManager
            .findFragmentByTag("ExecutorFragment") as ExecutorFragment?
        if(fragment == null)
            replaceFragment(ExecutorFragment.newInstance(), "ExecutorFragment")
        else showOnlyFragment(fragment)
        hideOverlay()
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33. Below that no request is made,
     * and the result callback is ignored in either case.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionHelper.request(Manifest.permission.POST_NOTIFICATIONS) { }
        }
    }

    /**
     * The expenses request is passed only when the fragment is created. A reused fragment keeps
     * its earlier request.
     */
    private fun showExpenses(assetNo: ExpensesRequest)  {
        if (getCurrentFragment() is ExpensesFragment) return
        val expensesFragment = supportFragmentManager
            .findFragmentByTag("ExpensesFragment") as ExpensesFragment?
        if(expensesFragment == null)
            replaceFragment(ExpensesFragment.newInstance(assetNo), "ExpensesFragment")
        else showOnlyFragment(expensesFragment)
        hideOverlay()
    }

    /**
     * The request key and query are given only to a newly created fragment. A fragment found under
     * the tag is shown with the values it already has.
     */
    private fun showFiltersSearch(param: NavData.FiltersSearch)  {
        if (getCurrentFragment() is FiltersSearchFragment) return
        val fragment = supportFragmentManager
            .findFragmentByTag("FiltersSearchFragment") as FiltersSearchFragment?
        if(fragment == null)
            replaceFragment(FiltersSearchFragment.newInstance(param.requestKey, param.query), "FiltersSearchFragment")
        else showOnlyFragment(fragment)
        hideOverlay()
    }

    /**
     * Same reuse rule as the filters search: the key and query apply only on creation.
     */
    private fun showHintsSearch(param: NavData.HintsSearch)  {
        if (getCurrentFragment() is HintsSearchFragment) return
        val fragment = supportFragmentManager
            .findFragmentByTag("HintsSearchFragment") as HintsSearchFragment?
        if(fragment == null)
            replaceFragment(HintsSearchFragment.newInstance(param.requestKey, param.query), "HintsSearchFragment")
        else showOnlyFragment(fragment)
        hideOverlay()
    }

    /**
     * Hides the same shadow and bar pair that onFragmentChanged shows for root screens. Detail and
     * picker screens call this after being shown.
     */
    private fun hideOverlay() {
        viewBinding.viewShadow.visibility = View.GONE
        viewBinding.bottomNavigation.visibility = View.GONE
    }

    /**
     * The task id applies only when the influence fragment is first created.
     */
    private fun showInfluence(taskDetailId: NavData.Influence)  {
        if (getCurrentFragment() is InfluenceFragment) return
        val fragment = supportFragmentManager
            .findFragmentByTag("InfluenceFragment") as InfluenceFragment?
        if(fragment == null)
            replaceFragment(InfluenceFragment.newInstance(taskDetailId.taskId), "InfluenceFragment")
        else showOnlyFragment(fragment)
        hideOverlay()
    }

    /**
     * The channel id is the package name and its display name is the app name. Android keeps one
     * channel per id, so creating it again on each onCreate does not add a second channel.
     */
    private fun createNotificationChannel() {
        try {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val name = getString(R.string.app_name)
            val descriptionText = packageName
            // High importance together with vibration makes notifications posted to this channel
            // interrupt the user.
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(packageName, name, importance).apply {
                description = descriptionText
                enableVibration(true)
            }
            // Any exception from the system service or the channel constructor is swallowed, so
            // notification setup never stops onCreate.
            notificationManager.createNotificationChannel(channel)
        } catch (_: Exception) {
        }
    }

    /**
     * The initiator picker's result goes back through onEvent to viewModel.selectInitiator.
     */
    private fun showInitiator()  {
        if (getCurrentFragment() is InitiatorFragment) return
        val fragment = supportFragmentManager
            .findFragmentByTag("InitiatorFragment") as InitiatorFragment?
        if(fragment == null)
            replaceFragment(InitiatorFragment.newInstance(), "InitiatorFragment")
        else showOnlyFragment(fragment)
        hideOverlay()
    }

    // Shows a confirmation dialog and suspends until the user picks an answer.
    private suspend fun confirmAndRun(message: String, yes: Int): Boolean {
        // Written by the dialog callbacks and read after the scope finishes, so the result
        // reflects whichever button was pressed last.
        var confirmed = false
        // coroutineScope suspends the caller until the launched child finishes, and here the child
        // finishes only when it is cancelled.
        coroutineScope {
            // The child shows the dialog and then waits forever. Cancelling the child from a
            // button callback finishes it without cancelling the enclosing scope.
            launch {
                DialogHelper.showConfirmDialog(
                    viewBinding.root.context,
                    message,
                    {
                        confirmed = true
                        // The cancel message is only a text label. The answer itself is carried by
                        // confirmed, not by the message.
                        cancel(true.toString())
                    },
                    {
                        confirmed = false
                        cancel(false.toString())
                    },
                    yes,
                    R.string.xml_no
                )
                // Keeps the child suspended until a callback cancels it. If neither callback runs,
                // the caller stays suspended until its own scope is cancelled.
                awaitCancellation()
            }
        }
        return confirmed
    }

    /**
     * The manager picker is built with create() and not newInstance(). Its result returns through
     * onEvent to viewModel.selectManager.
     */
    private fun showManager()  {
        if (getCurrentFragment() is ManagerFragment) return
        val fragment = supportFragmentManager
            .findFragmentByTag("ManagerFragment") as ManagerFragment?
        if(fragment == null)
            replaceFragment(ManagerFragment.create(), "ManagerFragment")
        else showOnlyFragment(fragment)
        hideOverlay()
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    private fun dialPhone(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$phone") }
        startActivity(intent)
    }

    private fun dialPhoneFromMember(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$phone") }
        startActivity(intent)
    }

    private fun dialPhoneFromCompany(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$phone") }
        startActivity(intent)
    }
    /**
     * A notifications fragment kept under its tag is reused, and the bottom bar is hidden
     * afterwards.
     */
    private fun showNotifications()  {
        if (getCurrentFragment() is NotificationsFragment) return
        val notifyFragment = supportFragmentManager
            .findFragmentByTag("NotificationsFragment") as NotificationsFragment?
        if(notifyFragment == null)
            replaceFragment(NotificationsFragment.newInstance(), "NotificationsFragment")
        else showOnlyFragment(notifyFragment)
        hideOverlay()
    }

    /**
     * The priority picker's result returns through onEvent to viewModel.selectPriority.
     */
    private fun showPriority()  {
        if (getCurrentFragment() is PriorityFragment) return
        val priorityFragment = supportFragmentManager
            .findFragmentByTag("PriorityFragment") as PriorityFragment?
        if(priorityFragment == null)
            replaceFragment(PriorityFragment.newInstance(), "PriorityFragment")
        else showOnlyFragment(priorityFragment)
        hideOverlay()
    }

    /**
     * The permission check result is stored and the tracker is started before any dialog appears.
     * The dialogs that follow can then stop tracking or send the user to settings.
     */
    override fun onStartLocationListener(hasLocationPermission: Boolean, requestLocationPermission: Boolean) {
        // The callback receives whether location access is granted now. Both the view model flag
        // and the tracker start depend only on that value.
        checkLocationPermission { hasLocationReadAndWritePermission ->
            viewModel.setLocationRequested(hasLocationReadAndWritePermission)
            viewModel.locationTracker.start()
            lifecycleScope.launch {
                // When access is granted and requestLocationPermission is true, the user is asked
                // whether to stop location. A yes clears the flag, stops the tracker and ends the
                // flow.
                if (hasLocationReadAndWritePermission && requestLocationPermission) {
                    val msg = getString(R.string.next_time_confirm_cancel_location)
                    val ok = confirmAndRun(msg, R.string.xml_yes)
                    if (ok) {
                        viewModel.setLocationRequested(false)
                        viewModel.locationTracker.stop()
                        return@launch
                    }
                }
                // The settings dialog appears only when access is not granted but
                // hasLocationPermission is true. For example, a denied check with
                // hasLocationPermission false returns here without any dialog.
                if (hasLocationReadAndWritePermission || !hasLocationPermission) return@launch
                val msg = getString(R.string.confirm_location)
                // A yes sets the requested flag and opens this app's system settings page. The
                // flow can run again when onResume sees that shouldRequestLocation is true.
                val ok = confirmAndRun(msg, R.string.go_to_settings)
                if (ok) {
                    viewModel.setLocationRequested(true)
                    // The package URI points the details screen at this app rather than at a
                    // general settings list.
                    val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", packageName, null)
                    }
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * The profiles screen is reused by tag and hides the bottom bar like the other secondary
     * screens.
     */
    private fun showProfiles()   {
        if (getCurrentFragment() is ProfilesFragment) return
        val profileFragment = supportFragmentManager
            .findFragmentByTag("ProfilesFragment") as ProfilesFragment?
        if(profileFragment == null)
            replaceFragment(ProfilesFragment.create(), "ProfilesFragment")
        else showOnlyFragment(profileFragment)
        hideOverlay()
    }

    private fun  selectBottomNavItem(state:Int){
        // The id is set only when it differs. Setting it runs the item listener, which pops to
        // root and shows that tab's screen.
        if (viewBinding.bottomNavigation.selectedItemId != state) {
            viewBinding.bottomNavigation.selectedItemId = state
        }
    }

    /**
     * The default opens services in plain select mode.
     * showServices(OpenServicesData.ChangeService(id)) is used when a task's service is being
     * changed.
     */
    private fun showServices(data: OpenServicesData = OpenServicesData.ServiceSelect.INSTANCE) {
        if (getCurrentFragment() is ServicesFragment) return
        val fragmentServices = supportFragmentManager.findFragmentByTag("ServicesFragment") as ServicesFragment?
        if(fragmentServices == null || getCurrentFragment() is TaskDetailFragment) {
            // When called from task detail, or when no services fragment exists, a new one is
            // created with the given data. Otherwise the existing one is reused without that data.
            replaceFragment(ServicesFragment.newInstance(data), "ServicesFragment")
        } else showOnlyFragment(fragmentServices)
        hideOverlay()
    }

    /**
     * Settings is one of the root screens, so hideOverlay is not called and the bottom bar stays
     * as it is.
     */
    private fun showSettings() {
        if (getCurrentFragment() is SettingsFragment) return
        val settingsFragment = supportFragmentManager.findFragmentByTag("SettingsFragment") as SettingsFragment?
        if(settingsFragment == null) {
            replaceFragment(SettingsFragment.newInstance(), "SettingsFragment")
        }else showOnlyFragment(settingsFragment)
    }

    /**
     * The chosen status returns through onEvent to viewModel.selectStatus.
     */
    private fun showStatuses()   {
        if (getCurrentFragment() is StatusesFragment) return
        val statusesFragment = supportFragmentManager.findFragmentByTag("StatusesFragment") as StatusesFragment?
        if(statusesFragment == null) {
            replaceFragment(StatusesFragment.newInstance(), "StatusesFragment")
        }else showOnlyFragment(statusesFragment)
        hideOverlay()
    }

    /**
     * The support screen is reached through the view model when the support tab is tapped, and it
     * is reused by tag like the others.
     */
    private fun showSupport (){
        if (getCurrentFragment() is SupportFragment) return
        val supportFragment = supportFragmentManager.findFragmentByTag("SupportFragment") as SupportFragment?
        if(supportFragment == null) {
            replaceFragment(SupportFragment.newInstance(), "SupportFragment")
        }else showOnlyFragment(supportFragment)
        hideOverlay()
    }

    private fun showSupportTicketCreate (){
        if (getCurrentFragment() is SupportTicketCreateFragment) return
        // Like the description editor, ticket creation is never looked up by tag, so each call
        // from another screen starts a new form.
        replaceFragment(SupportTicketCreateFragment.create(), "SupportTicketCreateFragment")
        hideOverlay()
    }

    /**
     * The tag is fixed, so an existing ticket fragment is shown again without receiving the new
     * number. The bottom bar is not hidden here.
     */
    private fun showSupportTicketDetail(taskId: Long){
        if (getCurrentFragment() is SupportTicketDetailFragment) return
        val supportTicketFragment = supportFragmentManager.findFragmentByTag("SupportTicketDetailFragment") as SupportTicketDetailFragment?
        if(supportTicketFragment == null) {
            replaceFragment(SupportTicketDetailFragment.newInstance(taskId), "SupportTicketDetailFragment")
        }else showOnlyFragment(supportTicketFragment)
    }

    /**
     * The selected tags return through onEvent to viewModel.selectTags.
     */
    private fun showTags() {
        if (getCurrentFragment() is TagsFragment) return
        val tagsFragment = supportFragmentManager.findFragmentByTag("TagsFragment") as TagsFragment?
        if (tagsFragment == null) replaceFragment(TagsFragment.newInstance(), "TagsFragment")
        else showOnlyFragment(tagsFragment)
        hideOverlay()
    }

    /**
     * The untagged form reads its input from elsewhere. onTaskCreateEvent posts a create link to
     * the shared events before calling this.
     */
    private fun showTaskCreate()  {
        if (getCurrentFragment() is TaskCreateFragment) return
        val taskCreateFragment = supportFragmentManager
            .findFragmentByTag("TaskCreateFragment") as TaskCreateFragment?
        if(taskCreateFragment == null)
            replaceFragment(TaskCreateFragment.newInstance(), "TaskCreateFragment")
        else showOnlyFragment(taskCreateFragment)
        hideOverlay()
    }

    /**
     * Uses the plain tag "TaskDetailFragment", which is separate from the per-task tags built in
     * showTaskDetailFromIntent.
     */
    private fun showTaskDetail()  {
        if (getCurrentFragment() is TaskDetailFragment) return
        val taskDetailFragment = supportFragmentManager
            .findFragmentByTag("TaskDetailFragment") as TaskDetailFragment?
        if(taskDetailFragment == null)
            replaceFragment(TaskDetailFragment.newInstance(), "TaskDetailFragment")
        else showOnlyFragment(taskDetailFragment)
        hideOverlay()
    }

    private fun showTaskDetailFromIntent(intentTaskDetail: IntentTaskDetail) {
        // The task id takes priority and the task number is used only when the id is null. For
        // example, a null id with number 1503 gives the tag "TaskDetailFragment1503". If both are
        // null, the key becomes the text "null".
        val key = intentTaskDetail.taskId ?: intentTaskDetail.taskNumber
        // Each task gets its own tag, so opening a second task creates a second fragment, while
        // reopening the first one reuses it.
        val fragment = supportFragmentManager.findFragmentByTag("TaskDetailFragment" + key) as TaskDetailFragment?
        if(fragment == null)
            replaceFragment(TaskDetailFragment.newInstance(intentTaskDetail), "TaskDetailFragment" + key)
        else showOnlyFragment(fragment)
        hideOverlay()
    }

    /**
     * Mirrors showArticleList. When the tasks tab is not selected, the call only selects it, and
     * the tab listener calls back here with false to show the list.
     */
    private fun showTaskList(fromBottomNavigation:Boolean = true)  {
        if (getCurrentFragment() is TaskListFragment) return
        val fragment = supportFragmentManager.findFragmentByTag("TaskListFragment") as TaskListFragment?
        if(fromBottomNavigation && viewBinding.bottomNavigation.selectedItemId != R.id.nav_task)
            return selectBottomNavItem(R.id.nav_task)
        if(fragment == null)
            replaceFragment(TaskListFragment.create(), "TaskListFragment")
        else showOnlyFragment(fragment)
    }
}
