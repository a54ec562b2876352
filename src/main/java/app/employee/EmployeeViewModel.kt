package app.employee

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.connection.ConnectionState
import app.events.MapEvent
import app.location.AnalyticsTracker
import app.push.PushState
import app.tags.TagsResult
import app.task.model.PriorityResult
import app.task.model.ServiceResult
import app.task.model.StatusResult
import app.task2.SettingsRepository
import app.task2.UserRepository
import app.repeat.NetworkHelper
import appmodel.IntentDetail
import files.FilesRepository
import jalratix.ExecutorGroup
import jalratix.InitiatorGroup
import jalratix.ManagerGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.valridex.intradesk.common.data.model.IntentArticleDetail
import ru.valridex.intradesk.common.data.model.IntentAssetsDetail
import ru.valridex.intradesk.common.data.model.IntentCommentDetail
import ru.valridex.intradesk.common.data.model.IntentTaskCreate
import ru.valridex.intradesk.common.data.model.IntentTaskDetail
import state.AttachmentRepository
import ui.base.BaseViewModel
import userrules.UserType

/**
 * The main shell's view model (EmployeeActivity): it turns start targets, pushes, bottom-navigation
 * requests and the pickers requested through the shared view model into one-time screen events,
 * watches the network connection for the banner, and answers what the shell asks about the user
 * (restrictions, location prompt, avatars).
 *
 * A picker request (InitiatorGroup, PriorityResult, ...) carries a routeTo; the picker hands the
 * same object back with an empty routeTo as its result, which is for the task screen and opens
 * nothing here.
 */
