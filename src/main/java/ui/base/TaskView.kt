package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.di2.AppComponent2
import app.di2.Injector
import app.di3.ViewModelModule
import app.event.LiveEvent
import app.informer.ScreenNavigator
import app.scrollbar.hideKeyboard as hideSoftKeyboard
import app.scrollbar.navigateBack as goBack
import app.task.model.TaskViewModel
import app.members.toMemberDetail
import app.ui.DialogHelper
import ru.valridex.intradesk.IntraDeskApp
import ui.HostFragment

/**
 * Base of the screens shown in the main activity. On create the fragment graph injects the screen
 * (each screen overrides the one inject hook that names the component it uses) and sets
 * [viewModel]. The view is inflated from [layoutResId] (or [getLayoutId]); the first time it exists
 * the observer hooks run (they observe with the screen's own lifecycle, so a view made again on
 * return from a picker adds no second listener); each time, the view hooks run, then the view
 * model starts. [sharedViewModel] is the activity's view model through which screens hand results
 * to each other.
 */
abstract class TaskView<VM : BaseViewModel> : HostFragment() {

    @get:JvmName("viewModelProperty")
    @set:JvmName("setViewModel")
    lateinit var viewModel: VM

    /** Where [ScreenNavigator] requests of this screen go; set by the fragment graph. */
    var navigation: ScreenNavigator? = null

    val sharedViewModel: TaskViewModel
        get() = ViewModelProvider(requireActivity())[TaskViewModel::class.java]

    val mainViewModel: TaskViewModel
        get() = sharedViewModel

    fun getViewModel(): VM = viewModel

    fun getPresenter(): VM = viewModel

    fun activityState(): TaskViewModel = sharedViewModel

    protected open val layoutResId: Int
        get() = getLayoutId()

    protected open fun getLayoutId(): Int = 0

    // Inject hooks: a screen overrides the one that takes the component it injects through.
    protected open fun injectDependencies(fragmentComponent: Injector) {}

    protected open fun injectDependencies(fragmentComponent: di.FragmentComponent) {}

    protected open fun injectComponent(fragmentComponent: Injector) {}

    protected open fun injectComponent(fragmentComponent: app.di.FragmentComponent) {}

    protected open fun injectComponent(fragmentComponent: di.FragmentComponent) {}

    protected open fun inject(fragmentComponent: Injector) {}

    protected open fun inject(fragmentComponent: di.FragmentComponent) {}

    // Observer hooks, run once a screen, when its first view exists, before the view hooks.
    private var observing = false

    protected open fun observeViewModel() {
        viewModel.messageEvent.observe(this) { event -> handleMessageEvent(event) }
        viewModel.errorResEvent.observe(this) { event -> handleErrorResEvent(event) }
    }

    protected open fun subscribeFlows() {}

    protected open fun subscribeToData() {}

    protected open fun setupObservers() {}

    protected open fun observeUsers() {}

    protected open fun onStartLoading() {}

    // View hooks, run once the view is created.
    protected open fun onViewReady(view: View) {}

    protected open fun initViews(view: View) {}

    protected open fun setupViews(view: View) {}

    protected open fun onViewCreated(view: View) {}

    protected open fun setupComposeView(view: View) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        injectFragment()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutResId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!observing) {
            observing = true
            observeViewModel()
            subscribeFlows()
            subscribeToData()
            setupObservers()
            observeUsers()
            onStartLoading()
        }
        onViewReady(view)
        initViews(view)
        setupViews(view)
        onViewCreated(view)
        setupComposeView(view)
        viewModel.start()
    }

    /** Goes back one screen, as the Back button does. */
    fun navigateBack() = goBack()

    fun hideKeyboard() = hideSoftKeyboard()

    /** Closes this screen: the same as [navigateBack]. */
    fun popBackStack() = goBack()

    /** Shows the member card a picker loaded, through the activity that shows member cards. */
    fun onShowMemberDetail(action: app.task.model.CommandAction) = onShowMemberDetail(action.toMemberDetail())

    /** Shows a member's card, through the activity that shows member cards. */
    fun onShowMemberDetail(detail: app.common.MemberDetail) {
        (activity as? app.common.MemberDetailsHandler)?.onActionClicked(detail)
    }

    fun showMessage(message: String) {
        DialogHelper.showToast(requireContext(), message)
    }

    private fun handleMessageEvent(event: LiveEvent<String>) {
        event.getContentIfNotHandled()?.let(::showMessage)
    }

    private fun handleErrorResEvent(event: LiveEvent<Int>) {
        event.getContentIfNotHandled()?.let { showMessage(getString(it)) }
    }

    private fun injectFragment() {
        val injector = buildFragmentComponent()
        val components = FragmentComponents(injector)
        injectDependencies(injector)
        injectComponent(injector)
        inject(injector)
        injectDependencies(components as di.FragmentComponent)
        injectComponent(components as app.di.FragmentComponent)
        injectComponent(components as di.FragmentComponent)
        inject(components as di.FragmentComponent)
    }

    private fun buildFragmentComponent(): Injector =
        // The application must be IntraDeskApp, otherwise the cast throws.
        AppComponent2.builder()
            .setParentComponent((requireActivity().application as IntraDeskApp).appComponent)
            .setContextModule(ViewModelModule(this))
            .build()
}
