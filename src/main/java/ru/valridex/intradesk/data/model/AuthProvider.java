/*
 * Describes one sign-in provider as an immutable value: an id, a name, a provider, a tenant, an
 * icon and a default flag. The value can be written into an Android Parcel and rebuilt from one.
 * The constructor passes each of the four strings to Intrinsics.g before storing it. CREATOR
 * rebuilds an instance by reading the fields in the order writeToParcel wrote them. isForced and
 * getTitle return the same data as isDefault and getName.
 */
package ru.valridex.intradesk.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import d9.Intrinsics;

public final class AuthProvider implements Parcelable {
    private final long id;

    public final long getId() {
        return this.id;
    }
    private final String name;
    private final String provider;
    private final String tenant;
    private final String icon;
    private final boolean isDefault;

    public final String getIcon() {
        return this.icon;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    /** The sign-in screen's name for the default provider: the one to sign in through. */
    public final boolean isForced() {
        return this.isDefault;
    }

    /** The sign-in screen's name for the provider's name. */
    public final String getTitle() {
        return this.name;
    }


    public final String getProvider() {
        return this.provider;
    }

    public final String getTenant() {
        return this.tenant;
    }

    /**
     * The flag is written last, as 1 or 0. createFromParcel reads it last and treats any non-zero
     * int as true.
     */
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.g(dest, "dest");
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.provider);
        dest.writeString(this.tenant);
        dest.writeString(this.icon);
        dest.writeInt((int) (this.isDefault ? 1 : 0));
    }

    /**
     * Zero means no file descriptors are written into the parcel.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * The same instance returns true at once. Otherwise all six fields must match, with the flag
     * checked last, or the result is false.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AuthProvider) {
                AuthProvider other = (AuthProvider) o;
                if (this.id == other.id
                && Intrinsics.b(name, other.name)
                && Intrinsics.b(provider, other.provider)
                && Intrinsics.b(tenant, other.tenant)
                && Intrinsics.b(icon, other.icon)) {
                    if (isDefault == other.isDefault) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public String toString() {
        return "AuthProvider(id=" + this.id + ", name=" + this.name + ", provider=" + this.provider + ", tenant=" + this.tenant + ", icon=" + this.icon + ", isDefault=" + this.isDefault + ")";
    }

    /**
     * Each step multiplies by 31 and adds the next field. The flag adds Boolean.hashCode, which is
     * 1231 for true and 1237 for false, so two providers that differ only in isDefault have hashes
     * 6 apart.
     */
    public int hashCode() {
        return ((((Long.hashCode(this.id) * 31
                + this.name.hashCode()) * 31
                + this.provider.hashCode()) * 31
                + this.tenant.hashCode()) * 31
                + this.icon.hashCode()) * 31
                + Boolean.hashCode(this.isDefault);
    }

    public AuthProvider(long id, String name, String provider, String tenant, String icon, boolean isDefault) {

        Intrinsics.g(name, "name");
        Intrinsics.g(provider, "provider");
        Intrinsics.g(tenant, "tenant");
        Intrinsics.g(icon, "icon");
        this.id = id;
        this.name = name;
        this.provider = provider;
        this.tenant = tenant;
        this.icon = icon;
        this.isDefault = isDefault;
    }

    public final String getName() {
        return this.name;
    }

    public static final Parcelable.Creator<AuthProvider> CREATOR = new Parcelable.Creator<AuthProvider>() {
        public AuthProvider createFromParcel(Parcel parcel) {
            Intrinsics.g(parcel, "parcel");
            // Reads follow writeToParcel's order: the long, four strings, then the int flag, where
            // a 1 comes back as true.
            return new AuthProvider(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        public AuthProvider[] newArray(int size) {
            return new AuthProvider[size];
        }
    };
}
