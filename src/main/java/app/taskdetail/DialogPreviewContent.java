/*
 * Composable body that builds one comment event from literal values, including a long repeated
 * body text, and renders it through CommentEventItem. It passes an empty list, a text mapper that
 * turns each string into a SpannedString, and an action handler that ignores every action.
 */
package app.taskdetail;

import kotlin.collections.CollectionsKt;

import android.text.Spanned;
import android.text.SpannedString;

import app.history.HistoryEvent;

import kotlin.jvm.functions.Function2;

import d9.Intrinsics;

import androidx.compose.runtime.Composer;

final class DialogPreviewContent implements Function2 {
    public static final DialogPreviewContent INSTANCE = new DialogPreviewContent();

    /**
     * Ignores the index and wraps the raw string, so the text carries no spans.
     */
    private static final Spanned Content$lambda$0(String st1, int i) {
        Intrinsics.checkNotNullParameter(st1, "st1");
        return new SpannedString(st1);
    }

    /**
     * Accepts any action and returns Unit, so a tap has no effect.
     */
    private static final kotlin.Unit Content$lambda$2(HistoryAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return kotlin.Unit.INSTANCE;
    }

    public final void Content(Composer $composer, int $changed) {
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            HistoryEvent.CommentEvent event = new HistoryEvent.CommentEvent("test", true, 10, true, "", "", "Test test test test Test test test test Test test test test Test test test test Test test test test Test test test test Test test test test Test test test test Test test test test Test test test test Test test test test Test test test test Test test test test Test test test test Test test test test Test test test test Test test test test");
            // The lambdas cast their untyped arguments back to String, Integer and HistoryAction
            // before calling the helpers above. An argument of another type would fail with
            // ClassCastException.
            TaskHistoryViewsKt.CommentEventItem(event, 1L, "1", true, true, 1L, false, CollectionsKt.emptyList(), (text, index) -> Content$lambda$0((String) text, (Integer) index), action -> Content$lambda$2((HistoryAction) action), $composer, 918777272, 64);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
