/*
 * Draws the hints search body and routes each choice back to the fragment. The fragment owns every
 * state passed in, so this code only reads them and writes the keyword. Typing goes through the
 * keyword state and the view model. The view model then fills the keywords list, and the fragment
 * works out the blank flag. A tap on a row hands the choice to HintsSearchFragment.onHintSelected.
 */
@file:JvmName("SearchResultsKt")

package hints

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.editor.SearchTextField
import app.editor.renderLabeledText
import app.editor.renderTitleText
import app.hints3.HintService
import app.informer.ListItem
import ids.HintTypeIds
import ru.valridex.intradesk.R
import ru.valridex.intradesk.common.data.model.BaseHints
import ru.valridex.intradesk.common.data.model.HintsSearchResult

/**
 * The body of the hints search: the search field, then for a typed key the key itself (searched
 * as plain text) and the hints the view model found for it ([keywords]); for a blank key the
 * services of the screen's source ([hintsResult]), each chosen as a service hint.
 */
@Composable
fun SearchResults(
    padding: PaddingValues,
    keyword: MutableState<String>,
    fragment: HintsSearchFragment,
    keywordBlank: State<Boolean>,
    hintsResult: State<List<HintService>?>,
    keywords: State<List<ListItem>>,
) {
    // The scaffold's padding goes first, so the field and the list sit inside the scaffold's bars.
    Column(modifier = Modifier.padding(padding).fillMaxSize()) {
        SearchTextField(
            text = keyword.value,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            modifier = Modifier.fillMaxWidth(),
        ) { text ->
            keyword.value = text
            // Every change of the text is sent to the view model at once; the found hints come
            // back through the keywords state.
            fragment.viewModel.submitSearchKey(text)
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // This test reads the separate blank flag, not the keyword text. So the list switches
            // only when the fragment updates that flag.
            if (!keywordBlank.value) {
                item {
                    // The text is trimmed before it is shown and chosen, so "  printer " offers
                    // and selects "printer".
                    val text = keyword.value.trim()
                    renderLabeledText(text, null, false, stringResource(R.string.search), null) {
                        HintsSearchFragment.onHintSelected(fragment, HintsSearchResult.SelectSimpleText.of(text))
                    }
                }
                // Header rows and hint rows share one list. The row's type picks the content drawn
                // for it.
                items(keywords.value) { listItem ->
                    if (listItem is ListItem.HeaderItem) {
                        HintHeaderContent(listItem).invoke(this, currentComposer, 0)
                    } else {
                        HintItemContent(listItem, fragment).invoke(this, currentComposer, 0)
                    }
                }
            } else {
                // A null list, meaning no services yet, is drawn as an empty one.
                val services = hintsResult.value.orEmpty()
                if (services.isNotEmpty()) {
                    // The header appears only above at least one service, so an empty source shows
                    // nothing at all.
                    item { renderTitleText(stringResource(HintTypeIds.SERVICES_HEADER)) }
                }
                items(services) { service ->
                    renderLabeledText(service.name, null, false, service.path, null) {
                        // A service is chosen as a service hint built from its name and path, with
                        // an empty third argument and no second value for SelectHint.
                        HintsSearchFragment.onHintSelected(
                            fragment,
                            HintsSearchResult.SelectHint(BaseHints.ServiceHint(service.name, service.path, ""), null),
                        )
                    }
                }
            }
        }
    }
}
