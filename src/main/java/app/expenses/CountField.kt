/*
 * Renders a labelled single-line number field in a row and writes each edit back to the caller's
 * count state only after sanitizeCount has reduced it to whole-number text. The composable reads
 * the shared MutableState for display, so edits made here leave either a parsed integer's text or
 * an empty string in it.
 */
package app.expenses

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editor.BodyText
import ru.valridex.intradesk.R

class CountField(
    private val countValue: MutableState<String>
) {

    @Composable
    fun RowScope.CountFieldContent() {
        BodyText(stringResource(R.string.label_count))

        // Both paddings come before background, so the white fill covers only the inset area,
        // while weight gives the field all row width left after the label.
        BasicTextField(
            value = countValue.value.toString(),
            onValueChange = { sanitizeCount(countValue, it) },
            modifier = Modifier
                .padding(start = 8.dp, top = 4.dp, end = 0.dp, bottom = 4.dp)
                .weight(1f, fill = true)
                .padding(8.dp)
                .background(Color.White),
            readOnly = false,
            textStyle = TextStyle.Default.copy(
                color = MaterialTheme.colors.onSurface,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            ),
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
            singleLine = true
        )
    }

    // Anything that is not a whole number clears the field.
    private fun sanitizeCount(countValue: MutableState<String>, newValue: String) {
        // Parsing and printing back normalises the text: "007" becomes "7", "-3" stays "-3", and
        // "12a", an empty string or a value past Int range such as "3000000000" all become empty.
        val filteredValue = newValue.toIntOrNull()?.toString() ?: ""
        countValue.value = filteredValue
    }
}
