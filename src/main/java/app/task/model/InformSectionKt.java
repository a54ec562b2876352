package app.task.model;

import I0.c_2;

import androidx.compose.foundation.layout.n_2;

import c9.q;

import app.editor.SeparatorLine;

import f0.O_2;
import f0.Q_2;
import f0.S_2;
import f0.f_2;

import h1.g_2;

import r0.f1_2;

import t1.k_2;

import theme.ColorsKt;
import theme.FontsKt;

import app.frame.A1_2;
import app.frame.J0_2;
import app.frame.V0_2;
import app.frame.j_2;

public abstract class InformSectionKt {
    /**
     * Shows "title:" in a label above content, inside a full-width column padded 16 and 8, and
     * then draws a separator.
     */
    public static final void InformItemColumn(String title, q content, v0.m_2 parentComposer, int changed) {
        int dirty = changed;
        d9.p_2.g(title, "title");
        d9.p_2.g(content, "content");
        v0.m_2 composer = parentComposer.q(1304945950);
        // Bits 1 to 3 of changed belong to title. When they are 0, composer.T(title) chooses 4 or
        // 2.
        if ((changed & 14) == 0) {
            dirty = (composer.T(title) ? 4 : 2) | changed;
        }
        // Bits 4 to 6 belong to content. When they are 0, composer.k(content) chooses 32 or 16.
        if ((changed & 112) == 0) {
            dirty |= composer.k(content) ? 32 : 16;
        }
        // 91 masks bits 0, 1, 3, 4 and 6. Only title=2 together with content=16 (2|16 = 18) and
        // t() takes the C() branch instead of laying out.
        if ((dirty & 91) != 18 || !composer.t()) {
            androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_6;
            androidx.compose.ui.d_2 paddedModifier = n_2.j(androidx.compose.foundation.layout.q.h(modifier, 0.0F, 1, null), A1.h_2.o(16), A1.h_2.o(8));
            f1.F_2 columnPolicy = f_2.a(f0.a_2.a.h(), c_2.a.k(), composer, 0);
            int columnHash = j_2.a(composer, 0);
            v0.y_2 columnLocals = composer.G();
            androidx.compose.ui.d_2 columnMaterialized = androidx.compose.ui.c_2.e(composer, paddedModifier);
            g_2.a_2 node = g_2.S;
            c9.a_2 columnFactory = node.a();
            if (composer.v() == null) {
                j_2.c();
            }
            composer.s();
            if (composer.m()) {
                composer.u(columnFactory);
            } else {
                composer.I();
            }
            v0.m_2 columnUpdater = A1_2.a(composer);
            A1_2.c(columnUpdater, columnPolicy, node.c());
            A1_2.c(columnUpdater, columnLocals, node.e());
            c9.p_2 columnSetHash = node.b();
            if (columnUpdater.m() || !d9.p_2.b(columnUpdater.f(), columnHash)) {
                columnUpdater.K(columnHash);
                columnUpdater.A(columnHash, columnSetHash);
            }
            A1_2.c(columnUpdater, columnMaterialized, node.d());
            f0.i_2 columnScope = f0.i_2.a;
            k_2 fontFamily = FontsKt.getAppFont();
            t1.A_2 fontWeight = t1.A_2.b.a();
            long labelColor = ColorsKt.getPrimary();
            long labelSize = A1.w_2.e(13);
            // The label string is built here as title + ":", so the constant 199728 carries no
            // title bits taken from dirty.
            f1_2.b(title + ":", modifier, labelColor, labelSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130960);
            // The 6 fills the scope slot. dirty & 0x70 passes content's own bits through in the
            // same position it had here.
            content.invoke(columnScope, composer, 6 | dirty & 0x70);
            composer.R();
            // The separator comes after R(), so it sits outside the padded column and spans its
            // full width.
            SeparatorLine.Separator(null, 0L, 0, composer, 0, 7);
        } else {
            composer.C();
        }
        V0_2 scopeUpdate = composer.x();
        if (scopeUpdate != null) {
            scopeUpdate.a((nextComposer, force) -> restartInformItemColumn(title, content, changed, (v0.m_2) nextComposer, (Integer) force));
        }
    }

    private static final P8.C_2 restartInformItemColumn(String title, q content, int changed, v0.m_2 composer, int force) {
        d9.p_2.g(title, "$title");
        d9.p_2.g(content, "$content");
        InformItemColumn(title, content, composer, J0_2.a(changed | 1));
        return P8.C_2.a;
    }

