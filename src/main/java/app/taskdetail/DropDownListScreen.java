package app.taskdetail;

import A1.d_2;

import D0.c_2;

import Q8.t_2;

import androidx.compose.foundation.layout.q;
import androidx.compose.ui.platform.i0_2;

import app.scrollbar.ScrollbarKt;

import c9.l_2;
import c9.p_2;

import g0.x_2;

import java.util.List;

import app.frame.J0_2;
import app.frame.V0_2;
import app.frame.k1_2;
import app.frame.m_2;
import app.frame.s0_2;

/**
 * Compose entry points for a scrollable drop-down list whose height bound comes from the measured
 * height of its entries.
 */
public abstract class DropDownListScreen {

    /**
     * Lays out items in a lazy column with a scrollbar. When bit 2 of i2 is set the caller omitted
     * the filter, and the empty string is used instead.
     */
    private static final void DropDownListContent(final List items, final String filter, final p_2 onLoadAvatar, final l_2 onClick, m_2 composer, final int i, final int i2) {
        final String filter2;
        m_2 composerStartRestartGroup = composer.q(-1029521276);
        if ((i2 & 2) != 0) {
            filter2 = "";
        } else {
            filter2 = filter;
        }
        final d_2 density = (d_2) composerStartRestartGroup.l(i0_2.e());
        // The scrollbar modifier and the list get the same state object, so both follow one scroll
        // position.
        final g0.A_2 lazyListStateRememberLazyListStateWithDefaults = g0.B_2.c(0, 0, composerStartRestartGroup, 0, 3);
        composerStartRestartGroup.U(2077739626);
        Object objRememberedValue = composerStartRestartGroup.f();
        // The slot is filled only while it still holds the empty marker. The state starting at 100
        // is therefore created once, and later passes keep whatever height HeightUpdateListener
        // wrote into it.
        if (objRememberedValue == m_2.a.a()) {
            objRememberedValue = k1_2.h(A1.h_2.h(A1.h_2.o(100)), null, 2, null);
            composerStartRestartGroup.K(objRememberedValue);
        }
        final s0_2 mutableState = (s0_2) objRememberedValue;
        composerStartRestartGroup.J();
        // The stored height is read on every pass, so a value written by an entry reaches this
        // modifier on the next pass.
        g0.b_2.a(ScrollbarKt.verticalScrollBarWithDefaults(q.j(q.h(androidx.compose.ui.d_2.a_6, 0.0F, 1, null), A1.h_2.o(0), ((A1.h_2) mutableState.getValue()).t()), lazyListStateRememberLazyListStateWithDefaults, 0.0F, 0.0F, 6, null), lazyListStateRememberLazyListStateWithDefaults, null, false, null, null, null, false, new l_2() {
            @Override
            public final Object invoke(Object obj) {
                // The resolved filter2 is captured rather than the raw argument, so entries see
                // the default when the caller omitted the filter.
                return DropDownListScreen.lazyColumnContent(items, density, mutableState, onClick, filter2, onLoadAvatar, (x_2) obj);
            }
        }, composerStartRestartGroup, 0, 252);
        V0_2 scopeUpdateEndRestartGroup = composerStartRestartGroup.x();
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        // The restart re-runs this function with the same captured arguments and the original i2,
        // so defaults are resolved the same way again.
        scopeUpdateEndRestartGroup.a(new p_2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return DropDownListScreen.recomposeDropDownListContent(items, filter2, onLoadAvatar, onClick, i, i2, (m_2) obj, ((Integer) obj2).intValue());
            }
        });
    }

    /**
     * Declares one entry per item. All entries share one DropDownItemContent, which looks its item
     * up by index. An empty list declares no entries.
     */
    private static final P8.C_2 lazyColumnContent(List items, d_2 density, s0_2 maxHeightDp, l_2 onClick, String filter, p_2 onLoadAvatar, x_2 lazyListScope) {
        d9.p_2.g(items, "$items");
        d9.p_2.g(density, "$density");
        d9.p_2.g(maxHeightDp, "$maxHeightDp");
        d9.p_2.g(onClick, "$onClick");
        d9.p_2.g(onLoadAvatar, "$onLoadAvatar");
        d9.p_2.g(lazyListScope, "$this$LazyColumn");
        NullInvoker nullInvoker = NullInvoker.instance;
        // items is passed twice: once for the per-index lookup, and once so HeightUpdateListener
        // can count entries. The mapper yields null for every index.
        lazyListScope.d(items.size(), null, new ItemIndexMapper(nullInvoker, items),
                c_2.c(-632812321, true, new DropDownItemContent(items, density, maxHeightDp, items, onClick, filter, onLoadAvatar)));
        return P8.C_2.a;
    }

    private static final P8.C_2 recomposeDropDownListContent(List list, String str, p_2 onLoadAvatar, l_2 onClick, int i, int i2, m_2 composer, int i3) {
        d9.p_2.g(list, "$items");
        d9.p_2.g(onLoadAvatar, "$onLoadAvatar");
        d9.p_2.g(onClick, "$onClick");
        DropDownListContent(list, str, onLoadAvatar, onClick, composer, J0_2.a(i | 1), i2);
        return P8.C_2.a;
    }

    /**
     * Public entry point. Bit 1 of i2 marks an omitted list, which is then taken from t_2.k(). Bit
     * 2 marks an omitted filter, which then becomes the empty string.
     */
    public static final void showDropDownList(List list, String str, final p_2 onLoadAvatar, final l_2 onSelectListener, m_2 composer, final int i, final int i2) {
        final List items;
        final String str2;
        d9.p_2.g(onLoadAvatar, "onLoadAvatar");
        d9.p_2.g(onSelectListener, "onSelectListener");
        m_2 composerStartRestartGroup = composer.q(1057971542);
        if ((i2 & 1) != 0) {
            items = t_2.k();
        } else {
            items = list;
        }
        if ((i2 & 2) != 0) {
            str2 = "";
        } else {
            str2 = str;
        }
        // Both defaults are already resolved above, so i2 is passed as 0 and DropDownListContent
        // applies none of its own.
        DropDownListContent(items, str2, onLoadAvatar, onSelectListener, composerStartRestartGroup, (i & 112) | 520 | (i & 7168), 0);
        V0_2 scopeUpdateEndRestartGroup = composerStartRestartGroup.x();
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        scopeUpdateEndRestartGroup.a(new p_2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return DropDownListScreen.recomposeShowDropDownList(items, str2, onLoadAvatar, onSelectListener, i, i2, (m_2) obj, ((Integer) obj2).intValue());
            }
        });
    }

    /**
     * Re-enters showDropDownList with the captured values and the original i2.
     */
    private static final P8.C_2 recomposeShowDropDownList(List list, String str, p_2 onLoadAvatar, l_2 onSelectListener, int i, int i2, m_2 composer, int i3) {
        d9.p_2.g(onLoadAvatar, "$onLoadAvatar");
        d9.p_2.g(onSelectListener, "$onSelectListener");
        showDropDownList(list, str, onLoadAvatar, onSelectListener, composer, J0_2.a(i | 1), i2);
        return P8.C_2.a;
    }
}
