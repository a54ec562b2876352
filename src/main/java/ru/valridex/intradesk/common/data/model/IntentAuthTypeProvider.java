/*
 * Holds a tenant and a provider string as an immutable value that Android can pass between
 * components in a Parcel. The public CREATOR rebuilds an instance through the private Parcel
 * constructor, which reads the two strings in the order writeToParcel writes them: tenant first,
 * then provider. equals, hashCode and toString all use both fields, so two instances with equal
 * strings, including matching nulls, compare equal and hash alike.
 */
package ru.valridex.intradesk.common.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class IntentAuthTypeProvider implements IntentAuthDetail {

    private final String tenant;
    private final String provider;

    public IntentAuthTypeProvider(String tenant, String provider) {
        this.tenant = tenant;
        this.provider = provider;
    }

    public final String getProvider() {
        return provider;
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
        if (!(o instanceof IntentAuthTypeProvider)) {
            return false;
        }
        IntentAuthTypeProvider other = (IntentAuthTypeProvider) o;
        return Objects.equals(tenant, other.tenant) && Objects.equals(provider, other.provider);
    }

    @Override
    public int hashCode() {
        // A null field adds 0; for example tenant null and provider null give 0 * 31 + 0 = 0,
        // matching equals, which treats two nulls as equal.
        return Objects.hashCode(tenant) * 31 + Objects.hashCode(provider);
    }

    @Override
    public String toString() {
        return "IntentAuthTypeProvider(tenant=" + tenant + ", provider=" + provider + ")";
    }

    public static final Parcelable.Creator<IntentAuthTypeProvider> CREATOR = new Parcelable.Creator<IntentAuthTypeProvider>() {
        @Override
        public IntentAuthTypeProvider createFromParcel(Parcel in) {
            return new IntentAuthTypeProvider(in);
        }

        @Override
        public IntentAuthTypeProvider[] newArray(int size) {
            return new IntentAuthTypeProvider[size];
        }
    };

    /**
     * The reads must keep the order of writeToParcel; swapping them would put the provider value
     * into tenant and the tenant value into provider.
     */
    private IntentAuthTypeProvider(Parcel in) {
        tenant = in.readString();
        provider = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tenant);
        dest.writeString(provider);
    }

}
