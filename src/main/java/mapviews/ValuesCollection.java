/*
 * Presents the values of a BackingMap as a live collection. Lookups, size, iteration and removal
 * go through to the map, and adding is refused.
 */
package mapviews;

import kotlin.collections.AbstractMutableCollection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableCollection;

import java.util.Collection;
import java.util.Iterator;

public final class ValuesCollection extends AbstractMutableCollection implements Collection, KMutableCollection {

    private final BackingMap backing;

    public ValuesCollection(BackingMap backing) {
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    @Override
    public boolean add(Object element) {
        // A value has no key to be stored under, so adding always throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection elements) {
        // The null check comes first, so a null argument fails with the Kotlin null-parameter
        // error rather than UnsupportedOperationException.
        Intrinsics.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        // Clearing the values clears the whole map, keys included.
        this.backing.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.backing.containsValue(element);
    }

    @Override
    public int getSize() {
        return this.backing.size();
    }

    @Override
    public boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return this.backing.valuesIterator();
    }

    @Override
    public boolean remove(Object element) {
        return this.backing.removeValue(element);
    }

    @Override
    public boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The map's mutability check runs once, before the inherited bulk removal starts.
        this.backing.checkIsMutable();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backing.checkIsMutable();
        return super.retainAll(elements);
    }
}
