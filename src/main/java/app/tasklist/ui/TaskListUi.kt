/*
 * Composables of the task list screen: the top bar, the create button, a search field that takes
 * focus, and the kanban board. They hold no state of their own. Clicks go out through the
 * callbacks they are given, and the board reads a MutableState handed in by its caller to decide
 * whether sideways paging is allowed.
 */
package app.tasklist.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.db.model.Status
import app.informer.KeywordHintSection
import app.informer.HintItem
import app.tasks.TaskItem
import ru.valridex.intradesk.R
import ru.valridex.intradesk.common.data.model.FilterState

/**
 * The list's bar: the field choice (the drawer), the chosen filter (or the screen title) with the
 * search chips under it, then the saved filters and the search, which open their own screens.
 */
@Composable
fun TaskListTopBar(
    selectedFilter: FilterState?,
    toolbarState: List<KeywordHintSection>,
    isFilterEnabled: Boolean,
    onFilterClick: () -> Unit,
    onFieldsClick: () -> Unit,
    onSearchClick: () -> Unit,
) {
    // Flattens every section's HintItem entries, drops the filter-type ones and joins the rest, so
    // hints "bug" and "urgent" become "bug, urgent"; with none left the result is empty.
    val chips = toolbarState.flatMap { section -> section.items.filterIsInstance<HintItem>() }
        .filter { it.type != app.informer.HintType.FILTER }
        .joinToString(", ") { it.text }
    TopAppBar(
        navigationIcon = {
            IconButton(onClick = onFieldsClick, enabled = isFilterEnabled) {
                // Both the drawer and the filters button are disabled together through
                // isFilterEnabled, while search stays enabled.
                Icon(Icons.Filled.Menu, contentDescription = stringResource(R.string.task_list_fields))
            }
        },
        title = {
            Column {
                // Without a selected filter the title falls back to the screen's name string, and
                // a long name is cut to one line.
                Text(selectedFilter?.name ?: stringResource(R.string.nav_task), maxLines = 1, overflow = TextOverflow.Ellipsis)
                // The chip line shows only when some non-filter hint is left, so an empty joined
                // string adds no second row.
                if (chips.isNotEmpty()) Text(chips, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        },
        actions = {
            IconButton(onClick = onFilterClick, enabled = isFilterEnabled) {
                Icon(Icons.Filled.List, contentDescription = stringResource(R.string.filters_header))
            }
            IconButton(onClick = onSearchClick) {
                Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.search))
            }
        },
    )
}

/** Creates a task; on the kanban board it sits a little higher, above the column scroll. */
@Composable
fun TaskListFab(isKanban: Boolean, onClick: () -> Unit) {
    // On the kanban board the 16dp bottom padding lifts the button.
    FloatingActionButton(
        onClick = onClick,
        modifier = if (isKanban) Modifier.padding(bottom = 16.dp) else Modifier,
    ) {
        Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.create))
    }
}

/**
 * The search field of the field choice ([ScreenContent]): [label] as its hint; [enabled] gives
 * it the focus when it shows.
 */
@Composable
fun SearchTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    enabled: Boolean,
    focusRequester: FocusRequester,
    paddingValues: PaddingValues,
) {
    // The focus requester is attached through this field's modifier, so the effect below can find
    // it once composition has run.
    components.SearchTextField(value, false, label, onValueChange, Modifier.padding(paddingValues).focusRequester(focusRequester))
    // Keyed on enabled, the effect reruns whenever it changes, but it only requests focus when
    // enabled turns true; turning false does not clear the focus.
    LaunchedEffect(enabled) { if (enabled) focusRequester.requestFocus() }
}

/**
 * One column per status, in the given order; a task sits in the column of its status. Paging
 * sideways stops while a card's tag row scrolls ([isPageScrollEnabled] false).
 */
@Composable
fun KanbanBoard(
    modifier: Modifier = Modifier,
    statuses: List<Status>,
    tasks: List<TaskItem>,
    isPageScrollEnabled: MutableState<Boolean>,
    card: @Composable (TaskItem) -> Unit,
) {
    // Paging stays on whenever no task has tags, whatever the flag says; with one tagged task it
    // follows isPageScrollEnabled.
    LazyRow(modifier = modifier.fillMaxHeight(), userScrollEnabled = isPageScrollEnabled.value || tasks.all { it.tags.isEmpty() }) {
        // Columns follow the order of statuses. A task whose statusId is null or matches no
        // status's rowId appears in no column.
        items(statuses) { status ->
            val columnTasks = tasks.filter { it.statusId == status.rowId }
            Column(modifier = Modifier.width(280.dp).padding(4.dp)) {
                // parseColor returns 0 for a missing or unreadable colour code, and that 0 is
                // swapped for a fixed fallback colour, so the header is never transparent.
                Row(modifier = Modifier.fillMaxWidth().background(Color(TaskItem.parseColor(status.uiColorCode).takeIf { it != 0 } ?: 0xFF9E9E9E.toInt())).padding(6.dp)) {
                    // The count is that of the column's own filtered tasks, for example "Open
                    // (3)".
                    Text("${status.name} (${columnTasks.size})", color = Color.White, fontWeight = FontWeight.Bold)
                }
                // Each column scrolls vertically on its own; the caller's card lambda draws every
                // task.
                LazyColumn { items(columnTasks) { card(it) } }
            }
        }
    }
}
