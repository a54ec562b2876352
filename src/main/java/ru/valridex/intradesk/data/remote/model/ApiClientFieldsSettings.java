/*
 * Groups field entries into two lists, common and additional, each holding ApiClientField
 * elements; either list may be null. Equality compares the two lists element by element, and
 * hashing folds their list hashes with a factor of 31.
 */
package ru.valridex.intradesk.data.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import d9.Intrinsics;

import java.util.List;

public final class ApiClientFieldsSettings {

    @Expose
    @SerializedName("commonFields")
    private final List<ApiClientField> commonFields;

    @Expose
    @SerializedName("additionalFields")
    private final List<ApiClientField> additionalFields;

    public ApiClientFieldsSettings(final List<ApiClientField> commonFields, final List<ApiClientField> additionalFields) {
        this.commonFields = commonFields;
        this.additionalFields = additionalFields;
    }

    /**
     * Returns the stored list itself, not a copy, under a raw List type whose elements are
     * ApiClientField.
     */
    public final List getAdditionalFields() {
        return this.additionalFields;
    }


    public final List getCommonFields() {
        return this.commonFields;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiClientFieldsSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commonFields, ((ApiClientFieldsSettings) obj).commonFields)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalFields, ((ApiClientFieldsSettings) obj).additionalFields)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // If both lists are null the hash is 0; a null list on either side contributes 0 to the
        // fold.
        List<ApiClientField> list = this.commonFields;
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        List<ApiClientField> list2 = this.additionalFields;
        return hashCode + (list2 != null ? list2.hashCode() : 0);
    }


    @Override
    public String toString() {
        return "ApiClientFieldsSettings(commonFields=" + this.commonFields + ", additionalFields=" + this.additionalFields + ")";
    }
}
