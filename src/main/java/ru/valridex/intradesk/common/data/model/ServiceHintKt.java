/*
 * Builds a service hint from a service, using an empty string for a null name or path.
 */
package ru.valridex.intradesk.common.data.model;

import kotlin.jvm.internal.Intrinsics;

public abstract class ServiceHintKt {

    public static final BaseHints.ServiceHint toServiceHint(Service service) {
        Intrinsics.checkNotNullParameter(service, "<this>");
        String strName = service.getName();
        String str = "";
        if (strName == null) {
            strName = "";
        }
        String strPath = service.getPath();
        if (strPath != null) {
            str = strPath;
        }
        // The third hint argument is always empty here; for example, name null and path "a/b" give
        // ServiceHint("", "a/b", "").
        return new BaseHints.ServiceHint(strName, str, "");
    }
}
