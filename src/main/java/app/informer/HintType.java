/*
 * Kinds of hint a KeywordHintSection can carry. HINT is the kind its defaulting constructor fills
 * in.
 */
package app.informer;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum HintType {
    HINT,
    SERVICE,
    USER_GROUP,
    USER,
    USER_EXECUTOR,
    USER_INITIATOR,
    USER_INITIATOR_OR_OBSERVER,
    USER_GROUP_EXECUTOR,
    USER_GROUP_INITIATOR,
    USER_GROUP_INITIATOR_OR_OBSERVER,
    USER_CLIENT_INITIATOR,
    USER_CLIENT_INITIATOR_OR_OBSERVER,
    ASSETS,
    ASSET_ADDRESS,
    TASK_TYPE,
    TASK_NUMBER,
    STATUS,
    PRIORITY,
    KEYWORD,
    FILTER,
    DATE_RESOLUTION,
    DATE_CREATE,
    DATE_UPDATE;
    @NotNull
    private static final EnumEntries<HintType> entries = EnumEntriesKt.enumEntries(values());

}
