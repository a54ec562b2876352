/*
 * Wraps an outlined text field as a one-line search box. The caller owns the query text and gets
 * each edit back. The keyboard shows a search action that runs the optional search callback.
 */
package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

/**
 * The search field above a list: shows [query] and hands each edit to [onQueryChange];
 * [onSearch] runs on the keyboard's search key.
 */
@Composable
fun SearchBar(
    query: String,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    leadingIcon: (@Composable () -> Unit)? = { Icon(Icons.Filled.Search, contentDescription = null) },
    trailingIcon: (@Composable () -> Unit)? = null,
    onSearch: (() -> Unit)? = null,
    onQueryChange: (String) -> Unit,
) {
    // The field keeps no text of its own: it shows query and hands each keystroke to
    // onQueryChange, so the caller must pass the new text back or typing shows no change. The
    // caller's modifier gets full width plus 16 dp horizontal and 8 dp vertical padding. A null
    // placeholder falls back to the fixed default text, and a null onSearch makes the search key
    // do nothing.
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        enabled = enabled,
        singleLine = true,
        placeholder = { Text(placeholder ?: "Поиск") },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearch?.invoke() }),
    )
}
