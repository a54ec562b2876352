/*
 * Renders the editable base fields of a task detail screen as a vertical run of labelled rows:
 * status, priority, criticality, influence, planned resolution date, tags, assets, service, task
 * type and mass incident. Each row follows the same pattern. The integer in `permissions` for its
 * field key decides whether the row is drawn and whether it reacts to taps. `notValidatedFields`
 * and `taskChangesState` pick its background. `isRequiredFields` appends an asterisk to its label.
 * Taps are not handled here; they are turned into `ScreenAction` values passed to `onClickEvent`.
 * The mass incident row is the exception: it keeps local dropdown state and reports the chosen
 * `AudienceType` directly.
 */
package app.taskdetail

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import app.editor.DetailsArrow as EmptyState
import components.LabelState
import components.RowBase
import app.incident.AudienceType
import app.AppLogger
import ru.valridex.intradesk.R as MainR
import ru.valridex.intradesk.data.model.task.additionalfields.Fields
import app.task.TaskField
import theme.AppFontFamily
import theme.ChangedFieldBackground
import theme.ChipBorderColor
import theme.DateTextColor
import theme.InvalidFieldBackground
import theme.StatusDefaultColor
import util.ColorParser as ColorUtils

/**
 * Log tag shared by every `AppLogger` call in this file.
 */
private const val TAG = "TaskDetailFragment"

/**
 * Draws one string as a rounded chip. The outer 2dp padding spaces neighbouring chips apart. The
 * clip, border and white background then share the same 40-percent rounded shape, and the inner
 * padding sits inside the border.
 */
@Composable
fun TagItem(name: String) {
    Text(
        text = name,
        modifier = Modifier
            .padding(2.dp)
            .clip(RoundedCornerShape(40))
            .border(2.dp, ChipBorderColor, RoundedCornerShape(40))
            .background(Color.White)
            .padding(vertical = 4.dp, horizontal = 8.dp),
        fontSize = 12.sp,
        fontFamily = AppFontFamily,
        fontWeight = FontWeight.Normal
    )
}

