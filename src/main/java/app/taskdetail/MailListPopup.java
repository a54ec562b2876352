package app.taskdetail;

import I0.c_2;

import M0.e_2;

import P0.t0_2;

import Q8.t_2;

import app.editor.SeparatorLine;

import androidx.compose.foundation.layout.q;
import androidx.compose.ui.d_2;
import androidx.compose.ui.window.s_2;

import app.history.HistoryMail;

import app.theme.ColorsKt;
import app.theme.ThemeKt;

import d9.p_2;

import f0.O_2;
import f0.S_2;
import f0.f_2;

import java.util.List;

import r0.f1_2;

import t1.k_2;

import app.frame.A1_2;
import app.frame.J0_2;
import app.frame.V0_2;
import app.frame.m_2;
import app.frame.s0_2;
import app.frame.y_2;

/**
 * Popup listing mails with their marked status. Closing it only ever sets the shared expanded flag
 * to false.
 */
public abstract class MailListPopup {

    /**
     * expandedState is written by both dismissal and the close icon. When bit 4 of i2 is set,
     * topPadding was omitted and becomes 32.
     */
    public static final void showMailPopup(final List mails, final s0_2 expandedState, float topPadding, m_2 composer, final int i, final int i2) {
        p_2.g(mails, "mails");
        p_2.g(expandedState, "expandedState");
        m_2 composerStartRestartGroup = composer.q(381102420);
        if ((i2 & 4) != 0) {
            topPadding = A1.h_2.o(32);
        }
        s_2 popupProperties = new s_2(false, false, true, false, 11, null);
        // Copied after the default is applied, so the content and the restart both use the
        // resolved padding.
        final float topPadding2 = topPadding;
        composerStartRestartGroup.U(-944211492);
        // True when the bits of i report expandedState as changed, in which case (i & 48) equals
        // 32, or when the composer finds it changed. A true result replaces the remembered
        // callback even if one exists.
        boolean stateChanged = ((i & 112) ^ 48) > 32 && composerStartRestartGroup.T(expandedState) || (i & 48) == 32;
        Object objRememberedValue = composerStartRestartGroup.f();
        if (stateChanged || objRememberedValue == m_2.a.a()) {
            objRememberedValue = new c9.a_2() {
                @Override
                public final Object invoke() {
                    return MailListPopup.collapse(expandedState);
                }
            };
            composerStartRestartGroup.K(objRememberedValue);
        }
        c9.a_2 onDismissRequest = (c9.a_2) objRememberedValue;
        composerStartRestartGroup.J();
        // Dismissal and the close icon both end in collapse, so expandedState is the only thing
        // either path changes.
        androidx.compose.ui.window.c_2.c(null, 0L, onDismissRequest, popupProperties, D0.c_2.e(-82229807, true, new c9.p_2() {

            public final void content(m_2 popupComposer, int changed) {
                // Returns without drawing when (changed & 0xb) is 2 and popupComposer.t() holds.
                if ((changed & 0xb) == 2 && popupComposer.t()) {
                    popupComposer.C();
                    return;
                }
                d_2.a_2 modifierCompanion = d_2.a_6;
                // A single value of 8 feeds both side paddings and both shape arguments, so
                // changing it alters all of them together.
                float cardSpacing = 8;
                float startPadding = A1.h_2.o(cardSpacing);
                float endPadding = A1.h_2.o(cardSpacing);
                // The top inset is topPadding2, which is 32 unless the caller supplies one. The
                // bottom inset is 0.
                d_2 cardModifier = b0.e_2.f(androidx.compose.foundation.b_2.b(e_2.a(q.h(androidx.compose.foundation.layout.n_2.m(modifierCompanion,
                        startPadding, topPadding2, endPadding, 0.0F, 8, null), 0.0F, 1, null), j0.g_2.c(A1.h_2.o(cardSpacing))), t0_2.b.f(), null, 2, null),
                        A1.h_2.o(1), ColorsKt.getBorderColor(), j0.g_2.c(A1.h_2.o(cardSpacing)));
                // The value 5 serves as both the horizontal and the vertical content padding.
                float contentSpacing = 5;
                float verticalPadding = A1.h_2.o(contentSpacing);
                d_2 contentModifier = I0.m_2.a(androidx.compose.foundation.layout.n_2.j(cardModifier, A1.h_2.o(contentSpacing), verticalPadding), 1.0F);
                f0.a_2 arrangement = f0.a_2.a;
                f0.a_2.m_2 topArrangement = arrangement.h();
                c_2.a_2 alignment = c_2.a;

                // Outer column holding the title row and the scrollable mail list
                f1.F_2 columnPolicy = f_2.a(topArrangement, alignment.k(), popupComposer, 0);
                // The outer column is built in the same fixed order as every node here, and it
                // stays open until the last R() below.
                int columnKeyHash = v0.j_2.a(popupComposer, 0);
                y_2 columnScope = popupComposer.G();
                d_2 columnModifier = androidx.compose.ui.c_2.e(popupComposer, contentModifier);
                h1.g_2.a_2 nodeFactory = h1.g_2.S;
                c9.a_2 columnConstructor = nodeFactory.a();
                if (popupComposer.v() == null) {
                    v0.j_2.c();
                }
                popupComposer.s();
                if (popupComposer.m()) {
                    popupComposer.u(columnConstructor);
                } else {
                    popupComposer.I();
                }
                m_2 columnUpdater = A1_2.a(popupComposer);
                A1_2.c(columnUpdater, columnPolicy, nodeFactory.c());
                A1_2.c(columnUpdater, columnScope, nodeFactory.e());
                c9.p_2 columnKeySetter = nodeFactory.b();
                // The same rule applies in every node: the key hash is rewritten only on insert or
                // when the stored value differs.
                if (columnUpdater.m() || !p_2.b(columnUpdater.f(), columnKeyHash)) {
                    columnUpdater.K(columnKeyHash);
                    columnUpdater.A(columnKeyHash, columnKeySetter);
                }
                A1_2.c(columnUpdater, columnModifier, nodeFactory.d());
                f0.i_2 columnScopeInstance = f0.i_2.a;

                // Title row with the close icon
                d_2 titleRowModifier = q.h(modifierCompanion, 0.0F, 1, null);
                c_2.c_3 centerVertically = alignment.i();
                f1.F_2 titleRowPolicy = O_2.b(arrangement.e(), centerVertically, popupComposer, 54);
                int titleRowKeyHash = v0.j_2.a(popupComposer, 0);
                y_2 titleRowScope = popupComposer.G();
                d_2 titleRowMaterialized = androidx.compose.ui.c_2.e(popupComposer, titleRowModifier);
                c9.a_2 titleRowConstructor = nodeFactory.a();
                if (popupComposer.v() == null) {
                    v0.j_2.c();
                }
                popupComposer.s();
                if (popupComposer.m()) {
                    popupComposer.u(titleRowConstructor);
                } else {
                    popupComposer.I();
                }
                m_2 titleRowUpdater = A1_2.a(popupComposer);
                A1_2.c(titleRowUpdater, titleRowPolicy, nodeFactory.c());
                A1_2.c(titleRowUpdater, titleRowScope, nodeFactory.e());
                c9.p_2 titleRowKeySetter = nodeFactory.b();
                if (titleRowUpdater.m() || !p_2.b(titleRowUpdater.f(), titleRowKeyHash)) {
                    titleRowUpdater.K(titleRowKeyHash);
                    titleRowUpdater.A(titleRowKeyHash, titleRowKeySetter);
                }
                A1_2.c(titleRowUpdater, titleRowMaterialized, nodeFactory.d());
                S_2 rowScopeInstance = S_2.a;
                k_2 titleFontFamily = ThemeKt.getFontFamily();
                t1.A_2 titleFontWeight = t1.A_2.b.a();
                long titleColor = ColorsKt.getTitleColor();
                f1_2.b(k1.i_2.a(2131951976, popupComposer, 0), modifierCompanion, titleColor, 0L, null, titleFontWeight, titleFontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, popupComposer, 196656, 0, 130968);
                U0.c_2 closeIcon = k1.e_2.c(2131231007, popupComposer, 0);
                popupComposer.U(263647993);
                // The close callback is rebuilt whenever expandedState differs from the remembered
                // one, so it never targets a previous state object.
                boolean expandedChanged = popupComposer.T(expandedState);
                Object rememberedClick = popupComposer.f();
                if (expandedChanged || rememberedClick == m_2.a.a()) {
                    rememberedClick = new c9.a_2() {
                        @Override
                        public final Object invoke() {
                            return MailListPopup.collapse(expandedState);
                        }
                    };
                    popupComposer.K(rememberedClick);
                }
                c9.a_2 onCloseClick = (c9.a_2) rememberedClick;
                // Closes the U(263647993) group before the icon is emitted.
                popupComposer.J();
                d_2 clickableModifier = androidx.compose.foundation.d_2.d(modifierCompanion, false, null, null, onCloseClick, 7, null);
                float iconSize = 18;
                // The single value 18 is passed to every size argument of the icon.
                app.compose.focus.D_2.a(closeIcon, "", q.s(q.u(clickableModifier, A1.h_2.o(iconSize), A1.h_2.o(iconSize)), A1.h_2.o(iconSize)), null, null, 0.0F, null, popupComposer,
                        56, 120);
                // Closes the title row. The scrolling list that follows is its sibling inside the
                // outer column, so only the list scrolls and the title stays fixed above it.
                popupComposer.R();

                // Scrollable list of mails
                d_2 scrollModifier = androidx.compose.foundation.m_2.f(modifierCompanion, androidx.compose.foundation.m_2.c(0, popupComposer, 0, 1), false,
                        null, false, 14, null);
                f1.F_2 listPolicy = f_2.a(arrangement.h(), alignment.k(), popupComposer, 0);
                int listKeyHash = v0.j_2.a(popupComposer, 0);
                y_2 listScope = popupComposer.G();
                d_2 listModifier = androidx.compose.ui.c_2.e(popupComposer, scrollModifier);
                c9.a_2 listConstructor = nodeFactory.a();
                if (popupComposer.v() == null) {
                    v0.j_2.c();
                }
                popupComposer.s();
                if (popupComposer.m()) {
                    popupComposer.u(listConstructor);
                } else {
                    popupComposer.I();
                }
                m_2 listUpdater = A1_2.a(popupComposer);
                A1_2.c(listUpdater, listPolicy, nodeFactory.c());
                A1_2.c(listUpdater, listScope, nodeFactory.e());
                c9.p_2 listKeySetter = nodeFactory.b();
                if (listUpdater.m() || !p_2.b(listUpdater.f(), listKeyHash)) {
                    listUpdater.K(listKeyHash);
                    listUpdater.A(listKeyHash, listKeySetter);
                }
                A1_2.c(listUpdater, listModifier, nodeFactory.d());
                // This group wraps the whole loop and is closed by the J() after the loop.
                popupComposer.U(263660150);
                int index = 0;
                // An empty mails list leaves only the title row and an empty scrolling column.
                for (Object element : mails) {
                    int nextIndex = index + 1;
                    // index goes negative only after counting past Integer.MAX_VALUE; t_2.u() is
                    // called in that case.
                    if (index < 0) {
                        t_2.u();
                    }
                    HistoryMail mail = (HistoryMail) element;
                    d_2.a_2 itemCompanion = d_2.a_6;
                    d_2 itemWidth = q.h(itemCompanion, 0.0F, 1, null);
                    float itemSpacing = 4;
                    d_2 itemModifier = androidx.compose.foundation.layout.n_2.k(itemWidth, A1.h_2.o(itemSpacing), 0.0F, 2, null);
                    c_2.c_3 itemVertical = c_2.a.i();
                    f1.F_2 itemPolicy = O_2.b(f0.a_2.a.e(), itemVertical, popupComposer, 54);
                    int itemKeyHash = v0.j_2.a(popupComposer, 0);
                    y_2 itemScope = popupComposer.G();
                    d_2 itemMaterialized = androidx.compose.ui.c_2.e(popupComposer, itemModifier);
                    h1.g_2.a_2 itemNodeFactory = h1.g_2.S;
                    c9.a_2 itemConstructor = itemNodeFactory.a();
                    if (popupComposer.v() == null) {
                        v0.j_2.c();
                    }
                    popupComposer.s();
                    if (popupComposer.m()) {
                        popupComposer.u(itemConstructor);
                    } else {
                        popupComposer.I();
                    }
                    m_2 itemUpdater = A1_2.a(popupComposer);
                    A1_2.c(itemUpdater, itemPolicy, itemNodeFactory.c());
                    A1_2.c(itemUpdater, itemScope, itemNodeFactory.e());
                    c9.p_2 itemKeySetter = itemNodeFactory.b();
                    if (itemUpdater.m() || !p_2.b(itemUpdater.f(), itemKeyHash)) {
                        itemUpdater.K(itemKeyHash);
                        itemUpdater.A(itemKeyHash, itemKeySetter);
                    }
                    A1_2.c(itemUpdater, itemMaterialized, itemNodeFactory.d());
                    d_2 addressModifier = S_2.a.a(itemCompanion, 1.0F, false);
                    f1_2.b(mail.getAddress(), addressModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, popupComposer,
                            0, 0, 131068);
                    d_2 statusModifier = androidx.compose.foundation.layout.i_2.b(androidx.compose.foundation.layout.n_2.m(itemCompanion,
                            A1.h_2.o(itemSpacing), 0.0F, 0.0F, 0.0F, 14, null), f0.E_2.Max);
                    // Each branch opens its own keyed group. A mail that switches between marked
                    // and unmarked therefore does not reuse the other branch's slots.
                    String status;
                    if (mail.isMarked()) {
                        popupComposer.U(502926502);
                        status = k1.i_2.a(2131951973, popupComposer, 0);
                        popupComposer.J();
                    } else {
                        popupComposer.U(570416729);
                        status = k1.i_2.a(2131951974, popupComposer, 0);
                        popupComposer.J();
                    }
                    // Marked mails use getMarkedColor(); all others use t0_2.b.c(). The text
                    // follows the same isMarked() split.
                    f1_2.b(status, statusModifier, mail.isMarked() ? ColorsKt.getMarkedColor() : t0_2.b.c(), 0L, null, null, null, 0L, null,
                            z1.j_2.h(z1.j_2.b.b()), 0L, 0, false, 0, 0, null, null, popupComposer, 48, 0, 130552);
                    // Closes the item row before the separator, so the separator is a sibling of
                    // the row rather than inside it.
                    popupComposer.R();
                    // The separator group is opened for every mail, the last one included, so each
                    // entry leaves the same group structure.
                    popupComposer.U(263699812);
                    // Separator between entries, not after the last one
                    if (index != t_2.m(mails)) {
                        SeparatorLine.draw(androidx.compose.foundation.layout.n_2.k(itemCompanion, 0.0F, A1.h_2.o(2), 1, null), 0L, 0, popupComposer,
                                6, 6);
                    }
                    popupComposer.J();
                    index = nextIndex;
                }
                // The closing calls mirror the openings in reverse: the loop group first, then the
                // list column, then the outer column.
                popupComposer.J();
                popupComposer.R();
                popupComposer.R();
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                content((m_2) obj, ((Number) obj2).intValue());
                return P8.C_2.a;
            }
        }, composerStartRestartGroup, 54), composerStartRestartGroup, 27648, 3);
        V0_2 scopeUpdateEndRestartGroup = composerStartRestartGroup.x();
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        // The restart passes topPadding2 and the original i2. Bit 4 then re-applies the same
        // default of 32.
        scopeUpdateEndRestartGroup.a(new c9.p_2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return MailListPopup.recomposeMailPopup(mails, expandedState, topPadding2, i, i2, (m_2) obj, ((Integer) obj2).intValue());
            }
        });
    }

    /**
     * Only sets the flag to false. Whether the popup goes away depends on what reads
     * expandedState.
     */
    private static final P8.C_2 collapse(s0_2 expandedState) {
        p_2.g(expandedState, "$expandedState");
        expandedState.setValue(Boolean.FALSE);
        return P8.C_2.a;
    }

    /**
     * Re-enters showMailPopup with the captured list, state and resolved padding.
     */
    private static final P8.C_2 recomposeMailPopup(List list, s0_2 mutableState, float f, int i, int i2, m_2 composer, int i3) {
        p_2.g(list, "$mails");
        p_2.g(mutableState, "$expandedState");
        showMailPopup(list, mutableState, f, composer, J0_2.a(i | 1), i2);
        return P8.C_2.a;
    }
}
