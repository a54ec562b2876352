/*
 * Fills the top bar's row for SupportFragment: an icon button that navigates back, the screen
 * title in the space between, and an icon button that asks the view model to refresh. invoke
 * unpacks Compose's untyped arguments into content.
 */
package app.ui2;

import f0.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import r0.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import P0.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import z1.TextAlign;
import z1.TextOverflow;
import A1.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.editor.IconButtons;
import app.res.StringRes;
import app.scrollbar.FragmentExtensionsKt;
import app.theme.AppFonts;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class TopAppBarContent implements Function3 {
    final SupportFragment this$0;

    TopAppBarContent(SupportFragment supportFragment) {
        this.this$0 = supportFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(RowScope $this$TopAppBar, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
        int $dirty = $changed;
        // Zero flags for the row scope mean its state is unknown, so composer.changed decides
        // between 4 and 2.
        if (($changed & 14) == 0) {
            $dirty |= $composer.changed($this$TopAppBar) ? 4 : 2;
        }
        // The body is skipped only when the masked flags are 18 and the composer is skipping.
        if (($dirty & 91) != 18 || !$composer.getSkipping()) {
            IconButtons.TrailingIconButton(0.0f, () -> invoke$lambda$0(this.this$0), $composer, 0, 1);
            // A weight of 1 with fill gives the title all the width the two icon buttons leave,
            // since unweighted children are measured first.
            TextKt.b(StringResources_androidKt.stringResource(StringRes.title, $composer, 0), PaddingKt.l($this$TopAppBar.weight(Modifier.Companion, 1.0f, true), Dp.o(16), Dp.o(10), Dp.o(16), Dp.o(10)), Color.Companion.f(), TextUnitKt.getSp(16), null, FontWeight.Companion.getNormal(), AppFonts.defaultFont(), 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, TextOverflow.Companion.b(), false, 1, 0, null, null, $composer, 200064, 3120, 120208);
            IconButtons.CompactIconButton(0.0f, () -> invoke$lambda$1(this.this$0), $composer, 0, 1);
            return;
        }
        $composer.skipToGroupEnd();
    }

    /**
     * Leaves the screen through navigateBack and makes no view model call.
     */
    private static final Unit invoke$lambda$0(SupportFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentExtensionsKt.navigateBack(this$0);
        return Unit.INSTANCE;
    }

    /**
     * Makes the same refresh call as the list's refresh callback in TicketListContent.
     */
    private static final Unit invoke$lambda$1(SupportFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewModel().refresh();
        return Unit.INSTANCE;
    }
}
