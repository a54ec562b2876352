/*
 * Builds the Compose rows for drop-down and selection lists: a section title, plain, grouped,
 * user-avatar, labeled and detail rows, and a button with a counter. Most rows take a search
 * string and paint its first case-insensitive match in the name with a yellow background. Most
 * rows also show a check mark whose icon and tint depend on which selection flag is set. Several
 * rows keep a remembered flag that lets their click handler fire once, until a remember key
 * changes and a fresh false flag is created. The file-level JvmName sets the Java class that holds
 * all these top-level functions, and SectionHeader and DropDownItem forward to renderTitleText and
 * renderSelectableItem.
 */
@file:JvmName("DropDownItemComposables")

package app.editor

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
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
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.common.R
import app.theme.AccentColor
import app.theme.AppFontFamily
import app.theme.AvatarPlaceholderColor
import app.theme.CheckMarkColor
import app.theme.HeaderBackgroundColor
import app.theme.SecondaryColor
import components.ListDivider
import ru.valridex.intradesk.common.data.model.DropDownList

/**
 * UI-composable функции для элементов выпадающего списка.
 */

// ── Заголовок ─────────────────────────────────────────────────────────
@Composable
@JvmName("renderTitleText")
fun renderTitleText(title: String, fontSize: TextUnit = 16.sp) {
    // The header spans the full width on HeaderBackgroundColor, and zIndex(1f) draws it above
    // lower-zIndex siblings in the same parent. Its bottom padding is 8dp instead of 16dp, so it
    // sits closer to the content below.
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .background(HeaderBackgroundColor)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
            .zIndex(1f),
        fontSize = fontSize,
        fontWeight = FontWeight.Medium,
        fontFamily = AppFontFamily
    )
}

/**
 * A list row with a leading [icon] and [name] (its [keyword] match highlighted, or [description]
 * shown instead); a selected row ends with a check mark. Tapping runs [onClick] (the filter list).
 */
@Composable
fun SelectableItem(
    name: String,
    keyword: String? = null,
    isSelected: Boolean,
    description: String? = null,
    icon: Painter,
    onClick: () -> Unit
) {
    // The whole row is clickable, and unlike the render* rows it has no once-only guard, so every
    // tap calls onClick.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painter = icon, contentDescription = null, modifier = Modifier.padding(start = 16.dp).size(24.dp), tint = Color.Gray)
        Text(
            text = buildAnnotatedString {
                // A given description replaces the name, and then the keyword highlight is
                // skipped, because the highlight offsets are taken from name.
                append(description ?: name)
                if (description == null && !keyword.isNullOrEmpty() && name.contains(keyword, ignoreCase = true)) {
                    // indexOf with ignoreCase finds the first match. For example, name "Petrov"
                    // with keyword "TR" gives start 2 and the range 2 until 4, which covers "tr".
                    // The contains check above ensures start is never -1.
                    val start = name.indexOf(keyword, ignoreCase = true)
                    addStyle(SpanStyle(background = Color.Yellow), start, keyword.length + start)
                }
            },
            modifier = Modifier.weight(1f).padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFontFamily
        )
        // Only a selected row gets the trailing check; otherwise the weighted text takes all the
        // remaining width.
        if (isSelected) Icon(
            painter = painterResource(R.drawable.ic_check),
            contentDescription = "",
            modifier = Modifier.padding(start = 8.dp, end = 8.dp).size(24.dp),
            tint = CheckMarkColor
        )
    }
}

