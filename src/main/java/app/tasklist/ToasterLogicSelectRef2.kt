/*
 * Suspend wrapper around the fragment's showToasterLogicSelect that hands back whatever it
 * returns, typed as Any?.
 */
package app.tasklist

import androidx.fragment.app.Fragment
import app.files.showToasterLogicSelect

class ToasterLogicSelectRef2(
    private val fragment: Fragment
) {
    suspend fun showLogicSelectSheet(): Any? {
        return fragment.showToasterLogicSelect()
    }
}
