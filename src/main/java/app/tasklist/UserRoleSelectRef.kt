/*
 * Wraps the fragment's showToasterUserRoleSelect extension as a suspend call and returns its
 * result untyped as Any?.
 */
package app.tasklist

import androidx.fragment.app.Fragment
import app.fragments.showToasterUserRoleSelect

class UserRoleSelectRef(
    private val fragment: Fragment
) {
    suspend fun showUserRoleSelect(): Any? {
        return fragment.showToasterUserRoleSelect()
    }
}
