/*
 * Row renderer for a lazy list of Action buttons. For each index it reads the Action and picks
 * button colors by its kind. It also remembers an ItemSelectAction that sends the action's key to
 * onItemClick. It then draws a TextButton whose label comes from TextButtonContent. The outer
 * modifier, the corner shape and the content padding all start from the same value 8.
 */
package app.taskdetail;

import A1.Dp;

import D0.ComposableLambdaKt;

import app.hints.Action;
import app.theme.AppColors;

import f0.PaddingKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.foundation.shape.RoundedCornerShape;
import j0.RoundedCornerShapeKt;

import java.util.List;

import androidx.compose.material.ButtonColors;
import r0.ButtonDefaults;
import androidx.compose.material.ButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Fixed at construction: the list of actions and the callback that receives an action key.
 */
public final class LazyItemContent extends Lambda implements Function4 {
    final List items;
    final Function1 onItemClick;

    public LazyItemContent(List items, Function1 onItemClick) {
        super(4);
        this.items = items;
        this.onItemClick = onItemClick;
    }

    public final void Content(LazyItemScope $this$itemsIndexed, int index, Composer $composer, int $changed) {
        int $dirty;
        // Record which arguments changed so the item can be skipped when nothing did
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed($this$itemsIndexed) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        // 147 keeps bits 0, 1, 4 and 7. With $changed 128 and an unchanged scope and index, $dirty
        // becomes 146 and the row may skip. A forced call with bit 0 set gives 147, which fails
        // the test and draws.
        if (($dirty & 147) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
        }
        // index must be within items, and an element that is not an Action fails the cast.
        Action item = (Action) this.items.get(index);
        $composer.startReplaceGroup(599682234);
        Modifier.Companion companion = Modifier.Companion;
        // This one value is converted to Dp for the modifier, for the corner shape and as the
        // first argument of the content padding.
        float f = 8;
        Modifier modifier = PaddingKt.m(companion, Dp.o(f), 0.0f, 0.0f, 0.0f, 14, null);
        ButtonColors colors;
        // MacrosAction rows get the macro button color and every other kind gets the action button
        // color, both with the same content color. Each branch sits in its own replace group, so a
        // change of kind at one index replaces that branch's state instead of reusing it.
        if (item instanceof Action.MacrosAction) {
            $composer.startReplaceGroup(599801676);
            colors = ButtonDefaults.a.a(AppColors.getMacroButtonColor(), AppColors.getButtonContentColor(), 0L, 0L, $composer, ButtonDefaults.l << 12, 12);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(600009934);
            colors = ButtonDefaults.a.a(AppColors.getActionButtonColor(), AppColors.getButtonContentColor(), 0L, 0L, $composer, ButtonDefaults.l << 12, 12);
            $composer.endReplaceGroup();
        }
        RoundedCornerShape shape = RoundedCornerShapeKt.c(Dp.o(f));
        PaddingValues content = PaddingKt.b(Dp.o(f), Dp.o(0));
        $composer.startReplaceGroup(989197990);
        // The non-short-circuit | makes both changed() calls run on every pass, so the composer
        // sees the same sequence of calls each time.
        boolean invalid$iv = $composer.changed(this.onItemClick) | $composer.changed(item);
        Object value$iv = $composer.rememberedValue();
        // A new handler is built on first composition (empty slot) or when either input changed.
        // Otherwise the stored one is reused, so TextButton receives the same instance.
        if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
            value$iv = new ItemSelectAction(this.onItemClick, item);
            $composer.updateRememberedValue(value$iv);
        }
        Function0 action = (Function0) value$iv;
        $composer.endReplaceGroup();
        // The label lambda is remembered under its own key and captures the current item.
        ButtonKt.TextButton(action, modifier, false, null, null, shape, null, colors, content, ComposableLambdaKt.rememberComposableLambda(642104568, true, new TextButtonContent(item), $composer, 54), $composer, 905969712, 92);
        // Closes the group opened for this row; every path must reach it.
        $composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Content((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
