/*
 * Immutable value for a card button: a name, a MessageKind and a sort order string, each required
 * to be non-null. Equality and hashing use all three fields.
 */
package access.model;

import kotlin.jvm.internal.Intrinsics;

public final class CardButton {
    private final String name;
    private final MessageKind type;
    /**
     * Has no getter here and is used only by equals, hashCode and toString.
     */
    private final String sortOrder;

    public CardButton(String name, MessageKind type, String sortOrder) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
        this.name = name;
        this.type = type;
        this.sortOrder = sortOrder;
    }

    public final String getName() {
        return this.name;
    }

    public final MessageKind getType() {
        return this.type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardButton)) {
            return false;
        }
        CardButton cardButton = (CardButton) obj;
        // Type is an enum constant, so comparing references with != is exact equality.
        if (!Intrinsics.areEqual(this.name, cardButton.name) || this.type != cardButton.type || !Intrinsics.areEqual(this.sortOrder, cardButton.sortOrder)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (((this.name.hashCode() * 31) + this.type.hashCode()) * 31) + this.sortOrder.hashCode();
    }

    public String toString() {
        return "CardButton(name=" + this.name + ", type=" + this.type + ", sortOrder=" + this.sortOrder + ")";
    }
}
