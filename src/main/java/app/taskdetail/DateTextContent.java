package app.taskdetail;

import app.history.HistoryNotificationMailsState;

import c9.Function2;

import app.frame.Composer;

/**
 * Preview of a mails-status title with fixed sample text and the EMPTY mails state. Its click
 * handler does nothing.
 */
final class DateTextContent implements Function2 {
    public static final DateTextContent INSTANCE = new DateTextContent();

    private static final P8.Unit Content$lambda$0() {
        return P8.Unit.INSTANCE;
    }

    public final void Content(Composer $composer, int $changed) {
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            TaskHistoryViewsKt.MailsStatusTitle("05 Октября, 10:24 Супервизор1 m., изменения:", HistoryNotificationMailsState.EMPTY, null, () -> Content$lambda$0(), $composer, 3126, 4);
        }
    }

    @Override // c9.Function2
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return P8.Unit.INSTANCE;
    }
}
