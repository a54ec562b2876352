/*
 * Builds a composite text key for a PopularService by joining its service id and type id with
 * "||"; ids 5 and 2 give "5||2".
 */
package app.task;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class KeyFormatKt {
    @NotNull
    public static final String formatKey(@NotNull PopularService popularService) {
        Intrinsics.checkNotNullParameter(popularService, "<this>");
        return popularService.getServiceId() + "||" + popularService.getTypeId();
    }
}
