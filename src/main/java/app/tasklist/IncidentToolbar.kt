/*
 * Draws a full-width top app bar with the toolbar background color and zero content padding, and
 * hands its body to toolbarContent. The three boolean states arrive from the caller and are passed
 * through unchanged, together with the fragment.
 */
package app.tasklist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors

class IncidentToolbar(
    private val fragment: TaskListFragment,
    private val selectedState: State<Boolean>,
    private val countState: State<Boolean>,
    private val flagState: State<Boolean>
) {
    @Composable
    fun drawToolbar() {
        // The cast throws if the fragment's viewModel is not a TaskListViewModel.
        val settingsRepository = (fragment.viewModel as TaskListViewModel).settingsRepository
        // The initial value is true, so until the first online value arrives the bar is laid out
        // as online.
        val online = settingsRepository.observeOnline()
            .observeAsState(initial = true)
        // The bar uses 16dp when online and 40dp when offline, and recomputes this whenever the
        // observed online value changes.
        val togglerPadding = if (online.value) 16.dp else 40.dp
        TopAppBar(
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = AppColors.toolbarBackground,
            contentPadding = PaddingValues(0.dp)
        ) {
            toolbarContent(togglerPadding, online, selectedState, fragment, countState, flagState)
        }
    }
}
