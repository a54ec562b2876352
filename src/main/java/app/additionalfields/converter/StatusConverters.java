/*
 * Converts status responses into stored Status rows, and stored rows into the settings Status
 * model.
 */
package app.additionalfields.converter;

import app.db.model.Status;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import ru.valridex.intradesk.data.remote.response.StatusResponse;

public abstract class StatusConverters {
    /**
     * Name and colour are required; if either is missing, the failure is logged and null is
     * returned. A missing sort order becomes "0".
     */
    public static final Status toStatusDb(StatusResponse statusResponse) {
        Intrinsics.checkNotNullParameter(statusResponse, "<this>");
        try {
            long id = statusResponse.getId();
            String name = statusResponse.getName();
            Intrinsics.checkNotNull(name);
            String sortOrder = statusResponse.getSortOrder();
            String uiColorCode = statusResponse.getUiColorCode();
            Intrinsics.checkNotNull(uiColorCode);
            return new Status(
                    id,
                    name,
                    sortOrder != null ? sortOrder : "0",
                    uiColorCode
            );
        } catch (Exception e) {
            AppLogger.INSTANCE.error("StatusConverters", "StatusResponse.toDb " + e.getLocalizedMessage());
            return null;
        }
    }

    public static final ru.valridex.intradesk.data.model.settings.Status toStatusEntity(Status status) {
        Intrinsics.checkNotNullParameter(status, "<this>");
        // Copies row id, name, sort order and colour, and passes false as the fifth argument.
        return new ru.valridex.intradesk.data.model.settings.Status(status.getRowId(), status.getName(), status.getSortOrder(), status.getUiColorCode(), false, 16, null);
    }
}
