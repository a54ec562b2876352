package app.editor;

import A1.h_2;

import I0.c_2;

import M0.e_2;

import P0.t0_2;

import P8.C_2;

import Z.i_2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import c9.a_2;
import c9.l_2;
import c9.p_2;
import c9.q;

import f0.I;
import f0.O_2;
import f0.Q_2;
import f0.S_2;

import f1.F_2;

import h1.g_2;

import r0.u0_2;
import r0.v0_2;

import theme.Palette;

import app.frame.A1_2;
import app.frame.V0_2;
import app.frame.j_2;
import app.frame.m_2;
import app.frame.y_2;

/**
 * Cards, the progress row and its buttons. Each parameter owns one slot of `changed`/`dirty`
 * (masks 0xe, 0x70, 0x380, 0x1c00, 0xe000). A slot reading 4 means the argument differs, 2 means
 * it is the same, and 6 means defaulted or static. Bit 0 marks a call made from the restart scope.
 */
public abstract class ItemWidgets {

    /**
     * Bordered, clickable row card. When bit 2 of `defaults` is set, the passed `borderColor` is
     * ignored and Palette.accent() is used.
     */
    public static final void ClickableCard(a_2 onClick, long borderColor, q composable, m_2 composer, int changed, int defaults) {
        int dirty = changed;
        d9.p_2.g(onClick, "onClick");
        d9.p_2.g(composable, "composable");
        m_2 restartComposer = composer.q(-76434500);
        if((defaults & 1) != 0) {
            dirty = changed | 6;
        }
        else if((changed & 0xe) == 0) {
            dirty = (restartComposer.k(onClick) ? 4 : 2) | changed;
        }

        int borderColorDefault = defaults & 2;
        if(borderColorDefault != 0) {
            dirty |= 0x30;
        }
        else if((changed & 0x70) == 0) {
            dirty |= restartComposer.i(borderColor) ? 32 : 16;
        }

        if((defaults & 4) != 0) {
            dirty |= 0x180;
        }
        else if((changed & 0x380) == 0) {
            dirty |= restartComposer.k(composable) ? 256 : 128;
        }

        // 146 = 2 + 16 + 128. The body is skipped only when bit 0 is clear, each slot has its 2
        // bit set and its top bit clear, and t() holds. A slot reading 6 passes this test; a slot
        // reading 4 does not.
        if((dirty & 0x2db) == 146 && restartComposer.t()) {
            restartComposer.C();
        }
        else {
            // The default is resolved only after the skip test. The restart lambda gets this
            // resolved colour but the same `defaults`, so the colour is resolved again there.
            if(borderColorDefault != 0) {
                borderColor = Palette.accent();
            }

            c_2.c_3 verticalAlignment = c_2.a.i();
            Modifier.Companion companion = Modifier.Companion;
            float radius = 8;
            // The same radius-8 shape both clips and strokes the 1-wide border, so the border
            // follows the rounded corners.
            Modifier bordered = b0.e_2.f(e_2.a(companion, j0.g_2.c(h_2.o(radius))), h_2.o(1), borderColor, j0.g_2.c(h_2.o(radius)));

            restartComposer.U(-1208611485);
            // The cached click lambda is rebuilt only when onClick's slot reads exactly 4; a slot
            // reading 2 or 6 keeps the stored one.
            int onClickChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object remembered = restartComposer.f();
            if(onClickChanged != 0 || remembered == m_2.a.a()) {
                remembered = (a_2) () -> invokeOnClick(onClick);
                restartComposer.K(remembered);
            }

            a_2 clickAction = (a_2) remembered;
            restartComposer.J();
            // The background is applied after the clickable, on top of the clipped, bordered
            // modifier.
            Modifier clickable = BackgroundKt.b(ClickableKt.d(bordered, false, null, null, clickAction, 7, null), t0_2.b.f(), null, 2, null);
            float vertical = h_2.o(radius);
            // Horizontal padding is 16; vertical padding reuses the radius value of 8.
            Modifier padded = PaddingKt.j(clickable, h_2.o(16), vertical);
            // Moves composable's slot down one place for the content call. For example, 0x100 << 3
            // = 0x800, and 0x800 >> 6 = 0x20, which reads 4 in bits 4–6. The added 0x180 becomes 6
            // after the shift and is masked out by 0x70, and the first slot is always 6.
            int contentFlags = dirty << 3 & 0x1c00 | 0x180;
            F_2 measurePolicy = O_2.b(f0.a_2.a.g(), verticalAlignment, restartComposer, 48);
            int compositeKeyHash = j_2.a(restartComposer, 0);
            y_2 localMap = restartComposer.G();
            Modifier materialized = ComposedModifierKt.materialize(restartComposer, padded);
            g_2.a_2 nodeFactory = g_2.S;
            a_2 constructor = nodeFactory.a();
            if(restartComposer.v() == null) {
                j_2.c();
            }

            // Node sequence: s() opens the node, u(constructor) runs when m() holds and I() runs
            // otherwise. The updater then writes the measure policy, the local map, the key hash
            // and the modifier before the content runs, and R() closes the node.
            restartComposer.s();
            if(restartComposer.m()) {
                restartComposer.u(constructor);
            }
            else {
                restartComposer.I();
            }

            m_2 updater = A1_2.a(restartComposer);
            A1_2.c(updater, measurePolicy, nodeFactory.c());
            A1_2.c(updater, localMap, nodeFactory.e());
            p_2 setCompositeKeyHash = nodeFactory.b();
            // The key hash is written only when m() holds or the stored value differs.
            if(updater.m() || !d9.p_2.b(updater.f(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.A(compositeKeyHash, setCompositeKeyHash);
            }

            A1_2.c(updater, materialized, nodeFactory.d());
            composable.invoke(S_2.a, restartComposer, contentFlags >> 6 & 0x70 | 6);
            restartComposer.R();
        }

        long borderColorValue = borderColor;
        V0_2 scope = restartComposer.x();
        if(scope != null) {
            // The restart lambda repeats the call with bit 0 of `changed` set via J0_2.a, keeping
            // the same `defaults`.
            scope.a((nextComposer, unused) -> renderClickableCard(onClick, borderColorValue, composable, changed, defaults, (m_2) nextComposer, (Integer) unused));
        }
    }

    private static final C_2 invokeOnClick(a_2 onClick) {
        d9.p_2.g(onClick, "$onClick");
        onClick.invoke();
        return C_2.a;
    }

    /**
     * Row with a progress bar, a label and one button chosen by `active`. Defaults are progress
     * 0.1, label "00:00", padding 16 on start, end and bottom with 8 on top, and an onEvent that
     * ignores every event.
     */
    public static final void ItemRow(boolean active, float progress, String label, I padding, l_2 onEvent, m_2 composer, int changed, int defaults) {
        int dirty = changed;
        m_2 restartComposer = composer.q(188704487);
        if((defaults & 1) != 0) {
            dirty = changed | 6;
        }
        else if((changed & 0xe) == 0) {
            dirty = (restartComposer.c(active) ? 4 : 2) | changed;
        }

        int progressDefault = defaults & 2;
        if(progressDefault != 0) {
            dirty |= 0x30;
        }
        else if((changed & 0x70) == 0) {
            dirty |= restartComposer.g(progress) ? 32 : 16;
        }

        int labelDefault = defaults & 4;
        String labelValue;
        if(labelDefault != 0) {
            dirty |= 0x180;
            labelValue = label;
        }
        else if((changed & 0x380) == 0) {
            labelValue = label;
            dirty |= restartComposer.T(label) ? 256 : 128;
        }
        else {
            labelValue = label;
        }

        I paddingValue;
        // The padding slot is never marked 6. A defaulted padding is recorded as 1024 (2 in its
        // slot) and cleared again once the default is built.
        if((changed & 0x1c00) == 0) {
            int paddingFlag;
            if((defaults & 8) == 0) {
                paddingValue = padding;
                if(restartComposer.T(padding)) {
                    paddingFlag = 2048;
                }
                else {
                    paddingFlag = 1024;
                }
            }
            else {
                paddingValue = padding;
                paddingFlag = 1024;
            }

            dirty |= paddingFlag;
        }
        else {
            paddingValue = padding;
        }

        int onEventDefault = defaults & 0x10;
        l_2 onEventValue;
        if(onEventDefault != 0) {
            dirty |= 0x6000;
            onEventValue = onEvent;
        }
        else if((0xe000 & changed) == 0) {
            onEventValue = onEvent;
            dirty |= restartComposer.k(onEvent) ? 16384 : 8192;
        }
        else {
            onEventValue = onEvent;
        }

        // 9362 = 2 + 16 + 128 + 1024 + 8192, meaning all five slots have their 2 bit set.
        if((0xb6db & dirty) == 9362 && restartComposer.t()) {
            restartComposer.C();
        }
        else {
            restartComposer.p();
            // On a restart call with H() false, no defaults are rebuilt. The passed values are
            // kept, and a defaulted padding slot is still cleared.
            if((changed & 1) != 0 && !restartComposer.H()) {
                restartComposer.C();
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            }
            else {
                if(progressDefault != 0) {
                    progress = 0.1F;
                }

                if(labelDefault != 0) {
                    labelValue = "00:00";
                }

                if((defaults & 8) != 0) {
                    float side = 16;
                    float start = h_2.o(side);
                    float end = h_2.o(side);
                    float bottom = h_2.o(side);
                    paddingValue = PaddingKt.d(start, h_2.o(8), end, bottom);
                    dirty &= ~0x1c00;
                }

                if(onEventDefault != 0) {
                    onEventValue = event -> ignoreEvent((ToolbarMarker) event);
                }
            }

            restartComposer.S();
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = PaddingKt.h(companion, paddingValue);
            c_2.c_3 verticalAlignment = c_2.a.i();
            F_2 measurePolicy = O_2.b(f0.a_2.a.e(), verticalAlignment, restartComposer, 54);
            int compositeKeyHash = j_2.a(restartComposer, 0);
            y_2 localMap = restartComposer.G();
            Modifier materialized = ComposedModifierKt.materialize(restartComposer, rowModifier);
            g_2.a_2 nodeFactory = g_2.S;
            a_2 constructor = nodeFactory.a();
            if(restartComposer.v() == null) {
                j_2.c();
            }

            restartComposer.s();
            if(restartComposer.m()) {
                restartComposer.u(constructor);
            }
            else {
                restartComposer.I();
            }

            m_2 updater = A1_2.a(restartComposer);
            A1_2.c(updater, measurePolicy, nodeFactory.c());
            A1_2.c(updater, localMap, nodeFactory.e());
            p_2 setCompositeKeyHash = nodeFactory.b();
            if(updater.m() || !d9.p_2.b(updater.f(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.A(compositeKeyHash, setCompositeKeyHash);
            }

            A1_2.c(updater, materialized, nodeFactory.d());
            S_2 rowScope = S_2.a;
            // Progress bar takes 60% of the row, animated towards the current value
            v0_2.g(((Number) a0.c_2.d(progress, u0_2.a.a(), 0.0F, null, null, restartComposer, dirty >> 3 & 0xe, 28).getValue()).floatValue(),
                    Q_2.b(rowScope, companion, 0.6F, false, 2, null), Palette.progress(), Palette.track(), 0, restartComposer, 3456, 16);
            // dirty >> 6 & 0xe moves the label's slot into the first slot of the text call.
            r0.f1_2.b(labelValue, PaddingKt.k(companion, h_2.o(8), 0.0F, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, restartComposer, dirty >> 6 & 0xe | 0x30, 0, 131068);
            l_2 eventHandler = onEventValue;
            // When active is false, PrimaryButton sends SpacerMarker; when true, SecondaryButton
            // sends DividerMarker. Active's own slot is passed as the first slot.
            i_2.b(active, null, null, null, D0.c_2.e(1406434442, true, new q() {
                private static final C_2 sendSpacer(l_2 handler) {
                    handler.invoke(ToolbarMarker.SpacerMarker.INSTANCE);
                    return C_2.a;
                }

                private static final C_2 sendDivider(l_2 handler) {
                    handler.invoke(ToolbarMarker.DividerMarker.INSTANCE);
                    return C_2.a;
                }

                public final void content(boolean targetState, m_2 contentComposer, int contentChanged) {
                    if((((contentChanged & 0xe) == 0 ? contentChanged | (contentComposer.c(targetState) ? 4 : 2) : contentChanged) & 0x5b) == 18 && contentComposer.t()) {
                        contentComposer.C();
                        return;
                    }

                    if(!targetState) {
                        // Each branch opens different group keys, so each keeps its own cached
                        // lambda. That lambda is rebuilt whenever T(eventHandler) reports a
                        // change.
                        contentComposer.U(-1217319084);
                        contentComposer.U(-454909438);
                        boolean handlerChanged = contentComposer.T(eventHandler);
                        l_2 handler = eventHandler;
                        Object remembered = contentComposer.f();
                        if(handlerChanged || remembered == m_2.a.a()) {
                            remembered = (a_2) () -> sendSpacer(handler);
                            contentComposer.K(remembered);
                        }

                        a_2 onClick = (a_2) remembered;
                        contentComposer.J();
                        ItemWidgets.PrimaryButton(onClick, contentComposer, 0);
                        contentComposer.J();
                        return;
                    }

                    contentComposer.U(-1217177290);
                    contentComposer.U(-454904895);
                    boolean handlerChanged = contentComposer.T(eventHandler);
                    l_2 handler = eventHandler;
                    Object remembered = contentComposer.f();
                    if(handlerChanged || remembered == m_2.a.a()) {
                        remembered = (a_2) () -> sendDivider(handler);
                        contentComposer.K(remembered);
                    }

                    a_2 onClick = (a_2) remembered;
                    contentComposer.J();
                    ItemWidgets.SecondaryButton(onClick, contentComposer, 0);
                    contentComposer.J();
                }

                @Override
                public Object invoke(Object targetState, Object contentComposer, Object contentChanged) {
                    content((Boolean) targetState, (m_2) contentComposer, ((Number) contentChanged).intValue());
                    return C_2.a;
                }
            }, restartComposer, 54), restartComposer, dirty & 0xe | 0x6000, 14);
            restartComposer.R();
        }

        V0_2 scope = restartComposer.x();
        if(scope != null) {
            // Copies the resolved values so the restart lambda captures the defaults already
            // applied.
            float progressValue = progress;
            String labelFinal = labelValue;
            I paddingFinal = paddingValue;
            l_2 onEventFinal = onEventValue;
            scope.a((nextComposer, unused) -> renderItemRow(active, progressValue, labelFinal, paddingFinal, onEventFinal, changed, defaults, (m_2) nextComposer, (Integer) unused));
        }
    }

    private static final C_2 ignoreEvent(ToolbarMarker event) {
        d9.p_2.g(event, "it");
        return C_2.a;
    }

    /**
     * Passes 0L with defaults 2, so ClickableCard replaces the colour with Palette.accent(). The
     * content slot is marked static (0x180).
     */
    public static final void PrimaryButton(a_2 onClick, m_2 composer, int changed) {
        d9.p_2.g(onClick, "onClick");
        m_2 restartComposer = composer.q(-1987343625);
        int dirty;
        if((changed & 0xe) == 0) {
            dirty = (restartComposer.k(onClick) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }

        // 0xb covers bit 0 and onClick's 2 bit and top bit. The body is skipped only when just the
        // 2 bit is set.
        if((dirty & 0xb) == 2 && restartComposer.t()) {
            restartComposer.C();
        }
        else {
            ClickableCard(onClick, 0L, RecordButtonComposables.INSTANCE.getFirstButtonContent(), restartComposer, dirty & 0xe | 0x180, 2);
        }

        V0_2 scope = restartComposer.x();
        if(scope != null) {
            scope.a((nextComposer, unused) -> renderPrimaryButton(onClick, changed, (m_2) nextComposer, (Integer) unused));
        }
    }

    private static final C_2 renderClickableCard(a_2 onClick, long borderColor, q composable, int changed, int defaults, m_2 composer, int unused) {
        d9.p_2.g(onClick, "$onClick");
        d9.p_2.g(composable, "$composable");
        ClickableCard(onClick, borderColor, composable, composer, app.frame.J0_2.a(changed | 1), defaults);
        return C_2.a;
    }

    private static final C_2 renderItemRow(boolean active, float progress, String label, I padding, l_2 onEvent, int changed, int defaults, m_2 composer, int unused) {
        ItemRow(active, progress, label, padding, onEvent, composer, app.frame.J0_2.a(changed | 1), defaults);
        return C_2.a;
    }

    private static final C_2 renderPrimaryButton(a_2 onClick, int changed, m_2 composer, int unused) {
        d9.p_2.g(onClick, "$onClick");
        PrimaryButton(onClick, composer, app.frame.J0_2.a(changed | 1));
        return C_2.a;
    }

    public static final void SecondaryButton(a_2 onClick, m_2 composer, int changed) {
        d9.p_2.g(onClick, "onClick");
        m_2 restartComposer = composer.q(1421771637);
        int dirty;
        if((changed & 0xe) == 0) {
            dirty = (restartComposer.k(onClick) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }

        if((dirty & 0xb) == 2 && restartComposer.t()) {
            restartComposer.C();
        }
        else {
            // An explicit border colour with defaults 0. 0x1b0 = 0x30 | 0x180 marks both the
            // colour and the content as static.
            ClickableCard(onClick, t0_2.b.c(), RecordButtonComposables.INSTANCE.getSecondButtonContent(), restartComposer, dirty & 0xe | 0x1b0, 0);
        }

        V0_2 scope = restartComposer.x();
        if(scope != null) {
            scope.a((nextComposer, unused) -> renderSecondaryButton(onClick, changed, (m_2) nextComposer, (Integer) unused));
        }
    }

    private static final C_2 renderSecondaryButton(a_2 onClick, int changed, m_2 composer, int unused) {
        d9.p_2.g(onClick, "$onClick");
        SecondaryButton(onClick, composer, app.frame.J0_2.a(changed | 1));
        return C_2.a;
    }
}
