package app.taskdetail

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import app.hints.FileUtils
import app.taskdetail.FormAction.LoadFileThumbnail
import checks.FileChange
import kotlinx.coroutines.delay
import ru.valridex.intradesk.common.data.model.FileField
import theme.appFontFamily
import theme.component
import theme.text
import theme.textSecondary

private fun setDoubleFieldText(state: MutableState<String>, value: String) {
	state.value = value
}

private fun setFieldText(state: MutableState<String>, value: String) {
	state.value = value
}

// Normalises a decimal input: a comma becomes a point and at most two digits follow it.
private fun onDoubleValueChange(
	onValueChange: (String?) -> Unit,
	textState: MutableState<String>,
	input: String
) {
	// Input with no separator is passed on untouched, without trimming.
	val value = if (!input.contains(".") && !input.contains(",")) {
		input
	} else {
		val normalized = input.trim().replace(",", ".")
		// Keeps text up to the first point and at most two characters after it, so "3,14159"
		// becomes "3.14" and "5," becomes "5.".
		normalized.substringBefore('.') + "." + normalized.substringAfter('.').take(2)
	}
	setDoubleFieldText(textState, value)
	// An empty field reports null rather than an empty string, while the text state still becomes
	// empty.
	if (input.isEmpty()) {
		onValueChange(null)
	} else {
		onValueChange(value)
	}
}

private fun getTextBoxSize(state: MutableState<Size>): Size {
	return state.value
}

private fun setTextBoxSize(state: MutableState<Size>, size: Size) {
	state.value = size
}

@Composable
fun FileFieldView
(
	fileField: FileField,
	enabled: Boolean = true,
	onLoadThumbnail: (FormAction) -> Unit,
	onClickAction: (FileChange) -> Unit
) {
	// the preview is reset whenever the file key changes
	var previewImage by remember(fileField.key) { mutableStateOf<Bitmap?>(null) }
	// the thumbnail is requested after a short delay
	LaunchedEffect(key1 = fileField.key) {
		// Waits 1700 ms; if the key changes sooner, the effect is cancelled and no thumbnail is
		// requested for the old key.
		delay(1700)
		// The callback writes into state keyed by the file key, so a new key starts again with no
		// preview.
		onLoadThumbnail(LoadFileThumbnail(
			fileId = fileField.key!!,
			filename = fileField.filename!!
		) { bitmap ->
			previewImage = bitmap
		})
	}

	// Holds a drawable resource id for the fallback icon.
	val mimeType = FileUtils.determineMimeTypeFromKey(fileField.filename!!)

	Row(
		verticalAlignment = Alignment.CenterVertically,
		modifier = Modifier
			.padding(4.dp)
			.clip(RoundedCornerShape(8.dp))
			.clickable {
				// Opening is allowed even when the field is disabled.
				onClickAction(FileChange.OpenFile(fileField))
			}
			.background(component)
			.padding(8.dp)
	) {
		// Shows the mime-type icon until a bitmap arrives, and keeps it if none ever does.
		if (previewImage != null) {
			Image(
				bitmap = previewImage!!.asImageBitmap(),
				contentDescription = "",
				modifier = Modifier
					.clip(RoundedCornerShape(6.dp))
					.size(60.dp, 40.dp)
					.width(60.dp),
				contentScale = ContentScale.Fit
			)
		}
		else {
			Image(
				painter = painterResource(id = mimeType),
				contentDescription = "",
				modifier = Modifier
					.size(60.dp, 40.dp)
					.width(60.dp)
			)
		}
		// The weight lets the name column take the leftover width, so the remove icon stays at the
		// end and long names are cut with an ellipsis.
		Column(
			horizontalAlignment = Alignment.Start,
			modifier = Modifier
				.padding(horizontal = 8.dp)
				.weight(1F)
		) {
			Text(
				text = fileField.filename!!, modifier = Modifier, color = text,
				fontSize = 14.sp,
				fontWeight = FontWeight.Normal,
				fontFamily = appFontFamily,
				textAlign = TextAlign.Left,
				overflow = TextOverflow.Ellipsis,
				maxLines = 1
			)
			Text(
				text = fileField.date ?: "", modifier = Modifier, color = textSecondary,
				fontSize = 11.sp,
				fontWeight = FontWeight.Normal,
				fontFamily = appFontFamily,
				textAlign = TextAlign.Left,
				overflow = TextOverflow.Ellipsis,
				maxLines = 1
			)
		}
		if (enabled) {
			Image(
				painter = painterResource(id = 2131231011),
				contentDescription = "",
				modifier = Modifier
					.clip(RoundedCornerShape(size = 8.dp))
					.clickable {
						// This icon has its own clickable, so a tap on it removes the file without
						// also opening it.
						onClickAction(FileChange.RemFile(fileField))
					}
					.size(30.dp, 30.dp)
					.width(30.dp)
					.alpha(1.0F)
			)
		}
	}
}

private fun onTextBoxPositioned(textBoxSize: MutableState<Size>, coordinates: LayoutCoordinates) {
	// Stores the measured size in pixels.
	setTextBoxSize(textBoxSize, coordinates.size.toSize())
}

// Opens the drop-down only while the field is editable.
private fun expandIfRequested(enabled: Boolean, expanded: MutableState<Boolean>) {
	if (enabled) {
		setExpanded(expanded, true)
	}
}

private fun collapseExpanded(expanded: MutableState<Boolean>) {
	setExpanded(expanded, false)
}

private fun isExpanded(state: MutableState<Boolean>): Boolean {
	return state.value
}
