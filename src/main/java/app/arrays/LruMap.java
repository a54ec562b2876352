/*
 * Wraps a LinkedHashMap built in access order and exposes lookup, insertion, removal, an emptiness
 * test and its entry set, rejecting null keys and values through not-null checks.
 */
package app.arrays;

import d9.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Set;

public final class LruMap {
    private final LinkedHashMap map;

    public LruMap(int initialCapacity, float loadFactor) {
        // Access order, so iteration runs from least to most recently used.
        this.map = new LinkedHashMap(initialCapacity, loadFactor, true);
    }

    /**
     * A hit also moves the key to the most recently used end, so plain reads change the order that
     * entries() iterates in.
     */
    public final Object get(Object key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.map.get(key);
    }

    /**
     * The entry set is the map's live view, and nothing here evicts entries, so any size limit has
     * to be applied by whoever iterates it.
     */
    public final Set entries() {
        Set set = this.map.entrySet();
        Intrinsics.checkNotNullExpressionValue(set, "map.entries");
        return set;
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final Object put(Object key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        return this.map.put(key, value);
    }

    public final Object remove(Object key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.map.remove(key);
    }
}
