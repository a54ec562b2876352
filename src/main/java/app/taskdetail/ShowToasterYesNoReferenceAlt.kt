/*
 * Calls fragment.showToasterYesNo with the string argument, suspending until it returns a result.
 */
package app.taskdetail

import androidx.fragment.app.Fragment
import app.files.showToasterYesNo

internal class ShowToasterYesNoReferenceAlt(
    private val fragment: Fragment,
    ) : suspend (String) -> Any? {
    override suspend fun invoke(a: String) = fragment.showToasterYesNo(a)

}
