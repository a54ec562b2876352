package app.taskdetail

/**
 * Tag - connectLiveHistory
 *
 * Включение прослушивания
 * @param vm - TaskDetailViewModel
 * */
private class EnableListeningAction(
    private val vm: TaskDetailViewModel
) {

    suspend fun handleConnect(collector: Any?) {
        // Shows the refresh indicator on connect; the Idle branch of HistorySocketListener hides
        // it.
        vm.setRefreshing(true)
    }
}
