package ru.valridex.intradesk.common.data.model

import androidx.annotation.StringRes

/**
 * A section title in a grouped picker list (the string resource of the title); the lists hold it
 * between their DropDownList items.
 */
data class DropDownHeader(@StringRes val titleRes: Int) : DataModelUtils() {
    /** The title's string resource, as the observer picker names it. */
    val id: Int get() = titleRes

    /** The title's string resource, as the client picker names it. */
    val titleResId: Int get() = titleRes
}
