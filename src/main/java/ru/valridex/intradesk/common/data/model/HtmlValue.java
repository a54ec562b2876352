/*
 * Holds an HTML string in two forms, the raw source and its processed value, as an immutable
 * Parcelable with value-based equals and hashCode. Both parts must be non-null. They travel
 * through a Parcel as two strings in the fixed order source, then parsValue.
 */
package ru.valridex.intradesk.common.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * @property source исходные данные
 * @property parsValue обработанное значение
 */
public final class HtmlValue implements Parcelable {

    public static final Parcelable.Creator<HtmlValue> CREATOR = new HtmlValueCreator();

    private final String source;

    private final String parsValue;

    public HtmlValue(String source, String parsValue) {
        super();
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(parsValue, "parsValue");
        this.source = source;
        this.parsValue = parsValue;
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
        if (!(obj instanceof HtmlValue)) {
            return false;
        }
        HtmlValue htmlValue = (HtmlValue) obj;
        if (!Intrinsics.areEqual(source, htmlValue.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(parsValue, htmlValue.parsValue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses a multiplier of 31. Both fields are non-null, so no null branch is needed.
        return source.hashCode() * 31 + parsValue.hashCode();
    }

    @Override
    public String toString() {
        String str = source;
        String str2 = parsValue;
        return "HtmlValue(source=" + str + ", parsValue=" + str2 + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order must mirror the two readString calls in HtmlValueCreator.
        dest.writeString(source);
        dest.writeString(parsValue);
    }

    public static final class HtmlValueCreator implements android.os.Parcelable.Creator<HtmlValue> {
        @Override
        public final HtmlValue createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the first string read becomes source. A
            // null from the parcel makes the constructor's check throw.
            return new HtmlValue(parcel.readString(), parcel.readString());
        }

        @Override
        public final HtmlValue[] newArray(int i) {
            return new HtmlValue[i];
        }
    }
}
