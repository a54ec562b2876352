/*
 * Draws one file chosen for upload as a lazy-list cell, with a preview area above the file name.
 * The preview starts as an icon picked from the file name. A coroutine later asks bitmapLoader for
 * a bitmap of the file's path, and a non-null result is stored in remembered state, which makes
 * the cell recompose and show that image instead. A close button layered over the preview reports
 * deletion through onAction.
 */
package app.taskdetail

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.hints.FileUtils
import appmodel.UploadFile
import kotlinx.coroutines.delay
import ru.valridex.intradesk.R
import theme.AppFontFamily
import theme.PrimaryColor

/**
 * files is read by the index the lazy list supplies to renderRow.
 */
public class AttachmentRowContent(
    private val files: List<UploadFile>,
    private val bitmapLoader: suspend (String?) -> Bitmap?,
    private val onAction: (AttachmentAction) -> Unit,
) {
    @Composable
    public fun renderRow(scope: LazyItemScope, index: Int) {
        val uploadFile = files.get(index)
        // A width of 80dp minus 4dp of padding on each side leaves 72dp for the 60dp preview and
        // the name.
        Column(
            modifier = Modifier.width(80.dp).padding(horizontal = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The state is remembered per cell so a loaded bitmap survives recomposition. It stays
            // null until a load succeeds, so a null result keeps the icon.
            val bitmap = remember { mutableStateOf<Bitmap?>(null) }
            // Loads a preview of the file after a short delay
            LaunchedEffect(key1 = true) {
                // Because the key is constant, the effect starts once when the cell enters
                // composition and is cancelled if the cell leaves. A cell gone within the
                // two-second wait never calls bitmapLoader.
                delay(2000L)
                // file may be null, and then null is passed to bitmapLoader.
                val path = uploadFile.file?.path
                val loaded = bitmapLoader(path)
                if (loaded != null) {
                    bitmap.value = loaded
                }
            }
            // This is recomputed on each recomposition, and the result is used as the drawable
            // resource id for the fallback icon.
            val fileTypeIcon = FileUtils.fileTypeOf(uploadFile.name)

            // Both children are centred, so the close icon sits over the middle of the preview.
            // zIndex(1f) keeps it on top even though it is declared first.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier,
            ) {
                // Remove button, drawn above the preview
                Image(
                    painter = painterResource(
                        id = R.drawable.ic_close,
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .background(colorResource(2131100419))
                        .border(2.dp, PrimaryColor, RoundedCornerShape(16.dp))
                        .padding(2.dp)
                        .zIndex(1f)
                        .clickable(
                            enabled = true,
                            onClickLabel = null,
                            role = null,
                            onClick = object : Function0<Unit> {
                                override operator fun invoke() {
                                    // The cell does not change files itself; it only sends
                                    // DelAttachmentFile with this file.
                                    onAction(
                                        AttachmentAction.DelAttachmentFile(uploadFile),
                                    )
                                }
                            },
                        ),
                )

                // Reading bitmap.value here ties the cell to that state, so the write from the
                // effect swaps the icon for the cropped image.
                if (bitmap.value != null) {
                    Image(
                        bitmap = bitmap.value!!.asImageBitmap(),
                        contentDescription = "",
                        modifier = Modifier.clip(RoundedCornerShape(6.dp)).defaultMinSize(60.dp, 40.dp).width(60.dp),
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    Image(
                        painter = painterResource(
                            id = fileTypeIcon,
                        ),
                        contentDescription = "",
                        modifier = Modifier.defaultMinSize(60.dp, 40.dp).width(60.dp),
                    )
                }
            }

            // Long names wrap to at most two lines of 10sp text and then end with an ellipsis.
            Text(
                text = uploadFile.name,
                modifier = Modifier.padding(top = 2.dp),
                color = PrimaryColor,
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}
