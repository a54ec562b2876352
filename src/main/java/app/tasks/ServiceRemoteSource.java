package app.tasks;

import app.task.Task;

import T8.e_2;

import java.util.List;

import ru.valridex.intradesk.common.data.model.Service;

/**
 * Each method takes the caller's continuation as its last argument and returns its result as
 * Object.
 */
public interface ServiceRemoteSource {
    Object fetchAll(e_2 continuation);

    Object fetchFirst(e_2 continuation);

    Object syncServices(List services, e_2 continuation);

    Object saveService(Task task, Service service, e_2 continuation);

    Object findService(String name, e_2 continuation);

    Object removeService(String name, e_2 continuation);
}
