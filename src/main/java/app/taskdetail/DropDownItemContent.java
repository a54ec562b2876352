package app.taskdetail;

import A1.d_2;

import app.editor.DropDownItemComposables;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.ui.layout.e_2;

import c9.l_2;
import c9.p_2;

import d9.q;

import g0.c_2;

import java.util.List;

import ru.valridex.intradesk.common.data.model.DropDownList;

import app.frame.A1_2;
import app.frame.m_2;
import app.frame.s0_2;
import app.frame.y_2;

/**
 * Draws the entry at a given index inside a box whose size is reported to HeightUpdateListener.
 */
public final class DropDownItemContent extends q implements c9.r_2 {
    final List items;
    final d_2 density;
    final s0_2 maxHeightDp;
    /**
     * Used only for HeightUpdateListener's count check. The shown caller passes the same list as
     * items.
     */
    final List allItems;
    final l_2 onClick;
    final String filter;
    final p_2 onLoadAvatar;

    public DropDownItemContent(List list, d_2 density, s0_2 maxHeightDp, List list2, l_2 onClick, String filter, p_2 onLoadAvatar) {
        super(4);
        this.items = list;
        this.density = density;
        this.maxHeightDp = maxHeightDp;
        this.allItems = list2;
        this.onClick = onClick;
        this.filter = filter;
        this.onLoadAvatar = onLoadAvatar;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((c_2) obj, ((Number) obj2).intValue(), (m_2) obj3, ((Number) obj4).intValue());
        return P8.C_2.a;
    }

    /**
     * i is the entry index and must lie within items.
     */
    public final void invoke(c_2 lazyItemScope, int i, m_2 composer, int i2) {
        int i3;
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.T(lazyItemScope) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.h(i) ? 32 : 16;
        }
        // The body runs unless the change bits equal 146 and composer.t() holds. In that case
        // composer.C() is called and nothing is drawn.
        if ((i3 & 147) != 146 || !composer.t()) {
            if (v0.p_2.J()) {
                v0.p_2.S(-632812321, i3, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
            }
            DropDownList item = (DropDownList) this.items.get(i);
            composer.U(670868432);
            // Every entry attaches a listener that writes the same shared state. The stored height
            // therefore follows whichever entry reported last.
            androidx.compose.ui.d_2 modifierOnGloballyPositioned = e_2.a(androidx.compose.ui.d_2.a_6, new HeightUpdateListener(this.density, this.maxHeightDp, this.allItems));
            I0.c_2 topStart = I0.c_2.a.o();
            f1.F_2 measurePolicyRememberBoxMeasurePolicy = androidx.compose.foundation.layout.d_2.h(topStart, false);
            int currentCompositeKeyHash = v0.j_2.a(composer, 0);
            y_2 compositionScope = composer.G();
            androidx.compose.ui.d_2 modifierMaterialize = androidx.compose.ui.c_2.e(composer, modifierOnGloballyPositioned);
            h1.g_2.a_2 companion = h1.g_2.S;
            c9.a_2 constructor = companion.a();
            if (composer.v() == null) {
                v0.j_2.c();
            }
            // The node steps run in a fixed order: open, create or reuse, then set the policy,
            // scope, key hash and modifier. The R() after the content closes the node.
            composer.s();
            if (composer.m()) {
                composer.u(constructor);
            } else {
                composer.I();
            }
            m_2 composerConstructor = A1_2.a(composer);
            A1_2.c(composerConstructor, measurePolicyRememberBoxMeasurePolicy, companion.c());
            A1_2.c(composerConstructor, compositionScope, companion.e());
            p_2 function2 = companion.b();
            // The key hash is written only on insert, or when it differs from the stored value.
            if (composerConstructor.m() || !d9.p_2.b(composerConstructor.f(), currentCompositeKeyHash)) {
                composerConstructor.K(currentCompositeKeyHash);
                composerConstructor.A(currentCompositeKeyHash, function2);
            }
            A1_2.c(composerConstructor, modifierMaterialize, companion.d());
            f_2 boxScopeInstance = f_2.a;
            DropDownItemComposables.renderUserItem(item, false, this.onClick, null, false, this.filter, false, null, this.onLoadAvatar, composer, DropDownList.MAX_DEPTH | 0x8186000, 138);
            composer.R();
            // This closes the group opened with U(670868432). It must come after R() so that the
            // node sits inside that group.
            composer.J();
            if (v0.p_2.J()) {
                v0.p_2.R();
            }
            return;
        }
        composer.C();
    }
}
