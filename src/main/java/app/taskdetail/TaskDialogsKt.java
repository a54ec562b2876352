/*
 * Builds Compose UI for a task detail screen: an evaluation status row with its popup picker,
 * popups of file actions and of special actions grouped by Action subtype, a dialog showing a task
 * relation tree, a horizontal action row and a flow of upload attachments. Public composables open
 * a restart group, resolve optional parameters from a defaults bitmask where they have one, and
 * register a restart lambda that re-enters through a private Scope method and a public ScopeLambda
 * forwarder. renderTaskEvaluationStatus keeps the picker's remembered expanded flag, while the
 * popups delegate rows to renderSpecialAction, renderAction and the recursive
 * renderTaskRelationTree. Choices flow back only through caller-supplied callbacks.
 */
package app.taskdetail;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import D0.ComposableLambdaKt;
import androidx.compose.ui.Alignment;

import hints.Action;
import app.hints.ActionType;
import app.hints.FileUtils;

import androidx.compose.ui.graphics.ImageBitmap;
import P0.t0_2;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.collections.CollectionsKt;

import app.editor.MenuComponents;
import app.editor.SeparatorLine;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.q;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import appmodel.UploadFile;

import kotlin.jvm.functions.Function1;

import d9.p_2;

import androidx.compose.foundation.layout.RowKt;
import f0.Q_2;
import androidx.compose.foundation.layout.RowScopeInstance;

import g0.x_2;
import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.foundation.shape.RoundedCornerShape;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.ui.res.PainterResources_androidKt;

import app.scrollbar.ScrollbarKt;

import r0.f1_2;
import r0.j0_2;

import app.item.TaskItem;

import app.task.TaskEvaluation;
import app.task.TaskRelationTree;

import theme.AppColors;
import theme.AppFonts;

import app.frame.A1_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.frame.k1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * All members are static, and the class is abstract, so it only holds the composables, their
 * restart entries and the small helpers that the remembered click lambdas call into.
 */
