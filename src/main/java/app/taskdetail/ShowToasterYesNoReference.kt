/*
 * Suspends on fragment.showToasterYesNo with the given string and returns its result as Any?.
 */
package app.taskdetail

import androidx.fragment.app.Fragment
import app.files.showToasterYesNo

internal class ShowToasterYesNoReference(
    private val fragment: Fragment,
    ) : suspend (String) -> Any? {
    override suspend fun invoke(a: String) = fragment.showToasterYesNo(a)


}
