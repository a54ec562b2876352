/*
 * Holds one task-field record read from JSON, with Gson mapping each serialized name onto a
 * private field. Instances come from the full constructor or from the masked constructor. The
 * no-argument constructor calls the masked one with every bit set, so all values start null except
 * the filter-condition list, which starts as a new empty ArrayList. equals, hashCode and toString
 * walk the same seventeen fields in constructor order, so two instances are equal only when every
 * field matches.
 */
package ru.valridex.intradesk.data.remote.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Declared final, so the instanceof test in equals never meets a subclass and equality stays
 * symmetric.
 */
public final class ApiTaskField {

    @SerializedName("field")
    private String field;

    @SerializedName("filterFieldType")
    private Integer filterFieldType;

    @SerializedName("filterable")
    private Boolean filterable;

    @SerializedName("format")
    private String format;

    @SerializedName("hidden")
    private Boolean hidden;

    @SerializedName("id")
    private Integer id;

    @SerializedName("isAdditionalField")
    private Boolean isAdditionalField;

    @SerializedName("isGridColumn")
    private Boolean isGridColumn;

    /**
     * locked, resizable and width are held as text rather than booleans or numbers, so whatever
     * form the JSON carries is kept unparsed.
     */
    @SerializedName("locked")
    private String locked;

    @SerializedName("resizable")
    private String resizable;

    @SerializedName("sortNumber")
    private Integer sortNumber;

    @SerializedName("sortable")
    private Boolean sortable;

    /**
     * The only field whose default is not null: a default instance holds an empty, mutable
     * ArrayList of Integer codes.
     */
    @SerializedName("taskFilterCondition")
    private ArrayList<Integer> taskFilterCondition;

    @SerializedName("taskIndexFieldName")
    private String taskIndexFieldName;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @SerializedName("width")
    private String width;

