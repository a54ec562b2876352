package app.taskdetail;

import W8.a_2;
import W8.b_2;

/**
 * Each option carries the string resource shown for it; CLOSE is listed as an option too.
 */
public enum FilePickerOption {
    FILE_PHOTO(2131952219),
    FILES_IMAGE(2131952218),
    FILES_UNIVERSAL(2131952216),
    FILE_AUDIO_RECORD(2131952217),
    CLOSE(2131951782);

    private static final a_2 entries = b_2.a(values());
    private final int resId;

    FilePickerOption(int resId) {
        this.resId = resId;
    }

    public final int getResId() {
        return this.resId;
    }
}