public abstract class TaskDialogsKt {
    /**
     * Restart entry of showTaskEvaluationDialog, reached through
     * showTaskEvaluationDialogScopeLambda. It replays the captured arguments with the caller's
     * original defaults mask and ORs 1 into changed before updateChangedFlags, so the force bit is
     * set and the body reruns instead of skipping. The force argument supplied by the runtime is
     * not read.
     */
    private static final kotlin.Unit showTaskEvaluationDialogScope(List $evaluationList, SelectionState $taskEvaluationState,
            boolean expanded, float bottomPadding, float topPadding, Alignment alignment, kotlin.jvm.functions.Function0 $onDismissRequest,
            Function1 $onSelectListener, int changed, int defaults, Composer composer, int force) {
        p_2.g($evaluationList, "$evaluationList");
        p_2.g($taskEvaluationState, "$taskEvaluationState");
        p_2.g($onDismissRequest, "$onDismissRequest");
        p_2.g($onSelectListener, "$onSelectListener");
        showTaskEvaluationDialog($evaluationList, $taskEvaluationState, expanded, bottomPadding, topPadding, alignment,
                $onDismissRequest, $onSelectListener, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Shows the task's evaluation in a full-width row and owns the open/closed flag of the
     * evaluation popup. SelectionState.Empty renders a button, Selected renders a caption above a
     * label holding the evaluation name, and any other state adds nothing to the row. Button or
     * label clicks set the flag to true; a dismiss sets it to false, and picking an entry sets it
     * to false before passing the TaskEvaluation to onSelect. The popup is called on every pass
     * with the flag, so it appears only while the flag is true.
     */
    public static final void renderTaskEvaluationStatus(SelectionState taskEvaluationState, List evaluationList,
            Function1 onSelect, Composer parentComposer, int changed) {
        p_2.g(taskEvaluationState, "taskEvaluationState");
        p_2.g(evaluationList, "evaluationList");
        p_2.g(onSelect, "onSelect");
        // Group key -365741582 ties this call to its slot-table group; every path below must reach
        // endRestartGroup so that start and end calls stay paired.
        Composer composer = parentComposer.startRestartGroup(-365741582);
        Modifier.Companion modifier = Modifier.Companion;
        Modifier fillWidth = q.h(modifier, 0.0F, 1, null);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
        Alignment.Companion alignments = Alignment.Companion;
        // Outer Row with start arrangement and top alignment. The steps that follow are the usual
        // node protocol: read the composite key hash and locals, create or reuse the node, then
        // push measure policy, locals, hash and modifier into it, in that order.
        androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignments.getTop(), composer, 0);
        int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillWidth);
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
        // A composer without an applier cannot emit UI nodes, so invalidApplier throws here
        // instead of letting the node calls continue.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // getInserting is true when this position is composed for the first time, so a fresh node
        // is built from the ComposeUiNode constructor; later passes call useNode and keep the
        // existing node and its state.
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = A1_2.a(composer);
        A1_2.c(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
        A1_2.c(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 rowSetHash = node.getSetCompositeKeyHash();
        // The hash is pushed only on insertion or when it differs from the remembered value, so
        // recompositions with an unchanged hash skip the setter.
        if (rowUpdater.getInserting() || !p_2.b(rowUpdater.rememberedValue(), rowHash)) {
            rowUpdater.updateRememberedValue(rowHash);
            rowUpdater.apply(rowHash, rowSetHash);
        }
        A1_2.c(rowUpdater, rowModifier, node.getSetModifier());
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The remembered slot holds Composer.Empty only on the first pass, so the MutableState is
        // created once and starts at Boolean.FALSE: the popup starts closed and the flag survives
        // recompositions of this call site.
        composer.startReplaceGroup(1394286841);
        Object expandValue = composer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (expandValue == composerCompanion.getEmpty()) {
            expandValue = k1_2.h(Boolean.FALSE, null, 2, null);
            composer.updateRememberedValue(expandValue);
        }
        MutableState expandStatus = (MutableState) expandValue;
        composer.endReplaceGroup();
        // Reading the MutableState here subscribes this restart scope, so a later setValue from
        // the click, dismiss or selection lambdas recomposes the row and hands the new flag to the
        // popup.
        boolean booleanValue = (Boolean) expandStatus.getValue();
        float smallPadding = 8;
        // The 8 held in smallPadding becomes the popup's bottom padding and, in the Empty branch,
        // the button's start and end padding.
        float dialogBottomPadding = A1.h_2.o(smallPadding);
        composer.startReplaceGroup(1394296189);
        Object dismissValue = composer.rememberedValue();
        if (dismissValue == composerCompanion.getEmpty()) {
            // Built once and never rebuilt, because it captures only expandStatus, which is the
            // same remembered object on every pass.
            dismissValue = (kotlin.jvm.functions.Function0) () -> collapse(expandStatus);
            composer.updateRememberedValue(dismissValue);
        }
        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1394299130);
        // onSelect sits in bits 7–9 of changed (mask 0x380). A same flag (0x80) or static flag
        // (0x180) gives 256 or 0 after the XOR, so no check is made; a different flag (0x100)
        // fails the first test but matches the second and forces a rebuild; an uncertain flag (0)
        // gives 384 > 256, so composer.changed(onSelect) decides. Rebuilding keeps the selection
        // lambda pointing at the current onSelect.
        int invalid = (changed & 0x380 ^ 0x180) > 256 && composer.changed(onSelect) || (changed & 0x180) == 256 ? 1 : 0;
        Object selectValue = composer.rememberedValue();
        if (invalid != 0 || selectValue == composerCompanion.getEmpty()) {
            // Goes through selectEvaluationLambda to selectEvaluation, which collapses the popup
            // before calling onSelect.
            selectValue = (Function1) evaluation -> selectEvaluationLambda(expandStatus, onSelect, (TaskEvaluation) evaluation);
            composer.updateRememberedValue(selectValue);
        }
        Function1 onSelectEvaluation = (Function1) selectValue;
        composer.endReplaceGroup();
        // Second name for the same MutableState; the button and label click lambdas below capture
        // this one.
        MutableState expandedState = expandStatus;
        // The 0.0F topPadding and null alignment given here are not used: defaults 48 (0x30) sets
        // bits 4 and 5, so showTaskEvaluationDialog replaces them with A1.h_2.o(0) and
        // BottomStart. changed << 3 & 0x70 moves this method's taskEvaluationState flag from bits
        // 1–3 to bits 4–6, the callee's slot for the same argument.
        showTaskEvaluationDialog(evaluationList, taskEvaluationState, booleanValue, dialogBottomPadding, 0.0F, null,
                onDismiss, onSelectEvaluation, composer, changed << 3 & 0x70 | 0x180c08, 48);
        // Each branch opens a replace group with its own key (273788304, 274868406, 275461343), so
        // switching between Empty, Selected and other states discards the previous branch's slots
        // instead of reusing them for different content.
        if (taskEvaluationState instanceof SelectionState.Empty) {
            composer.startReplaceGroup(273788304);
            Modifier buttonWidth = q.h(modifier, 0.0F, 1, null);
            float startPadding = A1.h_2.o(smallPadding);
            float endPadding = A1.h_2.o(smallPadding);
            float tinyPadding = 2;
            Modifier buttonModifier = androidx.compose.foundation.layout.n_2.m(buttonWidth, startPadding, 0.0F, endPadding,
                    A1.h_2.o(tinyPadding), 2, null);
            r0.n_2 buttonDefaults = r0.n_2.a;
            long contentColor = t0_2.b.f();
            long containerColor = AppColors.buttonBackground();
            int buttonDefaultsStable = r0.n_2.l;
            androidx.compose.material.ButtonColors buttonColors = buttonDefaults.a(containerColor, contentColor, 0L, 0L, composer,
                    buttonDefaultsStable << 12 | 0x30, 12);
            A1.h_2.a_2 dpCompanion = A1.h_2.b;
            // All five elevation arguments receive the same dpCompanion.a() value, so the button's
            // elevation does not differ between its states.
            androidx.compose.material.ButtonElevation elevation = buttonDefaults.b(dpCompanion.a(), dpCompanion.a(), dpCompanion.a(), dpCompanion.a(),
                    dpCompanion.a(), composer, buttonDefaultsStable << 15 | 0x6db6, 0);
            androidx.compose.foundation.BorderStroke border = b0.h_2.a(A1.h_2.o(tinyPadding), AppColors.panelBackground());
            // The Int overload of RoundedCornerShape takes a percentage, so each corner is rounded
            // by 30 percent of the shape's shorter side.
            RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(30);
            composer.startReplaceGroup(1394324228);
            Object expandClickValue = composer.rememberedValue();
            if (expandClickValue == composerCompanion.getEmpty()) {
                // Remembered once; it only sets the shared flag to true through expandFromButton.
                expandClickValue = (kotlin.jvm.functions.Function0) () -> expandFromButton(expandedState);
                composer.updateRememberedValue(expandClickValue);
            }
            kotlin.jvm.functions.Function0 onExpand = (kotlin.jvm.functions.Function0) expandClickValue;
            composer.endReplaceGroup();
            // Button's defaults mask 268 (0x10C) sets bits 2, 3 and 8, so the false given for
            // enabled and the nulls for interactionSource and contentPadding are replaced by
            // Button's own defaults, leaving the button enabled. Its content comes from
            // TaskDialogsSingletons.buttonContent().
            androidx.compose.material.ButtonKt.Button(onExpand, buttonModifier, false, null, elevation, shape, border, buttonColors, null,
                    TaskDialogsSingletons.INSTANCE.buttonContent(), composer, 805306422, 268);
            composer.endReplaceGroup();
        } else {
            MutableState expandedHolder = expandedState;
            if (taskEvaluationState instanceof SelectionState.Selected) {
                composer.startReplaceGroup(274868406);
                // The Selected branch stacks the caption and the selected label in a Column with
                // top arrangement and start alignment, built with the same node protocol as the
                // outer row and placed inside it.
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), composer, 0);
                int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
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
                if (columnUpdater.getInserting() || !p_2.b(columnUpdater.rememberedValue(), columnHash)) {
                    columnUpdater.updateRememberedValue(columnHash);
                    columnUpdater.apply(columnHash, columnSetHash);
                }
                A1_2.c(columnUpdater, columnModifier, node.getSetModifier());
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                Modifier titleModifier = androidx.compose.foundation.layout.n_2.m(modifier, A1.h_2.o(smallPadding), 0.0F,
                        A1.h_2.o(smallPadding), A1.h_2.o(0), 2, null);
                long titleColor = AppColors.mutedColor();
                androidx.compose.ui.text.font.FontFamily fontFamily = AppFonts.fontFamily();
                androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
                long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                // The caption text comes from a string resource and is drawn at 13 sp with
                // AppColors.mutedColor, AppFonts.fontFamily and medium weight.
                f1_2.b(k1.i_2.a(2131952319, composer, 0), titleModifier, titleColor, fontSize, null, fontWeight,
                        fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130960);
                // The cast relies on the instanceof test that chose this branch; the text shown is
                // the selected TaskEvaluation's getName().
                String evaluationName = ((SelectionState.Selected) taskEvaluationState).getEvaluation().getName();
                composer.startReplaceGroup(918271523);
                Object labelClickValue = composer.rememberedValue();
                if (labelClickValue == composerCompanion.getEmpty()) {
                    // Tapping the label reopens the popup, the same effect as the Empty branch's
                    // button, so an already chosen evaluation can be replaced.
                    labelClickValue = (kotlin.jvm.functions.Function0) () -> expandFromLabel(expandedHolder);
                    composer.updateRememberedValue(labelClickValue);
                }
                kotlin.jvm.functions.Function0 onLabelClick = (kotlin.jvm.functions.Function0) labelClickValue;
                composer.endReplaceGroup();
                // SelectedLabel's defaults mask 14 (bits 1–3) replaces the null, null and false
                // arguments with its own defaults; 24576 is the changed value passed along.
                MenuComponents.SelectedLabel(evaluationName, null, null, false, onLabelClick, composer, 24576, 14);
                // Closes the Column; the outer Row's node is closed after both branches, and the
                // group call just below closes the Selected replace group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Neither Empty nor Selected: an empty replace group keeps the group structure
                // consistent while the row receives no children from this branch.
                composer.startReplaceGroup(275461343);
                composer.endReplaceGroup();
            }
        }
        composer.endNode();
        // A non-null scope means the runtime may rerun this call on its own; the lambda replays
        // the original arguments through renderTaskEvaluationStatusScopeLambda.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((nextComposer, force) -> renderTaskEvaluationStatusScopeLambda(taskEvaluationState,
                    evaluationList, onSelect, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Dismiss handler of the evaluation popup: it clears the shared flag only and does not notify
     * onSelect.
     */
    private static final kotlin.Unit collapse(MutableState $expendStatus) {
        p_2.g($expendStatus, "$expendStatus");
        $expendStatus.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Selection handler: the flag is cleared before onSelect runs, so the popup is already marked
     * closed even if onSelect throws.
     */
    private static final kotlin.Unit selectEvaluation(MutableState $expendStatus, Function1 $onSelect, TaskEvaluation it) {
        p_2.g($expendStatus, "$expendStatus");
        p_2.g($onSelect, "$onSelect");
        p_2.g(it, "it");
        $expendStatus.setValue(Boolean.FALSE);
        $onSelect.invoke(it);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Click handler of the Empty-state button; setting the flag makes the next composition pass
     * true to the popup.
     */
    private static final kotlin.Unit expandFromButton(MutableState $expendStatus) {
        p_2.g($expendStatus, "$expendStatus");
        $expendStatus.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Click handler of the Selected-state label; same effect as expandFromButton, held as a
     * separate remembered lambda under its own group key.
     */
    private static final kotlin.Unit expandFromLabel(MutableState $expendStatus) {
        p_2.g($expendStatus, "$expendStatus");
        $expendStatus.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Restart entry of renderTaskEvaluationStatus: reruns it with changed | 1 so the force bit
     * makes the body recompose; the force argument is unused.
     */
    private static final kotlin.Unit renderTaskEvaluationStatusScope(SelectionState $taskEvaluationState,
            List $evaluationList, Function1 $onSelect, int changed, Composer composer, int force) {
        p_2.g($taskEvaluationState, "$taskEvaluationState");
        p_2.g($evaluationList, "$evaluationList");
        p_2.g($onSelect, "$onSelect");
        renderTaskEvaluationStatus($taskEvaluationState, $evaluationList, $onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Popup listing FilePickerOption entries while expanded is true; when false, nothing is
     * emitted apart from the restart group. The content is a full-width, bottom-centred box whose
     * click handler calls onDismissRequest, holding a column of renderAction rows separated by
     * lines. A tap on a row only forwards its FilePickerOption to onSelectListener; closing the
     * popup is left to the caller through expanded.
     */
    public static final void showSelectFileDialog(boolean expanded, List selectFileActions, kotlin.jvm.functions.Function0 onDismissRequest,
            float bottomPadding, Function1 onSelectListener, Composer parentComposer, int changed, int defaults) {
        p_2.g(selectFileActions, "selectFileActions");
        p_2.g(onDismissRequest, "onDismissRequest");
        p_2.g(onSelectListener, "onSelectListener");
        Composer composer = parentComposer.startRestartGroup(-769091611);
        // Defaults bit 0 belongs to expanded, the first parameter, and bit 3 (value 8) to
        // bottomPadding, the fourth; a set bit overrides whatever value was passed in.
        if ((defaults & 1) != 0) {
            expanded = false;
        }
        if ((defaults & 8) != 0) {
            bottomPadding = A1.h_2.o(0);
        }
        if (expanded) {
            // Copied into a local because bottomPadding may have been reassigned above, and the
            // anonymous class below can capture only effectively final variables.
            float bottom = bottomPadding;
            // changed & 0x380 passes onDismissRequest's flag straight through, since it is the
            // third argument both here and in the receiving call; the PopupProperties arguments
            // are the same four booleans every popup in this class uses.
            androidx.compose.ui.window.c_2.c(Alignment.Companion.getBottomCenter(), 0L, onDismissRequest,
                    new PopupProperties(false, true, true, true), ComposableLambdaKt.rememberComposableLambda(-1239157187, true, new kotlin.jvm.functions.Function2() {
                // Called from the remembered outside-click lambda; it only invokes the caller's
                // onDismissRequest.
                private static final kotlin.Unit dismiss(kotlin.jvm.functions.Function0 $onDismissRequest) {
                    p_2.g($onDismissRequest, "$onDismissRequest");
                    $onDismissRequest.invoke();
                    return kotlin.Unit.INSTANCE;
                }

                public final void content(Composer dialogComposer, int dialogChanged) {
                    // With the force bit clear and the first flag slot reading same
                    // ((dialogChanged & 0xb) == 2), the content body is skipped when the composer
                    // allows it, keeping the previously emitted UI.
                    if ((dialogChanged & 0xb) == 2 && dialogComposer.getSkipping()) {
                        dialogComposer.skipToGroupEnd();
                        return;
                    }
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier fillWidth = q.h(modifier, 0.0F, 1, null);
                    dialogComposer.startReplaceGroup(-455618390);
                    // The outside-click lambda is rebuilt whenever composer.changed reports a
                    // different onDismissRequest, so a new callback from the caller takes effect
                    // on the next click.
                    boolean dismissChanged = dialogComposer.changed(onDismissRequest);
                    kotlin.jvm.functions.Function0 dismissAction = onDismissRequest;
                    Object dismissValue = dialogComposer.rememberedValue();
                    if (dismissChanged || dismissValue == Composer.Companion.getEmpty()) {
                        dismissValue = (kotlin.jvm.functions.Function0) () -> dismiss(dismissAction);
                        dialogComposer.updateRememberedValue(dismissValue);
                    }
                    kotlin.jvm.functions.Function0 onOutsideClick = (kotlin.jvm.functions.Function0) dismissValue;
                    dialogComposer.endReplaceGroup();
                    // The whole full-width box is clickable through ScrollbarKt.noRippleClickable
                    // with the dismiss lambda, and bottom is its last padding argument.
                    Modifier boxModifier = androidx.compose.foundation.layout.n_2.m(ScrollbarKt.noRippleClickable(fillWidth,
                            false, null, null, onOutsideClick, 7, null), 0.0F, 0.0F, 0.0F, bottom, 7, null);
                    Alignment.Companion alignments = Alignment.Companion;
                    Alignment contentAlignment = alignments.getBottomCenter();
                    // Locals give the nested layout code effectively final references to the
                    // captured list and callback.
                    List list = selectFileActions;
                    Function1 onSelect = onSelectListener;
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                    int boxHash = ComposablesKt.getCurrentCompositeKeyHash(dialogComposer, 0);
                    CompositionLocalMap boxLocals = dialogComposer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(dialogComposer, boxModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
                    if (dialogComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    dialogComposer.startReusableNode();
                    if (dialogComposer.getInserting()) {
                        dialogComposer.createNode(boxFactory);
                    } else {
                        dialogComposer.useNode();
                    }
                    Composer boxUpdater = A1_2.a(dialogComposer);
                    A1_2.c(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
                    A1_2.c(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 boxSetHash = node.getSetCompositeKeyHash();
                    if (boxUpdater.getInserting() || !p_2.b(boxUpdater.rememberedValue(), boxHash)) {
                        boxUpdater.updateRememberedValue(boxHash);
                        boxUpdater.apply(boxHash, boxSetHash);
                    }
                    A1_2.c(boxUpdater, boxMaterialized, node.getSetModifier());
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    // The column is drawn on AppColors.dialogBackground, gets 450 in its sizing
                    // call and a ScrollState remembered inside the popup content; that content
                    // leaves composition whenever expanded turns false, so the state starts at 0
                    // on each opening.
                    Modifier columnModifier = androidx.compose.foundation.m_2.f(q.k(androidx.compose.foundation.b_2.b(modifier,
                            AppColors.dialogBackground(), null, 2, null), 0.0F, A1.h_2.o(450), 1, null),
                            androidx.compose.foundation.ScrollKt.rememberScrollState(0, dialogComposer, 0, 1), false, null, false, 14, null);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignments.getStart(), dialogComposer, 0);
                    int columnHash = ComposablesKt.getCurrentCompositeKeyHash(dialogComposer, 0);
                    CompositionLocalMap columnLocals = dialogComposer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(dialogComposer, columnModifier);
                    kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
                    if (dialogComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    dialogComposer.startReusableNode();
                    if (dialogComposer.getInserting()) {
                        dialogComposer.createNode(columnFactory);
                    } else {
                        dialogComposer.useNode();
                    }
                    Composer columnUpdater = A1_2.a(dialogComposer);
                    A1_2.c(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                    A1_2.c(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 columnSetHash = node.getSetCompositeKeyHash();
                    if (columnUpdater.getInserting() || !p_2.b(columnUpdater.rememberedValue(), columnHash)) {
                        columnUpdater.updateRememberedValue(columnHash);
                        columnUpdater.apply(columnHash, columnSetHash);
                    }
                    A1_2.c(columnUpdater, columnMaterialized, node.getSetModifier());
                    androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                    dialogComposer.startReplaceGroup(1357330940);
                    // index counts positions for the separator test; the negative check catches
                    // int overflow, which would need more than Integer.MAX_VALUE entries.
                    int index = 0;
                    for (Object item : list) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        // changed 0 marks both arguments as uncertain, so renderAction compares
                        // them itself before deciding whether to skip.
                        TaskDialogsKt.renderAction((FilePickerOption) item, onSelect, dialogComposer, 0);
                        dialogComposer.startReplaceGroup(1357338296);
                        // Separator between actions, none after the last one
                        if (index != CollectionsKt.getLastIndex(list)) {
                            SeparatorLine.Separator(null, 0L, 0, dialogComposer, 0, 7);
                        }
                        dialogComposer.endReplaceGroup();
                        index = nextIndex;
                    }
                    dialogComposer.endReplaceGroup();
                    // Two endNode calls close the column and then the box, the reverse order of
                    // their startReusableNode calls.
                    dialogComposer.endNode();
                    dialogComposer.endNode();
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }, composer, 54), composer, changed & 0x380 | 0x6c06, 2);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Copies of the resolved values for the restart lambda; since the original defaults
            // mask is passed too, a restart re-applies the defaults and overrides these copies for
            // any defaulted parameter.
            boolean expandedValue = expanded;
            float paddingValue = bottomPadding;
            restartScope.updateScope((nextComposer, force) -> showSelectFileDialogScopeLambda(expandedValue, selectFileActions,
                    onDismissRequest, paddingValue, onSelectListener, changed, defaults, (Composer) nextComposer,
                    (Integer) force));
        }
    }

    /**
     * Restart entry of showSelectFileDialog; changed | 1 sets the force bit, and the force
     * argument is not read.
     */
    private static final kotlin.Unit showSelectFileDialogScope(boolean expanded, List $selectFileActions,
            kotlin.jvm.functions.Function0 $onDismissRequest, float bottomPadding, Function1 $onSelectListener, int changed, int defaults,
            Composer composer, int force) {
        p_2.g($selectFileActions, "$selectFileActions");
        p_2.g($onDismissRequest, "$onDismissRequest");
        p_2.g($onSelectListener, "$onSelectListener");
        showSelectFileDialog(expanded, $selectFileActions, $onDismissRequest, bottomPadding, $onSelectListener, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * One tappable text row: the title comes from the string resource action.getTitleRes(), 16 is
     * used for both padding values, and a tap hands the same FilePickerOption to onClick.
     */
    public static final void renderAction(FilePickerOption action, Function1 onClick, Composer parentComposer, int changed) {
        int dirty = changed;
        p_2.g(action, "action");
        p_2.g(onClick, "onClick");
        Composer composer = parentComposer.startRestartGroup(-386904896);
        // action's flag occupies bits 1–3 (mask 0xe); when the caller left it uncertain, the
        // composer is asked and the slot becomes 4 for different or 2 for same. onClick uses bits
        // 4–6 the same way with 32 and 16, compared by instance.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(action) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // 0x5b keeps the force bit plus the lowest and highest bit of both argument slots; the
        // result equals 18 (2 | 16) only when each slot reads same or static with its highest bit
        // clear and the force bit is clear, the one case where the body may be skipped.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            composer.startReplaceGroup(-1138349163);
            // The click lambda is rebuilt when either slot reads different (4 for action, 32 for
            // onClick), so it keeps capturing the current option and callback.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object clickValue = composer.rememberedValue();
            if (invalid != 0 || clickValue == Composer.Companion.getEmpty()) {
                clickValue = (kotlin.jvm.functions.Function0) () -> clickAction(onClick, action);
                composer.updateRememberedValue(clickValue);
            }
            kotlin.jvm.functions.Function0 onItemClick = (kotlin.jvm.functions.Function0) clickValue;
            composer.endReplaceGroup();
            Modifier clickable = androidx.compose.foundation.d_2.d(modifier, false, null, null, onItemClick, 7, null);
            float padding = 16;
            float verticalPadding = A1.h_2.o(padding);
            Modifier textModifier = q.h(androidx.compose.foundation.layout.n_2.j(clickable, A1.h_2.o(padding),
                    verticalPadding), 0.0F, 1, null);
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
            long textColor = t0_2.b.f();
            f1_2.b(k1.i_2.a(action.getTitleRes(), composer, 0), textModifier, textColor, fontSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((nextComposer, force) -> renderActionScopeLambda(action, onClick, changed,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Invoked from the remembered click lambda; it passes the option object itself, not its title,
     * to onClick.
     */
    private static final kotlin.Unit clickAction(Function1 $onClick, FilePickerOption $action) {
        p_2.g($onClick, "$onClick");
        p_2.g($action, "$action");
        $onClick.invoke($action);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Restart entry of renderAction; changed | 1 forces the rerun, and force is unused.
     */
    private static final kotlin.Unit renderActionScope(FilePickerOption $action, Function1 $onClick, int changed, Composer composer,
            int force) {
        p_2.g($action, "$action");
        p_2.g($onClick, "$onClick");
        renderAction($action, $onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Popup listing the Action values of evmeVel in four sections while expanded is true. Each
     * section is a remembered derivedStateOf over the map filtered to one Action subtype, and
     * every entry is drawn by renderSpecialAction with onSelectListener as its click callback.
     * dialogAlignment and the top and bottom padding position the content, the column is drawn on
     * background, and a click that reaches the outer box calls onDismissRequest.
     */
    public static final void showEvmeVelDialog(Map evmeVel, boolean expanded, float bottomPadding,
            float topPadding, Alignment alignment, long background, kotlin.jvm.functions.Function0 onDismissRequest, Function1 onSelectListener,
            Composer parentComposer, int changed, int defaults) {
        p_2.g(evmeVel, "evmeVel");
        p_2.g(onDismissRequest, "onDismissRequest");
        p_2.g(onSelectListener, "onSelectListener");
        Composer composer = parentComposer.startRestartGroup(1893972961);
        // Defaults bits 1 to 5 map to expanded, bottomPadding, topPadding, alignment and
        // background (values 2, 4, 8, 0x10, 0x20); bit 0 would be evmeVel, which has no default.
        if ((defaults & 2) != 0) {
            expanded = false;
        }
        if ((defaults & 4) != 0) {
            bottomPadding = A1.h_2.o(0);
        }
        if ((defaults & 8) != 0) {
            topPadding = A1.h_2.o(0);
        }
        Alignment dialogAlignment;
        if ((defaults & 0x10) != 0) {
            dialogAlignment = Alignment.Companion.getBottomStart();
        } else {
            dialogAlignment = alignment;
        }
        int dirty;
        if ((defaults & 0x20) != 0) {
            background = AppColors.panelBackground();
            // background is the sixth parameter, so its changed flag lives in bits 16–18
            // (0x70000); the flag is cleared because the value was just replaced and the caller's
            // flag no longer describes it.
            dirty = changed & ~0x70000;
        } else {
            dirty = changed;
        }
        if (expanded) {
            // Built anew on every composition while expanded; it is passed directly, not
            // remembered.
            PopupProperties properties = new PopupProperties(false, true, true, true);
            float bottom = bottomPadding;
            float top = topPadding;
            long backgroundColor = background;
            // Composable content of the popup; it captures evmeVel, onDismissRequest,
            // onSelectListener and the local copies of padding and background made just above.
            kotlin.jvm.functions.Function2 content = new kotlin.jvm.functions.Function2() {
                private static final kotlin.Unit dismiss(kotlin.jvm.functions.Function0 $onDismissRequest) {
                    p_2.g($onDismissRequest, "$onDismissRequest");
                    $onDismissRequest.invoke();
                    return kotlin.Unit.INSTANCE;
                }

                // Keeps only SimpleAction values, in the iteration order of evmeVel.
                // Re-putting the same key into the LinkedHashMap replaces rather than duplicates,
                // so each entry appears at most once.
                private static final List collectSimpleActions(Map $evmeVel) {
                    p_2.g($evmeVel, "$evmeVel");
                    LinkedHashMap filtered = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) $evmeVel.entrySet()) {
                        if ((Action) entry.getValue() instanceof Action.SimpleAction) {
                            filtered.put(entry.getKey(), entry.getValue());
                        }
                    }
                    return CollectionsKt.toList((Iterable) filtered.values());
                }

                // Unchecked read of the derived state's current list; calling getValue during
                // composition subscribes the content to later recalculations.
                private static final List simpleActions(State state) {
                    return (List) state.getValue();
                }

                // Same filtering as collectSimpleActions, keeping only Action.StatusAction values
                // in map order; this section is drawn last.
                private static final List collectStatusActions(Map $evmeVel) {
                    p_2.g($evmeVel, "$evmeVel");
                    LinkedHashMap filtered = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) $evmeVel.entrySet()) {
                        if ((Action) entry.getValue() instanceof Action.StatusAction) {
                            filtered.put(entry.getKey(), entry.getValue());
                        }
                    }
                    return CollectionsKt.toList((Iterable) filtered.values());
                }

                private static final List statusActions(State state) {
                    return (List) state.getValue();
                }

                // Keeps only Action.SimpleTopAction values; this section is drawn first, right
                // after the opening divider.
                private static final List collectTopActions(Map $evmeVel) {
                    p_2.g($evmeVel, "$evmeVel");
                    LinkedHashMap filtered = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) $evmeVel.entrySet()) {
                        if ((Action) entry.getValue() instanceof Action.SimpleTopAction) {
                            filtered.put(entry.getKey(), entry.getValue());
                        }
                    }
                    return CollectionsKt.toList((Iterable) filtered.values());
                }

                private static final List topActions(State state) {
                    return (List) state.getValue();
                }

                // Keeps only Action.MacrosAction values; this section is drawn second, between the
                // top and simple sections.
                private static final List collectMacrosActions(Map $evmeVel) {
                    p_2.g($evmeVel, "$evmeVel");
                    LinkedHashMap filtered = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) $evmeVel.entrySet()) {
                        if ((Action) entry.getValue() instanceof Action.MacrosAction) {
                            filtered.put(entry.getKey(), entry.getValue());
                        }
                    }
                    return CollectionsKt.toList((Iterable) filtered.values());
                }

                private static final List macrosActions(State state) {
                    return (List) state.getValue();
                }

                // Emits the popup body; the (dialogChanged & 0xb) == 2 test lets the runtime skip
                // it when the force bit is clear and the flags report no change.
                public final void content(Composer dialogComposer, int dialogChanged) {
                    if ((dialogChanged & 0xb) == 2 && dialogComposer.getSkipping()) {
                        dialogComposer.skipToGroupEnd();
                        return;
                    }
                    Modifier.Companion modifier = Modifier.Companion;
                    dialogComposer.startReplaceGroup(903812160);
                    // The dismiss lambda is rebuilt whenever composer.changed reports a different
                    // onDismissRequest, as in the other popups.
                    boolean dismissChanged = dialogComposer.changed(onDismissRequest);
                    kotlin.jvm.functions.Function0 dismissAction = onDismissRequest;
                    Object dismissValue = dialogComposer.rememberedValue();
                    if (dismissChanged || dismissValue == Composer.Companion.getEmpty()) {
                        dismissValue = (kotlin.jvm.functions.Function0) () -> dismiss(dismissAction);
                        dialogComposer.updateRememberedValue(dismissValue);
                    }
                    kotlin.jvm.functions.Function0 onOutsideClick = (kotlin.jvm.functions.Function0) dismissValue;
                    dialogComposer.endReplaceGroup();
                    // dialogAlignment goes to the outer popup call, while this box always aligns
                    // its contents bottom-start and takes top and bottom from the caller; its
                    // click handler is the remembered dismiss lambda.
                    Modifier boxModifier = androidx.compose.foundation.layout.n_2.m(ScrollbarKt.noRippleClickable(modifier,
                            false, null, null, onOutsideClick, 7, null), 0.0F, top, 0.0F, bottom, 5, null);
                    Alignment.Companion alignments = Alignment.Companion;
                    Alignment contentAlignment = alignments.getBottomStart();
                    long color = backgroundColor;
                    Map map = evmeVel;
                    Function1 onSelect = onSelectListener;
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                    int boxHash = ComposablesKt.getCurrentCompositeKeyHash(dialogComposer, 0);
                    CompositionLocalMap boxLocals = dialogComposer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(dialogComposer, boxModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
                    if (dialogComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    dialogComposer.startReusableNode();
                    if (dialogComposer.getInserting()) {
                        dialogComposer.createNode(boxFactory);
                    } else {
                        dialogComposer.useNode();
                    }
                    Composer boxUpdater = A1_2.a(dialogComposer);
                    A1_2.c(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
                    A1_2.c(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 boxSetHash = node.getSetCompositeKeyHash();
                    if (boxUpdater.getInserting() || !p_2.b(boxUpdater.rememberedValue(), boxHash)) {
                        boxUpdater.updateRememberedValue(boxHash);
                        boxUpdater.apply(boxHash, boxSetHash);
                    }
                    A1_2.c(boxUpdater, boxMaterialized, node.getSetModifier());
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    // IntrinsicSize.Max sets the column's width from its children's maximum
                    // intrinsic widths, so every row gets the width of the widest one. The column
                    // also gets 450 in its sizing call and a ScrollState remembered inside the
                    // popup content, which resets each time the popup opens.
                    Modifier columnModifier = androidx.compose.foundation.m_2.f(androidx.compose.foundation.layout.IntrinsicKt.width(q.k(androidx.compose.foundation.b_2.b(modifier,
                            color, null, 2, null), 0.0F, A1.h_2.o(450), 1, null), androidx.compose.foundation.layout.IntrinsicSize.Max),
                            androidx.compose.foundation.ScrollKt.rememberScrollState(0, dialogComposer, 0, 1), false, null, false, 14, null);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignments.getStart(), dialogComposer, 0);
                    int columnHash = ComposablesKt.getCurrentCompositeKeyHash(dialogComposer, 0);
                    CompositionLocalMap columnLocals = dialogComposer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(dialogComposer, columnModifier);
                    kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
                    if (dialogComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    dialogComposer.startReusableNode();
                    if (dialogComposer.getInserting()) {
                        dialogComposer.createNode(columnFactory);
                    } else {
                        dialogComposer.useNode();
                    }
                    Composer columnUpdater = A1_2.a(dialogComposer);
                    A1_2.c(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                    A1_2.c(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 columnSetHash = node.getSetCompositeKeyHash();
                    if (columnUpdater.getInserting() || !p_2.b(columnUpdater.rememberedValue(), columnHash)) {
                        columnUpdater.updateRememberedValue(columnHash);
                        columnUpdater.apply(columnHash, columnSetHash);
                    }
                    A1_2.c(columnUpdater, columnMaterialized, node.getSetModifier());
                    androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                    dialogComposer.startReplaceGroup(-926390645);
                    // Each derivedStateOf is remembered under its own group and rebuilt when
                    // composer.changed(map) reports a different map; the derivation filters the
                    // map captured at that time. Example: a map holding one SimpleTopAction and
                    // two StatusAction values yields section sizes 1, 0, 0 and 2.
                    boolean topChanged = dialogComposer.changed(map);
                    Object topValue = dialogComposer.rememberedValue();
                    if (topChanged || topValue == Composer.Companion.getEmpty()) {
                        topValue = SnapshotStateKt.derivedStateOf(() -> collectTopActions(map));
                        dialogComposer.updateRememberedValue(topValue);
                    }
                    State topState = (State) topValue;
                    dialogComposer.endReplaceGroup();
                    dialogComposer.startReplaceGroup(-926383000);
                    boolean macrosChanged = dialogComposer.changed(map);
                    Object macrosValue = dialogComposer.rememberedValue();
                    if (macrosChanged || macrosValue == Composer.Companion.getEmpty()) {
                        macrosValue = SnapshotStateKt.derivedStateOf(() -> collectMacrosActions(map));
                        dialogComposer.updateRememberedValue(macrosValue);
                    }
                    State macrosState = (State) macrosValue;
                    dialogComposer.endReplaceGroup();
                    dialogComposer.startReplaceGroup(-926375448);
                    boolean simpleChanged = dialogComposer.changed(map);
                    Object simpleValue = dialogComposer.rememberedValue();
                    if (simpleChanged || simpleValue == Composer.Companion.getEmpty()) {
                        simpleValue = SnapshotStateKt.derivedStateOf(() -> collectSimpleActions(map));
                        dialogComposer.updateRememberedValue(simpleValue);
                    }
                    State simpleState = (State) simpleValue;
                    dialogComposer.endReplaceGroup();
                    dialogComposer.startReplaceGroup(-926367896);
                    boolean statusChanged = dialogComposer.changed(map);
                    Object statusValue = dialogComposer.rememberedValue();
                    if (statusChanged || statusValue == Composer.Companion.getEmpty()) {
                        statusValue = SnapshotStateKt.derivedStateOf(() -> collectStatusActions(map));
                        dialogComposer.updateRememberedValue(statusValue);
                    }
                    State statusState = (State) statusValue;
                    dialogComposer.endReplaceGroup();
                    // Sections are drawn in a fixed order: top, macros, simple, status. This holds
                    // regardless of where their entries sit in evmeVel. An Action of any
                    // other subtype appears in no section. A sectionDivider line is drawn before
                    // the first section and after the last.
                    SeparatorLine.Separator(null, AppColors.sectionDivider(), 1, dialogComposer, 384, 1);
                    // Each section loop has its own replace group, so the number of rows in one
                    // section can change without shifting the slots of the sections after it.
                    dialogComposer.startReplaceGroup(-926358495);
                    int topIndex = 0;
                    // The list is read again for getLastIndex on every iteration. With three top
                    // actions, the first two are followed by the mutedColor separator and the
                    // third by the other separator call, which closes the section before the
                    // macros begin.
                    for (Object item : topActions(topState)) {
                        int nextTopIndex = topIndex + 1;
                        if (topIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        // changed 0 lets renderSpecialAction compare the Action and the callback
                        // itself.
                        TaskDialogsKt.renderSpecialAction((Action) item, onSelect, dialogComposer, 0);
                        // The two separator branches have separate replace groups, so when an
                        // entry moves between last and not-last its slots are replaced rather than
                        // read as the other branch.
                        if (topIndex != CollectionsKt.getLastIndex(topActions(topState))) {
                            dialogComposer.startReplaceGroup(-291562746);
                            SeparatorLine.Separator(null, AppColors.mutedColor(), 0, dialogComposer, 0, 5);
                            dialogComposer.endReplaceGroup();
                        } else {
                            dialogComposer.startReplaceGroup(2068807960);
                            SeparatorLine.Separator(null, 0L, 2, dialogComposer, 384, 3);
                            dialogComposer.endReplaceGroup();
                        }
                        topIndex = nextTopIndex;
                    }
                    dialogComposer.endReplaceGroup();
                    dialogComposer.startReplaceGroup(-926345928);
                    int macrosIndex = 0;
                    // Macros follow the same rule: mutedColor separators between entries and the
                    // closing separator call after the last; an empty list draws nothing, not even
                    // that closing separator.
                    for (Object item : macrosActions(macrosState)) {
                        int nextMacrosIndex = macrosIndex + 1;
                        if (macrosIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        TaskDialogsKt.renderSpecialAction((Action) item, onSelect, dialogComposer, 0);
                        if (macrosIndex != CollectionsKt.getLastIndex(macrosActions(macrosState))) {
                            dialogComposer.startReplaceGroup(-291181818);
                            SeparatorLine.Separator(null, AppColors.mutedColor(), 0, dialogComposer, 0, 5);
                            dialogComposer.endReplaceGroup();
                        } else {
                            dialogComposer.startReplaceGroup(2068820248);
                            SeparatorLine.Separator(null, 0L, 2, dialogComposer, 384, 3);
                            dialogComposer.endReplaceGroup();
                        }
                        macrosIndex = nextMacrosIndex;
                    }
                    dialogComposer.endReplaceGroup();
                    dialogComposer.startReplaceGroup(-926333640);
                    int simpleIndex = 0;
                    // The simple section repeats the pattern of the two sections above.
                    for (Object item : simpleActions(simpleState)) {
                        int nextSimpleIndex = simpleIndex + 1;
                        if (simpleIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        TaskDialogsKt.renderSpecialAction((Action) item, onSelect, dialogComposer, 0);
                        if (simpleIndex != CollectionsKt.getLastIndex(simpleActions(simpleState))) {
                            dialogComposer.startReplaceGroup(-290800890);
                            SeparatorLine.Separator(null, AppColors.mutedColor(), 0, dialogComposer, 0, 5);
                            dialogComposer.endReplaceGroup();
                        } else {
                            dialogComposer.startReplaceGroup(2068832536);
                            SeparatorLine.Separator(null, 0L, 2, dialogComposer, 384, 3);
                            dialogComposer.endReplaceGroup();
                        }
                        simpleIndex = nextSimpleIndex;
                    }
                    dialogComposer.endReplaceGroup();
                    dialogComposer.startReplaceGroup(-926321387);
                    int statusIndex = 0;
                    // Status entries get separators only between themselves, because the
                    // sectionDivider line drawn right after the loop ends the list. With two
                    // status actions there is exactly one mutedColor separator here.
                    for (Object item : statusActions(statusState)) {
                        int nextStatusIndex = statusIndex + 1;
                        if (statusIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        TaskDialogsKt.renderSpecialAction((Action) item, onSelect, dialogComposer, 0);
                        dialogComposer.startReplaceGroup(-926316573);
                        if (statusIndex != CollectionsKt.getLastIndex(statusActions(statusState))) {
                            SeparatorLine.Separator(null, AppColors.mutedColor(), 0, dialogComposer, 0, 5);
                        }
                        dialogComposer.endReplaceGroup();
                        statusIndex = nextStatusIndex;
                    }
                    dialogComposer.endReplaceGroup();
                    // The closing divider matches the opening one, so an evmeVel with no entries
                    // of the four handled subtypes still shows both divider lines with nothing
                    // between them.
                    SeparatorLine.Separator(null, AppColors.sectionDivider(), 1, dialogComposer, 384, 1);
                    // Closes the column, then the box, in reverse order of their creation.
                    dialogComposer.endNode();
                    dialogComposer.endNode();
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            };
            topPadding = top;
            bottomPadding = bottom;
            background = backgroundColor;
            // Remembered composable lambda with key -982132599; the true flag makes the runtime
            // track it as its own scope, so changes it reads recompose only the popup body.
            ComposableLambda dialogContent = ComposableLambdaKt.rememberComposableLambda(-982132599, true, content, composer, 54);
            // Shifting by 12 lines two flag slots up with the receiving call: alignment's bits
            // 13–15 land in bits 1–3 (mask 0xe) and onDismissRequest's bits 19–21 land in bits 7–9
            // (mask 0x380), matching their first and third positions there.
            int shiftedDirty = dirty >> 12;
            androidx.compose.ui.window.c_2.c(dialogAlignment, 0L, onDismissRequest, properties, dialogContent, composer,
                    shiftedDirty & 0xe | 0x6c00 | shiftedDirty & 0x380, 2);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Copies of the resolved values for the restart lambda; the unchanged defaults mask
            // makes a restart re-apply defaults for any defaulted parameter.
            boolean expandedValue = expanded;
            float bottomValue = bottomPadding;
            float topValue = topPadding;
            Alignment alignmentValue = dialogAlignment;
            long backgroundValue = background;
            restartScope.updateScope((nextComposer, force) -> showEvmeVelDialogScopeLambda(evmeVel, expandedValue,
                    bottomValue, topValue, alignmentValue, backgroundValue, onDismissRequest, onSelectListener, changed,
                    defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart entry of showEvmeVelDialog; changed | 1 forces the rerun, and force is unused.
     */
    private static final kotlin.Unit showEvmeVelDialogScope(Map $evmeVel, boolean expanded,
            float bottomPadding, float topPadding, Alignment alignment, long background, kotlin.jvm.functions.Function0 $onDismissRequest,
            Function1 $onSelectListener, int changed, int defaults, Composer composer, int force) {
        p_2.g($evmeVel, "$evmeVel");
        p_2.g($onDismissRequest, "$onDismissRequest");
        p_2.g($onSelectListener, "$onSelectListener");
        showEvmeVelDialog($evmeVel, expanded, bottomPadding, topPadding, alignment, background,
                $onDismissRequest, $onSelectListener, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Draws one Action as a tappable row: an optional icon chosen by ActionType, then the title at
     * 12 sp. A tap forwards the Action itself to onClick. It is the row renderer for all four
     * sections of showEvmeVelDialog.
     */
    public static final void renderSpecialAction(Action specialAction, Function1 onClick, Composer parentComposer, int changed) {
        int dirty = changed;
        p_2.g(specialAction, "specialAction");
        p_2.g(onClick, "onClick");
        Composer composer = parentComposer.startRestartGroup(-1450143998);
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(specialAction) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // Same skip rule as renderAction: the 0x5b-masked flags equal 18 only when both arguments
        // read same or static and the force bit is clear.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title;
            // The title source depends on the subtype: the action's own title for SimpleTopAction
            // and SimpleAction, the macros' name for MacrosAction and the status' name for
            // StatusAction. Any other Action subtype throws NoWhenBranchMatchedException, so a new
            // subtype needs a branch here before it can be passed in.
            if (specialAction instanceof Action.SimpleTopAction) {
                title = ((Action.SimpleTopAction) specialAction).getTitle();
            } else if (specialAction instanceof Action.MacrosAction) {
                title = ((Action.MacrosAction) specialAction).getMacros().getName();
            } else if (specialAction instanceof Action.SimpleAction) {
                title = ((Action.SimpleAction) specialAction).getTitle();
            } else {
                if (!(specialAction instanceof Action.StatusAction)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                title = ((Action.StatusAction) specialAction).getStatus().getName();
            }
            // Each case wraps painterResource in its own replace group, and the default case opens
            // an empty group with its own key, so switching an entry's type keeps the group
            // structure aligned; icon stays null for every other type.
            ActionType type = specialAction.getType();
            androidx.compose.ui.graphics.painter.Painter icon;
            // Only some action types come with an icon
            switch (type) {
                case EXPENSES:
                    composer.startReplaceGroup(1778232301);
                    icon = PainterResources_androidKt.painterResource(2131231032, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case RELATIONS:
                    composer.startReplaceGroup(1778234990);
                    icon = PainterResources_androidKt.painterResource(2131231088, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case SHARED:
                    composer.startReplaceGroup(1778237612);
                    icon = PainterResources_androidKt.painterResource(2131231095, composer, 0);
                    composer.endReplaceGroup();
                    break;
                default:
                    composer.startReplaceGroup(-709150564);
                    composer.endReplaceGroup();
                    icon = null;
                    break;
            }
            Modifier.Companion modifier = Modifier.Companion;
            composer.startReplaceGroup(1778241847);
            // The click lambda is rebuilt when either slot reads different (4 for specialAction,
            // 32 for onClick).
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object clickValue = composer.rememberedValue();
            if (invalid != 0 || clickValue == Composer.Companion.getEmpty()) {
                clickValue = (kotlin.jvm.functions.Function0) () -> clickSpecialAction(onClick, specialAction);
                composer.updateRememberedValue(clickValue);
            }
            kotlin.jvm.functions.Function0 onItemClick = (kotlin.jvm.functions.Function0) clickValue;
            composer.endReplaceGroup();
            Modifier clickable = androidx.compose.foundation.d_2.d(modifier, false, null, null, onItemClick, 7, null);
            // verticalPadding is 8 when an icon is present and 13 otherwise; the horizontal value
            // is 8 in both cases.
            float verticalPadding = A1.h_2.o(icon != null ? (float) 8 : 13);
            float padding = 8;
            Modifier rowModifier = androidx.compose.foundation.layout.n_2.j(clickable, A1.h_2.o(padding), verticalPadding);
            // The row centres its children vertically so the icon and the title line up.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 54);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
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
            if (rowUpdater.getInserting() || !p_2.b(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, rowSetHash);
            }
            A1_2.c(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            composer.startReplaceGroup(1582758857);
            // The icon is emitted only when present, sized with 24 and given 8 as its one explicit
            // padding value; the replace group around this test lets the icon appear or disappear
            // between passes.
            if (icon != null) {
                Modifier iconPadding = androidx.compose.foundation.layout.n_2.m(modifier, 0.0F, 0.0F, A1.h_2.o(padding), 0.0F,
                        11, null);
                float iconSize = 24;
                j0_2.a(icon, "", q.s(q.u(iconPadding, A1.h_2.o(iconSize), A1.h_2.o(iconSize)), A1.h_2.o(iconSize)),
                        t0_2.b.f(), composer, 3512, 0);
            }
            composer.endReplaceGroup();
            Modifier textModifier = q.h(modifier, 0.0F, 1, null);
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            // The title uses the same t0_2.b.f() colour as the icon, at 12 sp.
            f1_2.b(title, textModifier, t0_2.b.f(), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3504, 0, 131056);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((nextComposer, force) -> renderSpecialActionScopeLambda(specialAction, onClick, changed,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Invoked from the remembered click lambda; hands the Action object itself to onClick.
     */
    private static final kotlin.Unit clickSpecialAction(Function1 $onClick, Action $specialAction) {
        p_2.g($onClick, "$onClick");
        p_2.g($specialAction, "$specialAction");
        $onClick.invoke($specialAction);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Restart entry of renderSpecialAction; changed | 1 forces the rerun, and force is unused.
     */
    private static final kotlin.Unit renderSpecialActionScope(Action $specialAction, Function1 $onClick, int changed, Composer composer,
            int force) {
        p_2.g($specialAction, "$specialAction");
        p_2.g($onClick, "$onClick");
        renderSpecialAction($specialAction, $onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * One task row of the relation tree: a coloured dot, then a column indented by startPadding
     * holding the title, the subtitle and a tag chip. Title and subtitle are bold when
     * selectedTaskId equals the task's id. A tap on the row passes taskItem to onClickListener.
     */
    public static final void renderTaskItem(TaskItem taskItem, float startPadding, Long selectedTaskId,
            Function1 onClickListener, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        p_2.g(taskItem, "taskItem");
        p_2.g(onClickListener, "onClickListener");
        Composer composer = parentComposer.startRestartGroup(-791299018);
        // Defaults bit 0 would default taskItem; when set, its slot is marked 6 instead of being
        // compared. Otherwise the composer is asked, yielding 4 for different or 2 for same.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(taskItem) ? 4 : 2) | changed;
        }
        // paddingDefault is kept for the later branch where startPadding is actually replaced;
        // meanwhile its flag slot is marked 0x30 so it is not compared.
        int paddingDefault = defaults & 2;
        if (paddingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(startPadding) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(selectedTaskId) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(onClickListener) ? 2048 : 1024;
        }
        // 0x16db keeps the force bit plus the lowest and highest bit of all four slots; the result
        // equals 1170 (2 | 16 | 128 | 1024) only when every argument reads same or static and the
        // force bit is clear.
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (paddingDefault != 0) {
                startPadding = A1.h_2.o(0);
            }
            // The fallback tag text is read on every composition, whether or not the tag turns out
            // to be blank.
            String defaultTag = k1.i_2.a(2131952151, composer, 0);
            // A null selectedTaskId never matches, so with no selection every row uses the normal
            // weight; with selectedTaskId 42, only the row whose getId() is 42 turns bold.
            long taskId = taskItem.getId();
            // The selected task gets a different font weight
            androidx.compose.ui.text.font.FontWeight fontWeight = selectedTaskId == null || selectedTaskId.longValue() != taskId ? androidx.compose.ui.text.font.FontWeight.Companion.getNormal()
                    : androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier bordered = b0.e_2.g(androidx.compose.foundation.layout.n_2.m(modifier, 0.0F, 0.0F, 0.0F,
                    A1.h_2.o(3), 7, null), A1.h_2.o(1), AppColors.rowBorder(), null, 4, null);
            t0_2.a_2 colors = t0_2.b;
            // The row's click lambda is created inline rather than remembered and passes taskItem
            // to onClickListener. IntrinsicSize.Min fixes the row's height from its children's
            // minimum intrinsic heights, and 40 is also passed into its sizing.
            Modifier rowModifier = q.h(androidx.compose.foundation.layout.IntrinsicKt.height(q.b(androidx.compose.foundation.d_2.d(androidx.compose.foundation.b_2.b(bordered,
                    colors.f(), null, 2, null), false, null, null, () -> invokeTaskItemClick(onClickListener, taskItem),
                    7, null), 0.0F, A1.h_2.o(40), 1, null), androidx.compose.foundation.layout.IntrinsicSize.Min), 0.0F, 1, null);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
            Alignment.Companion alignments = Alignment.Companion;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignments.getTop(), composer, 0);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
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
            if (rowUpdater.getInserting() || !p_2.b(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, rowSetHash);
            }
            A1_2.c(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier fillHeight = q.d(modifier, 0.0F, 1, null);
            float spacing = 8;
            // The dot colour treats taskItem.getColor() as an ARGB int through ColorKt.Color; 0
            // counts as unset and is replaced by AppColors.taskDotDefault, so fully transparent
            // black cannot be shown as a task colour.
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.b_2.b(q.s(q.x(fillHeight,
                    A1.h_2.o(spacing)), A1.h_2.o(spacing)), taskItem.getColor() == 0 ? AppColors.taskDotDefault()
                    : ColorKt.Color(taskItem.getColor()), null, 2, null), composer, 0);
            // startPadding is passed into this column's modifier, which is how the tree depth
            // reaches the row as indentation.
            Modifier columnModifier = androidx.compose.foundation.layout.n_2.m(Q_2.b(rowScope,
                    androidx.compose.foundation.layout.n_2.i(modifier, A1.h_2.o(spacing)), 1.0F, false, 2, null),
                    startPadding, 0.0F, 0.0F, 0.0F, 14, null);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), composer, 0);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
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
            if (columnUpdater.getInserting() || !p_2.b(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            A1_2.c(columnUpdater, columnMaterialized, node.getSetModifier());
            Modifier innerRowModifier = f0.h_2.c(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, q.h(modifier, 0.0F, 1, null), 1.0F, false, 2, null);
            Alignment.Vertical verticalAlignment = alignments.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy innerRowPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), verticalAlignment, composer, 54);
            int innerRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap innerRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, innerRowModifier);
            kotlin.jvm.functions.Function0 innerRowFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(innerRowFactory);
            } else {
                composer.useNode();
            }
            Composer innerRowUpdater = A1_2.a(composer);
            A1_2.c(innerRowUpdater, innerRowPolicy, node.getSetMeasurePolicy());
            A1_2.c(innerRowUpdater, innerRowLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 innerRowSetHash = node.getSetCompositeKeyHash();
            if (innerRowUpdater.getInserting() || !p_2.b(innerRowUpdater.rememberedValue(), innerRowHash)) {
                innerRowUpdater.updateRememberedValue(innerRowHash);
                innerRowUpdater.apply(innerRowHash, innerRowSetHash);
            }
            A1_2.c(innerRowUpdater, innerRowMaterialized, node.getSetModifier());
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            long titleColor = AppColors.titleText();
            f1_2.b(taskItem.getTitle(), modifier, titleColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, null, composer, 3120, 3072, 122832);
            Modifier subtitleModifier = androidx.compose.foundation.layout.n_2.k(Q_2.b(rowScope, modifier, 1.0F, false, 2,
                    null), A1.h_2.o(spacing), 0.0F, 2, null);
            long subtitleSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
            int overflow = z1.t_2.a.b();
            z1.j_2.a_2 textAligns = z1.j_2.b;
            int subtitleAlign = textAligns.f();
            f1_2.b(taskItem.getSubtitle(), subtitleModifier, 0L, subtitleSize, null, fontWeight, null, 0L, null,
                    z1.j_2.h(subtitleAlign), 0L, overflow, false, 1, 0, null, null, composer, 3072, 3120, 120276);
            // Tag chip: clipped to a 25 percent rounded shape, background from
            // taskItem.getTagColor() or AppColors.tagBackground when that is 0, the same
            // zero-means-unset rule as the dot.
            Modifier tagModifier = androidx.compose.foundation.layout.n_2.j(androidx.compose.foundation.b_2.b(androidx.compose.ui.draw.ClipKt.clip(modifier,
                    androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(25)), taskItem.getTagColor() == 0 ? AppColors.tagBackground()
                    : ColorKt.Color(taskItem.getTagColor()), null, 2, null), A1.h_2.o(spacing), A1.h_2.o(2));
            String tagName = taskItem.getTagName();
            // A null or blank tag name falls back to defaultTag; a name of only spaces counts as
            // blank under isBlank and shows the resource text.
            String tagText = tagName != null && !kotlin.text.StringsKt.isBlank(tagName) ? taskItem.getTagName() : defaultTag;
            long tagColor = colors.f();
            int tagAlign = textAligns.a();
            f1_2.b(tagText, tagModifier, tagColor, androidx.compose.ui.unit.TextUnitKt.getSp(10), null, null, null, 0L, null, z1.j_2.h(tagAlign), 0L, 0,
                    false, 0, 0, null, null, composer, 3456, 0, 130544);
            // Closes the inner row, the column and the outer row, in that order.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Copy of the resolved padding for the restart lambda; with defaults bit 1 still set,
            // a restart replaces it again.
            float paddingValue = startPadding;
            restartScope.updateScope((nextComposer, force) -> renderTaskItemScopeLambda(taskItem, paddingValue, selectedTaskId,
                    onClickListener, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Placeholder row for a tree node with no task: the same bordered 40 row shape as
     * renderTaskItem, but with one text from a string resource, indented by startPadding and
     * without a click handler.
     */
    public static final void renderEmptyState(float startPadding, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-230262881);
        int paddingDefault = defaults & 1;
        // Defaults bit 0 is startPadding, the only parameter; when set, its slot is marked 6 and
        // the padding becomes A1.h_2.o(0) in the body.
        if (paddingDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(startPadding) ? 4 : 2) | changed;
        }
        // (dirty & 0xb) == 2 means startPadding reads same and the force bit is clear; only then
        // may the body be skipped.
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (paddingDefault != 0) {
                startPadding = A1.h_2.o(0);
            }
            Modifier.Companion modifier = Modifier.Companion;
            Modifier rowModifier = q.h(androidx.compose.foundation.layout.IntrinsicKt.height(q.b(androidx.compose.foundation.b_2.b(b0.e_2.g(androidx.compose.foundation.layout.n_2.m(modifier,
                    0.0F, 0.0F, 0.0F, A1.h_2.o(3), 7, null), A1.h_2.o(1), AppColors.rowBorder(), null, 4, null),
                    AppColors.rowBorder(), null, 2, null), 0.0F, A1.h_2.o(40), 1, null), androidx.compose.foundation.layout.IntrinsicSize.Min), 0.0F, 1, null);
            Alignment.Companion alignments = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignments.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer, 48);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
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
            if (rowUpdater.getInserting() || !p_2.b(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, rowSetHash);
            }
            A1_2.c(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            float spacing = 8;
            Modifier columnModifier = androidx.compose.foundation.layout.n_2.m(q.h(androidx.compose.foundation.layout.n_2.i(modifier,
                    A1.h_2.o(spacing)), 0.0F, 1, null), startPadding, 0.0F, 0.0F, 0.0F, 14, null);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), composer, 0);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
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
            if (columnUpdater.getInserting() || !p_2.b(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            A1_2.c(columnUpdater, columnMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            Modifier textModifier = androidx.compose.foundation.layout.n_2.k(modifier, A1.h_2.o(spacing), 0.0F, 2, null);
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
            int textAlign = z1.j_2.b.f();
            f1_2.b(k1.i_2.a(2131952343, composer, 0), textModifier, 0L, fontSize, null, fontWeight, null, 0L, null,
                    z1.j_2.h(textAlign), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130516);
            // Closes the column and then the row.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            float paddingValue = startPadding;
            restartScope.updateScope((nextComposer, force) -> renderEmptyStateScopeLambda(paddingValue, changed, defaults,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart entry of renderEmptyState; changed | 1 forces the rerun, and force is unused.
     */
    private static final kotlin.Unit renderEmptyStateScope(float startPadding, int changed, int defaults, Composer composer,
            int force) {
        renderEmptyState(startPadding, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Click target used by renderTaskItem; hands the TaskItem object itself to the listener.
     */
    private static final kotlin.Unit invokeTaskItemClick(Function1 $onClickListener, TaskItem $taskItem) {
        p_2.g($onClickListener, "$onClickListener");
        p_2.g($taskItem, "$taskItem");
        $onClickListener.invoke($taskItem);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Restart entry of renderTaskItem; changed | 1 forces the rerun with the original defaults
     * mask.
     */
    private static final kotlin.Unit renderTaskItemScope(TaskItem $taskItem, float startPadding, Long selectedTaskId,
            Function1 $onClickListener, int changed, int defaults, Composer composer, int force) {
        p_2.g($taskItem, "$taskItem");
        p_2.g($onClickListener, "$onClickListener");
        renderTaskItem($taskItem, startPadding, selectedTaskId, $onClickListener, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Renders one node and then its children recursively with depth + 1. A node with a task is
     * drawn with renderTaskItem; a node without one gets renderEmptyState. Both receive 8 times
     * depth as start padding, so 0 at the root and 24 three levels down. Children share one
     * Column, a null or empty child list emits no column, and each tree level adds one nested
     * call.
     */
    public static final void renderTaskRelationTree(TaskRelationTree taskRelationTree, Long selectedTaskId, int depth,
            Function1 onClickListener, Composer parentComposer, int changed, int defaults) {
        p_2.g(taskRelationTree, "taskRelationTree");
        p_2.g(onClickListener, "onClickListener");
        Composer composer = parentComposer.startRestartGroup(-528077460);
        // Defaults bit 2 (value 4) is depth, the third parameter; showTaskRelationDialog passes 4,
        // so the root starts at depth 0.
        if ((defaults & 4) != 0) {
            depth = 0;
        }
        // Each tree level is indented by 8dp
        if (taskRelationTree.getTask() != null) {
            // Distinct replace-group keys for the item and placeholder branches keep their slots
            // apart when a node gains or loses its task.
            composer.startReplaceGroup(-262545412);
            // TaskItem.$stable fills the taskItem slot; changed << 3 & 0x380 moves
            // selectedTaskId's flag from bits 4–6 to 7–9, its slot in renderTaskItem, and changed
            // & 0x1c00 keeps onClickListener in bits 10–12, the fourth slot in both. Defaults 0
            // means the padding is used as given.
            renderTaskItem(taskRelationTree.getItem(), A1.h_2.o(A1.h_2.o(8) * depth), selectedTaskId, onClickListener,
                    composer, TaskItem.$stable | changed << 3 & 0x380 | changed & 0x1c00, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-262439919);
            // changed 0 and defaults 0: renderEmptyState compares the computed padding itself and
            // uses it as given.
            renderEmptyState(A1.h_2.o(A1.h_2.o(8) * depth), composer, 0, 0);
            composer.endReplaceGroup();
        }
        List children = taskRelationTree.getChildren();
        // A null or empty child list skips the column entirely, so leaf nodes emit only their own
        // row.
        if (children != null && !((Collection) children).isEmpty()) {
            Modifier.Companion modifier = Modifier.Companion;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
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
            if (columnUpdater.getInserting() || !p_2.b(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            A1_2.c(columnUpdater, columnMaterialized, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            composer.startReplaceGroup(1616461035);
            // Each child gets depth + 1; changed & 0x70 and changed & 0x1c00 pass on the flags of
            // selectedTaskId and onClickListener, 8 sets a bit in the tree slot, and depth's slot
            // is left 0 since its value differs from this call's. The cast assumes every child is
            // a TaskRelationTree.
            for (TaskRelationTree child : (List<TaskRelationTree>) taskRelationTree.getChildren()) {
                renderTaskRelationTree(child, selectedTaskId, depth + 1, onClickListener, composer,
                        changed & 0x70 | 8 | changed & 0x1c00, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Copy of the resolved depth for the restart lambda; the defaults mask passed with it
            // re-applies depth 0 if bit 2 was set.
            int depthValue = depth;
            restartScope.updateScope((nextComposer, force) -> renderTaskRelationTreeScopeLambda(taskRelationTree, selectedTaskId,
                    depthValue, onClickListener, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart entry of renderTaskRelationTree; changed | 1 forces the rerun with the original
     * defaults mask.
     */
    private static final kotlin.Unit renderTaskRelationTreeScope(TaskRelationTree $taskRelationTree, Long selectedTaskId,
            int depth, Function1 $onClickListener, int changed, int defaults, Composer composer, int force) {
        p_2.g($taskRelationTree, "$taskRelationTree");
        p_2.g($onClickListener, "$onClickListener");
        renderTaskRelationTree($taskRelationTree, selectedTaskId, depth, $onClickListener, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Centred popup showing the relation tree below a header with a title and a close icon. The
     * close box is the only place in this method that calls onClose; the popup call's dismiss
     * position receives null. The list under the header scrolls with a ScrollState remembered
     * outside the popup content, and a null taskRelationTree leaves that list empty. Row taps go
     * to onClickListener with the TaskItem.
     */
    public static final void showTaskRelationDialog(TaskRelationTree taskRelationTree, Long selectedTaskId,
            kotlin.jvm.functions.Function0 onClose, Function1 onClickListener, Composer parentComposer, int changed) {
        p_2.g(onClose, "onClose");
        p_2.g(onClickListener, "onClickListener");
        Composer composer = parentComposer.startRestartGroup(-1841597336);
        // Remembered in this method's own composer, outside the popup content, so the scroll
        // position belongs to this call site for as long as it stays composed.
        androidx.compose.foundation.ScrollState scrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
        PopupProperties properties = new PopupProperties(false, true, true, true);
        // The popup is centred, and null sits where the other popups in this class pass their
        // dismiss callback.
        androidx.compose.ui.window.c_2.c(Alignment.Companion.getCenter(), 0L, null, properties, ComposableLambdaKt.rememberComposableLambda(1570851621, true, new kotlin.jvm.functions.Function2() {
            private static final kotlin.Unit close(kotlin.jvm.functions.Function0 $onClose) {
                p_2.g($onClose, "$onClose");
                $onClose.invoke();
                return kotlin.Unit.INSTANCE;
            }

            public final void content(Composer dialogComposer, int dialogChanged) {
                if ((dialogChanged & 0xb) == 2 && dialogComposer.getSkipping()) {
                    dialogComposer.skipToGroupEnd();
                    return;
                }
                Modifier.Companion modifier = Modifier.Companion;
                Modifier boxModifier = androidx.compose.foundation.layout.n_2.k(q.f(modifier, 0.0F, 1, null), 0.0F,
                        A1.h_2.o(56), 1, null);
                Alignment.Companion alignments = Alignment.Companion;
                // The outer box aligns its contents top-centre; the 56 given in its modifier
                // applies to the whole dialog body.
                Alignment contentAlignment = alignments.getTopCenter();
                androidx.compose.foundation.ScrollState scroll = scrollState;
                kotlin.jvm.functions.Function0 closeAction = onClose;
                // Locals give the nested layout code effectively final references to the captured
                // tree, selection and callbacks.
                TaskRelationTree tree = taskRelationTree;
                Long selectedId = selectedTaskId;
                Function1 onItemClick = onClickListener;
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                int boxHash = ComposablesKt.getCurrentCompositeKeyHash(dialogComposer, 0);
                CompositionLocalMap boxLocals = dialogComposer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(dialogComposer, boxModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
                kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
                if (dialogComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                dialogComposer.startReusableNode();
                if (dialogComposer.getInserting()) {
                    dialogComposer.createNode(boxFactory);
                } else {
                    dialogComposer.useNode();
                }
                Composer boxUpdater = A1_2.a(dialogComposer);
                A1_2.c(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
                A1_2.c(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 boxSetHash = node.getSetCompositeKeyHash();
                if (boxUpdater.getInserting() || !p_2.b(boxUpdater.rememberedValue(), boxHash)) {
                    boxUpdater.updateRememberedValue(boxHash);
                    boxUpdater.apply(boxHash, boxSetHash);
                }
                A1_2.c(boxUpdater, boxMaterialized, node.getSetModifier());
                androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                // A separator is emitted as the box's first child, before the bordered column.
                SeparatorLine.Separator(null, 0L, 0, dialogComposer, 0, 7);
                // The column gets a 2-wide AppColors.dialogBackground border, then the t0_2.b.f()
                // background, and fills the space given to it.
                Modifier bordered = b0.e_2.g(modifier, A1.h_2.o(2), AppColors.dialogBackground(), null, 4, null);
                t0_2.a_2 colors = t0_2.b;
                Modifier columnModifier = q.f(androidx.compose.foundation.b_2.b(bordered, colors.f(), null, 2, null), 0.0F, 1,
                        null);
                androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), dialogComposer, 0);
                int columnHash = ComposablesKt.getCurrentCompositeKeyHash(dialogComposer, 0);
                CompositionLocalMap columnLocals = dialogComposer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(dialogComposer, columnModifier);
                kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
                if (dialogComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                dialogComposer.startReusableNode();
                if (dialogComposer.getInserting()) {
                    dialogComposer.createNode(columnFactory);
                } else {
                    dialogComposer.useNode();
                }
                Composer columnUpdater = A1_2.a(dialogComposer);
                A1_2.c(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                A1_2.c(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 columnSetHash = node.getSetCompositeKeyHash();
                if (columnUpdater.getInserting() || !p_2.b(columnUpdater.rememberedValue(), columnHash)) {
                    columnUpdater.updateRememberedValue(columnHash);
                    columnUpdater.apply(columnHash, columnSetHash);
                }
                A1_2.c(columnUpdater, columnMaterialized, node.getSetModifier());
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                // Header row on AppColors.dialogBackground with 8 as its padding; SpaceBetween
                // spreads the spacer, title and close box, and children are centred vertically.
                Modifier headerModifier = androidx.compose.foundation.layout.n_2.i(q.h(androidx.compose.foundation.b_2.b(modifier,
                        AppColors.dialogBackground(), null, 2, null), 0.0F, 1, null), A1.h_2.o(8));
                Alignment.Vertical verticalAlignment = alignments.getCenterVertically();
                androidx.compose.ui.layout.MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), verticalAlignment, dialogComposer, 54);
                int headerHash = ComposablesKt.getCurrentCompositeKeyHash(dialogComposer, 0);
                CompositionLocalMap headerLocals = dialogComposer.getCurrentCompositionLocalMap();
                Modifier headerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(dialogComposer, headerModifier);
                kotlin.jvm.functions.Function0 headerFactory = node.getConstructor();
                if (dialogComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                dialogComposer.startReusableNode();
                if (dialogComposer.getInserting()) {
                    dialogComposer.createNode(headerFactory);
                } else {
                    dialogComposer.useNode();
                }
                Composer headerUpdater = A1_2.a(dialogComposer);
                A1_2.c(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
                A1_2.c(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 headerSetHash = node.getSetCompositeKeyHash();
                if (headerUpdater.getInserting() || !p_2.b(headerUpdater.rememberedValue(), headerHash)) {
                    headerUpdater.updateRememberedValue(headerHash);
                    headerUpdater.apply(headerHash, headerSetHash);
                }
                A1_2.c(headerUpdater, headerMaterialized, node.getSetModifier());
                RowScopeInstance headerScope = RowScopeInstance.INSTANCE;
                // 42 is shared by the empty spacer box and the close box, so both sides of the
                // title take the same width.
                float headerIconSize = 42;
                // Empty box of the close button's size keeps the title centered
                androidx.compose.foundation.layout.BoxKt.Box(q.s(q.u(modifier, A1.h_2.o(headerIconSize),
                        A1.h_2.o(headerIconSize)), A1.h_2.o(headerIconSize)), dialogComposer, 6);
                // The title takes the width left between the two 42 boxes and is drawn from a
                // string resource at 14 sp, medium weight, centred.
                Modifier titleModifier = Q_2.b(headerScope, androidx.compose.foundation.layout.n_2.k(modifier, A1.h_2.o(16),
                        0.0F, 2, null), 1.0F, false, 2, null);
                int titleAlign = z1.j_2.b.a();
                int overflow = z1.t_2.a.b();
                androidx.compose.ui.text.font.FontFamily fontFamily = AppFonts.fontFamily();
                androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
                long titleColor = colors.f();
                long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                f1_2.b(k1.i_2.a(2131952344, dialogComposer, 0), titleModifier, titleColor, fontSize, null, fontWeight,
                        fontFamily, 0L, null, z1.j_2.h(titleAlign), 0L, overflow, false, 2, 0, null, null,
                        dialogComposer, 200064, 3120, 120208);
                Modifier closeSize = q.s(q.u(modifier, A1.h_2.o(headerIconSize), A1.h_2.o(headerIconSize)),
                        A1.h_2.o(headerIconSize));
                // The close lambda is rebuilt when composer.changed reports a different onClose,
                // so the latest callback runs on tap.
                dialogComposer.startReplaceGroup(-1400192768);
                kotlin.jvm.functions.Function0 closeHandler = closeAction;
                boolean closeChanged = dialogComposer.changed(closeHandler);
                Object closeValue = dialogComposer.rememberedValue();
                if (closeChanged || closeValue == Composer.Companion.getEmpty()) {
                    closeValue = (kotlin.jvm.functions.Function0) () -> close(closeHandler);
                    dialogComposer.updateRememberedValue(closeValue);
                }
                kotlin.jvm.functions.Function0 onCloseClick = (kotlin.jvm.functions.Function0) closeValue;
                dialogComposer.endReplaceGroup();
                // The close box centres its 24 icon and attaches the close lambda through d_2.d.
                Modifier closeModifier = androidx.compose.foundation.d_2.d(closeSize, false, null, null, onCloseClick, 7, null);
                androidx.compose.ui.layout.MeasurePolicy closePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignments.getCenter(), false);
                int closeHash = ComposablesKt.getCurrentCompositeKeyHash(dialogComposer, 0);
                CompositionLocalMap closeLocals = dialogComposer.getCurrentCompositionLocalMap();
                Modifier closeMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(dialogComposer, closeModifier);
                kotlin.jvm.functions.Function0 closeFactory = node.getConstructor();
                if (dialogComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                dialogComposer.startReusableNode();
                if (dialogComposer.getInserting()) {
                    dialogComposer.createNode(closeFactory);
                } else {
                    dialogComposer.useNode();
                }
                Composer closeUpdater = A1_2.a(dialogComposer);
                A1_2.c(closeUpdater, closePolicy, node.getSetMeasurePolicy());
                A1_2.c(closeUpdater, closeLocals, node.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 closeSetHash = node.getSetCompositeKeyHash();
                if (closeUpdater.getInserting() || !p_2.b(closeUpdater.rememberedValue(), closeHash)) {
                    closeUpdater.updateRememberedValue(closeHash);
                    closeUpdater.apply(closeHash, closeSetHash);
                }
                A1_2.c(closeUpdater, closeMaterialized, node.getSetModifier());
                // The same drawable id serves as the delete badge in renderUploadFileList.
                androidx.compose.ui.graphics.painter.Painter closeIcon = PainterResources_androidKt.painterResource(2131231007, dialogComposer, 0);
                float closeIconSize = 24;
                androidx.compose.foundation.ImageKt.Image(closeIcon, "", q.s(q.u(modifier, A1.h_2.o(closeIconSize), A1.h_2.o(closeIconSize)),
                        A1.h_2.o(closeIconSize)), null, null, 0.0F, null, dialogComposer, 440, 120);
                // Closes the close box and then the header row; the list column that follows is
                // the header's sibling inside the bordered column.
                dialogComposer.endNode();
                dialogComposer.endNode();
                // The list column receives the ScrollState remembered outside the popup, so its
                // position survives recompositions of the popup content.
                Modifier listModifier = androidx.compose.foundation.m_2.f(q.h(modifier, 0.0F, 1, null), scroll, false, null,
                        false, 14, null);
                androidx.compose.ui.layout.MeasurePolicy listPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), dialogComposer, 0);
                int listHash = ComposablesKt.getCurrentCompositeKeyHash(dialogComposer, 0);
                CompositionLocalMap listLocals = dialogComposer.getCurrentCompositionLocalMap();
                Modifier listMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(dialogComposer, listModifier);
                kotlin.jvm.functions.Function0 listFactory = node.getConstructor();
                if (dialogComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                dialogComposer.startReusableNode();
                if (dialogComposer.getInserting()) {
                    dialogComposer.createNode(listFactory);
                } else {
                    dialogComposer.useNode();
                }
                Composer listUpdater = A1_2.a(dialogComposer);
                A1_2.c(listUpdater, listPolicy, node.getSetMeasurePolicy());
                A1_2.c(listUpdater, listLocals, node.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 listSetHash = node.getSetCompositeKeyHash();
                if (listUpdater.getInserting() || !p_2.b(listUpdater.rememberedValue(), listHash)) {
                    listUpdater.updateRememberedValue(listHash);
                    listUpdater.apply(listHash, listSetHash);
                }
                A1_2.c(listUpdater, listMaterialized, node.getSetModifier());
                dialogComposer.startReplaceGroup(-1400168684);
                // A null tree leaves the list column empty; only the header is shown.
                if (tree != null) {
                    // changed 8 and defaults 4: depth is forced to its default 0 whatever value is
                    // passed.
                    TaskDialogsKt.renderTaskRelationTree(tree, selectedId, 0, onItemClick, dialogComposer, 8, 4);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                }
                dialogComposer.endReplaceGroup();
                // Closes the list column, the bordered column and the outer box, in that order.
                dialogComposer.endNode();
                dialogComposer.endNode();
                dialogComposer.endNode();
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                content((Composer) o1, ((Number) o2).intValue());
                return kotlin.Unit.INSTANCE;
            }
        }, composer, 54), composer, 27654, 6);
        // Restart lambda replays the original arguments through showTaskRelationDialogScopeLambda.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((nextComposer, force) -> showTaskRelationDialogScopeLambda(taskRelationTree, selectedTaskId,
                    onClose, onClickListener, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart entry of showTaskRelationDialog; changed | 1 forces the rerun, and force is unused.
     */
    private static final kotlin.Unit showTaskRelationDialogScope(TaskRelationTree taskRelationTree, Long selectedTaskId,
            kotlin.jvm.functions.Function0 $onClose, Function1 $onClickListener, int changed, Composer composer, int force) {
        p_2.g($onClose, "$onClose");
        p_2.g($onClickListener, "$onClickListener");
        showTaskRelationDialog(taskRelationTree, selectedTaskId, $onClose, $onClickListener, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The public methods from here to renderActionsRow are forwarders that let restart lambdas and
     * list builders reach the private Scope and builder methods; each adds no logic of its own.
     */
    public static kotlin.Unit renderSpecialActionScopeLambda(Action specialAction, Function1 onClick, int changed, Composer composer,
            int force) {
        return renderSpecialActionScope(specialAction, onClick, changed, composer, force);
    }

    public static kotlin.Unit showTaskEvaluationDialogScopeLambda(List evaluationList, SelectionState taskEvaluationState,
            boolean expanded, float bottomPadding, float topPadding, Alignment alignment, kotlin.jvm.functions.Function0 onDismissRequest,
            Function1 onSelectListener, int changed, int defaults, Composer composer, int force) {
        return showTaskEvaluationDialogScope(evaluationList, taskEvaluationState, expanded, bottomPadding, topPadding,
                alignment, onDismissRequest, onSelectListener, changed, defaults, composer, force);
    }

    /**
     * Called by the remembered selection lambda in renderTaskEvaluationStatus; collapses the
     * popup, then forwards the choice.
     */
    public static kotlin.Unit selectEvaluationLambda(MutableState expandStatus, Function1 onSelect, TaskEvaluation evaluation) {
        return selectEvaluation(expandStatus, onSelect, evaluation);
    }

    public static kotlin.Unit showSelectFileDialogScopeLambda(boolean expanded, List selectFileActions,
            kotlin.jvm.functions.Function0 onDismissRequest, float bottomPadding, Function1 onSelectListener, int changed, int defaults, Composer composer,
            int force) {
        return showSelectFileDialogScope(expanded, selectFileActions, onDismissRequest, bottomPadding, onSelectListener,
                changed, defaults, composer, force);
    }

    public static kotlin.Unit renderActionsRowScopeLambda(List actionsList, Function1 onSelect, int changed, Composer composer,
            int force) {
        return renderActionsRowScope(actionsList, onSelect, changed, composer, force);
    }

    public static kotlin.Unit renderEmptyStateScopeLambda(float startPadding, int changed, int defaults, Composer composer,
            int force) {
        return renderEmptyStateScope(startPadding, changed, defaults, composer, force);
    }

    public static kotlin.Unit renderTaskItemScopeLambda(TaskItem taskItem, float startPadding, Long selectedTaskId,
            Function1 onClickListener, int changed, int defaults, Composer composer, int force) {
        return renderTaskItemScope(taskItem, startPadding, selectedTaskId, onClickListener, changed, defaults, composer,
                force);
    }

    public static kotlin.Unit showEvmeVelDialogScopeLambda(Map evmeVel, boolean expanded, float bottomPadding,
            float topPadding, Alignment alignment, long background, kotlin.jvm.functions.Function0 onDismissRequest, Function1 onSelectListener,
            int changed, int defaults, Composer composer, int force) {
        return showEvmeVelDialogScope(evmeVel, expanded, bottomPadding, topPadding, alignment, background,
                onDismissRequest, onSelectListener, changed, defaults, composer, force);
    }

    public static kotlin.Unit renderActionScopeLambda(FilePickerOption action, Function1 onClick, int changed, Composer composer,
            int force) {
        return renderActionScope(action, onClick, changed, composer, force);
    }

    public static kotlin.Unit renderTaskEvaluationStatusScopeLambda(SelectionState taskEvaluationState, List evaluationList,
            Function1 onSelect, int changed, Composer composer, int force) {
        return renderTaskEvaluationStatusScope(taskEvaluationState, evaluationList, onSelect, changed, composer, force);
    }

    public static kotlin.Unit renderTaskRelationTreeScopeLambda(TaskRelationTree taskRelationTree, Long selectedTaskId,
            int depth, Function1 onClickListener, int changed, int defaults, Composer composer, int force) {
        return renderTaskRelationTreeScope(taskRelationTree, selectedTaskId, depth, onClickListener, changed, defaults,
                composer, force);
    }

    public static kotlin.Unit showTaskRelationDialogScopeLambda(TaskRelationTree taskRelationTree, Long selectedTaskId,
            kotlin.jvm.functions.Function0 onClose, Function1 onClickListener, int changed, Composer composer, int force) {
        return showTaskRelationDialogScope(taskRelationTree, selectedTaskId, onClose, onClickListener, changed, composer,
                force);
    }

    /**
     * Content builder handed to LazyRow in renderActionsRow; it runs whenever the lazy list
     * rebuilds its item set.
     */
    public static kotlin.Unit buildActionsLazyRowLambda(List actionsList, Function1 onSelect, LazyListScope lazyScope) {
        return buildActionsLazyRow(actionsList, onSelect, lazyScope);
    }

    public static kotlin.Unit renderUploadFileListScopeLambda(List uploadFileList, kotlin.jvm.functions.Function2 loadThumbnailForNewFile,
            Function1 delUploadFile, int changed, Composer composer, int force) {
        return renderUploadFileListScope(uploadFileList, loadThumbnailForNewFile, delUploadFile, changed, composer,
                force);
    }

    /**
     * Horizontal lazy list of actionsList with a horizontal scrollbar bound to the same
     * LazyListState. Per-item rendering and content types come from LazyItemContent and
     * MappedItemList, set up in buildActionsLazyRow. There is no skip branch, so each call reaches
     * LazyRow again.
     */
    public static final void renderActionsRow(List actionsList, Function1 onSelect, Composer parentComposer, int changed) {
        p_2.g(actionsList, "actionsList");
        p_2.g(onSelect, "onSelect");
        Composer composer = parentComposer.startRestartGroup(1402517616);
        // The same LazyListState goes to ScrollbarKt.horizontalScrollbar and to LazyRow, which
        // lets the scrollbar follow the list's position.
        androidx.compose.foundation.lazy.LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
        // LazyRow's defaults mask 252 (0xFC) sets bits 2–7, so contentPadding, reverseLayout,
        // horizontalArrangement, verticalAlignment, flingBehavior and userScrollEnabled take
        // LazyRow's defaults; the false given for userScrollEnabled is therefore not applied.
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(ScrollbarKt.horizontalScrollbar(q.h(androidx.compose.foundation.layout.n_2.m(Modifier.Companion, 0.0F,
                A1.h_2.o(2), 0.0F, 0.0F, 13, null), 0.0F, 1, null), listState, 0.0F, 0.0F, 6, null), listState, null,
                false, null, null, null, false,
                lazyScope -> buildActionsLazyRowLambda(actionsList, onSelect, (LazyListScope) lazyScope), composer, 0, 252);
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((nextComposer, force) -> renderActionsRowScopeLambda(actionsList, onSelect, changed,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Registers actionsList.size() items with a null key, so items are identified by position;
     * MappedItemList fills the contentType position and LazyItemContent renders each index with
     * onSelect.
     */
    private static final kotlin.Unit buildActionsLazyRow(List $actionsList, Function1 $onSelect, LazyListScope $this$LazyRow) {
        p_2.g($actionsList, "$actionsList");
        p_2.g($onSelect, "$onSelect");
        p_2.g($this$LazyRow, "$this$LazyRow");
        ActionsRowContentType contentType = ActionsRowContentType.INSTANCE;
        $this$LazyRow.items($actionsList.size(), null, new MappedItemList(contentType, $actionsList),
                ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyItemContent($actionsList, $onSelect)));
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit renderActionsRowScope(List $actionsList, Function1 $onSelect, int changed, Composer composer,
            int force) {
        p_2.g($actionsList, "$actionsList");
        p_2.g($onSelect, "$onSelect");
        renderActionsRow($actionsList, $onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Flow of attachment tiles, each with a thumbnail or file-type icon, a delete badge and the
     * file name; an empty uploadFileList emits nothing. Each tile's thumbnail comes from a
     * LaunchedEffect running LoadThumbnailEffect with loadThumbnailForNewFile and a remembered
     * bitmap state; while that state is null, the icon from FileUtils.fileTypeOf is shown. Tapping
     * the badge passes the UploadFile to delUploadFile.
     */
    public static final void renderUploadFileList(List uploadFileList, kotlin.jvm.functions.Function2 loadThumbnailForNewFile,
            Function1 delUploadFile, Composer parentComposer, int changed) {
        p_2.g(uploadFileList, "uploadFileList");
        p_2.g(loadThumbnailForNewFile, "loadThumbnailForNewFile");
        p_2.g(delUploadFile, "delUploadFile");
        Composer composer = parentComposer.startRestartGroup(-1775989735);
        // An empty list emits no flow at all, so the space it would take disappears.
        if (!((Collection) uploadFileList).isEmpty()) {
            Modifier.Companion modifier = Modifier.Companion;
            float padding = 8;
            float bottomPadding = A1.h_2.o(padding);
            Modifier flowModifier = androidx.compose.foundation.m_2.f(q.h(q.k(androidx.compose.foundation.layout.n_2.m(modifier,
                    A1.h_2.o(padding), 0.0F, A1.h_2.o(padding), bottomPadding, 2, null), 0.0F, A1.h_2.o(200), 1, null),
                    0.0F, 1, null), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
            com.google.accompanist.flowlayout.MainAxisAlignment mainAxisAlignment = com.google.accompanist.flowlayout.MainAxisAlignment.Start;
            com.google.accompanist.flowlayout.FlowCrossAxisAlignment crossAxisAlignment = com.google.accompanist.flowlayout.FlowCrossAxisAlignment.Center;
            // The flow receives the Accompanist flow-layout alignments Start and Center with
            // spacings 2 and 4; the tiles come from the composable lambda below, one per file.
            p3.b_2.b(flowModifier, null, mainAxisAlignment, A1.h_2.o(2), crossAxisAlignment, A1.h_2.o(4), null,
                    ComposableLambdaKt.rememberComposableLambda(-1902122194, true, new kotlin.jvm.functions.Function2() {
                // Public route to setBitmap for callers outside this anonymous class.
                public static final void updateBitmap(MutableState state, Bitmap bitmap) {
                    setBitmap(state, bitmap);
                }

                // Unchecked read of the remembered state; null means no thumbnail yet.
                private static final Bitmap getBitmap(MutableState state) {
                    return (Bitmap) state.getValue();
                }

                private static final void setBitmap(MutableState state, Bitmap bitmap) {
                    state.setValue(bitmap);
                }

                private static final kotlin.Unit deleteFile(Function1 $delUploadFile, UploadFile $attachment) {
                    p_2.g($delUploadFile, "$delUploadFile");
                    p_2.g($attachment, "$attachment");
                    $delUploadFile.invoke($attachment);
                    return kotlin.Unit.INSTANCE;
                }

                public final void content(Composer listComposer, int listChanged) {
                    if ((listChanged & 0xb) == 2 && listComposer.getSkipping()) {
                        listComposer.skipToGroupEnd();
                        return;
                    }
                    Iterable files = (Iterable) uploadFileList;
                    kotlin.jvm.functions.Function2 loadThumbnail = loadThumbnailForNewFile;
                    Function1 onDelete = delUploadFile;
                    // Tiles are emitted in list order with no per-item key, so a tile's slots
                    // belong to its position; the bitmap state keyed on the file name is what
                    // resets when a different file ends up at a position.
                    for (UploadFile attachment : (Iterable<UploadFile>) files) {
                        Modifier.Companion itemBase = Modifier.Companion;
                        Modifier itemModifier = androidx.compose.foundation.layout.n_2.k(q.x(itemBase, A1.h_2.o(80)),
                                A1.h_2.o(4), 0.0F, 2, null);
                        Alignment.Companion alignments = Alignment.Companion;
                        Alignment.Horizontal horizontalAlignment = alignments.getCenterHorizontally();
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, listComposer, 48);
                        int columnHash = ComposablesKt.getCurrentCompositeKeyHash(listComposer, 0);
                        CompositionLocalMap columnLocals = listComposer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(listComposer, itemModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
                        if (listComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        listComposer.startReusableNode();
                        if (listComposer.getInserting()) {
                            listComposer.createNode(columnFactory);
                        } else {
                            listComposer.useNode();
                        }
                        Composer columnUpdater = A1_2.a(listComposer);
                        A1_2.c(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                        A1_2.c(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 columnSetHash = node.getSetCompositeKeyHash();
                        if (columnUpdater.getInserting() || !p_2.b(columnUpdater.rememberedValue(), columnHash)) {
                            columnUpdater.updateRememberedValue(columnHash);
                            columnUpdater.apply(columnHash, columnSetHash);
                        }
                        A1_2.c(columnUpdater, columnMaterialized, node.getSetModifier());
                        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                        String fileName = attachment.getName();
                        listComposer.startReplaceGroup(-462640893);
                        // changed(fileName) rebuilds the state when the name at this position
                        // differs from the previous pass, dropping the old thumbnail; the new
                        // state starts at null, so the type icon shows until a bitmap arrives.
                        boolean nameChanged = listComposer.changed(fileName);
                        Object bitmapValue = listComposer.rememberedValue();
                        if (nameChanged || bitmapValue == Composer.Companion.getEmpty()) {
                            bitmapValue = k1_2.h(null, null, 2, null);
                            listComposer.updateRememberedValue(bitmapValue);
                        }
                        // The state is handed to LoadThumbnailEffect inside a LaunchedEffect keyed
                        // on the file name, so a different name cancels the running coroutine and
                        // starts a new one.
                        MutableState bitmapState = (MutableState) bitmapValue;
                        listComposer.endReplaceGroup();
                        // Loads the thumbnail whenever the file changes
                        EffectsKt.LaunchedEffect(attachment.getName(), new LoadThumbnailEffect(loadThumbnail, attachment, bitmapState, null),
                                listComposer, 64);
                        // fileTypeOf returns an int used directly as a drawable id for the
                        // fallback icon; it is computed on every pass, even when a thumbnail is
                        // present.
                        int fileIcon = FileUtils.INSTANCE.fileTypeOf(attachment.getName());
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopEnd(), false);
                        int boxHash = ComposablesKt.getCurrentCompositeKeyHash(listComposer, 0);
                        CompositionLocalMap boxLocals = listComposer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(listComposer, itemBase);
                        kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
                        if (listComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        listComposer.startReusableNode();
                        if (listComposer.getInserting()) {
                            listComposer.createNode(boxFactory);
                        } else {
                            listComposer.useNode();
                        }
                        Composer boxUpdater = A1_2.a(listComposer);
                        A1_2.c(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
                        A1_2.c(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 boxSetHash = node.getSetCompositeKeyHash();
                        if (boxUpdater.getInserting() || !p_2.b(boxUpdater.rememberedValue(), boxHash)) {
                            boxUpdater.updateRememberedValue(boxHash);
                            boxUpdater.apply(boxHash, boxSetHash);
                        }
                        A1_2.c(boxUpdater, boxMaterialized, node.getSetModifier());
                        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        androidx.compose.ui.graphics.painter.Painter closeIcon = PainterResources_androidKt.painterResource(2131231007, listComposer, 0);
                        Alignment closeAlignment = alignments.getTopEnd();
                        float cornerRadius = 16;
                        Modifier closeBackground = androidx.compose.foundation.b_2.b(androidx.compose.ui.draw.ClipKt.clip(itemBase,
                                j0.g_2.c(A1.h_2.o(cornerRadius))), androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131100419, listComposer, 0), null, 2, null);
                        float smallPadding = 2;
                        Function1 deleteAction = onDelete;
                        // zIndex 1 draws the delete badge above the thumbnail in the box's top-end
                        // corner; its click lambda is created on every pass and passes the current
                        // UploadFile to delUploadFile.
                        androidx.compose.foundation.ImageKt.Image(closeIcon, "",
                                androidx.compose.foundation.d_2.d(androidx.compose.ui.ZIndexModifierKt.zIndex(androidx.compose.foundation.layout.n_2.i(b0.e_2.f(closeBackground,
                                A1.h_2.o(smallPadding), AppColors.tagBackground(), j0.g_2.c(A1.h_2.o(cornerRadius))),
                                A1.h_2.o(smallPadding)), 1.0F), false, null, null, () -> deleteFile(deleteAction, attachment),
                                7, null), closeAlignment, null, 0.0F, null, listComposer, 3128, 112);
                        // The second read of the state feeds asImageBitmap, which wraps the
                        // Android Bitmap for Compose drawing.
                        if (getBitmap(bitmapState) != null) {
                            listComposer.startReplaceGroup(33049938);
                            Bitmap bitmap = getBitmap(bitmapState);
                            p_2.d(bitmap);
                            ImageBitmap imageBitmap = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                            Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(itemBase, j0.g_2.c(A1.h_2.o(6)));
                            float thumbWidth = 60;
                            // The thumbnail is clipped with 6 rounded corners and scaled with
                            // ContentScale.Crop, so any aspect ratio fills the area set by the 60
                            // and 40 values and the overflow is cut off.
                            app.compose.focus.D_2.b(imageBitmap, "", q.s(q.u(clipped, A1.h_2.o(thumbWidth), A1.h_2.o(40)),
                                    A1.h_2.o(thumbWidth)), null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0F, null, 0, listComposer, 24632, 232);
                            listComposer.endReplaceGroup();
                        } else {
                            listComposer.startReplaceGroup(33559423);
                            androidx.compose.ui.graphics.painter.Painter typeIcon = PainterResources_androidKt.painterResource(fileIcon, listComposer, 0);
                            float thumbWidth = 60;
                            androidx.compose.foundation.ImageKt.Image(typeIcon, "", q.s(q.u(itemBase, A1.h_2.o(thumbWidth), A1.h_2.o(40)),
                                    A1.h_2.o(thumbWidth)), null, null, 0.0F, null, listComposer, 440, 120);
                            listComposer.endReplaceGroup();
                        }
                        // Closes the box holding the badge and image; the file name below is the
                        // column's second child.
                        listComposer.endNode();
                        Modifier nameModifier = androidx.compose.foundation.layout.n_2.m(itemBase, 0.0F, A1.h_2.o(smallPadding),
                                0.0F, 0.0F, 13, null);
                        long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(10);
                        androidx.compose.ui.text.font.FontFamily fontFamily = AppFonts.fontFamily();
                        androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
                        int overflow = z1.t_2.a.b();
                        long nameColor = AppColors.fileNameText();
                        int nameAlign = z1.j_2.b.a();
                        // The name is drawn at 10 sp in AppColors.fileNameText with
                        // AppFonts.fontFamily, reading attachment.getName() again rather than
                        // fileName.
                        f1_2.b(attachment.getName(), nameModifier, nameColor, fontSize, null, fontWeight, fontFamily, 0L,
                                null, z1.j_2.h(nameAlign), 0L, overflow, false, 2, 0, null, null, listComposer, 199728,
                                3120, 120208);
                        // Closes this tile's column before the next file starts.
                        listComposer.endNode();
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }, composer, 54), composer, 12807552, 66);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((nextComposer, force) -> renderUploadFileListScopeLambda(uploadFileList,
                    loadThumbnailForNewFile, delUploadFile, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final kotlin.Unit renderUploadFileListScope(List $uploadFileList, kotlin.jvm.functions.Function2 $loadThumbnailForNewFile,
            Function1 $delUploadFile, int changed, Composer composer, int force) {
        p_2.g($uploadFileList, "$uploadFileList");
        p_2.g($loadThumbnailForNewFile, "$loadThumbnailForNewFile");
        p_2.g($delUploadFile, "$delUploadFile");
        renderUploadFileList($uploadFileList, $loadThumbnailForNewFile, $delUploadFile, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Popup listing evaluationList in a LazyColumn while expanded is true.
     * TaskDialogsSingletons.headerContent() is registered with the list scope before one entry per
     * evaluation, each rendered by HistoryItemContent with taskEvaluationState and
     * onSelectListener. A click reaching the box around the list calls onDismissRequest. The
     * caller controls expanded; renderTaskEvaluationStatus keeps it in a remembered flag.
     */
    public static final void showTaskEvaluationDialog(List evaluationList, SelectionState taskEvaluationState,
            boolean expanded, float bottomPadding, float topPadding, Alignment alignment, kotlin.jvm.functions.Function0 onDismissRequest,
            Function1 onSelectListener, Composer parentComposer, int changed, int defaults) {
        p_2.g(evaluationList, "evaluationList");
        p_2.g(taskEvaluationState, "taskEvaluationState");
        p_2.g(onDismissRequest, "onDismissRequest");
        p_2.g(onSelectListener, "onSelectListener");
        Composer composer = parentComposer.startRestartGroup(-1776331986);
        // Defaults bits 2 to 5 map to expanded, bottomPadding, topPadding and alignment (values 4,
        // 8, 0x10, 0x20); the first two parameters have no defaults.
        if ((defaults & 4) != 0) {
            expanded = false;
        }
        if ((defaults & 8) != 0) {
            bottomPadding = A1.h_2.o(0);
        }
        if ((defaults & 0x10) != 0) {
            topPadding = A1.h_2.o(0);
        }
        Alignment dialogAlignment;
        if ((defaults & 0x20) != 0) {
            dialogAlignment = Alignment.Companion.getBottomStart();
        } else {
            dialogAlignment = alignment;
        }
        if (expanded) {
            PopupProperties properties = new PopupProperties(false, true, true, true);
            float top = topPadding;
            float bottom = bottomPadding;
            // changed >> 15 & 0xe moves alignment's flag (sixth parameter, bits 16–18) into bits
            // 1–3, and changed >> 12 & 0x380 moves onDismissRequest's flag (seventh, bits 19–21)
            // into bits 7–9, their first and third slots in the receiving call.
            androidx.compose.ui.window.c_2.c(dialogAlignment, 0L, onDismissRequest, properties,
                    ComposableLambdaKt.rememberComposableLambda(979830662, true, new kotlin.jvm.functions.Function2() {
                // Public forwarder from the LazyColumn content lambda to the private
                // buildEvaluationList.
                public static kotlin.Unit buildEvaluationListLambda(List list, SelectionState state, Function1 onSelect,
                        LazyListScope lazyScope) {
                    return buildEvaluationList(list, state, onSelect, lazyScope);
                }

                private static final kotlin.Unit dismiss(kotlin.jvm.functions.Function0 $onDismissRequest) {
                    p_2.g($onDismissRequest, "$onDismissRequest");
                    $onDismissRequest.invoke();
                    return kotlin.Unit.INSTANCE;
                }

                // LazyColumn content: the header content first, then evaluationList.size() items
                // with a null key, so entries are identified by position; MappedHistoryList fills
                // the contentType position.
                private static final kotlin.Unit buildEvaluationList(List $evaluationList,
                        SelectionState $taskEvaluationState, Function1 $onSelectListener, LazyListScope $this$LazyColumn) {
                    p_2.g($evaluationList, "$evaluationList");
                    p_2.g($taskEvaluationState, "$taskEvaluationState");
                    p_2.g($onSelectListener, "$onSelectListener");
                    p_2.g($this$LazyColumn, "$this$LazyColumn");
                    x_2.b($this$LazyColumn, null, null, TaskDialogsSingletons.INSTANCE.headerContent(), 3, null);
                    EvaluationContentType contentType = EvaluationContentType.INSTANCE;
                    $this$LazyColumn.items($evaluationList.size(), null, new MappedHistoryList(contentType, $evaluationList),
                            ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                            new HistoryItemContent($evaluationList, $taskEvaluationState, $onSelectListener)));
                    return kotlin.Unit.INSTANCE;
                }

                public final void content(Composer dialogComposer, int dialogChanged) {
                    if ((dialogChanged & 0xb) == 2 && dialogComposer.getSkipping()) {
                        dialogComposer.skipToGroupEnd();
                        return;
                    }
                    // The LazyListState is remembered inside the popup content, so the list starts
                    // at the top each time the popup opens.
                    androidx.compose.foundation.lazy.LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, dialogComposer, 0, 3);
                    Modifier.Companion modifier = Modifier.Companion;
                    dialogComposer.startReplaceGroup(-1703167608);
                    boolean dismissChanged = dialogComposer.changed(onDismissRequest);
                    kotlin.jvm.functions.Function0 dismissAction = onDismissRequest;
                    Object dismissValue = dialogComposer.rememberedValue();
                    if (dismissChanged || dismissValue == Composer.Companion.getEmpty()) {
                        dismissValue = (kotlin.jvm.functions.Function0) () -> dismiss(dismissAction);
                        dialogComposer.updateRememberedValue(dismissValue);
                    }
                    kotlin.jvm.functions.Function0 onOutsideClick = (kotlin.jvm.functions.Function0) dismissValue;
                    dialogComposer.endReplaceGroup();
                    // The box takes top and bottom from the caller, and a click reaching it
                    // through noRippleClickable calls onDismissRequest.
                    Modifier boxModifier = androidx.compose.foundation.layout.n_2.m(ScrollbarKt.noRippleClickable(modifier,
                            false, null, null, onOutsideClick, 7, null), 0.0F, top, 0.0F, bottom, 5, null);
                    Alignment contentAlignment = Alignment.Companion.getBottomStart();
                    List list = evaluationList;
                    SelectionState state = taskEvaluationState;
                    Function1 onSelect = onSelectListener;
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                    int boxHash = ComposablesKt.getCurrentCompositeKeyHash(dialogComposer, 0);
                    CompositionLocalMap boxLocals = dialogComposer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(dialogComposer, boxModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
                    if (dialogComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    dialogComposer.startReusableNode();
                    if (dialogComposer.getInserting()) {
                        dialogComposer.createNode(boxFactory);
                    } else {
                        dialogComposer.useNode();
                    }
                    Composer boxUpdater = A1_2.a(dialogComposer);
                    A1_2.c(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
                    A1_2.c(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 boxSetHash = node.getSetCompositeKeyHash();
                    if (boxUpdater.getInserting() || !p_2.b(boxUpdater.rememberedValue(), boxHash)) {
                        boxUpdater.updateRememberedValue(boxHash);
                        boxUpdater.apply(boxHash, boxSetHash);
                    }
                    A1_2.c(boxUpdater, boxMaterialized, node.getSetModifier());
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    // LazyColumn shares listState with ScrollbarKt.verticalScrollbar, sits on the
                    // t0_2.b.f() background with 400 in its sizing call, and uses defaults mask
                    // 252 as in renderActionsRow, so its null and false arguments fall back to
                    // LazyColumn's defaults.
                    androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(ScrollbarKt.verticalScrollbar(q.h(q.k(androidx.compose.foundation.b_2.b(modifier,
                            t0_2.b.f(), null, 2, null), 0.0F, A1.h_2.o(400), 1, null), 0.0F, 1, null), listState, 0.0F,
                            0.0F, 6, null), listState, null, false, null, null, null, false,
                            lazyScope -> buildEvaluationListLambda(list, state, onSelect, (LazyListScope) lazyScope),
                            dialogComposer, 0, 252);
                    // Closes the box; the LazyColumn manages its own item nodes.
                    dialogComposer.endNode();
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }, composer, 54), composer, changed >> 15 & 0xe | 0x6c00 | changed >> 12 & 0x380, 2);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Copies of the resolved values for the restart lambda; the unchanged defaults mask
            // makes a restart re-apply defaults for any defaulted parameter.
            boolean expandedValue = expanded;
            float bottomValue = bottomPadding;
            float topValue = topPadding;
            Alignment alignmentValue = dialogAlignment;
            restartScope.updateScope((nextComposer, force) -> showTaskEvaluationDialogScopeLambda(evaluationList,
                    taskEvaluationState, expandedValue, bottomValue, topValue, alignmentValue, onDismissRequest,
                    onSelectListener, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }
}
