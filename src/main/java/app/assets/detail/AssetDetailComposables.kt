package app.assets.detail

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.OpenInNew
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.assets.model.InformItemSource
import app.assets.model.toInformItemSource
import app.files.openOrSaveFileIntent
import app.informer.LoaderState
import model.Asset
import ru.valridex.intradesk.R
import theme.PrimaryColor

/** The asset card's parts that its fragment (AssetDetailFragment) draws through small wrappers. */
object AssetDetailComposables {
    /** The icon of the client row's button that opens the client's card. */
    val openAssetIcon: @Composable () -> Unit = {
        Icon(Icons.Default.OpenInNew, contentDescription = null, tint = PrimaryColor)
    }
}

/**
 * The card's body: the asset's name (its height tells the top bar when to show the title), the
 * description, the client (with a button to its card), the address and the type's fields; file
 * fields download and open the file. The loader's popup goes over it.
 */
@Composable
fun AssetScreenContent(
    fragment: AssetDetailFragment,
    loaderState: State<LoaderState>,
    scrollState: ScrollState,
    asset: State<Asset?>,
    headerHeight: MutableState<Int>,
    paddingValues: PaddingValues,
) {
    val item = asset.value
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .verticalScroll(scrollState)
    ) {
        if (item != null) {
            Text(
                text = item.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .onGloballyPositioned { headerHeight.value = it.size.height },
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
            )
            val onLoadFile = FileFieldLoader(fragment.getViewModel())
            if (item.description.isNotBlank()) {
                fragment.showInformItem(
                    stringResource(R.string.asset_description), InformItemSource.Text(item.description),
                    onLoadFile, true, currentComposer, 0, 0
                )
            }
            if (item.client.isNotBlank()) {
                fragment.showTitledValue(
                    stringResource(R.string.asset_contacts), item.client, Modifier,
                    if (item.clientId != null) InformItemAction(item, fragment) else null, currentComposer, 0, 0
                )
            }
            fragment.showTitledValue(stringResource(R.string.asset_address), item.address, Modifier, null, currentComposer, 0, 0)
            item.fields.forEach { (name, field) ->
                fragment.showInformItem(name, field.toInformItemSource(), onLoadFile, true, currentComposer, 0, 0)
            }
        }
    }
    fragment.renderLoaderState(loaderState.value, currentComposer, 0)
}

/** The top bar: back, then the asset's name once the header has scrolled away ([titleColor]). */
@Composable
fun RowScope.AssetTopBarTitle(fragment: AssetDetailFragment, titleColor: State<Color>, asset: State<Asset?>) {
    IconButton(onClick = { AssetDetailFragment.closeFromParent(fragment) }) {
        Icon(Icons.Default.ArrowBack, contentDescription = null, tint = Color.White)
    }
    Text(
        text = asset.value?.name.orEmpty(),
        modifier = Modifier.weight(1f),
        color = titleColor.value,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/** The bottom bar, shown only when the use case asks for it: the asset's address. */
@Composable
fun AssetBottomBar(visible: State<Boolean>, asset: State<Asset?>) {
    val item = asset.value
    if (visible.value && item != null) {
        Text(text = item.address, modifier = Modifier.fillMaxWidth().padding(16.dp), fontSize = 13.sp)
    }
}

/** What the card does with an event of its view model: a downloaded file opens. */
fun onAssetCardEvent(fragment: AssetDetailFragment, event: AssetsDetailViewModel.Event?) {
    if (event is AssetsDetailViewModel.FileState.Value) {
        fragment.openOrSaveFileIntent(event.value.name, event.value)
    }
}
