package app.editor;

import A1.h_2;

import I0.c_2;

import M0.e_2;

import P0.t0_2;

import P8.C_2;
import P8.o_2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import c9.l_2;

import d9.p_2;

import f1.F_2;

import j0.f_2;
import j0.g_2;

import r0.j0_2;

import resources.Drawables;

import theme.Palette;

import app.frame.A1_2;
import app.frame.V0_2;
import app.frame.j_2;
import app.frame.m_2;
import app.frame.y_2;

/**
 * Square three-state checkbox with an outline. A click advances the state and reports it through
 * onChange.
 */
public abstract class TriStateCheckboxes {

    // On -> Off -> Indeterminate -> On
    private static final C_2 cycleState(l_2 onChange, n1.a_2 state) {
        p_2.g(onChange, "$onChange");
        p_2.g(state, "$state");
        n1.a_2 next;
        switch(state) {
            case On:
                next = n1.a_2.Off;
                break;
            case Off:
                next = n1.a_2.Indeterminate;
                break;
            case Indeterminate:
                next = n1.a_2.On;
                break;
            default:
                // Thrown for any state other than the three listed.
                throw new o_2();
        }

        onChange.invoke(next);
        return C_2.a;
    }

    /**
     * Size defaults to 24 when bit 2 of `defaults` is set. The background and icon follow `state`.
     */
    public static final void TriStateCheckbox(n1.a_2 state, float size, l_2 onChange, m_2 composer, int changed, int defaults) {
        int dirty = changed;
        p_2.g(state, "state");
        p_2.g(onChange, "onChange");
        m_2 restartComposer = composer.q(450831509);
        if((defaults & 1) != 0) {
            dirty = changed | 6;
        }
        else if((changed & 0xe) == 0) {
            dirty = (restartComposer.T(state) ? 4 : 2) | changed;
        }

        int sizeDefault = defaults & 2;
        if(sizeDefault != 0) {
            dirty |= 0x30;
        }
        else if((changed & 0x70) == 0) {
            dirty |= restartComposer.g(size) ? 32 : 16;
        }

        if((defaults & 4) != 0) {
            dirty |= 0x180;
        }
        else if((changed & 0x380) == 0) {
            dirty |= restartComposer.k(onChange) ? 256 : 128;
        }

        // 146 = 2 + 16 + 128: every slot has its 2 bit set and bit 0 is clear.
        if((dirty & 0x2db) == 146 && restartComposer.t()) {
            restartComposer.C();
        }
        else {
            if(sizeDefault != 0) {
                size = h_2.o(24);
            }

            long background;
            switch(state) {
                case On:
                    background = Palette.accent();
                    break;
                case Off:
                    background = t0_2.b.c();
                    break;
                case Indeterminate:
                    background = t0_2.b.f();
                    break;
                default:
                    throw new o_2();
            }

            // The corner radius is a quarter of the size, so 24 gives 6.
            f_2 shape = g_2.c(h_2.o(size / 4));
            Modifier boxModifier = BackgroundKt.b(b0.e_2.f(e_2.a(SizeKt.b(SizeKt.t(Modifier.Companion, size), size, 0.0F, 2, null), shape), h_2.o(1), Palette.outline(), shape), background,
                    null, 2, null);
            m1.g_2 role = m1.g_2.h(m1.g_2.b.b());
            restartComposer.U(-1454923302);
            // The lambda captures both state and onChange, so it is rebuilt when either slot reads
            // 4.
            int lambdaChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object remembered = restartComposer.f();
            if(lambdaChanged != 0 || remembered == m_2.a.a()) {
                remembered = (c9.a_2) () -> cycleState(onChange, state);
                restartComposer.K(remembered);
            }

            c9.a_2 onClick = (c9.a_2) remembered;
            restartComposer.J();
            Modifier clickable = ClickableKt.d(boxModifier, false, null, role, onClick, 3, null);
            F_2 measurePolicy = BoxKt.h(c_2.a.e(), false);
            int compositeKeyHash = j_2.a(restartComposer, 0);
            y_2 localMap = restartComposer.G();
            Modifier materialized = ComposedModifierKt.materialize(restartComposer, clickable);
            h1.g_2.a_2 nodeFactory = h1.g_2.S;
            c9.a_2 constructor = nodeFactory.a();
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
            c9.p_2 setCompositeKeyHash = nodeFactory.b();
            if(updater.m() || !p_2.b(updater.f(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.A(compositeKeyHash, setCompositeKeyHash);
            }

            A1_2.c(updater, materialized, nodeFactory.d());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            int icon;
            switch(state) {
                case On:
                    icon = Drawables.checkbox_checked_24px;
                    break;
                case Off:
                    icon = Drawables.checkbox_24px;
                    break;
                case Indeterminate:
                    icon = Drawables.checkbox_indeterminate_24px;
                    break;
                default:
                    throw new o_2();
            }

            // The Indeterminate icon is tinted with its own background colour; the other states
            // use t0_2.b.f(). The content description is empty.
            j0_2.a(k1.e_2.c(icon, restartComposer, 0), "", null, state != n1.a_2.Indeterminate ? t0_2.b.f() : background, restartComposer, 56, 4);
            restartComposer.R();
        }

        V0_2 scope = restartComposer.x();
        if(scope != null) {
            float sizeValue = size;
            // Captures the resolved size; the restart call still passes the original `defaults`.
            scope.a((nextComposer, unused) -> renderTriStateCheckbox(state, sizeValue, onChange, changed, defaults, (m_2) nextComposer, (Integer) unused));
        }
    }

    private static final C_2 renderTriStateCheckbox(n1.a_2 state, float size, l_2 onChange, int changed, int defaults, m_2 composer, int unused) {
        p_2.g(state, "$state");
        p_2.g(onChange, "$onChange");
        TriStateCheckbox(state, size, onChange, composer, app.frame.J0_2.a(changed | 1), defaults);
        return C_2.a;
    }
}