// ── Элемент списка ────────────────────────────────────────────────────
@Composable
fun renderSelectableItem(
    item: Any?,
    id: String,
    name: String,
    isSelected: Boolean = false,
    isActive: Boolean = false,
    clickHandler: (Any?) -> Unit,
    contentDescription: String? = null,
    onLongClick: String? = null
) {
    // Защита от повторного нажатия, сбрасывается при смене ключей
    var isActionStart by remember(isActive, id) { mutableStateOf(false) }

    // The Divider at the end of this function is emitted after the Row, so it is a sibling in the
    // caller's layout and is not part of the clickable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The flag is set before clickHandler runs, so further taps in this composition
                // are ignored. It returns to false only when isActive or id changes and remember
                // recreates it.
                if (!isActionStart) {
                    isActionStart = !isActionStart
                    clickHandler(item)
                }
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = buildAnnotatedString {
                // A given contentDescription is shown in place of name, while the highlight
                // offsets below are still computed on name.
                append(contentDescription ?: name)
                // Подсветка совпадения с поисковым запросом
                if (!onLongClick.isNullOrEmpty() && name.contains(onLongClick, ignoreCase = true)) {
                    // For example, name "Sidorova" with onLongClick "DOR" gives start 2, so
                    // characters 2 until 5 ("dor") get the yellow background.
                    val start = name.indexOf(onLongClick, ignoreCase = true)
                    addStyle(SpanStyle(background = Color.Yellow), start, onLongClick.length + start)
                }
            },
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFontFamily
        )
        // isActive takes priority and shows the CheckMarkColor check even when isSelected is also
        // true. A row that is selected but not active shows the gray secondary check, and a row
        // with neither flag shows no icon.
        when {
            isActive -> Icon(
                painter = painterResource(R.drawable.ic_check),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .size(24.dp, 24.dp)
                    .size(24.dp),
                tint = CheckMarkColor
            )
            isSelected -> Icon(
                painter = painterResource(R.drawable.ic_check_secondary),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .size(24.dp, 24.dp)
                    .size(24.dp),
                tint = Color.Gray
            )
        }
    }
    Divider(modifier = Modifier.zIndex(1f), color = SecondaryColor, thickness = 1.dp)
}

// ── Пункт выпадающего списка ───────────────────────────────────────────
@Composable
fun renderDropDownItem(
    item: DropDownList,
    isSelected: Boolean = false,
    clickHandler: (DropDownList) -> Unit,
    contentDescription: String? = null,
    onLongClick: String? = null
) {
    // This guard is keyed on item.id and isSelected, so a change in either creates a new false
    // flag and the row accepts one more tap.
    var isActionStart by remember(item.id, isSelected) { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                if (!isActionStart) {
                    isActionStart = !isActionStart
                    clickHandler(item)
                }
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = buildAnnotatedString {
                // onLongClick carries the search text here; the match is looked up in item.name
                // even when contentDescription is what is displayed.
                append(contentDescription ?: item.name)
                if (!onLongClick.isNullOrEmpty() && item.name.contains(onLongClick, ignoreCase = true)) {
                    val start = item.name.indexOf(onLongClick, ignoreCase = true)
                    addStyle(SpanStyle(background = Color.Yellow), start, onLongClick.length + start)
                }
            },
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFontFamily
        )
        when {
            // The isSelected parameter gives the strong check. The model's own item.isSelect shows
            // the gray check only when isSelected is false.
            isSelected -> Icon(
                painter = painterResource(R.drawable.ic_check),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .size(24.dp, 24.dp)
                    .size(24.dp),
                tint = CheckMarkColor
            )
            item.isSelect -> Icon(
                painter = painterResource(R.drawable.ic_check_secondary),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .size(24.dp, 24.dp)
                    .size(24.dp),
                tint = Color.Gray
            )
        }
    }
    Divider(modifier = Modifier.zIndex(1f), color = SecondaryColor, thickness = 1.dp)
}

