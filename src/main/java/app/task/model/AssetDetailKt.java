/*
 * Builds the asset detail screen by emitting Compose nodes directly through the Composer. The
 * layout is a root column that holds a top bar row (a spacer Box, the asset name and a clickable
 * close Box), then a column given a ScrollState and the remaining height, then a separator.
 * AssetDetail is the public entry and passes straight to AssetDetailContent. Every node is opened
 * with startReusableNode, set up with its measure policy, composition locals, key hash and
 * modifier, and closed with endNode in strict nesting order. The sections come from
 * InformSectionKt.InformItemColumn: the name section always appears, and there is one more section
 * for each non-empty optional field. A click on the close Box runs onClose through dismiss, and
 * restartAssetDetailContent re-enters the screen when its scope is invalidated.
 */
package app.task.model;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import P0.t0_2;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.q;

import app.editor.SeparatorLine;

import androidx.compose.foundation.layout.RowKt;
import f0.Q_2;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.node.ComposeUiNode;

import java.util.Collection;

import r0.f1_2;

import androidx.compose.ui.text.font.FontFamily;

import app.task.AssetDetail;

import theme.ColorsKt;
import theme.FontsKt;

import app.frame.A1_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;

/**
 * Only static members; the class holds no state, so everything a call uses arrives through its
 * parameters or the Composer.
 */
