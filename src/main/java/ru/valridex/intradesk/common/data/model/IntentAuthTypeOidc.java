/*
 * Holds the tenant, idp and access token for a sign-in, each required non-null, as an immutable
 * Parcelable. getTenant fulfils IntentAuthDetail and, through its default getHost, also supplies
 * the host. Equality, hashing and the parcel layout use the three fields in the order tenant, idp,
 * accessToken.
 */
package ru.valridex.intradesk.common.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class IntentAuthTypeOidc implements IntentAuthDetail {

    public static final Parcelable.Creator<IntentAuthTypeOidc> CREATOR = new IntentAuthTypeOidcCreator();

    private final String tenant;
    private final String idp;
    private final String accessToken;

    /**
     * All three values are null-checked, so hashCode can call hashCode on each field directly.
     */
    public IntentAuthTypeOidc(String tenant, String idp, String accessToken) {
        super();
        Intrinsics.checkNotNullParameter(tenant, "tenant");
        Intrinsics.checkNotNullParameter(idp, "idp");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        this.tenant = tenant;
        this.idp = idp;
        this.accessToken = accessToken;
    }

    public final String getAccessToken() {
        return accessToken;
    }

    public final String getIdp() {
        return idp;
    }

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
        if (!(obj instanceof IntentAuthTypeOidc)) {
            return false;
        }
        IntentAuthTypeOidc intentAuthTypeOidc = (IntentAuthTypeOidc) obj;
        if (!Intrinsics.areEqual(tenant, intentAuthTypeOidc.tenant)) {
            return false;
        }
        if (!Intrinsics.areEqual(idp, intentAuthTypeOidc.idp)) {
            return false;
        }
        if (!Intrinsics.areEqual(accessToken, intentAuthTypeOidc.accessToken)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same 31-based fold as the custom auth type: (tenant*31 + idp)*31 + accessToken.
        return (tenant.hashCode() * 31 + idp.hashCode()) * 31 + accessToken.hashCode();
    }

    @Override
    public String toString() {
        String str = tenant;
        String str2 = idp;
        String str3 = accessToken;
        return "IntentAuthTypeOidc(tenant=" + str + ", idp=" + str2 + ", accessToken=" + str3 + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes three strings in a fixed order; IntentAuthTypeOidcCreator reads them back in the
        // same order.
        dest.writeString(tenant);
        dest.writeString(idp);
        dest.writeString(accessToken);
    }

    public static final class IntentAuthTypeOidcCreator implements android.os.Parcelable.Creator<IntentAuthTypeOidc> {
        @Override
        public final IntentAuthTypeOidc createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The read order maps to tenant, idp, accessToken. A null string from the parcel fails
            // the constructor's check.
            return new IntentAuthTypeOidc(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public final IntentAuthTypeOidc[] newArray(int i) {
            return new IntentAuthTypeOidc[i];
        }
    }
}