// ── Элемент с подписью ────────────────────────────────────────────────
@Composable
fun renderItemWithSubtitle(
    item: DropDownList,
    isSelected: Boolean = false,
    clickHandler: (DropDownList) -> Unit,
    contentDescription: String? = null,
    onLongClick: String? = null
) {
    // This uses the same once-only tap guard as renderDropDownItem, reset by a change of item.id
    // or isSelected.
    var isActionStart by remember(item.id, isSelected) { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                if (!isActionStart) {
                    isActionStart = !isActionStart
                    clickHandler(item)
                }
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The name and group label are stacked in a weighted column, so the check icon stays at
        // the end of the row whatever the text length.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
        ) {
            Text(
                text = buildAnnotatedString {
                    append(contentDescription ?: item.name)
                    if (!onLongClick.isNullOrEmpty() && item.name.contains(onLongClick, ignoreCase = true)) {
                        val start = item.name.indexOf(onLongClick, ignoreCase = true)
                        addStyle(SpanStyle(background = Color.Yellow), start, onLongClick.length + start)
                    }
                },
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFontFamily
            )
            // The group line appears only when groupName has non-blank text; a null, empty or
            // whitespace-only value drops the second line.
            if (!item.groupName.isNullOrBlank()) {
                Text(
                    text = item.groupName,
                    modifier = Modifier.padding(start = 4.dp),
                    color = SecondaryColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFontFamily
                )
            }
        }
        when {
            // The check priority is the same as in renderDropDownItem: the parameter isSelected
            // first, then item.isSelect.
            isSelected -> Icon(
                painter = painterResource(R.drawable.ic_check),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .size(24.dp, 24.dp)
                    .size(24.dp),
                tint = CheckMarkColor
            )
            item.isSelect -> Icon(
                painter = painterResource(R.drawable.ic_check_secondary),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .size(24.dp, 24.dp)
                    .size(24.dp),
                tint = Color.Gray
            )
        }
    }
    Divider(modifier = Modifier.zIndex(1f), color = SecondaryColor, thickness = 1.dp)
}

// ── Элемент с иконкой и пояснением ────────────────────────────────────
@Composable
fun renderLabeledText(
    name: String,
    onClick: String? = null,
    isSelected: Boolean = false,
    clickHandler: String? = null,
    icon: Painter? = null,
    action: () -> Unit = {}
) {
    // Every tap runs action, with no once-only guard; action defaults to a no-op.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { action() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When icon is null nothing is drawn here, and the text below gets 24dp of start padding
        // instead of 0.
        if (icon != null) {
            Icon(
                painter = icon,
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .size(24.dp, 24.dp)
                    .size(24.dp)
            )
        }
        Text(
            text = buildAnnotatedString {
                append(name)
                // onClick is the search string here. The match is taken on name before the suffix
                // is appended, so the offsets stay inside the name part.
                if (!onClick.isNullOrEmpty() && name.contains(onClick, ignoreCase = true)) {
                    val start = name.indexOf(onClick, ignoreCase = true)
                    addStyle(SpanStyle(background = Color.Yellow), start, onClick.length + start)
                }
                // clickHandler is a text suffix. For example, name "Moscow" with clickHandler "RU"
                // renders "Moscow (RU)". A null adds nothing, but an empty string adds " ()".
                if (clickHandler != null) {
                    append(" ($clickHandler)")
                }
            },
            modifier = Modifier
                .weight(1f)
                .zIndex(1f)
                .background(Color.White)
                .padding(start = (if (icon == null) 24 else 0).dp, top = 16.dp, bottom = 16.dp),
            fontSize = 14.sp
        )
        // The check is drawn with Image rather than a tinted Icon, so it keeps the drawable's own
        // colors.
        if (isSelected) {
            Image(
                painter = painterResource(R.drawable.ic_check),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .size(24.dp, 24.dp)
                    .size(24.dp)
            )
        }
    }
    Divider(modifier = Modifier.zIndex(1f), color = SecondaryColor, thickness = 1.dp)
}

