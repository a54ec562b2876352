/*
 * Captures seven values at construction and, each time it is invoked with a LazyListScope,
 * forwards them unchanged with that scope to ItemListKt.resultsContent. It returns whatever that
 * call returns, so the object works as the content block of a lazy list.
 */
package app.ui3;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import androidx.compose.runtime.MutableState;

public final class ListContentInvoker implements Function1 {
    public final List firstList;
    public final List secondList;
    public final boolean flag;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final MutableState state;
    public final List thirdList;

    /**
     * Arguments are stored as given, with no null checks; invoke passes the fields by position, so
     * swapping two same-typed lists here would compile but feed the wrong list to resultsContent.
     */
    public ListContentInvoker(List firstList, List secondList, boolean flag, Function1 firstCallback, Function1 secondCallback, MutableState state, List thirdList) {
        this.firstList = firstList;
        this.secondList = secondList;
        this.flag = flag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.state = state;
        this.thirdList = thirdList;
    }

    @Override
    public final Object invoke(Object obj) {
        return ItemListKt.resultsContent(this.firstList, this.secondList, this.flag, this.firstCallback, this.secondCallback, this.state, this.thirdList, (LazyListScope) obj);
    }
}
