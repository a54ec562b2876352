/*
 * Keeps a SignalR hub connection open for one task number and republishes the server's task
 * updates as TaskEvent values on a shared flow. startListening blocks its caller in a retry loop
 * that starts the hub whenever it is disconnected. A successful start runs subscribeTasks, which
 * registers the server callbacks and joins the task's group. A retry counter shared by the loop,
 * subscribeTasks and the close callback decides when the loop gives up, and the volatile listening
 * flag lets stopListening, called from another thread, end the loop.
 */
package app.network

import logging.AppLogger
import app.repeat.NetworkRepeat
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionState
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.valridex.intradesk.data.model.task.TaskLifeLite
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLException

/**
 * Слушатель сокетов истории задач
 *
 */
class HistorySocketListener @JvmOverloads constructor(
    private val hubConnectionClient: HubConnection,
    private val resultScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
) {

    /**
     * Has no replay or buffer, so emit suspends until every current collector takes the event, and
     * an event emitted while nothing collects is dropped.
     */
    val events = MutableSharedFlow<TaskEvent>()

    /**
     * Read by the retry loop on the thread blocked in startListening and written by stopListening
     * from another thread, so the write has to be visible without locking.
     */
    @Volatile
    private var listening = false

    fun startListening(taskNumber: Long) {
        AppLogger.logger.debug("HistorySocketListener", "HistorySocketListener start for $taskNumber")
        listening = true
        try {
            val repeat = NetworkRepeat(10)
            // runBlocking holds the calling thread for as long as the loop runs, including the
            // one-second polling while the hub stays connected.
            runBlocking {
                // переподключаемся, пока не исчерпан лимит попыток
                while (true) {
                    // Each attempt runs in its own child coroutine. It stays alive until cancel()
                    // is called, either from an error callback or from subscribeTasks on success.
                    // A hub that is connected or connecting is left as it is.
                    if (hubConnectionClient.connectionState == HubConnectionState.DISCONNECTED) launch {
                        hubConnectionClient.start()
                            .doOnError {
                                AppLogger.logger.error(
                                    "HistorySocketListener",
                                    "doOnError: ${it.message}", "doOnError", it
                                )
                                if (it is SSLException) {
                                    // Emitted on resultScope rather than in this coroutine, which
                                    // is cancelled on the next line, so the Idle event still
                                    // reaches collectors.
                                    resultScope.launch {
                                        events.emit(TaskEvent.Idle.instance)
                                    }
                                }
                                cancel()
                            }
                            .subscribe(
                                { subscribeTasks(taskNumber, repeat, this) },
                                {
                                    AppLogger.logger.error(
                                        "HistorySocketListener",
                                        "start connect error: ${it.message}", "start connect error"
                                    )
                                    // Only start failures advance the counter created as
                                    // NetworkRepeat(10); a successful subscribe and a hub close
                                    // both reset it.
                                    repeat.increment()
                                    cancel()
                                }
                            )
                        awaitCancellation()
                    }.join()
                    // Spaces restart attempts one second apart, and while the hub stays connected
                    // it turns the loop into a one-second poll of the limit and the listening
                    // flag.
                    delay(1000)

                    // The loop ends when the retry limit is exceeded or listening has been stopped.
                    // A success resets the counter, so a hub closed later is started again.
                    if (!repeat.isWithinLimit() || !listening) break
                }
            }
        }catch (e:Exception) {
            AppLogger.logger.error("HistorySocketListener", "global hubConnectionClient error: ${e.message}", "global hubConnectionClient error")
        }
    }

    fun stopListening() {
        try {
            // The hub is stopped and closed in any state, and the retry loop ends at its next
            // check.
            listening = false
            // onErrorComplete turns a failing stop into completion, and the wait is capped at 2000
            // ms, so close still runs when stop errors or hangs.
            hubConnectionClient.stop().onErrorComplete().blockingAwait(2000, TimeUnit.MILLISECONDS)
            hubConnectionClient.close()
        } catch (e:Exception) {
            AppLogger.logger.error("HistorySocketListener", "global stop hubConnectionClient error: ${e.message}", "global stop hubConnectionClient error")
		}
	}

    private fun subscribeTasks(taskNumber: Long, repeat: NetworkRepeat, scope: CoroutineScope) {
        AppLogger.logger.debug("HistorySocketListener", "subscribe start for $taskNumber")
        // Handlers are keyed by the server's method names; only TaskUpdate has a typed payload,
        // deserialized to TaskLifeLite, and the others are only logged.
        hubConnectionClient.on("TaskUpdate", { onTaskUpdate(it) }, TaskLifeLite::class.java)
        hubConnectionClient.on("TaskVisited", { onTaskVisited(it) }, Any::class.java)
        hubConnectionClient.on("CommonOtherUserDisconnected", { onUserDisconnected(it) }, Any::class.java)
        hubConnectionClient.on("TaskRequestActiveTab", { onRequestActiveTab(it) }, Any::class.java)
        hubConnectionClient.on("TaskResponseActiveTab", { onResponseActiveTab(it) }, Any::class.java)
        hubConnectionClient.on("TaskDeactivateTab", { onDeactivateTab(it) }, Any::class.java)
        hubConnectionClient.onClosed { onClosed(repeat, it) }
        hubConnectionClient.invoke("TaskAddUserInTaskNumberGroup", taskNumber)
        // 1000 × 60 × 30 = 1,800,000 ms, i.e. 30 minutes without a server message before the
        // client treats the connection as lost.
        hubConnectionClient.setServerTimeout(1000L * 60L * 30L)
        repeat.reset()
        // scope is the attempt coroutine from startListening; cancelling it ends its
        // awaitCancellation, so the loop's join returns and the next check runs.
        scope.cancel()
    }

    private fun onTaskUpdate(it:TaskLifeLite?) {
        // Emitted through resultScope so the hub's callback thread is not held while emit waits
        // for collectors.
        resultScope.launch { events.emit(TaskEvent.SuccessEvent(it!!)) }
        AppLogger.logger.debug("HistorySocketListener", "TaskUpdate $it")
    }

    private fun onTaskVisited(it:Any) {
        AppLogger.logger.debug("HistorySocketListener", "TaskVisited $it")
    }

    private fun onUserDisconnected(it:Any) {
        AppLogger.logger.debug("HistorySocketListener", "CommonOtherUserDisconnected $it")
    }

    private fun onRequestActiveTab(it:Any) {
        AppLogger.logger.debug("HistorySocketListener", "TaskRequestActiveTab $it")
    }

    private fun onResponseActiveTab(it:Any) {
        AppLogger.logger.debug("HistorySocketListener", "TaskResponseActiveTab $it")
    }

    private fun onDeactivateTab(it:Any) {
        AppLogger.logger.debug("HistorySocketListener", "TaskDeactivateTab $it")
    }

    private fun onClosed(repeat: NetworkRepeat, it: Exception?) {
        AppLogger.logger.error("HistorySocketListener", "onClosed: ${it?.message}", "onClosed")
        // Resetting here gives the retry loop its full attempt budget to restart the closed hub on
        // its next pass.
        repeat.reset()
    }

    companion object
}
