/*
 * Logic value held by each KeywordHintSection; EMPTY is what its defaulting constructor fills in
 * when bit 4 of the mask is set.
 */
package app.informer;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum InnerLogic {
    AND,
    OR,
    EMPTY;
    @NotNull
    private static final EnumEntries<InnerLogic> entries = EnumEntriesKt.enumEntries(values());

}
