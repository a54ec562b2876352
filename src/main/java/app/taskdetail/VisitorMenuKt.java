/*
 * Shows a popup that lists HistoryVisitor entries under a header row holding a title and a close
 * image. showVisitorMenu builds one column inside the popup content: the header, then one row per
 * visitor with an optional liked icon, the user name and the date, with separators between rows.
 * Both the popup dismiss and the close image call collapseMenu, which only writes false to
 * expandedState; showVisitorMenu never reads that state, so the caller decides whether the menu is
 * shown. relayVisitorMenu re-enters showVisitorMenu whenever Compose restarts the scope.
 */
package app.taskdetail;

import androidx.compose.runtime.ComposablesKt;
import D0.ComposableLambdaKt;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.draw.ClipKt;

import P0.t0_2;

import kotlin.collections.CollectionsKt;

import app.editor.SeparatorLine;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.q;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import d9.p_2;

import androidx.compose.foundation.layout.RowKt;
import f0.Q_2;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import app.history.HistoryVisitor;

import r0.f1_2;
import r0.j0_2;

import theme.AppColors;
import theme.AppFonts;

import app.frame.A1_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members; showVisitorMenu is the public entry point, and the two private
 * helpers serve its callbacks.
 */
public abstract class VisitorMenuKt {
    // Popup listing the visitors; it is closed by the close icon or by a tap outside of it.
    public static final void showVisitorMenu(final List visitors, final MutableState expandedState, float menuOffset, Composer composer, final int changed, final int defaults) {
        // visitors and expandedState go through p_2.g before the restart group opens; menuOffset
        // is a primitive and gets no such call.
        p_2.g(visitors, "visitors");
        p_2.g(expandedState, "expandedState");
        // The restart group opened here is closed by endRestartGroup below, and everything
        // composed between the two calls is re-run as one unit on recomposition.
        Composer restartComposer = composer.startRestartGroup(-1433094802);
        // Bit 4 of defaults marks menuOffset as not supplied. With defaults = 4 the offset becomes
        // A1.h_2.o(32); with defaults = 0 the caller's value is kept. Both the content lambda and
        // the restart callback use the resolved menuOffset2.
        float menuOffset2 = (defaults & 4) != 0 ? A1.h_2.o(32) : menuOffset;
        PopupProperties popupProperties = new PopupProperties(false, true, true, true);
        restartComposer.startReplaceGroup(-324040629);
        // The remembered dismiss callback is rebuilt when the state argument changed.
        boolean invalid = ((changed & 112) ^ 48) > 32 && restartComposer.changed(expandedState) || (changed & 48) == 32;
        Object onDismiss = restartComposer.rememberedValue();
        // Composer.Companion.getEmpty() marks a slot that was never written, so the first
        // composition always builds and stores the callback.
        if (invalid || onDismiss == Composer.Companion.getEmpty()) {
            onDismiss = new kotlin.jvm.functions.Function0() {
                @Override
                public final Object invoke() {
                    // Dismissal only writes false to expandedState; whether the popup goes away
                    // depends on the caller reading that state.
                    return VisitorMenuKt.collapseMenu(expandedState);
                }
            };
            restartComposer.updateRememberedValue(onDismiss);
        }
        restartComposer.endReplaceGroup();
        // The content is wrapped by rememberComposableLambda under a fixed key, so the same lambda
        // instance is kept across recompositions; it captures visitors, expandedState and
        // menuOffset2.
        androidx.compose.ui.window.c_2.c(null, 0L, (kotlin.jvm.functions.Function0) onDismiss, popupProperties, ComposableLambdaKt.rememberComposableLambda(1079820331, true, new kotlin.jvm.functions.Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                content((Composer) obj, ((Number) obj2).intValue());
                return kotlin.Unit.INSTANCE;
            }

            public final void content(Composer composer2, int changed2) {
                // Mask 11 keeps bits 0, 1 and 3 of changed2. Only the value 2 (bit 1 alone),
                // together with a skipping composer, lets the body be skipped; changed2 = 3 still
                // recomposes because bit 0 is set.
                if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                Modifier.Companion modifier = Modifier.Companion;
                // Modifiers apply in chain order: n_2.m takes menuOffset2 as its second argument,
                // followed by q.h, ClipKt.clip, b_2.b, b0.e_2.f, n_2.j and finally zIndex 1.0f on
                // the outer node. Reordering the chain changes how they combine.
                Modifier modifier2 = n_2.m(modifier, A1.h_2.o(8), menuOffset2, A1.h_2.o(8), 0.0f, 8, null);
                Modifier modifier3 = q.h(modifier2, 0.0f, 1, null);
                Modifier modifier4 = androidx.compose.foundation.b_2.b(ClipKt.clip(modifier3, j0.g_2.c(A1.h_2.o(8))), t0_2.b.f(), null, 2, null);
                Modifier modifierBorder = b0.e_2.f(modifier4, A1.h_2.o(1), AppColors.borderColor(), j0.g_2.c(A1.h_2.o(8)));
                Modifier modifier5 = n_2.j(modifierBorder, A1.h_2.o(5), A1.h_2.o(5));
                Modifier modifier6 = androidx.compose.ui.ZIndexModifierKt.zIndex(modifier5, 1.0f);
                final List visitors2 = visitors;
                final MutableState expandedState2 = expandedState;
                androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                androidx.compose.foundation.layout.Arrangement.Vertical vertical = arrangement.getTop();
                Alignment.Companion alignment = Alignment.Companion;
                // The outer column stacks its children from the top and aligns them to the start
                // edge; its node is opened below and closed by the last endNode of this lambda.
                androidx.compose.ui.layout.MeasurePolicy measurePolicyColumn = ColumnKt.columnMeasurePolicy(vertical, alignment.getStart(), composer2, 0);
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                Modifier modifier7 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifier6);
                androidx.compose.ui.node.ComposeUiNode.Companion composeNodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                kotlin.jvm.functions.Function0 factoryAction = composeNodeCompanion.getConstructor();
                // An applier must exist before any node is emitted; ComposablesKt.invalidApplier
                // is called when none is present.
                if (composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                // On first insertion a new node is created from the ComposeUiNode constructor,
                // while later compositions reuse the existing node through useNode, so the setters
                // below must run in both cases.
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(factoryAction);
                } else {
                    composer2.useNode();
                }
                Composer updater = A1_2.a(composer2);
                A1_2.c(updater, measurePolicyColumn, composeNodeCompanion.getSetMeasurePolicy());
                A1_2.c(updater, localMap, composeNodeCompanion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 setCompositeKeyHash = composeNodeCompanion.getSetCompositeKeyHash();
                // The composite key hash is pushed to the node only on insertion or when it
                // differs from the remembered value, which avoids redundant updates on
                // recomposition.
                if (updater.getInserting() || !p_2.b(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                    updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                }
                A1_2.c(updater, modifier7, composeNodeCompanion.getSetModifier());
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                Modifier modifier8 = q.h(modifier, 0.0f, 1, null);
                Alignment.Vertical centerVertically = alignment.getCenterVertically();
                // The header row uses SpaceBetween with two children, so the title sits at the
                // start edge and the close image at the end, both centred vertically.
                androidx.compose.ui.layout.MeasurePolicy measurePolicyHeader = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), centerVertically, composer2, 54);
                int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap headerLocalMap = composer2.getCurrentCompositionLocalMap();
                Modifier headerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifier8);
                kotlin.jvm.functions.Function0 headerFactory = composeNodeCompanion.getConstructor();
                if (composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(headerFactory);
                } else {
                    composer2.useNode();
                }
                Composer headerUpdater = A1_2.a(composer2);
                A1_2.c(headerUpdater, measurePolicyHeader, composeNodeCompanion.getSetMeasurePolicy());
                A1_2.c(headerUpdater, headerLocalMap, composeNodeCompanion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 setHeaderKeyHash = composeNodeCompanion.getSetCompositeKeyHash();
                if (headerUpdater.getInserting() || !p_2.b(headerUpdater.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                    headerUpdater.updateRememberedValue(Integer.valueOf(headerKeyHash));
                    headerUpdater.apply(Integer.valueOf(headerKeyHash), setHeaderKeyHash);
                }
                A1_2.c(headerUpdater, headerModifier, composeNodeCompanion.getSetModifier());
                RowScopeInstance headerScope = RowScopeInstance.INSTANCE;
                // The title string from k1.i_2.a is passed to f1_2.b with AppColors.titleColor(),
                // bold FontWeight and AppFonts.fontFamily(); the trailing ints are positional and
                // must match that argument list.
                f1_2.b(k1.i_2.a(2131951970, composer2, 0), modifier, AppColors.titleColor(), 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), AppFonts.fontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196656, 0, 130968);
                androidx.compose.ui.graphics.painter.Painter closePainter = k1.e_2.c(2131231007, composer2, 0);
                composer2.startReplaceGroup(-1959332056);
                // The close-click callback is rebuilt only when composer2.changed reports a
                // different expandedState2; otherwise the remembered instance is reused.
                boolean stateChanged = composer2.changed(expandedState2);
                Object onCloseClick = composer2.rememberedValue();
                if (stateChanged || onCloseClick == Composer.Companion.getEmpty()) {
                    onCloseClick = new kotlin.jvm.functions.Function0() {
                        @Override
                        public final Object invoke() {
                            return VisitorMenuKt.collapseMenu(expandedState2);
                        }
                    };
                    composer2.updateRememberedValue(onCloseClick);
                }
                composer2.endReplaceGroup();
                // onCloseClick goes to androidx.compose.foundation.d_2.d, so this callback and the
                // popup's dismiss callback both end in collapseMenu.
                Modifier modifier9 = androidx.compose.foundation.d_2.d(modifier, false, null, null, (kotlin.jvm.functions.Function0) onCloseClick, 7, null);
                Modifier modifier10 = q.u(modifier9, A1.h_2.o(18), A1.h_2.o(18));
                // index counts visitors for the separator rule below; it starts at zero and
                // advances at the end of each pass.
                int index = 0;
                androidx.compose.foundation.ImageKt.Image(closePainter, "", q.s(modifier10, A1.h_2.o(18)), null, null, 0.0f, null, composer2, 56, 120);
                // Closes the header row node, so the visitor rows that follow become children of
                // the outer column.
                composer2.endNode();
                // The loop sits inside a replace group so the number of rows can change between
                // compositions without shifting later slots.
                composer2.startReplaceGroup(651056843);
                Iterator<Object> it = visitors2.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = index + 1;
                    // index can only turn negative through Int overflow after Integer.MAX_VALUE
                    // items, and CollectionsKt.throwIndexOverflow is called in that case.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    // Each element is cast to HistoryVisitor, so an element of any other type
                    // throws ClassCastException here.
                    HistoryVisitor visitor = (HistoryVisitor) next;
                    androidx.compose.foundation.layout.Arrangement arrangement2 = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    Alignment.Vertical centerAlignmentRow = Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy measurePolicyRow = RowKt.rowMeasurePolicy(arrangement2.getSpaceBetween(), centerAlignmentRow, composer2, 54);
                    int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                    // Each row gets q.h and then n_2.k with A1.h_2.o(4) as its second argument,
                    // and materializeModifier resolves the chain for the node.
                    Modifier modifier11 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, n_2.k(q.h(modifier, 0.0f, 1, null), A1.h_2.o(4), 0.0f, 2, null));
                    androidx.compose.ui.node.ComposeUiNode.Companion composeNodeCompanion2 = androidx.compose.ui.node.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 factoryAction2 = composeNodeCompanion2.getConstructor();
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factoryAction2);
                    } else {
                        composer2.useNode();
                    }
                    Composer updater2 = A1_2.a(composer2);
                    A1_2.c(updater2, measurePolicyRow, composeNodeCompanion2.getSetMeasurePolicy());
                    A1_2.c(updater2, localMap2, composeNodeCompanion2.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setCompositeKeyHash2 = composeNodeCompanion2.getSetCompositeKeyHash();
                    if (updater2.getInserting() || !p_2.b(updater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                        updater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                        updater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
                    }
                    A1_2.c(updater2, modifier11, composeNodeCompanion2.getSetModifier());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // The liked icon sits in its own replace group, so when visitor.isLiked
                    // changes between compositions only this group's content is inserted or
                    // removed.
                    composer2.startReplaceGroup(1828943488);
                    if (visitor.isLiked()) {
                        androidx.compose.ui.graphics.painter.Painter likedPainter = k1.e_2.c(2131231044, composer2, 0);
                        Modifier modifier12 = n_2.m(q.t(modifier, A1.h_2.o(24)), 0.0f, 0.0f, A1.h_2.o(8), 0.0f, 11, null);
                        // The liked painter is passed to j0_2.a together with
                        // AppColors.accentColor() and an empty description.
                        j0_2.a(likedPainter, "", modifier12, AppColors.accentColor(), composer2, 440, 0);
                    }
                    composer2.endReplaceGroup();
                    // Q_2.b receives 0.7f for the user name and 0.3f for the date; the two factors
                    // add up to 1.
                    Modifier modifier13 = Q_2.b(rowScope, modifier, 0.7f, false, 2, null);
                    f1_2.b(visitor.getUserName(), modifier13, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131068);
                    Modifier modifier14 = Q_2.b(rowScope, modifier, 0.3f, false, 2, null);
                    int textAlign = z1.j_2.b.b();
                    // Only the date gets a text alignment, built from z1.j_2.b.b() and wrapped by
                    // z1.j_2.h.
                    f1_2.b(visitor.getDate(), modifier14, 0L, 0L, null, null, null, 0L, null, z1.j_2.h(textAlign), 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 130556);
                    // Closes this visitor's row node before the optional separator, so the
                    // separator is a sibling in the column rather than part of the row.
                    composer2.endNode();
                    composer2.startReplaceGroup(651089007);
                    // No separator after the last visitor.
                    if (index != CollectionsKt.getLastIndex(visitors2)) {
                        // For three visitors getLastIndex is 2, so separators appear after rows 0
                        // and 1 only; a list with a single visitor gets none.
                        SeparatorLine.Separator(n_2.k(modifier, 0.0f, A1.h_2.o(2), 1, null), 0L, 0, composer2, 6, 6);
                    }
                    composer2.endReplaceGroup();
                    index = nextIndex;
                }
                composer2.endReplaceGroup();
                // Closes the outer column node opened at the start of this lambda.
                composer2.endNode();
            }
        }, restartComposer, 54), restartComposer, 27648, 3);
        // A non-null scope receives a callback that re-runs this call with the same arguments when
        // Compose restarts it.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new kotlin.jvm.functions.Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // menuOffset2 is passed, but defaults is passed unchanged as well, so with bit
                    // 4 set the offset is resolved to A1.h_2.o(32) again on restart.
                    return VisitorMenuKt.relayVisitorMenu(visitors, expandedState, menuOffset2, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Shared by the popup dismiss and the close image; it returns Unit so it fits a Function0, and
     * it only ever writes false.
     */
    private static final kotlin.Unit collapseMenu(MutableState expandedState) {
        p_2.g(expandedState, "$expandedState");
        expandedState.setValue(false);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * changed | 1 sets bit 0 (48 becomes 49, for example) before
     * RecomposeScopeImplKt.updateChangedFlags adjusts the flags for the re-run.
     */
    private static final kotlin.Unit relayVisitorMenu(List visitors, MutableState expandedState, float menuOffset, int changed, int defaults, Composer composer, int changed2) {
        p_2.g(visitors, "$visitors");
        p_2.g(expandedState, "$expandedState");
        showVisitorMenu(visitors, expandedState, menuOffset, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
