/*
 * Forwards sync and refresh calls to the repository and turns its stream of notification lists
 * into maps keyed by the dateTime prefix.
 */
package app.notifications

import app.notifications.NotificationsRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import notification.Notification

class NotificationsUseCase(private val notificationsRepo: NotificationsRepo) : NotificationsInteractor {
    override suspend fun syncNotifications() {
        notificationsRepo.syncNotifications()
    }

    override suspend fun refreshNotifications() {
        notificationsRepo.refreshNotifications()
    }

    override suspend fun observeNotifications(): Flow<Map<String, List<Notification>>> {
        val upStream = notificationsRepo.observeNotifications()
        // The wrapper is cold: nothing runs until it is collected, and each collector subscribes
        // to the upstream flow on its own.
        return object : Flow<Map<String, List<Notification>>> {
            override suspend fun collect(collector: FlowCollector<Map<String, List<Notification>>>) {
                upStream.collect(object : FlowCollector<List<Notification>> {
                    override suspend fun emit(value: List<Notification>) {
                        // key: the text before the first space, or the whole value
                        val grouped = value.groupBy {
                            it.dateTime.substringBefore(" ")
                        }
                        // Each upstream list yields one map, where groupBy keeps the original
                        // order within each group and orders keys by first appearance; an empty
                        // list emits an empty map.
                        collector.emit(grouped)
                    }
                })
            }
        }
    }
}
