/*
 * Lists the three placement values that a ToStatus carries in its locationButton field.
 */
package access.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocationButton {
    NOT_SHOW,
    SHOW_ON_MENU,
    SHOW_ON_PANEL;

    private static final EnumEntries LOOKUP = EnumEntriesKt.enumEntries(values());
}
