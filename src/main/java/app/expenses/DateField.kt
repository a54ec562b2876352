/*
 * Shows a labelled button in a row whose label is drawn from the shared date state, and tapping it
 * opens a date picker. The picker starts from the stored raw value. Its callback hands the picked
 * value to updateDate, which parses it, builds a day.month.year display string and replaces the
 * state with a new DateOnlyValue holding the raw value and that string.
 */
package app.expenses

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.editor.BodyText
import app.task.model.DatePickers
import app.theme.ButtonContentColor
import appmodel.DateOnlyValue
import app.hints.ParseUtil
import java.util.Calendar

class DateField(
    private val context: Context,
    private val dateValue: MutableState<DateOnlyValue>
) {

    @Composable
    fun RowScope.DateFieldContent() {
        BodyText(stringResource(R.string.label_date))

        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Button(
                onClick = { openDatePicker(context, dateValue) },
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.colors.background,
                    contentColor = ButtonContentColor
                ),
                contentPadding = PaddingValues(horizontal = 8.dp),
                content = {
                    ButtonLabelContent(dateValue).drawLabel(this)
                }
            )
        }
    }

    private fun openDatePicker(context: Context, dateValue: MutableState<DateOnlyValue>) {
        // The current DateOnlyValue's raw value seeds the picker, so reopening it starts from the
        // last stored choice.
        DatePickers.openDatePicker(context, dateValue.value.value) { gtmValue, humanValue ->
            updateDate(dateValue, gtmValue, humanValue)
        }
    }

    // Stores the picked value together with its "day.month.year" display form.
    private fun updateDate(dateValue: MutableState<DateOnlyValue>, gtmValue: String, humanValue: String) {
        // The raw picker value is parsed and converted to a Calendar only so its fields can be
        // read. The raw string itself is stored unchanged below.
        val dateObject = ParseUtil.parseIsoDate(gtmValue)
        val calendar = ParseUtil.toCalendar(dateObject)
        // Calendar.MONTH counts from zero, hence the + 1. Day 5 with MONTH index 2 yields "5.3."
        // followed by the year, with no zero padding on day or month.
        val month = calendar.get(Calendar.DAY_OF_MONTH).toString() + "." +
                (calendar.get(Calendar.MONTH) + 1) + "." +
                calendar.get(Calendar.YEAR)
        // Assigning a new object to the state, rather than changing the old one, is what makes
        // Compose readers such as the button label see the change.
        dateValue.value = DateOnlyValue(gtmValue, month)
    }
}
