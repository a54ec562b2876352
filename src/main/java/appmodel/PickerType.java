package appmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * value is a MIME type pattern: images only, or any type.
 */
public enum PickerType {
    IMAGE("image/*"),
    FILE("*/*");
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    PickerType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
