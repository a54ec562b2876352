/*
 * Renders a labelled row showing the expense's user name through renderNameRow, placed beside the
 * label. It keeps no state and only reads the Expense given at construction.
 */
package app.expenses

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.editor.BodyText
import app.taskdetail.renderNameRow
import expense.Expense

class HelperText(private val expense: Expense) {

    @Composable
    fun RowScope.HelperTextContent() {
        BodyText(stringResource(R.string.label_plus_minus))

        // The weight lets the name area take all width left after the label, and the vertical
        // centering lines the name up with it.
        Row(
            modifier = Modifier
                .padding(start = 8.dp, top = 4.dp, end = 0.dp, bottom = 4.dp)
                .weight(1f, fill = true),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            renderNameRow(expense.userName)
        }
    }
}
