/*
 * Describes a sign-in through a custom provider: the tenant, the provider type, the provider and
 * an access token, all required non-null at construction. As an IntentAuthDetail it supplies
 * getTenant, which the interface's default getHost returns unchanged. Equality, hashing and
 * parceling cover all four fields in the order tenant, providerType, provider, accessToken.
 */
package ru.valridex.intradesk.common.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class IntentAuthTypeCustom implements IntentAuthDetail {

    public static final Parcelable.Creator<IntentAuthTypeCustom> CREATOR = new IntentAuthTypeCustomCreator();

    private final String tenant;

    private final String providerType;

    private final String provider;

    private final String accessToken;

    /**
     * Each argument is null-checked, so every instance holds four non-null strings, which hashCode
     * relies on.
     */
    public IntentAuthTypeCustom(String tenant, String providerType, String provider, String accessToken) {
        super();
        Intrinsics.checkNotNullParameter(tenant, "tenant");
        Intrinsics.checkNotNullParameter(providerType, "providerType");
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        this.tenant = tenant;
        this.providerType = providerType;
        this.provider = provider;
        this.accessToken = accessToken;
    }

    public final String getAccessToken() {
        return accessToken;
    }

    public final String getProvider() {
        return provider;
    }

    public final String getProviderType() {
        return providerType;
    }

    /**
     * Also the value of getHost, since IntentAuthDetail's default returns the tenant.
     */
    @Override
    public String getTenant() {
        return tenant;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntentAuthTypeCustom)) {
            return false;
        }
        IntentAuthTypeCustom intentAuthTypeCustom = (IntentAuthTypeCustom) obj;
        if (!Intrinsics.areEqual(tenant, intentAuthTypeCustom.tenant)) {
            return false;
        }
        if (!Intrinsics.areEqual(providerType, intentAuthTypeCustom.providerType)) {
            return false;
        }
        if (!Intrinsics.areEqual(provider, intentAuthTypeCustom.provider)) {
            return false;
        }
        if (!Intrinsics.areEqual(accessToken, intentAuthTypeCustom.accessToken)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four hashes left to right with multiplier 31: h = ((tenant*31 +
        // providerType)*31 + provider)*31 + accessToken.
        return ((tenant.hashCode() * 31 + providerType.hashCode()) * 31 + provider.hashCode()) * 31 + accessToken.hashCode();
    }

    @Override
    public String toString() {
        String str = tenant;
        String str2 = providerType;
        String str3 = provider;
        String str4 = accessToken;
        return "IntentAuthTypeCustom(tenant=" + str + ", providerType=" + str2 + ", provider=" + str3 + ", accessToken=" + str4 + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The order is part of the parcel format; createFromParcel reads four strings in this same
        // sequence.
        parcel.writeString(tenant);
        parcel.writeString(providerType);
        parcel.writeString(provider);
        parcel.writeString(accessToken);
    }

    public static final class IntentAuthTypeCustomCreator implements android.os.Parcelable.Creator<IntentAuthTypeCustom> {
        @Override
        public final IntentAuthTypeCustom createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string read from the parcel fails the constructor's check rather than
            // creating an instance with a missing field.
            return new IntentAuthTypeCustom(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public final IntentAuthTypeCustom[] newArray(int i) {
            return new IntentAuthTypeCustom[i];
        }
    }
}
