/*
 * Holds one earlier state of a checkbox record. It has the same name, checked flag, update
 * details, comment and file entries as ApiCheckBox, but no guid and no nested history. Every field
 * is nullable and final. The no-argument constructor routes through the bitmask constructor, which
 * nulls flagged arguments and delegates to the full constructor. Equality and hashing compare all
 * seven fields in declaration order, with files compared as lists of ApiCheckboxFileField.
 */
package ru.valridex.intradesk.data.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

import java.util.List;

public final class ApiCheckBoxHistory {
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
    /**
     * Within this class, updatedById is read only by equals, hashCode and toString, since no
     * getter returns it.
     */
    @Expose
    @SerializedName("updatedById")
    private final Integer updatedById;
    @Expose
    @SerializedName("comment")
    private final String comment;
    @Expose
    @SerializedName("files")
    private final List<ApiCheckboxFileField> files;


    /**
     * Passes mask 127, which is 1+2+4+8+16+32+64, so all seven bits are set and every field ends
     * up null regardless of the null arguments passed alongside.
     */
    public ApiCheckBoxHistory() {
        this(null, null, null, null, null, null, null, 127, null);
    }

    public ApiCheckBoxHistory(final String name, final Boolean isChecked, final String updatedAt,
                              final String updatedBy, final Integer updatedById, final String comment,
                              final List<ApiCheckboxFileField> files) {
        this.name = name;
        this.isChecked = isChecked;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.updatedById = updatedById;
        this.comment = comment;
        this.files = files;
    }

    /**
     * Each set bit in i swaps one argument for null, from bit 1 for name to bit 64 for files. For
     * example, i = 5 (1 + 4) nulls name and updatedAt and keeps the other five values.
     */
    public ApiCheckBoxHistory(String str, Boolean bool,
                              String str2, String str3,
                              Integer num, String str4,
                              List<ApiCheckboxFileField> list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? (String) null : str,
                (i & 2) != 0 ? (Boolean) null : bool,
                (i & 4) != 0 ? (String) null : str2,
                (i & 8) != 0 ? (String) null : str3,
                (i & 16) != 0 ? (Integer) null : num,
                (i & 32) != 0 ? (String) null : str4,
                (i & 64) != 0 ? (List) null : list);
    }

    public final String getComment() {
        return this.comment;
    }


    /**
     * Returns the stored list itself under a raw List type; its elements are ApiCheckboxFileField.
     */
    public final List getFiles() {
        return this.files;
    }


    public final String getName() {
        return this.name;
    }


    public final String getUpdatedAt() {
        return this.updatedAt;
    }


    public final String getUpdatedBy() {
        return this.updatedBy;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Unlike ApiCheckBox, no key field is compared first; all seven fields must match, and the
        // first mismatch returns false.
        if (!(obj instanceof ApiCheckBoxHistory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((ApiCheckBoxHistory) obj).name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isChecked, ((ApiCheckBoxHistory) obj).isChecked)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, ((ApiCheckBoxHistory) obj).updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedBy, ((ApiCheckBoxHistory) obj).updatedBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedById, ((ApiCheckBoxHistory) obj).updatedById)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, ((ApiCheckBoxHistory) obj).comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.files, ((ApiCheckBoxHistory) obj).files)) {
            return false;
        }
        return true;
    }


    public final Boolean getIsChecked() {
        return this.isChecked;
    }


    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold as ApiCheckBox over seven fields, with null fields
        // contributing 0. When every field is null, as after the no-argument constructor, the
        // result is 0.
        String str = this.name;
        // i stays 0 and only supplies the null-files contribution on the last line.
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Boolean bool = this.isChecked;
        int hashCode2 = (hashCode + (bool != null ? bool.hashCode() : 0)) * 31;
        String str2 = this.updatedAt;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.updatedBy;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        Integer num = this.updatedById;
        int hashCode5 = (hashCode4 + (num != null ? num.hashCode() : 0)) * 31;
        String str4 = this.comment;
        int hashCode6 = (hashCode5 + ((str4 != null) ? str4.hashCode() : 0)) * 31;
        List<ApiCheckboxFileField> list = this.files;
        return hashCode6 + (list != null ? list.hashCode() : i);
    }


    @Override
    public String toString() {
        return "ApiCheckBoxHistory(name=" + this.name + ", isChecked=" + this.isChecked + ", updatedAt=" + this.updatedAt + ", updatedBy=" + this.updatedBy + ", updatedById=" + this.updatedById + ", comment=" + this.comment + ", files=" + this.files + ")";
    }
}
