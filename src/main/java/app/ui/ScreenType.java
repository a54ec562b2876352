package app.ui;

import W8.EnumEntries;
import W8.EnumEntriesKt;

public enum ScreenType {
    ARTICLE_LIST_UI, TASK_CREATE;

    /**
     * Built from values(), so it follows declaration order. Reordering the constants changes it.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
