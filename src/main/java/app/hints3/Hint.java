package app.hints3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One search hint as the hints search shows it (built by HintConverters from the API models).
 * type is the display label of the hint's field ("Сотрудник", "Тег", "Номер заявки", ...), null
 * when no label applies; rank is the server's weight.
 */
public final class Hint {
    private final String id;
    private final String value;
    private final String name;
    private final String searchName;
    private final String field;
    private final int rank;
    private final String sortOrder;
    private final HintsAdditionalData additionalData;
    private final String updatedAt;
    private final String createdAt;
    private final boolean isArchived;
    private final String searchHighlights;
    private final String searchKey;
    private final String type;
    /** Both converters leave it at its default (null); kept for the constructor's shape. */
    private final Object extra;

    public Hint(String id, String value, String name, String searchName, String field, int rank, String sortOrder,
                HintsAdditionalData additionalData, String updatedAt, String createdAt, boolean isArchived,
                String searchHighlights, String searchKey, String type, Object extra) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.value = value;
        this.name = name;
        this.searchName = searchName;
        this.field = field;
        this.rank = rank;
        this.sortOrder = sortOrder;
        this.additionalData = additionalData;
        this.updatedAt = updatedAt;
        this.createdAt = createdAt;
        this.isArchived = isArchived;
        this.searchHighlights = searchHighlights;
        this.searchKey = searchKey;
        this.type = type;
        this.extra = extra;
    }

    // Each bit set in the mask replaces the matching argument with its default: bit 12 (searchKey)
    // and bit 14 (extra) default to null, as the converters use them.
    public Hint(String id, String value, String name, String searchName, String field, int rank, String sortOrder,
                HintsAdditionalData additionalData, String updatedAt, String createdAt, boolean isArchived,
                String searchHighlights, String searchKey, String type, Object extra, int mask,
                DefaultConstructorMarker marker) {
        this(id, value, name, searchName, field, rank, sortOrder, additionalData, updatedAt, createdAt, isArchived,
                searchHighlights, (mask & 0x1000) != 0 ? null : searchKey, (mask & 0x2000) != 0 ? null : type,
                (mask & 0x4000) != 0 ? null : extra);
    }

    public final String getId() {
        return id;
    }

    public final String getValue() {
        return value;
    }

    public final String getName() {
        return name;
    }

    public final String getSearchName() {
        return searchName;
    }

    public final String getField() {
        return field;
    }

    public final int getRank() {
        return rank;
    }

    public final String getSortOrder() {
        return sortOrder;
    }

    public final HintsAdditionalData getAdditionalData() {
        return additionalData;
    }

    public final String getUpdatedAt() {
        return updatedAt;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final boolean isArchived() {
        return isArchived;
    }

    /** Archived hints are not offered in the search. */
    public final boolean isHidden() {
        return isArchived;
    }

    public final String getSearchHighlights() {
        return searchHighlights;
    }

    public final String getSearchKey() {
        return searchKey;
    }

    public final String getType() {
        return type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Hint)) {
            return false;
        }
        Hint hint = (Hint) other;
        return id.equals(hint.id) && value.equals(hint.value) && name.equals(hint.name)
                && Intrinsics.areEqual(field, hint.field) && Intrinsics.areEqual(type, hint.type);
    }

    @Override
    public int hashCode() {
        return ((id.hashCode() * 31 + value.hashCode()) * 31 + name.hashCode()) * 31 + (field == null ? 0 : field.hashCode());
    }

    @Override
    public String toString() {
        return "Hint(id=" + id + ", value=" + value + ", name=" + name + ", field=" + field + ", type=" + type + ", rank=" + rank + ")";
    }
}
