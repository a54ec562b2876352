/*
 * Renders a title as a lazy-list sticky header: it looks up a string resource through the composer
 * and passes the text to DropDownItemComposables.renderTitleText. It skips its group when the
 * change bits and the composer allow it.
 */
package app.ui3;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import d9.Intrinsics;

import app.editor.DropDownItemComposables;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;

final class StickyHeaderComposable implements Function3 {
    public static final StickyHeaderComposable INSTANCE = new StickyHeaderComposable();

    public final void invoke(LazyItemScope lazyItemScope, Composer composer, int i) {
        // The receiver is passed to checkNotNullParameter under the label "$this$stickyHeader"
        // first.
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$stickyHeader");
        // Uses the same test as the item lambda: i=16 with getSkipping() true skips, while i=17
        // gives 17&81=17, so the header is always drawn.
        if (((i & 81) == 16 && composer.getSkipping()) ? false : true) {
            DropDownItemComposables.renderTitleText(StringResources_androidKt.stringResource(2131951716, composer, 0), 0L, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
