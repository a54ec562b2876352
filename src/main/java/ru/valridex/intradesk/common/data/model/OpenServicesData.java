/*
 * Four Parcelable variants of one interface: two wrap a single long id, one wraps a
 * PreloadServiceSelect, and one is a stateless singleton. Each variant writes its fields to a
 * Parcel in a fixed order, and its static CREATOR reads them back in that same order, so a writer
 * and its reader must be changed together. Equality and hashing go by the wrapped value, so an
 * instance rebuilt from a parcel equals the one that was written. The singleton variant is
 * restored as its shared INSTANCE rather than as a new object.
 */
package ru.valridex.intradesk.common.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import d9.p_2;

public interface OpenServicesData extends Parcelable {
    /**
     * Variant carrying a task id; its whole parcel form is one long.
     */
    public final class ChangeService implements OpenServicesData {
        private final long taskId;
        /**
         * Android finds this public static field by name when it rebuilds a ChangeService from a
         * Parcel.
         */
        public static final Creator<ChangeService> CREATOR = new ChangeServiceCreator();

        public ChangeService(long taskId) {
            this.taskId = taskId;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            // A reference to itself is equal at once; otherwise only another ChangeService with
            // the same taskId is equal.
            if (this != o) {
                if (!(o instanceof ChangeService)) {
                    return false;
                } else {
                    OpenServicesData.ChangeService other = (OpenServicesData.ChangeService)o;
                    if (this.taskId != other.taskId) {
                        return false;
                    }
                }
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Long.hashCode XORs the high and low 32 bits, so taskId 5 hashes to 5.
            return Long.hashCode(this.taskId);
        }

        @Override
        public String toString() {
            return "ChangeService(taskId=" + this.taskId + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            p_2.g(dest, "dest");
            // Exactly one long is written, and createFromParcel reads exactly one long back.
            dest.writeLong(this.taskId);
        }

        public static final class ChangeServiceCreator implements Creator {
            @Override
            public final OpenServicesData.ChangeService createFromParcel(Parcel parcel) {
                p_2.g(parcel, "parcel");
                // This read must match writeToParcel, or the value is read from the wrong
                // position.
                return new OpenServicesData.ChangeService(parcel.readLong());
            }

            @Override
            public final OpenServicesData.ChangeService[] newArray(int size) {
                return new OpenServicesData.ChangeService[size];
            }
        }
    }

    /**
     * Same shape as ChangeService but keyed by an asset id, with a getter for it.
     */
    public final class ServiceOnlyAssets implements OpenServicesData {
        private final long assetId;
        public static final Creator<ServiceOnlyAssets> CREATOR = new ServiceOnlyAssetsCreator();

        public ServiceOnlyAssets(long assetId) {
            this.assetId = assetId;
        }

        public final long getAssetId() {
            return this.assetId;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof ServiceOnlyAssets)) {
                    return false;
                } else {
                    OpenServicesData.ServiceOnlyAssets other = (OpenServicesData.ServiceOnlyAssets)o;
                    if (this.assetId != other.assetId) {
                        return false;
                    }
                }
            }

            return true;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.assetId);
        }

        @Override
        public String toString() {
            return "ServiceOnlyAssets(assetId=" + this.assetId + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            p_2.g(dest, "dest");
            // Writes one long, which ServiceOnlyAssetsCreator reads back as the asset id.
            dest.writeLong(this.assetId);
        }

        public static final class ServiceOnlyAssetsCreator implements Creator {
            @Override
            public final OpenServicesData.ServiceOnlyAssets createFromParcel(Parcel parcel) {
                p_2.g(parcel, "parcel");
                return new OpenServicesData.ServiceOnlyAssets(parcel.readLong());
            }

            @Override
            public final OpenServicesData.ServiceOnlyAssets[] newArray(int size) {
                return new OpenServicesData.ServiceOnlyAssets[size];
            }
        }
    }

    /**
     * Variant that carries a PreloadServiceSelect, whose own Parcelable form is nested inside this
     * one's.
     */
    public final class ServiceSelectWithClient implements OpenServicesData {
        private final PreloadServiceSelect preloadServiceSelect;
        public static final Creator<ServiceSelectWithClient> CREATOR = new ServiceSelectWithClientCreator();

        public ServiceSelectWithClient(PreloadServiceSelect preloadServiceSelect) {
            p_2.g(preloadServiceSelect, "preloadServiceSelect");
            this.preloadServiceSelect = preloadServiceSelect;
        }

        public final PreloadServiceSelect getPreloadServiceSelect() {
            return this.preloadServiceSelect;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof ServiceSelectWithClient)) {
                    return false;
                }

                OpenServicesData.ServiceSelectWithClient other = (OpenServicesData.ServiceSelectWithClient)o;
                if (!p_2.b(this.preloadServiceSelect, other.preloadServiceSelect)) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Delegates to the wrapped value, so it agrees with equals only as long as
            // PreloadServiceSelect's equals and hashCode agree.
            return this.preloadServiceSelect.hashCode();
        }

        @Override
        public String toString() {
            return "ServiceSelectWithClient(preloadServiceSelect=" + this.preloadServiceSelect + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            p_2.g(dest, "dest");
            // writeParcelable records the concrete class name before the object's own fields and
            // passes flags on, so the reader can pick the right PreloadServiceSelect variant.
            dest.writeParcelable(this.preloadServiceSelect, flags);
        }

        public static final class ServiceSelectWithClientCreator implements Creator {
            @Override
            public final OpenServicesData.ServiceSelectWithClient createFromParcel(Parcel parcel) {
                p_2.g(parcel, "parcel");
                // The class loader is needed to resolve the concrete class name that
                // writeParcelable stored.
                return new OpenServicesData.ServiceSelectWithClient((PreloadServiceSelect)parcel.readParcelable(OpenServicesData.ServiceSelectWithClient.class.getClassLoader()));
            }

            @Override
            public final OpenServicesData.ServiceSelectWithClient[] newArray(int size) {
                return new OpenServicesData.ServiceSelectWithClient[size];
            }
        }
    }

    /**
     * Stateless variant; the constructor is private, so INSTANCE is the instance the shown code
     * hands out.
     */
    public final class ServiceSelect implements OpenServicesData {
        public static final OpenServicesData.ServiceSelect INSTANCE = new OpenServicesData.ServiceSelect();
        public static final Creator<ServiceSelect> CREATOR = new ServiceSelectCreator();

        private ServiceSelect() {
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            // Any ServiceSelect counts as equal, since there are no fields to compare.
            return this == o || o instanceof ServiceSelect;
        }

        @Override
        public int hashCode() {
            // A fixed hash fits a type whose instances are all equal.
            return -1803732251;
        }

        @Override
        public String toString() {
            return "ServiceSelect";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            p_2.g(dest, "dest");
            // Writes one int that carries no data; the creator reads and discards it, so both
            // sides must keep the same size.
            dest.writeInt(1);
        }

        public static final class ServiceSelectCreator implements Creator {
            @Override
            public final OpenServicesData.ServiceSelect createFromParcel(Parcel parcel) {
                p_2.g(parcel, "parcel");
                parcel.readInt();
                // Returns the shared singleton instead of building a new object, so identity
                // checks against INSTANCE still hold after a round trip.
                return OpenServicesData.ServiceSelect.INSTANCE;
            }

            @Override
            public final OpenServicesData.ServiceSelect[] newArray(int size) {
                return new OpenServicesData.ServiceSelect[size];
            }
        }
    }
}
