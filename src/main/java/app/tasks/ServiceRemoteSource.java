package app.tasks;

import app.task.Task;

import kotlin.coroutines.Continuation;

import java.util.List;

import ru.valridex.intradesk.common.data.model.Service;

/**
 * Each method takes the caller's continuation as its last argument and returns its result as
 * Object.
 */
public interface ServiceRemoteSource {
    Object fetchAll(Continuation continuation);

    Object fetchFirst(Continuation continuation);

    Object syncServices(List<Long> services, Continuation continuation);

    Object saveService(Task task, Service service, Continuation continuation);

    Object findService(String name, Continuation continuation);

    Object removeService(String name, Continuation continuation);
}
