/*
 * Holds a service and type id plus a pinned flag; equality and hashing use only the two ids.
 */
package app.task

class PopularService(val serviceId: Long, val typeId: Long, val pinned:Boolean = false) {
    /** Whether the user pinned it (the name the service chains read). */
    val isPinned: Boolean get() = pinned

    /**
     * A pinned and an unpinned entry with the same serviceId and typeId are equal, so sets and
     * lookups treat them as one entry.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PopularService

        if (serviceId != other.serviceId) return false
        if (typeId != other.typeId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = serviceId.hashCode()
        result = 31 * result + typeId.hashCode()
        return result
    }

    override fun toString(): String {
        return "PopularService(serviceId=$serviceId, typeId=$typeId, pinned=$pinned)"
    }
}
