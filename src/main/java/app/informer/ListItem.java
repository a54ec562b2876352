/*
 * Two kinds of list row behind one interface. HeaderItem holds only an int id. ValueItem holds a
 * display name, an arbitrary payload, an optional keyword, an optional type id and a selection
 * flag. Both compare and hash by value across all their fields, so two separately built rows with
 * the same contents are equal.
 */
package app.informer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ListItem {
    final class HeaderItem implements ListItem {

        private final int nameStringId;

        /**
         * HeaderItem keeps no other state, so its equality, hash and text form depend on this one
         * id.
         */
        public HeaderItem(int nameStringId) {
            this.nameStringId = nameStringId;
        }

        public final int getNameStringId() {
            return nameStringId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HeaderItem)) {
                return false;
            }
            HeaderItem item = (HeaderItem) other;
            return nameStringId == item.nameStringId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(nameStringId);
        }

        @Override
        public String toString() {
            return "HeaderItem(nameStringId=" + nameStringId + ")";
        }
    }

    final class ValueItem implements ListItem {
        @NotNull
        private final String name;
        @Nullable
        private final Object data;
        @Nullable
        private String keyword;
        @Nullable
        private Integer typeStringId;
        private final boolean isSelect;

        public ValueItem(@NotNull String name, @Nullable Object data, @Nullable String keyword, @Nullable Integer typeStringId, boolean isSelect) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
            this.data = data;
            this.keyword = keyword;
            this.typeStringId = typeStringId;
            this.isSelect = isSelect;
        }

        /** Kotlin callers leave out the trailing defaults: not selected, and no type label. */
        public ValueItem(@NotNull String name, @Nullable Object data, @Nullable String keyword, @Nullable Integer typeStringId) {
            this(name, data, keyword, typeStringId, false);
        }

        /**
         * Same defaults as the four-argument form, and it also leaves typeStringId null.
         */
        public ValueItem(@NotNull String name, @Nullable Object data, @Nullable String keyword) {
            this(name, data, keyword, null, false);
        }

        // Each bit set in the mask replaces the matching argument with its default value
        public ValueItem(String name, Object data, String keyword, Integer typeStringId, boolean isSelect, int mask, DefaultConstructorMarker marker) {
            // Only bits 4, 8 and 0x10 are read, so name and data always pass through unchanged.
            // Example: mask 0x18 keeps the keyword but sets typeStringId to null and isSelect to
            // false.
            this(name, data, (mask & 4) != 0 ? null : keyword, (mask & 8) != 0 ? null : typeStringId, (mask & 0x10) != 0 ? false : isSelect);
        }

        @Nullable
        public final Object getData() {
            return data;
        }

        @Nullable
        public final String getKeyword() {
            return keyword;
        }

        @NotNull
        public final String getName() {
            return name;
        }

        @Nullable
        public final Integer getTypeStringId() {
            return typeStringId;
        }

        /**
         * Selection is fixed at construction. A row with a different selection needs a new
         * ValueItem, which then no longer equals the old one.
         */
        public final boolean isSelect() {
            return isSelect;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ValueItem)) {
                return false;
            }
            ValueItem item = (ValueItem) other;
            // Fields are checked in declaration order, and the first mismatch returns false. data
            // uses its own equals, so payloads whose type keeps identity equality make otherwise
            // identical items unequal.
            if (!Intrinsics.areEqual(name, item.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(data, item.data)) {
                return false;
            }
            if (!Intrinsics.areEqual(keyword, item.keyword)) {
                return false;
            }
            if (!Intrinsics.areEqual(typeStringId, item.typeStringId)) {
                return false;
            }
            return isSelect == item.isSelect;
        }

        @Override
        public int hashCode() {
            // A null field adds 0. Example: with name hash n, all nullables null and isSelect
            // false, the result is n*31*31*31*31 + 1237, wrapping on int overflow.
            int result = name.hashCode() * 31;
            result = (result + (data == null ? 0 : data.hashCode())) * 31;
            result = (result + (keyword == null ? 0 : keyword.hashCode())) * 31;
            return (result + (typeStringId != null ? typeStringId.hashCode() : 0)) * 31 + Boolean.hashCode(isSelect);
        }

        @Override
        public String toString() {
            return "ValueItem(name=" + name + ", data=" + data + ", keyword=" + keyword + ", typeStringId=" + typeStringId + ", isSelect=" + isSelect
                    + ")";
        }
    }
}
