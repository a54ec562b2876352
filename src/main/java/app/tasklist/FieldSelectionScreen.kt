/*
 * Builds a drawer panel where the user picks which task fields and which two client flags appear
 * in the task list. Working state is copied from taskListConfig and rebuilt whenever the drawer
 * opens or closes. The list shows the two flag rows first, then the fields already selected, then
 * the remaining fields filtered by the search keyword. Every toggle updates the key list
 * newSelectedFields and calls onSaveConfig with a final argument of false, while the OK button
 * sends true. CheckableRow draws each row and highlights the search match in its title.
 */
package app.tasklist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.launch
import androidx.compose.material3.HorizontalDivider
import app.task.fields.TaskFieldInfo as TaskField
import app.task.model.TaskListConfig
import app.tasklist.ui.SearchTextField
import app.theme.AppFontFamily
import app.theme.ButtonContentColor
import app.theme.PrimaryColor
import app.theme.SecondaryTextColor
import theme.ButtonBackgroundColor

@Composable
fun ColumnScope.ScreenContent(
	taskListConfig: TaskListConfig,
	scaffoldState: ScaffoldState,
	taskFields: List<TaskField>,
	onSaveConfig: (isShowClient: Boolean, isShowUserClient: Boolean, showFields: List<String>, isShowNotReady: Boolean) -> Unit
) {
	Divider(
		modifier = Modifier.zIndex(1f),
		color = Color.White,
		thickness = 1.dp
	)
	Text(
		text = stringResource(2131952325),
		modifier = Modifier
			.fillMaxWidth()
			.background(PrimaryColor)
			.padding(horizontal = 16.dp, vertical = 16.dp),
		color = Color.White,
		fontSize = 16.sp,
		fontWeight = FontWeight.Bold,
		fontFamily = AppFontFamily
	)
	// Fields whose keys are in the config's showFields, kept in taskFields order. Because
	// allFields reads this list inside derivedStateOf, removing a field here on uncheck moves it
	// into the lower section.
	val startSelectedFields = remember(taskListConfig, scaffoldState.drawerState.isOpen) {
		mutableStateListOf<TaskField>().apply {
			addAll(
				taskFields.filter {
					taskListConfig.showFields.contains(it.key)
				}
			)
		}
	}
	// Holds the selected keys, not field objects, so it can be passed straight to onSaveConfig. It
	// is keyed only on the drawer state, so a new taskListConfig does not reset it while the
	// drawer stays in the same state.
	val newSelectedFields = remember(scaffoldState.drawerState.isOpen) {
		mutableStateListOf<String>().apply {
			addAll(taskListConfig.showFields)
		}
	}
	// Fields from taskFields that are not in startSelectedFields, so the upper and lower sections
	// never list the same field.
	val allFields by remember(taskListConfig, scaffoldState.drawerState.isOpen) {
		derivedStateOf { taskFields.filter { !startSelectedFields.contains(it) } }
	}
	val isShowUserClient = remember(
		taskListConfig, scaffoldState.drawerState.isOpen
	) { mutableStateOf(taskListConfig.showUserClient) }
	val isShowClient = remember(
		taskListConfig, scaffoldState.drawerState.isOpen
	) { mutableStateOf(taskListConfig.showClient) }

	val searchKeyword = remember(scaffoldState.drawerState.isOpen) { mutableStateOf("") }
	val animateScrollState = rememberCoroutineScope()
	val lazyListState = rememberLazyListState()
	val focusRequester = remember { FocusRequester() }
	// Matches titles case-insensitively. An empty keyword matches every title, because
	// contains("") is true, so the whole lower section shows when the search box is clear.
	val resultShowFields by remember(taskListConfig, scaffoldState.drawerState.isOpen, searchKeyword.value) {
		derivedStateOf { allFields.filter { field -> field.title.contains(searchKeyword.value, ignoreCase = true) } }
	}

	// Автоматически сохраняем настройки при изменении состояния
	LaunchedEffect(isShowUserClient.value, isShowClient.value) {
		onSaveConfig(
			isShowClient.value,
			isShowUserClient.value,
			newSelectedFields.toList(),
			false
		)
	}
	SearchTextField(
		value = searchKeyword.value,
		onValueChange = { newValue ->
			searchKeyword.value = newValue
			if (newValue.isBlank()) {
				animateScrollState.launch {
					lazyListState.animateScrollToItem(0)
				}
			} else {
				animateScrollState.launch {
					// This is the index of the divider that starts the search results: divider 0,
					// two flag rows at 1 and 2, then the selected fields. With 2 selected fields,
					// the target is item 5.
					lazyListState.animateScrollToItem(startSelectedFields.size + 3)
				}
			}
		},
		label = stringResource(2131952334),
		enabled = false,
		focusRequester = focusRequester,
		paddingValues = PaddingValues(8.dp)
	)
	LazyColumn(
		modifier = Modifier.weight(1f, fill = true),
		state = lazyListState
	) {
		item { HorizontalDivider() }
		item {
			// If this flag is on and the other is off, a tap leaves it on, so at least one of the
			// two flags always stays set. For example, userClient=true and client=false stays
			// true.
			CheckableRow(
				isShowUserClient.value, stringResource(2131952327),
				onCheckListener = {
					isShowUserClient.value =
						if (isShowUserClient.value && !isShowClient.value) true else !isShowUserClient.value
				})
			HorizontalDivider()
		}
		item {
			// This mirrors the rule above: client cannot be turned off while showUserClient is
			// off.
			CheckableRow(
				isShowClient.value, stringResource(2131952326),
				onCheckListener = {
					isShowClient.value =
						if (isShowClient.value && !isShowUserClient.value) true else !isShowClient.value
				})
			HorizontalDivider()
		}
		items(startSelectedFields.size) { index ->
			val field = startSelectedFields[index]
			// The row state is re-read from newSelectedFields each time the drawer toggles, so
			// stale checks do not survive a reopen.
			val isChecked = remember(field, scaffoldState.drawerState.isOpen) {
				mutableStateOf(newSelectedFields.contains(field.key))
			}

			CheckableRow(isChecked.value, field.title, onCheckListener = {
				if (newSelectedFields.contains(field.key)) {
					newSelectedFields.remove(field.key)
					// Unchecking also drops the field from the upper section, so it reappears
					// among the searchable fields below.
					startSelectedFields.remove(field)
				} else {
					newSelectedFields.add(field.key)
				}
				isChecked.value = !isChecked.value
				// Автоматически сохраняем настройки при изменении состояния
				onSaveConfig(
					isShowClient.value, isShowUserClient.value,
					newSelectedFields.toList(), false
				)
			}
			)
			HorizontalDivider()
		}
		item { HorizontalDivider() }
		items(resultShowFields.size) { index ->
			val field = resultShowFields[index]
			// This is keyed on the field only, so the state follows the field object when search
			// filtering shifts row indexes.
			val isChecked = remember(field) { mutableStateOf(newSelectedFields.contains(field.key)) }

			CheckableRow(
				isChecked.value,
				field.title,
				subtitle = searchKeyword.value,
				isOptional = field.isOptional,
				onCheckListener = {
					if (newSelectedFields.contains(field.key)) {
						newSelectedFields.remove(field.key)
					} else {
						newSelectedFields.add(field.key)
					}
					isChecked.value = !isChecked.value
					// Автоматически сохраняем настройки при изменении состояния
					onSaveConfig(
						isShowClient.value, isShowUserClient.value,
						newSelectedFields.toList(), false
					)
				}
			)
			HorizontalDivider()
		}
	}
	// The final argument true separates this explicit confirmation from the automatic saves, which
	// pass false.
	Button(
		onClick = {
			onSaveConfig(isShowClient.value, isShowUserClient.value, newSelectedFields, true)
		},
		modifier = Modifier
			.fillMaxWidth()
			.padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
			.clip(RoundedCornerShape(8.dp)),
		colors = ButtonDefaults.buttonColors(
			backgroundColor = ButtonBackgroundColor,
			contentColor = ButtonContentColor
		),
		contentPadding = PaddingValues(10.dp)
	) {
		Text(text = stringResource(android.R.string.ok))
	}
	// Each time the drawer opens or closes the list jumps back to the top
	LaunchedEffect(scaffoldState.drawerState.isOpen) {
		animateScrollState.launch {
			// This skips the scroll when the list has no items yet, since scrollToItem(0) needs a
			// laid-out item.
			if (lazyListState.layoutInfo.totalItemsCount > 0) {
				lazyListState.scrollToItem(0)
			}
		}
	}
}