// ── Строка с деталями ─────────────────────────────────────────────────
@Composable
fun renderDetailRow(
    item: Any?,
    name: String,
    onClick: String? = null,
    isSelected: Boolean = false,
    clickHandler: String = "",
    icon: Int = R.drawable.ic_details,
    onShowDetail: (Any?) -> Unit,
    onDismiss: (Any?) -> Unit = {}
) {
    // A tap on the row body calls onDismiss(item), which defaults to doing nothing. The icon
    // button inside is its own clickable and takes the taps that land on it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onDismiss(item) }
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The button calls onShowDetail(item). icon is a drawable resource id, ic_details by
        // default.
        IconButton(
            onClick = { onShowDetail(item) },
            modifier = Modifier
                .padding(end = 8.dp)
                .zIndex(1f)
                .size(24.dp, 24.dp)
                .size(24.dp)
        ) {
            Icon(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp, 24.dp)
                    .size(24.dp),
                tint = AccentColor
            )
        }
        // The text column has the theme background color and zIndex 1, so it draws over
        // lower-zIndex siblings in the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .zIndex(1f)
                .background(MaterialTheme.colors.background)
                .padding(end = 24.dp)
        ) {
            // isSelected both raises the name to Medium weight and adds the trailing check below.
            Text(
                text = buildAnnotatedString {
                    append(name)
                    if (!onClick.isNullOrEmpty() && name.contains(onClick, ignoreCase = true)) {
                        val start = name.indexOf(onClick, ignoreCase = true)
                        addStyle(SpanStyle(background = Color.Yellow), start, onClick.length + start)
                    }
                },
                modifier = Modifier.padding(bottom = 0.dp),
                fontSize = 14.sp,
                fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal
            )
            // clickHandler is the subtitle text here; the default empty string hides the second
            // line.
            if (clickHandler.isNotEmpty()) {
                Text(text = clickHandler, color = SecondaryColor, fontSize = 12.sp)
            }
        }
        if (isSelected) {
            Image(
                painter = painterResource(R.drawable.ic_check),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .size(24.dp, 24.dp)
                    .size(24.dp)
            )
        }
    }
    // This row ends with ListDivider, which takes an integer thickness, instead of the Material
    // Divider used by the other rows.
    ListDivider(color = SecondaryColor, thickness = 1)
}

// ── Кнопка со счётчиком ───────────────────────────────────────────────
@Composable
fun renderOutlinedButton(title: String, badge: Int = 0, clickHandler: () -> Unit) {
    // The border is a copy of the default outlined border, widened to 2dp with a solid brush.
    // Background, border and text colors are literal values rather than theme colors.
    OutlinedButton(
        onClick = clickHandler,
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth()
            .height(50.dp)
            .zIndex(1f),
        shape = RoundedCornerShape(8.dp),
        border = ButtonDefaults.outlinedBorder.copy(width = 2.dp, brush = SolidColor(Color(0xFF5B7826))),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color(0xFF52A82D),
            contentColor = Color.White
        )
    ) {
        // A nonzero badge is appended in parentheses: title "Send" with badge 3 shows "Send (3)",
        // while badge 0 shows just "Send". A negative badge is also shown.
        Text(
            text = if (badge != 0) "$title ($badge)" else title,
            modifier = Modifier,
            color = Color.White,
            textAlign = TextAlign.Center,
            lineHeight = 12.sp
        )
    }
}

// ── Элемент с идентификатором ─────────────────────────────────────────
@Composable
fun renderIdentifiedItem(
    item: Any?,
    id: String,
    name: String,
    isSelected: Boolean = false,
    isActive: Boolean = false,
    clickHandler: (Any?) -> Unit,
    contentDescription: String? = null,
    onLongClick: String? = null
) {
    // Every argument is passed through unchanged, so this row behaves like renderSelectableItem,
    // including its once-only click guard.
    renderSelectableItem(item, id, name, isSelected, isActive, clickHandler, contentDescription, onLongClick)
}

