/*
 * Describes one file entry held by a checkbox record or one of its history entries: an identifier,
 * a display name, a content type, a size, a numeric target and upload details. Gson reads each
 * property from either its camel-case key or a capitalised alternate, so payloads in both
 * spellings fill the same fields. The single constructor takes every field, and all of them are
 * nullable. Equality, hashing and toString use all seven fields in declaration order.
 */
package ru.valridex.intradesk.data.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import d9.Intrinsics;

public final class ApiCheckboxFileField {
    /**
     * When reading JSON, Gson accepts either the value key or the listed alternate, here "id" or
     * "Id"; when writing, it uses only the value key.
     */
    @Expose
    @SerializedName(alternate = {"Id"}, value = "id")
    private final String id;
    @Expose
    @SerializedName(alternate = {"Name"}, value = "name")
    private final String name;
    @Expose
    @SerializedName(alternate = {"ContentType"}, value = "contentType")
    private final String contentType;
    /**
     * size and target are boxed Integers, so a missing key leaves null rather than 0.
     */
    @Expose
    @SerializedName(alternate = {"Size"}, value = "size")
    private final Integer size;
    @Expose
    @SerializedName(alternate = {"Target"}, value = "target")
    private final Integer target;
    @Expose
    @SerializedName(alternate = {"UploadedAt"}, value = "uploadedAt")
    private final String uploadedAt;
    @Expose
    @SerializedName(alternate = {"UploadedBy"}, value = "uploadedBy")
    private final String uploadedBy;

    /**
     * No bitmask variant exists for this class, so callers pass all seven values, using null where
     * a value is unknown.
     */
    public ApiCheckboxFileField(final String id, final String name, final String contentType,
                                final Integer size,
                                final Integer target, final String uploadedAt,
                                final String uploadedBy) {
        this.id = id;
        this.name = name;
        this.contentType = contentType;
        this.size = size;
        this.target = target;
        this.uploadedAt = uploadedAt;
        this.uploadedBy = uploadedBy;
    }

    public final String getContentType() {
        return this.contentType;
    }


    public final String getId() {
        return this.id;
    }


    public final String getName() {
        return this.name;
    }


    public final Integer getSize() {
        return this.size;
    }


    public final Integer getTarget() {
        return this.target;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!(obj instanceof ApiCheckboxFileField)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, ((ApiCheckboxFileField) obj).id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((ApiCheckboxFileField) obj).name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentType, ((ApiCheckboxFileField) obj).contentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, ((ApiCheckboxFileField) obj).size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.target, ((ApiCheckboxFileField) obj).target)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadedAt, ((ApiCheckboxFileField) obj).uploadedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadedBy, ((ApiCheckboxFileField) obj).uploadedBy)) {
            return false;
        }
        return true;
    }


    public final String getUploadedAt() {
        return this.uploadedAt;
    }


    public final String getUploadedBy() {
        return this.uploadedBy;
    }


    @Override
    public int hashCode() {
        // Applies a 31-multiplier fold to all seven fields, with nulls adding 0. Example: with
        // only size set to 10, the steps give 310, 9610 and then 297910. That equals 10 times 31
        // cubed, because three multiplications follow size.
        String str0 = this.id;
        int hashCode = (str0 != null ? str0.hashCode() : 0) * 31;
        String str = this.name;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.contentType;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Integer num = this.size;
        int hashCode4 = (hashCode3 + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.target;
        int hashCode5 = (hashCode4 + (num2 != null ? num2.hashCode() : 0)) * 31;
        String str3 = this.uploadedAt;
        int hashCode6 = (hashCode5 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.uploadedBy;
        return (hashCode6 + ((str4 != null) ? str4.hashCode() : 0));
    }


    @Override
    public String toString() {
        return "ApiCheckboxFileField(id=" + this.id + ", name=" + this.name + ", contentType=" + this.contentType + ", size=" + this.size + ", target=" + this.target + ", uploadedAt=" + this.uploadedAt + ", uploadedBy=" + this.uploadedBy + ")";
    }
}
