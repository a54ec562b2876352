/*
 * Collapses LoaderActionState into five overlay states; of maps the several loading and completion
 * variants onto one state each.
 */
package ru.valridex.intradesk.common.ui

import app.informer.LoaderActionState

/** What the task creation form's loading overlay shows for a loader state. */
enum class LoaderStatus {
    LOADING,
    LOADING_FILES,
    ERROR,
    SAVE_COMPLETE,
    COMPLETE;

    companion object {
        /**
         * Lets Java call LoaderStatus.of directly.
         */
        @JvmStatic
        fun of(state: LoaderActionState): LoaderStatus = when (state) {
            LoaderActionState.LOADING_FILES -> LOADING_FILES
            LoaderActionState.LOADING, LoaderActionState.LOADING_UPDATE, LoaderActionState.LOADING_DATA -> LOADING
            LoaderActionState.SAVE_COMPLETE, LoaderActionState.SAVE_COMPLETE_NOT_GPS,
            LoaderActionState.SAVE_COMPLETE_ON_GPS, LoaderActionState.CREATE_COMPLETE -> SAVE_COMPLETE
            // Every state not listed here falls into the else branch and shows ERROR.
            LoaderActionState.COMPLETE -> COMPLETE
            else -> ERROR
        }
    }
}
