/*
 * Builds the asset search screen as Compose UI: a search row, a scrolling list of pinned assets
 * followed by search results, and an optional footer button. AssetsContent only renames its
 * arguments and passes them to SearchScreenContent, which draws everything. The keyword typed in
 * the field is kept here and sent out through onSearchChanged; the caller then supplies new result
 * lists. A change to those results triggers an automatic scroll, and clearing the field scrolls
 * back to the top.
 */
package app.ui3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.editor.AssetRow
import app.editor.SearchTextField
import app.editor.renderOutlinedButton
import app.images.StringResources
import app.task.Assets
import kotlinx.coroutines.launch

/**
 * Search interface for assets: a search field with a QR code button,
 * the pinned and found assets, and an optional footer button.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SearchScreenContent(
    modifier: Modifier = Modifier,
    items: List<Assets> = emptyList(),
    pinnedItems: List<Assets> = emptyList(),
    keys: List<Assets> = emptyList(),
    showFooter: Boolean = false,
    isSticky: Boolean = false,
    onSearchChanged: (String) -> Unit = {},
    onShowDetail: (Assets) -> Unit,
    onSelectAsset: (Assets) -> Unit,
    onSearchByQrCode: () -> Unit,
    onSaveSelect: () -> Unit,
) {
    // Kept locally so the rows and the scroll effect can read it; the caller only learns it
    // through onSearchChanged.
    var searchKeyword by remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    // Shared by the LazyColumn, the LaunchedEffect and the text callback, so all of them scroll
    // the same list.
    val resultListState = rememberLazyListState()

    Column(
        modifier = modifier
    ) {
        // Scroll to the first search result whenever the results change during a search
        LaunchedEffect(items) {
            // A blank keyword skips this scroll; clearing the field is handled by the scroll back
            // to index 0 in the text callback.
            if (searchKeyword.isNotBlank()) {
                // Pinned rows fill indices 0 to size minus 1, so this index is the first entry
                // after them. With results present that entry is the divider: with 3 pinned rows,
                // index 3 is the divider, and the first result follows just below it.
                resultListState.animateScrollToItem(pinnedItems.size)
            }
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically, // Ensures text and button stay aligned
        ) {
            // Weight 1 gives the field all width the icon button does not take.
            SearchTextField(
                text = searchKeyword,
                contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 0.dp, bottom = 16.dp),
                modifier = Modifier.weight(1f),
                onTextChanged = { newText ->
                    searchKeyword = newText
                    onSearchChanged(
                        newText
                    )
                    if (searchKeyword.isBlank())
                        scope.launch {
                            // onTextChanged is not a suspend context, so the scroll is launched in
                            // the remembered scope. This brings the pinned rows back into view.
                            resultListState.animateScrollToItem(index = 0)
                        }
                }
            )

            IconButton(
                onClick = onSearchByQrCode,
                modifier = Modifier
                    .padding(horizontal = 4.dp)
            )
            {
                Icon(
                    imageVector = Icons.Default.Person,
                    contentDescription = "Search by QR code",
                    tint = Color.White
                )
            }
        }

        // Weight 1 inside the Column gives the list the height left between the search row and the
        // footer.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f),
            state = resultListState,
        ) {
            // Pinned rows always pass true for the fourth argument, unlike result rows.
            items(pinnedItems) { asset ->
                AssetRow(
                    asset,
                    asset.name,
                    searchKeyword,
                    true,
                    asset.description,
                    2131231050,
                    onShowDetail,
                    onSelectAsset
                )
            }
            // This divider separates pinned rows from results and appears only when there are
            // results.
            if (items.isNotEmpty()) {
                item {
                    Divider()
                }
            }
            // The sticky header stays at the top while results scroll beneath it. It is added
            // whenever isSticky is set, so both dividers can show at once.
            if (isSticky) {
                stickyHeader {
                    Divider()
                }
            }
            // The fourth argument is true when a picked key has the same id as the row's asset.
            // Matching is by id, not object equality.
            items(items) { asset ->
                AssetRow(
                    asset,
                    asset.name,
                    searchKeyword,
                    keys.any { it.id == asset.id },
                    asset.description,
                    2131231050,
                    onShowDetail,
                    onSelectAsset
                )
            }
        }

        // The footer also appears without showFooter once any key is picked. For example, with
        // showFooter false and 2 keys, the select_keys title shows with badge 2.
        if (showFooter || keys.isNotEmpty()) {
            renderOutlinedButton(
                title = if (keys.isEmpty())
                    stringResource(StringResources.dismiss_dialog)
                else
                    stringResource(StringResources.select_keys),
                badge = keys.size,
                clickHandler = { onSaveSelect() }
            )
        }
    }
}

/** The shown line under an asset's name: its address (Assets keeps the address name as its value). */
private val Assets.description: String
    get() = value

/**
 * The asset picker's content (AssetsFragment): the found [assets], the already linked
 * [checkedAssets] pinned on top, the assets picked now ([pickedAssets], counted on the footer
 * button), a sticky divider while [isLoading], and the footer shown when [isSaveEnabled].
 */
@Composable
fun AssetsContent(
    modifier: Modifier,
    assets: List<Assets>,
    checkedAssets: List<Assets>,
    pickedAssets: List<Assets>,
    isLoading: Boolean,
    isSaveEnabled: Boolean,
    onSearchChanged: (String) -> Unit,
    onShowDetail: (Assets) -> Unit,
    onSelectAsset: (Assets) -> Unit,
    onSearchByQrCode: () -> Unit,
    onSaveSelect: () -> Unit,
) = SearchScreenContent(
    modifier = modifier,
    items = assets,
    pinnedItems = checkedAssets,
    keys = pickedAssets,
    showFooter = isSaveEnabled,
    isSticky = isLoading,
    onSearchChanged = onSearchChanged,
    onShowDetail = onShowDetail,
    onSelectAsset = onSelectAsset,
    onSearchByQrCode = onSearchByQrCode,
    onSaveSelect = onSaveSelect,
)
