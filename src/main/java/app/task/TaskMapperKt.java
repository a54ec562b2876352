/*
 * Converts a TaskSource into a Task by passing values positionally into Task's long constructor.
 * The first two numeric slots are zero. The customer id falls back to zero when it is absent. Many
 * slots receive null or false rather than values taken from the source.
 */
package app.task;

import kotlin.jvm.internal.Intrinsics;

public abstract class TaskMapperKt {
    public static final Task toTask(final TaskSource source) {
        // A null source throws here, before any getter runs.
        Intrinsics.checkNotNullParameter(source, "<this>");
        // The value is read once into a local, so the null check and the unboxing below use the
        // same value.
        Long customerId = source.getCustomerId();
        // Every argument is positional. Inserting or reordering a Task constructor parameter
        // shifts each later value without any error, unless the types clash, so any change there
        // must be matched here.
        return new Task(
                0L,
                0L,
                customerId != null ? customerId.longValue() : 0L,
                false,
                source.getStatus(),
                source.getStatusName(),
                source.getStatusColor(),
                source.getPriority(),
                source.getPriorityName(),
                source.getPriorityColor(),
                source.getName(),
                source.getDescription(),
                source.getInitiator(),
                source.getExecutor(),
                source.getExecutorGroup(),
                source.getCreator(),
                null,
                null,
                null,
                null,
                source.getService(),
                source.getServiceName(),
                source.getTaskType(),
                source.getTaskTypeName(),
                source.getEvaluation(),
                source.getEvaluation(),
                source.getEvaluationName(),
                source.getInitiatorGroup(),
                source.getResolutionDatePlan(),
                source.getResolutionDateFact(),
                null,
                null,
                source.getTags(),
                source.getServicePath(),
                source.getWorkflow(),
                source.getObservers(),
                source.getObserverGroup(),
                source.getClosedAt(),
                source.getNotResponsibleExecutors(),
                source.getNotResponsibleExecutorGroups(),
                source.getAdditionalFields(),
                null,
                null,
                source.getServicePathName(),
                source.isServiceAdmin(),
                source.getServiceSettingAdminId(),
                source.getAttachments(),
                source.getWeight(),
                source.getFilledFieldsList(),
                source.isReactionExpired(),
                source.isResolutionExpired(),
                source.getSearchHighlights(),
                source.getSla(),
                source.getResolutionLeftMinutes(),
                source.getTaskNumberPath(),
                source.getTaskBranchId(),
                source.getTaskExpenses(),
                source.getExecutorName(),
                source.getInitiatorName(),
                source.getInitiatorGroupName(),
                source.getExecutorGroupName(),
                null, false, false, null, null,
                source.getClientId(),
                source.getAssets(),
                null, false, null,
                source.getPriorityCriticalityId(),
                source.getPriorityCriticalityName(),
                source.getPriorityInfluenceId(),
                source.getPriorityInfluenceName(),
                -1072758784, -536869376, 115, null);
    }
}
