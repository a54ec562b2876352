/*
 * Wraps the fragment's showToasterClientRoleSelect extension as a suspend call and returns its
 * result untyped as Any?.
 */
package app.tasklist

import androidx.fragment.app.Fragment
import app.fragments.showToasterClientRoleSelect

class ClientRoleSelectRef(
    private val fragment: Fragment
) {
    suspend fun showClientRoleSelect(): Any? {
        return fragment.showToasterClientRoleSelect()
    }
}
