/*
 * Presents the keys of a BackingMap as a mutable Set that reads and writes straight through to
 * that map, so a change made through either side is seen by the other. Single-element operations
 * call the map's key methods directly. Bulk add, remove and retain first run the map's mutability
 * check, then use the inherited loops. A shared EMPTY instance over the map's empty companion
 * stands in for empty results.
 */
package mapviews;

import kotlin.collections.AbstractMutableSet;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableSet;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeysSet extends AbstractMutableSet implements Set, Serializable, KMutableSet {
    private static final Marker marker = new Marker((DefaultConstructorMarker) null);
    private static final KeysSet EMPTY = new KeysSet(BackingMap.Companion.getEmpty());
    private final BackingMap backing;
    private static final class Marker { 
        private Marker() {
        }
        public Marker(DefaultConstructorMarker defaultConstructorMarker) {
        this();
        }
    }

    public KeysSet(BackingMap backing) {
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    public KeysSet() {
        this(new BackingMap());
    }

    @Override
    public boolean add(Object element) {
        // True only when addKey returns a non-negative number; a negative result is reported as no
        // change.
        return this.backing.addKey(element) >= 0;
    }

    @Override
    public boolean addAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backing.checkIsMutable();
        return super.addAll(elements);
    }

    @Override
    public void clear() {
        this.backing.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.backing.containsKey(element);
    }

    @Override
    public int getSize() {
        return this.backing.size();
    }

    /**
     * Builds the backing map first, then returns this set when it has keys and the shared EMPTY
     * set otherwise, so every empty result is the same reused instance.
     */
    public final Set keysOrEmpty() {
        this.backing.build();
        return size() > 0 ? this : EMPTY;
    }

    @Override
    public boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return this.backing.keysIterator();
    }

    @Override
    public boolean remove(Object element) {
        return this.backing.removeKey(element);
    }

    @Override
    public boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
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
