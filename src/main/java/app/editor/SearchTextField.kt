/*
 * Draws an outlined single-line search field with a search icon and a localized placeholder; the
 * caller owns the text, so the field shows only what it passes back as text after onTextChanged.
 */
package app.editor

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import ru.valridex.intradesk.R

/** A one-line search field showing [text]; every edit goes to [onTextChanged]. */
@Composable
fun SearchTextField(
    text: String,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    onTextChanged: (String) -> Unit,
) {
    // Padding is added after the caller's modifier, so any size or background the caller set also
    // covers the padding; the keyboard's action key is shown as Search.
    OutlinedTextField(
        value = text,
        onValueChange = onTextChanged,
        modifier = modifier.padding(contentPadding),
        singleLine = true,
        placeholder = { Text(stringResource(R.string.search)) },
        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
    )
}
