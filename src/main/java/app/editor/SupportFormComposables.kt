package app.editor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import ru.valridex.intradesk.R

/*
 * The Kotlin forms of the list and dialog pieces that the support request screens
 * (app.ui.dialog.SupportTicketCreateFragment) call by these names.
 */

/** The toolbar's back arrow; a tap runs [onBack]. */
@Composable
fun UppercaseText(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.close), tint = Color.White)
    }
}

/** A section header with [text] (as UppercaseText draws it). */
@Composable
fun SectionTitle(text: String, modifier: Modifier = Modifier) {
    Text(text = text.uppercase(), modifier = modifier, color = Color(0xFF757575), fontSize = 13.sp)
}

/** A 1dp divider between sections. */
@Composable
fun Separator() {
    SeparatorLine(Modifier.fillMaxWidth())
}

/** The drop-down list of [items] under a field, [width] wide; [selected] is the current choice. */
@Composable
fun <T> TicketCreateDropdownList(
    items: List<T>,
    expanded: Boolean,
    selected: T,
    width: Dp,
    onDismiss: () -> Unit,
    onSelect: (T) -> Unit,
    itemContent: @Composable (T) -> Unit,
) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss, modifier = Modifier.width(width)) {
        items.forEach { item ->
            DropdownMenuItem(onClick = { onSelect(item) }, enabled = item != selected || items.size == 1) {
                itemContent(item)
            }
        }
    }
}

/** A text field that shows [placeholder] while empty; every edit goes to [onValueChange]. */
@Composable
fun PlaceholderTextField(
    value: String,
    placeholder: String,
    keyboardOptions: KeyboardOptions,
    singleLine: Boolean,
    readOnly: Boolean,
    modifier: Modifier,
    onValueChange: (String) -> Unit,
) {
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = { Text(placeholder) },
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        readOnly = readOnly,
        colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
    )
}

/** A modal progress dialog with [text], shown while [isLoading]. */
@Composable
fun LoadingDialog(text: String, isLoading: Boolean) {
    if (!isLoading) return
    Dialog(onDismissRequest = {}) {
        Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator()
            Text(text = text, modifier = Modifier.padding(top = 12.dp), color = Color.White)
        }
    }
}

/** A dialog titled [text] with one button per option in [buttons]. */
@Composable
fun OptionsDialog(
    text: String,
    buttons: List<PopUpDialogOption>,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit = {},
) {
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text) },
        text = { Box { content() } },
        buttons = {
            Column(Modifier.fillMaxWidth().padding(8.dp)) {
                buttons.forEach { option ->
                    Text(
                        text = option.title.resolve(context),
                        modifier = Modifier.fillMaxWidth().clickable { option.action.invoke() }.padding(12.dp),
                    )
                }
            }
        },
    )
}
