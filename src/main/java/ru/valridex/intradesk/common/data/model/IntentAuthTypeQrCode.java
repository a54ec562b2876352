/*
 * Holds a tenant and a code string as an immutable Parcelable value. writeToParcel puts tenant and
 * then code into the Parcel, and the private constructor, reached through CREATOR, reads them back
 * in that order. equals and hashCode both cover the two fields, so instances built from the same
 * pair match in sets and as map keys.
 */
package ru.valridex.intradesk.common.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class IntentAuthTypeQrCode implements IntentAuthDetail {

    private final String tenant;
    private final String code;

    public IntentAuthTypeQrCode(String tenant, String code) {
        this.tenant = tenant;
        this.code = code;
    }

    public final String getCode() {
        return code;
    }

    @Override
    public String getTenant() {
        return tenant;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntentAuthTypeQrCode)) {
            return false;
        }
        IntentAuthTypeQrCode other = (IntentAuthTypeQrCode) o;
        return Objects.equals(tenant, other.tenant) && Objects.equals(code, other.code);
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes as tenant hash * 31 + code hash, with the fields in the
        // same order that equals compares them.
        return tenant.hashCode() * 31 + code.hashCode();
    }

    @Override
    public String toString() {
        return "IntentAuthTypeQrCode(tenant=" + tenant + ", code=" + code + ")";
    }

    public static final Parcelable.Creator<IntentAuthTypeQrCode> CREATOR = new Parcelable.Creator<IntentAuthTypeQrCode>() {
        @Override
        public IntentAuthTypeQrCode createFromParcel(Parcel in) {
            return new IntentAuthTypeQrCode(in);
        }

        @Override
        public IntentAuthTypeQrCode[] newArray(int size) {
            return new IntentAuthTypeQrCode[size];
        }
    };

    /**
     * These reads mirror writeToParcel. A change to the order or count on one side needs the same
     * change on the other, or the fields come back crossed.
     */
    private IntentAuthTypeQrCode(Parcel in) {
        tenant = in.readString();
        code = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tenant);
        dest.writeString(code);
    }
}
