/*
 * Lists the two screen kinds ARTICLE_LIST_UI and TASK_CREATE.
 */
package app.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenType {
    ARTICLE_LIST_UI, TASK_CREATE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