/**
 * Draws a full-width row with a title and an optional checkbox. The row click and the checkbox
 * both call the same listener, so either one toggles the row.
 */
@Composable
fun CheckableRow(
	isChecked: Boolean,
	title: String,
	subtitle: String? = "",
	enabled: Boolean = true,
	isVisible: Boolean = true,
	isOptional: Boolean = false,
	onCheckListener: () -> Unit
) {
	Row(
		modifier = Modifier
			.fillMaxWidth()
			.clickable {
				// The clickable row checks enabled itself, while the Checkbox gets enabled as a
				// parameter, so a disabled row ignores taps everywhere.
				if (enabled) onCheckListener()
			},
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.Start
	) {
		Text(
			text = buildAnnotatedString {
				append(title)
				// Highlight the first match of the search text in the title
				if (!subtitle.isNullOrEmpty() && title.contains(subtitle, ignoreCase = true)) {
					// Only the first match is highlighted. For example, title "Due date" with
					// subtitle "date" gives start 4, so the span covers indexes 4 to 8.
					val start = title.indexOf(subtitle, ignoreCase = true)
					addStyle(
						SpanStyle(background = Color.Yellow), start, subtitle.length + start
					)
				}
				// The optional marker goes on a new line in smaller grey text, after the highlight
				// is applied to the title part.
				if (isOptional) {
					withStyle(SpanStyle(color = SecondaryTextColor, fontSize = 12.sp)) {
						append("\n(дополнительное)")
					}
				}
			},
			modifier = Modifier
				.padding(horizontal = 16.dp, vertical = 16.dp)
				.weight(1f, false),
			color = Color.Black,
			fontSize = 14.sp,
			fontWeight = FontWeight.Normal,
			fontFamily = AppFontFamily,
			textAlign = TextAlign.Start,
			overflow = TextOverflow.Ellipsis,
			maxLines = 4
		)
		// With isVisible false the checkbox is not drawn, but the row stays clickable through the
		// Row modifier.
		if (isVisible) Checkbox(checked = isChecked, onCheckedChange = {
			onCheckListener()
		}, enabled = enabled, colors = CheckboxDefaults.colors(checkedColor = PrimaryColor))
	}
}
