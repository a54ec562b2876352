/*
 * Parcelable tag with an int id and a name, compared and hashed by both fields. writeToParcel
 * writes the id and then the name, and its creator reads them back in that order.
 */
package ru.valridex.intradesk.common.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import d9.p_2;

public final class UniversalTag implements Parcelable {
    private final int id;
    private final String name;
    public static final Creator<UniversalTag> CREATOR = new UniversalTagCreator();

    public UniversalTag(int id, String name) {
        p_2.g(name, "name");
        this.id = id;
        this.name = name;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof UniversalTag)) {
                return false;
            }

            UniversalTag tag = (UniversalTag)o;
            if (this.id != tag.id) {
                return false;
            }

            if (!p_2.b(this.name, tag.name)) {
                return false;
            }
        }

        return true;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Example: id 2 and name "a" give 2*31 + 97 = 159.
        return Integer.hashCode(this.id) * 31 + this.name.hashCode();
    }

    @Override
    public String toString() {
        return "UniversalTag(id=" + this.id + ", name=" + this.name + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        p_2.g(dest, "dest");
        dest.writeInt(this.id);
        // writeString keeps the name after the id; the creator must read it second.
        dest.writeString(this.name);
    }

    public static final class UniversalTagCreator implements Creator {
        @Override
        public final UniversalTag createFromParcel(Parcel parcel) {
            p_2.g(parcel, "parcel");
            // Java evaluates arguments left to right, so readInt runs before readString and
            // matches the write order.
            return new UniversalTag(parcel.readInt(), parcel.readString());
        }

        @Override
        public final UniversalTag[] newArray(int size) {
            return new UniversalTag[size];
        }
    }
}
