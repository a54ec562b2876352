/*
 * Composes the drop-down list. showDropDownList resolves its defaults (an empty list, an empty
 * filter) and calls DropDownListContent, which builds a LazyColumn with a scrollbar and a
 * remembered height state. lazyColumnContent registers one DropDownItemContent for every list
 * index. Each composed row's HeightUpdateListener writes a size-derived value back into that
 * state, and the LazyColumn modifier reads it on the next composition. Both composables register
 * restart lambdas that call them again with the same captured arguments.
 */
package app.taskdetail;

import androidx.compose.ui.unit.Density;

import D0.ComposableLambdaKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.q;
import androidx.compose.ui.platform.CompositionLocalsKt;

import app.scrollbar.ScrollbarKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.frame.k1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public abstract class DropDownListScreen {

    private static final void DropDownListContent(final List items, final String filter, final Function2 onLoadAvatar, final Function1 onClick, Composer composer, final int i, final int i2) {
        final String filter2;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1029521276);
        // Bit 2 of the default mask marks filter as omitted, in which case an empty string is
        // used; bit 1 for items is not consulted here.
        if ((i2 & 2) != 0) {
            filter2 = "";
        } else {
            filter2 = filter;
        }
        final Density density = (Density) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        // The list state starts at item 0 with offset 0 and is shared by the LazyColumn and its
        // scrollbar, so the bar follows the list's scroll position.
        final androidx.compose.foundation.lazy.LazyListState lazyListStateRememberLazyListStateWithDefaults = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composerStartRestartGroup, 0, 3);
        composerStartRestartGroup.startReplaceGroup(2077739626);
        // The height state is created on first composition, when the slot holds Empty, and then
        // reused, so values written by the row listeners persist across recompositions; its
        // starting value is built from 100.
        Object objRememberedValue = composerStartRestartGroup.rememberedValue();
        if (objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = k1_2.h(A1.h_2.h(A1.h_2.o(100)), null, 2, null);
            composerStartRestartGroup.updateRememberedValue(objRememberedValue);
        }
        final MutableState mutableState = (MutableState) objRememberedValue;
        composerStartRestartGroup.endReplaceGroup();
        // The state's value is read during composition, so each write from a row's size callback
        // recomposes this function and passes the new value, with 0, into the size step of the
        // modifier chain; with an empty list no row reports a size and the starting value stays.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(ScrollbarKt.verticalScrollBarWithDefaults(q.j(q.h(androidx.compose.ui.Modifier.Companion, 0.0F, 1, null), A1.h_2.o(0), ((androidx.compose.ui.unit.Dp) mutableState.getValue()).getValue()), lazyListStateRememberLazyListStateWithDefaults, 0.0F, 0.0F, 6, null), lazyListStateRememberLazyListStateWithDefaults, null, false, null, null, null, false, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                // Content is delegated to lazyColumnContent, capturing the resolved filter rather
                // than the raw argument.
                return DropDownListScreen.lazyColumnContent(items, density, mutableState, onClick, filter2, onLoadAvatar, (LazyListScope) obj);
            }
        }, composerStartRestartGroup, 0, 252);
        // endRestartGroup returns null when there is no recompose scope to update; otherwise the
        // lambda re-runs this function with the same captured arguments and flags.
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        scopeUpdateEndRestartGroup.updateScope(new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return DropDownListScreen.recomposeDropDownListContent(items, filter2, onLoadAvatar, onClick, i, i2, (Composer) obj, ((Integer) obj2).intValue());
            }
        });
    }

    private static final kotlin.Unit lazyColumnContent(List items, Density density, MutableState maxHeightDp, Function1 onClick, String filter, Function2 onLoadAvatar, LazyListScope lazyListScope) {
        d9.p_2.g(items, "$items");
        d9.p_2.g(density, "$density");
        d9.p_2.g(maxHeightDp, "$maxHeightDp");
        d9.p_2.g(onClick, "$onClick");
        d9.p_2.g(onLoadAvatar, "$onLoadAvatar");
        d9.p_2.g(lazyListScope, "$this$LazyColumn");
        NullInvoker nullInvoker = NullInvoker.instance;
        // Keys are null, so rows are identified by position; the content type comes from
        // ItemIndexMapper wrapped around NullInvoker, which yields null for every index, so all
        // rows share one content type; the lambda key -632812321 matches the trace key inside
        // DropDownItemContent.
        lazyListScope.items(items.size(), null, new ItemIndexMapper(nullInvoker, items),
                ComposableLambdaKt.composableLambdaInstance(-632812321, true, new DropDownItemContent(items, density, maxHeightDp, items, onClick, filter, onLoadAvatar)));
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit recomposeDropDownListContent(List list, String str, Function2 onLoadAvatar, Function1 onClick, int i, int i2, Composer composer, int i3) {
        d9.p_2.g(list, "$items");
        d9.p_2.g(onLoadAvatar, "$onLoadAvatar");
        d9.p_2.g(onClick, "$onClick");
        // updateChangedFlags(i | 1) sets the force bit, so the restarted call does not skip.
        DropDownListContent(list, str, onLoadAvatar, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return kotlin.Unit.INSTANCE;
    }

    public static final void showDropDownList(List list, String str, final Function2 onLoadAvatar, final Function1 onSelectListener, Composer composer, final int i, final int i2) {
        final List items;
        final String str2;
        d9.p_2.g(onLoadAvatar, "onLoadAvatar");
        d9.p_2.g(onSelectListener, "onSelectListener");
        Composer composerStartRestartGroup = composer.startRestartGroup(1057971542);
        // Bit 1 of the default mask means the list was omitted and an empty list is used; bit 2
        // does the same for the filter.
        if ((i2 & 1) != 0) {
            items = CollectionsKt.emptyList();
        } else {
            items = list;
        }
        if ((i2 & 2) != 0) {
            str2 = "";
        } else {
            str2 = str;
        }
        // The caller's flag slots for the filter (112) and the select callback (7168) are
        // forwarded to the matching positions, the other slots get the fixed value 520, and the
        // default mask is 0 because both defaults are already resolved.
        DropDownListContent(items, str2, onLoadAvatar, onSelectListener, composerStartRestartGroup, (i & 112) | 520 | (i & 7168), 0);
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        scopeUpdateEndRestartGroup.updateScope(new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return DropDownListScreen.recomposeShowDropDownList(items, str2, onLoadAvatar, onSelectListener, i, i2, (Composer) obj, ((Integer) obj2).intValue());
            }
        });
    }

    private static final kotlin.Unit recomposeShowDropDownList(List list, String str, Function2 onLoadAvatar, Function1 onSelectListener, int i, int i2, Composer composer, int i3) {
        d9.p_2.g(onLoadAvatar, "$onLoadAvatar");
        d9.p_2.g(onSelectListener, "$onSelectListener");
        // i2 is passed unchanged, so any defaults are resolved again in the same way on restart.
        showDropDownList(list, str, onLoadAvatar, onSelectListener, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return kotlin.Unit.INSTANCE;
    }
}
