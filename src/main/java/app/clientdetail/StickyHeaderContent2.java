/*
 * Sticky header block for a lazy list: invoke casts the scope, composer and flags, and render
 * shows the string of stickyHeaderLabel2 in an InformItems.TextItem.
 */
package app.clientdetail;

import values.InformerState;

import app.ui.items.InformItems;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import d9.Intrinsics;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;

final class StickyHeaderContent2 implements Function3 {
    public static final StickyHeaderContent2 INSTANCE = new StickyHeaderContent2();

    StickyHeaderContent2() {
    }

    @Override // functions.Function3
    public Object invoke(Object stickyHeader, Object composer, Object changed) {
        render((LazyItemScope) stickyHeader, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void render(LazyItemScope stickyHeader, Composer $composer, int $changed) {
        // The scope is checked first, so a null receiver fails before any composition work.
        Intrinsics.checkNotNullParameter(stickyHeader, "$this$stickyHeader");
        // Flags masked with 81 must read exactly 16 and the composer must be skipping for the
        // skip; flags 0 give 0, so the text is emitted.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            InformItems.TextItem(StringResources_androidKt.stringResource(InformerState.stickyHeaderLabel2, $composer, 0), $composer, 0, 0);
        }
    }
}
