package app.taskdetail;

import I0.c_2;

import M0.e_2;

import P0.t0_2;

import Q8.t_2;

import app.editor.SeparatorLine;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.q;
import androidx.compose.ui.d_2;
import androidx.compose.ui.window.s_2;

import d9.p_2;

import f0.O_2;
import f0.Q_2;
import f0.S_2;
import f0.f_2;

import app.history.HistoryVisitor;

import r0.f1_2;
import r0.j0_2;

import theme.AppColors;
import theme.AppFonts;

import app.frame.A1_2;
import app.frame.J0_2;
import app.frame.V0_2;
import app.frame.m_2;
import app.frame.s0_2;
import app.frame.y_2;

import java.util.Iterator;
import java.util.List;

/**
 * Holds the visitor popup composable and the two private functions its lambdas call back into.
 */
public abstract class VisitorMenuKt {
    // Popup listing the visitors; it is closed by the close icon or by a tap outside of it.
    public static final void showVisitorMenu(final List visitors, final s0_2 expandedState, float menuOffset, m_2 composer, final int changed, final int defaults) {
        p_2.g(visitors, "visitors");
        p_2.g(expandedState, "expandedState");
        m_2 restartComposer = composer.q(-1433094802);
        // Bit 4 of defaults marks menuOffset as not supplied, and then 32 dp is used instead of
        // the passed value.
        float menuOffset2 = (defaults & 4) != 0 ? A1.h_2.o(32) : menuOffset;
        s_2 popupProperties = new s_2(false, false, true, false, 11, null);
        restartComposer.U(-324040629);
        // The remembered dismiss callback is rebuilt when the state argument changed.
        boolean invalid = ((changed & 112) ^ 48) > 32 && restartComposer.T(expandedState) || (changed & 48) == 32;
        Object onDismiss = restartComposer.f();
        // The callback is built only when invalid is true or the cached slot still holds the
        // m_2.a.a() marker; otherwise the cached instance is reused.
        if (invalid || onDismiss == m_2.a.a()) {
            onDismiss = new c9.a_2() {
                @Override
                public final Object invoke() {
                    return VisitorMenuKt.collapseMenu(expandedState);
                }
            };
            restartComposer.K(onDismiss);
        }
        restartComposer.J();
        androidx.compose.ui.window.c_2.c(null, 0L, (c9.a_2) onDismiss, popupProperties, D0.c_2.e(1079820331, true, new c9.p_2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                content((m_2) obj, ((Number) obj2).intValue());
                return P8.C_2.a;
            }

            public final void content(m_2 composer2, int changed2) {
                // On this early path nothing below is emitted and C() is called instead.
                if ((changed2 & 11) == 2 && composer2.t()) {
                    composer2.C();
                    return;
                }
                d_2.a_2 modifier = d_2.a_6;
                // Order matters: the outer spacing, with menuOffset2 on top, comes before the
                // clip, background and border, so it stays outside the rounded card.
                d_2 modifier2 = n_2.m(modifier, A1.h_2.o(8), menuOffset2, A1.h_2.o(8), 0.0f, 8, null);
                d_2 modifier3 = q.h(modifier2, 0.0f, 1, null);
                d_2 modifier4 = androidx.compose.foundation.b_2.b(e_2.a(modifier3, j0.g_2.c(A1.h_2.o(8))), t0_2.b.f(), null, 2, null);
                d_2 modifierBorder = b0.e_2.f(modifier4, A1.h_2.o(1), AppColors.borderColor(), j0.g_2.c(A1.h_2.o(8)));
                d_2 modifier5 = n_2.j(modifierBorder, A1.h_2.o(5), A1.h_2.o(5));
                d_2 modifier6 = I0.m_2.a(modifier5, 1.0f);
                final List visitors2 = visitors;
                final s0_2 expandedState2 = expandedState;
                f0.a_2 arrangement = f0.a_2.a;
                f0.a_2.m_2 vertical = arrangement.h();
                c_2.a_2 alignment = c_2.a;
                f1.F_2 measurePolicyColumn = f_2.a(vertical, alignment.k(), composer2, 0);
                int currentCompositeKeyHash = v0.j_2.a(composer2, 0);
                y_2 localMap = composer2.G();
                d_2 modifier7 = androidx.compose.ui.c_2.e(composer2, modifier6);
                h1.g_2.a_2 composeNodeCompanion = h1.g_2.S;
                c9.a_2 factoryAction = composeNodeCompanion.a();
                // The same node setup runs for the column, the header row and each visitor row.
                // Start the node, create it when inserting or reuse it otherwise, then set the
                // measure policy, locals, key hash and modifier in that order.
                if (composer2.v() == null) {
                    v0.j_2.c();
                }
                composer2.s();
                if (composer2.m()) {
                    composer2.u(factoryAction);
                } else {
                    composer2.I();
                }
                m_2 updater = A1_2.a(composer2);
                A1_2.c(updater, measurePolicyColumn, composeNodeCompanion.c());
                A1_2.c(updater, localMap, composeNodeCompanion.e());
                c9.p_2 setCompositeKeyHash = composeNodeCompanion.b();
                // The key hash is written only for a new node or when the stored value differs, so
                // an unchanged node is not rewritten.
                if (updater.m() || !p_2.b(updater.f(), Integer.valueOf(currentCompositeKeyHash))) {
                    updater.K(Integer.valueOf(currentCompositeKeyHash));
                    updater.A(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                }
                A1_2.c(updater, modifier7, composeNodeCompanion.d());
                f0.i_2 columnScope = f0.i_2.a;
                d_2 modifier8 = q.h(modifier, 0.0f, 1, null);
                c_2.c_3 centerVertically = alignment.i();
                f1.F_2 measurePolicyHeader = O_2.b(arrangement.e(), centerVertically, composer2, 54);
                int headerKeyHash = v0.j_2.a(composer2, 0);
                y_2 headerLocalMap = composer2.G();
                d_2 headerModifier = androidx.compose.ui.c_2.e(composer2, modifier8);
                c9.a_2 headerFactory = composeNodeCompanion.a();
                if (composer2.v() == null) {
                    v0.j_2.c();
                }
                composer2.s();
                if (composer2.m()) {
                    composer2.u(headerFactory);
                } else {
                    composer2.I();
                }
                m_2 headerUpdater = A1_2.a(composer2);
                A1_2.c(headerUpdater, measurePolicyHeader, composeNodeCompanion.c());
                A1_2.c(headerUpdater, headerLocalMap, composeNodeCompanion.e());
                c9.p_2 setHeaderKeyHash = composeNodeCompanion.b();
                if (headerUpdater.m() || !p_2.b(headerUpdater.f(), Integer.valueOf(headerKeyHash))) {
                    headerUpdater.K(Integer.valueOf(headerKeyHash));
                    headerUpdater.A(Integer.valueOf(headerKeyHash), setHeaderKeyHash);
                }
                A1_2.c(headerUpdater, headerModifier, composeNodeCompanion.d());
                S_2 headerScope = S_2.a;
                f1_2.b(k1.i_2.a(2131951970, composer2, 0), modifier, AppColors.titleColor(), 0L, null, t1.A_2.b.a(), AppFonts.fontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196656, 0, 130968);
                U0.c_2 closePainter = k1.e_2.c(2131231007, composer2, 0);
                composer2.U(-1959332056);
                // Same caching rule as onDismiss. Both callbacks end in collapseMenu, so the close
                // icon and a tap outside the popup have the same effect.
                boolean stateChanged = composer2.T(expandedState2);
                Object onCloseClick = composer2.f();
                if (stateChanged || onCloseClick == m_2.a.a()) {
                    onCloseClick = new c9.a_2() {
                        @Override
                        public final Object invoke() {
                            return VisitorMenuKt.collapseMenu(expandedState2);
                        }
                    };
                    composer2.K(onCloseClick);
                }
                composer2.J();
                d_2 modifier9 = androidx.compose.foundation.d_2.d(modifier, false, null, null, (c9.a_2) onCloseClick, 7, null);
                // The click modifier is applied before the size, so the click target is the 18 dp
                // icon itself.
                d_2 modifier10 = q.u(modifier9, A1.h_2.o(18), A1.h_2.o(18));
                // index counts the visitors drawn so far and is compared with the last index to
                // decide on separators.
                int index = 0;
                app.compose.focus.D_2.a(closePainter, "", q.s(modifier10, A1.h_2.o(18)), null, null, 0.0f, null, composer2, 56, 120);
                composer2.R();
                composer2.U(651056843);
                // An empty list shows only the header, because every row and separator comes from
                // this loop.
                Iterator<Object> it = visitors2.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = index + 1;
                    // index is negative only after wrapping past Integer.MAX_VALUE, and in that
                    // case t_2.u() is called.
                    if (index < 0) {
                        t_2.u();
                    }
                    HistoryVisitor visitor = (HistoryVisitor) next;
                    f0.a_2 arrangement2 = f0.a_2.a;
                    c_2.c_3 centerAlignmentRow = c_2.a.i();
                    f1.F_2 measurePolicyRow = O_2.b(arrangement2.e(), centerAlignmentRow, composer2, 54);
                    int currentCompositeKeyHash2 = v0.j_2.a(composer2, 0);
                    y_2 localMap2 = composer2.G();
                    d_2 modifier11 = androidx.compose.ui.c_2.e(composer2, n_2.k(q.h(modifier, 0.0f, 1, null), A1.h_2.o(4), 0.0f, 2, null));
                    h1.g_2.a_2 composeNodeCompanion2 = h1.g_2.S;
                    c9.a_2 factoryAction2 = composeNodeCompanion2.a();
                    if (composer2.v() == null) {
                        v0.j_2.c();
                    }
                    composer2.s();
                    if (composer2.m()) {
                        composer2.u(factoryAction2);
                    } else {
                        composer2.I();
                    }
                    m_2 updater2 = A1_2.a(composer2);
                    A1_2.c(updater2, measurePolicyRow, composeNodeCompanion2.c());
                    A1_2.c(updater2, localMap2, composeNodeCompanion2.e());
                    c9.p_2 setCompositeKeyHash2 = composeNodeCompanion2.b();
                    if (updater2.m() || !p_2.b(updater2.f(), Integer.valueOf(currentCompositeKeyHash2))) {
                        updater2.K(Integer.valueOf(currentCompositeKeyHash2));
                        updater2.A(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
                    }
                    A1_2.c(updater2, modifier11, composeNodeCompanion2.d());
                    S_2 rowScope = S_2.a;
                    composer2.U(1828943488);
                    // Only liked visitors get a 24 dp icon in the accent color, with 8 dp after
                    // it. Other rows have no placeholder, so their name starts at the row edge.
                    if (visitor.isLiked()) {
                        U0.c_2 likedPainter = k1.e_2.c(2131231044, composer2, 0);
                        d_2 modifier12 = n_2.m(q.t(modifier, A1.h_2.o(24)), 0.0f, 0.0f, A1.h_2.o(8), 0.0f, 11, null);
                        j0_2.a(likedPainter, "", modifier12, AppColors.accentColor(), composer2, 440, 0);
                    }
                    composer2.J();
                    // Name and date share the rest of the row 70 to 30; the date uses textAlign.
                    d_2 modifier13 = Q_2.b(rowScope, modifier, 0.7f, false, 2, null);
                    f1_2.b(visitor.getUserName(), modifier13, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131068);
                    d_2 modifier14 = Q_2.b(rowScope, modifier, 0.3f, false, 2, null);
                    int textAlign = z1.j_2.b.b();
                    f1_2.b(visitor.getDate(), modifier14, 0L, 0L, null, null, null, 0L, null, z1.j_2.h(textAlign), 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 130556);
                    composer2.R();
                    composer2.U(651089007);
                    // No separator after the last visitor.
                    if (index != t_2.m(visitors2)) {
                        SeparatorLine.Separator(n_2.k(modifier, 0.0f, A1.h_2.o(2), 1, null), 0L, 0, composer2, 6, 6);
                    }
                    composer2.J();
                    index = nextIndex;
                }
                composer2.J();
                composer2.R();
            }
        }, restartComposer, 54), restartComposer, 27648, 3);
        // When a restart scope exists, it reruns showVisitorMenu with the same arguments and the
        // already resolved offset.
        V0_2 scopeUpdate = restartComposer.x();
        if (scopeUpdate != null) {
            scopeUpdate.a(new c9.p_2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return VisitorMenuKt.relayVisitorMenu(visitors, expandedState, menuOffset2, changed, defaults, (m_2) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Both dismiss paths only write false to expandedState.
     */
    private static final P8.C_2 collapseMenu(s0_2 expandedState) {
        p_2.g(expandedState, "$expandedState");
        expandedState.setValue(false);
        return P8.C_2.a;
    }

    /**
     * Re-entry point: changed gets bit 1 set and defaults is passed unchanged, so a defaulted
     * offset resolves to 32 dp again.
     */
    private static final P8.C_2 relayVisitorMenu(List visitors, s0_2 expandedState, float menuOffset, int changed, int defaults, m_2 composer, int changed2) {
        p_2.g(visitors, "$visitors");
        p_2.g(expandedState, "$expandedState");
        showVisitorMenu(visitors, expandedState, menuOffset, composer, J0_2.a(changed | 1), defaults);
        return P8.C_2.a;
    }
}
