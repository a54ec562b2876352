package app.taskdetail;

import I0.c_2;

import hints.Action;
import app.hints.ActionType;
import app.hints.FileUtils;

import P0.H0_2;
import P0.t0_2;
import P0.v0_2;

import Q8.t_2;

import app.editor.MenuComponents;
import app.editor.SeparatorLine;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.q;
import androidx.compose.ui.d_2;
import androidx.compose.ui.window.s_2;

import appmodel.UploadFile;

import c9.l_2;

import d9.p_2;

import f0.O_2;
import f0.Q_2;
import f0.S_2;

import g0.x_2;

import j0.f_2;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.images.e_2;

import app.scrollbar.ScrollbarKt;

import r0.f1_2;
import r0.j0_2;

import taskitems.TaskItem;

import app.task.TaskEvaluation;
import app.task.TaskRelationTree;

import theme.AppColors;
import theme.AppFonts;

import app.frame.A1_2;
import app.frame.J0_2;
import app.frame.P_2;
import app.frame.V0_2;
import app.frame.k1_2;
import app.frame.m_2;
import app.frame.s0_2;
import app.frame.v1_2;
import app.frame.y_2;

/**
 * Drawing functions for the task detail screen: the evaluation picker, the file and special-action
 * dialogs, the relation tree and the upload list. Each public function takes a parent composer and
 * a changed mask with 3 bits per parameter, starting at bit 1 (0xe, 0x70, 0x380, 0x1c00, and so
 * on). Several also take a defaults mask, where bit 1 << index replaces that parameter with its
 * default.
 */
public abstract class TaskDialogsKt {
    /**
     * Re-enters showTaskEvaluationDialog with the arguments of the earlier call, passing changed
     * with bit 0 set and the same defaults mask.
     */
    private static final P8.C_2 showTaskEvaluationDialogScope(List $evaluationList, SelectionState $taskEvaluationState,
            boolean expanded, float bottomPadding, float topPadding, c_2 alignment, c9.a_2 $onDismissRequest,
            l_2 $onSelectListener, int changed, int defaults, m_2 composer, int force) {
        p_2.g($evaluationList, "$evaluationList");
        p_2.g($taskEvaluationState, "$taskEvaluationState");
        p_2.g($onDismissRequest, "$onDismissRequest");
        p_2.g($onSelectListener, "$onSelectListener");
        showTaskEvaluationDialog($evaluationList, $taskEvaluationState, expanded, bottomPadding, topPadding, alignment,
                $onDismissRequest, $onSelectListener, composer, J0_2.a(changed | 1), defaults);
        return P8.C_2.a;
    }