    /**
     * Lays out a row: a 100-wide title label, then a weighted column for content, then a separator
     * below the row.
     */
    public static final void InformItem(String title, q content, v0.m_2 parentComposer, int changed) {
        int dirty;
        d9.p_2.g(title, "title");
        d9.p_2.g(content, "content");
        v0.m_2 composer = parentComposer.q(1693659150);
        if ((changed & 14) == 0) {
            dirty = (composer.T(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.k(content) ? 32 : 16;
        }
        // This uses the same 91/18 test as InformItemColumn, built from the same bit slots for
        // title and content.
        if ((dirty & 91) != 18 || !composer.t()) {
            androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_6;
            androidx.compose.ui.d_2 paddedModifier = n_2.j(androidx.compose.foundation.layout.q.h(modifier, 0.0F, 1, null), A1.h_2.o(16), A1.h_2.o(8));
            c_2.a_2 alignment = c_2.a;
            c_2.c_3 centerVertically = alignment.i();
            f0.a_2 arrangement = f0.a_2.a;
            f1.F_2 rowPolicy = O_2.b(arrangement.e(), centerVertically, composer, 54);
            int rowHash = j_2.a(composer, 0);
            v0.y_2 rowLocals = composer.G();
            androidx.compose.ui.d_2 rowMaterialized = androidx.compose.ui.c_2.e(composer, paddedModifier);
            g_2.a_2 node = g_2.S;
            c9.a_2 rowFactory = node.a();
            if (composer.v() == null) {
                j_2.c();
            }
            composer.s();
            if (composer.m()) {
                composer.u(rowFactory);
            } else {
                composer.I();
            }
            v0.m_2 rowUpdater = A1_2.a(composer);
            A1_2.c(rowUpdater, rowPolicy, node.c());
            A1_2.c(rowUpdater, rowLocals, node.e());
            c9.p_2 rowSetHash = node.b();
            if (rowUpdater.m() || !d9.p_2.b(rowUpdater.f(), rowHash)) {
                rowUpdater.K(rowHash);
                rowUpdater.A(rowHash, rowSetHash);
            }
            A1_2.c(rowUpdater, rowMaterialized, node.d());
            S_2 rowScope = S_2.a;
            // Fixed-width label on the left, content column on the right
            androidx.compose.ui.d_2 labelModifier = androidx.compose.foundation.layout.q.s(modifier, A1.h_2.o(100));
            k_2 fontFamily = FontsKt.getAppFont();
            t1.A_2 fontWeight = t1.A_2.b.a();
            f1_2.b(title, labelModifier, ColorsKt.getPrimary(), A1.w_2.e(13), null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, dirty & 0xe | 0x30c30, 0, 130960);
            // Weight 1.0F gives the content column all the width left after the 100-wide label.
            androidx.compose.ui.d_2 weightModifier = Q_2.b(rowScope, modifier, 1.0F, false, 2, null);
            c_2.b_2 start = alignment.j();
            f1.F_2 columnPolicy = f_2.a(arrangement.h(), start, composer, 48);
            int columnHash = j_2.a(composer, 0);
            v0.y_2 columnLocals = composer.G();
            androidx.compose.ui.d_2 columnMaterialized = androidx.compose.ui.c_2.e(composer, weightModifier);
            c9.a_2 columnFactory = node.a();
            if (composer.v() == null) {
                j_2.c();
            }
            composer.s();
            if (composer.m()) {
                composer.u(columnFactory);
            } else {
                composer.I();
            }
            v0.m_2 columnUpdater = A1_2.a(composer);
            A1_2.c(columnUpdater, columnPolicy, node.c());
            A1_2.c(columnUpdater, columnLocals, node.e());
            c9.p_2 columnSetHash = node.b();
            if (columnUpdater.m() || !d9.p_2.b(columnUpdater.f(), columnHash)) {
                columnUpdater.K(columnHash);
                columnUpdater.A(columnHash, columnSetHash);
            }
            A1_2.c(columnUpdater, columnMaterialized, node.d());
            content.invoke(f0.i_2.a, composer, 6 | dirty & 0x70);
            composer.R();
            // Two R() calls close the content column and then the row. The separator that follows
            // is therefore below the row, not inside it.
            composer.R();
            SeparatorLine.Separator(null, 0L, 0, composer, 0, 7);
        } else {
            composer.C();
        }
        V0_2 scopeUpdate = composer.x();
        if (scopeUpdate != null) {
            scopeUpdate.a((nextComposer, force) -> restartInformItem(title, content, changed, (v0.m_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Rebuilds on restart with the captured title and content and changed | 1. force is not used.
     */
    private static final P8.C_2 restartInformItem(String title, q content, int changed, v0.m_2 composer, int force) {
        d9.p_2.g(title, "$title");
        d9.p_2.g(content, "$content");
        InformItem(title, content, composer, J0_2.a(changed | 1));
        return P8.C_2.a;
    }
}
