/*
 * Receives a ShortUserInfo for a user id and copies it into the task state. When the task's
 * initiator matches the id, the user's name becomes the initiator name, and the info is then
 * published to the given live data. ForCreateForm does the same for the task-creation form, and
 * also fills in a missing initiator group from the user's group list.
 */
package app.taskdetail

import androidx.lifecycle.MutableLiveData
import app.AppLogger
import app.task.ShortUserInfo
import kotlinx.coroutines.flow.FlowCollector

class ShortUserInfoCollector(private val viewModel: TaskDetailViewModel, private val id: Long, private val liveData: MutableLiveData<ShortUserInfo>) : FlowCollector<ShortUserInfo> {
    override suspend fun emit(value: ShortUserInfo) {
        handleShortUserInfo(value)
    }

    private suspend fun handleShortUserInfo(value: ShortUserInfo) {
        AppLogger.logger.info("TaskDetailViewModel", "onInitiatorReceived loadShortUserInfo $value")
        val task = viewModel.taskLive.value
        // A null task or a different initiator skips the name copy, but the info is still
        // published below.
        if (task?.initiator == id) {
            viewModel.taskLive.value?.initiatorName = value.name
        }
        liveData.value = value
    }

    /**
     * The same collector for the task-creation form's view model.
     */
    class ForCreateForm(
        private val viewModel: TaskCreateViewModel,
        private val taskId: Long,
        private val userInfoLiveData: MutableLiveData<ShortUserInfo>,
    ) : FlowCollector<ShortUserInfo> {

        override suspend fun emit(value: ShortUserInfo) {
            emitUserInfo(value)
        }

        private fun emitUserInfo(userInfo: ShortUserInfo) {
            viewModel.taskNewLiveData.value?.let { task ->
                task.initiator?.let { id ->
                    if (id == taskId) {
                        viewModel.taskNewLiveData.value?.initiatorName = userInfo.name
                    }
                }
            }

            // An existing initiator group is kept. Otherwise the first key in groupList's
            // iteration order is used and saved; for example, keys 12 then 40 give 12.
            if (viewModel.taskNewLiveData.value?.initiatorGroup == null) {
                userInfo.groupList?.let { map ->
                    val number = map.keys.firstOrNull()
                    number?.let {
                        viewModel.taskNewLiveData.value?.initiatorGroup = it
                        viewModel.saveInitiatorGroup(number)
                    }
                }
            }

            userInfoLiveData.value = userInfo
        }
    }
}
