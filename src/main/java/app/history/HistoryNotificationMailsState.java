package app.history;

import W8.a_2;
import W8.b_2;
import d9.h_2;

/**
 * Codes step by ten. fromCode tests only 10 and 20, so 30 reaches DISABLE through the fallback,
 * and a new constant needs its own branch there.
 */
public enum HistoryNotificationMailsState {
    SUCCESS(10),
    EMPTY(20),
    DISABLE(30);

    private final int code;
    public static final Companion Companion = new Companion(null);
    private static final a_2 entries = b_2.a(values());

    HistoryNotificationMailsState(int i) {
        this.code = i;
    }

    public final int getCode() {
        return this.code;
    }

    public static final class Companion {
        public Companion(h_2 defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        // Unknown or missing codes map to DISABLE.
        public final HistoryNotificationMailsState fromCode(Integer code) {
            return (code != null && code.intValue() == 10) ? HistoryNotificationMailsState.SUCCESS : (code != null && code.intValue() == 20) ? HistoryNotificationMailsState.EMPTY : HistoryNotificationMailsState.DISABLE;
        }
    }
}
