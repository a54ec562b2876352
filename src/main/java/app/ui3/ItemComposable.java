/*
 * Renders the EmptyState composable as the content of a lazy-list item, taking the LazyItemScope
 * receiver, the composer and change bits. It skips its whole group when the bits and the composer
 * allow it.
 */
package app.ui3;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import d9.Intrinsics;

import app.editor.EmptyStateKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

final class ItemComposable implements Function3 {
    public static final ItemComposable INSTANCE = new ItemComposable();

    public final void invoke(LazyItemScope lazyItemScope, Composer composer, int i) {
        // The receiver is passed to checkNotNullParameter under the label "$this$item" before
        // anything is drawn.
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // With i=16, 16&81 is 16 and the body is skipped if the composer is skipping; with i=17,
        // 17&81 is 17 and EmptyState always runs.
        if (((i & 81) == 16 && composer.getSkipping()) ? false : true) {
            EmptyStateKt.EmptyState(null, 0L, composer, 0, 3);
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
