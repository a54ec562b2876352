package app.hints

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner

/**
 * Asks the user for one runtime permission through the activity's result registry and hands the
 * answer (a Boolean, true when granted) to the callback of the latest request. Created before the
 * activity is created, so the registration is allowed.
 */
class PermissionRequester(registry: ActivityResultRegistry, owner: LifecycleOwner) {

    private var pending: ((Any?) -> Unit)? = null

    private val launcher: ActivityResultLauncher<String> =
        registry.register("permission_requester", owner, ActivityResultContracts.RequestPermission()) { granted ->
            pending?.also { pending = null }?.invoke(granted)
        }

    fun requestPermission(permission: String, callback: (Any?) -> Unit) {
        pending = callback
        launcher.launch(permission)
    }

    fun request(permission: String, callback: (Any?) -> Unit) = requestPermission(permission, callback)
}
