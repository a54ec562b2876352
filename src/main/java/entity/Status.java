package entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A task status as the screens hold it: the stored status plus whether it is selected. */
public final class Status {
    private final long rowId;
    private final String name;
    private final String sortOrder;
    private final String uiColorCode;
    private final boolean isSelected;

    public Status(long rowId, String name, String sortOrder, String uiColorCode, boolean isSelected) {
        this.rowId = rowId;
        this.name = name;
        this.sortOrder = sortOrder;
        this.uiColorCode = uiColorCode;
        this.isSelected = isSelected;
    }

    /** Bit 4 of the mask leaves isSelected at its default, false. */
    public Status(long rowId, String name, String sortOrder, String uiColorCode, boolean isSelected, int mask, DefaultConstructorMarker marker) {
        this(rowId, name, sortOrder, uiColorCode, (mask & 16) != 0 ? false : isSelected);
    }

    public long getRowId() {
        return rowId;
    }

    public String getName() {
        return name;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getUiColorCode() {
        return uiColorCode;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
