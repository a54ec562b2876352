/*
 * Lays out the expenses top bar row: a back icon in a fixed-size box, the expense title in the
 * remaining width, and an accept icon button. Back calls reloadStatic on the fragment. Accept asks
 * the fragment's view model to load expenses for the task id and access id read from the same
 * fragment. TopBarContent is a RowScope extension, so it must be called inside a row such as the
 * TopAppBar content.
 */
package app.expenses

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editor.IconButtons
import ru.valridex.intradesk.R
import theme.mainFontFamily

internal class TopAppBarContent(private val expenses: ExpensesFragment) {
    @Composable
    fun RowScope.TopBarContent() {
        // weight(1f) lets this inner row take the whole width the bar leaves, and SpaceBetween
        // pushes the back and accept icons to its edges.
        Row(
            modifier = Modifier.weight(1f).padding(horizontal = 8.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.i()
        ) {
            // Remembered so the 24 dp size survives recomposition; it sizes both the back box and
            // the accept button, so changing it resizes both.
            val activePadding = remember { mutableStateOf(24.dp) }
            Box(
                modifier = Modifier.size(activePadding.getDpValue()),
                contentAlignment = Alignment.o()
            ) {
                IconButtons.TrailingIconButton(action = ::onBackClicked)
            }
            Text(
                text = stringResource(id = R.string.expense),
                modifier = Modifier.weight(1f).padding(end = 10.dp),
                color = Color.f(),
                fontSize = 16.sp,
                fontWeight = FontWeight.e(),
                fontFamily = mainFontFamily,
                textAlign = TextAlign.a(),
                overflow = TextOverflow.b(),
                maxLines = 2
            )
            IconButtons.CompactIconButton(
                activePadding.getDpValue(),
                action = ::onAcceptClicked
            )
        }
    }

    private inline fun MutableState<Dp>.getDpValue(): Dp = value

    private fun onBackClicked() {
        reloadStatic(expenses)
    }

    private fun onAcceptClicked() {
        expenses.viewModel.loadExpenses(taskIdStatic(expenses), taskAccessIdStatic(expenses))
    }
}