    /**
     * Shows a button while nothing is selected and a title plus label once an evaluation is
     * selected. Any other SelectionState shows neither. The evaluation dialog is called in every
     * state, and its visibility follows the local expandStatus flag.
     */
    public static final void renderTaskEvaluationStatus(SelectionState taskEvaluationState, List evaluationList,
            l_2 onSelect, m_2 parentComposer, int changed) {
        p_2.g(taskEvaluationState, "taskEvaluationState");
        p_2.g(evaluationList, "evaluationList");
        p_2.g(onSelect, "onSelect");
        m_2 composer = parentComposer.q(-365741582);
        d_2.a_2 modifier = d_2.a_6;
        d_2 fillWidth = q.h(modifier, 0.0F, 1, null);
        f0.a_2 arrangement = f0.a_2.a;
        f0.a_2.e_2 horizontalArrangement = arrangement.g();
        c_2.a_2 alignments = c_2.a;
        f1.F_2 rowPolicy = O_2.b(horizontalArrangement, alignments.l(), composer, 0);
        int rowHash = v0.j_2.a(composer, 0);
        y_2 rowLocals = composer.G();
        d_2 rowModifier = androidx.compose.ui.c_2.e(composer, fillWidth);
        h1.g_2.a_2 node = h1.g_2.S;
        c9.a_2 rowFactory = node.a();
        if (composer.v() == null) {
            v0.j_2.c();
        }
        composer.s();
        if (composer.m()) {
            composer.u(rowFactory);
        } else {
            composer.I();
        }
        m_2 rowUpdater = A1_2.a(composer);
        A1_2.c(rowUpdater, rowPolicy, node.c());
        A1_2.c(rowUpdater, rowLocals, node.e());
        c9.p_2 rowSetHash = node.b();
        if (rowUpdater.m() || !p_2.b(rowUpdater.f(), rowHash)) {
            rowUpdater.K(rowHash);
            rowUpdater.A(rowHash, rowSetHash);
        }
        A1_2.c(rowUpdater, rowModifier, node.d());
        S_2 rowScope = S_2.a;
        composer.U(1394286841);
        Object expandValue = composer.f();
        m_2.a_2 composerCompanion = m_2.a;
        // expandStatus is created with FALSE only when composer.f() yields composerCompanion.a().
        // Later passes reuse the same holder, so the open or closed flag survives between passes.
        if (expandValue == composerCompanion.a()) {
            expandValue = k1_2.h(Boolean.FALSE, null, 2, null);
            composer.K(expandValue);
        }
        s0_2 expandStatus = (s0_2) expandValue;
        composer.J();
        boolean booleanValue = (Boolean) expandStatus.getValue();
        float smallPadding = 8;
        float dialogBottomPadding = A1.h_2.o(smallPadding);
        composer.U(1394296189);
        Object dismissValue = composer.f();
        if (dismissValue == composerCompanion.a()) {
            dismissValue = (c9.a_2) () -> collapse(expandStatus);
            composer.K(dismissValue);
        }
        c9.a_2 onDismiss = (c9.a_2) dismissValue;
        composer.J();
        composer.U(1394299130);
        // The select lambda is rebuilt when onSelect's group (bits 7-9) has 0x100 set without
        // 0x80. It is also rebuilt when that group is 0 or has 0x200 set and composer.T(onSelect)
        // is true. Otherwise the object from composer.f() is reused.
        int invalid = (changed & 0x380 ^ 0x180) > 256 && composer.T(onSelect) || (changed & 0x180) == 256 ? 1 : 0;
        Object selectValue = composer.f();
        if (invalid != 0 || selectValue == composerCompanion.a()) {
            selectValue = (l_2) evaluation -> selectEvaluationLambda(expandStatus, onSelect, (TaskEvaluation) evaluation);
            composer.K(selectValue);
        }
        l_2 onSelectEvaluation = (l_2) selectValue;
        composer.J();
        s0_2 expandedState = expandStatus;
        // changed << 3 & 0x70 moves taskEvaluationState's group from bits 1-3 here to bits 4-6,
        // its second place in showTaskEvaluationDialog. The trailing 48 is 0x10 | 0x20, so
        // topPadding and alignment take their defaults (0 and c_2.a.d()) and the 0.0F and null
        // passed here are ignored.
        showTaskEvaluationDialog(evaluationList, taskEvaluationState, booleanValue, dialogBottomPadding, 0.0F, null,
                onDismiss, onSelectEvaluation, composer, changed << 3 & 0x70 | 0x180c08, 48);
        if (taskEvaluationState instanceof SelectionState.Empty) {
            composer.U(273788304);
            d_2 buttonWidth = q.h(modifier, 0.0F, 1, null);
            float startPadding = A1.h_2.o(smallPadding);
            float endPadding = A1.h_2.o(smallPadding);
            float tinyPadding = 2;
            d_2 buttonModifier = androidx.compose.foundation.layout.n_2.m(buttonWidth, startPadding, 0.0F, endPadding,
                    A1.h_2.o(tinyPadding), 2, null);
            r0.n_2 buttonDefaults = r0.n_2.a;
            long contentColor = t0_2.b.f();
            long containerColor = AppColors.buttonBackground();
            int buttonDefaultsStable = r0.n_2.l;
            r0.m_2 buttonColors = buttonDefaults.a(containerColor, contentColor, 0L, 0L, composer,
                    buttonDefaultsStable << 12 | 0x30, 12);
            A1.h_2.a_2 dpCompanion = A1.h_2.b;
            r0.o_2 elevation = buttonDefaults.b(dpCompanion.a(), dpCompanion.a(), dpCompanion.a(), dpCompanion.a(),
                    dpCompanion.a(), composer, buttonDefaultsStable << 15 | 0x6db6, 0);
            b0.g_2 border = b0.h_2.a(A1.h_2.o(tinyPadding), AppColors.panelBackground());
            f_2 shape = j0.g_2.a(30);
            composer.U(1394324228);
            Object expandClickValue = composer.f();
            if (expandClickValue == composerCompanion.a()) {
                expandClickValue = (c9.a_2) () -> expandFromButton(expandedState);
                composer.K(expandClickValue);
            }
            c9.a_2 onExpand = (c9.a_2) expandClickValue;
            composer.J();
            r0.p_2.a(onExpand, buttonModifier, false, null, elevation, shape, border, buttonColors, null,
                    TaskDialogsSingletons.INSTANCE.buttonContent(), composer, 805306422, 268);
            composer.J();
        } else {
            s0_2 expandedHolder = expandedState;
            if (taskEvaluationState instanceof SelectionState.Selected) {
                composer.U(274868406);
                f1.F_2 columnPolicy = f0.f_2.a(arrangement.h(), alignments.k(), composer, 0);
                int columnHash = v0.j_2.a(composer, 0);
                y_2 columnLocals = composer.G();
                d_2 columnModifier = androidx.compose.ui.c_2.e(composer, modifier);
                c9.a_2 columnFactory = node.a();
                if (composer.v() == null) {
                    v0.j_2.c();
                }
                composer.s();
                if (composer.m()) {
                    composer.u(columnFactory);
                } else {
                    composer.I();
                }
                m_2 columnUpdater = A1_2.a(composer);
                A1_2.c(columnUpdater, columnPolicy, node.c());
                A1_2.c(columnUpdater, columnLocals, node.e());
                c9.p_2 columnSetHash = node.b();
                if (columnUpdater.m() || !p_2.b(columnUpdater.f(), columnHash)) {
                    columnUpdater.K(columnHash);
                    columnUpdater.A(columnHash, columnSetHash);
                }
                A1_2.c(columnUpdater, columnModifier, node.d());
                f0.i_2 columnScope = f0.i_2.a;
                d_2 titleModifier = androidx.compose.foundation.layout.n_2.m(modifier, A1.h_2.o(smallPadding), 0.0F,
                        A1.h_2.o(smallPadding), A1.h_2.o(0), 2, null);
                long titleColor = AppColors.mutedColor();
                t1.k_2 fontFamily = AppFonts.fontFamily();
                t1.A_2 fontWeight = t1.A_2.b.d();
                long fontSize = A1.w_2.e(13);
                f1_2.b(k1.i_2.a(2131952319, composer, 0), titleModifier, titleColor, fontSize, null, fontWeight,
                        fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130960);
                String evaluationName = ((SelectionState.Selected) taskEvaluationState).getEvaluation().getName();
                composer.U(918271523);
                Object labelClickValue = composer.f();
                if (labelClickValue == composerCompanion.a()) {
                    labelClickValue = (c9.a_2) () -> expandFromLabel(expandedHolder);
                    composer.K(labelClickValue);
                }
                c9.a_2 onLabelClick = (c9.a_2) labelClickValue;
                composer.J();
                MenuComponents.SelectedLabel(evaluationName, null, null, false, onLabelClick, composer, 24576, 14);
                composer.R();
                composer.J();
            } else {
                composer.U(275461343);
                composer.J();
            }
        }
        composer.R();
        V0_2 restartScope = composer.x();
        // The restart lambda re-enters with the original changed, not a recomputed one. The
        // private scope function then sets bit 0 through J0_2.a.
        if (restartScope != null) {
            restartScope.a((nextComposer, force) -> renderTaskEvaluationStatusScopeLambda(taskEvaluationState,
                    evaluationList, onSelect, changed, (m_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Both the dismiss path and a selection end with the flag FALSE.
     */
    private static final P8.C_2 collapse(s0_2 $expendStatus) {
        p_2.g($expendStatus, "$expendStatus");
        $expendStatus.setValue(Boolean.FALSE);
        return P8.C_2.a;
    }

    /**
     * The dialog flag is cleared before onSelect runs, so it is already FALSE even if onSelect
     * throws.
     */
    private static final P8.C_2 selectEvaluation(s0_2 $expendStatus, l_2 $onSelect, TaskEvaluation it) {
        p_2.g($expendStatus, "$expendStatus");
        p_2.g($onSelect, "$onSelect");
        p_2.g(it, "it");
        $expendStatus.setValue(Boolean.FALSE);
        $onSelect.invoke(it);
        return P8.C_2.a;
    }

    /**
     * The button and the label both open the same dialog by setting the shared flag to TRUE.
     */
    private static final P8.C_2 expandFromButton(s0_2 $expendStatus) {
        p_2.g($expendStatus, "$expendStatus");
        $expendStatus.setValue(Boolean.TRUE);
        return P8.C_2.a;
    }

    private static final P8.C_2 expandFromLabel(s0_2 $expendStatus) {
        p_2.g($expendStatus, "$expendStatus");
        $expendStatus.setValue(Boolean.TRUE);
        return P8.C_2.a;
    }

    private static final P8.C_2 renderTaskEvaluationStatusScope(SelectionState $taskEvaluationState,
            List $evaluationList, l_2 $onSelect, int changed, m_2 composer, int force) {
        p_2.g($taskEvaluationState, "$taskEvaluationState");
        p_2.g($evaluationList, "$evaluationList");
        p_2.g($onSelect, "$onSelect");
        renderTaskEvaluationStatus($taskEvaluationState, $evaluationList, $onSelect, composer, J0_2.a(changed | 1));
        return P8.C_2.a;
    }

    /**
     * defaults bit 1 makes expanded false and bit 8 makes bottomPadding 0. The value 8 is 1 << 3,
     * because bottomPadding is the fourth parameter. Nothing is drawn while expanded is false.
     */
    public static final void showSelectFileDialog(boolean expanded, List selectFileActions, c9.a_2 onDismissRequest,
            float bottomPadding, l_2 onSelectListener, m_2 parentComposer, int changed, int defaults) {
        p_2.g(selectFileActions, "selectFileActions");
        p_2.g(onDismissRequest, "onDismissRequest");
        p_2.g(onSelectListener, "onSelectListener");
        m_2 composer = parentComposer.q(-769091611);
        if ((defaults & 1) != 0) {
            expanded = false;
        }
        if ((defaults & 8) != 0) {
            bottomPadding = A1.h_2.o(0);
        }
        if (expanded) {
            float bottom = bottomPadding;
            androidx.compose.ui.window.c_2.c(c_2.a.b(), 0L, onDismissRequest,
                    new s_2(false, false, false, false, 14, null), D0.c_2.e(-1239157187, true, new c9.p_2() {
                private static final P8.C_2 dismiss(c9.a_2 $onDismissRequest) {
                    p_2.g($onDismissRequest, "$onDismissRequest");
                    $onDismissRequest.invoke();
                    return P8.C_2.a;
                }

                public final void content(m_2 dialogComposer, int dialogChanged) {
                    // With dialogChanged & 0xb equal to 2 and dialogComposer.t() true, the dialog
                    // body is not built on this pass.
                    if ((dialogChanged & 0xb) == 2 && dialogComposer.t()) {
                        dialogComposer.C();
                        return;
                    }
                    d_2.a_2 modifier = d_2.a_6;
                    d_2 fillWidth = q.h(modifier, 0.0F, 1, null);
                    dialogComposer.U(-455618390);
                    boolean dismissChanged = dialogComposer.T(onDismissRequest);
                    c9.a_2 dismissAction = onDismissRequest;
                    Object dismissValue = dialogComposer.f();
                    // The dismiss lambda is rebuilt when onDismissRequest is reported changed by
                    // dialogComposer.T. Otherwise the earlier one from dialogComposer.f() is
                    // reused.
                    if (dismissChanged || dismissValue == m_2.a.a()) {
                        dismissValue = (c9.a_2) () -> dismiss(dismissAction);
                        dialogComposer.K(dismissValue);
                    }
                    c9.a_2 onOutsideClick = (c9.a_2) dismissValue;
                    dialogComposer.J();
                    // Taps on the full-width box around the list, handled without ripple, call
                    // onDismissRequest. The bottom padding keeps the list clear of the bottom
                    // edge.
                    d_2 boxModifier = androidx.compose.foundation.layout.n_2.m(ScrollbarKt.noRippleClickable(fillWidth,
                            false, null, null, onOutsideClick, 7, null), 0.0F, 0.0F, 0.0F, bottom, 7, null);
                    c_2.a_2 alignments = c_2.a;
                    c_2 contentAlignment = alignments.b();
                    List list = selectFileActions;
                    l_2 onSelect = onSelectListener;
                    f1.F_2 boxPolicy = androidx.compose.foundation.layout.d_2.h(contentAlignment, false);
                    int boxHash = v0.j_2.a(dialogComposer, 0);
                    y_2 boxLocals = dialogComposer.G();
                    d_2 boxMaterialized = androidx.compose.ui.c_2.e(dialogComposer, boxModifier);
                    h1.g_2.a_2 node = h1.g_2.S;
                    c9.a_2 boxFactory = node.a();
                    if (dialogComposer.v() == null) {
                        v0.j_2.c();
                    }
                    dialogComposer.s();
                    if (dialogComposer.m()) {
                        dialogComposer.u(boxFactory);
                    } else {
                        dialogComposer.I();
                    }
                    m_2 boxUpdater = A1_2.a(dialogComposer);
                    A1_2.c(boxUpdater, boxPolicy, node.c());
                    A1_2.c(boxUpdater, boxLocals, node.e());
                    c9.p_2 boxSetHash = node.b();
                    if (boxUpdater.m() || !p_2.b(boxUpdater.f(), boxHash)) {
                        boxUpdater.K(boxHash);
                        boxUpdater.A(boxHash, boxSetHash);
                    }
                    A1_2.c(boxUpdater, boxMaterialized, node.d());
                    androidx.compose.foundation.layout.f_2 boxScope = androidx.compose.foundation.layout.f_2.a;
                    d_2 columnModifier = androidx.compose.foundation.m_2.f(q.k(androidx.compose.foundation.b_2.b(modifier,
                            AppColors.dialogBackground(), null, 2, null), 0.0F, A1.h_2.o(450), 1, null),
                            androidx.compose.foundation.m_2.c(0, dialogComposer, 0, 1), false, null, false, 14, null);
                    f1.F_2 columnPolicy = f0.f_2.a(f0.a_2.a.h(), alignments.k(), dialogComposer, 0);
                    int columnHash = v0.j_2.a(dialogComposer, 0);
                    y_2 columnLocals = dialogComposer.G();
                    d_2 columnMaterialized = androidx.compose.ui.c_2.e(dialogComposer, columnModifier);
                    c9.a_2 columnFactory = node.a();
                    if (dialogComposer.v() == null) {
                        v0.j_2.c();
                    }
                    dialogComposer.s();
                    if (dialogComposer.m()) {
                        dialogComposer.u(columnFactory);
                    } else {
                        dialogComposer.I();
                    }
                    m_2 columnUpdater = A1_2.a(dialogComposer);
                    A1_2.c(columnUpdater, columnPolicy, node.c());
                    A1_2.c(columnUpdater, columnLocals, node.e());
                    c9.p_2 columnSetHash = node.b();
                    if (columnUpdater.m() || !p_2.b(columnUpdater.f(), columnHash)) {
                        columnUpdater.K(columnHash);
                        columnUpdater.A(columnHash, columnSetHash);
                    }
                    A1_2.c(columnUpdater, columnMaterialized, node.d());
                    f0.i_2 columnScope = f0.i_2.a;
                    dialogComposer.U(1357330940);
                    int index = 0;
                    for (Object item : list) {
                        int nextIndex = index + 1;
                        // index can only become negative by overflowing past Integer.MAX_VALUE
                        // items.
                        if (index < 0) {
                            t_2.u();
                        }
                        TaskDialogsKt.renderAction((FilePickerOption) item, onSelect, dialogComposer, 0);
                        dialogComposer.U(1357338296);
                        // Separator between actions, none after the last one
                        if (index != t_2.m(list)) {
                            SeparatorLine.Separator(null, 0L, 0, dialogComposer, 0, 7);
                        }
                        dialogComposer.J();
                        index = nextIndex;
                    }
                    dialogComposer.J();
                    dialogComposer.R();
                    dialogComposer.R();
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    content((m_2) o1, ((Number) o2).intValue());
                    return P8.C_2.a;
                }
            }, composer, 54), composer, changed & 0x380 | 0x6c06, 2);
        }
        V0_2 restartScope = composer.x();
        if (restartScope != null) {
            boolean expandedValue = expanded;
            float paddingValue = bottomPadding;
            restartScope.a((nextComposer, force) -> showSelectFileDialogScopeLambda(expandedValue, selectFileActions,
                    onDismissRequest, paddingValue, onSelectListener, changed, defaults, (m_2) nextComposer,
                    (Integer) force));
        }
    }

    private static final P8.C_2 showSelectFileDialogScope(boolean expanded, List $selectFileActions,
            c9.a_2 $onDismissRequest, float bottomPadding, l_2 $onSelectListener, int changed, int defaults,
            m_2 composer, int force) {
        p_2.g($selectFileActions, "$selectFileActions");
        p_2.g($onDismissRequest, "$onDismissRequest");
        p_2.g($onSelectListener, "$onSelectListener");
        showSelectFileDialog(expanded, $selectFileActions, $onDismissRequest, bottomPadding, $onSelectListener, composer,
                J0_2.a(changed | 1), defaults);
        return P8.C_2.a;
    }

    /**
     * Draws one file-picker option as full-width clickable text. The title comes from the string
     * resource in getTitleRes(), and a click passes the same FilePickerOption to onClick.
     */
    public static final void renderAction(FilePickerOption action, l_2 onClick, m_2 parentComposer, int changed) {
        int dirty = changed;
        p_2.g(action, "action");
        p_2.g(onClick, "onClick");
        m_2 composer = parentComposer.q(-386904896);
        if ((changed & 0xe) == 0) {
            dirty = (composer.T(action) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.k(onClick) ? 32 : 16;
        }
        // 18 is 2 | 16, the second-branch values for action and onClick. When both took that
        // branch and composer.t() holds, composer.C() runs and the text row is not rebuilt.
        if ((dirty & 0x5b) == 18 && composer.t()) {
            composer.C();
        } else {
            d_2.a_2 modifier = d_2.a_6;
            composer.U(-1138349163);
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object clickValue = composer.f();
            if (invalid != 0 || clickValue == m_2.a.a()) {
                // The click lambda is rebuilt when action's group is 4 or onClick's group is 32.
                // Otherwise the earlier one is reused.
                clickValue = (c9.a_2) () -> clickAction(onClick, action);
                composer.K(clickValue);
            }
            c9.a_2 onItemClick = (c9.a_2) clickValue;
            composer.J();
            d_2 clickable = androidx.compose.foundation.d_2.d(modifier, false, null, null, onItemClick, 7, null);
            float padding = 16;
            float verticalPadding = A1.h_2.o(padding);
            d_2 textModifier = q.h(androidx.compose.foundation.layout.n_2.j(clickable, A1.h_2.o(padding),
                    verticalPadding), 0.0F, 1, null);
            long fontSize = A1.w_2.e(13);
            long textColor = t0_2.b.f();
            f1_2.b(k1.i_2.a(action.getTitleRes(), composer, 0), textModifier, textColor, fontSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
        }
        V0_2 restartScope = composer.x();
        if (restartScope != null) {
            restartScope.a((nextComposer, force) -> renderActionScopeLambda(action, onClick, changed,
                    (m_2) nextComposer, (Integer) force));
        }
    }

    private static final P8.C_2 clickAction(l_2 $onClick, FilePickerOption $action) {
        p_2.g($onClick, "$onClick");
        p_2.g($action, "$action");
        $onClick.invoke($action);
        return P8.C_2.a;
    }

    private static final P8.C_2 renderActionScope(FilePickerOption $action, l_2 $onClick, int changed, m_2 composer,
            int force) {
        p_2.g($action, "$action");
        p_2.g($onClick, "$onClick");
        renderAction($action, $onClick, composer, J0_2.a(changed | 1));
        return P8.C_2.a;
    }

    /**
     * Draws the special-actions dialog only while expanded is true; otherwise only the restart
     * hook is set up. Each defaults bit selects one parameter by position (1 << index): 2
     * expanded, 4 bottomPadding, 8 topPadding, 0x10 alignment, 0x20 background. For example,
     * background is the sixth parameter, so its flag is 1 << 5 = 0x20.
     */
    public static final void showEvmeVelDialog(Map evmeVel, boolean expanded, float bottomPadding,
            float topPadding, c_2 alignment, long background, c9.a_2 onDismissRequest, l_2 onSelectListener,
            m_2 parentComposer, int changed, int defaults) {
        p_2.g(evmeVel, "evmeVel");
        p_2.g(onDismissRequest, "onDismissRequest");
        p_2.g(onSelectListener, "onSelectListener");
        m_2 composer = parentComposer.q(1893972961);
        if ((defaults & 2) != 0) {
            expanded = false;
        }
        if ((defaults & 4) != 0) {
            bottomPadding = A1.h_2.o(0);
        }
        if ((defaults & 8) != 0) {
            topPadding = A1.h_2.o(0);
        }
        c_2 dialogAlignment;
        if ((defaults & 0x10) != 0) {
            dialogAlignment = c_2.a.d();
        } else {
            dialogAlignment = alignment;
        }
        int dirty;
        if ((defaults & 0x20) != 0) {
            background = AppColors.panelBackground();
            // When background falls back to panelBackground, its group in changed (0x70000, sixth
            // parameter) is cleared. The caller's flags described a value that is no longer the
            // one drawn.
            dirty = changed & ~0x70000;
        } else {
            dirty = changed;
        }
        if (expanded) {
            s_2 properties = new s_2(false, false, false, false, 14, null);
            float bottom = bottomPadding;
            float top = topPadding;
            long backgroundColor = background;
            c9.p_2 content = new c9.p_2() {
                private static final P8.C_2 dismiss(c9.a_2 $onDismissRequest) {
                    p_2.g($onDismissRequest, "$onDismissRequest");
                    $onDismissRequest.invoke();
                    return P8.C_2.a;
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
                    return t_2.w0((Iterable) filtered.values());
                }

                private static final List simpleActions(v1_2 state) {
                    return (List) state.getValue();
                }

                // Same filter as collectSimpleActions, keeping only StatusAction values.
                private static final List collectStatusActions(Map $evmeVel) {
                    p_2.g($evmeVel, "$evmeVel");
                    LinkedHashMap filtered = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) $evmeVel.entrySet()) {
                        if ((Action) entry.getValue() instanceof Action.StatusAction) {
                            filtered.put(entry.getKey(), entry.getValue());
                        }
                    }
                    return t_2.w0((Iterable) filtered.values());
                }

                private static final List statusActions(v1_2 state) {
                    return (List) state.getValue();
                }

                // Same filter as collectSimpleActions, keeping only SimpleTopAction values.
                private static final List collectTopActions(Map $evmeVel) {
                    p_2.g($evmeVel, "$evmeVel");
                    LinkedHashMap filtered = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) $evmeVel.entrySet()) {
                        if ((Action) entry.getValue() instanceof Action.SimpleTopAction) {
                            filtered.put(entry.getKey(), entry.getValue());
                        }
                    }
                    return t_2.w0((Iterable) filtered.values());
                }

                private static final List topActions(v1_2 state) {
                    return (List) state.getValue();
                }

                // Same filter as collectSimpleActions, keeping only MacrosAction values.
                private static final List collectMacrosActions(Map $evmeVel) {
                    p_2.g($evmeVel, "$evmeVel");
                    LinkedHashMap filtered = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) $evmeVel.entrySet()) {
                        if ((Action) entry.getValue() instanceof Action.MacrosAction) {
                            filtered.put(entry.getKey(), entry.getValue());
                        }
                    }
                    return t_2.w0((Iterable) filtered.values());
                }

                private static final List macrosActions(v1_2 state) {
                    return (List) state.getValue();
                }

                public final void content(m_2 dialogComposer, int dialogChanged) {
                    if ((dialogChanged & 0xb) == 2 && dialogComposer.t()) {
                        dialogComposer.C();
                        return;
                    }
                    d_2.a_2 modifier = d_2.a_6;
                    dialogComposer.U(903812160);
                    boolean dismissChanged = dialogComposer.T(onDismissRequest);
                    c9.a_2 dismissAction = onDismissRequest;
                    Object dismissValue = dialogComposer.f();
                    if (dismissChanged || dismissValue == m_2.a.a()) {
                        dismissValue = (c9.a_2) () -> dismiss(dismissAction);
                        dialogComposer.K(dismissValue);
                    }
                    c9.a_2 onOutsideClick = (c9.a_2) dismissValue;
                    dialogComposer.J();
                    d_2 boxModifier = androidx.compose.foundation.layout.n_2.m(ScrollbarKt.noRippleClickable(modifier,
                            false, null, null, onOutsideClick, 7, null), 0.0F, top, 0.0F, bottom, 5, null);
                    c_2.a_2 alignments = c_2.a;
                    c_2 contentAlignment = alignments.d();
                    long color = backgroundColor;
                    Map map = evmeVel;
                    l_2 onSelect = onSelectListener;
                    f1.F_2 boxPolicy = androidx.compose.foundation.layout.d_2.h(contentAlignment, false);
                    int boxHash = v0.j_2.a(dialogComposer, 0);
                    y_2 boxLocals = dialogComposer.G();
                    d_2 boxMaterialized = androidx.compose.ui.c_2.e(dialogComposer, boxModifier);
                    h1.g_2.a_2 node = h1.g_2.S;
                    c9.a_2 boxFactory = node.a();
                    if (dialogComposer.v() == null) {
                        v0.j_2.c();
                    }
                    dialogComposer.s();
                    if (dialogComposer.m()) {
                        dialogComposer.u(boxFactory);
                    } else {
                        dialogComposer.I();
                    }
                    m_2 boxUpdater = A1_2.a(dialogComposer);
                    A1_2.c(boxUpdater, boxPolicy, node.c());
                    A1_2.c(boxUpdater, boxLocals, node.e());
                    c9.p_2 boxSetHash = node.b();
                    if (boxUpdater.m() || !p_2.b(boxUpdater.f(), boxHash)) {
                        boxUpdater.K(boxHash);
                        boxUpdater.A(boxHash, boxSetHash);
                    }
                    A1_2.c(boxUpdater, boxMaterialized, node.d());
                    androidx.compose.foundation.layout.f_2 boxScope = androidx.compose.foundation.layout.f_2.a;
                    d_2 columnModifier = androidx.compose.foundation.m_2.f(androidx.compose.foundation.layout.i_2.c(q.k(androidx.compose.foundation.b_2.b(modifier,
                            color, null, 2, null), 0.0F, A1.h_2.o(450), 1, null), f0.E_2.Max),
                            androidx.compose.foundation.m_2.c(0, dialogComposer, 0, 1), false, null, false, 14, null);
                    f1.F_2 columnPolicy = f0.f_2.a(f0.a_2.a.h(), alignments.k(), dialogComposer, 0);
                    int columnHash = v0.j_2.a(dialogComposer, 0);
                    y_2 columnLocals = dialogComposer.G();
                    d_2 columnMaterialized = androidx.compose.ui.c_2.e(dialogComposer, columnModifier);
                    c9.a_2 columnFactory = node.a();
                    if (dialogComposer.v() == null) {
                        v0.j_2.c();
                    }
                    dialogComposer.s();
                    if (dialogComposer.m()) {
                        dialogComposer.u(columnFactory);
                    } else {
                        dialogComposer.I();
                    }
                    m_2 columnUpdater = A1_2.a(dialogComposer);
                    A1_2.c(columnUpdater, columnPolicy, node.c());
                    A1_2.c(columnUpdater, columnLocals, node.e());
                    c9.p_2 columnSetHash = node.b();
                    if (columnUpdater.m() || !p_2.b(columnUpdater.f(), columnHash)) {
                        columnUpdater.K(columnHash);
                        columnUpdater.A(columnHash, columnSetHash);
                    }
                    A1_2.c(columnUpdater, columnMaterialized, node.d());
                    f0.i_2 columnScope = f0.i_2.a;
                    dialogComposer.U(-926390645);
                    // Each of the four filtered lists is rebuilt only when composer.f() yields
                    // m_2.a.a() or dialogComposer.T(map) is true. Otherwise the list built for the
                    // earlier map object is reused.
                    boolean topChanged = dialogComposer.T(map);
                    Object topValue = dialogComposer.f();
                    if (topChanged || topValue == m_2.a.a()) {
                        topValue = k1_2.d(() -> collectTopActions(map));
                        dialogComposer.K(topValue);
                    }
                    v1_2 topState = (v1_2) topValue;
                    dialogComposer.J();
                    dialogComposer.U(-926383000);
                    boolean macrosChanged = dialogComposer.T(map);
                    Object macrosValue = dialogComposer.f();
                    if (macrosChanged || macrosValue == m_2.a.a()) {
                        macrosValue = k1_2.d(() -> collectMacrosActions(map));
                        dialogComposer.K(macrosValue);
                    }
                    v1_2 macrosState = (v1_2) macrosValue;
                    dialogComposer.J();
                    dialogComposer.U(-926375448);
                    boolean simpleChanged = dialogComposer.T(map);
                    Object simpleValue = dialogComposer.f();
                    if (simpleChanged || simpleValue == m_2.a.a()) {
                        simpleValue = k1_2.d(() -> collectSimpleActions(map));
                        dialogComposer.K(simpleValue);
                    }
                    v1_2 simpleState = (v1_2) simpleValue;
                    dialogComposer.J();
                    dialogComposer.U(-926367896);
                    boolean statusChanged = dialogComposer.T(map);
                    Object statusValue = dialogComposer.f();
                    if (statusChanged || statusValue == m_2.a.a()) {
                        statusValue = k1_2.d(() -> collectStatusActions(map));
                        dialogComposer.K(statusValue);
                    }
                    v1_2 statusState = (v1_2) statusValue;
                    dialogComposer.J();
                    // Sections are drawn in a fixed order: top, macros, simple, status. This holds
                    // regardless of where their entries sit in evmeVel. An Action of any
                    // other subtype appears in no section. A sectionDivider line is drawn before
                    // the first section and after the last.
                    SeparatorLine.Separator(null, AppColors.sectionDivider(), 1, dialogComposer, 384, 1);
                    dialogComposer.U(-926358495);
                    int topIndex = 0;
                    // Inside the top, macros and simple sections, items are separated by a muted
                    // line. The section's last item gets a separator built with other arguments,
                    // which marks the end of the section.
                    for (Object item : topActions(topState)) {
                        int nextTopIndex = topIndex + 1;
                        if (topIndex < 0) {
                            t_2.u();
                        }
                        TaskDialogsKt.renderSpecialAction((Action) item, onSelect, dialogComposer, 0);
                        if (topIndex != t_2.m(topActions(topState))) {
                            dialogComposer.U(-291562746);
                            SeparatorLine.Separator(null, AppColors.mutedColor(), 0, dialogComposer, 0, 5);
                            dialogComposer.J();
                        } else {
                            dialogComposer.U(2068807960);
                            SeparatorLine.Separator(null, 0L, 2, dialogComposer, 384, 3);
                            dialogComposer.J();
                        }
                        topIndex = nextTopIndex;
                    }
                    dialogComposer.J();
                    dialogComposer.U(-926345928);
                    int macrosIndex = 0;
                    for (Object item : macrosActions(macrosState)) {
                        int nextMacrosIndex = macrosIndex + 1;
                        if (macrosIndex < 0) {
                            t_2.u();
                        }
                        TaskDialogsKt.renderSpecialAction((Action) item, onSelect, dialogComposer, 0);
                        if (macrosIndex != t_2.m(macrosActions(macrosState))) {
                            dialogComposer.U(-291181818);
                            SeparatorLine.Separator(null, AppColors.mutedColor(), 0, dialogComposer, 0, 5);
                            dialogComposer.J();
                        } else {
                            dialogComposer.U(2068820248);
                            SeparatorLine.Separator(null, 0L, 2, dialogComposer, 384, 3);
                            dialogComposer.J();
                        }
                        macrosIndex = nextMacrosIndex;
                    }
                    dialogComposer.J();
                    dialogComposer.U(-926333640);
                    int simpleIndex = 0;
                    for (Object item : simpleActions(simpleState)) {
                        int nextSimpleIndex = simpleIndex + 1;
                        if (simpleIndex < 0) {
                            t_2.u();
                        }
                        TaskDialogsKt.renderSpecialAction((Action) item, onSelect, dialogComposer, 0);
                        if (simpleIndex != t_2.m(simpleActions(simpleState))) {
                            dialogComposer.U(-290800890);
                            SeparatorLine.Separator(null, AppColors.mutedColor(), 0, dialogComposer, 0, 5);
                            dialogComposer.J();
                        } else {
                            dialogComposer.U(2068832536);
                            SeparatorLine.Separator(null, 0L, 2, dialogComposer, 384, 3);
                            dialogComposer.J();
                        }
                        simpleIndex = nextSimpleIndex;
                    }
                    dialogComposer.J();
                    dialogComposer.U(-926321387);
                    int statusIndex = 0;
                    // Unlike the three sections above, the status section adds nothing after its
                    // last item. The closing sectionDivider follows directly.
                    for (Object item : statusActions(statusState)) {
                        int nextStatusIndex = statusIndex + 1;
                        if (statusIndex < 0) {
                            t_2.u();
                        }
                        TaskDialogsKt.renderSpecialAction((Action) item, onSelect, dialogComposer, 0);
                        dialogComposer.U(-926316573);
                        if (statusIndex != t_2.m(statusActions(statusState))) {
                            SeparatorLine.Separator(null, AppColors.mutedColor(), 0, dialogComposer, 0, 5);
                        }
                        dialogComposer.J();
                        statusIndex = nextStatusIndex;
                    }
                    dialogComposer.J();
                    SeparatorLine.Separator(null, AppColors.sectionDivider(), 1, dialogComposer, 384, 1);
                    dialogComposer.R();
                    dialogComposer.R();
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    content((m_2) o1, ((Number) o2).intValue());
                    return P8.C_2.a;
                }
            };
            // These copies put the defaulted values back into the parameters, which the restart
            // lambda below reads.
            topPadding = top;
            bottomPadding = bottom;
            background = backgroundColor;
            D0.a_2 dialogContent = D0.c_2.e(-982132599, true, content, composer, 54);
            // The shift by 12 moves dirty's 3-bit group for alignment (bits 13-15, fifth
            // parameter) down to bits 1-3 (0xe), and the group for onDismissRequest (bits 19-21,
            // seventh parameter) down to bits 7-9 (0x380). Those are dialogAlignment's first place
            // and onDismissRequest's third place in the dialog call below. If the parameter order
            // of either function changes, these shifts must change with it.
            int shiftedDirty = dirty >> 12;
            androidx.compose.ui.window.c_2.c(dialogAlignment, 0L, onDismissRequest, properties, dialogContent, composer,
                    shiftedDirty & 0xe | 0x6c00 | shiftedDirty & 0x380, 2);
        }
        V0_2 restartScope = composer.x();
        // The captured values are taken after defaults were applied, but defaults is passed too. A
        // re-run therefore reaches the same expanded, paddings, alignment and background.
        if (restartScope != null) {
            boolean expandedValue = expanded;
            float bottomValue = bottomPadding;
            float topValue = topPadding;
            c_2 alignmentValue = dialogAlignment;
            long backgroundValue = background;
            restartScope.a((nextComposer, force) -> showEvmeVelDialogScopeLambda(evmeVel, expandedValue,
                    bottomValue, topValue, alignmentValue, backgroundValue, onDismissRequest, onSelectListener, changed,
                    defaults, (m_2) nextComposer, (Integer) force));
        }
    }

    private static final P8.C_2 showEvmeVelDialogScope(Map $evmeVel, boolean expanded,
            float bottomPadding, float topPadding, c_2 alignment, long background, c9.a_2 $onDismissRequest,
            l_2 $onSelectListener, int changed, int defaults, m_2 composer, int force) {
        p_2.g($evmeVel, "$evmeVel");
        p_2.g($onDismissRequest, "$onDismissRequest");
        p_2.g($onSelectListener, "$onSelectListener");
        showEvmeVelDialog($evmeVel, expanded, bottomPadding, topPadding, alignment, background,
                $onDismissRequest, $onSelectListener, composer, J0_2.a(changed | 1), defaults);
        return P8.C_2.a;
    }

    /**
     * Draws one row for a special action, with an optional 24-wide icon before the title. A click
     * passes the same Action to onClick.
     */
    public static final void renderSpecialAction(Action specialAction, l_2 onClick, m_2 parentComposer, int changed) {
        int dirty = changed;
        p_2.g(specialAction, "specialAction");
        p_2.g(onClick, "onClick");
        m_2 composer = parentComposer.q(-1450143998);
        if ((changed & 0xe) == 0) {
            dirty = (composer.T(specialAction) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.k(onClick) ? 32 : 16;
        }
        // Same skip test as renderAction: 18 is 2 | 16 for specialAction and onClick. Title, icon
        // and row are only built when that test fails.
        if ((dirty & 0x5b) == 18 && composer.t()) {
            composer.C();
        } else {
            String title;
            if (specialAction instanceof Action.SimpleTopAction) {
                title = ((Action.SimpleTopAction) specialAction).getTitle();
            } else if (specialAction instanceof Action.MacrosAction) {
                title = ((Action.MacrosAction) specialAction).getMacros().getName();
            } else if (specialAction instanceof Action.SimpleAction) {
                title = ((Action.SimpleAction) specialAction).getTitle();
            } else {
                // Only SimpleTopAction, MacrosAction, SimpleAction and StatusAction have a title
                // here. Any other Action subtype throws P8.o_2 before anything is drawn.
                if (!(specialAction instanceof Action.StatusAction)) {
                    throw new P8.o_2();
                }
                title = ((Action.StatusAction) specialAction).getStatus().getName();
            }
            // A switch on an enum throws NullPointerException when type is null, so every Action
            // passed here needs a non-null type.
            ActionType type = specialAction.getType();
            U0.c_2 icon;
            // Only some action types come with an icon
            switch (type) {
                case EXPENSES:
                    composer.U(1778232301);
                    icon = e_2.c(2131231032, composer, 0);
                    composer.J();
                    break;
                case RELATIONS:
                    composer.U(1778234990);
                    icon = e_2.c(2131231088, composer, 0);
                    composer.J();
                    break;
                case SHARED:
                    composer.U(1778237612);
                    icon = e_2.c(2131231095, composer, 0);
                    composer.J();
                    break;
                default:
                    composer.U(-709150564);
                    composer.J();
                    icon = null;
                    break;
            }
            d_2.a_2 modifier = d_2.a_6;
            composer.U(1778241847);
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object clickValue = composer.f();
            if (invalid != 0 || clickValue == m_2.a.a()) {
                clickValue = (c9.a_2) () -> clickSpecialAction(onClick, specialAction);
                composer.K(clickValue);
            }
            c9.a_2 onItemClick = (c9.a_2) clickValue;
            composer.J();
            d_2 clickable = androidx.compose.foundation.d_2.d(modifier, false, null, null, onItemClick, 7, null);
            // Rows with an icon get 8 of vertical padding, rows without get 13.
            float verticalPadding = A1.h_2.o(icon != null ? (float) 8 : 13);
            float padding = 8;
            d_2 rowModifier = androidx.compose.foundation.layout.n_2.j(clickable, A1.h_2.o(padding), verticalPadding);
            f1.F_2 rowPolicy = O_2.b(f0.a_2.a.g(), c_2.a.i(), composer, 54);
            int rowHash = v0.j_2.a(composer, 0);
            y_2 rowLocals = composer.G();
            d_2 rowMaterialized = androidx.compose.ui.c_2.e(composer, rowModifier);
            h1.g_2.a_2 node = h1.g_2.S;
            c9.a_2 rowFactory = node.a();
            if (composer.v() == null) {
                v0.j_2.c();
            }
            composer.s();
            if (composer.m()) {
                composer.u(rowFactory);
            } else {
                composer.I();
            }
            m_2 rowUpdater = A1_2.a(composer);
            A1_2.c(rowUpdater, rowPolicy, node.c());
            A1_2.c(rowUpdater, rowLocals, node.e());
            c9.p_2 rowSetHash = node.b();
            if (rowUpdater.m() || !p_2.b(rowUpdater.f(), rowHash)) {
                rowUpdater.K(rowHash);
                rowUpdater.A(rowHash, rowSetHash);
            }
            A1_2.c(rowUpdater, rowMaterialized, node.d());
            S_2 rowScope = S_2.a;
            composer.U(1582758857);
            if (icon != null) {
                d_2 iconPadding = androidx.compose.foundation.layout.n_2.m(modifier, 0.0F, 0.0F, A1.h_2.o(padding), 0.0F,
                        11, null);
                float iconSize = 24;
                j0_2.a(icon, "", q.s(q.u(iconPadding, A1.h_2.o(iconSize), A1.h_2.o(iconSize)), A1.h_2.o(iconSize)),
                        t0_2.b.f(), composer, 3512, 0);
            }
            composer.J();
            d_2 textModifier = q.h(modifier, 0.0F, 1, null);
            long fontSize = A1.w_2.e(12);
            f1_2.b(title, textModifier, t0_2.b.f(), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3504, 0, 131056);
            composer.R();
        }
        V0_2 restartScope = composer.x();
        if (restartScope != null) {
            restartScope.a((nextComposer, force) -> renderSpecialActionScopeLambda(specialAction, onClick, changed,
                    (m_2) nextComposer, (Integer) force));
        }
    }

    private static final P8.C_2 clickSpecialAction(l_2 $onClick, Action $specialAction) {
        p_2.g($onClick, "$onClick");
        p_2.g($specialAction, "$specialAction");
        $onClick.invoke($specialAction);
        return P8.C_2.a;
    }

    private static final P8.C_2 renderSpecialActionScope(Action $specialAction, l_2 $onClick, int changed, m_2 composer,
            int force) {
        p_2.g($specialAction, "$specialAction");
        p_2.g($onClick, "$onClick");
        renderSpecialAction($specialAction, $onClick, composer, J0_2.a(changed | 1));
        return P8.C_2.a;
    }

    /**
     * Draws one task row: a color dot, then title and subtitle, then a tag pill. Clicking it hands
     * the whole TaskItem to onClickListener. defaults bit 2 makes startPadding 0. That default is
     * applied only inside the build branch, after the skip test.
     */
    public static final void renderTaskItem(TaskItem taskItem, float startPadding, Long selectedTaskId,
            l_2 onClickListener, m_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        p_2.g(taskItem, "taskItem");
        p_2.g(onClickListener, "onClickListener");
        m_2 composer = parentComposer.q(-791299018);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.T(taskItem) ? 4 : 2) | changed;
        }
        int paddingDefault = defaults & 2;
        if (paddingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.g(startPadding) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.T(selectedTaskId) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.k(onClickListener) ? 2048 : 1024;
        }
        // 1170 is 2 | 16 | 128 | 1024, the second-branch value of each of the four argument checks
        // above. Only when every argument took that branch and composer.t() holds does
        // composer.C() run instead of the row layout.
        if ((dirty & 0x16db) == 1170 && composer.t()) {
            composer.C();
        } else {
            if (paddingDefault != 0) {
                startPadding = A1.h_2.o(0);
            }
            String defaultTag = k1.i_2.a(2131952151, composer, 0);
            // selectedTaskId null means no row is selected. Otherwise the match compares unboxed
            // longs, so equal ids in different Long objects still match.
            long taskId = taskItem.getId();
            // The selected task gets a different font weight
            t1.A_2 fontWeight = selectedTaskId == null || selectedTaskId.longValue() != taskId ? t1.A_2.b.e()
                    : t1.A_2.b.a();
            d_2.a_2 modifier = d_2.a_6;
            d_2 bordered = b0.e_2.g(androidx.compose.foundation.layout.n_2.m(modifier, 0.0F, 0.0F, 0.0F,
                    A1.h_2.o(3), 7, null), A1.h_2.o(1), AppColors.rowBorder(), null, 4, null);
            t0_2.a_2 colors = t0_2.b;
            d_2 rowModifier = q.h(androidx.compose.foundation.layout.i_2.a(q.b(androidx.compose.foundation.d_2.d(androidx.compose.foundation.b_2.b(bordered,
                    colors.f(), null, 2, null), false, null, null, () -> invokeTaskItemClick(onClickListener, taskItem),
                    7, null), 0.0F, A1.h_2.o(40), 1, null), f0.E_2.Min), 0.0F, 1, null);
            f0.a_2 arrangement = f0.a_2.a;
            f0.a_2.e_2 horizontalArrangement = arrangement.g();
            c_2.a_2 alignments = c_2.a;
            f1.F_2 rowPolicy = O_2.b(horizontalArrangement, alignments.l(), composer, 0);
            int rowHash = v0.j_2.a(composer, 0);
            y_2 rowLocals = composer.G();
            d_2 rowMaterialized = androidx.compose.ui.c_2.e(composer, rowModifier);
            h1.g_2.a_2 node = h1.g_2.S;
            c9.a_2 rowFactory = node.a();
            if (composer.v() == null) {
                v0.j_2.c();
            }
            composer.s();
            if (composer.m()) {
                composer.u(rowFactory);
            } else {
                composer.I();
            }
            m_2 rowUpdater = A1_2.a(composer);
            A1_2.c(rowUpdater, rowPolicy, node.c());
            A1_2.c(rowUpdater, rowLocals, node.e());
            c9.p_2 rowSetHash = node.b();
            if (rowUpdater.m() || !p_2.b(rowUpdater.f(), rowHash)) {
                rowUpdater.K(rowHash);
                rowUpdater.A(rowHash, rowSetHash);
            }
            A1_2.c(rowUpdater, rowMaterialized, node.d());
            S_2 rowScope = S_2.a;
            d_2 fillHeight = q.d(modifier, 0.0F, 1, null);
            float spacing = 8;
            // A color of 0 means no task color and uses taskDotDefault. Any other int goes through
            // v0_2.b. The tag background below follows the same 0 rule with tagBackground.
            androidx.compose.foundation.layout.d_2.a(androidx.compose.foundation.b_2.b(q.s(q.x(fillHeight,
                    A1.h_2.o(spacing)), A1.h_2.o(spacing)), taskItem.getColor() == 0 ? AppColors.taskDotDefault()
                    : v0_2.b(taskItem.getColor()), null, 2, null), composer, 0);
            d_2 columnModifier = androidx.compose.foundation.layout.n_2.m(Q_2.b(rowScope,
                    androidx.compose.foundation.layout.n_2.i(modifier, A1.h_2.o(spacing)), 1.0F, false, 2, null),
                    startPadding, 0.0F, 0.0F, 0.0F, 14, null);
            f1.F_2 columnPolicy = f0.f_2.a(arrangement.h(), alignments.k(), composer, 0);
            int columnHash = v0.j_2.a(composer, 0);
            y_2 columnLocals = composer.G();
            d_2 columnMaterialized = androidx.compose.ui.c_2.e(composer, columnModifier);
            c9.a_2 columnFactory = node.a();
            if (composer.v() == null) {
                v0.j_2.c();
            }
            composer.s();
            if (composer.m()) {
                composer.u(columnFactory);
            } else {
                composer.I();
            }
            m_2 columnUpdater = A1_2.a(composer);
            A1_2.c(columnUpdater, columnPolicy, node.c());
            A1_2.c(columnUpdater, columnLocals, node.e());
            c9.p_2 columnSetHash = node.b();
            if (columnUpdater.m() || !p_2.b(columnUpdater.f(), columnHash)) {
                columnUpdater.K(columnHash);
                columnUpdater.A(columnHash, columnSetHash);
            }
            A1_2.c(columnUpdater, columnMaterialized, node.d());
            d_2 innerRowModifier = f0.h_2.c(f0.i_2.a, q.h(modifier, 0.0F, 1, null), 1.0F, false, 2, null);
            c_2.c_3 verticalAlignment = alignments.i();
            f1.F_2 innerRowPolicy = O_2.b(arrangement.e(), verticalAlignment, composer, 54);
            int innerRowHash = v0.j_2.a(composer, 0);
            y_2 innerRowLocals = composer.G();
            d_2 innerRowMaterialized = androidx.compose.ui.c_2.e(composer, innerRowModifier);
            c9.a_2 innerRowFactory = node.a();
            if (composer.v() == null) {
                v0.j_2.c();
            }
            composer.s();
            if (composer.m()) {
                composer.u(innerRowFactory);
            } else {
                composer.I();
            }
            m_2 innerRowUpdater = A1_2.a(composer);
            A1_2.c(innerRowUpdater, innerRowPolicy, node.c());
            A1_2.c(innerRowUpdater, innerRowLocals, node.e());
            c9.p_2 innerRowSetHash = node.b();
            if (innerRowUpdater.m() || !p_2.b(innerRowUpdater.f(), innerRowHash)) {
                innerRowUpdater.K(innerRowHash);
                innerRowUpdater.A(innerRowHash, innerRowSetHash);
            }
            A1_2.c(innerRowUpdater, innerRowMaterialized, node.d());
            long titleSize = A1.w_2.e(12);
            long titleColor = AppColors.titleText();
            f1_2.b(taskItem.getTitle(), modifier, titleColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, null, composer, 3120, 3072, 122832);
            d_2 subtitleModifier = androidx.compose.foundation.layout.n_2.k(Q_2.b(rowScope, modifier, 1.0F, false, 2,
                    null), A1.h_2.o(spacing), 0.0F, 2, null);
            long subtitleSize = A1.w_2.e(11);
            int overflow = z1.t_2.a.b();
            z1.j_2.a_2 textAligns = z1.j_2.b;
            int subtitleAlign = textAligns.f();
            f1_2.b(taskItem.getSubtitle(), subtitleModifier, 0L, subtitleSize, null, fontWeight, null, 0L, null,
                    z1.j_2.h(subtitleAlign), 0L, overflow, false, 1, 0, null, null, composer, 3072, 3120, 120276);
            d_2 tagModifier = androidx.compose.foundation.layout.n_2.j(androidx.compose.foundation.b_2.b(M0.e_2.a(modifier,
                    j0.g_2.a(25)), taskItem.getTagColor() == 0 ? AppColors.tagBackground()
                    : v0_2.b(taskItem.getTagColor()), null, 2, null), A1.h_2.o(spacing), A1.h_2.o(2));
            String tagName = taskItem.getTagName();
            // A null tag name falls back to defaultTag, and so does any name for which m9.n_2.c0
            // holds.
            String tagText = tagName != null && !m9.n_2.c0(tagName) ? taskItem.getTagName() : defaultTag;
            long tagColor = colors.f();
            int tagAlign = textAligns.a();
            f1_2.b(tagText, tagModifier, tagColor, A1.w_2.e(10), null, null, null, 0L, null, z1.j_2.h(tagAlign), 0L, 0,
                    false, 0, 0, null, null, composer, 3456, 0, 130544);
            composer.R();
            composer.R();
            composer.R();
        }
        V0_2 restartScope = composer.x();
        // The captured startPadding may already be the 0 default. defaults is passed again as
        // well, so the re-run applies the same default and gets the same value.
        if (restartScope != null) {
            float paddingValue = startPadding;
            restartScope.a((nextComposer, force) -> renderTaskItemScopeLambda(taskItem, paddingValue, selectedTaskId,
                    onClickListener, changed, defaults, (m_2) nextComposer, (Integer) force));
        }
    }

