/*
 * Builds DropDownList entries from hint responses, choosing where the numeric id and the client
 * flag come from. A companion method fills in unset arguments from a bit mask.
 */
package app.additionalfields.converter;

import app.AppLogger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ru.valridex.intradesk.common.data.model.DropDownList;
import ru.valridex.intradesk.data.remote.response.HintsResponse;

public abstract class HintsConverter {
    // When useValue is set, the id is taken from the hint's value and isClient is used as given;
    // otherwise the id and the client flag come from the hint itself.
    public static final DropDownList toDropDownList(HintsResponse hintsResponse, boolean isClient, boolean useValue, int defaultType) {
        Intrinsics.checkNotNullParameter(hintsResponse, "<this>");
        try {
            // toLongOrNull gives null for text that is not a whole number, and longValue on that
            // null throws. A non-numeric id or value is therefore logged and returns null.
            long id = (useValue ? StringsKt.toLongOrNull(hintsResponse.getValue()) : StringsKt.toLongOrNull(hintsResponse.getId())).longValue();
            String name = hintsResponse.getName();
            Integer type = hintsResponse.getType();
            int typeValue = type != null ? type.intValue() : defaultType;
            if (!useValue) {
                Boolean isclient = hintsResponse.getIsclient();
                isClient = isclient != null ? isclient.booleanValue() : false;
            }
            // The group flag is fixed as false and the group id and name as null.
            return new DropDownList(id, name, typeValue, false, null, null, isClient, false);
        } catch (Exception e) {
            AppLogger.INSTANCE.error("HintsConverter", "HintsResponse.toDropDownList() id:" + hintsResponse.getId() + " and value:" + hintsResponse.getValue() + " convert " + e.getMessage());
            return null;
        }
    }

    public static DropDownList toDropDownList$default(HintsResponse hintsResponse, boolean isClient, boolean useValue, int defaultType, int mask, Object marker) {
        // Each set bit replaces one argument: 1 sets isClient to false, 2 sets useValue to true
        // and 4 sets defaultType to 2. Mask 6 keeps the passed isClient.
        if ((mask & 1) != 0) {
            isClient = false;
        }
        if ((mask & 2) != 0) {
            useValue = true;
        }
        if ((mask & 4) != 0) {
            defaultType = 2;
        }
        return toDropDownList(hintsResponse, isClient, useValue, defaultType);
    }
}