    /**
     * 131071 is 2^17 - 1, which sets all seventeen mask bits, so every argument is replaced by its
     * default. When Gson builds an instance through this constructor, keys missing from the JSON
     * leave these defaults in place.
     */
    public ApiTaskField() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131071, null);
    }

    /**
     * Stores each argument as given, with no null checks or copying. The list reference is kept,
     * so later changes made by the caller show through this object. Parameters follow this order
     * rather than the field order above, and positional callers must match it.
     */
    public ApiTaskField(Boolean isGridColumn, String field, String title, String format, String type, String locked, Boolean hidden, Boolean sortable, String width, String resizable, Boolean filterable, Boolean isAdditionalField, Integer sortNumber, Integer id, Integer filterFieldType, ArrayList<Integer> taskFilterCondition, String taskIndexFieldName) {
        this.isGridColumn = isGridColumn;
        this.field = field;
        this.title = title;
        this.format = format;
        this.type = type;
        this.locked = locked;
        this.hidden = hidden;
        this.sortable = sortable;
        this.width = width;
        this.resizable = resizable;
        this.filterable = filterable;
        this.isAdditionalField = isAdditionalField;
        this.sortNumber = sortNumber;
        this.id = id;
        this.filterFieldType = filterFieldType;
        this.taskFilterCondition = taskFilterCondition;
        this.taskIndexFieldName = taskIndexFieldName;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ApiTaskField(Boolean isGridColumn, String field, String title, String format, String type, String locked, Boolean hidden, Boolean sortable, String width, String resizable, Boolean filterable, Boolean isAdditionalField, Integer sortNumber, Integer id, Integer filterFieldType, ArrayList taskFilterCondition, String taskIndexFieldName, int mask, DefaultConstructorMarker marker) {
        // Bit positions follow the parameter order: bit 1 covers isGridColumn, 2 field, 4 title,
        // and so on up to 65536 for taskIndexFieldName. For example, mask 6 sets field and title
        // to null and keeps the rest. Bit 32768 substitutes a fresh empty ArrayList instead of
        // null. The marker argument is never read.
        this((mask & 1) != 0 ? null : isGridColumn, (mask & 2) != 0 ? null : field, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? null : format, (mask & 16) != 0 ? null : type, (mask & 32) != 0 ? null : locked, (mask & 64) != 0 ? null : hidden, (mask & 128) != 0 ? null : sortable, (mask & 256) != 0 ? null : width, (mask & 512) != 0 ? null : resizable, (mask & 1024) != 0 ? null : filterable, (mask & 2048) != 0 ? null : isAdditionalField, (mask & 4096) != 0 ? null : sortNumber, (mask & 8192) != 0 ? null : id, (mask & 16384) != 0 ? null : filterFieldType, (mask & 32768) != 0 ? new ArrayList() : taskFilterCondition, (mask & 65536) != 0 ? null : taskIndexFieldName);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiTaskField)) {
            return false;
        }
        ApiTaskField apiTaskField = (ApiTaskField) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left
        // value, so the Boolean, Integer, String and ArrayList fields compare by content. The ||
        // chain stops at the first field that differs.
        if (!Intrinsics.areEqual(this.isGridColumn, apiTaskField.isGridColumn) || !Intrinsics.areEqual(this.field, apiTaskField.field) || !Intrinsics.areEqual(this.title, apiTaskField.title) || !Intrinsics.areEqual(this.format, apiTaskField.format) || !Intrinsics.areEqual(this.type, apiTaskField.type) || !Intrinsics.areEqual(this.locked, apiTaskField.locked) || !Intrinsics.areEqual(this.hidden, apiTaskField.hidden) || !Intrinsics.areEqual(this.sortable, apiTaskField.sortable) || !Intrinsics.areEqual(this.width, apiTaskField.width) || !Intrinsics.areEqual(this.resizable, apiTaskField.resizable) || !Intrinsics.areEqual(this.filterable, apiTaskField.filterable) || !Intrinsics.areEqual(this.isAdditionalField, apiTaskField.isAdditionalField) || !Intrinsics.areEqual(this.sortNumber, apiTaskField.sortNumber) || !Intrinsics.areEqual(this.id, apiTaskField.id) || !Intrinsics.areEqual(this.filterFieldType, apiTaskField.filterFieldType) || !Intrinsics.areEqual(this.taskFilterCondition, apiTaskField.taskFilterCondition) || !Intrinsics.areEqual(this.taskIndexFieldName, apiTaskField.taskIndexFieldName)) {
            return false;
        }
        return true;
    }

    public final String getField() {
        return this.field;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Integer getSortNumber() {
        return this.sortNumber;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 after each one and counting
     * null as 0; int overflow simply wraps. For the default instance every term is 0 except the
     * empty list, whose hash is 1, giving (0 + 1) * 31 + 0 = 31.
     */
    public int hashCode() {
        int result = (this.isGridColumn == null ? 0 : this.isGridColumn.hashCode()) * 31;
        result = (result + (this.field == null ? 0 : this.field.hashCode())) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + (this.format == null ? 0 : this.format.hashCode())) * 31;
        result = (result + (this.type == null ? 0 : this.type.hashCode())) * 31;
        result = (result + (this.locked == null ? 0 : this.locked.hashCode())) * 31;
        result = (result + (this.hidden == null ? 0 : this.hidden.hashCode())) * 31;
        result = (result + (this.sortable == null ? 0 : this.sortable.hashCode())) * 31;
        result = (result + (this.width == null ? 0 : this.width.hashCode())) * 31;
        result = (result + (this.resizable == null ? 0 : this.resizable.hashCode())) * 31;
        result = (result + (this.filterable == null ? 0 : this.filterable.hashCode())) * 31;
        result = (result + (this.isAdditionalField == null ? 0 : this.isAdditionalField.hashCode())) * 31;
        result = (result + (this.sortNumber == null ? 0 : this.sortNumber.hashCode())) * 31;
        result = (result + (this.id == null ? 0 : this.id.hashCode())) * 31;
        result = (result + (this.filterFieldType == null ? 0 : this.filterFieldType.hashCode())) * 31;
        result = (result + (this.taskFilterCondition == null ? 0 : this.taskFilterCondition.hashCode())) * 31;
        return result + (this.taskIndexFieldName == null ? 0 : this.taskIndexFieldName.hashCode());
    }

    public final Boolean isAdditionalField() {
        return this.isAdditionalField;
    }

    public final Boolean isGridColumn() {
        return this.isGridColumn;
    }

    /**
     * String concatenation prints null fields as "null", so unset values stay visible in the
     * output.
     */
    public String toString() {
        return "ApiTaskField(isGridColumn=" + this.isGridColumn + ", field=" + this.field + ", title=" + this.title + ", format=" + this.format + ", type=" + this.type + ", locked=" + this.locked + ", hidden=" + this.hidden + ", sortable=" + this.sortable + ", width=" + this.width + ", resizable=" + this.resizable + ", filterable=" + this.filterable + ", isAdditionalField=" + this.isAdditionalField + ", sortNumber=" + this.sortNumber + ", id=" + this.id + ", filterFieldType=" + this.filterFieldType + ", taskFilterCondition=" + this.taskFilterCondition + ", taskIndexFieldName=" + this.taskIndexFieldName + ")";
    }

}
