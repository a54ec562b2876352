/*
 * Calls showToasterLogicSelect on the fragment, suspending until it finishes, and returns its
 * untyped result.
 */
package app.tasklist

import androidx.fragment.app.Fragment
import app.files.showToasterLogicSelect

class ToasterLogicSelectRef3(
    private val fragment: Fragment
) {
    suspend fun showLogicSelectDialog(): Any? {
        return fragment.showToasterLogicSelect()
    }
}
