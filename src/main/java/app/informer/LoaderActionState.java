/*
 * States a loader can report. LoaderState.isLoading counts only the four LOADING constants as
 * loading; every error and completion constant counts as not loading.
 */
package app.informer;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum LoaderActionState {
    LOADING,
    LOADING_FILES,
    LOADING_UPDATE,
    LOADING_DATA,
    ERROR,
    ERROR_ACCESS_DENIED,
    ERROR_VALIDATE,
    ERROR_SUPPORT_UNAVAILABLE,
    ERROR_SUPPORT_NEED_DESCRIPTION,
    SAVE_COMPLETE,
    SAVE_COMPLETE_NOT_GPS,
    SAVE_COMPLETE_ON_GPS,
    CREATE_COMPLETE,
    COMPLETE;
    @NotNull
    private static final EnumEntries<LoaderActionState> entries = EnumEntriesKt.enumEntries(values());

}
