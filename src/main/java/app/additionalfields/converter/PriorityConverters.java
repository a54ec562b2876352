/*
 * Converts priority responses into stored Priority rows tagged with a PriorityType, and converts
 * stored rows onward into the task and settings priority models. toDb does the checked conversion;
 * the other response-side methods only choose the type.
 */
package app.additionalfields.converter;

import app.db.model.Priority;
import app.db.model.PriorityType;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import ru.valridex.intradesk.data.model.settings.CriticalityPriority;
import ru.valridex.intradesk.data.model.settings.InfluencePriority;
import ru.valridex.intradesk.data.remote.response.PriorityResponse;

public abstract class PriorityConverters {
    /**
     * Requires non-null name and sortOrder. If either is missing, the failure is logged with the
     * response id and name, and null is returned. A missing colour becomes an empty string.
     */
    public static final Priority toDb(PriorityResponse priorityResponse, PriorityType type) {
        Intrinsics.checkNotNullParameter(priorityResponse, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        try {
            long id = priorityResponse.getId();
            String name = priorityResponse.getName();
            Intrinsics.checkNotNull(name);
            String uiColorCode = priorityResponse.getUiColorCode();
            String sortOrder = priorityResponse.getSortOrder();
            Intrinsics.checkNotNull(sortOrder);
            return new Priority(
                    id,
                    name,
                    uiColorCode != null ? uiColorCode : "",
                    sortOrder,
                    type
            );
        } catch (Exception e) {
            AppLogger.INSTANCE.error("PriorityConverters", "PriorityResponse.toDb " + priorityResponse.getId() + "-" + priorityResponse.getName() + " " + e.getMessage());
            return null;
        }
    }

    /**
     * Applies the default type when bit 0 of mask is set: mask 1 gives TASK whatever type was
     * passed, and mask 0 keeps the given type.
     */
    public static Priority toDb$default(PriorityResponse priorityResponse, PriorityType priorityType, int mask, Object marker) {
        if ((mask & 1) != 0) {
            priorityType = PriorityType.TASK;
        }
        return toDb(priorityResponse, priorityType);
    }

    public static final Priority toInfluenceDb(PriorityResponse priorityResponse) {
        Intrinsics.checkNotNullParameter(priorityResponse, "<this>");
        return toDb(priorityResponse, PriorityType.INFLUENCE);
    }

    public static final Priority toCriticalityDb(PriorityResponse priorityResponse) {
        Intrinsics.checkNotNullParameter(priorityResponse, "<this>");
        return toDb(priorityResponse, PriorityType.CRITICALITY);
    }

    /**
     * Copies row id, name, colour and sort order into the task-side model.
     */
    public static final model.Priority toTaskPriorityEntity(Priority priority) {
        Intrinsics.checkNotNullParameter(priority, "<this>");
        return new model.Priority(Long.valueOf(priority.getRowId()), priority.getName(), priority.getUiColorCode(), priority.getSortOrder(), null, 16, null);
    }

    /**
     * The settings models take only row id, name and sort order, so the colour is not carried
     * over.
     */
    public static final InfluencePriority toInfluencePriority(Priority priority) {
        Intrinsics.checkNotNullParameter(priority, "<this>");
        return new InfluencePriority(priority.getRowId(), priority.getName(), priority.getSortOrder());
    }

    public static final CriticalityPriority toCriticalityPriority(Priority priority) {
        Intrinsics.checkNotNullParameter(priority, "<this>");
        return new CriticalityPriority(priority.getRowId(), priority.getName(), priority.getSortOrder());
    }
}
