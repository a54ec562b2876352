package app.editor

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dalvalio.DalvaLioDialogKt
import appmodel.ArticleListConfig
import ru.valridex.intradesk.R

/** The top-bar button that opens the list's display settings. */
@Composable
fun ConfigIconButton(onClick: () -> Unit) =
    TopBarIconButton(Icons.Filled.Menu, stringResource(R.string.article_list_config_button), onClick)

/** The top-bar button that opens the filter screen. */
@Composable
fun FilterIconButton(onClick: () -> Unit) =
    TopBarIconButton(Icons.Filled.List, stringResource(R.string.article_list_filter_button), onClick)

/** The top-bar button that opens the search screen. */
@Composable
fun SearchIconButton(onClick: () -> Unit) =
    TopBarIconButton(Icons.Filled.Search, stringResource(R.string.article_list_search_button), onClick)

@Composable
private fun TopBarIconButton(icon: ImageVector, description: String, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(imageVector = icon, contentDescription = description, tint = Color.White)
    }
}

/** A tag of a list item; a click hands the tag's id and name on. */
@Composable
fun TagChip(tagName: String, id: Int = 0, onClick: (Int, String) -> Unit) {
    Text(
        text = tagName,
        modifier = Modifier
            .padding(end = 4.dp)
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, Color(0xFF9E9E9E), RoundedCornerShape(12.dp))
            .clickable { onClick(id, tagName) }
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = Color.Black,
        fontSize = 11.sp,
        maxLines = 1
    )
}

/**
 * The message dialog of a list or form: [text] as its title, [content] under it; the confirm
 * button runs [onConfirm], the close button and a tap outside run [onDismiss].
 */
@Composable
fun PopUpDialogInformer(
    text: String,
    icon: StatusKind = StatusKind.ERROR,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    content: (@Composable () -> Unit)? = null
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = text, fontSize = 16.sp) },
        text = content,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(stringResource(if (icon == StatusKind.ERROR) R.string.retry else R.string.close))
            }
        },
        dismissButton = if (icon == StatusKind.ERROR) {
            { TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) } }
        } else null
    )
}

/** While [isVisible], a loader with [msg] over the content behind it. */
@Composable
fun showOverlayDialog(msg: String, isVisible: Boolean) {
    if (!isVisible) return
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x66000000)),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            CircularProgressIndicator()
            Text(text = msg, color = Color.Black, fontSize = 14.sp)
        }
    }
}

/**
 * The article list's display settings, the drawer of ArticleListFragment: the rows of
 * DalvaLioDialogKt.ArticleDrawableSettings, each handing a changed config to [onConfigChange]; its
 * close button gives [onClose] false.
 */
@Composable
fun ColumnScope.ArticleListConfigDrawer(
    config: ArticleListConfig,
    onClose: (Boolean) -> Unit,
    onConfigChange: (ArticleListConfig) -> Unit
) = DalvaLioDialogKt.ArticleDrawableSettings(this, config, { onClose(false) }, onConfigChange, currentComposer, 0)
