/*
 * Two sort directions, each with the string form "Asc" or "Desc", plus a companion whose parse
 * turns such a string back into a direction.
 */
package appmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public enum SortOrder {
    ASC("Asc"),
    DESC("Desc");
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    public static final SortOrderCompanion Companion = new SortOrderCompanion((DefaultConstructorMarker) null);

    public static EnumEntries getEntries() {
        return entries;
    }

    private SortOrder(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class SortOrderCompanion {
        private SortOrderCompanion() {
        }

        public SortOrderCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Scans the entries in declaration order and returns the first whose value equals string
         * exactly, case included. With no match, including null, it falls back to DESC. So "Asc"
         * gives ASC, while "asc" or "ascending" gives DESC.
         */
        public final SortOrder parse(String string) {
            Iterator it = SortOrder.getEntries().iterator();
            Object obj = null;
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (Intrinsics.areEqual(((SortOrder) next).getValue(), string)) {
                        obj = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            SortOrder sortOrder = (SortOrder) obj;
            if (sortOrder != null) {
                return sortOrder;
            }
            return SortOrder.DESC;
        }
    }
}
