@file:JvmName("SearchComponents")

package ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.SearchBar

/**
 * The search field above a list (components.SearchBar): shows [query] with the [hint], hands each
 * edit to [onQueryChange]; a [readOnly] field takes no input.
 */
@Composable
fun SearchField(
    query: String,
    readOnly: Boolean,
    hint: String,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = { Icon(Icons.Filled.Search, contentDescription = null) },
    trailingIcon: (@Composable () -> Unit)? = null,
    onSearch: (() -> Unit)? = null,
    onQueryChange: (String) -> Unit,
) {
    SearchBar(query, !readOnly, modifier, hint, leadingIcon, trailingIcon, onSearch, onQueryChange)
}
