/*
 * Three ticket kinds, each carrying a display label given at declaration and returned by getLabel.
 */
package support;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TicketType {
    ERROR("\u041e\u0448\u0438\u0431\u043a\u0430"),
    QUESTION("\u041f\u043e\u0436\u0435\u043b\u0430\u043d\u0438\u0435"),
    OTHER("\u0414\u0440\u0443\u0433\u043e\u0435");

    /**
     * Entries list built from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;

    TicketType(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
