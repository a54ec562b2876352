package app.frame

import androidx.collection.MutableScatterMap

/**
 * Map that can hold several values for one key. A single value is stored as is,
 * several values are stored as a mutable list in insertion order.
 */
@Suppress("UNCHECKED_CAST")
@JvmInline
internal value class ScatterMultiMapHolder<K : Any, V : Any>(val map: MutableScatterMap<K, Any>) {

    /**
     * Removes and returns the first value stored for [key], or null if there is none.
     */
    fun pop(key: K): V? {
        val result = map[key] ?: return null
        return if (result is MutableList<*>) {
            val list = result as MutableList<Any>
            // Index 0 holds the oldest value, so values come out in the order they were put.
            val value = list.removeAt(index = 0)
            // Once the last listed value is taken, the key is removed, so no empty list stays in
            // the map and the next put stores a single value again.
            if (list.isEmpty()) map.remove(key)
            value
        } else {
            map.remove(key)
            result
        } as V
    }

    /**
     * Appends [value] to the values stored for [key].
     */
    fun put(key: K, value: V) {
        // The first value is stored as is. The second turns it into a list of both, and later ones
        // are appended.
        map.compute(key) { _, old ->
            when (old) {
                null -> value
                is MutableList<*> -> (old as MutableList<V>).apply { add(element = value) }
                else -> mutableListOf(old, value)
            }
        }
    }

    override fun toString(): String {
        return "MutableScatterMultiMap(map=$map)"
    }
}
