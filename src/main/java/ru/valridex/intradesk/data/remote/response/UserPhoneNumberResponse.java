/*
 * Holds one phone number and its main-number flag.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.SerializedName;

/**
 * One phone number of a user card (ShortUserInfoResponse.phoneNumbers); "default" marks the main
 * one.
 */
public final class UserPhoneNumberResponse {
    @SerializedName("phoneNumber")
    private final String phoneNumber;

    /**
     * default is a Java keyword, so the field is default_ while the JSON key stays default; it is
     * null when the key is absent.
     */
    @SerializedName("default")
    private final Boolean default_;

    public UserPhoneNumberResponse(String phoneNumber, Boolean default_) {
        this.phoneNumber = phoneNumber;
        this.default_ = default_;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final Boolean getDefault() {
        return this.default_;
    }
}