public abstract class AssetDetailKt {
    /**
     * Unlike InformItemColumn, this method builds no dirty mask and never calls skipToGroupEnd, so
     * each run of its group re-emits every node. changed is read only around the onClose remember
     * step and is otherwise handed unchanged to the restart lambda.
     */
    private static final void AssetDetailContent(AssetDetail assetDetail, kotlin.jvm.functions.Function0 onClose, Composer parentComposer, int changed) {
        // The fixed group key lets the slot table match this group with its previous run;
        // endRestartGroup closes it at the end, after every node opened inside has been ended.
        Composer composer = parentComposer.startRestartGroup(230638497);
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        // color is used twice: color.f() feeds the root modifier here and later sets the title
        // text color.
        t0_2.a_2 color = t0_2.b;
        androidx.compose.ui.Modifier rootModifier = q.h(b_2.b(modifier, color.f(), null, 2, null), 0.0F, 1, null);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = arrangement.getTop();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        // Root column: children stack from the top and align to the start edge.
        androidx.compose.ui.layout.MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(topArrangement, alignment.getStart(), composer, 0);
        int rootHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier rootMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rootModifier);
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 rootFactory = node.getConstructor();
        // This is checked before each node is opened: when getApplier() is null, invalidApplier()
        // is called before startReusableNode.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // Opens the root node. On first composition getInserting() is true and a new node comes
        // from the ComposeUiNode constructor; on later passes useNode() reuses the node already at
        // this position. Each startReusableNode in this method is paired with a later endNode, in
        // reverse order.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rootFactory);
        } else {
            composer.useNode();
        }
        // The updater pairs each value with its ComposeUiNode setter: the measure policy, the
        // resolved composition locals and, last, the materialized modifier. The same sequence
        // repeats for every node below.
        Composer rootUpdater = A1_2.a(composer);
        A1_2.c(rootUpdater, rootPolicy, node.getSetMeasurePolicy());
        A1_2.c(rootUpdater, rootLocals, node.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 rootSetHash = node.getSetCompositeKeyHash();
        // The key hash is applied only when the node is new or d9.p_2.b(remembered, rootHash)
        // returns false. The new hash is stored first, so the next pass compares against it.
        if (rootUpdater.getInserting() || !d9.p_2.b(rootUpdater.rememberedValue(), rootHash)) {
            rootUpdater.updateRememberedValue(rootHash);
            rootUpdater.apply(rootHash, rootSetHash);
        }
        A1_2.c(rootUpdater, rootMaterialized, node.getSetModifier());
        // Kept for columnScope.weight on the sections column, which is built inside this root
        // column.
        androidx.compose.foundation.layout.ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // Top bar: title and close button
        androidx.compose.ui.Modifier topBarModifier = n_2.i(q.h(b_2.b(modifier, ColorsKt.getPrimary(), null, 2, null), 0.0F, 1, null), A1.h_2.o(8));
        androidx.compose.ui.Alignment.Vertical centerVertically = alignment.getCenterVertically();
        // SpaceBetween with vertical centering, over three children: the empty spacer Box, the
        // title and the clickable close Box.
        androidx.compose.ui.layout.MeasurePolicy topBarPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), centerVertically, composer, 54);
        int topBarHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap topBarLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier topBarMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, topBarModifier);
        kotlin.jvm.functions.Function0 topBarFactory = node.getConstructor();
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(topBarFactory);
        } else {
            composer.useNode();
        }
        Composer topBarUpdater = A1_2.a(composer);
        A1_2.c(topBarUpdater, topBarPolicy, node.getSetMeasurePolicy());
        A1_2.c(topBarUpdater, topBarLocals, node.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 topBarSetHash = node.getSetCompositeKeyHash();
        if (topBarUpdater.getInserting() || !d9.p_2.b(topBarUpdater.rememberedValue(), topBarHash)) {
            topBarUpdater.updateRememberedValue(topBarHash);
            topBarUpdater.apply(topBarHash, topBarSetHash);
        }
        A1_2.c(topBarUpdater, topBarMaterialized, node.getSetModifier());
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Shared by the spacer Box and the close Box, so both ends of the bar get the same 42 size
        // through A1.h_2.o.
        float buttonSize = 42;
        // An empty Box with no content; it only takes up room before the title, as the row's first
        // child.
        androidx.compose.foundation.layout.BoxKt.Box(q.x(modifier, A1.h_2.o(buttonSize)), composer, 6);
        androidx.compose.ui.Modifier titleModifier = Q_2.b(rowScope, n_2.k(modifier, A1.h_2.o(16), 0.0F, 2, null), 1.0F, false, 2, null);
        int titleAlign = z1.j_2.b.a();
        int titleOverflow = z1.t_2.a.b();
        FontFamily fontFamily = FontsKt.getAppFont();
        androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
        long titleColor = color.f();
        long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
        // Bar title: assetDetail.getName() with titleColor, 14 sp, medium weight and the app font.
        // The same name appears again in the first section below.
        f1_2.b(assetDetail.getName(), titleModifier, titleColor, titleSize, null, fontWeight, fontFamily, 0L, null, z1.j_2.h(titleAlign), 0L, titleOverflow, false, 2, 0, null, null, composer, 200064,
                3120, 120208);
        // The close area uses buttonSize in each of the three size calls, matching the spacer Box
        // at the other end of the row.
        androidx.compose.ui.Modifier closeModifier = q.s(q.u(modifier, A1.h_2.o(buttonSize), A1.h_2.o(buttonSize)), A1.h_2.o(buttonSize));
        // The replace group with its own key gives the remembered click lambda a fixed slot
        // position, whatever else this method emits.
        composer.startReplaceGroup(-315961158);
        // closeChanged marks onClose as changed, either from the caller's flag bits for its slot
        // (0x30 within 0x70) or from composer.changed(onClose).
        boolean closeChanged = (changed & 0x70 ^ 0x30) > 32 && composer.changed(onClose) || (changed & 0x30) == 32;
        Object rememberedClick = composer.rememberedValue();
        // The remembered lambda is rebuilt only when onClose changed or the slot is still empty on
        // first composition. Otherwise the earlier Function0 instance is reused, so the clickable
        // modifier gets the same click handler across recompositions.
        if (closeChanged || rememberedClick == Composer.Companion.getEmpty()) {
            rememberedClick = (kotlin.jvm.functions.Function0) () -> dismiss(onClose);
            composer.updateRememberedValue(rememberedClick);
        }
        kotlin.jvm.functions.Function0 onCloseClick = (kotlin.jvm.functions.Function0) rememberedClick;
        composer.endReplaceGroup();
        // onCloseClick is attached to closeModifier, so the whole buttonSize area of the close Box
        // takes the click, not just the icon.
        androidx.compose.ui.Modifier clickableModifier = androidx.compose.foundation.d_2.d(closeModifier, false, null, null, onCloseClick, 7, null);
        // Centers the icon inside the close Box; false leaves minimum constraints unpropagated to
        // the child.
        androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
        int boxHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickableModifier);
        kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(boxFactory);
        } else {
            composer.useNode();
        }
        Composer boxUpdater = A1_2.a(composer);
        A1_2.c(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
        A1_2.c(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 boxSetHash = node.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !d9.p_2.b(boxUpdater.rememberedValue(), boxHash)) {
            boxUpdater.updateRememberedValue(boxHash);
            boxUpdater.apply(boxHash, boxSetHash);
        }
        A1_2.c(boxUpdater, boxMaterialized, node.getSetModifier());
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        androidx.compose.ui.graphics.painter.Painter closeIcon = k1.e_2.c(2131231007, composer, 0);
        float iconSize = 24;
        // Icon at iconSize 24 inside the 42 close Box, with an empty content description string.
        androidx.compose.foundation.ImageKt.Image(closeIcon, "", q.s(q.u(modifier, A1.h_2.o(iconSize), A1.h_2.o(iconSize)), A1.h_2.o(iconSize)), null, null, 0.0F, null, composer, 440,
                120);
        // The first endNode closes the close Box and the second closes the top bar row. This makes
        // the sections column that follows a sibling of the bar inside the root column.
        composer.endNode();
        composer.endNode();
        // Scrollable list of the asset's fields
        androidx.compose.foundation.ScrollState scrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
        // weight(…, 1.0F, false) on the root ColumnScope gives the sections column the height left
        // after the top bar; scrollState is passed to m_2.f together with it.
        androidx.compose.ui.Modifier sectionsModifier = androidx.compose.foundation.m_2.f(columnScope.weight(q.h(modifier, 0.0F, 1, null), 1.0F, false), scrollState,
                false, null, false, 14, null);
        androidx.compose.ui.layout.MeasurePolicy sectionsPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
        int sectionsHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap sectionsLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier sectionsMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, sectionsModifier);
        kotlin.jvm.functions.Function0 sectionsFactory = node.getConstructor();
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(sectionsFactory);
        } else {
            composer.useNode();
        }
        Composer sectionsUpdater = A1_2.a(composer);
        A1_2.c(sectionsUpdater, sectionsPolicy, node.getSetMeasurePolicy());
        A1_2.c(sectionsUpdater, sectionsLocals, node.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 sectionsSetHash = node.getSetCompositeKeyHash();
        if (sectionsUpdater.getInserting() || !d9.p_2.b(sectionsUpdater.rememberedValue(), sectionsHash)) {
            sectionsUpdater.updateRememberedValue(sectionsHash);
            sectionsUpdater.apply(sectionsHash, sectionsSetHash);
        }
        A1_2.c(sectionsUpdater, sectionsMaterialized, node.getSetModifier());
        // The name section is always emitted, outside any replace group, because its presence does
        // not depend on data. Its content lambda captures assetDetail and is remembered under its
        // own key.
        InformSectionKt.InformItemColumn(k1.i_2.a(2131951720, composer, 0), ComposableLambdaKt.rememberComposableLambda(-1976663227, true, new kotlin.jvm.functions.Function3() {
            public final void invoke(androidx.compose.foundation.layout.ColumnScope $this$InformItemColumn, Composer itemComposer, int itemChanged) {
                d9.p_2.g($this$InformItemColumn, "$this$InformItemColumn");
                // 0x51 includes bit 0, so a forced call never skips. Otherwise the block skips
                // when the selected bits equal 16 and the composer allows skipping, which keeps
                // the previous text.
                if ((itemChanged & 0x51) == 16 && itemComposer.getSkipping()) {
                    itemComposer.skipToGroupEnd();
                    return;
                }
                androidx.compose.ui.Modifier.Companion textModifier = androidx.compose.ui.Modifier.Companion;
                int textAlign = z1.j_2.b.f();
                // textAlign here comes from z1.j_2.b.f(), whereas the bar title used z1.j_2.b.a().
                f1_2.b(assetDetail.getName(), textModifier, 0L, 0L, null, null, null, 0L, null, z1.j_2.h(textAlign), 0L, 0, false, 0, 0, null, null,
                        itemComposer, 48, 0, 130556);
            }

            @Override
            public Object invoke(Object scope, Object itemComposer, Object itemChanged) {
                invoke((androidx.compose.foundation.layout.ColumnScope) scope, (Composer) itemComposer, ((Number) itemChanged).intValue());
                return kotlin.Unit.INSTANCE;
            }
        }, composer, 54), composer, 48);
        // Each optional section sits in its own replace group with a distinct key, so showing or
        // hiding one does not shift the slots of the sections after it. An empty description
        // (length 0) leaves only the empty group.
        composer.startReplaceGroup(-315930261);
        if (assetDetail.getDescription().length() > 0) {
            InformSectionKt.InformItemColumn(k1.i_2.a(2131951719, composer, 0), ComposableLambdaKt.rememberComposableLambda(157878026, true, new kotlin.jvm.functions.Function3() {
                public final void invoke(androidx.compose.foundation.layout.ColumnScope $this$InformItemColumn, Composer itemComposer, int itemChanged) {
                    d9.p_2.g($this$InformItemColumn, "$this$InformItemColumn");
                    if ((itemChanged & 0x51) == 16 && itemComposer.getSkipping()) {
                        itemComposer.skipToGroupEnd();
                        return;
                    }
                    androidx.compose.ui.Modifier.Companion textModifier = androidx.compose.ui.Modifier.Companion;
                    int textAlign = z1.j_2.b.f();
                    f1_2.b(assetDetail.getDescription(), textModifier, 0L, 0L, null, null, null, 0L, null, z1.j_2.h(textAlign), 0L, 0, false, 0, 0, null,
                            null, itemComposer, 48, 0, 130556);
                }

                @Override
                public Object invoke(Object scope, Object itemComposer, Object itemChanged) {
                    invoke((androidx.compose.foundation.layout.ColumnScope) scope, (Composer) itemComposer, ((Number) itemChanged).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }, composer, 54), composer, 48);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-315917178);
        // The client section follows the same rule and is omitted when getClient() is empty.
        if (assetDetail.getClient().length() > 0) {
            InformSectionKt.InformItemColumn(k1.i_2.a(2131951717, composer, 0), ComposableLambdaKt.rememberComposableLambda(195928115, true, new kotlin.jvm.functions.Function3() {
                public final void invoke(androidx.compose.foundation.layout.ColumnScope $this$InformItemColumn, Composer itemComposer, int itemChanged) {
                    d9.p_2.g($this$InformItemColumn, "$this$InformItemColumn");
                    if ((itemChanged & 0x51) == 16 && itemComposer.getSkipping()) {
                        itemComposer.skipToGroupEnd();
                        return;
                    }
                    androidx.compose.ui.Modifier.Companion textModifier = androidx.compose.ui.Modifier.Companion;
                    int textAlign = z1.j_2.b.f();
                    f1_2.b(assetDetail.getClient(), textModifier, 0L, 0L, null, null, null, 0L, null, z1.j_2.h(textAlign), 0L, 0, false, 0, 0, null,
                            null, itemComposer, 48, 0, 130556);
                }

                @Override
                public Object invoke(Object scope, Object itemComposer, Object itemChanged) {
                    invoke((androidx.compose.foundation.layout.ColumnScope) scope, (Composer) itemComposer, ((Number) itemChanged).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }, composer, 54), composer, 48);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-315904285);
        // The address section is omitted when getAddress() is empty.
        if (assetDetail.getAddress().length() > 0) {
            InformSectionKt.InformItemColumn(k1.i_2.a(2131951718, composer, 0), ComposableLambdaKt.rememberComposableLambda(1147759954, true, new kotlin.jvm.functions.Function3() {
                public final void invoke(androidx.compose.foundation.layout.ColumnScope $this$InformItemColumn, Composer itemComposer, int itemChanged) {
                    d9.p_2.g($this$InformItemColumn, "$this$InformItemColumn");
                    if ((itemChanged & 0x51) == 16 && itemComposer.getSkipping()) {
                        itemComposer.skipToGroupEnd();
                        return;
                    }
                    androidx.compose.ui.Modifier.Companion textModifier = androidx.compose.ui.Modifier.Companion;
                    int textAlign = z1.j_2.b.f();
                    f1_2.b(assetDetail.getAddress(), textModifier, 0L, 0L, null, null, null, 0L, null, z1.j_2.h(textAlign), 0L, 0, false, 0, 0, null,
                            null, itemComposer, 48, 0, 130556);
                }

                @Override
                public Object invoke(Object scope, Object itemComposer, Object itemChanged) {
                    invoke((androidx.compose.foundation.layout.ColumnScope) scope, (Composer) itemComposer, ((Number) itemChanged).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }, composer, 54), composer, 48);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-315891525);
        // Tags need a non-empty collection; a list holding a single empty string still passes this
        // check and produces a section.
        if (!((Collection) assetDetail.getTags()).isEmpty()) {
            InformSectionKt.InformItemColumn(k1.i_2.a(2131951721, composer, 0), ComposableLambdaKt.rememberComposableLambda(2099591793, true, new kotlin.jvm.functions.Function3() {
                public final void invoke(androidx.compose.foundation.layout.ColumnScope $this$InformItemColumn, Composer itemComposer, int itemChanged) {
                    d9.p_2.g($this$InformItemColumn, "$this$InformItemColumn");
                    if ((itemChanged & 0x51) == 16 && itemComposer.getSkipping()) {
                        itemComposer.skipToGroupEnd();
                        return;
                    }
                    androidx.compose.ui.Modifier.Companion textModifier = androidx.compose.ui.Modifier.Companion;
                    // The tags list goes through Q8.t_2.c0 with ", " as its second argument.
                    // Unlike the other sections, no alignment value is passed.
                    f1_2.b(Q8.t_2.c0((Iterable) assetDetail.getTags(), ", ", null, null, 0, null, null, 62, null), textModifier, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, itemComposer, 48, 0, 131068);
                }

                @Override
                public Object invoke(Object scope, Object itemComposer, Object itemChanged) {
                    invoke((androidx.compose.foundation.layout.ColumnScope) scope, (Composer) itemComposer, ((Number) itemChanged).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }, composer, 54), composer, 48);
        }
        composer.endReplaceGroup();
        // Emitted inside the scrolling column, so it scrolls along after the last section instead
        // of staying fixed below the list.
        SeparatorLine.Separator(null, 0L, 4, composer, 384, 3);
        // Closes the sections column and then the root column, the two nodes still open.
        composer.endNode();
        composer.endNode();
        // endRestartGroup returns null when the runtime keeps no restart scope. Otherwise the
        // lambda lets it re-run just this screen with the same assetDetail and onClose.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((nextComposer, force) -> restartAssetDetailContent(assetDetail, onClose, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Body of the close click: it invokes onClose and returns Unit to fit the Function0 stored in
     * the remembered slot. It runs on each click, not during composition.
     */
    private static final kotlin.Unit dismiss(kotlin.jvm.functions.Function0 onClose) {
        d9.p_2.g(onClose, "$onClose");
        onClose.invoke();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * changed | 1 sets bit 0, the force flag, before updateChangedFlags adjusts the remaining bits
     * for the re-entered call.
     */
    private static final kotlin.Unit restartAssetDetailContent(AssetDetail assetDetail, kotlin.jvm.functions.Function0 onClose, int changed, Composer composer, int force) {
        d9.p_2.g(assetDetail, "$assetDetail");
        d9.p_2.g(onClose, "$onClose");
        AssetDetailContent(assetDetail, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Public entry with the same parameters; it opens no group of its own and passes changed
     * straight through.
     */
    public static final void AssetDetail(AssetDetail assetDetail, kotlin.jvm.functions.Function0 onClose, Composer composer, int changed) {
        AssetDetailContent(assetDetail, onClose, composer, changed);
    }
}
