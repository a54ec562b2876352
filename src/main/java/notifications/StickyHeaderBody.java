/*
 * Renders the title of a notifications list's sticky header as a composable body that the Compose
 * runtime calls through the generic three-argument function interface, with invoke unpacking the
 * arguments and delegating to drawHeader.
 */
package notifications;

import kotlin.Unit;

import res.StringRes;

import app.editor.DropDownItemComposables;

import kotlin.jvm.functions.Function3;

import d9.Intrinsics;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;

final class StickyHeaderBody implements Function3 {

    public static final StickyHeaderBody INSTANCE = new StickyHeaderBody();

    public final void drawHeader(LazyItemScope stickyHeader, Composer composer, int i10) {
        Intrinsics.g(stickyHeader, "$this$stickyHeader");
        // When the masked change flags equal 16 and the composer reports skipping, nothing is
        // emitted and the group is skipped; otherwise the title is drawn.
        if ((i10 & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The title string comes from the headerTitle resource, resolved through the current
            // composer.
            DropDownItemComposables.renderTitleText(StringResources_androidKt.stringResource(StringRes.headerTitle, composer, 0), 0L, composer, 0, 2);
        }
    }

    @Override // functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument arrives boxed as a Number and is unwrapped to an int.
        drawHeader((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
