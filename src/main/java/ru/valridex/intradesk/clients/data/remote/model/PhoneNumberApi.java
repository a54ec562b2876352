/*
 * Holds one phone entry: the number, a flag read from the JSON key "default", an extension and an
 * international form. Only the number and the flag have getters. All four fields feed equals,
 * hashCode and toString, and toString prints the flag under the label "default=".
 */
package ru.valridex.intradesk.clients.data.remote.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberApi {
    @SerializedName("phoneNumber")
    private final String phoneNumber;
    /**
     * Named default_ because default is a reserved word in Java; the annotation maps it to the key
     * "default", and getDefault exposes it.
     */
    @SerializedName("default")
    private final boolean default_;

    @SerializedName("phoneExt")
    private final String phoneExt;

    @SerializedName("phoneInternational")
    private final String phoneInternational;

    /**
     * Takes the four values as given, with no null checks or format checks on the strings.
     */
    public PhoneNumberApi(String phoneNumber, boolean default_, String phoneExt, String phoneInternational) {
        this.phoneNumber = phoneNumber;
        this.default_ = default_;
        this.phoneExt = phoneExt;
        this.phoneInternational = phoneInternational;
    }

    public final boolean getDefault() {
        return this.default_;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PhoneNumberApi(phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", default=");
        sb.append(this.default_);
        sb.append(", phoneExt=");
        sb.append(this.phoneExt);
        sb.append(", phoneInternational=");
        sb.append(this.phoneInternational);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneNumberApi)) {
            return false;
        }
        PhoneNumberApi phoneNumberApi = (PhoneNumberApi) obj;
        if (!Intrinsics.areEqual(this.phoneNumber, phoneNumberApi.phoneNumber)) {
            return false;
        }
        if (this.default_ != phoneNumberApi.default_) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneExt, phoneNumberApi.phoneExt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneInternational, phoneNumberApi.phoneInternational)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null strings count as 0 and false hashes to 1237; with all strings null and the flag
        // false the result is ((0*31+1237)*31+0)*31+0 = 1188757.
        return ((((((this.phoneNumber == null ? 0 : this.phoneNumber.hashCode()) * 31) + Boolean.hashCode(this.default_)) * 31) + (this.phoneExt == null ? 0 : this.phoneExt.hashCode())) * 31) + (this.phoneInternational == null ? 0 : this.phoneInternational.hashCode());
    }
}
