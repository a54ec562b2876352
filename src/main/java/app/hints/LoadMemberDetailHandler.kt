/*
 * Loads group, client or user details from the members repository, shows a loading state while
 * each load runs, and turns each result into a CommandAction. Every action passes through one
 * channel and a 200 ms debounce before readers get it, so only the last action of a quick burst
 * reaches them.
 */
package app.hints

import app.informer.InformerEvent
import app.informer.StateViewModel
import app.AppLogger
import app.members.MembersInfoRepo
import app.task.ClientCompanyInfo
import app.task.ShortUserInfo
import app.task.model.CommandAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class LoadMemberDetailHandler @JvmOverloads constructor(
    private val membersInfoRepo: MembersInfoRepo,
    private val informerStateVmDelegate: StateViewModel,
    private val loadMemberScope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob()),
) {

    /**
     * Has no replay or buffer, so only collectors active at emit time get an action, and emit
     * suspends until they take it.
     */
    private val channel = MutableSharedFlow<CommandAction>()

    // The debounced flow is shared once and collects the channel only while it has subscribers.
    val debouncedFlow: SharedFlow<CommandAction> = channel.asSharedFlow()
        .debounce(200L)
        .shareIn(loadMemberScope, SharingStarted.WhileSubscribed())

    /** The loaded member cards, as the view models read them. */
    fun debouncedFlow(): SharedFlow<CommandAction> = debouncedFlow

    /** The loaded member cards, as the manager picker reads them. */
    fun getLoadFlow(): SharedFlow<CommandAction> = debouncedFlow

    /**
     * Each call starts its own coroutine. If a ShowUserDetail follows a ShowGroupDetail within 200
     * ms, readers of debouncedFlow see only the ShowUserDetail.
     */
    fun loadGroupDetail(id: Long, isClient: Boolean) {
        loadMemberScope.launch {
            // When the repository asks to skip, the call returns before any loading state is
            // shown.
            if (membersInfoRepo.shouldSkipLoading()) return@launch
            // catch handles only errors from the repository flow, not from the emitter below it.
            // onCompletion resets the informer after success, after a logged error and after
            // cancellation alike.
            membersInfoRepo.getGroupClientDetail(id)
                .onStart {
                    informerStateVmDelegate.updateState(InformerEvent.Loading())
                }
                .catch { f ->
                    AppLogger.logger.error(
                        TAG,
                        "onLoadGroupClientDetailInform ERROR ${f.localizedMessage}"
                    )
                }
                .onCompletion { informerStateVmDelegate.resetState() }
                .collect(GroupDetailEmitter(isClient))
        }
    }

    /**
     * Takes the same steps as loadGroupDetail, for one user's short info.
     */
    fun loadUserDetail(id: Long) {
        loadMemberScope.launch {
            if (membersInfoRepo.shouldSkipLoading()) return@launch
            membersInfoRepo.getShortUserInfo(id)
                .onStart {
                    informerStateVmDelegate.updateState(InformerEvent.Loading())
                }
                .catch { f ->
                    AppLogger.logger.error(
                        TAG,
                        "onLoadUserDetailInform getShortUserInfo ERROR ${f.localizedMessage}"
                    )
                }
                .onCompletion { informerStateVmDelegate.resetState() }
                .collect(UserDetailEmitter())
        }
    }

    /**
     * An inner class, so it can reach the channel. isClient picks the action: true gives
     * ShowClientDetail and false gives ShowGroupDetail, both carrying the same ClientCompanyInfo.
     */
    private inner class GroupDetailEmitter(val isClient: Boolean) :
        FlowCollector<ClientCompanyInfo> {
        override suspend fun emit(value: ClientCompanyInfo) {
            channel.emit(
                if (isClient) CommandAction.ShowClientDetail(
                    value
                )
                else CommandAction.ShowGroupDetail(value)
            )
        }
    }

    private inner class UserDetailEmitter : FlowCollector<ShortUserInfo> {
        override suspend fun emit(value: ShortUserInfo) {
            AppLogger.logger.debug(
                TAG,
                "onLoadUserDetailInform loadShortUserInfo $value"
            )
            // Like every emit on the channel, this suspends until its collectors take the action.
            channel.emit(CommandAction.ShowUserDetail(value))
        }
    }

    companion object {
        private const val TAG = "LoadMemberDetailHandlerVmDelegateImpl"
    }
}
