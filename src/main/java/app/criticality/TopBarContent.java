/*
 * Builds the criticality screen's top bar row: a back button followed by the screen title. The
 * back button only calls FragmentExtensionsKt.navigateBack, so leaving this way posts no
 * criticality result. The title shows the defaultPriority string in 16 sp normal-weight text,
 * using the app's font family and start text alignment.
 */
package app.criticality;

import A1.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import P0.Color;

import kotlin.Unit;

import app.editor.IconButtons;
import app.scrollbar.FragmentExtensionsKt;
import app.theme.AppFonts;

import f0.PaddingKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import d9.Intrinsics;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.res.StringResources_androidKt;

import r0.TextKt;

import ru.valridex.intradesk.R;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;

import z1.TextAlign;
import z1.TextOverflow;

final class TopBarContent implements Function3 {
    final CriticalityFragment fragment;

    TopBarContent(CriticalityFragment fragment) {
        this.fragment = fragment;
    }

    private static final Unit invoke$lambda$0(CriticalityFragment criticalityFragment) {
        Intrinsics.g(criticalityFragment, "this$0");
        FragmentExtensionsKt.navigateBack(criticalityFragment);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(RowScope TopAppBar, Composer it, int $changed) {
        Intrinsics.g(TopAppBar, "$this$TopAppBar");
        // The change flag for the row scope is computed only when the caller left it undetermined.
        // Drawing is skipped when nothing has changed and the composer is skipping.
        if (($changed & 14) == 0) {
            $changed |= it.changed(TopAppBar) ? 4 : 2;
        }
        if (($changed & 91) == 18 && it.getSkipping()) {
            it.skipToGroupEnd();
            return;
        }
        // The click lambda captures the fragment that was given at construction, so it always
        // navigates back from that fragment.
        IconButtons.BackButton(null, 0.0f, () -> invoke$lambda$0(this.fragment), it, 0, 3);
        // weight(1f, fill = true) gives the title all the row width left after the back button, so
        // the title stretches to fill the rest of the row.
        Modifier titleModifier = TopAppBar.weight(Modifier.Companion, 1.0f, true);
        float topPadding = Dp.o(10);
        float bottomPadding = Dp.o(10);
        TextKt.b(
                StringResources_androidKt.stringResource(R.string.defaultPriority, it, 0), PaddingKt.l(titleModifier, Dp.o(8), topPadding, Dp.o(16), bottomPadding), Color.b.f(), TextUnitKt.getSp(16), null, FontWeight.Companion.getNormal(), AppFonts.getFontFamily(), 0L, null, TextAlign.h(TextAlign.b.f()), 0L, TextOverflow.a.b(), false, 1, 0, null, null, it, 200064, 3120, 120208);
    }
}