class EmployeeViewModel(
    networkHelper: NetworkHelper,
    private val networkConnectListener: AttachmentRepository,
    val locationTracker: AnalyticsTracker,
    private val userRepository: UserRepository,
    private val settingsRepository: SettingsRepository,
    private val filesRepo: FilesRepository,
) : BaseViewModel(networkHelper) {

    val rootEvent = MutableLiveData<MapEvent<Boolean>>()
    val taskListEvent = MutableLiveData<MapEvent<Boolean>>()
    val taskDetailEvent = MutableLiveData<MapEvent<Boolean>>()
    val articleListEvent = MutableLiveData<MapEvent<Boolean>>()
    val clientsListEvent = MutableLiveData<MapEvent<Boolean>>()
    val assetsListEvent = MutableLiveData<MapEvent<Boolean>>()
    val settingsEvent = MutableLiveData<MapEvent<Boolean>>()
    val restartEvent = MutableLiveData<MapEvent<Boolean>>()
    val initiatorEvent = MutableLiveData<MapEvent<InitiatorGroup>>()
    val executorEvent = MutableLiveData<MapEvent<ExecutorGroup>>()
    val managerEvent = MutableLiveData<MapEvent<ManagerGroup>>()
    val tagsEvent = MutableLiveData<MapEvent<TagsResult>>()
    val priorityEvent = MutableLiveData<MapEvent<PriorityResult>>()
    val statusesEvent = MutableLiveData<MapEvent<StatusResult>>()
    val serviceChangeEvent = MutableLiveData<MapEvent<ServiceResult>>()
    val openTaskListEvent = MutableLiveData<MapEvent<Any>>()
    val taskCreateEvent = MutableLiveData<MapEvent<Any>>()
    val openTaskDetailEvent = MutableLiveData<MapEvent<Any>>()
    val preloaderVisible = MutableLiveData(false)
    val connectionState = MutableLiveData<ConnectionState>()
    val pushState = MutableLiveData<PushState>()

    private var connectionWatch: Job? = null

    override fun initialize() {
        // The banner follows the device network: checked now and then every CONNECTION_CHECK_MS.
        // The view model outlives a recreated activity, which starts it again: one watch is enough.
        if (connectionWatch?.isActive == true) return
        connectionWatch = viewModelScope.launch {
            while (isActive) {
                checkConnection()
                delay(CONNECTION_CHECK_MS)
            }
        }
    }

    /**
     * The first screen: the task list, with the start target's screen over it (a task card, the
     * create form), or the list the target belongs to (articles, assets).
     */
    fun handleTaskTarget(target: IntentDetail?) {
        when (target) {
            is IntentArticleDetail -> {
                settingsRepository.getIntentArticleFlow().value = target // the article list opens it
                articleListEvent.value = MapEvent(true)
            }
            is IntentAssetsDetail -> assetsListEvent.value = MapEvent(true)
            else -> {
                taskListEvent.value = MapEvent(true)
                when (target) {
                    is IntentTaskDetail, is IntentCommentDetail -> openTaskDetailEvent.value = MapEvent(target)
                    is IntentTaskCreate -> taskCreateEvent.value = MapEvent(target)
                }
            }
        }
    }

    /** A push's entity: a task (the only entity the pushes carry) opens its card over the screen. */
    fun handlePush(id: String, type: String?) {
        openTaskDetailEvent.value = MapEvent(IntentTaskDetail(id, null, null, false))
    }

    /** A task link from a screen: a URL's last path segment, or the value itself, is the task id. */
    fun handleTaskLink(value: String) {
        val id = Uri.parse(value).lastPathSegment ?: value
        openTaskDetailEvent.value = MapEvent(IntentTaskDetail(id, null, null, false))
    }

    fun selectInitiator(request: InitiatorGroup) {
        if (request.routeTo.isNotBlank()) initiatorEvent.value = MapEvent(request)
    }

    fun selectExecutor(request: ExecutorGroup) {
        if (request.routeTo.isNotBlank()) executorEvent.value = MapEvent(request)
    }

    fun selectManager(request: ManagerGroup) {
        if (request.routeTo.isNotBlank()) managerEvent.value = MapEvent(request)
    }

    fun selectTags(request: TagsResult) {
        if (request.routeTo.isNotBlank()) tagsEvent.value = MapEvent(request)
    }

    fun selectPriority(request: PriorityResult) {
        if (request.routeTo.isNotBlank()) priorityEvent.value = MapEvent(request)
    }

    fun selectStatus(request: StatusResult) {
        if (request.routeTo.isNotBlank()) statusesEvent.value = MapEvent(request)
    }

    fun changeService(request: ServiceResult) {
        if (request.routeTo.isNotBlank()) serviceChangeEvent.value = MapEvent(request)
    }

    /** The fifth tab: the settings screen, which holds support (requests, chat) and the profile. */
    fun openSupport() {
        settingsEvent.value = MapEvent(true)
    }

    /** After the connection came back: check it again and reload from the root screen. */
    fun retryConnection() {
        checkConnection()
        if (connectionState.value == ConnectionState.Connected) rootEvent.value = MapEvent(true)
    }

    /** The short banner is for the device's own network; the full one (with retry) for the rest. */
    fun isCompactInformer(): Boolean = !isOnline()

    /** A client user in the employee shell: no clients, assets or member details. */
    fun isRestrictedUser(): Boolean =
        userRepository.getCurrentUser()?.profile?.userType == UserType.CLIENT

    /** The user's permission claims, among them Clients_/Knowledges_/Assets_AccessDenied. */
    fun accessRestrictions(): List<String> =
        userRepository.getCurrentUser()?.profile?.permission?.toList().orEmpty()

    fun shouldRequestLocation(): Boolean = userRepository.isLocationRequested()

    fun setLocationRequested(requested: Boolean) {
        userRepository.setLocationRequested(requested)
    }

    /** The member's avatar for the member dialog, or null when the user has none. */
    fun loadMemberDetail(userId: Long): Flow<Bitmap?> = flow {
        val path: String? = filesRepo.getPhotoForUser(userId)
        emit(path?.let { BitmapFactory.decodeFile(it) })
    }.flowOn(Dispatchers.IO)

    private fun checkConnection() {
        val state = if (networkConnectListener.isEnabled()) ConnectionState.Connected else ConnectionState.Lost
        // Only changes reach the banner; the first check reports Connected quietly (hidden banner).
        if (connectionState.value != state) connectionState.value = state
    }

    companion object {
        private const val CONNECTION_CHECK_MS = 5_000L
    }
}
