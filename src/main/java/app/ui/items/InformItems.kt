/*
 * Compose building blocks for showing detail values with icons and titles. Icon rows send their
 * shown value to a click callback and copy it to the clipboard on a long press, with a toast.
 * Titled values do the same long-press copy beneath a small title, and can add a separator line
 * after it. The remaining pieces are simple full-width rows on the item background. No state is
 * kept here: each composable reads the clipboard and context from composition locals and leaves
 * any toggling to its caller.
 */
@file:JvmName("InformItems")

package app.ui.items

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.R
import app.ui.components.InfoText
import app.editor.SeparatorLine
import app.ui.modifier.clickableItem
import app.ui.theme.AccentColor
import app.ui.theme.AppFontFamily
import app.ui.theme.IconTint
import app.ui.theme.ItemBackground
import app.ui.theme.ItemBorder
import app.ui.theme.TitleColor
import java.util.Locale

@Composable
fun PhoneItem(number: String, isPrimary: Boolean = false, onClick: (String) -> Unit) {
    val icon = painterResource(R.drawable.ic_phone)
    // Only a real number is formatted as primary, so the "-" placeholder is shown unchanged even
    // when isPrimary is true.
    val displayNumber = if (isPrimary && number != "-") {
        stringResource(R.string.phone_primary_format, number)
    } else {
        number
    }
    IconValueRow(
        icon = icon,
        value = displayNumber,
        // The placeholder is checked on the shown text and blankness on the raw number, which is passed on.
        onClick = { if (it != "-" && number.isNotBlank()) onClick(number) }
    )
}

@Composable
fun IconValueRow(icon: Painter, value: String, onClick: (String) -> Unit) {
    // The clipboard and context are read here because composition locals are only available during
    // composition, not inside the gesture callback.
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    // The toast text is resolved during composition because stringResource is composable and
    // cannot be called from the long-press lambda.
    val toastMessage = stringResource(R.string.copied_to_clipboard)
    Row(
        modifier = Modifier.padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = { onClick(value) },
            modifier = Modifier
                .padding(end = 8.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(ItemBackground)
                .border(1.dp, ItemBorder, RoundedCornerShape(8.dp))
                .size(28.dp)
        ) {
            Icon(painter = icon, contentDescription = "", tint = IconTint)
        }
        Text(
            text = value,
            modifier = Modifier
                .weight(1f)
                .pointerInput(value) {
                    // A long press copies the value to the clipboard.
                    detectTapGestures(onLongPress = {
                        clipboardManager.setText(AnnotatedString(value))
                        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
                    })
                },
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.ExtraLight,
            fontFamily = AppFontFamily
        )
    }
}

@Composable
fun EmailItem(email: String, onClick: (String) -> Unit) {
    val icon = painterResource(R.drawable.ic_email)
    IconValueRow(
        icon = icon,
        value = email,
        onClick = { if (it != "-" && it.isNotBlank()) onClick(it) }
    )
}

@Composable
fun SwitchItem(
    checked: Boolean,
    onCheckedChange: () -> Unit
) {
    // The row click and the checkbox both call the same callback and ignore the new boolean, so
    // the caller must flip its own state for the checkmark to change.
    Row(
        Modifier
            .fillMaxWidth()
            .background(ItemBackground)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickableItem { onCheckedChange() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.switch_item_label).uppercase(Locale.ROOT),
            color = AccentColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.ExtraLight
        )
        Checkbox(
            checked = checked,
            onCheckedChange = { onCheckedChange() },
            modifier = Modifier
                .padding(start = 8.dp)
                .size(18.dp),
            colors = CheckboxDefaults.colors(checkedColor = AccentColor)
        )
    }
}

@Composable
fun UpdatedAtText(updateAt: String) {
    // updateAt is inserted as the single format argument of the updated_at string.
    val text = stringResource(R.string.updated_at, updateAt)
    InfoText(
        text,
        Modifier
            .fillMaxWidth()
            .background(ItemBackground)
            .padding(horizontal = 16.dp, vertical = 8.dp)
    )
}

@Composable
fun TextItem(text: String = "") {
    InfoText(
        text,
        Modifier
            .fillMaxWidth()
            .zIndex(1f)
            .background(ItemBackground)
            .padding(horizontal = 16.dp, vertical = 4.dp)
    )
}

@Composable
fun InformItem(title: String, value: String?, isPrimary: Boolean = true) {
    val clipboard = LocalClipboardManager.current
    val context = LocalContext.current
    val toastMessage = stringResource(R.string.copied_to_clipboard)
    TitledSection(title = title, isPrimary = isPrimary) {
        Text(
            text = value ?: "-",
            modifier = Modifier.pointerInput(value) {
                // A long press copies the value to the clipboard.
                detectTapGestures(onLongPress = {
                    clipboard.setText(AnnotatedString(value ?: ""))
                    Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
                })
            },
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Light,
            fontFamily = AppFontFamily
        )
    }
}

@Composable
fun TitledSection(
    title: String,
    isPrimary: Boolean = true,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)) {
        Text(
            text = title,
            modifier = Modifier.padding(bottom = 4.dp),
            color = TitleColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.ExtraLight,
            fontFamily = AppFontFamily
        )
        content()
    }
    // The separator is drawn after the padded column rather than inside it, so it sits in the
    // caller's layout outside that padding.
    if (isPrimary) {
        SeparatorLine()
    }
}

@Composable
fun ContactEmailItem(email: String, onClick: (String) -> Unit) {
    val icon = painterResource(R.drawable.ic_contact_email)
    // The filtering matches EmailItem; only the icon differs.
    IconValueRow(
        icon = icon,
        value = email,
        onClick = { if (it != "-" && it.isNotBlank()) onClick(it) }
    )
}
