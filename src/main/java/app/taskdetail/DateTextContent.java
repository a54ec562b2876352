/*
 * Composable body that renders MailsStatusTitle from TaskHistoryViewsKt with a fixed heading
 * string, the EMPTY mails state, a null third argument and a click handler that does nothing.
 */
package app.taskdetail;

import app.history.HistoryNotificationMailsState;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

final class DateTextContent implements Function2 {
    public static final DateTextContent INSTANCE = new DateTextContent();

    private static final kotlin.Unit Content$lambda$0() {
        return kotlin.Unit.INSTANCE;
    }

    public final void Content(Composer $composer, int $changed) {
        // Skips when $changed masked by 11 equals 2 and the composer is skipping. Any other value
        // emits the title again.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            TaskHistoryViewsKt.MailsStatusTitle("05 Октября, 10:24 Супервизор1 m., изменения:", HistoryNotificationMailsState.EMPTY, null, () -> Content$lambda$0(), $composer, 3126, 4);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
