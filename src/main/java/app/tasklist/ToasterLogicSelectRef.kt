/*
 * Exposes the fragment's showToasterLogicSelect extension as a suspend call and returns its result
 * as Any?.
 */
package app.tasklist

import androidx.fragment.app.Fragment
import app.files.showToasterLogicSelect

class ToasterLogicSelectRef(
    private val fragment: Fragment
) {
    suspend fun showLogicSelect(): Any? {
        return fragment.showToasterLogicSelect()
    }
}
