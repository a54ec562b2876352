/*
 * Holds one phone entry of a client company as parsed from JSON: the number, a default flag, an
 * extension and an international form, with equality, hashing and text over all four.
 */
package ru.valridex.intradesk.data.remote.response;

public final class ClientPhoneNumberResponse {
    @com.google.gson.annotations.SerializedName(value = "phoneNumber")
    private final java.lang.String phoneNumber;
    @com.google.gson.annotations.SerializedName(value = "default")
    private final java.lang.Boolean default_;
    @com.google.gson.annotations.SerializedName(value = "phoneExt")
    private final java.lang.String phoneExt;
    @com.google.gson.annotations.SerializedName(value = "phoneInternational")
    private final java.lang.String phoneInternational;

    /**
     * Accepts null for any value. Because default_ is a boxed Boolean, a missing flag is null,
     * which is distinct from false in equals and hashCode.
     */
    public ClientPhoneNumberResponse(java.lang.String phoneNumber, java.lang.Boolean default_,
    java.lang.String phoneExt, java.lang.String phoneInternational) {
        super();
        this.phoneNumber = phoneNumber;
        this.default_ = default_;
        this.phoneExt = phoneExt;
        this.phoneInternational = phoneInternational;
    }

    public final java.lang.String getPhoneNumber() {
        return phoneNumber;
    }

    @java.lang.Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientPhoneNumberResponse)) {
            return false;
        }
        ClientPhoneNumberResponse response = (ClientPhoneNumberResponse) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(phoneNumber, response.phoneNumber)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(default_, response.default_)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(phoneExt, response.phoneExt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(phoneInternational, response.phoneInternational)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        // With only default_ = false set, the steps give 0, 1237, then 1237 * 31 = 38347, then
        // 38347 * 31 = 1188757.
        int result = phoneNumber == null ? 0 : phoneNumber.hashCode();
        result = result * 31 + (default_ == null ? 0 : default_.hashCode());
        result = result * 31 + (phoneExt == null ? 0 : phoneExt.hashCode());
        result = result * 31 + (phoneInternational == null ? 0 : phoneInternational.hashCode());
        return result;
    }

    @java.lang.Override
    public java.lang.String toString() {
        // Prints default_ under the label default, which matches the JSON key rather than the Java
        // field name.
        return "ClientPhoneNumberResponse(phoneNumber=" + phoneNumber + ", default=" + default_ + ", phoneExt="
                + phoneExt + ", phoneInternational=" + phoneInternational + ")";
    }
}
