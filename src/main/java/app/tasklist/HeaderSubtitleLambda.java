/*
 * Sticky-header body for a lazy list that loads a string resource and hands it to
 * EmptyStateKt.UppercaseText, together with a value built by Dp. HeaderComposables wraps the
 * shared instance as headerSubtitle.
 */
package app.tasklist;

import A1.Dp;

import kotlin.Unit;

import app.editor.EmptyStateKt;

import kotlin.jvm.functions.Function3;

import d9.Intrinsics;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;

/**
 * @noinspection Convert2Lambda
 */
final class HeaderSubtitleLambda implements Function3 {
    public static final HeaderSubtitleLambda instance = new HeaderSubtitleLambda();

    public final void drawStickyHeaderSubtitle(LazyItemScope $this$stickyHeader, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$stickyHeader, "$this$stickyHeader");
        // Re-emits the header unless the masked change bits equal 16 and the composer allows
        // skipping; in that case it jumps to the group end.
        if (((changed & 81) != 16) || !composer.getSkipping()) {
            EmptyStateKt.UppercaseText(StringResources_androidKt.stringResource(2131952332, composer, 0),
                    null, 0.0f, Dp.o(20), 0L, composer, 3072, 22);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Unboxes the lazy-item scope, the composer and the change mask before delegating to the typed
     * method.
     */
    @Override
    public Object invoke(Object $this$stickyHeader, Object p2, Object p3) {
        drawStickyHeaderSubtitle(
                (LazyItemScope) $this$stickyHeader, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
