/*
 * Adapts a plain function to a LiveData Observer, passing each value through unchanged, null
 * included.
 */
package app.taskdetail

import androidx.lifecycle.Observer

internal class ObserverFunctionWrapper(
    private val function: (Any?) -> Unit,
    ) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

}
