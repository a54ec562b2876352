/*
 * Declares the remote operations for services as Kotlin suspend functions called from Java: each
 * takes a Continuation and yields a Flow, of service lists for fetching, syncing, finding and
 * removing, and of PreloadedTaskChanges when a service is saved on a task.
 */
package app.tasks;

import app.task.Task;

import kotlin.coroutines.Continuation;

import java.util.List;

import app.task.model.PreloadedTaskChanges;

import kotlinx.coroutines.flow.Flow;

import ru.valridex.intradesk.common.data.model.Service;

public interface ServiceRemoteSource {
    Object fetchAll(Continuation<? super Flow<List<Service>>> continuation);

    Object fetchFirst(Continuation<? super Flow<List<Service>>> continuation);

    Object syncServices(List<Long> services, Continuation<? super Flow<List<Service>>> continuation);

    Object saveService(Task task, Service service, Continuation<? super Flow<PreloadedTaskChanges>> continuation);

    Object findService(String name, Continuation<? super Flow<List<Service>>> continuation);

    Object removeService(String name, Continuation<? super Flow<List<Service>>> continuation);
}
