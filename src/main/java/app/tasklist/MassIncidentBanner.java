/*
 * Renders one mass-incident banner as a full-width clickable row: an icon, a weighted column with
 * the incident name and, when present, a styled reaction-date line, then a text button that hides
 * the incident, optionally followed by a separator. showMassIncident computes per-parameter change
 * flags, skips when nothing changed, and otherwise emits the row and column nodes step by step.
 * Both callbacks are wrapped in remembered Function0 values, which are rebuilt only when their
 * callback or the incident changes. After the group closes, recomposeMassIncident is registered so
 * that an invalidated scope calls showMassIncident again with the same arguments.
 */
package app.tasklist;

import A1.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.Alignment;

import P0.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;

import app.editor.SeparatorLine;

import f0.BackgroundKt;
import f0.ClickableKt;
import f0.PaddingKt;
import f0.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.incident.MassIncident;

import app.theme.AppColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import d9.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import m9.StringsKt;

import androidx.compose.ui.text.AnnotatedString;
import o1.SpanStyle;

import androidx.compose.material.ButtonColors;
import r0.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import r0.IconKt;
import r0.TextKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.frame.Updater;

import z1.TextOverflow;

/**
 * Abstract holder of the banner composable and its private bridge helpers; it is never
 * instantiated.
 */
public abstract class MassIncidentBanner {

    /**
     * Bridges the remembered click lambda to onOpen, passing the incident captured when that
     * lambda was created.
     */
    private static Unit invokeOnOpen(Function1 onOpen, MassIncident massIncident) {
        Intrinsics.checkNotNullParameter(onOpen, "$onOpen");
        Intrinsics.checkNotNullParameter(massIncident, "$massIncident");
        onOpen.invoke(massIncident);
        return Unit.INSTANCE;
    }

