/*
 * Emits the title text of a sticky list header by passing a string resource to
 * EmptyStateKt.UppercaseText. Apart from the resource id it matches the subtitle lambda;
 * HeaderComposables exposes it as headerTitle.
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
final class HeaderTitleLambda implements Function3 {
    public static final HeaderTitleLambda instance = new HeaderTitleLambda();

    public final void drawStickyHeader(LazyItemScope stickyHeader, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(stickyHeader, "$this$stickyHeader");
        // The body runs on first composition, and again whenever the masked flags differ from 16
        // or skipping is not allowed.
        if (((changed & 81) != 16) || !composer.getSkipping()) {
            EmptyStateKt.UppercaseText(StringResources_androidKt.stringResource(2131952331, composer, 0),
                    null, 0.0f, Dp.o(20), 0L, composer, 3072, 22);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Adapts the generic Function3 call to the typed method; the third argument must be a boxed
     * Number.
     */
    @Override
    public Object invoke(Object $this$stickyHeader, Object p2, Object p3) {
        drawStickyHeader(
                (LazyItemScope) $this$stickyHeader, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
