package app.task.model;

import P0.t0_2;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.q;

import app.editor.SeparatorLine;

import f0.O_2;
import f0.Q_2;
import f0.S_2;
import f0.f_2;

import h1.g_2;

import java.util.Collection;

import r0.f1_2;

import t1.k_2;

import task.AssetDetail;

import theme.ColorsKt;
import theme.FontsKt;

import app.frame.A1_2;
import app.frame.J0_2;
import app.frame.V0_2;
import app.frame.j_2;

public abstract class AssetDetailKt {
    /**
     * Renders one asset as a column: a top bar with the name and a close box, then a scrolling
     * list of labelled sections. The name section always appears; every other section appears only
     * when its field has content.
     */
    private static final void AssetDetailContent(AssetDetail assetDetail, c9.a_2 onClose, v0.m_2 parentComposer, int changed) {
        // Every s() below must be matched by an R() before this method returns: root, top bar,
        // close box and sections each open one, so four R() calls close them in total.
        v0.m_2 composer = parentComposer.q(230638497);
        androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_6;
        t0_2.a_2 color = t0_2.b;
        // The root column fills the area behind it with the same color that is used later for the
        // title text.
        androidx.compose.ui.d_2 rootModifier = q.h(b_2.b(modifier, color.f(), null, 2, null), 0.0F, 1, null);
        f0.a_2 arrangement = f0.a_2.a;
        f0.a_2.m_2 topArrangement = arrangement.h();
        I0.c_2.a_2 alignment = I0.c_2.a;
        f1.F_2 rootPolicy = f_2.a(topArrangement, alignment.k(), composer, 0);
        int rootHash = j_2.a(composer, 0);
        v0.y_2 rootLocals = composer.G();
        androidx.compose.ui.d_2 rootMaterialized = androidx.compose.ui.c_2.e(composer, rootModifier);
        g_2.a_2 node = g_2.S;
        c9.a_2 rootFactory = node.a();
        if (composer.v() == null) {
            j_2.c();
        }
        composer.s();
        if (composer.m()) {
            composer.u(rootFactory);
        } else {
            composer.I();
        }
        v0.m_2 rootUpdater = A1_2.a(composer);
        A1_2.c(rootUpdater, rootPolicy, node.c());
        A1_2.c(rootUpdater, rootLocals, node.e());
        c9.p_2 rootSetHash = node.b();
        // The stored hash is rewritten only when the node is new or the stored value differs from
        // rootHash. An unchanged hash leaves rootSetHash unapplied.
        if (rootUpdater.m() || !d9.p_2.b(rootUpdater.f(), rootHash)) {
            rootUpdater.K(rootHash);
            rootUpdater.A(rootHash, rootSetHash);
        }
        A1_2.c(rootUpdater, rootMaterialized, node.d());
        f0.h_2 columnScope = f0.i_2.a;
        // Top bar: title and close button
        androidx.compose.ui.d_2 topBarModifier = n_2.i(q.h(b_2.b(modifier, ColorsKt.getPrimary(), null, 2, null), 0.0F, 1, null), A1.h_2.o(8));
        I0.c_2.c_3 centerVertically = alignment.i();
        f1.F_2 topBarPolicy = O_2.b(arrangement.e(), centerVertically, composer, 54);
        int topBarHash = j_2.a(composer, 0);
        v0.y_2 topBarLocals = composer.G();
        androidx.compose.ui.d_2 topBarMaterialized = androidx.compose.ui.c_2.e(composer, topBarModifier);
        c9.a_2 topBarFactory = node.a();
        if (composer.v() == null) {
            j_2.c();
        }
        composer.s();
        if (composer.m()) {
            composer.u(topBarFactory);
        } else {
            composer.I();
        }
        v0.m_2 topBarUpdater = A1_2.a(composer);
        A1_2.c(topBarUpdater, topBarPolicy, node.c());
        A1_2.c(topBarUpdater, topBarLocals, node.e());
        c9.p_2 topBarSetHash = node.b();
        if (topBarUpdater.m() || !d9.p_2.b(topBarUpdater.f(), topBarHash)) {
            topBarUpdater.K(topBarHash);
            topBarUpdater.A(topBarHash, topBarSetHash);
        }
        A1_2.c(topBarUpdater, topBarMaterialized, node.d());
        S_2 rowScope = S_2.a;
        // buttonSize sizes both the leading box and the close box, so both ends of the row stay 42
        // wide. Change the two together.
        float buttonSize = 42;
        androidx.compose.foundation.layout.d_2.a(q.x(modifier, A1.h_2.o(buttonSize)), composer, 6);
        // The title takes weight 1.0F and receives 16 of padding, so it fills whatever the two
        // 42-wide boxes leave.
        androidx.compose.ui.d_2 titleModifier = Q_2.b(rowScope, n_2.k(modifier, A1.h_2.o(16), 0.0F, 2, null), 1.0F, false, 2, null);
        int titleAlign = z1.j_2.b.a();
        int titleOverflow = z1.t_2.a.b();
        k_2 fontFamily = FontsKt.getAppFont();
        t1.A_2 fontWeight = t1.A_2.b.d();
        long titleColor = color.f();
        long titleSize = A1.w_2.e(14);
        f1_2.b(assetDetail.getName(), titleModifier, titleColor, titleSize, null, fontWeight, fontFamily, 0L, null, z1.j_2.h(titleAlign), 0L, titleOverflow, false, 2, 0, null, null, composer, 200064,
                3120, 120208);
        androidx.compose.ui.d_2 closeModifier = q.s(q.u(modifier, A1.h_2.o(buttonSize), A1.h_2.o(buttonSize)), A1.h_2.o(buttonSize));
        composer.U(-315961158);
        // Bits 0x70 of changed belong to onClose. With changed=0, 0x00^0x30 = 48 > 32, so
        // composer.T(onClose) decides. With 0x20, the second clause gives true. With 0x10, 16 and
        // 32 both fail, so the value is false.
        boolean closeChanged = (changed & 0x70 ^ 0x30) > 32 && composer.T(onClose) || (changed & 0x30) == 32;
        Object rememberedClick = composer.f();
        // The click lambda is rebuilt only when onClose is flagged, or when the slot equals the
        // v0.m_2.a.a() marker. Otherwise the stored lambda is reused.
        if (closeChanged || rememberedClick == v0.m_2.a.a()) {
            rememberedClick = (c9.a_2) () -> dismiss(onClose);
            composer.K(rememberedClick);
        }
        c9.a_2 onCloseClick = (c9.a_2) rememberedClick;
        composer.J();
        androidx.compose.ui.d_2 clickableModifier = androidx.compose.foundation.d_2.d(closeModifier, false, null, null, onCloseClick, 7, null);
        f1.F_2 boxPolicy = androidx.compose.foundation.layout.d_2.h(alignment.e(), false);
        int boxHash = j_2.a(composer, 0);
        v0.y_2 boxLocals = composer.G();
        androidx.compose.ui.d_2 boxMaterialized = androidx.compose.ui.c_2.e(composer, clickableModifier);
        c9.a_2 boxFactory = node.a();
        if (composer.v() == null) {
            j_2.c();
        }
        composer.s();
        if (composer.m()) {
            composer.u(boxFactory);
        } else {
            composer.I();
        }
        v0.m_2 boxUpdater = A1_2.a(composer);
        A1_2.c(boxUpdater, boxPolicy, node.c());
        A1_2.c(boxUpdater, boxLocals, node.e());
        c9.p_2 boxSetHash = node.b();
        if (boxUpdater.m() || !d9.p_2.b(boxUpdater.f(), boxHash)) {
            boxUpdater.K(boxHash);
            boxUpdater.A(boxHash, boxSetHash);
        }
        A1_2.c(boxUpdater, boxMaterialized, node.d());
        androidx.compose.foundation.layout.f_2 boxScope = androidx.compose.foundation.layout.f_2.a;
        U0.c_2 closeIcon = k1.e_2.c(2131231007, composer, 0);
        float iconSize = 24;
        // The 24-wide icon sits inside the 42-wide clickable box, so the tap area is larger than
        // the icon.
        app.compose.focus.D_2.a(closeIcon, "", q.s(q.u(modifier, A1.h_2.o(iconSize), A1.h_2.o(iconSize)), A1.h_2.o(iconSize)), null, null, 0.0F, null, composer, 440,
                120);
        // These two R() calls close the close box and then the top bar row. Remove either one and
        // the sections would nest inside the top bar.
        composer.R();
        composer.R();
        // Scrollable list of the asset's fields
        androidx.compose.foundation.o_2 scrollState = androidx.compose.foundation.m_2.c(0, composer, 0, 1);
        // The sections column takes weight 1.0F inside the root column and scrolls with
        // scrollState. The top bar stays outside the scroll and does not move.
        androidx.compose.ui.d_2 sectionsModifier = androidx.compose.foundation.m_2.f(columnScope.a(q.h(modifier, 0.0F, 1, null), 1.0F, false), scrollState,
                false, null, false, 14, null);
        f1.F_2 sectionsPolicy = f_2.a(arrangement.h(), alignment.k(), composer, 0);
        int sectionsHash = j_2.a(composer, 0);
        v0.y_2 sectionsLocals = composer.G();
        androidx.compose.ui.d_2 sectionsMaterialized = androidx.compose.ui.c_2.e(composer, sectionsModifier);
        c9.a_2 sectionsFactory = node.a();
        if (composer.v() == null) {
            j_2.c();
        }
        composer.s();
        if (composer.m()) {
            composer.u(sectionsFactory);
        } else {
            composer.I();
        }
        v0.m_2 sectionsUpdater = A1_2.a(composer);
        A1_2.c(sectionsUpdater, sectionsPolicy, node.c());
        A1_2.c(sectionsUpdater, sectionsLocals, node.e());
        c9.p_2 sectionsSetHash = node.b();
        if (sectionsUpdater.m() || !d9.p_2.b(sectionsUpdater.f(), sectionsHash)) {
            sectionsUpdater.K(sectionsHash);
            sectionsUpdater.A(sectionsHash, sectionsSetHash);
        }
        A1_2.c(sectionsUpdater, sectionsMaterialized, node.d());
        // The name section has no emptiness check, so it appears even when the name is empty.
        InformSectionKt.InformItemColumn(k1.i_2.a(2131951720, composer, 0), D0.c_2.e(-1976663227, true, new c9.q() {
            public final void invoke(f0.h_2 $this$InformItemColumn, v0.m_2 itemComposer, int itemChanged) {
                d9.p_2.g($this$InformItemColumn, "$this$InformItemColumn");
                // 0x51 masks bits 0, 4 and 6. Only the exact value 16 together with t() takes the
                // early return through C(); any other combination emits the text.
                if ((itemChanged & 0x51) == 16 && itemComposer.t()) {
                    itemComposer.C();
                    return;
                }
                androidx.compose.ui.d_2.a_2 textModifier = androidx.compose.ui.d_2.a_6;
                int textAlign = z1.j_2.b.f();
                f1_2.b(assetDetail.getName(), textModifier, 0L, 0L, null, null, null, 0L, null, z1.j_2.h(textAlign), 0L, 0, false, 0, 0, null, null,
                        itemComposer, 48, 0, 130556);
            }

            @Override
            public Object invoke(Object scope, Object itemComposer, Object itemChanged) {
                invoke((f0.h_2) scope, (v0.m_2) itemComposer, ((Number) itemChanged).intValue());
                return P8.C_2.a;
            }
        }, composer, 54), composer, 48);
        // Each optional section sits between U() and J() with its own key, and J() runs whether or
        // not the if body runs. Keep the if inside the pair.
        composer.U(-315930261);
        // An empty description removes the whole section, including its label and its separator.
        if (assetDetail.getDescription().length() > 0) {
            InformSectionKt.InformItemColumn(k1.i_2.a(2131951719, composer, 0), D0.c_2.e(157878026, true, new c9.q() {
                public final void invoke(f0.h_2 $this$InformItemColumn, v0.m_2 itemComposer, int itemChanged) {
                    d9.p_2.g($this$InformItemColumn, "$this$InformItemColumn");
                    if ((itemChanged & 0x51) == 16 && itemComposer.t()) {
                        itemComposer.C();
                        return;
                    }
                    androidx.compose.ui.d_2.a_2 textModifier = androidx.compose.ui.d_2.a_6;
                    int textAlign = z1.j_2.b.f();
                    f1_2.b(assetDetail.getDescription(), textModifier, 0L, 0L, null, null, null, 0L, null, z1.j_2.h(textAlign), 0L, 0, false, 0, 0, null,
                            null, itemComposer, 48, 0, 130556);
                }

                @Override
                public Object invoke(Object scope, Object itemComposer, Object itemChanged) {
                    invoke((f0.h_2) scope, (v0.m_2) itemComposer, ((Number) itemChanged).intValue());
                    return P8.C_2.a;
                }
            }, composer, 54), composer, 48);
        }
        composer.J();
        composer.U(-315917178);
        if (assetDetail.getCost().length() > 0) {
            InformSectionKt.InformItemColumn(k1.i_2.a(2131951717, composer, 0), D0.c_2.e(195928115, true, new c9.q() {
                public final void invoke(f0.h_2 $this$InformItemColumn, v0.m_2 itemComposer, int itemChanged) {
                    d9.p_2.g($this$InformItemColumn, "$this$InformItemColumn");
                    if ((itemChanged & 0x51) == 16 && itemComposer.t()) {
                        itemComposer.C();
                        return;
                    }
                    androidx.compose.ui.d_2.a_2 textModifier = androidx.compose.ui.d_2.a_6;
                    int textAlign = z1.j_2.b.f();
                    f1_2.b(assetDetail.getCost(), textModifier, 0L, 0L, null, null, null, 0L, null, z1.j_2.h(textAlign), 0L, 0, false, 0, 0, null,
                            null, itemComposer, 48, 0, 130556);
                }

                @Override
                public Object invoke(Object scope, Object itemComposer, Object itemChanged) {
                    invoke((f0.h_2) scope, (v0.m_2) itemComposer, ((Number) itemChanged).intValue());
                    return P8.C_2.a;
                }
            }, composer, 54), composer, 48);
        }
        composer.J();
        composer.U(-315904285);
        if (assetDetail.getProperties().length() > 0) {
            InformSectionKt.InformItemColumn(k1.i_2.a(2131951718, composer, 0), D0.c_2.e(1147759954, true, new c9.q() {
                public final void invoke(f0.h_2 $this$InformItemColumn, v0.m_2 itemComposer, int itemChanged) {
                    d9.p_2.g($this$InformItemColumn, "$this$InformItemColumn");
                    if ((itemChanged & 0x51) == 16 && itemComposer.t()) {
                        itemComposer.C();
                        return;
                    }
                    androidx.compose.ui.d_2.a_2 textModifier = androidx.compose.ui.d_2.a_6;
                    int textAlign = z1.j_2.b.f();
                    f1_2.b(assetDetail.getProperties(), textModifier, 0L, 0L, null, null, null, 0L, null, z1.j_2.h(textAlign), 0L, 0, false, 0, 0, null,
                            null, itemComposer, 48, 0, 130556);
                }

                @Override
                public Object invoke(Object scope, Object itemComposer, Object itemChanged) {
                    invoke((f0.h_2) scope, (v0.m_2) itemComposer, ((Number) itemChanged).intValue());
                    return P8.C_2.a;
                }
            }, composer, 54), composer, 48);
        }
        composer.J();
        composer.U(-315891525);
        // Contacts are tested as a Collection, so an empty list hides the section. A list of empty
        // strings still shows it.
        if (!((Collection) assetDetail.getContacts()).isEmpty()) {
            InformSectionKt.InformItemColumn(k1.i_2.a(2131951721, composer, 0), D0.c_2.e(2099591793, true, new c9.q() {
                public final void invoke(f0.h_2 $this$InformItemColumn, v0.m_2 itemComposer, int itemChanged) {
                    d9.p_2.g($this$InformItemColumn, "$this$InformItemColumn");
                    if ((itemChanged & 0x51) == 16 && itemComposer.t()) {
                        itemComposer.C();
                        return;
                    }
                    androidx.compose.ui.d_2.a_2 textModifier = androidx.compose.ui.d_2.a_6;
                    // Contacts are passed with ", " as the separator argument. Unlike the other
                    // sections, no text alignment is set here, which is why the flag constant
                    // differs (131068, not 130556).
                    f1_2.b(Q8.t_2.c0((Iterable) assetDetail.getContacts(), ", ", null, null, 0, null, null, 62, null), textModifier, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, itemComposer, 48, 0, 131068);
                }

                @Override
                public Object invoke(Object scope, Object itemComposer, Object itemChanged) {
                    invoke((f0.h_2) scope, (v0.m_2) itemComposer, ((Number) itemChanged).intValue());
                    return P8.C_2.a;
                }
            }, composer, 54), composer, 48);
        }
        composer.J();
        // A separator ends the scrolling list after the last shown section.
        SeparatorLine.Separator(null, 0L, 4, composer, 384, 3);
        // These two R() calls close the sections column and then the root column, matching the
        // first two s() calls.
        composer.R();
        composer.R();
        // The restart lambda captures assetDetail, onClose and the original changed value, not any
        // flags computed during this call.
        V0_2 scopeUpdate = composer.x();
        if (scopeUpdate != null) {
            scopeUpdate.a((nextComposer, force) -> restartAssetDetailContent(assetDetail, onClose, changed, (v0.m_2) nextComposer, (Integer) force));
        }
    }

    /**
     * This is the close box click handler. It only forwards to onClose and returns the unit value.
     */
    private static final P8.C_2 dismiss(c9.a_2 onClose) {
        d9.p_2.g(onClose, "$onClose");
        onClose.invoke();
        return P8.C_2.a;
    }

    /**
     * This is re-entry for a restart. It passes changed with bit 0 set through J0_2.a, and force
     * is not used.
     */
    private static final P8.C_2 restartAssetDetailContent(AssetDetail assetDetail, c9.a_2 onClose, int changed, v0.m_2 composer, int force) {
        d9.p_2.g(assetDetail, "$assetDetail");
        d9.p_2.g(onClose, "$onClose");
        AssetDetailContent(assetDetail, onClose, composer, J0_2.a(changed | 1));
        return P8.C_2.a;
    }

    /**
     * This is the public entry point. It forwards every argument unchanged.
     */
    public static final void AssetDetail(AssetDetail assetDetail, c9.a_2 onClose, v0.m_2 composer, int changed) {
        AssetDetailContent(assetDetail, onClose, composer, changed);
    }
}