    /**
     * Bridges the remembered hide lambda to onHide with the captured incident.
     */
    private static Unit invokeOnHide(Function1 onHide, MassIncident massIncident) {
        Intrinsics.checkNotNullParameter(onHide, "$onHide");
        Intrinsics.checkNotNullParameter(massIncident, "$massIncident");
        onHide.invoke(massIncident);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the recompose scope. It re-runs showMassIncident with the captured
     * arguments and the caller's changed mask with bit 0 set. The skip test in showMassIncident
     * requires that bit to be clear (5851 contains 1, 1170 does not), so the restart does not pass
     * that test.
     */
    private static Unit recomposeMassIncident(MassIncident massIncident, boolean showDivider,
                                              Function1 onHide, Function1 onOpen,
                                              int changed, int defaultBits,
                                              Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(massIncident, "$massIncident");
        Intrinsics.checkNotNullParameter(onHide, "$onHide");
        Intrinsics.checkNotNullParameter(onOpen, "$onOpen");
        showMassIncident(massIncident, showDivider, onHide, onOpen, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
        return Unit.INSTANCE;
    }

    public static void showMassIncident(final MassIncident massIncident, boolean showDivider,
                                        final Function1 onHide, final Function1 onOpen,
                                        Composer composer, int changed, int defaultBits) {
        // flags packs three bits per parameter: massIncident in mask 14, showDivider in 112,
        // onHide in 896 and onOpen in 7168. Bit 0 set in the result prevents skipping.
        int flags = changed;
        Intrinsics.checkNotNullParameter(massIncident, "massIncident");
        Intrinsics.checkNotNullParameter(onHide, "onHide");
        Intrinsics.checkNotNullParameter(onOpen, "onOpen");
        // Opens the restart group keyed 115658447; endRestartGroup at the end closes it on both
        // the skip path and the render path.
        Composer startRestartGroup = composer.startRestartGroup(115658447);
        // A defaulted massIncident is marked 6 without comparison. If the caller left its slot
        // empty, changed() decides between 4 (different) and 2 (same).
        if ((defaultBits & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 14) == 0) {
            flags = (startRestartGroup.changed(massIncident) ? 4 : 2) | changed;
        }
        // flags2 records whether showDivider was defaulted, because the render path needs that
        // again to substitute false.
        int flags2 = defaultBits & 2;
        if (flags2 != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= startRestartGroup.changed(showDivider) ? 32 : 16;
        }
        // Callbacks are compared with changedInstance, by reference, giving 256 or 128 for onHide
        // and 2048 or 1024 for onOpen.
        if ((defaultBits & 4) != 0) {
            flags |= 384;
        } else if ((changed & 896) == 0) {
            flags |= startRestartGroup.changedInstance(onHide) ? 256 : 128;
        }
        if ((defaultBits & 8) != 0) {
            flags |= 3072;
        } else if ((changed & 7168) == 0) {
            flags |= startRestartGroup.changedInstance(onOpen) ? 2048 : 1024;
        }
        // Worked example: changed 0, defaultBits 0 and every comparison unchanged give 2 | 16 |
        // 128 | 1024 = 1170, which survives the 5851 mask intact, so a skipping composer jumps to
        // the group end. A slot reported as different (4, 32, 256, 2048) or bit 0 breaks the
        // equality.
        if ((flags & 5851) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (flags2 != 0) {
                // A defaulted showDivider resolves to false here. This reassignment is why the
                // restart lambda later copies it into showDivider2.
                showDivider = false;
            }
            Modifier.Companion companion = Modifier.Companion;

            // Remembered click action, recreated when onOpen or the incident changes
            startRestartGroup.startReplaceGroup(147324296);
            // incidentFlags is shared by both remembered actions; a value of 4 means the incident
            // compared as different in this pass.
            int incidentFlags = flags & 14;
            // The open action is rebuilt when onOpen's slot reads 2048 or the incident's slot
            // reads 4, or when nothing has been remembered yet. Slots marked same or static keep
            // the stored lambda.
            int openChanged = ((flags & 7168) == 2048 ? 1 : 0) | (incidentFlags == 4 ? 1 : 0);
            Object obj = startRestartGroup.rememberedValue();
            if (openChanged != 0 || obj == Composer.Companion.getEmpty()) {
                obj = (Function0) () -> {
                    return invokeOnOpen(onOpen, massIncident);
                };
                startRestartGroup.updateRememberedValue(obj);
            }
            // The stored closure captures onOpen and massIncident, so reusing it is correct only
            // while neither changed, which is exactly what openChanged tests.
            final Function0 onOpenAction = (Function0) obj;
            startRestartGroup.endReplaceGroup();

            // onOpenAction goes into the ClickableKt call at the base of the chain. fillMaxWidth,
            // the BackgroundKt call with AppColors.background() and the PaddingKt call then wrap
            // it, in that order.
            Modifier modifier = PaddingKt.k(
                    BackgroundKt.b(
                    SizeKt.fillMaxWidth$default(
                    ClickableKt.d(
                    companion, false, null,
                            null, onOpenAction, 7, null), 0.0f, 1, null),
                            AppColors.background(), null, 2, null),
                    Dp.o(8), 0.0f, 2, null);

            // Row: warning icon, incident texts and hide button
            Alignment.Companion alignment = Alignment.Companion;
            // Space-between arrangement with centred vertical alignment pushes the icon, the text
            // column and the button apart across the row.
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), verticalAlignment, startRestartGroup, 54);
            // The key hash, the locals and the materialised modifier are captured before the node
            // starts, so they describe this call site.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = composeNodeCompanion.getConstructor();
            // An applier is required to emit UI nodes; invalidApplier handles a composer without
            // one.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and then updated.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowUpdater = Updater.a(startRestartGroup);
            Updater.c(rowUpdater, rowMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
            Updater.c(rowUpdater, currentCompositionLocalMap, composeNodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = composeNodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insertion, or when it differs
            // from the value remembered for this node, which avoids redundant updates.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), currentCompositeKeyHash)) {
                rowUpdater.updateRememberedValue(currentCompositeKeyHash);
                rowUpdater.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(rowUpdater, rowModifier, composeNodeCompanion.getSetModifier());

            // rowScope supplies weight() for the text column that follows.
            RowScope rowScope = RowScopeInstance.INSTANCE;

            // The icon is the row's first child and has an empty content description.
            IconKt.a(PainterResources_androidKt.painterResource(2131231059, startRestartGroup, 0),
                    "",
                    null,
                    ColorKt.Color(4294901760L),
                    startRestartGroup, 3128,
                            4);

            // Column with the incident name and the planned reaction date
            Modifier modifier3 = PaddingKt.m(rowScope.weight(companion, 1.0f, true), Dp.o(4), 0.0f, 0.0f, 0.0f, 14, null);
            Alignment.Horizontal horizontalAlignment = alignment.getStart();
            // The column's modifier uses weight 1 with fill true, so it takes the width left over
            // by the icon and the hide button. Its node repeats the row's emission steps and is
            // closed by the first endNode after the date text.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getSpaceBetween(), horizontalAlignment, startRestartGroup, 54);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifier3);
            Function0 constructor2 = composeNodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer columnUpdater = Updater.a(startRestartGroup);
            Updater.c(columnUpdater, columnMeasurePolicy, composeNodeCompanion.getSetMeasurePolicy());
            Updater.c(columnUpdater, currentCompositionLocalMap2, composeNodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = composeNodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), currentCompositeKeyHash2)) {
                columnUpdater.updateRememberedValue(currentCompositeKeyHash2);
                columnUpdater.apply(currentCompositeKeyHash2, setCompositeKeyHash2);
            }
            Updater.c(columnUpdater, columnModifier, composeNodeCompanion.getSetModifier());

            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // Name and date lines each take 12 sp together with values from Color.Companion and
            // TextOverflow.Companion.
            long nameSize = TextUnitKt.getSp(12);
            Color.Companion colors = Color.Companion;
            long nameColor = colors.a();
            TextOverflow.Companion overflows = TextOverflow.Companion;
            int nameOverflow = overflows.b();
            TextKt.b(massIncident.getName(), companion,
                    nameColor, nameSize,
                    null, null, null, 0L, null,
                    null, 0L, nameOverflow, false, 2,
                    0, null, null, startRestartGroup, 3504, 3120,
                    120816);
            // A replace group wraps the optional date text, so the slot layout stays consistent
            // whether or not the date line is emitted.
            startRestartGroup.startReplaceGroup(2030141122);
            // An empty reactionDatePlan suppresses the second line entirely.
            if (massIncident.getReactionDatePlan().length() > 0) {
                long sp = TextUnitKt.getSp(12);
                long color = colors.a();
                int overflow = overflows.b();
                startRestartGroup.startReplaceGroup(2030150575);
                // The date is formatted into a string resource, and a span coloured with
                // AppColors.textPrimary() then marks the leading label.
                AnnotatedString.Builder builder = new AnnotatedString.Builder();
                String stringResource = StringResources_androidKt.stringResource(
                        2131952333,
                        new Object[]{massIncident.getReactionDatePlan()}, startRestartGroup, 64);
                builder.append(stringResource);
                // Styles the label up to and including ": "
                int end = StringsKt.indexOf$default(stringResource, ": ", 0, true, 2, null) + 2;
                // Example: for a formatted text "Plan: 12:00", ": " is found at 4 and end becomes
                // 6, so "Plan: " gets the span and the date keeps the colour passed to the text
                // call.
                builder.addStyle(
                        SpanStyle.create(AppColors.textPrimary(), 0L, null, null, null, null, null, 0L, null, null,
                                null, 0L, null, null, null, null, 65534, null),
                        0,
                        end);
                AnnotatedString aNnotatedString = builder.toAnnotatedString();
                // Closes the inner group around the builder before the annotated text is emitted.
                startRestartGroup.endReplaceGroup();
                TextKt.c(aNnotatedString, companion, color, sp, null, null, null, 0L, null, null, 0L, overflow, false, 2, 0, null, null, null, startRestartGroup, 3504, 3120, 251888);
            }
            startRestartGroup.endReplaceGroup();
            // Ends the column node, so the hide button that follows becomes the row's last child.
            startRestartGroup.endNode();

            // zIndex 1 draws the button above its siblings in the row.
            Modifier buttonModifier = androidx.compose.ui.ZIndexModifierKt.zIndex(companion, 1.0f);
            // Button colours come from ButtonDefaults with AppColors.textPrimary() passed in.
            ButtonColors buttonColors = ButtonDefaults.INSTANCE.i(0L, AppColors.textPrimary(), 0L, startRestartGroup, ButtonDefaults.$stable << 9, 5);
            PaddingValues contentPadding = PaddingKt.a(Dp.o(0));

            // Remembered hide action, recreated when onHide or the incident changes
            startRestartGroup.startReplaceGroup(-86372349);
            // The hide action follows the same rule as the open action: it is rebuilt when
            // onHide's slot reads 256 or the incident's reads 4. With the mask 3456 from
            // IncidentCardLambda, the onHide slot is 384, so only an incident change or an empty
            // slot rebuilds it.
            int hideChanged = ((flags & 896) == 256 ? 1 : 0) | (incidentFlags != 4 ? 0 : 1);
            Object n = startRestartGroup.rememberedValue();
            if (hideChanged != 0 || n == Composer.Companion.getEmpty()) {
                n = (Function0) () -> {
                    return invokeOnHide(onHide, massIncident);
                };
                startRestartGroup.updateRememberedValue(n);
            }
            final Function0 onHideAction = (Function0) n;
            startRestartGroup.endReplaceGroup();

            // The button content is IncidentComposables' subtitleContent, which draws the 12 sp
            // label from ButtonLabelLambda.
            ButtonKt.TextButton(onHideAction, buttonModifier, false, null, null, null, null, buttonColors, contentPadding,
                    IncidentComposables.instance.getSubtitleContent(), startRestartGroup, 905969712, 124);
            // Closes the row node opened above.
            startRestartGroup.endNode();

            // The separator is emitted after the row and outside it, only when showDivider is
            // still true after defaulting.
            if (showDivider) {
                SeparatorLine.Separator(null, AppColors.getDivider(), 0, startRestartGroup, 0, 5);
            }
        }

        // When the runtime returns a scope, it receives a lambda that re-invokes the banner.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Java lambdas need effectively final captures, and showDivider may have been
            // reassigned to its default, so it is copied first.
            boolean showDivider2 = showDivider;
            // The restart passes the caller's original changed and defaultBits rather than the
            // computed flags, so the comparisons are redone on the next run.
            endRestartGroup.updateScope((composer2, changed2) ->
                    recomposeMassIncident(massIncident, showDivider2, onHide, onOpen,
                            changed, defaultBits, (Composer) composer2, (Integer) changed2));
        }
    }
}
