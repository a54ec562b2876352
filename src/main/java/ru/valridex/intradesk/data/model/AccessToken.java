/*
 * Holds a token set read from JSON: Gson fills the five fields from the keys named in the
 * annotations, and CREATOR can rebuild the object from an Android Parcel. writeToParcel and
 * createFromParcel must handle the fields in the same order (three strings, a long, then a
 * string), or the rebuilt token gets its values shifted. equals and hashCode both use all five
 * fields.
 */
package ru.valridex.intradesk.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import d9.Intrinsics;

public final class AccessToken implements Parcelable {
    @SerializedName("access_token")
    @Expose
    private String accessToken;

    @SerializedName("token_type")
    @Expose
    private String tokenType;

    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;

    /**
     * This is a plain long read from expires_in, and this class applies no unit or clock to it.
     */
    @SerializedName("expires_in")
    @Expose
    private long expiresIn;

    @SerializedName("id_token")
    @Expose
    private String idToken;

    public AccessToken(final String accessToken, final String tokenType, final String refreshToken, final long expiresIn, final String idToken) {
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.idToken = idToken;
    }

    public final String getAccessToken() { return accessToken; }

    public final long getExpiresIn() { return expiresIn; }

    public final String getIdToken() {
        return idToken;
    }

    public final String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public final int describeContents() { return 0; }

    public final String getTokenType() {
        return tokenType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccessToken)) return false;
        final AccessToken token = (AccessToken) other;
        if (!Intrinsics.b(accessToken, token.accessToken)) return false;
        if (!Intrinsics.b(tokenType, token.tokenType)) return false;
        if (!Intrinsics.b(refreshToken, token.refreshToken)) return false;
        if (this.expiresIn != token.expiresIn) return false;
        if (!Intrinsics.b(idToken, token.idToken)) return false;
        return true;
    }

    /**
     * Null strings count as 0. For example, a token with only expiresIn = 3600 set reaches 3600 at
     * the fourth step and ends at 3600 * 31 = 111600.
     */
    @Override
    public int hashCode() {
        int result = accessToken == null ? 0 : accessToken.hashCode();
        result = result * 31 + (tokenType == null ? 0 : tokenType.hashCode());
        result = result * 31 + (refreshToken == null ? 0 : refreshToken.hashCode());
        result = result * 31 + Long.hashCode(expiresIn);
        result = result * 31 + (idToken == null ? 0 : idToken.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AccessToken(accessToken=" + accessToken + ", tokenType=" + tokenType + ", refreshToken=" + refreshToken + ", expiresIn=" + expiresIn + ", idToken=" + idToken + ")";
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.g(dest, "dest");
        dest.writeString(accessToken);
        dest.writeString(tokenType);
        dest.writeString(refreshToken);
        dest.writeLong(expiresIn);
        dest.writeString(idToken);
    }

    public static final Creator<AccessToken> CREATOR = new Creator<AccessToken>() {
        @Override
        public AccessToken createFromParcel(final Parcel parcel) {
            Intrinsics.g(parcel, "parcel");
            // Java evaluates arguments left to right, so these reads follow writeToParcel's order
            // exactly.
            return new AccessToken(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString());
        }

        @Override
        public AccessToken[] newArray(int size) {
            return new AccessToken[size];
        }
    };


}
