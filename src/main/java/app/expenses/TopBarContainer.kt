/*
 * Wraps the expenses top bar content in a full-width Material TopAppBar with the theme background
 * and 8 dp side padding. Each composition builds a new TopAppBarContent and calls its RowScope
 * extension inside the bar's row.
 */
package app.expenses

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.topBarBackground

private class TopBarContainer(private val expenses: ExpensesFragment) {
    @Composable
    fun Content() {
        TopAppBar(
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = topBarBackground,
            contentPadding = PaddingValues(horizontal = 8.dp)
        ) {
            TopAppBarContent(expenses).run { TopBarContent() }
        }
    }
}
