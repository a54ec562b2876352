/*
 * Wraps an integer icon type as a value: instances are equal only when their exact runtime classes
 * and type numbers match, and the hash is the type itself.
 */
package androidx.compose.ui.input.pointer

class AndroidPointerIconType(val type: Int) : v_2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AndroidPointerIconType

        return type == other.type
    }

    override fun hashCode(): Int {
        return type
    }

    override fun toString(): String {
        return "AndroidPointerIcon(type=$type)"
    }
}
