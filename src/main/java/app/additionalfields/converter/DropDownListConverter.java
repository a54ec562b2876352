/*
 * Maps a DropDownListResponse to a DropDownList through the shared INSTANCE, filling in missing
 * values instead of failing.
 */
package app.additionalfields.converter;

import kotlin.jvm.internal.Intrinsics;

import ru.valridex.intradesk.common.data.model.DropDownList;
import ru.valridex.intradesk.data.remote.response.DropDownListResponse;

public final class DropDownListConverter {
    public static final DropDownListConverter INSTANCE = new DropDownListConverter();

    private DropDownListConverter() {
    }

    public final DropDownList toDropDownList(DropDownListResponse dropDownListResponse) {
        Integer type;
        Boolean isClient;
        Intrinsics.checkNotNullParameter(dropDownListResponse, "dropDownListResponse");
        long id = dropDownListResponse.getId();
        String name = dropDownListResponse.getName();
        if (name == null) {
            name = "";
        }
        // A missing name becomes an empty string, a missing type becomes 1 and missing flags
        // become false. The group id and name pass through as received, and the final flag is
        // always false.
        int intValue = (type = dropDownListResponse.getType()) == null ? 1 : type.intValue();
        Boolean hasGroupId = dropDownListResponse.getHasGroupId();
        return new DropDownList(id, name, intValue, Boolean.valueOf(hasGroupId != null ? hasGroupId.booleanValue() : false), dropDownListResponse.getGroupId(), dropDownListResponse.getGroupName(), (isClient = dropDownListResponse.getIsClient()) == null ? false : isClient.booleanValue(), false);
    }
}
