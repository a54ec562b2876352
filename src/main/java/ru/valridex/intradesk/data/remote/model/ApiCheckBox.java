/*
 * Holds one checkbox-style record as Gson reads it from JSON. It has a guid, a nullable checked
 * flag, who last changed it and when, a comment, attached file entries of type
 * ApiCheckboxFileField, and earlier snapshots of type ApiCheckBoxHistory. All nine fields are
 * final and are set only through the constructors. The bitmask constructor nulls chosen arguments
 * and then delegates to the main one. Equality, hashing and toString cover every field in
 * declaration order, so two records match only when their file and history lists are equal element
 * by element.
 */
package ru.valridex.intradesk.data.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

import java.util.List;

public final class ApiCheckBox {
    @Expose
    @SerializedName("guid")
    private final String guid;
    @Expose
    @SerializedName("name")
    private final String name;
    @Expose
    @SerializedName("isChecked")
    private final Boolean isChecked;
    @Expose
    @SerializedName("updatedAt")
    private final String updatedAt;
    @Expose
    @SerializedName("updatedBy")
    private final String updatedBy;
    @Expose
    @SerializedName("updatedById")
    private final Integer updatedById;
    @Expose
    @SerializedName("comment")
    private final String comment;
    @Expose
    @SerializedName("files")
    private final List<ApiCheckboxFileField> files;
    @Expose
    @SerializedName("history")
    private final List<ApiCheckBoxHistory> history;

    public ApiCheckBox(final String guid, final String name, final Boolean isChecked,
                       final String updatedAt,
                       final String updatedBy, final Integer updatedById, final String comment,
                       final List<ApiCheckboxFileField> files,
                       final List<ApiCheckBoxHistory> history) {
        // guid is the only argument checked here; every other field may be null.
        Intrinsics.checkNotNullParameter(guid, "guid");
        this.guid = guid;
        this.isChecked = isChecked;
        this.name = name;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.updatedById = updatedById;
        this.comment = comment;
        this.files = files;
        this.history = history;
    }

    /**
     * Fills defaults from a bitmask: each set bit in i replaces one argument with null, from bit 2
     * for name up to bit 256 for history. No bit is read for guid, so guid always passes through
     * unchanged. For example, i = 130 (2 + 128) gives a record whose name and files are null while
     * the rest keep the values passed in.
     */
    public ApiCheckBox(String guid, String name, Boolean isChecked,
                       String updatedAt, String updatedBy, Integer updatedById, String comment,
                       List<ApiCheckboxFileField> files, List<ApiCheckBoxHistory> history, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(guid, (i & 2) != 0 ? (String) null : name, (i & 4) != 0 ? (Boolean) null : isChecked, (i & 8) != 0 ? (String) null : updatedAt, (i & 16) != 0 ? (String) null : updatedBy, (i & 32) != 0 ? (Integer) null : updatedById, (i & 64) != 0 ? (String) null : comment, (i & 128) != 0 ? (List) null : files, (i & 256) != 0 ? (List) null : history);
    }

    public final String getComment() {
        return this.comment;
    }


    /**
     * Returns the stored list itself rather than a copy, under a raw List type whose elements are
     * ApiCheckboxFileField.
     */
    public final List getFiles() {
        return this.files;
    }


    public final String getGuid() {
        return this.guid;
    }

    /**
     * Like getFiles, returns the stored list itself, here holding ApiCheckBoxHistory elements.
     */
    public final List getHistory() {
        return this.history;
    }


    public final String getName() {
        return this.name;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A different class or a differing guid falls through to false; once guid matches, the
        // remaining fields are compared one by one and the first mismatch returns false.
        if ((obj instanceof ApiCheckBox) && Intrinsics.areEqual(this.guid, ((ApiCheckBox) obj).guid)) {
            if (!Intrinsics.areEqual(this.name, ((ApiCheckBox) obj).name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isChecked, ((ApiCheckBox) obj).isChecked)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.updatedAt, ((ApiCheckBox) obj).updatedAt)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.updatedBy, ((ApiCheckBox) obj).updatedBy)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.updatedById, ((ApiCheckBox) obj).updatedById)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.comment, ((ApiCheckBox) obj).comment)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.files, ((ApiCheckBox) obj).files)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.history, ((ApiCheckBox) obj).history)) {
                return false;
            }
            return true;
        }
        return false;
    }


    public final String getUpdatedAt() {
        return this.updatedAt;
    }


    public final String getUpdatedBy() {
        return this.updatedBy;
    }


    public final Integer getUpdatedById() {
        return this.updatedById;
    }


    @Override
    public int hashCode() {
        // Folds the fields in declaration order with a 31 multiplier, and a null field adds 0; int
        // overflow wraps silently. Example: if only guid is set, with hash h, the result is h
        // times 31 to the eighth power, wrapped to int, because guid passes through eight
        // multiplications.
        String str = this.guid;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        Boolean bool = this.isChecked;
        int hashCode3 = (hashCode2 + (bool != null ? bool.hashCode() : 0)) * 31;
        String str3 = this.updatedAt;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.updatedBy;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        Integer num = this.updatedById;
        int hashCode6 = (hashCode5 + (num != null ? num.hashCode() : 0)) * 31;
        String str5 = this.comment;
        int hashCode7 = (hashCode6 + (str5 != null ? str5.hashCode() : 0)) * 31;
        List<ApiCheckboxFileField> list = this.files;
        int hashCode8 = (hashCode7 + (list != null ? list.hashCode() : 0)) * 31;
        List<ApiCheckBoxHistory> list2 = this.history;
        return hashCode8 + (list2 != null ? list2.hashCode() : 0);
    }


    public final Boolean getIsChecked() {
        return this.isChecked;
    }


    @Override
    public String toString() {
        // Nested lists print through their own toString, so files and history expand into each
        // element's toString output.
        return "ApiCheckBox(guid=" + this.guid + ", name=" + this.name + ", isChecked=" + this.isChecked + ", updatedAt=" + this.updatedAt + ", updatedBy=" + this.updatedBy + ", updatedById=" + this.updatedById + ", comment=" + this.comment + ", files=" + this.files + ", history=" + this.history + ")";
    }
}