    public static final void renderEmptyState(float startPadding, m_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        m_2 composer = parentComposer.q(-230262881);
        int paddingDefault = defaults & 1;
        if (paddingDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.g(startPadding) ? 4 : 2) | changed;
        }
        // 2 is the second-branch value of the single startPadding check. Together with
        // composer.t() it makes composer.C() run instead of the row.
        if ((dirty & 0xb) == 2 && composer.t()) {
            composer.C();
        } else {
            if (paddingDefault != 0) {
                startPadding = A1.h_2.o(0);
            }
            d_2.a_2 modifier = d_2.a_6;
            d_2 rowModifier = q.h(androidx.compose.foundation.layout.i_2.a(q.b(androidx.compose.foundation.b_2.b(b0.e_2.g(androidx.compose.foundation.layout.n_2.m(modifier,
                    0.0F, 0.0F, 0.0F, A1.h_2.o(3), 7, null), A1.h_2.o(1), AppColors.rowBorder(), null, 4, null),
                    AppColors.rowBorder(), null, 2, null), 0.0F, A1.h_2.o(40), 1, null), f0.E_2.Min), 0.0F, 1, null);
            c_2.a_2 alignments = c_2.a;
            c_2.c_3 verticalAlignment = alignments.i();
            f0.a_2 arrangement = f0.a_2.a;
            f1.F_2 rowPolicy = O_2.b(arrangement.g(), verticalAlignment, composer, 48);
            int rowHash = v0.j_2.a(composer, 0);
            y_2 rowLocals = composer.G();
            d_2 rowMaterialized = androidx.compose.ui.c_2.e(composer, rowModifier);
            h1.g_2.a_2 node = h1.g_2.S;
            c9.a_2 rowFactory = node.a();
            if (composer.v() == null) {
                v0.j_2.c();
            }
            composer.s();
            if (composer.m()) {
                composer.u(rowFactory);
            } else {
                composer.I();
            }
            m_2 rowUpdater = A1_2.a(composer);
            A1_2.c(rowUpdater, rowPolicy, node.c());
            A1_2.c(rowUpdater, rowLocals, node.e());
            c9.p_2 rowSetHash = node.b();
            if (rowUpdater.m() || !p_2.b(rowUpdater.f(), rowHash)) {
                rowUpdater.K(rowHash);
                rowUpdater.A(rowHash, rowSetHash);
            }
            A1_2.c(rowUpdater, rowMaterialized, node.d());
            S_2 rowScope = S_2.a;
            float spacing = 8;
            d_2 columnModifier = androidx.compose.foundation.layout.n_2.m(q.h(androidx.compose.foundation.layout.n_2.i(modifier,
                    A1.h_2.o(spacing)), 0.0F, 1, null), startPadding, 0.0F, 0.0F, 0.0F, 14, null);
            f1.F_2 columnPolicy = f0.f_2.a(arrangement.h(), alignments.k(), composer, 0);
            int columnHash = v0.j_2.a(composer, 0);
            y_2 columnLocals = composer.G();
            d_2 columnMaterialized = androidx.compose.ui.c_2.e(composer, columnModifier);
            c9.a_2 columnFactory = node.a();
            if (composer.v() == null) {
                v0.j_2.c();
            }
            composer.s();
            if (composer.m()) {
                composer.u(columnFactory);
            } else {
                composer.I();
            }
            m_2 columnUpdater = A1_2.a(composer);
            A1_2.c(columnUpdater, columnPolicy, node.c());
            A1_2.c(columnUpdater, columnLocals, node.e());
            c9.p_2 columnSetHash = node.b();
            if (columnUpdater.m() || !p_2.b(columnUpdater.f(), columnHash)) {
                columnUpdater.K(columnHash);
                columnUpdater.A(columnHash, columnSetHash);
            }
            A1_2.c(columnUpdater, columnMaterialized, node.d());
            f0.i_2 columnScope = f0.i_2.a;
            d_2 textModifier = androidx.compose.foundation.layout.n_2.k(modifier, A1.h_2.o(spacing), 0.0F, 2, null);
            long fontSize = A1.w_2.e(11);
            t1.A_2 fontWeight = t1.A_2.b.e();
            int textAlign = z1.j_2.b.f();
            f1_2.b(k1.i_2.a(2131952343, composer, 0), textModifier, 0L, fontSize, null, fontWeight, null, 0L, null,
                    z1.j_2.h(textAlign), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130516);
            composer.R();
            composer.R();
        }
        V0_2 restartScope = composer.x();
        if (restartScope != null) {
            float paddingValue = startPadding;
            restartScope.a((nextComposer, force) -> renderEmptyStateScopeLambda(paddingValue, changed, defaults,
                    (m_2) nextComposer, (Integer) force));
        }
    }

    private static final P8.C_2 renderEmptyStateScope(float startPadding, int changed, int defaults, m_2 composer,
            int force) {
        renderEmptyState(startPadding, composer, J0_2.a(changed | 1), defaults);
        return P8.C_2.a;
    }

    private static final P8.C_2 invokeTaskItemClick(l_2 $onClickListener, TaskItem $taskItem) {
        p_2.g($onClickListener, "$onClickListener");
        p_2.g($taskItem, "$taskItem");
        $onClickListener.invoke($taskItem);
        return P8.C_2.a;
    }

    private static final P8.C_2 renderTaskItemScope(TaskItem $taskItem, float startPadding, Long selectedTaskId,
            l_2 $onClickListener, int changed, int defaults, m_2 composer, int force) {
        p_2.g($taskItem, "$taskItem");
        p_2.g($onClickListener, "$onClickListener");
        renderTaskItem($taskItem, startPadding, selectedTaskId, $onClickListener, composer, J0_2.a(changed | 1),
                defaults);
        return P8.C_2.a;
    }

    /**
     * Draws the node's own row, or the empty-state row when it has no task, then recurses into the
     * children one level deeper. The recursion has no visited set, so children must not lead back
     * to an ancestor. Stack use grows with the tree's height. defaults bit 4 makes depth 0.
     */
    public static final void renderTaskRelationTree(TaskRelationTree taskRelationTree, Long selectedTaskId, int depth,
            l_2 onClickListener, m_2 parentComposer, int changed, int defaults) {
        p_2.g(taskRelationTree, "taskRelationTree");
        p_2.g(onClickListener, "onClickListener");
        m_2 composer = parentComposer.q(-528077460);
        if ((defaults & 4) != 0) {
            depth = 0;
        }
        // Each tree level is indented by 8dp
        if (taskRelationTree.getTask() != null) {
            composer.U(-262545412);
            // selectedTaskId is the second parameter here (bits 4-6) but the third in
            // renderTaskItem (bits 7-9), hence << 3 & 0x380. onClickListener is fourth in both, so
            // 0x1c00 passes straight through. defaults 0 means startPadding is always the depth
            // indent given here.
            renderTaskItem(taskRelationTree.getTask(), A1.h_2.o(A1.h_2.o(8) * depth), selectedTaskId, onClickListener,
                    composer, TaskItem.$stable | changed << 3 & 0x380 | changed & 0x1c00, 0);
            composer.J();
        } else {
            composer.U(-262439919);
            // With changed 0 and defaults 0, the computed indent is always used as startPadding
            // rather than the 0 default.
            renderEmptyState(A1.h_2.o(A1.h_2.o(8) * depth), composer, 0, 0);
            composer.J();
        }
        List children = taskRelationTree.getChildren();
        // A null or empty children list adds no nested column, so a leaf draws only its own row.
        if (children != null && !((Collection) children).isEmpty()) {
            d_2.a_2 modifier = d_2.a_6;
            f1.F_2 columnPolicy = f0.f_2.a(f0.a_2.a.h(), c_2.a.k(), composer, 0);
            int columnHash = v0.j_2.a(composer, 0);
            y_2 columnLocals = composer.G();
            d_2 columnMaterialized = androidx.compose.ui.c_2.e(composer, modifier);
            h1.g_2.a_2 node = h1.g_2.S;
            c9.a_2 columnFactory = node.a();
            if (composer.v() == null) {
                v0.j_2.c();
            }
            composer.s();
            if (composer.m()) {
                composer.u(columnFactory);
            } else {
                composer.I();
            }
            m_2 columnUpdater = A1_2.a(composer);
            A1_2.c(columnUpdater, columnPolicy, node.c());
            A1_2.c(columnUpdater, columnLocals, node.e());
            c9.p_2 columnSetHash = node.b();
            if (columnUpdater.m() || !p_2.b(columnUpdater.f(), columnHash)) {
                columnUpdater.K(columnHash);
                columnUpdater.A(columnHash, columnSetHash);
            }
            A1_2.c(columnUpdater, columnMaterialized, node.d());
            f0.i_2 columnScope = f0.i_2.a;
            composer.U(1616461035);
            // The list is read again through getChildren() rather than the local children. Both
            // calls must return the same list for the emptiness check above to hold.
            for (TaskRelationTree child : (List<TaskRelationTree>) taskRelationTree.getChildren()) {
                // Children keep selectedTaskId's bits (0x70) and onClickListener's bits (0x1c00)
                // in place, because both functions share that parameter order. depth is passed
                // explicitly with defaults 0, so a child of the root is drawn at depth 1 and
                // indented 8, a grandchild at 16.
                renderTaskRelationTree(child, selectedTaskId, depth + 1, onClickListener, composer,
                        changed & 0x70 | 8 | changed & 0x1c00, 0);
            }
            composer.J();
            composer.R();
        }
        V0_2 restartScope = composer.x();
        if (restartScope != null) {
            int depthValue = depth;
            restartScope.a((nextComposer, force) -> renderTaskRelationTreeScopeLambda(taskRelationTree, selectedTaskId,
                    depthValue, onClickListener, changed, defaults, (m_2) nextComposer, (Integer) force));
        }
    }

    private static final P8.C_2 renderTaskRelationTreeScope(TaskRelationTree $taskRelationTree, Long selectedTaskId,
            int depth, l_2 $onClickListener, int changed, int defaults, m_2 composer, int force) {
        p_2.g($taskRelationTree, "$taskRelationTree");
        p_2.g($onClickListener, "$onClickListener");
        renderTaskRelationTree($taskRelationTree, selectedTaskId, depth, $onClickListener, composer,
                J0_2.a(changed | 1), defaults);
        return P8.C_2.a;
    }

    /**
     * taskRelationTree may be null and is not checked here. In that case the dialog shows only the
     * header with its title and close icon.
     */
    public static final void showTaskRelationDialog(TaskRelationTree taskRelationTree, Long selectedTaskId,
            c9.a_2 onClose, l_2 onClickListener, m_2 parentComposer, int changed) {
        p_2.g(onClose, "onClose");
        p_2.g(onClickListener, "onClickListener");
        m_2 composer = parentComposer.q(-1841597336);
        // scrollState is created outside the dialog content and captured by it, so the list inside
        // uses this one instance.
        androidx.compose.foundation.o_2 scrollState = androidx.compose.foundation.m_2.c(0, composer, 0, 1);
        s_2 properties = new s_2(false, false, false, false, 15, null);
        // No dismiss callback is given to the dialog call. onClose is reached through the close
        // icon's click handler, which invokes it.
        androidx.compose.ui.window.c_2.c(c_2.a.e(), 0L, null, properties, D0.c_2.e(1570851621, true, new c9.p_2() {
            private static final P8.C_2 close(c9.a_2 $onClose) {
                p_2.g($onClose, "$onClose");
                $onClose.invoke();
                return P8.C_2.a;
            }

            public final void content(m_2 dialogComposer, int dialogChanged) {
                if ((dialogChanged & 0xb) == 2 && dialogComposer.t()) {
                    dialogComposer.C();
                    return;
                }
                d_2.a_2 modifier = d_2.a_6;
                d_2 boxModifier = androidx.compose.foundation.layout.n_2.k(q.f(modifier, 0.0F, 1, null), 0.0F,
                        A1.h_2.o(56), 1, null);
                c_2.a_2 alignments = c_2.a;
                c_2 contentAlignment = alignments.m();
                androidx.compose.foundation.o_2 scroll = scrollState;
                c9.a_2 closeAction = onClose;
                TaskRelationTree tree = taskRelationTree;
                Long selectedId = selectedTaskId;
                l_2 onItemClick = onClickListener;
                f1.F_2 boxPolicy = androidx.compose.foundation.layout.d_2.h(contentAlignment, false);
                int boxHash = v0.j_2.a(dialogComposer, 0);
                y_2 boxLocals = dialogComposer.G();
                d_2 boxMaterialized = androidx.compose.ui.c_2.e(dialogComposer, boxModifier);
                h1.g_2.a_2 node = h1.g_2.S;
                c9.a_2 boxFactory = node.a();
                if (dialogComposer.v() == null) {
                    v0.j_2.c();
                }
                dialogComposer.s();
                if (dialogComposer.m()) {
                    dialogComposer.u(boxFactory);
                } else {
                    dialogComposer.I();
                }
                m_2 boxUpdater = A1_2.a(dialogComposer);
                A1_2.c(boxUpdater, boxPolicy, node.c());
                A1_2.c(boxUpdater, boxLocals, node.e());
                c9.p_2 boxSetHash = node.b();
                if (boxUpdater.m() || !p_2.b(boxUpdater.f(), boxHash)) {
                    boxUpdater.K(boxHash);
                    boxUpdater.A(boxHash, boxSetHash);
                }
                A1_2.c(boxUpdater, boxMaterialized, node.d());
                androidx.compose.foundation.layout.f_2 boxScope = androidx.compose.foundation.layout.f_2.a;
                SeparatorLine.Separator(null, 0L, 0, dialogComposer, 0, 7);
                d_2 bordered = b0.e_2.g(modifier, A1.h_2.o(2), AppColors.dialogBackground(), null, 4, null);
                t0_2.a_2 colors = t0_2.b;
                d_2 columnModifier = q.f(androidx.compose.foundation.b_2.b(bordered, colors.f(), null, 2, null), 0.0F, 1,
                        null);
                f0.a_2 arrangement = f0.a_2.a;
                f1.F_2 columnPolicy = f0.f_2.a(arrangement.h(), alignments.k(), dialogComposer, 0);
                int columnHash = v0.j_2.a(dialogComposer, 0);
                y_2 columnLocals = dialogComposer.G();
                d_2 columnMaterialized = androidx.compose.ui.c_2.e(dialogComposer, columnModifier);
                c9.a_2 columnFactory = node.a();
                if (dialogComposer.v() == null) {
                    v0.j_2.c();
                }
                dialogComposer.s();
                if (dialogComposer.m()) {
                    dialogComposer.u(columnFactory);
                } else {
                    dialogComposer.I();
                }
                m_2 columnUpdater = A1_2.a(dialogComposer);
                A1_2.c(columnUpdater, columnPolicy, node.c());
                A1_2.c(columnUpdater, columnLocals, node.e());
                c9.p_2 columnSetHash = node.b();
                if (columnUpdater.m() || !p_2.b(columnUpdater.f(), columnHash)) {
                    columnUpdater.K(columnHash);
                    columnUpdater.A(columnHash, columnSetHash);
                }
                A1_2.c(columnUpdater, columnMaterialized, node.d());
                f0.i_2 columnScope = f0.i_2.a;
                d_2 headerModifier = androidx.compose.foundation.layout.n_2.i(q.h(androidx.compose.foundation.b_2.b(modifier,
                        AppColors.dialogBackground(), null, 2, null), 0.0F, 1, null), A1.h_2.o(8));
                c_2.c_3 verticalAlignment = alignments.i();
                f1.F_2 headerPolicy = O_2.b(arrangement.e(), verticalAlignment, dialogComposer, 54);
                int headerHash = v0.j_2.a(dialogComposer, 0);
                y_2 headerLocals = dialogComposer.G();
                d_2 headerMaterialized = androidx.compose.ui.c_2.e(dialogComposer, headerModifier);
                c9.a_2 headerFactory = node.a();
                if (dialogComposer.v() == null) {
                    v0.j_2.c();
                }
                dialogComposer.s();
                if (dialogComposer.m()) {
                    dialogComposer.u(headerFactory);
                } else {
                    dialogComposer.I();
                }
                m_2 headerUpdater = A1_2.a(dialogComposer);
                A1_2.c(headerUpdater, headerPolicy, node.c());
                A1_2.c(headerUpdater, headerLocals, node.e());
                c9.p_2 headerSetHash = node.b();
                if (headerUpdater.m() || !p_2.b(headerUpdater.f(), headerHash)) {
                    headerUpdater.K(headerHash);
                    headerUpdater.A(headerHash, headerSetHash);
                }
                A1_2.c(headerUpdater, headerMaterialized, node.d());
                S_2 headerScope = S_2.a;
                float headerIconSize = 42;
                // Empty box of the close button's size keeps the title centered
                androidx.compose.foundation.layout.d_2.a(q.s(q.u(modifier, A1.h_2.o(headerIconSize),
                        A1.h_2.o(headerIconSize)), A1.h_2.o(headerIconSize)), dialogComposer, 6);
                d_2 titleModifier = Q_2.b(headerScope, androidx.compose.foundation.layout.n_2.k(modifier, A1.h_2.o(16),
                        0.0F, 2, null), 1.0F, false, 2, null);
                int titleAlign = z1.j_2.b.a();
                int overflow = z1.t_2.a.b();
                t1.k_2 fontFamily = AppFonts.fontFamily();
                t1.A_2 fontWeight = t1.A_2.b.d();
                long titleColor = colors.f();
                long fontSize = A1.w_2.e(14);
                f1_2.b(k1.i_2.a(2131952344, dialogComposer, 0), titleModifier, titleColor, fontSize, null, fontWeight,
                        fontFamily, 0L, null, z1.j_2.h(titleAlign), 0L, overflow, false, 2, 0, null, null,
                        dialogComposer, 200064, 3120, 120208);
                d_2 closeSize = q.s(q.u(modifier, A1.h_2.o(headerIconSize), A1.h_2.o(headerIconSize)),
                        A1.h_2.o(headerIconSize));
                dialogComposer.U(-1400192768);
                c9.a_2 closeHandler = closeAction;
                boolean closeChanged = dialogComposer.T(closeHandler);
                Object closeValue = dialogComposer.f();
                if (closeChanged || closeValue == m_2.a.a()) {
                    closeValue = (c9.a_2) () -> close(closeHandler);
                    dialogComposer.K(closeValue);
                }
                c9.a_2 onCloseClick = (c9.a_2) closeValue;
                dialogComposer.J();
                d_2 closeModifier = androidx.compose.foundation.d_2.d(closeSize, false, null, null, onCloseClick, 7, null);
                f1.F_2 closePolicy = androidx.compose.foundation.layout.d_2.h(alignments.e(), false);
                int closeHash = v0.j_2.a(dialogComposer, 0);
                y_2 closeLocals = dialogComposer.G();
                d_2 closeMaterialized = androidx.compose.ui.c_2.e(dialogComposer, closeModifier);
                c9.a_2 closeFactory = node.a();
                if (dialogComposer.v() == null) {
                    v0.j_2.c();
                }
                dialogComposer.s();
                if (dialogComposer.m()) {
                    dialogComposer.u(closeFactory);
                } else {
                    dialogComposer.I();
                }
                m_2 closeUpdater = A1_2.a(dialogComposer);
                A1_2.c(closeUpdater, closePolicy, node.c());
                A1_2.c(closeUpdater, closeLocals, node.e());
                c9.p_2 closeSetHash = node.b();
                if (closeUpdater.m() || !p_2.b(closeUpdater.f(), closeHash)) {
                    closeUpdater.K(closeHash);
                    closeUpdater.A(closeHash, closeSetHash);
                }
                A1_2.c(closeUpdater, closeMaterialized, node.d());
                U0.c_2 closeIcon = e_2.c(2131231007, dialogComposer, 0);
                float closeIconSize = 24;
                app.compose.focus.D_2.a(closeIcon, "", q.s(q.u(modifier, A1.h_2.o(closeIconSize), A1.h_2.o(closeIconSize)),
                        A1.h_2.o(closeIconSize)), null, null, 0.0F, null, dialogComposer, 440, 120);
                dialogComposer.R();
                dialogComposer.R();
                d_2 listModifier = androidx.compose.foundation.m_2.f(q.h(modifier, 0.0F, 1, null), scroll, false, null,
                        false, 14, null);
                f1.F_2 listPolicy = f0.f_2.a(arrangement.h(), alignments.k(), dialogComposer, 0);
                int listHash = v0.j_2.a(dialogComposer, 0);
                y_2 listLocals = dialogComposer.G();
                d_2 listMaterialized = androidx.compose.ui.c_2.e(dialogComposer, listModifier);
                c9.a_2 listFactory = node.a();
                if (dialogComposer.v() == null) {
                    v0.j_2.c();
                }
                dialogComposer.s();
                if (dialogComposer.m()) {
                    dialogComposer.u(listFactory);
                } else {
                    dialogComposer.I();
                }
                m_2 listUpdater = A1_2.a(dialogComposer);
                A1_2.c(listUpdater, listPolicy, node.c());
                A1_2.c(listUpdater, listLocals, node.e());
                c9.p_2 listSetHash = node.b();
                if (listUpdater.m() || !p_2.b(listUpdater.f(), listHash)) {
                    listUpdater.K(listHash);
                    listUpdater.A(listHash, listSetHash);
                }
                A1_2.c(listUpdater, listMaterialized, node.d());
                dialogComposer.U(-1400168684);
                // Only a non-null tree is handed to the recursive renderer.
                if (tree != null) {
                    // defaults 4 forces depth to 0, so the root row gets no indent regardless of
                    // the 0 passed. A null tree leaves the scroll column empty below the header.
                    TaskDialogsKt.renderTaskRelationTree(tree, selectedId, 0, onItemClick, dialogComposer, 8, 4);
                    P8.C_2 unit = P8.C_2.a;
                }
                dialogComposer.J();
                dialogComposer.R();
                dialogComposer.R();
                dialogComposer.R();
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                content((m_2) o1, ((Number) o2).intValue());
                return P8.C_2.a;
            }
        }, composer, 54), composer, 27654, 6);
        V0_2 restartScope = composer.x();
        if (restartScope != null) {
            restartScope.a((nextComposer, force) -> showTaskRelationDialogScopeLambda(taskRelationTree, selectedTaskId,
                    onClose, onClickListener, changed, (m_2) nextComposer, (Integer) force));
        }
    }

    private static final P8.C_2 showTaskRelationDialogScope(TaskRelationTree taskRelationTree, Long selectedTaskId,
            c9.a_2 $onClose, l_2 $onClickListener, int changed, m_2 composer, int force) {
        p_2.g($onClose, "$onClose");
        p_2.g($onClickListener, "$onClickListener");
        showTaskRelationDialog(taskRelationTree, selectedTaskId, $onClose, $onClickListener, composer,
                J0_2.a(changed | 1));
        return P8.C_2.a;
    }

    /**
     * These public methods forward unchanged to the private scope and builder functions. The
     * lambdas above call them with the same argument order.
     */
    public static P8.C_2 renderSpecialActionScopeLambda(Action specialAction, l_2 onClick, int changed, m_2 composer,
            int force) {
        return renderSpecialActionScope(specialAction, onClick, changed, composer, force);
    }

    public static P8.C_2 showTaskEvaluationDialogScopeLambda(List evaluationList, SelectionState taskEvaluationState,
            boolean expanded, float bottomPadding, float topPadding, c_2 alignment, c9.a_2 onDismissRequest,
            l_2 onSelectListener, int changed, int defaults, m_2 composer, int force) {
        return showTaskEvaluationDialogScope(evaluationList, taskEvaluationState, expanded, bottomPadding, topPadding,
                alignment, onDismissRequest, onSelectListener, changed, defaults, composer, force);
    }

    public static P8.C_2 selectEvaluationLambda(s0_2 expandStatus, l_2 onSelect, TaskEvaluation evaluation) {
        return selectEvaluation(expandStatus, onSelect, evaluation);
    }

    public static P8.C_2 showSelectFileDialogScopeLambda(boolean expanded, List selectFileActions,
            c9.a_2 onDismissRequest, float bottomPadding, l_2 onSelectListener, int changed, int defaults, m_2 composer,
            int force) {
        return showSelectFileDialogScope(expanded, selectFileActions, onDismissRequest, bottomPadding, onSelectListener,
                changed, defaults, composer, force);
    }

    public static P8.C_2 renderActionsRowScopeLambda(List actionsList, l_2 onSelect, int changed, m_2 composer,
            int force) {
        return renderActionsRowScope(actionsList, onSelect, changed, composer, force);
    }

    public static P8.C_2 renderEmptyStateScopeLambda(float startPadding, int changed, int defaults, m_2 composer,
            int force) {
        return renderEmptyStateScope(startPadding, changed, defaults, composer, force);
    }

    public static P8.C_2 renderTaskItemScopeLambda(TaskItem taskItem, float startPadding, Long selectedTaskId,
            l_2 onClickListener, int changed, int defaults, m_2 composer, int force) {
        return renderTaskItemScope(taskItem, startPadding, selectedTaskId, onClickListener, changed, defaults, composer,
                force);
    }

    public static P8.C_2 showEvmeVelDialogScopeLambda(Map evmeVel, boolean expanded, float bottomPadding,
            float topPadding, c_2 alignment, long background, c9.a_2 onDismissRequest, l_2 onSelectListener,
            int changed, int defaults, m_2 composer, int force) {
        return showEvmeVelDialogScope(evmeVel, expanded, bottomPadding, topPadding, alignment, background,
                onDismissRequest, onSelectListener, changed, defaults, composer, force);
    }

    public static P8.C_2 renderActionScopeLambda(FilePickerOption action, l_2 onClick, int changed, m_2 composer,
            int force) {
        return renderActionScope(action, onClick, changed, composer, force);
    }

    public static P8.C_2 renderTaskEvaluationStatusScopeLambda(SelectionState taskEvaluationState, List evaluationList,
            l_2 onSelect, int changed, m_2 composer, int force) {
        return renderTaskEvaluationStatusScope(taskEvaluationState, evaluationList, onSelect, changed, composer, force);
    }

    public static P8.C_2 renderTaskRelationTreeScopeLambda(TaskRelationTree taskRelationTree, Long selectedTaskId,
            int depth, l_2 onClickListener, int changed, int defaults, m_2 composer, int force) {
        return renderTaskRelationTreeScope(taskRelationTree, selectedTaskId, depth, onClickListener, changed, defaults,
                composer, force);
    }

    public static P8.C_2 showTaskRelationDialogScopeLambda(TaskRelationTree taskRelationTree, Long selectedTaskId,
            c9.a_2 onClose, l_2 onClickListener, int changed, m_2 composer, int force) {
        return showTaskRelationDialogScope(taskRelationTree, selectedTaskId, onClose, onClickListener, changed, composer,
                force);
    }

    public static P8.C_2 buildActionsLazyRowLambda(List actionsList, l_2 onSelect, x_2 lazyScope) {
        return buildActionsLazyRow(actionsList, onSelect, lazyScope);
    }

    public static P8.C_2 renderUploadFileListScopeLambda(List uploadFileList, c9.p_2 loadThumbnailForNewFile,
            l_2 delUploadFile, int changed, m_2 composer, int force) {
        return renderUploadFileListScope(uploadFileList, loadThumbnailForNewFile, delUploadFile, changed, composer,
                force);
    }

    public static final void renderActionsRow(List actionsList, l_2 onSelect, m_2 parentComposer, int changed) {
        p_2.g(actionsList, "actionsList");
        p_2.g(onSelect, "onSelect");
        m_2 composer = parentComposer.q(1402517616);
        // The same listState goes to both horizontalScrollbar and the row, which keeps the
        // scrollbar in step with the row.
        g0.A_2 listState = g0.B_2.c(0, 0, composer, 0, 3);
        g0.b_2.b(ScrollbarKt.horizontalScrollbar(q.h(androidx.compose.foundation.layout.n_2.m(d_2.a_6, 0.0F,
                A1.h_2.o(2), 0.0F, 0.0F, 13, null), 0.0F, 1, null), listState, 0.0F, 0.0F, 6, null), listState, null,
                false, null, null, null, false,
                lazyScope -> buildActionsLazyRowLambda(actionsList, onSelect, (x_2) lazyScope), composer, 0, 252);
        V0_2 restartScope = composer.x();
        if (restartScope != null) {
            restartScope.a((nextComposer, force) -> renderActionsRowScopeLambda(actionsList, onSelect, changed,
                    (m_2) nextComposer, (Integer) force));
        }
    }

    private static final P8.C_2 buildActionsLazyRow(List $actionsList, l_2 $onSelect, x_2 $this$LazyRow) {
        p_2.g($actionsList, "$actionsList");
        p_2.g($onSelect, "$onSelect");
        p_2.g($this$LazyRow, "$this$LazyRow");
        ActionsRowContentType contentType = ActionsRowContentType.INSTANCE;
        // The item count is actionsList.size(). MappedItemList and LazyItemContent both read from
        // that same list, so it must not change size between those reads.
        $this$LazyRow.d($actionsList.size(), null, new MappedItemList(contentType, $actionsList),
                D0.c_2.c(-632812321, true, new LazyItemContent($actionsList, $onSelect)));
        return P8.C_2.a;
    }

    private static final P8.C_2 renderActionsRowScope(List $actionsList, l_2 $onSelect, int changed, m_2 composer,
            int force) {
        p_2.g($actionsList, "$actionsList");
        p_2.g($onSelect, "$onSelect");
        renderActionsRow($actionsList, $onSelect, composer, J0_2.a(changed | 1));
        return P8.C_2.a;
    }

    public static final void renderUploadFileList(List uploadFileList, c9.p_2 loadThumbnailForNewFile,
            l_2 delUploadFile, m_2 parentComposer, int changed) {
        p_2.g(uploadFileList, "uploadFileList");
        p_2.g(loadThumbnailForNewFile, "loadThumbnailForNewFile");
        p_2.g(delUploadFile, "delUploadFile");
        m_2 composer = parentComposer.q(-1775989735);
        // An empty list draws nothing; only the restart hook is set up.
        if (!((Collection) uploadFileList).isEmpty()) {
            d_2.a_2 modifier = d_2.a_6;
            float padding = 8;
            float bottomPadding = A1.h_2.o(padding);
            d_2 flowModifier = androidx.compose.foundation.m_2.f(q.h(q.k(androidx.compose.foundation.layout.n_2.m(modifier,
                    A1.h_2.o(padding), 0.0F, A1.h_2.o(padding), bottomPadding, 2, null), 0.0F, A1.h_2.o(200), 1, null),
                    0.0F, 1, null), androidx.compose.foundation.m_2.c(0, composer, 0, 1), false, null, false, 14, null);
            p3.d_2 mainAxisAlignment = p3.d_2.Start;
            p3.a_2 crossAxisAlignment = p3.a_2.Center;
            p3.b_2.b(flowModifier, null, mainAxisAlignment, A1.h_2.o(2), crossAxisAlignment, A1.h_2.o(4), null,
                    D0.c_2.e(-1902122194, true, new c9.p_2() {
                public static final void updateBitmap(s0_2 state, Bitmap bitmap) {
                    setBitmap(state, bitmap);
                }

                private static final Bitmap getBitmap(s0_2 state) {
                    return (Bitmap) state.getValue();
                }

                private static final void setBitmap(s0_2 state, Bitmap bitmap) {
                    state.setValue(bitmap);
                }

                private static final P8.C_2 deleteFile(l_2 $delUploadFile, UploadFile $attachment) {
                    p_2.g($delUploadFile, "$delUploadFile");
                    p_2.g($attachment, "$attachment");
                    $delUploadFile.invoke($attachment);
                    return P8.C_2.a;
                }

                public final void content(m_2 listComposer, int listChanged) {
                    if ((listChanged & 0xb) == 2 && listComposer.t()) {
                        listComposer.C();
                        return;
                    }
                    Iterable files = (Iterable) uploadFileList;
                    c9.p_2 loadThumbnail = loadThumbnailForNewFile;
                    l_2 onDelete = delUploadFile;
                    // Entries are laid out in list order, one column per file: a box holding the
                    // close icon and the thumbnail or type icon, then the name below it.
                    for (UploadFile attachment : (Iterable<UploadFile>) files) {
                        d_2.a_2 itemBase = d_2.a_6;
                        d_2 itemModifier = androidx.compose.foundation.layout.n_2.k(q.x(itemBase, A1.h_2.o(80)),
                                A1.h_2.o(4), 0.0F, 2, null);
                        c_2.a_2 alignments = c_2.a;
                        c_2.b_2 horizontalAlignment = alignments.g();
                        f1.F_2 columnPolicy = f0.f_2.a(f0.a_2.a.h(), horizontalAlignment, listComposer, 48);
                        int columnHash = v0.j_2.a(listComposer, 0);
                        y_2 columnLocals = listComposer.G();
                        d_2 columnMaterialized = androidx.compose.ui.c_2.e(listComposer, itemModifier);
                        h1.g_2.a_2 node = h1.g_2.S;
                        c9.a_2 columnFactory = node.a();
                        if (listComposer.v() == null) {
                            v0.j_2.c();
                        }
                        listComposer.s();
                        if (listComposer.m()) {
                            listComposer.u(columnFactory);
                        } else {
                            listComposer.I();
                        }
                        m_2 columnUpdater = A1_2.a(listComposer);
                        A1_2.c(columnUpdater, columnPolicy, node.c());
                        A1_2.c(columnUpdater, columnLocals, node.e());
                        c9.p_2 columnSetHash = node.b();
                        if (columnUpdater.m() || !p_2.b(columnUpdater.f(), columnHash)) {
                            columnUpdater.K(columnHash);
                            columnUpdater.A(columnHash, columnSetHash);
                        }
                        A1_2.c(columnUpdater, columnMaterialized, node.d());
                        f0.i_2 columnScope = f0.i_2.a;
                        String fileName = attachment.getName();
                        listComposer.U(-462640893);
                        boolean nameChanged = listComposer.T(fileName);
                        Object bitmapValue = listComposer.f();
                        // A fresh null bitmap holder is made when the attachment's name differs
                        // from the one seen last time. A thumbnail loaded for an earlier name is
                        // therefore not shown for the new one.
                        if (nameChanged || bitmapValue == m_2.a.a()) {
                            bitmapValue = k1_2.h(null, null, 2, null);
                            listComposer.K(bitmapValue);
                        }
                        s0_2 bitmapState = (s0_2) bitmapValue;
                        listComposer.J();
                        // Loads the thumbnail whenever the file changes
                        P_2.d(attachment.getName(), new LoadThumbnailEffect(loadThumbnail, attachment, bitmapState, null),
                                listComposer, 64);
                        int fileIcon = FileUtils.INSTANCE.fileTypeOf(attachment.getName());
                        f1.F_2 boxPolicy = androidx.compose.foundation.layout.d_2.h(alignments.n(), false);
                        int boxHash = v0.j_2.a(listComposer, 0);
                        y_2 boxLocals = listComposer.G();
                        d_2 boxMaterialized = androidx.compose.ui.c_2.e(listComposer, itemBase);
                        c9.a_2 boxFactory = node.a();
                        if (listComposer.v() == null) {
                            v0.j_2.c();
                        }
                        listComposer.s();
                        if (listComposer.m()) {
                            listComposer.u(boxFactory);
                        } else {
                            listComposer.I();
                        }
                        m_2 boxUpdater = A1_2.a(listComposer);
                        A1_2.c(boxUpdater, boxPolicy, node.c());
                        A1_2.c(boxUpdater, boxLocals, node.e());
                        c9.p_2 boxSetHash = node.b();
                        if (boxUpdater.m() || !p_2.b(boxUpdater.f(), boxHash)) {
                            boxUpdater.K(boxHash);
                            boxUpdater.A(boxHash, boxSetHash);
                        }
                        A1_2.c(boxUpdater, boxMaterialized, node.d());
                        androidx.compose.foundation.layout.f_2 boxScope = androidx.compose.foundation.layout.f_2.a;
                        U0.c_2 closeIcon = e_2.c(2131231007, listComposer, 0);
                        c_2 closeAlignment = alignments.n();
                        float cornerRadius = 16;
                        d_2 closeBackground = androidx.compose.foundation.b_2.b(M0.e_2.a(itemBase,
                                j0.g_2.c(A1.h_2.o(cornerRadius))), k1.b_2.a(2131100419, listComposer, 0), null, 2, null);
                        float smallPadding = 2;
                        l_2 deleteAction = onDelete;
                        // Each close icon's handler captures its own attachment, so delUploadFile
                        // gets the exact UploadFile of the tapped entry.
                        app.compose.focus.D_2.a(closeIcon, "",
                                androidx.compose.foundation.d_2.d(I0.m_2.a(androidx.compose.foundation.layout.n_2.i(b0.e_2.f(closeBackground,
                                A1.h_2.o(smallPadding), AppColors.tagBackground(), j0.g_2.c(A1.h_2.o(cornerRadius))),
                                A1.h_2.o(smallPadding)), 1.0F), false, null, null, () -> deleteFile(deleteAction, attachment),
                                7, null), closeAlignment, null, 0.0F, null, listComposer, 3128, 112);
                        // Until LoadThumbnailEffect stores a bitmap, the file-type icon from
                        // FileUtils.fileTypeOf(name) is shown in the same 60-wide slot.
                        if (getBitmap(bitmapState) != null) {
                            listComposer.U(33049938);
                            Bitmap bitmap = getBitmap(bitmapState);
                            p_2.d(bitmap);
                            H0_2 imageBitmap = P0.O_2.c(bitmap);
                            d_2 clipped = M0.e_2.a(itemBase, j0.g_2.c(A1.h_2.o(6)));
                            float thumbWidth = 60;
                            app.compose.focus.D_2.b(imageBitmap, "", q.s(q.u(clipped, A1.h_2.o(thumbWidth), A1.h_2.o(40)),
                                    A1.h_2.o(thumbWidth)), null, f1.h_2.a.a(), 0.0F, null, 0, listComposer, 24632, 232);
                            listComposer.J();
                        } else {
                            listComposer.U(33559423);
                            U0.c_2 typeIcon = e_2.c(fileIcon, listComposer, 0);
                            float thumbWidth = 60;
                            app.compose.focus.D_2.a(typeIcon, "", q.s(q.u(itemBase, A1.h_2.o(thumbWidth), A1.h_2.o(40)),
                                    A1.h_2.o(thumbWidth)), null, null, 0.0F, null, listComposer, 440, 120);
                            listComposer.J();
                        }
                        listComposer.R();
                        d_2 nameModifier = androidx.compose.foundation.layout.n_2.m(itemBase, 0.0F, A1.h_2.o(smallPadding),
                                0.0F, 0.0F, 13, null);
                        long fontSize = A1.w_2.e(10);
                        t1.k_2 fontFamily = AppFonts.fontFamily();
                        t1.A_2 fontWeight = t1.A_2.b.e();
                        int overflow = z1.t_2.a.b();
                        long nameColor = AppColors.fileNameText();
                        int nameAlign = z1.j_2.b.a();
                        f1_2.b(attachment.getName(), nameModifier, nameColor, fontSize, null, fontWeight, fontFamily, 0L,
                                null, z1.j_2.h(nameAlign), 0L, overflow, false, 2, 0, null, null, listComposer, 199728,
                                3120, 120208);
                        listComposer.R();
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    content((m_2) o1, ((Number) o2).intValue());
                    return P8.C_2.a;
                }
            }, composer, 54), composer, 12807552, 66);
        }
        V0_2 restartScope = composer.x();
        if (restartScope != null) {
            restartScope.a((nextComposer, force) -> renderUploadFileListScopeLambda(uploadFileList,
                    loadThumbnailForNewFile, delUploadFile, changed, (m_2) nextComposer, (Integer) force));
        }
    }

    private static final P8.C_2 renderUploadFileListScope(List $uploadFileList, c9.p_2 $loadThumbnailForNewFile,
            l_2 $delUploadFile, int changed, m_2 composer, int force) {
        p_2.g($uploadFileList, "$uploadFileList");
        p_2.g($loadThumbnailForNewFile, "$loadThumbnailForNewFile");
        p_2.g($delUploadFile, "$delUploadFile");
        renderUploadFileList($uploadFileList, $loadThumbnailForNewFile, $delUploadFile, composer, J0_2.a(changed | 1));
        return P8.C_2.a;
    }

    /**
     * Each defaults bit is 1 << the parameter's index: 4 expanded, 8 bottomPadding, 0x10
     * topPadding, 0x20 alignment. With expanded false nothing is drawn; the dialog is absent, not
     * hidden.
     */
    public static final void showTaskEvaluationDialog(List evaluationList, SelectionState taskEvaluationState,
            boolean expanded, float bottomPadding, float topPadding, c_2 alignment, c9.a_2 onDismissRequest,
            l_2 onSelectListener, m_2 parentComposer, int changed, int defaults) {
        p_2.g(evaluationList, "evaluationList");
        p_2.g(taskEvaluationState, "taskEvaluationState");
        p_2.g(onDismissRequest, "onDismissRequest");
        p_2.g(onSelectListener, "onSelectListener");
        m_2 composer = parentComposer.q(-1776331986);
        if ((defaults & 4) != 0) {
            expanded = false;
        }
        if ((defaults & 8) != 0) {
            bottomPadding = A1.h_2.o(0);
        }
        if ((defaults & 0x10) != 0) {
            topPadding = A1.h_2.o(0);
        }
        c_2 dialogAlignment;
        if ((defaults & 0x20) != 0) {
            dialogAlignment = c_2.a.d();
        } else {
            dialogAlignment = alignment;
        }
        if (expanded) {
            s_2 properties = new s_2(false, false, false, false, 14, null);
            float top = topPadding;
            float bottom = bottomPadding;
            // changed >> 15 & 0xe moves alignment's group (bits 16-18, sixth parameter) down to
            // bits 1-3. changed >> 12 & 0x380 moves onDismissRequest's group (bits 19-21) down to
            // bits 7-9. These match the dialog call's first and third arguments.
            androidx.compose.ui.window.c_2.c(dialogAlignment, 0L, onDismissRequest, properties,
                    D0.c_2.e(979830662, true, new c9.p_2() {
                public static P8.C_2 buildEvaluationListLambda(List list, SelectionState state, l_2 onSelect,
                        x_2 lazyScope) {
                    return buildEvaluationList(list, state, onSelect, lazyScope);
                }

                private static final P8.C_2 dismiss(c9.a_2 $onDismissRequest) {
                    p_2.g($onDismissRequest, "$onDismissRequest");
                    $onDismissRequest.invoke();
                    return P8.C_2.a;
                }

                // headerContent is passed before the per-evaluation items, so it comes first. An
                // empty evaluationList leaves the header alone. The item count is
                // evaluationList.size(), and each item reads the same list by index.
                private static final P8.C_2 buildEvaluationList(List $evaluationList,
                        SelectionState $taskEvaluationState, l_2 $onSelectListener, x_2 $this$LazyColumn) {
                    p_2.g($evaluationList, "$evaluationList");
                    p_2.g($taskEvaluationState, "$taskEvaluationState");
                    p_2.g($onSelectListener, "$onSelectListener");
                    p_2.g($this$LazyColumn, "$this$LazyColumn");
                    x_2.b($this$LazyColumn, null, null, TaskDialogsSingletons.INSTANCE.headerContent(), 3, null);
                    EvaluationContentType contentType = EvaluationContentType.INSTANCE;
                    $this$LazyColumn.d($evaluationList.size(), null, new MappedHistoryList(contentType, $evaluationList),
                            D0.c_2.c(-632812321, true,
                            new HistoryItemContent($evaluationList, $taskEvaluationState, $onSelectListener)));
                    return P8.C_2.a;
                }

                public final void content(m_2 dialogComposer, int dialogChanged) {
                    if ((dialogChanged & 0xb) == 2 && dialogComposer.t()) {
                        dialogComposer.C();
                        return;
                    }
                    // The same listState goes to both verticalScrollbar and the list, which keeps
                    // the scrollbar in step with the list.
                    g0.A_2 listState = g0.B_2.c(0, 0, dialogComposer, 0, 3);
                    d_2.a_2 modifier = d_2.a_6;
                    dialogComposer.U(-1703167608);
                    boolean dismissChanged = dialogComposer.T(onDismissRequest);
                    c9.a_2 dismissAction = onDismissRequest;
                    Object dismissValue = dialogComposer.f();
                    if (dismissChanged || dismissValue == m_2.a.a()) {
                        dismissValue = (c9.a_2) () -> dismiss(dismissAction);
                        dialogComposer.K(dismissValue);
                    }
                    c9.a_2 onOutsideClick = (c9.a_2) dismissValue;
                    dialogComposer.J();
                    d_2 boxModifier = androidx.compose.foundation.layout.n_2.m(ScrollbarKt.noRippleClickable(modifier,
                            false, null, null, onOutsideClick, 7, null), 0.0F, top, 0.0F, bottom, 5, null);
                    c_2 contentAlignment = c_2.a.d();
                    List list = evaluationList;
                    SelectionState state = taskEvaluationState;
                    l_2 onSelect = onSelectListener;
                    f1.F_2 boxPolicy = androidx.compose.foundation.layout.d_2.h(contentAlignment, false);
                    int boxHash = v0.j_2.a(dialogComposer, 0);
                    y_2 boxLocals = dialogComposer.G();
                    d_2 boxMaterialized = androidx.compose.ui.c_2.e(dialogComposer, boxModifier);
                    h1.g_2.a_2 node = h1.g_2.S;
                    c9.a_2 boxFactory = node.a();
                    if (dialogComposer.v() == null) {
                        v0.j_2.c();
                    }
                    dialogComposer.s();
                    if (dialogComposer.m()) {
                        dialogComposer.u(boxFactory);
                    } else {
                        dialogComposer.I();
                    }
                    m_2 boxUpdater = A1_2.a(dialogComposer);
                    A1_2.c(boxUpdater, boxPolicy, node.c());
                    A1_2.c(boxUpdater, boxLocals, node.e());
                    c9.p_2 boxSetHash = node.b();
                    if (boxUpdater.m() || !p_2.b(boxUpdater.f(), boxHash)) {
                        boxUpdater.K(boxHash);
                        boxUpdater.A(boxHash, boxSetHash);
                    }
                    A1_2.c(boxUpdater, boxMaterialized, node.d());
                    androidx.compose.foundation.layout.f_2 boxScope = androidx.compose.foundation.layout.f_2.a;
                    g0.b_2.a(ScrollbarKt.verticalScrollbar(q.h(q.k(androidx.compose.foundation.b_2.b(modifier,
                            t0_2.b.f(), null, 2, null), 0.0F, A1.h_2.o(400), 1, null), 0.0F, 1, null), listState, 0.0F,
                            0.0F, 6, null), listState, null, false, null, null, null, false,
                            lazyScope -> buildEvaluationListLambda(list, state, onSelect, (x_2) lazyScope),
                            dialogComposer, 0, 252);
                    dialogComposer.R();
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    content((m_2) o1, ((Number) o2).intValue());
                    return P8.C_2.a;
                }
            }, composer, 54), composer, changed >> 15 & 0xe | 0x6c00 | changed >> 12 & 0x380, 2);
        }
        V0_2 restartScope = composer.x();
        if (restartScope != null) {
            boolean expandedValue = expanded;
            float bottomValue = bottomPadding;
            float topValue = topPadding;
            c_2 alignmentValue = dialogAlignment;
            restartScope.a((nextComposer, force) -> showTaskEvaluationDialogScopeLambda(evaluationList,
                    taskEvaluationState, expandedValue, bottomValue, topValue, alignmentValue, onDismissRequest,
                    onSelectListener, changed, defaults, (m_2) nextComposer, (Integer) force));
        }
    }
}
