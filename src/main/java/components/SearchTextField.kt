package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The search field over a pick list: [label] as its hint, each edit handed to [onValueChanged]. */
@Composable
fun SearchTextField(
    value: String,
    readOnly: Boolean,
    label: String,
    onValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChanged,
        modifier = modifier.fillMaxWidth(),
        readOnly = readOnly,
        label = { Text(text = label) },
        singleLine = true,
    )
}
