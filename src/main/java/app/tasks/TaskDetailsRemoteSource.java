/*
 * Declares remote reads of task details as Kotlin suspend functions, each taking a Continuation.
 * The nested TaskDetailsDefaultImpls applies default arguments to getTaskDetailsList for Java
 * callers, who pass a bit mask naming the omitted parameters.
 */
package app.tasks;

import kotlin.coroutines.Continuation;

public interface TaskDetailsRemoteSource {

    abstract class TaskDetailsDefaultImpls {
        // Fills in the default argument for every bit set in the mask
        public static Object getTaskDetailsList$default(TaskDetailsRemoteSource taskDetailsRemoteSource, int pageNumber, String sort, int pageSize, boolean loadDetails, boolean loadFiles, String search, boolean onlyMine, Continuation continuation, int defaultsMask, Object superMarker) {
            // A non-null marker means a super call, so defaults are never applied in that case.
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTaskDetailsList");
            }
            // Bits 1 and 4, for pageNumber and pageSize, have no default and are always passed
            // through. For example, mask 34 (2 + 32) sends sort "updatedat desc" and search null
            // while keeping the given flags.
            return taskDetailsRemoteSource.getTaskDetailsList(pageNumber, (defaultsMask & 2) != 0 ? "updatedat desc" : sort, pageSize, (defaultsMask & 8) != 0 ? true : loadDetails, (defaultsMask & 16) != 0 ? true : loadFiles, (defaultsMask & 32) != 0 ? null : search, (defaultsMask & 64) != 0 ? false : onlyMine, continuation);
        }
    }

    Object fetchTaskDetailsAll(Continuation continuation);

    Object fetchTaskDetailsById(long id, Continuation continuation);

    Object fetchTaskDetailsByName(String name, Continuation continuation);

    Object fetchTaskDetailsByTask(long taskId, Continuation continuation);

    Object fetchTaskDetailsOptions(Continuation continuation);

    Object getTaskDetailsList(int pageNumber, String sort, int pageSize, boolean loadDetails, boolean loadFiles, String search, boolean onlyMine, Continuation continuation);
}
