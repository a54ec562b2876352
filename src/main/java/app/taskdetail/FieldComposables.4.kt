package app.taskdetail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.editor.SeparatorLine
import components.TopShadow
import event.AdditionFieldChanged
import event.HtmlFieldClicked
import event.ScrollToPosition
import event.TaskDetailEvent
import fields.AdditionField
import theme.ChangesYellow
import theme.ChangesYellowLight
import theme.descriptionTextColor
import theme.fontColor
import theme.interFamily
import theme.selectModeColor
import appmodel.UploadFile

@Composable
fun additionFieldsContent(
    additionFields: List<AdditionField>,
    optionsForSelectedFields: Map<String, List<String>>,
    taskChangesState: Map<String, Boolean>,
    notValidatedFields: Set<String>,
    additionFieldsFilesValues: Map<String, UploadFile>,
    additionFieldsMultiFilesValues: Map<String, List<UploadFile>>,
    additionFieldsParsHtmlValue: Map<String, String>,
    currentTaskAdditionFieldsState: Map<String, AdditionField.StringField> = emptyMap(),
    onEventListener: (TaskDetailEvent) -> Unit
) {
    TopShadow()
    // This marker is appended to required field names and repeated in the legend at the end.
    val starCh = 0x002A.toChar().toString()
    // Recomputed only when the number of fields changes, not when a field's settings change at the
    // same count.
    val isAnyFieldRequired = remember(additionFields.size) {
        additionFields.any { additionField ->
            additionField.settings?.isRequired ?: false
        }
    }

    // This is the first failing field in list order, not set order, so the scroll target follows
    // on-screen order. It is null when nothing failed.
    val notValidatedField = if (notValidatedFields.isNotEmpty()) {
        additionFields.find {
            notValidatedFields.contains(it.id)
        }?.id
    } else {
        null
    }

    // Window position of the first field that failed validation
    val scrollState = remember(notValidatedField, notValidatedFields.size) {
        mutableStateOf(0f)
    }

    Column(
        modifier = Modifier
    ) {
        additionFields.forEachIndexed { index, additionField ->
            val fieldAlpha = when {
                notValidatedFields.contains(additionField.id) -> {
                    Modifier.background(ChangesYellow)
                }

                taskChangesState.containsKey(additionField.id) -> {
                    Modifier.background(ChangesYellowLight)
                }

                else -> {
                    Modifier
                }
            }
            // True when the description is non-empty. Only then does the title row get the help
            // toggle.
            val isHaveRequiredProperty = remember(additionField.description) {
                !additionField.description.isNullOrEmpty()
            }

            // Remembered with no key, so it is computed once per field slot. Later changes to name
            // or isRequired do not reach it. For a StringField, the LaunchedEffect below
            // overwrites it.
            val titleState = remember {
                mutableStateOf(
                    additionField.settings?.isRequired
                        ?.takeIf { isCurrentFieldRequired -> isCurrentFieldRequired }
                        ?.let { additionField.name + starCh } ?: additionField.name
                )
            }

            // The background is applied before the padding, so the highlight covers the padded
            // area. The position is reported after the padding, so it is the inner content's
            // offset.
            val itemModifier = fieldAlpha
                .padding(start = 8.dp, top = 16.dp, end = 8.dp)
                .onGloballyPositioned { coordinates ->
                    if (notValidatedField == additionField.id) {
                        // Only the first failing field writes here. Each new window position
                        // changes the LaunchedEffect key and emits another ScrollToPosition.
                        scrollState.value = coordinates.positionInWindow().y
                    }
                }

            Column(
                modifier = itemModifier
            ) {
                //описание поля
                if (isHaveRequiredProperty) {
                    // Per-field toggle. It starts hidden and is kept across recompositions of this
                    // field.
                    var isDescriptionVisible by remember {
                        mutableStateOf(
                            value = false,
                        )
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(start = 8.dp, end = 8.dp, bottom = 4.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = titleState.value,
                            modifier = Modifier.padding(end = 2.dp),
                            color = fontColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = interFamily,
                        )
                        // zIndex keeps the button drawn above the title text. requiredSize pins it
                        // at 26dp even under tighter parent constraints.
                        IconButton(
                            modifier = Modifier
                                .zIndex(1f)
                                .size(26.dp, 26.dp)
                                .requiredSize(26.dp),
                            onClick = { isDescriptionVisible = !isDescriptionVisible },
                        ) {
                            Icon(
                                modifier = Modifier
                                    .size(26.dp)
                                    .clip(
                                        RoundedCornerShape(26.dp),
                                    ),
                                painter = painterResource(
                                    id = if (isDescriptionVisible) {
                                        R.drawable.close
                                    } else {
                                        R.drawable.question_circle
                                    },
                                ),
                                contentDescription = "",
                                tint = selectModeColor,
                            )
                        }
                    }
                    AnimatedVisibility(
                        visible = isDescriptionVisible,
                    ) {
                        Text(
                            text = additionField.description ?: "",
                            modifier = Modifier.padding(
                                start = 8.dp,
                                bottom = 4.dp
                            ),
                            color = descriptionTextColor,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = interFamily,
                        )
                    }
                } else {
                    Text(
                        text = titleState.value,
                        modifier = Modifier.padding(
                            start = 8.dp,
                            bottom = 4.dp
                        ),
                        color = fontColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = interFamily,
                    )
                }
                when (additionField) {
                    is AdditionField.TextField -> {
                        renderTextField(
                            field = (additionField),
                            enabled = taskChangesState.containsKey(additionField.id),
                            onValueChange = { value ->
                                onEventListener(AdditionFieldChanged(additionField, value))
                            }
                        )
                    }

                    is AdditionField.DateField -> {
                        renderDateField(
                            field = (additionField),
                            enabled = taskChangesState.containsKey(additionField.id),
                            onValueChange = { value -> onEventListener(AdditionFieldChanged(additionField, value)) },
                        )
                    }


                    is AdditionField.BooleanField -> {
                        renderBooleanField(
                            field = (additionField),
                            enabled = taskChangesState.containsKey(additionField.id),
                            onValueChange = { value -> onEventListener(AdditionFieldChanged(additionField, value)) },
                        )
                    }

                    is AdditionField.HtmlField -> {
                        // HTML fields get no enabled flag. A click always emits HtmlFieldClicked,
                        // and a missing parsed value is passed as null.
                        HtmlEditorField(
                            field = (additionField),
                            value = additionFieldsParsHtmlValue[additionField.id],
                            onClick = { onEventListener(HtmlFieldClicked(additionField)) },
                        )
                    }

                    is AdditionField.SelectField -> {
                        renderTextButton(
                            field = (additionField),
                            enabled = taskChangesState.containsKey(additionField.id),
                            onValueChange = { value -> onEventListener(AdditionFieldChanged(additionField, value)) },
                        )
                    }

                    is AdditionField.CheckField -> {
                        renderCheckField(
                            field = (additionField),
                            enabled = taskChangesState.containsKey(additionField.id),
                            onValueChange = { checked -> onEventListener(AdditionFieldChanged(additionField, checked)) },
                        )
                    }

                    is AdditionField.CheckListField -> {
                        CheckListField(
                            field = (additionField),
                            enabled = taskChangesState.containsKey(additionField.id),
                            onValueChange = { value -> onEventListener(AdditionFieldChanged(additionField, value)) },
                            onEvent = onEventListener
                        )
                    }

                    is AdditionField.NumberField -> {
                        renderNumberField(
                            field = (additionField),
                            enabled = taskChangesState.containsKey(additionField.id),
                            onValueChange = { value -> onEventListener(AdditionFieldChanged(additionField, value)) },
                            onEvent = onEventListener,
                        )
                    }

                    is AdditionField.MultiSelectField -> {
                        // Shared options keyed by optionsKey win. Otherwise the field's own
                        // options are used, and an empty list when both are absent.
                        MultiSelectField(
                            field = (additionField),
                            options = optionsForSelectedFields[additionField.optionsKey]
                                ?: additionField.options.orEmpty(),
                            enabled = taskChangesState.containsKey(additionField.id),
                            onValueChange = { values -> onEventListener(AdditionFieldChanged(additionField, values)) }
                        )
                    }

                    is AdditionField.SingleSelectField -> {
                        // Without shared options, the list holds only the current selection, so
                        // the user cannot pick anything else.
                        SingleSelectField(
                            field = (additionField),
                            options = optionsForSelectedFields[additionField.optionsKey]
                                ?: listOf(additionField.selectedValue),
                            enabled = taskChangesState.containsKey(additionField.id),
                            onValueChange = { value -> onEventListener(AdditionFieldChanged(additionField, value)) }
                        )
                    }

                    is AdditionField.FileField -> {
                        FileField(
                            field = (additionField),
                            enabled = taskChangesState.containsKey(additionField.id),
                            value = additionFieldsFilesValues[additionField.id],
                            onEvent = onEventListener,
                            onUploadClick = { uploadAction ->
                                onEventListener(AdditionFieldChanged(additionField, uploadAction))
                            },
                        )
                    }

                    is AdditionField.MultiFileField -> {
                        MultiFileField(
                            field = (additionField),
                            enabled = taskChangesState.containsKey(additionField.id),
                            value = additionFieldsMultiFilesValues[additionField.id],
                            onLoadThumbnail = onEventListener,
                            onClickAction = { clickAction ->
                                onEventListener(AdditionFieldChanged(additionField, clickAction))
                            },
                        )
                    }

                    is AdditionField.StringField -> {
                        // The rendered state comes from currentTaskAdditionFieldsState, and an
                        // empty StringField is used when the id is absent. Change events still
                        // carry the original additionField.
                        val field = currentTaskAdditionFieldsState[additionField.id]
                            ?: AdditionField.StringField("")
                        renderStringField(
                            field = field,
                            debouncedAutoCompleteTrigger = onEventListener,
                            onAutocompleteFieldSelect = { selection ->
                                onEventListener(AdditionFieldChanged(additionField, selection))
                            }
                        )
                        // Title shows the count next to the total number of items
                        LaunchedEffect(additionField.items) {
                            // For example, name "Steps", checkedCount 2 and 5 items give "Steps
                            // 2/5". This replaces any required marker set earlier. It reruns
                            // whenever items changes.
                            titleState.value = additionField.name + " " + additionField.checkedCount +
                                "/" + additionField.items.size
                        }
                    }
                }
                if (notValidatedFields.contains(additionField.id)) {
                    Text(
                        text = stringResource(id = R.string.validate_error),
                        modifier = Modifier.padding(
                            start = 16.dp
                        ),
                        color = Color.Red,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }

                // A separator goes between fields only, never after the last one.
                if (index != additionFields.lastIndex) {
                    SeparatorLine(
                        modifier = Modifier.padding(
                            top = 8.dp,
                        )
                    )
                }
            }
        }
        // The legend explains the marker appended to required field names. It is shown only when
        // at least one field is required.
        if (isAnyFieldRequired) {
            Text(
                text = starCh + "-" + stringResource(R.string.required_field_description),
                modifier = Modifier
                    .padding(
                        start = 8.dp,
                        top = 4.dp,
                        bottom = 4.dp
                    ),
                color = fontColor,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = interFamily,
            )
        }
    }
    if (notValidatedFields.isNotEmpty()) {
        // Keyed on both the position and the failure count. It re-fires when the field moves or
        // the set of failures changes size. It is disposed once no failures remain.
        LaunchedEffect(key1 = scrollState.value, key2 = notValidatedFields.size) {
            // 0 is the reset value from the remember above, so a field not yet measured sends no
            // scroll. A field measured at exactly y = 0 is treated the same way.
            if (notValidatedFields.isNotEmpty() && scrollState.value > 0f) {
                onEventListener(ScrollToPosition(scrollState.value))
            }
        }
    }
}
