/*
 * Edits a time of day as four raw digits displayed as HH:MM, and mirrors the value into a shared
 * integer as minutes since midnight. filterTimeInput turns each edit into exactly four digits.
 * formatTimeInput adds the colon only in the visual transformation, and a LaunchedEffect keyed on
 * the text recomputes the minute count whenever it changes.
 */
package app.expenses

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editor.BodyText
import ru.valridex.intradesk.R

class TimeField(
    private val timeValue: MutableState<String>,
    private val scrollState: MutableIntState
) {

    @Composable
    fun RowScope.TimeFieldContent() {
        BodyText(stringResource(R.string.label_time))

        // The stored text is digits only, so the colon exists only on screen and cursor offsets
        // must be mapped between the two forms.
        BasicTextField(
            value = timeValue.value,
            onValueChange = { filterTimeInput(timeValue, it) },
            modifier = Modifier
                .padding(start = 8.dp, top = 4.dp, end = 0.dp, bottom = 4.dp)
                .weight(1f, fill = true)
                .padding(8.dp)
                .background(Color.White),
            readOnly = false,
            textStyle = TextStyle.Default.copy(
                color = MaterialTheme.colors.onSurface,
                fontSize = 15.sp,
                textAlign = TextAlign.Center
            ),
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
            singleLine = true,
            visualTransformation = { formatTimeInput(it) }
        )

        // "HHMM" is kept as total minutes of the day.
        LaunchedEffect(timeValue.value) {
            // For "0930", hours 9 and minutes 30 give 570, and a non-numeric half counts as 0.
            // Both substrings need at least four characters, which filterTimeInput provides after
            // any edit.
            val hours = timeValue.value.substring(0, 2).toIntOrNull() ?: 0
            val minutes = timeValue.value.substring(2, 4).toIntOrNull() ?: 0
            scrollState.intValue = hours * 60 + minutes
        }
    }

    // Shows the raw digits as "HH:MM".
    private fun formatTimeInput(it: AnnotatedString): TransformedText {
        val builder = AnnotatedString.Builder()
        val length = it.text.length

        // Shorter input is padded on the right with zeros, so "5" shows as "50:00" and "123" as
        // "12:30". Digits past the fourth are not shown, and empty text shows "00:00".
        if (length == 1) {
            builder.append(it.text.first())
            builder.append("0:00")
        } else if (length == 2) {
            builder.append(it.text.substring(0, 2))
            builder.append(":00")
        } else if (length == 3) {
            builder.append(it.text.substring(0, 2))
            builder.append(":")

            builder.append(it.text.last())
            builder.append("0")
        } else if (length >= 4) {
            builder.append(it.text.substring(0, 2))
            builder.append(":")
            builder.append(it.text.substring(2, 4))
        } else {
            builder.append("00:00")
        }

        return TransformedText(
            builder.toAnnotatedString(),
            object : OffsetMapping {
                // Raw offsets 0 and 1 map unchanged, and later ones shift by one for the inserted
                // colon. With "1230", offset 2 maps to 3, just after the colon in "12:30".
                override fun originalToTransformed(offset: Int): Int {
                    return if (offset <= 1) offset else offset + 1
                }

                // The reverse removes the colon's position after offset 2 and is capped at the raw
                // length, so a cursor inside padding zeros maps back to the end of the typed
                // digits.
                override fun transformedToOriginal(offset: Int): Int {
                    return minOf(if (offset <= 2) offset else offset - 1, it.text.length)
                }
            }
        )
    }

    // Keeps only digits, padded or cut to four characters.
    private fun filterTimeInput(timeValue: MutableState<String>, newValue: String) {
        // Non-digits such as a pasted colon are dropped, so "12:34" becomes "1234".
        val filter = StringBuilder()
        for (element in newValue) {
            if (element.isDigit()) {
                filter.append(element)
            }
        }
        val filtered = filter.toString()

        // For example, "93" becomes "9300", an empty result becomes "0000", and "123456" is cut to
        // "1234". This keeps the stored text at exactly four digits.
        if (filtered.length <= 4) {
            timeValue.value = filtered.padEnd(4, '0')
        } else {
            timeValue.value = filtered.substring(0, 4)
        }
    }
}
