/*
 * Immutable value that pairs a list of hint items with a HintType and an InnerLogic, built like a
 * Kotlin data class. The constructors and copy reject null arguments, and equals and hashCode
 * cover all three fields. copy$default lets callers change only some of the fields.
 */
package app.informer;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KeywordHintSection {
    public static final int $stable;
    @NotNull
    private final List items;
    @NotNull
    private final HintType type;
    @NotNull
    private final InnerLogic innerLogic;

    /**
     * Stores the list reference without copying it, so later changes to that list change this
     * section's items, equality and hash.
     */
    public KeywordHintSection(@NotNull List items,
                              @NotNull HintType type,
                              @NotNull InnerLogic innerLogic) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(innerLogic, "innerLogic");
        this.items = items;
        this.type = type;
        this.innerLogic = innerLogic;
    }

    // Each bit set in the mask replaces the matching argument with its default value
    public KeywordHintSection(List items, HintType type, InnerLogic innerLogic, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 keeps the given items but sets type to HINT and innerLogic to EMPTY;
        // mask 1 swaps in a new empty ArrayList.
        this((mask & 1) != 0 ? new ArrayList() : items,
                (mask & 2) != 0 ? HintType.HINT : type,
                (mask & 4) != 0 ? InnerLogic.EMPTY : innerLogic);
    }

    @NotNull
    public final List<HintItem> getItems() {
        return this.items;
    }

    @NotNull
    public final HintType getType() {
        return this.type;
    }

    @NotNull
    public final InnerLogic getInnerLogic() {
        return this.innerLogic;
    }

    @NotNull
    public final KeywordHintSection copy(@NotNull List items, @NotNull HintType type, @NotNull InnerLogic innerLogic) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(innerLogic, "innerLogic");
        return new KeywordHintSection(items, type, innerLogic);
    }

    // Each bit set in the mask keeps the current value of the matching field
    public static KeywordHintSection copy$default(KeywordHintSection section, List items, HintType type, InnerLogic innerLogic, int mask, Object unused) {
        if ((mask & 1) != 0) {
            items = section.items;
        }

        if ((mask & 2) != 0) {
            type = section.type;
        }

        if ((mask & 4) != 0) {
            innerLogic = section.innerLogic;
        }

        // Example: mask 5 keeps the current items and innerLogic and takes only the new type.
        // Nulls passed for the masked arguments are therefore fine, because they are replaced
        // before copy checks them.
        return section.copy(items, type, innerLogic);
    }

    @NotNull
    public String toString() {
        return "KeywordHintSection(items=" + this.items + ", type=" + this.type + ", innerLogic=" + this.innerLogic + ")";
    }

    /**
     * Folds the three field hashes with multiplier 31, so equal sections hash the same.
     */
    public int hashCode() {
        int result = this.items.hashCode();
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.innerLogic.hashCode();
        return result;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof KeywordHintSection) {
                KeywordHintSection section = (KeywordHintSection)other;
                // Items use null-safe equals, so two sections whose different list objects hold
                // equal elements in the same order are equal; the enums compare by identity.
                if (Intrinsics.areEqual(this.items, section.items) && this.type == section.type && this.innerLogic == section.innerLogic) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    static {
        $stable = 8;
    }
}
