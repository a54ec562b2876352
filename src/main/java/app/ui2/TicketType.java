/*
 * Ticket categories, each holding the string resource id of its label, which TicketItemContent
 * reads through getLabelRes.
 */
package app.ui2;

import app.res.StringRes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TicketType {
    ERROR(StringRes.errorLabel),
    QUESTION(StringRes.questionLabel),
    OTHER(StringRes.otherLabel);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int labelRes;

    TicketType(int labelRes) {
        this.labelRes = labelRes;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }

    /** The label as the request form reads it. */
    public final int getTitleRes() {
        // Returns the same id as getLabelRes, so the two always agree.
        return this.labelRes;
    }
}
