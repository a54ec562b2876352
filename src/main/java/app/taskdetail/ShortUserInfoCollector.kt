package app.taskdetail

import androidx.lifecycle.MutableLiveData
import app.logger.AppLogger
import app.task.ShortUserInfo
import kotlinx.coroutines.flow.FlowCollector

class ShortUserInfoCollector(private val viewModel: TaskDetailViewModel, private val id: Long, private val liveData: MutableLiveData<ShortUserInfo>) : FlowCollector<ShortUserInfo> {
    override suspend fun emit(value: ShortUserInfo) {
        handleShortUserInfo(value)
    }

    private suspend fun handleShortUserInfo(value: ShortUserInfo) {
        AppLogger.logger.info("TaskDetailViewModel", "onInitiatorReceived loadShortUserInfo $value")
        val task = viewModel.taskLive.value
        // The name is copied onto the task only when this id is its initiator; a null task is
        // skipped.
        if (task?.initiator == id) {
            viewModel.taskLive.value?.initiatorName = value.name
        }
        // Set whether or not the id matched.
        liveData.value = value
    }
}
