package app.taskdetail;

import A1.Dp;

import D0.ComposableLambdaKt;

import app.hints.Action;
import app.theme.AppColors;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import c9.Function0;
import c9.Function1;
import c9.Function4;

import d9.Lambda;

import f0.PaddingValues;

import g0.LazyItemScope;

import j0.RoundedCornerShape;
import j0.RoundedCornerShapeKt;

import java.util.List;

import r0.ButtonColors;
import r0.ButtonDefaults;
import r0.ButtonKt;

import app.frame.Composer;
import app.frame.ComposerKt;

/**
 * Draws one action button in a lazy list, styled by action kind. A click reports the action's key
 * through onItemClick.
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
        // Skip only when neither the scope nor the index changed and the composer allows skipping.
        if (($dirty & 147) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
        }
        // The lazy list supplies the index, which must be within items.
        Action item = (Action) this.items.get(index);
        $composer.U(599682234);
        Modifier.Companion companion = Modifier.Companion;
        float f = 8;
        // Only leading padding of 8 dp separates adjacent buttons; the other sides stay 0.
        Modifier modifier = PaddingKt.m(companion, Dp.o(f), 0.0f, 0.0f, 0.0f, 14, null);
        ButtonColors colors;
        // Macros actions get the macro button color and all others the action color. The content
        // color is the same for both.
        if (item instanceof Action.MacrosAction) {
            $composer.U(599801676);
            colors = ButtonDefaults.a.a(AppColors.getMacroButtonColor(), AppColors.getButtonContentColor(), 0L, 0L, $composer, ButtonDefaults.l << 12, 12);
            $composer.J();
        } else {
            $composer.U(600009934);
            colors = ButtonDefaults.a.a(AppColors.getActionButtonColor(), AppColors.getButtonContentColor(), 0L, 0L, $composer, ButtonDefaults.l << 12, 12);
            $composer.J();
        }
        RoundedCornerShape shape = RoundedCornerShapeKt.c(Dp.o(f));
        PaddingValues content = PaddingKt.b(Dp.o(f), Dp.o(0));
        $composer.U(989197990);
        // The click handler is remembered and rebuilt only when the callback or the item changes.
        // This stops every recomposition from handing the button a new lambda.
        boolean invalid$iv = $composer.changed(this.onItemClick) | $composer.changed(item);
        Object value$iv = $composer.rememberedValue();
        if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
            value$iv = new ItemSelectAction(this.onItemClick, item);
            $composer.updateRememberedValue(value$iv);
        }
        Function0 action = (Function0) value$iv;
        $composer.J();
        // The label lambda captures the same item, so the button shows this action's title.
        ButtonKt.d(action, modifier, false, null, null, shape, null, colors, content, ComposableLambdaKt.e(642104568, true, new TextButtonContent(item), $composer, 54), $composer, 905969712, 92);
        $composer.J();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // c9.Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Content((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return P8.Unit.INSTANCE;
    }
}
