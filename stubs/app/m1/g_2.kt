// Bridge: stands in for m1.g_2 of the shrunk build of Compose ui (androidx.compose.ui.semantics:
// its Role) and hands each member the project calls on to the real
// androidx.compose.ui.semantics.Role, whose JVM names (box-impl, getButton-o7Vup1c) Java cannot call.
package m1

import androidx.compose.ui.semantics.Role

class g_2 private constructor() {
    /** The shrunk Role.Companion: its getters in alphabetical order. */
    class a_2 internal constructor() {
        @JvmName("a")
        fun a(): Role = Role.Button

        @JvmName("b")
        fun b(): Role = Role.Checkbox
    }

    companion object {
        @JvmField
        val b = a_2()

        /** Role.box-impl. */
        @JvmStatic
        @JvmName("h")
        fun h(value: Role): Role? = value
    }
}
