package app.taskdetail

import app.R
import app.hints.HtmlImageGetter
import app.theme.CheckedColor
import app.ui.TrailingIcon
import android.text.Spanned
import android.text.SpannedString
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.foundation.clickable
import androidx.core.text.HtmlCompat
import app.util.coroutines.AdditionField
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

@Composable
fun HtmlEditorField(
    textField: AdditionField,
    text: String? = "",
    onOpenHtmlEditor: () -> Unit,
) {
    val htmlPlaceholder = stringResource(R.string.html_placeholder)
    Row(
        modifier = Modifier
            .clickable { openHtmlEditorIfNeeded(textField, onOpenHtmlEditor) }
            .padding(16.dp)
            .fillMaxWidth()
            .placeholder(visible = false, highlight = PlaceholderHighlight.shimmer()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        var formattedText by remember { mutableStateOf<Spanned>(SpannedString.valueOf("")) }
        val contentSize = remember { mutableStateOf(IntSize.Zero) }
        val density = LocalDensity.current
        val context = LocalContext.current
        // Renders the HTML once the content width is known, so images can be scaled to it.
        LaunchedEffect(textField, text, contentSize) {
            // Converting px to dp and back yields the measured width in pixels. A width of 0 means
            // the column has not been measured yet.
            val maxImageSideLengthPx = with(density) { contentSize.value.width.toDp().toPx().toInt() }
            // Nothing is rendered before the width is known, so the view keeps showing its empty
            // text.
            if (maxImageSideLengthPx == 0) {
                return@LaunchedEffect
            }
            // Null, empty or whitespace-only text shows the placeholder string instead.
            val sourceHtml = text.takeUnless { it.isNullOrBlank() } ?: htmlPlaceholder
            val imageGetter = HtmlImageGetter(
                htmlSourceText = sourceHtml,
                context = context,
                maxImageSideLengthPx = maxImageSideLengthPx,
            )
            // Assigning the state triggers recomposition, and AndroidView's update then pushes the
            // new text into the view.
            formattedText = HtmlCompat.fromHtml(sourceHtml, HtmlCompat.FROM_HTML_MODE_COMPACT, imageGetter, null)
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .onSizeChanged { contentSize.value = it },
            horizontalAlignment = Alignment.Start,
        ) {
            AndroidView(
                factory = { context -> context.createHtmlTextView() },
                modifier = Modifier.fillMaxWidth(),
                update = { it.configureTextView(formattedText) },
            )
        }
        TrailingIcon()
    }
}

@Composable
fun LabeledCheckbox(
    name: String,
    text: String? = null,
    checked: Boolean = false,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = null,
            modifier = Modifier.padding(end = 8.dp),
            colors = CheckboxDefaults.colors(checkedColor = CheckedColor),
        )
        Text(
            text = buildAnnotatedString {
                append(name)
                // Highlights the first case-insensitive occurrence of text within name.
                text?.takeIf { it.isNotEmpty() && name.contains(it, true) }?.let { l ->
                    name.indexOf(l, 0, true)
                        .let {
                            addStyle(SpanStyle(background = Color.Yellow),
                                it, it + l.length)
                        }
                }
            },
        )
    }
}

// Opens the editor unless the field's access type is 4.
private fun openHtmlEditorIfNeeded(
    textField: AdditionField,
    onOpenHtmlEditor: () -> Unit,
) {
    // A null access, or null access.access, also opens the editor.
    if (textField.access?.access != 4) {
        onOpenHtmlEditor()
    }
}
