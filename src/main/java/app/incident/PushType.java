/*
 * Lists the two kinds of push service that a PushToken can name.
 */
package app.incident;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PushType {

    PUSH_GOOGLE,
    PUSH_HUAWEI;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

}
