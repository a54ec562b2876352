/*
 * Five picker options, each tied to one fixed int given at construction and read back through
 * getResId; entries caches a Kotlin EnumEntries view of values() in declaration order.
 */
package app.taskdetail;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FilePickerOption {
    FILE_PHOTO(2131952219),
    FILES_IMAGE(2131952218),
    FILES_UNIVERSAL(2131952216),
    FILE_AUDIO_RECORD(2131952217),
    CLOSE(2131951782);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int resId;

    FilePickerOption(int resId) {
        this.resId = resId;
    }

    public final int getResId() {
        return this.resId;
    }
}
