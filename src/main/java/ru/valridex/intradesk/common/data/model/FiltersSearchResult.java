/*
 * Wraps one FilterState as the result of a filter search so it can be passed as a Parcelable.
 * Equality, hashing and parcelling all delegate to the wrapped state. The parcel has no header of
 * its own and holds exactly FilterState's layout.
 */
package ru.valridex.intradesk.common.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FiltersSearchResult implements Parcelable {
    private final FilterState filterState;
    public static final Parcelable.Creator<FiltersSearchResult> CREATOR = new Creator();

    public FiltersSearchResult(FilterState filterState) {
        this.filterState = filterState;
    }

    public final FilterState getFilterState() {
        return this.filterState;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FiltersSearchResult) {
                FiltersSearchResult otherResult = (FiltersSearchResult) other;
                return Intrinsics.areEqual(this.filterState, otherResult.filterState);
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Delegates without a null check, so a null filterState throws NullPointerException here.
        return this.filterState.hashCode();
    }

    @Override
    public String toString() {
        FilterState filterState = this.filterState;
        return "FiltersSearchResult(filterState=" + filterState + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // No extra bytes are written, so the reader must start FilterState's read at this same
        // position.
        this.filterState.writeToParcel(dest, flags);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public final FiltersSearchResult createFromParcel(Parcel parcel) {
            // Reads FilterState's full layout from the current position, then wraps the result.
            FilterState filterState = FilterState.CREATOR.createFromParcel(parcel);
            return new FiltersSearchResult(filterState);
        }

        @Override
        public final FiltersSearchResult[] newArray(int size) {
            return new FiltersSearchResult[size];
        }
    }
}
