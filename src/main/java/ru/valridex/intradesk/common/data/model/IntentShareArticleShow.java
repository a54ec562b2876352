/*
 * Wraps one url string as an immutable IntentDetail that can be passed in a Parcel. writeToParcel
 * writes the single string, and the private constructor used by CREATOR reads it back, so a null
 * url also survives the round trip. Equality and hashing depend on the url alone.
 */
package ru.valridex.intradesk.common.data.model;

import appmodel.IntentDetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class IntentShareArticleShow implements IntentDetail, Parcelable {

    private final String url;

    public IntentShareArticleShow(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return url;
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
        if (!(o instanceof IntentShareArticleShow)) {
            return false;
        }
        IntentShareArticleShow other = (IntentShareArticleShow) o;
        return Objects.equals(url, other.url);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: a null url hashes to 0, and equal urls give equal hashes.
        return Objects.hashCode(url);
    }

    @Override
    public String toString() {
        return "IntentShareArticleShow(url=" + url + ")";
    }

    public static final Parcelable.Creator<IntentShareArticleShow> CREATOR = new Parcelable.Creator<IntentShareArticleShow>() {
        @Override
        public IntentShareArticleShow createFromParcel(Parcel in) {
            return new IntentShareArticleShow(in);
        }

        @Override
        public IntentShareArticleShow[] newArray(int size) {
            return new IntentShareArticleShow[size];
        }
    };

    /**
     * This read mirrors the single writeString in writeToParcel.
     */
    private IntentShareArticleShow(Parcel in) {
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }
}
