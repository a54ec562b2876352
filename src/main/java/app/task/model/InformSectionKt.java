/*
 * Supplies labelled blocks for detail screens. InformItemColumn puts a bold label with a trailing
 * colon above the caller's content in one column. InformItem puts the label beside an end-aligned
 * content column in a row. LabeledInformSection forwards to InformItemColumn. Both builders
 * compute a dirty mask from changed, skip when title and content are reported unchanged, and
 * otherwise emit their nodes, invoke content inside them and append a SeparatorLine.Separator.
 * Each then registers a restart lambda that re-enters with the force bit set.
 */
package app.task.model;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.n_2;

import kotlin.jvm.functions.Function3;

import app.editor.SeparatorLine;

import androidx.compose.foundation.layout.RowKt;
import f0.Q_2;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.node.ComposeUiNode;

import r0.f1_2;

import androidx.compose.ui.text.font.FontFamily;

import theme.ColorsKt;
import theme.FontsKt;

import app.frame.A1_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;

/**
 * Stateless holder of static composables; nothing is shared between calls except through the
 * Composer.
 */
public abstract class InformSectionKt {
    /** A labelled section of the member cards: the same column as InformItemColumn. */
    public static final void LabeledInformSection(String title, Function3 content, Composer parentComposer, int changed) {
        // changed is forwarded as is; both methods put title in the first flag slot and content in
        // the second, so the caller's bits keep their meaning.
        InformItemColumn(title, content, parentComposer, changed);
    }

    /**
     * content is invoked with the ColumnScope inside the column, between the label and the endNode
     * that closes the column.
     */
    public static final void InformItemColumn(String title, Function3 content, Composer parentComposer, int changed) {
        int dirty = changed;
        d9.p_2.g(title, "title");
        d9.p_2.g(content, "content");
        Composer composer = parentComposer.startRestartGroup(1304945950);
        // Bits 1–3 (mask 14) describe title. When the caller left them at 0, the composer is
        // asked, and 4 (changed) or 2 (same) is ORed in.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        }
        // Bits 4–6 (mask 112) describe content. changedInstance compares the lambda instance and
        // gives 32 when changed or 16 when the same.
        if ((changed & 112) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // Mask 91 keeps the force bit plus the title and content flags. Only title same (2) plus
        // content same (16) gives 18, and then the block skips if the composer is skipping. For
        // example, changed 0 with both unchanged yields 18, while changed 1 yields 19, so the
        // block runs.
        if ((dirty & 91) != 18 || !composer.getSkipping()) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddedModifier = n_2.j(androidx.compose.foundation.layout.q.h(modifier, 0.0F, 1, null), A1.h_2.o(16), A1.h_2.o(8));
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = A1_2.a(composer);
            A1_2.c(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            A1_2.c(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 columnSetHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !d9.p_2.b(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            A1_2.c(columnUpdater, columnMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            FontFamily fontFamily = FontsKt.getAppFont();
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            long labelColor = ColorsKt.getPrimary();
            long labelSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
            // The label is the title followed by a colon, such as "Client" becoming "Client:", in
            // bold, the primary color, 13 sp and the app font.
            f1_2.b(title + ":", modifier, labelColor, labelSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130960);
            // Because & binds tighter than |, this is 6 | (dirty & 0x70): content's own change
            // bits are forwarded together with the constant 6.
            content.invoke(columnScope, composer, 6 | dirty & 0x70);
            // The column is closed before the separator, so the separator becomes a sibling after
            // the column rather than its last child.
            composer.endNode();
            SeparatorLine.Separator(null, 0L, 0, composer, 0, 7);
        } else {
            // Nothing is emitted; the previous label, content and separator stay as they were.
            composer.skipToGroupEnd();
        }
        // Registered on both paths, so a later invalidation re-enters with the original changed,
        // title and content.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((nextComposer, force) -> restartInformItemColumn(title, content, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * ORs in bit 0, the force flag, before updateChangedFlags, then calls InformItemColumn again
     * with the captured title and content.
     */
    private static final kotlin.Unit restartInformItemColumn(String title, Function3 content, int changed, Composer composer, int force) {
        d9.p_2.g(title, "$title");
        d9.p_2.g(content, "$content");
        InformItemColumn(title, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Row variant: the label sits on the left without a colon, the content column is to its right,
     * and a separator follows. The dirty computation and skip rule match InformItemColumn.
     */
    public static final void InformItem(String title, Function3 content, Composer parentComposer, int changed) {
        int dirty;
        d9.p_2.g(title, "title");
        d9.p_2.g(content, "content");
        Composer composer = parentComposer.startRestartGroup(1693659150);
        if ((changed & 14) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 91) != 18 || !composer.getSkipping()) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddedModifier = n_2.j(androidx.compose.foundation.layout.q.h(modifier, 0.0F, 1, null), A1.h_2.o(16), A1.h_2.o(8));
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // SpaceBetween with vertical centering, over two children: the label and the content
            // column.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), centerVertically, composer, 54);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = A1_2.a(composer);
            A1_2.c(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            A1_2.c(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 rowSetHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !d9.p_2.b(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, rowSetHash);
            }
            A1_2.c(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Fixed-width label on the left, content column on the right
            androidx.compose.ui.Modifier labelModifier = androidx.compose.foundation.layout.q.s(modifier, A1.h_2.o(100));
            FontFamily fontFamily = FontsKt.getAppFont();
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            // dirty & 0xe forwards title's change bits next to the constant flags, so an unchanged
            // title is reported as unchanged to this call.
            f1_2.b(title, labelModifier, ColorsKt.getPrimary(), androidx.compose.ui.unit.TextUnitKt.getSp(13), null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, dirty & 0xe | 0x30c30, 0, 130960);
            androidx.compose.ui.Modifier weightModifier = Q_2.b(rowScope, modifier, 1.0F, false, 2, null);
            // Named start but holds getEnd(), so each child of the content column aligns to the
            // end edge.
            Alignment.Horizontal start = alignment.getEnd();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), start, composer, 48);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weightModifier);
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = A1_2.a(composer);
            A1_2.c(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            A1_2.c(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 columnSetHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !d9.p_2.b(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            A1_2.c(columnUpdater, columnMaterialized, node.getSetModifier());
            // Content runs inside the inner column, with the same flag forwarding as in
            // InformItemColumn.
            content.invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer, 6 | dirty & 0x70);
            // The two endNode calls close the inner column and then the row, in that order; the
            // separator after them is a sibling of the row.
            composer.endNode();
            composer.endNode();
            SeparatorLine.Separator(null, 0L, 0, composer, 0, 7);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((nextComposer, force) -> restartInformItem(title, content, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Same restart path as restartInformItemColumn: it re-enters InformItem with the force bit
     * set.
     */
    private static final kotlin.Unit restartInformItem(String title, Function3 content, int changed, Composer composer, int force) {
        d9.p_2.g(title, "$title");
        d9.p_2.g(content, "$content");
        InformItem(title, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