/**
 * Emits the rows in a fixed order into whatever layout the caller places it in. A row is skipped
 * entirely when its permission value equals 4. A missing permission entry reads as null, which
 * matches neither 4 nor 2, so the row is drawn and clickable. `isLoading` overlays a shimmer
 * placeholder on each value area. `parsDateHandler` formats the planned resolution date.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TaskDetailBaseFields(
    fields: List<Fields>,
    permissions: Map<String, Int>,
    statusField: String?,
    statusFieldName: String?,
    priorityColor: String?,
    priorityText: String?,
    priorityCriticalityText: String? = null,
    influenceText: String? = null,
    resolutionDatePlan: String?,
    serviceFieldText: String?,
    taskTypeText: String?,
    massIncidentFieldType: AudienceType? = AudienceType.EMPTY,
    tags: List<String>,
    assets: List<String>,
    taskChangesState: Map<String, String>,
    isRequiredFields: Set<String>,
    notValidatedFields: Set<String>,
    isLoading: Boolean = false,
    needShowMassIncident: Boolean = false,
    parsDateHandler: (String) -> String,
    onClickEvent: (ScreenAction) -> Unit
) {
    AppLogger.d(TAG, "initComposableContent TaskBaseFields start status")
    // Appended to a field label when the field key is in `isRequiredFields`; for example
    // "Priority" becomes "Priority*".
    val requiredMark = '*'.toString()
    // Text shown in place of any null value or empty list, and used when the date cannot be
    // formatted.
    val emptyValueText = stringResource(MainR.string.statusFragment)

    // The status row is drawn unless the status permission equals 4.
    if (permissions[TaskField.STATUS.key] != 4) {
        // Background precedence is the same in every row: a key in `notValidatedFields` wins over
        // one in `taskChangesState`. A field that is both unvalidated and changed therefore shows
        // `InvalidFieldBackground`.
        RowBase(
            modifier = (if (notValidatedFields.contains(TaskField.STATUS.key)) {
                Modifier.background(InvalidFieldBackground)
            } else if (taskChangesState.containsKey(TaskField.STATUS.key)) {
                Modifier.background(ChangedFieldBackground)
            } else {
                Modifier
            }).clickable {
                // A read-only status can still be changed with the universal permission
                if (permissions[TaskField.STATUS.key] == 2) {
                    // Worked cases: status 2 with universal 3 opens the page; status 2 with
                    // universal missing does nothing; status missing or any other value opens the
                    // page.
                    if (permissions[TaskField.UNIVERSAL.key] == 3) {
                        onClickEvent(ScreenAction.OpenPageAction.of("StatusesFragment"))
                    }
                } else {
                    onClickEvent(ScreenAction.OpenPageAction.of("StatusesFragment"))
                }
            }
        ) {
            // Мемоизация парсинга цвета
            val statusColor = remember(statusField) {
                // A null or blank string never reaches the parser and falls back to
                // `StatusDefaultColor`.
                if (!statusField.isNullOrBlank())
                    Color(ColorUtils.parseColor(statusField))
                else
                    StatusDefaultColor
            }

            // The label takes the `name` of the first `fields` entry whose alias matches the key,
            // and falls back to a string resource when no entry matches or its name is null.
            LabelState(
                (fields.find { it.alias == TaskField.STATUS.key }?.name
                    ?: stringResource(MainR.string.statusField)) +
                        if (isRequiredFields.contains(TaskField.STATUS.key)) requiredMark else ""
            )

            // The value area is limited to 60 percent of the row width so the label keeps room.
            Row(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Inside a 22dp square the radius is `minDimension / 4`, giving an 11dp dot
                // centred in the square.
                Canvas(modifier = Modifier.size(22.dp)) {
                    drawCircle(
                        color = statusColor,
                        radius = size.minDimension / 4,
                        center = Offset(size.width / 2, size.height / 2)
                    )
                }
                // Long status names are cut to one line with an ellipsis.
                Text(
                    text = statusFieldName ?: emptyValueText,
                    modifier = Modifier.padding(start = 2.dp, end = 8.dp),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }

    AppLogger.d(TAG, "initComposableContent TaskBaseFields start PRIORITY")
    if (permissions[TaskField.PRIORITY.key] != 4) {
        // Parsed only when `priorityColor` changes. `Color.Unspecified` makes `Text` fall back to
        // its default text color.
        val priorityColorValue = remember(priorityColor) {
            if (!priorityColor.isNullOrBlank())
                Color(ColorUtils.parseColor(priorityColor))
            else
                Color.Unspecified
        }
        RowBase(
            modifier = (if (notValidatedFields.contains(TaskField.PRIORITY.key)) {
                Modifier.background(InvalidFieldBackground)
            } else if (taskChangesState.containsKey(TaskField.PRIORITY.key)) {
                Modifier.background(ChangedFieldBackground)
            } else {
                Modifier
            }).clickable {
                // Every row except status uses this rule: a permission value of 2 makes the tap do
                // nothing, and the trailing `EmptyState` below is dropped under the same
                // condition.
                if (permissions[TaskField.PRIORITY.key] != 2) {
                    onClickEvent(ScreenAction.OpenPageAction.of("PriorityFragment"))
                }
            }
        ) {
            LabelState(
                (fields.find { it.alias == TaskField.PRIORITY.key }?.name
                    ?: stringResource(MainR.string.priorityFragment)) +
                        if (isRequiredFields.contains(TaskField.PRIORITY.key)) requiredMark else ""
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp)
                    .placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppLogger.d(TAG, "initComposableContent TaskBaseFields PRIORITY")
                // `weight(1f, false)` lets the text shrink to leave space for the trailing
                // `EmptyState` without forcing it to fill the row.
                Text(
                    text = priorityText ?: emptyValueText,
                    modifier = Modifier.weight(1f, false),
                    color = priorityColorValue,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                if (permissions[TaskField.PRIORITY.key] != 2) {
                    EmptyState()
                }
            }
        }
    }

    AppLogger.d(TAG, "initComposableContent TaskBaseFields start PRIORITY_CRITICALITY")
    if (permissions[TaskField.PRIORITY_CRITICALITY.key] != 4) {
        // The matching field entry is kept because both visibility and the label depend on it.
        val priorityCriticality = fields.find {
            it.alias == TaskField.PRIORITY_CRITICALITY.key
        }
        // Unlike status and priority, this row needs a matching entry with `isDefaultShow` true.
        // With no entry, or with the flag false or null, nothing is drawn even when the permission
        // allows it.
        if (priorityCriticality?.isDefaultShow == true) {
            RowBase(
                modifier = (if (notValidatedFields.contains(TaskField.PRIORITY_CRITICALITY.key)) {
                    Modifier.background(InvalidFieldBackground)
                } else if (taskChangesState.containsKey(TaskField.PRIORITY_CRITICALITY.key)) {
                    Modifier.background(ChangedFieldBackground)
                } else {
                    Modifier
                }).clickable {
                    if (permissions[TaskField.PRIORITY_CRITICALITY.key] != 2) {
                        onClickEvent(ScreenAction.OpenPageAction.of("CriticalityFragment"))
                    }
                }
            ) {
                LabelState(
                    (priorityCriticality?.name
                        ?: stringResource(MainR.string.criticalityField)) +
                            if (isRequiredFields.contains(TaskField.PRIORITY_CRITICALITY.key)) requiredMark else ""
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp)
                        .placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer()),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AppLogger.d(TAG, "initComposableContent TaskBaseFields PRIORITY_CRITICALITY")
                    Text(
                        text = priorityCriticalityText ?: emptyValueText,
                        modifier = Modifier.weight(1f, false),
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    if (permissions[TaskField.PRIORITY_CRITICALITY.key] != 2) {
                        EmptyState()
                    }
                }
            }
        }
    }

    AppLogger.d(TAG, "initComposableContent TaskBaseFields start PRIORITY_INFLUENCE")
    if (permissions[TaskField.PRIORITY_INFLUENCE.key] != 4) {
        val influence = fields.find { it.alias == TaskField.PRIORITY_INFLUENCE.key }
        // Same visibility rule as criticality: the row appears only when a matching field has
        // `isDefaultShow` true.
        if (influence?.isDefaultShow == true) {
            RowBase(
                modifier = (if (notValidatedFields.contains(TaskField.PRIORITY_INFLUENCE.key)) {
                    Modifier.background(InvalidFieldBackground)
                } else if (taskChangesState.containsKey(TaskField.PRIORITY_INFLUENCE.key)) {
                    Modifier.background(ChangedFieldBackground)
                } else {
                    Modifier
                }).clickable {
                    if (permissions[TaskField.PRIORITY_INFLUENCE.key] != 2) {
                        onClickEvent(ScreenAction.OpenPageAction.of("InfluenceFragment"))
                    }
                }
            ) {
                LabelState(
                    (influence?.name
                        ?: stringResource(MainR.string.influenceField)) +
                            if (isRequiredFields.contains(TaskField.PRIORITY_INFLUENCE.key)) requiredMark else ""
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp)
                        .placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer()),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AppLogger.d(TAG, "initComposableContent TaskBaseFields PRIORITY_INFLUENCE")
                    // Influence text may wrap to two lines before it is ellipsized, unlike the
                    // single-line priority.
                    Text(
                        text = influenceText ?: emptyValueText,
                        modifier = Modifier.weight(1f, false),
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    if (permissions[TaskField.PRIORITY_INFLUENCE.key] != 2) {
                        EmptyState()
                    }
                }
            }
        }
    }

    AppLogger.d(TAG, "initComposableContent TaskBaseFields start RESOLUTION_DATE_PLAN")
    if (permissions[TaskField.RESOLUTION_DATE_PLAN.key] != 4) {
        // Recomputed only when `resolutionDatePlan` changes. When it is null, the `!!` throws and
        // the catch shows `emptyValueText`. Any exception from `parsDateHandler` is logged and
        // handled the same way.
        val resolutionDatePlanValue = remember(resolutionDatePlan) {
            try {
                parsDateHandler(resolutionDatePlan!!)
            } catch (e: Exception) {
                AppLogger.e(TAG, "parse resolutionDatePlan ${e.localizedMessage}")
                emptyValueText
            }
        }
        RowBase(
            modifier = (if (notValidatedFields.contains(TaskField.RESOLUTION_DATE_PLAN.key)) {
                Modifier.background(InvalidFieldBackground)
            } else if (taskChangesState.containsKey(TaskField.RESOLUTION_DATE_PLAN.key)) {
                Modifier.background(ChangedFieldBackground)
            } else {
                Modifier
            }).clickable {
                if (permissions[TaskField.RESOLUTION_DATE_PLAN.key] != 2) {
                    // The date row sends a dedicated action instead of opening a page by name.
                    onClickEvent(ScreenAction.SelectResolutionDate.INSTANCE)
                }
            }
        ) {
            LabelState(
                (fields.find { it.alias == TaskField.RESOLUTION_DATE_PLAN.key }?.name
                    ?: stringResource(MainR.string.resolutionDateField)) +
                        if (isRequiredFields.contains(TaskField.RESOLUTION_DATE_PLAN.key)) requiredMark else ""
            )
            // The date is drawn directly in the row, with no trailing `EmptyState` in any
            // permission case.
            Text(
                text = resolutionDatePlanValue,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer()),
                color = DateTextColor,
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Medium,
                fontSize = 12.sp
            )
        }
    }

    AppLogger.d(TAG, "initComposableContent TaskBaseFields start TAGS")
    // Tags and assets use a two-part layout: a weighted column holds the label with the chips
    // below it, and `EmptyState` sits to the right, vertically centred.
    if (permissions[TaskField.TAGS.key] != 4) {
        RowBase(
            verticalAlignment = Alignment.CenterVertically,
            modifier = (if (notValidatedFields.contains(TaskField.TAGS.key)) {
                Modifier.background(InvalidFieldBackground)
            } else if (taskChangesState.containsKey(TaskField.TAGS.key)) {
                Modifier.background(ChangedFieldBackground)
            } else {
                Modifier
            }).clickable {
                if (permissions[TaskField.TAGS.key] != 2) {
                    onClickEvent(ScreenAction.OpenPageAction.of("TagsFragment"))
                }
            }
        ) {
            Column(modifier = Modifier.weight(1f)) {
                LabelState(
                    (fields.find { it.alias == TaskField.TAGS.key }?.name
                        ?: stringResource(MainR.string.tagsField)) +
                            if (!isRequiredFields.contains(TaskField.TAGS.key)) "" else requiredMark
                )
                // Chips wrap onto new lines as the width fills and are centred horizontally.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer()),
                    horizontalArrangement = Arrangement.Center,
                    verticalArrangement = Arrangement.Bottom
                ) {
                    // An empty list shows the placeholder text instead of an empty flow row.
                    if (tags.isEmpty()) {
                        Text(text = emptyValueText, fontSize = 12.sp)
                    } else {
                        tags.forEach { TagItem(name = it) }
                    }
                }
            }
            if (permissions[TaskField.TAGS.key] != 2) {
                EmptyState()
            }
        }
    }

    AppLogger.d(TAG, "initComposableContent TaskBaseFields start ASSETS")
    // Same structure as tags, fed by `assets`, with each asset drawn as a `TagItem` chip.
    if (permissions[TaskField.ASSETS.key] != 4) {
        RowBase(
            verticalAlignment = Alignment.CenterVertically,
            modifier = (if (notValidatedFields.contains(TaskField.ASSETS.key)) {
                Modifier.background(InvalidFieldBackground)
            } else if (taskChangesState.containsKey(TaskField.ASSETS.key)) {
                Modifier.background(ChangedFieldBackground)
            } else {
                Modifier
            }).clickable {
                if (permissions[TaskField.ASSETS.key] != 2) {
                    onClickEvent(ScreenAction.OpenPageAction.of("AssetsFragment"))
                }
            }
        ) {
            Column(modifier = Modifier.weight(1f)) {
                LabelState(
                    (fields.find { it.alias == TaskField.ASSETS.key }?.name
                        ?: stringResource(MainR.string.assetsField)) +
                            if (!isRequiredFields.contains(TaskField.ASSETS.key)) "" else requiredMark
                )
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer()),
                    horizontalArrangement = Arrangement.Center,
                    verticalArrangement = Arrangement.Bottom
                ) {
                    if (assets.isEmpty()) {
                        Text(text = emptyValueText, fontSize = 12.sp)
                    } else {
                        assets.forEach { TagItem(name = it) }
                    }
                }
            }
            if (permissions[TaskField.ASSETS.key] != 2) {
                EmptyState()
            }
        }
    }

    AppLogger.d(TAG, "initComposableContent TaskBaseFields start SERVICE")
    // Service and task type rows differ only in key, label resource and displayed text.
    if (permissions[TaskField.SERVICE.key] != 4) {
        RowBase(
            modifier = (if (notValidatedFields.contains(TaskField.SERVICE.key)) {
                Modifier.background(InvalidFieldBackground)
            } else if (taskChangesState.containsKey(TaskField.SERVICE.key)) {
                Modifier.background(ChangedFieldBackground)
            } else {
                Modifier
            }).clickable {
                if (permissions[TaskField.SERVICE.key] != 2) {
                    onClickEvent(ScreenAction.OpenPageAction.of("ServicesFragment"))
                }
            }
        ) {
            LabelState(
                (fields.find { it.alias == TaskField.SERVICE.key }?.name
                    ?: stringResource(MainR.string.serviceField)) +
                        if (isRequiredFields.contains(TaskField.SERVICE.key)) requiredMark else ""
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp)
                    .placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = serviceFieldText ?: emptyValueText,
                    modifier = Modifier.weight(1f, false),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                if (permissions[TaskField.SERVICE.key] != 2) {
                    EmptyState()
                }
            }
        }
    }

    AppLogger.d(TAG, "initComposableContent TaskBaseFields start TASK_TYPE")
    if (permissions[TaskField.TASK_TYPE.key] != 4) {
        RowBase(
            modifier = (if (notValidatedFields.contains(TaskField.TASK_TYPE.key)) {
                Modifier.background(InvalidFieldBackground)
            } else if (taskChangesState.containsKey(TaskField.TASK_TYPE.key)) {
                Modifier.background(ChangedFieldBackground)
            } else {
                Modifier
            }).clickable {
                if (permissions[TaskField.TASK_TYPE.key] != 2) {
                    // The task type row opens the same page name as the service row.
                    onClickEvent(ScreenAction.OpenPageAction.of("ServicesFragment"))
                }
            }
        ) {
            LabelState(
                (fields.find { it.alias == TaskField.TASK_TYPE.key }?.name
                    ?: stringResource(MainR.string.taskTypeField)) +
                        if (isRequiredFields.contains(TaskField.TASK_TYPE.key)) requiredMark else ""
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp)
                    .placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = taskTypeText ?: emptyValueText,
                    modifier = Modifier.weight(1f, false),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                if (permissions[TaskField.TASK_TYPE.key] != 2) {
                    EmptyState()
                }
            }
        }
    }

    val massIncidentKey = TaskField.MASS_INCIDENT.key
    // Drawn only when the caller sets `needShowMassIncident` and the permission is not 4. Both
    // conditions are required.
    if (permissions[massIncidentKey] != 4 && needShowMassIncident) {
        // Computed once so the precedence rule is applied a single time before the click and
        // measurement modifiers are chained onto it.
        val massIncidentModifier = if (notValidatedFields.contains(massIncidentKey)) {
            Modifier.background(InvalidFieldBackground)
        } else if (taskChangesState.containsKey(massIncidentKey)) {
            Modifier.background(ChangedFieldBackground)
        } else {
            Modifier
        }
        // Null and `EMPTY` both fall to `else` and show the placeholder text.
        val massIncidentFieldText =
            when (massIncidentFieldType) {
                AudienceType.ONLY_USERS -> stringResource(MainR.string.taskMassIncidentOnlyUsers)
                AudienceType.ONLY_CLIENTS -> stringResource(MainR.string.taskMassIncidentOnlyClients)
                AudienceType.ALL -> stringResource(MainR.string.taskMassIncidentAudienceAll)
                else -> emptyValueText
            }
        // Whether the dropdown is open; it is set only by a tap and cleared by dismissal or a
        // selection.
        var expanded by remember {
            mutableStateOf(false)
        }
        // Local copy of the displayed text so a selection shows at once. Keyed on
        // `massIncidentFieldType`, so a new type from the caller resets it to that type's text.
        var massIncidentValueText by remember(massIncidentFieldType) {
            mutableStateOf(massIncidentFieldText)
        }
        // Measured row size in pixels. It is zero until the first layout pass, so the menu width
        // is 0dp until then.
        var textBoxSize by remember { mutableStateOf(Size.Zero) }
        // Restore the server value when the local change is discarded
        LaunchedEffect(taskChangesState) {
            // When the key is still present in `taskChangesState`, the locally chosen text is
            // kept.
            if (!taskChangesState.containsKey(massIncidentKey))
                massIncidentValueText = massIncidentFieldText
        }

        RowBase(
            modifier = massIncidentModifier
                .clickable {
                    // Permission 2 leaves the menu closed; any other value, including a missing
                    // entry, opens it.
                    if (permissions[massIncidentKey] != 2) {
                        expanded = true
                    }
                }
                .onGloballyPositioned {
                    // Runs on every layout so the dropdown always matches the current row width.
                    textBoxSize = it.size.toSize()
                }
        ) {
            LabelState(
                (fields.find { it.alias == massIncidentKey }?.name
                    ?: stringResource(MainR.string.taskMassIncident)) +
                        if (isRequiredFields.contains(massIncidentKey)) requiredMark else ""
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp)
                    .placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = massIncidentValueText,
                    modifier = Modifier.weight(1f, false),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                if (permissions[massIncidentKey] != 2) {
                    EmptyState()
                }
            }
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier
                    .width(with(LocalDensity.current) { textBoxSize.width.toDp() })
                    .height(200.dp)
            ) {
                // The first entry maps `EMPTY` to the placeholder text, so the user can clear the
                // audience.
                val options = listOf(
                    AudienceType.EMPTY to emptyValueText,
                    AudienceType.ONLY_USERS to stringResource(MainR.string.taskMassIncidentOnlyUsers),
                    AudienceType.ONLY_CLIENTS to stringResource(MainR.string.taskMassIncidentOnlyClients),
                    AudienceType.ALL to stringResource(MainR.string.taskMassIncidentAudienceAll)
                )
                options.forEach { (type, text) ->
                    DropdownMenuItem(
                        onClick = {
                            massIncidentValueText = text
                            expanded = false
                            onClickEvent(ScreenAction.ChangeMassIncidentAction.of(type))
                        }
                    ) {
                        Text(text = text, fontSize = 12.sp)
                    }
                }
            }
        }
    }
}
