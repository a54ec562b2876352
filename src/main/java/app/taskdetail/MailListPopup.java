/*
 * Composes a card listing mails and hands it, with PopupProperties and a dismiss callback, to
 * androidx.compose.ui.window.c_2.c. The card is an outer Column holding two children. The first is
 * a title row with a close icon. The second is a scrollable column with one row for each
 * HistoryMail, showing its address and a marked or unmarked status label, with separators between
 * rows. Dismissal and the close icon both run collapse, which writes false into the caller's
 * expandedState. Each layout node is opened and closed directly through the composer, so the start
 * and end calls must stay nested.
 */
package app.taskdetail;

import androidx.compose.runtime.ComposablesKt;
import D0.ComposableLambdaKt;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.draw.ClipKt;

import P0.t0_2;

import kotlin.collections.CollectionsKt;

import app.editor.SeparatorLine;

import androidx.compose.foundation.layout.q;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import app.history.HistoryMail;

import app.theme.ColorsKt;
import app.theme.ThemeKt;

import d9.p_2;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import java.util.List;

import r0.f1_2;

import androidx.compose.ui.text.font.FontFamily;

import app.frame.A1_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class MailListPopup {

    /**
     * i carries the changed flags and i2 the default mask; each element of mails is cast to
     * HistoryMail in the loop below.
     */
    public static final void showMailPopup(final List mails, final MutableState expandedState, float topPadding, Composer composer, final int i, final int i2) {
        p_2.g(mails, "mails");
        p_2.g(expandedState, "expandedState");
        Composer composerStartRestartGroup = composer.startRestartGroup(381102420);
        // Bit 4 of the default mask marks topPadding as omitted; the value is then rebuilt from
        // 32, and that resolved value is what the content and restart lambdas capture.
        if ((i2 & 4) != 0) {
            topPadding = A1.h_2.o(32);
        }
        PopupProperties popupProperties = new PopupProperties(false, true, true, true);
        final float topPadding2 = topPadding;
        composerStartRestartGroup.startReplaceGroup(-944211492);
        // expandedState's slot in i is mask 112. If the caller marked it same (16), 16^48=32 is
        // not above 32 and 16&48 is not 32, so the lambda is kept without asking the composer. If
        // it is unknown (0), 0^48=48 exceeds 32 and composer.changed decides. If it is marked
        // different (32), the right side of || rebuilds the lambda.
        boolean stateChanged = ((i & 112) ^ 48) > 32 && composerStartRestartGroup.changed(expandedState) || (i & 48) == 32;
        Object objRememberedValue = composerStartRestartGroup.rememberedValue();
        // The dismiss lambda is rebuilt on first composition or when the state object changes, and
        // otherwise keeps its identity across passes.
        if (stateChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new kotlin.jvm.functions.Function0() {
                @Override
                public final Object invoke() {
                    return MailListPopup.collapse(expandedState);
                }
            };
            composerStartRestartGroup.updateRememberedValue(objRememberedValue);
        }
        kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0) objRememberedValue;
        composerStartRestartGroup.endReplaceGroup();
        // The content lambda is remembered under key -82229807 and captures mails, expandedState
        // and the resolved padding.
        androidx.compose.ui.window.c_2.c(null, 0L, onDismissRequest, popupProperties, ComposableLambdaKt.rememberComposableLambda(-82229807, true, new kotlin.jvm.functions.Function2() {

            public final void content(Composer popupComposer, int changed) {
                // When the flags masked by 0xb equal 2 and the composer may skip, the card from
                // the previous pass is kept.
                if ((changed & 0xb) == 2 && popupComposer.getSkipping()) {
                    popupComposer.skipToGroupEnd();
                    return;
                }
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // cardSpacing 8 feeds the start and end arguments and both j0.g_2.c shapes, so the
                // clip and the shape given alongside ColorsKt.getBorderColor() come from the same
                // number.
                float cardSpacing = 8;
                float startPadding = A1.h_2.o(cardSpacing);
                float endPadding = A1.h_2.o(cardSpacing);
                // The chain applies n_2.m with startPadding, topPadding2 and endPadding first,
                // then the q.h step, then ClipKt.clip with the shape, then the b_2.b step with
                // t0_2.b.f(), and last b0.e_2.f with 1, the border color and the same shape;
                // reordering changes which bounds each step sees.
                Modifier cardModifier = b0.e_2.f(androidx.compose.foundation.b_2.b(ClipKt.clip(q.h(androidx.compose.foundation.layout.n_2.m(modifierCompanion,
                        startPadding, topPadding2, endPadding, 0.0F, 8, null), 0.0F, 1, null), j0.g_2.c(A1.h_2.o(cardSpacing))), t0_2.b.f(), null, 2, null),
                        A1.h_2.o(1), ColorsKt.getBorderColor(), j0.g_2.c(A1.h_2.o(cardSpacing)));
                float contentSpacing = 5;
                float verticalPadding = A1.h_2.o(contentSpacing);
                // zIndex 1 draws the card above siblings in the same parent that have a lower
                // z-index.
                Modifier contentModifier = androidx.compose.ui.ZIndexModifierKt.zIndex(androidx.compose.foundation.layout.n_2.j(cardModifier, A1.h_2.o(contentSpacing), verticalPadding), 1.0F);
                androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = arrangement.getTop();
                Alignment.Companion alignment = Alignment.Companion;

                // Outer column holding the title row and the scrollable mail list
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, alignment.getStart(), popupComposer, 0);
                int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(popupComposer, 0);
                CompositionLocalMap columnScope = popupComposer.getCurrentCompositionLocalMap();
                // materializeModifier resolves any composed modifiers in the card chain against
                // this composer before the node receives them.
                Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(popupComposer, contentModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
                kotlin.jvm.functions.Function0 columnConstructor = nodeFactory.getConstructor();
                // invalidApplier throws when the composer has no applier, because a layout node
                // cannot be attached without one.
                if (popupComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                // The outer column node stays open until the last endNode, so the title row and
                // the list column become its children.
                popupComposer.startReusableNode();
                // First composition creates the node; later passes reuse it, and only the setters
                // below update it.
                if (popupComposer.getInserting()) {
                    popupComposer.createNode(columnConstructor);
                } else {
                    popupComposer.useNode();
                }
                Composer columnUpdater = A1_2.a(popupComposer);
                A1_2.c(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
                A1_2.c(columnUpdater, columnScope, nodeFactory.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 columnKeySetter = nodeFactory.getSetCompositeKeyHash();
                // The key hash setter runs when inserting or when p_2.b rejects the remembered
                // value against the new hash, so the write is skipped on a pass where that check
                // passes.
                if (columnUpdater.getInserting() || !p_2.b(columnUpdater.rememberedValue(), columnKeyHash)) {
                    columnUpdater.updateRememberedValue(columnKeyHash);
                    columnUpdater.apply(columnKeyHash, columnKeySetter);
                }
                A1_2.c(columnUpdater, columnModifier, nodeFactory.getSetModifier());
                androidx.compose.foundation.layout.ColumnScopeInstance columnScopeInstance = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

                // Title row with the close icon
                Modifier titleRowModifier = q.h(modifierCompanion, 0.0F, 1, null);
                Alignment.Vertical centerVertically = alignment.getCenterVertically();
                // SpaceBetween places the title at the start edge and the close icon at the end
                // edge, both centred vertically.
                androidx.compose.ui.layout.MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), centerVertically, popupComposer, 54);
                int titleRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(popupComposer, 0);
                CompositionLocalMap titleRowScope = popupComposer.getCurrentCompositionLocalMap();
                Modifier titleRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(popupComposer, titleRowModifier);
                kotlin.jvm.functions.Function0 titleRowConstructor = nodeFactory.getConstructor();
                if (popupComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                popupComposer.startReusableNode();
                if (popupComposer.getInserting()) {
                    popupComposer.createNode(titleRowConstructor);
                } else {
                    popupComposer.useNode();
                }
                Composer titleRowUpdater = A1_2.a(popupComposer);
                A1_2.c(titleRowUpdater, titleRowPolicy, nodeFactory.getSetMeasurePolicy());
                A1_2.c(titleRowUpdater, titleRowScope, nodeFactory.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 titleRowKeySetter = nodeFactory.getSetCompositeKeyHash();
                if (titleRowUpdater.getInserting() || !p_2.b(titleRowUpdater.rememberedValue(), titleRowKeyHash)) {
                    titleRowUpdater.updateRememberedValue(titleRowKeyHash);
                    titleRowUpdater.apply(titleRowKeyHash, titleRowKeySetter);
                }
                A1_2.c(titleRowUpdater, titleRowMaterialized, nodeFactory.getSetModifier());
                RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                FontFamily titleFontFamily = ThemeKt.getFontFamily();
                androidx.compose.ui.text.font.FontWeight titleFontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                long titleColor = ColorsKt.getTitleColor();
                // The text from k1.i_2.a goes to f1_2.b with the bold FontWeight, the ThemeKt font
                // family and ColorsKt.getTitleColor().
                f1_2.b(k1.i_2.a(2131951976, popupComposer, 0), modifierCompanion, titleColor, 0L, null, titleFontWeight, titleFontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, popupComposer, 196656, 0, 130968);
                androidx.compose.ui.graphics.painter.Painter closeIcon = k1.e_2.c(2131231007, popupComposer, 0);
                // Inside the content lambda there are no parameter flags for the captured state,
                // so composer.changed alone decides when the close lambda is rebuilt, in a group
                // of its own.
                popupComposer.startReplaceGroup(263647993);
                boolean expandedChanged = popupComposer.changed(expandedState);
                Object rememberedClick = popupComposer.rememberedValue();
                if (expandedChanged || rememberedClick == Composer.Companion.getEmpty()) {
                    rememberedClick = new kotlin.jvm.functions.Function0() {
                        @Override
                        public final Object invoke() {
                            return MailListPopup.collapse(expandedState);
                        }
                    };
                    popupComposer.updateRememberedValue(rememberedClick);
                }
                kotlin.jvm.functions.Function0 onCloseClick = (kotlin.jvm.functions.Function0) rememberedClick;
                popupComposer.endReplaceGroup();
                Modifier clickableModifier = androidx.compose.foundation.d_2.d(modifierCompanion, false, null, null, onCloseClick, 7, null);
                float iconSize = 18;
                // The same iconSize 18 is given to both q.u arguments and to q.s.
                androidx.compose.foundation.ImageKt.Image(closeIcon, "", q.s(q.u(clickableModifier, A1.h_2.o(iconSize), A1.h_2.o(iconSize)), A1.h_2.o(iconSize)), null, null, 0.0F, null, popupComposer,
                        56, 120);
                // Closes the title row; the list column below opens as the next child of the
                // still-open outer column.
                popupComposer.endNode();

                // Scrollable list of mails
                Modifier scrollModifier = androidx.compose.foundation.m_2.f(modifierCompanion, androidx.compose.foundation.ScrollKt.rememberScrollState(0, popupComposer, 0, 1), false,
                        null, false, 14, null);
                androidx.compose.ui.layout.MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), popupComposer, 0);
                int listKeyHash = ComposablesKt.getCurrentCompositeKeyHash(popupComposer, 0);
                CompositionLocalMap listScope = popupComposer.getCurrentCompositionLocalMap();
                Modifier listModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(popupComposer, scrollModifier);
                kotlin.jvm.functions.Function0 listConstructor = nodeFactory.getConstructor();
                if (popupComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                popupComposer.startReusableNode();
                if (popupComposer.getInserting()) {
                    popupComposer.createNode(listConstructor);
                } else {
                    popupComposer.useNode();
                }
                Composer listUpdater = A1_2.a(popupComposer);
                A1_2.c(listUpdater, listPolicy, nodeFactory.getSetMeasurePolicy());
                A1_2.c(listUpdater, listScope, nodeFactory.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 listKeySetter = nodeFactory.getSetCompositeKeyHash();
                if (listUpdater.getInserting() || !p_2.b(listUpdater.rememberedValue(), listKeyHash)) {
                    listUpdater.updateRememberedValue(listKeyHash);
                    listUpdater.apply(listKeyHash, listKeySetter);
                }
                A1_2.c(listUpdater, listModifier, nodeFactory.getSetModifier());
                // The loop sits in a replace group so that rows can be added or removed between
                // passes when the mail list changes size.
                popupComposer.startReplaceGroup(263660150);
                int index = 0;
                // The manual counter follows Kotlin's indexed iteration: if it wraps negative past
                // Integer.MAX_VALUE, throwIndexOverflow throws.
                for (Object element : mails) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    // An element of any other type throws ClassCastException here.
                    HistoryMail mail = (HistoryMail) element;
                    Modifier.Companion itemCompanion = Modifier.Companion;
                    Modifier itemWidth = q.h(itemCompanion, 0.0F, 1, null);
                    float itemSpacing = 4;
                    // itemSpacing 4 is shared by this row modifier and the status label's leading
                    // n_2.m argument.
                    Modifier itemModifier = androidx.compose.foundation.layout.n_2.k(itemWidth, A1.h_2.o(itemSpacing), 0.0F, 2, null);
                    Alignment.Vertical itemVertical = Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy itemPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), itemVertical, popupComposer, 54);
                    int itemKeyHash = ComposablesKt.getCurrentCompositeKeyHash(popupComposer, 0);
                    CompositionLocalMap itemScope = popupComposer.getCurrentCompositionLocalMap();
                    Modifier itemMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(popupComposer, itemModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion itemNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 itemConstructor = itemNodeFactory.getConstructor();
                    if (popupComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Each mail gets its own row node, opened here and closed by the endNode after
                    // the status label.
                    popupComposer.startReusableNode();
                    if (popupComposer.getInserting()) {
                        popupComposer.createNode(itemConstructor);
                    } else {
                        popupComposer.useNode();
                    }
                    Composer itemUpdater = A1_2.a(popupComposer);
                    A1_2.c(itemUpdater, itemPolicy, itemNodeFactory.getSetMeasurePolicy());
                    A1_2.c(itemUpdater, itemScope, itemNodeFactory.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 itemKeySetter = itemNodeFactory.getSetCompositeKeyHash();
                    if (itemUpdater.getInserting() || !p_2.b(itemUpdater.rememberedValue(), itemKeyHash)) {
                        itemUpdater.updateRememberedValue(itemKeyHash);
                        itemUpdater.apply(itemKeyHash, itemKeySetter);
                    }
                    A1_2.c(itemUpdater, itemMaterialized, itemNodeFactory.getSetModifier());
                    // Weight 1 with fill false gives the address at most the width left after the
                    // status label, without forcing it to fill that width.
                    Modifier addressModifier = RowScopeInstance.INSTANCE.weight(itemCompanion, 1.0F, false);
                    f1_2.b(mail.getAddress(), addressModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, popupComposer,
                            0, 0, 131068);
                    // requiredWidth with IntrinsicSize.Max sizes the status label to its maximum
                    // intrinsic width, so a long address cannot squeeze it.
                    Modifier statusModifier = androidx.compose.foundation.layout.IntrinsicKt.requiredWidth(androidx.compose.foundation.layout.n_2.m(itemCompanion,
                            A1.h_2.o(itemSpacing), 0.0F, 0.0F, 0.0F, 14, null), androidx.compose.foundation.layout.IntrinsicSize.Max);
                    String status;
                    // The marked and unmarked texts come from replace groups with distinct keys,
                    // so when a mail changes state the groups are swapped instead of one branch
                    // reusing the other's slots.
                    if (mail.isMarked()) {
                        popupComposer.startReplaceGroup(502926502);
                        status = k1.i_2.a(2131951973, popupComposer, 0);
                        popupComposer.endReplaceGroup();
                    } else {
                        popupComposer.startReplaceGroup(570416729);
                        status = k1.i_2.a(2131951974, popupComposer, 0);
                        popupComposer.endReplaceGroup();
                    }
                    // Marked mails use ColorsKt.getMarkedColor(); the others use t0_2.b.c().
                    f1_2.b(status, statusModifier, mail.isMarked() ? ColorsKt.getMarkedColor() : t0_2.b.c(), 0L, null, null, null, 0L, null,
                            z1.j_2.h(z1.j_2.b.b()), 0L, 0, false, 0, 0, null, null, popupComposer, 48, 0, 130552);
                    popupComposer.endNode();
                    // The conditional separator has its own group, so its presence can change
                    // between passes without shifting later slots.
                    popupComposer.startReplaceGroup(263699812);
                    // Separator between entries, not after the last one
                    if (index != CollectionsKt.getLastIndex(mails)) {
                        // Example: with three mails getLastIndex is 2, so separators follow
                        // indices 0 and 1; a single mail gets none, and an empty list runs no
                        // iterations.
                        SeparatorLine.draw(androidx.compose.foundation.layout.n_2.k(itemCompanion, 0.0F, A1.h_2.o(2), 1, null), 0L, 0, popupComposer,
                                6, 6);
                    }
                    popupComposer.endReplaceGroup();
                    index = nextIndex;
                }
                // These three closes unwind the loop group, the list column and the outer column,
                // in reverse order of their openings.
                popupComposer.endReplaceGroup();
                popupComposer.endNode();
                popupComposer.endNode();
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                content((Composer) obj, ((Number) obj2).intValue());
                return kotlin.Unit.INSTANCE;
            }
        }, composerStartRestartGroup, 54), composerStartRestartGroup, 27648, 3);
        // endRestartGroup returns null when there is no recompose scope; otherwise the lambda
        // re-runs showMailPopup with the captured arguments and the resolved padding.
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        scopeUpdateEndRestartGroup.updateScope(new kotlin.jvm.functions.Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return MailListPopup.recomposeMailPopup(mails, expandedState, topPadding2, i, i2, (Composer) obj, ((Integer) obj2).intValue());
            }
        });
    }

    /**
     * Shared by the dismiss callback and the close icon; it only sets expandedState to false, and
     * whoever reads that state decides whether the popup stays composed.
     */
    private static final kotlin.Unit collapse(MutableState expandedState) {
        p_2.g(expandedState, "$expandedState");
        expandedState.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit recomposeMailPopup(List list, MutableState mutableState, float f, int i, int i2, Composer composer, int i3) {
        p_2.g(list, "$mails");
        p_2.g(mutableState, "$expandedState");
        // updateChangedFlags(i | 1) sets the force bit so the restart does not skip; i2 is passed
        // unchanged, so a defaulted padding is rebuilt from the same constant.
        showMailPopup(list, mutableState, f, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return kotlin.Unit.INSTANCE;
    }
}
