/*
 * Models one selection that is either Data, which wraps a Parcelable value, or Empty, which holds
 * nothing. Both kinds are Parcelable, so a selection can travel in a Bundle or Intent. Data
 * compares and hashes by its value. Empty is a single shared instance, and its creator returns
 * that instance, so reference comparison still works after unparcelling.
 */
package ru.valridex.intradesk.common.ui;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public interface SelectedItem extends Parcelable {

    public final class Data<T extends Parcelable> implements SelectedItem {
        public static final Parcelable.Creator<SelectedItem.Data<?>> CREATOR = new SelectedItemDataCreator();
        /**
         * Never null, because the constructor checks it.
         */
        private final Parcelable value;

        public Data(Parcelable parcelable) {
            Intrinsics.checkNotNullParameter(parcelable, "value");
            this.value = parcelable;
        }

        /**
         * The value comes back typed as Object, so callers cast it to the type they stored.
         */
        public final Object getValue() {
            return this.value;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelectedItem.Data)) {
                return false;
            }
            // Two Data objects are equal when their values are equal, whatever type argument each
            // was declared with.
            return Intrinsics.areEqual(this.value, ((SelectedItem.Data) other).value);
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "Data(value=" + this.value + ')';
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // writeParcelable records the value's class name, and the creator reads it back with
            // this class's loader, so the value's class must be loadable through that loader.
            parcel.writeParcelable(this.value, flags);
        }

        public static final class SelectedItemDataCreator implements Parcelable.Creator<SelectedItem.Data<?>> {
            @Override
            public SelectedItem.Data<?> createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // If the parcel held a null value, the constructor's null check throws instead of
                // building a Data.
                return new SelectedItem.Data(parcel.readParcelable(SelectedItem.Data.class.getClassLoader()));
            }

            @Override
            public SelectedItem.Data<?>[] newArray(int size) {
                return new SelectedItem.Data[size];
            }
        }
    }

    public final class Empty implements SelectedItem {
        /**
         * The only instance, since the constructor is private.
         */
        public static final SelectedItem.Empty INSTANCE = new SelectedItem.Empty();
        public static final Parcelable.Creator<SelectedItem.Empty> CREATOR = new SelectedItemEmptyCreator();

        private Empty() {
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // The 1 is a placeholder that the creator reads and discards; the write and the read
            // must stay paired, or the fields after it shift.
            parcel.writeInt(1);
        }

        public static final class SelectedItemEmptyCreator implements Parcelable.Creator<SelectedItem.Empty> {
            @Override
            public SelectedItem.Empty createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // The placeholder int is consumed, and then the shared instance is returned
                // instead of a new object.
                return SelectedItem.Empty.INSTANCE;
            }

            @Override
            public SelectedItem.Empty[] newArray(int size) {
                return new SelectedItem.Empty[size];
            }
        }
    }
}
