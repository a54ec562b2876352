package entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A task priority as the screens hold it: the stored priority plus whether it is selected. */
public final class Priority {
    private final Long rowId;
    private final String name;
    private final String uiColorCode;
    private final String sortOrder;
    private final Boolean isSelected;

    public Priority(Long rowId, String name, String uiColorCode, String sortOrder, Boolean isSelected) {
        this.rowId = rowId;
        this.name = name;
        this.uiColorCode = uiColorCode;
        this.sortOrder = sortOrder;
        this.isSelected = isSelected;
    }

    /** Bit 4 of the mask leaves isSelected at its default, false. */
    public Priority(Long rowId, String name, String uiColorCode, String sortOrder, Boolean isSelected, int mask, DefaultConstructorMarker marker) {
        this(rowId, name, uiColorCode, sortOrder, (mask & 16) != 0 ? Boolean.FALSE : isSelected);
    }

    public Long getRowId() {
        return rowId;
    }

    public String getName() {
        return name;
    }

    public String getUiColorCode() {
        return uiColorCode;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public Boolean isSelected() {
        return isSelected;
    }
}