// ── Пользовательский элемент с аватаром ───────────────────────────────
@Composable
fun renderUserItem(
    item: DropDownList,
    isSelected: Boolean = false,
    clickHandler: (DropDownList) -> Unit,
    contentDescription: String? = null,
    feedback: Boolean = true,
    onLongClick: String? = null,
    enabled: Boolean = true,
    onAction: () -> Unit = {},
    onLoadAvatar: suspend (Long) -> Bitmap?
) {
    // The tap guard resets when item.id or isSelected changes, as in the other list rows.
    var isActionStart by remember(item.id, isSelected) { mutableStateOf(false) }
    // The bitmap is remembered per item.id, so a row for another id starts from null and shows the
    // placeholder until its own avatar arrives.
    var bitmap by remember(item.id) { mutableStateOf<Bitmap?>(null) }

    // Загрузка аватара пользователя
    LaunchedEffect(item.id) {
        // onLoadAvatar runs in the effect's coroutine, which is cancelled and restarted when
        // item.id changes or the row leaves composition.
        val avatar = onLoadAvatar(item.id)
        // A null result leaves the current bitmap in place, so a row with no avatar keeps the
        // placeholder icon.
        if (avatar != null) {
            bitmap = avatar
        }
    }

    // Here padding comes before clickable, so the 8dp start inset lies outside the touch area.
    Row(
        modifier = Modifier
            .padding(start = 8.dp)
            .fillMaxWidth()
            .clickable {
                if (!isActionStart) {
                    isActionStart = !isActionStart
                    clickHandler(item)
                }
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // RoundedCornerShape(50) means 50 percent corners, which makes the 42dp box a circle for
        // both the clip and the border.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(50))
                .border(1.dp, AccentColor, RoundedCornerShape(50))
                .size(42.dp, 42.dp)
                .size(42.dp)
                .zIndex(1f)
        ) {
            if (bitmap != null) {
                // The !! is needed because a delegated var is not smart-cast after the null check
                // above.
                Image(
                    bitmap = bitmap!!.asImageBitmap(),
                    contentDescription = "",
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .size(42.dp, 42.dp)
                        .size(42.dp)
                        .clickable { onAction() }
                )
            } else {
                // Both the avatar image and this placeholder call onAction. Being inner
                // clickables, they take taps on the avatar, so those taps do not reach the row's
                // clickHandler.
                Icon(
                    imageVector = Icons.Default.Person,
                    contentDescription = "",
                    modifier = Modifier
                        .size(42.dp, 42.dp)
                        .size(42.dp)
                        .clickable { onAction() },
                    tint = AvatarPlaceholderColor
                )
            }
        }
        Text(
            text = buildAnnotatedString {
                append(contentDescription ?: item.name)
                if (!onLongClick.isNullOrEmpty() && item.name.contains(onLongClick, ignoreCase = true)) {
                    val start = item.name.indexOf(onLongClick, ignoreCase = true)
                    addStyle(SpanStyle(background = Color.Yellow), start, onLongClick.length + start)
                }
            },
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp, top = 16.dp, bottom = 16.dp),
            fontWeight = FontWeight.Normal,
            fontFamily = AppFontFamily
        )
        // With feedback false, neither check icon is shown, whatever the selection state.
        if (feedback) {
            when {
                isSelected -> Icon(
                    painter = painterResource(R.drawable.ic_check),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp)
                        .size(24.dp, 24.dp)
                        .size(24.dp),
                    tint = CheckMarkColor
                )
                item.isSelect -> Icon(
                    painter = painterResource(R.drawable.ic_check_secondary),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp)
                        .size(24.dp, 24.dp)
                        .size(24.dp),
                    tint = Color.Gray
                )
            }
        }
    }
    // enabled only decides whether the divider is drawn; clicks are handled the same either way.
    if (enabled) {
        Divider(modifier = Modifier.zIndex(1f), color = SecondaryColor, thickness = 1.dp)
    }
}

// The names the Java screens call: a list section's title, and a selectable row.

@Composable
@JvmName("SectionHeader")
fun SectionHeader(title: String, fontSize: TextUnit = 16.sp) = renderTitleText(title, fontSize)

/**
 * It keeps the same parameters and defaults as renderSelectableItem and calls it directly.
 */
@Composable
fun DropDownItem(
    item: Any?,
    id: String,
    name: String,
    isSelected: Boolean = false,
    isActive: Boolean = false,
    clickHandler: (Any?) -> Unit,
    contentDescription: String? = null,
    onLongClick: String? = null
) = renderSelectableItem(item, id, name, isSelected, isActive, clickHandler, contentDescription, onLongClick)
