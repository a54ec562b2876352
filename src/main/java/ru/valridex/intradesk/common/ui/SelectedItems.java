/*
 * Holds a list of selected Parcelable items and can be parcelled itself. Equality, hashing and
 * toString all come from the list. The parcel form is the item count followed by each item; the
 * creator reads the count and then that many items into a new ArrayList.
 */
package ru.valridex.intradesk.common.ui;

import kotlin.collections.CollectionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SelectedItems<T extends Parcelable> implements Parcelable {
    public static final Parcelable.Creator<SelectedItems<?>> CREATOR = new SelectedItemsCreator();
    /**
     * Stored by reference as passed, never null.
     */
    private final List items;

    public SelectedItems(List<T> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = list;
    }

    /**
     * Constructor for Kotlin default arguments: when bit 0 of defaultsMask is set, list is ignored
     * and an empty list is used; for example, mask 1 gives an empty selection and mask 0 keeps
     * list.
     */
    public SelectedItems(List list, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? CollectionsKt.emptyList() : list);
    }

    /** No items: the selection is empty. */
    public SelectedItems() {
        this(CollectionsKt.emptyList());
    }

    public final List getItems() {
        return this.items;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedItems)) {
            return false;
        }
        return Intrinsics.areEqual(this.items, ((SelectedItems) other).items);
    }

    public int hashCode() {
        return this.items.hashCode();
    }

    public String toString() {
        return "SelectedItems(items=" + this.items + ')';
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        List list = this.items;
        // The count has to come first, because the creator uses it to know how many items to read.
        parcel.writeInt(list.size());
        for (Parcelable parcelable : (List<Parcelable>) list) {
            parcel.writeParcelable(parcelable, flags);
        }
    }

    public static final class SelectedItemsCreator implements Parcelable.Creator<SelectedItems<?>> {
        @Override
        public SelectedItems<?> createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int size = parcel.readInt();
            ArrayList arrayList = new ArrayList(size);
            // A count of zero reads nothing and gives an empty list; a negative count makes the
            // ArrayList constructor above throw IllegalArgumentException before the loop runs.
            for (int index = 0; index != size; index++) {
                // Items are read with the class loader of SelectedItems, so their classes must be
                // reachable through it.
                arrayList.add(parcel.readParcelable(SelectedItems.class.getClassLoader()));
            }
            return new SelectedItems(arrayList);
        }

        @Override
        public SelectedItems<?>[] newArray(int size) {
            return new SelectedItems[size];
        }
    }
}
