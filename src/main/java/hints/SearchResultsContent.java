/*
 * Wraps the five states and the fragment as a three-argument function, which a scaffold can call
 * to draw its body. Each call passes the padding and the composer on to SearchResults.
 */
package hints;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The scaffold's body of the hints search (see SearchResultsKt.SearchResults): the keyword state,
 * its blankness, the services and the found hints, as the fragment collects them.
 */
final class SearchResultsContent implements Function3 {
    /**
     * All five references are fixed at construction. Each call draws from the states as they are
     * at that moment.
     */
    final MutableState keyword;
    final HintsSearchFragment fragment;
    final State keywordBlank;
    final State hintsResult;
    final State keywords;

    SearchResultsContent(MutableState keyword, HintsSearchFragment fragment, State keywordBlank, State hintsResult, State keywords) {
        this.keyword = keyword;
        this.fragment = fragment;
        this.keywordBlank = keywordBlank;
        this.hintsResult = hintsResult;
        this.keywords = keywords;
    }

    public final void render(PaddingValues padding, Composer composer, int changed) {
        // The incoming changed flags are not passed on; SearchResults always gets 0.
        SearchResultsKt.SearchResults(padding, keyword, fragment, keywordBlank, hintsResult, keywords, composer, 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments are cast to their expected types, and a wrong type throws
        // ClassCastException. The third argument may be any Number.
        render((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
