/*
 * Draws a square, clickable tri-state checkbox whose background colour and icon are both chosen
 * from the current state. A click does not change anything locally: a remembered lambda computes
 * the successor state and hands it to onChange. The caller must feed that value back as state for
 * the next click to advance. A restart lambda re-invokes the composable with the force bit set.
 */
package app.editor;

import androidx.compose.runtime.RecomposeScopeImplKt;
import A1.h_2;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.draw.ClipKt;

import P0.t0_2;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import f0.BackgroundKt;
import f0.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import f0.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import d9.p_2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.shape.RoundedCornerShape;
import j0.g_2;

import r0.j0_2;

import resources.Drawables;

import theme.Palette;

import app.frame.A1_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class TriStateCheckboxes {

    // On -> Off -> Indeterminate -> On
    private static final Unit cycleState(Function1 onChange, n1.a_2 state) {
        // Works only from the state captured when the click lambda was built and keeps no state of
        // its own.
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
            // Thrown for any state value outside the three listed.
            default:
                throw new NoWhenBranchMatchedException();
        }

        onChange.invoke(next);
        return Unit.INSTANCE;
    }

    /**
     * Slots: state 0xe, size 0x70, onChange 0x380, with defaults bits 1, 2 and 4. Only size has a
     * substituted default; the other two are just marked static.
     */
    public static final void TriStateCheckbox(n1.a_2 state, float size, Function1 onChange, Composer composer, int changed, int defaults) {
        int dirty = changed;
        p_2.g(state, "state");
        p_2.g(onChange, "onChange");
        Composer restartComposer = composer.startRestartGroup(450831509);
        if((defaults & 1) != 0) {
            dirty = changed | 6;
        }
        else if((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(state) ? 4 : 2) | changed;
        }

        int sizeDefault = defaults & 2;
        if(sizeDefault != 0) {
            dirty |= 0x30;
        }
        else if((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(size) ? 32 : 16;
        }

        if((defaults & 4) != 0) {
            dirty |= 0x180;
        }
        else if((changed & 0x380) == 0) {
            dirty |= restartComposer.changedInstance(onChange) ? 256 : 128;
        }

        // 146 = 2 + 16 + 128 under mask 0x2db means all three arguments read unchanged and the
        // force bit is clear; a static slot also passes.
        if((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        }
        else {
            if(sizeDefault != 0) {
                // The default size is resolved after the skip test and before any use of size, and
                // the resolved value is what the restart lambda captures.
                size = h_2.o(24);
            }

            long background;
            // The background shows the state: Palette.accent() for On, t0_2.b.c() for Off,
            // t0_2.b.f() for Indeterminate.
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
                    throw new NoWhenBranchMatchedException();
            }

            // The corner radius is a quarter of size, so the box keeps its proportions at any
            // size; the same shape is used for the clip and the border.
            RoundedCornerShape shape = g_2.c(h_2.o(size / 4));
            Modifier boxModifier = BackgroundKt.b(b0.e_2.f(ClipKt.clip(SizeKt.b(SizeKt.t(Modifier.Companion, size), size, 0.0F, 2, null), shape), h_2.o(1), Palette.outline(), shape), background,
                    null, 2, null);
            m1.g_2 role = m1.g_2.h(m1.g_2.b.b());
            restartComposer.startReplaceGroup(-1454923302);
            // Rebuilt when either state or onChange reads changed. State must be a key because
            // cycleState uses the captured value: a stale capture would report the same successor
            // on every click.
            int lambdaChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object remembered = restartComposer.rememberedValue();
            if(lambdaChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = (kotlin.jvm.functions.Function0) () -> cycleState(onChange, state);
                restartComposer.updateRememberedValue(remembered);
            }

            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
            restartComposer.endReplaceGroup();
            Modifier clickable = ClickableKt.d(boxModifier, false, null, role, onClick, 3, null);
            // Centres the icon in the box; false leaves the incoming minimum constraints off the
            // child.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(restartComposer, clickable);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = nodeFactory.getConstructor();
            if(restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            restartComposer.startReusableNode();
            if(restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            }
            else {
                restartComposer.useNode();
            }

            Composer updater = A1_2.a(restartComposer);
            A1_2.c(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            A1_2.c(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            if(updater.getInserting() || !p_2.b(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }

            A1_2.c(updater, materialized, nodeFactory.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            int icon;
            // The icon resource follows the state, in step with the background switch above.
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
                    throw new NoWhenBranchMatchedException();
            }

            // The Indeterminate icon is tinted with t0_2.b.c() so it contrasts with its background;
            // the other states use t0_2.b.f(). The content description is empty.
            j0_2.a(k1.e_2.c(icon, restartComposer, 0), "", null, state != n1.a_2.Indeterminate ? t0_2.b.f() : t0_2.b.c(), restartComposer, 56, 4);
            restartComposer.endNode();
        }

        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if(scope != null) {
            // Captures the resolved size so a restart reuses it; defaults still travel with the
            // call.
            float sizeValue = size;
            scope.updateScope((nextComposer, unused) -> renderTriStateCheckbox(state, sizeValue, onChange, changed, defaults, (Composer) nextComposer, (Integer) unused));
        }
    }

    /**
     * Restart entry: changed | 1 sets the force bit so the checkbox recomposes instead of
     * skipping.
     */
    private static final Unit renderTriStateCheckbox(n1.a_2 state, float size, Function1 onChange, int changed, int defaults, Composer composer, int unused) {
        p_2.g(state, "$state");
        p_2.g(onChange, "$onChange");
        TriStateCheckbox(state, size, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
