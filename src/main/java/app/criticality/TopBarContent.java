package app.criticality;

import A1.Dp;
import A1.TextUnitKt;

import P0.Color;

import P8.Unit;

import app.editor.IconButtons;
import app.scrollbar.FragmentExtensionsKt;
import app.theme.AppFonts;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import c9.Function3;

import d9.Intrinsics;

import f0.RowScope;

import app.images.StringResources_androidKt;

import r0.TextKt;

import ru.valridex.intradesk.R;

import t1.FontWeight;

import app.frame.Composer;

import z1.TextAlign;
import z1.TextOverflow;

/**
 * Top bar content: a back button followed by the defaultPriority title.
 */
final class TopBarContent implements Function3 {
    final CriticalityFragment fragment;

    TopBarContent(CriticalityFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Leaves through navigateBack and posts no criticality result.
     */
    private static final Unit invoke$lambda$0(CriticalityFragment criticalityFragment) {
        Intrinsics.g(criticalityFragment, "this$0");
        FragmentExtensionsKt.navigateBack(criticalityFragment);
        return Unit.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public final void content(RowScope TopAppBar, Composer it, int $changed) {
        Intrinsics.g(TopAppBar, "$this$TopAppBar");
        if (($changed & 14) == 0) {
            $changed |= it.T(TopAppBar) ? 4 : 2;
        }
        // Drawing is skipped only when these bits of $changed equal 18 and t() is true, the same
        // rule as the other composable lambdas.
        if (($changed & 91) == 18 && it.t()) {
            it.C();
            return;
        }
        IconButtons.BackButton(null, 0.0f, () -> invoke$lambda$0(this.fragment), it, 0, 3);
        Modifier titleModifier = RowScope.b(TopAppBar, Modifier.a_6, 1.0f, false, 2, null);
        float topPadding = Dp.o(10);
        float bottomPadding = Dp.o(10);
        // The title is read from R.string.defaultPriority on every composition, at 16 sp in
        // AppFonts.getFontFamily().
        TextKt.b(
                StringResources_androidKt.a(R.string.defaultPriority, it, 0), PaddingKt.l(titleModifier, Dp.o(8), topPadding, Dp.o(16), bottomPadding), Color.b.f(), TextUnitKt.e(16), null, FontWeight.b.e(), AppFonts.getFontFamily(), 0L, null, TextAlign.h(TextAlign.b.f()), 0L, TextOverflow.a.b(), false, 1, 0, null, null, it, 200064, 3120, 120208);
    }
}
