/*
 * Models the outcome of a selection as either Data, which carries a Parcelable result, or Empty,
 * which carries nothing. Both are Parcelable, so an outcome can be handed back across components.
 * Data's equality and hash follow its result. Empty has a single instance, which its creator
 * returns when reading a parcel.
 */
package ru.valridex.intradesk.common.ui;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public interface SelectedResult<T extends Parcelable> extends Parcelable {

    public final class Data<T extends Parcelable> implements SelectedResult<T> {
        public static final Parcelable.Creator<SelectedResult.Data<?>> CREATOR = new SelectedResultDataCreator();
        /**
         * Stored as Parcelable rather than T, and never null, because the constructor checks it.
         */
        private final Parcelable result;

        public Data(T parcelable) {
            Intrinsics.checkNotNullParameter(parcelable, "result");
            this.result = parcelable;
        }

        /**
         * Returned as Parcelable, so callers cast it back to T.
         */
        public final Parcelable getResult() {
            return this.result;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelectedResult.Data)) {
                return false;
            }
            // Equality depends only on the wrapped results, not on the declared type argument.
            return Intrinsics.areEqual(this.result, ((SelectedResult.Data) other).result);
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        public String toString() {
            return "Data(result=" + this.result + ')';
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // The result is written with its class name, and the creator reads it back with this
            // class's loader.
            parcel.writeParcelable(this.result, flags);
        }

        public static final class SelectedResultDataCreator implements Parcelable.Creator<SelectedResult.Data<?>> {
            @Override
            public SelectedResult.Data<?> createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A null read from the parcel fails the constructor's null check, so a Data is
                // never built around a missing result.
                return new SelectedResult.Data(parcel.readParcelable(SelectedResult.Data.class.getClassLoader()));
            }

            @Override
            public SelectedResult.Data<?>[] newArray(int size) {
                return new SelectedResult.Data[size];
            }
        }
    }

    public final class Empty implements SelectedResult {
        /**
         * Only one Empty exists, since its constructor is private.
         */
        public static final SelectedResult.Empty INSTANCE = new SelectedResult.Empty();
        public static final Parcelable.Creator<SelectedResult.Empty> CREATOR = new SelectedResultEmptyCreator();

        private Empty() {
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // This int is a placeholder; the creator reads and discards exactly one int, and the
            // two sides must match so later parcel data stays aligned.
            parcel.writeInt(1);
        }

        public static final class SelectedResultEmptyCreator implements Parcelable.Creator<SelectedResult.Empty> {
            @Override
            public SelectedResult.Empty createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // The shared instance is returned after the placeholder is consumed, so every
                // unparcelled Empty is the same object.
                return SelectedResult.Empty.INSTANCE;
            }

            @Override
            public SelectedResult.Empty[] newArray(int size) {
                return new SelectedResult.Empty[size];
            }
        }
    }
}
