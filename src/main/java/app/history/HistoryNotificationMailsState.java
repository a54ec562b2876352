/*
 * Maps the three notification mail states to the integer codes 10, 20 and 30, and maps codes back
 * to states.
 */
package app.history;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum HistoryNotificationMailsState {
    SUCCESS(10),
    EMPTY(20),
    DISABLE(30);

    private final int code;
    public static final Companion Companion = new Companion(null);
    /**
     * The enum's entry list, built once from values().
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    HistoryNotificationMailsState(int i) {
        this.code = i;
    }

    public final int getCode() {
        return this.code;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        // Unknown or missing codes map to DISABLE.
        public final HistoryNotificationMailsState fromCode(Integer code) {
            // Example: fromCode(20) gives EMPTY, while fromCode(30) reaches DISABLE only through
            // the fallback branch, just as null or 99 would.
            return (code != null && code.intValue() == 10) ? HistoryNotificationMailsState.SUCCESS : (code != null && code.intValue() == 20) ? HistoryNotificationMailsState.EMPTY : HistoryNotificationMailsState.DISABLE;
        }
    }
}
