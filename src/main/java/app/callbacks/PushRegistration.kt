/*
 * Obtains a push token and reports it through the callback given to onResult. Google Play services
 * are tried first, then Huawei Mobile Services. A token becomes InformerState.Completed, tagged
 * PUSH_GOOGLE or PUSH_HUAWEI. No available service, a failed task or any caught exception becomes
 * InformerState.Confirmation. The Google path reports later from the token task's listener, while
 * the Huawei path fetches synchronously and reports before onResult returns.
 */
package app.callbacks

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.agconnect.AGConnectOptionsBuilder
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.common.ApiException
import app.AppLogger
import app.incident.PushToken
import app.incident.PushType
import appmodel.CustomPushConfig
import app.InformerState

class PushRegistration(private val context: Context) : ResultListener {

    override fun onResult(
        config: CustomPushConfig?,
        saveTokenHandler: ((InformerState) -> Unit)
    ) {
        try {
            when {
                isGoogleServicesAvailable(context) -> {
                    // A non-null config gets a separately named FirebaseApp built from its key,
                    // app id and project id, and that app's FirebaseMessaging is used; a null
                    // config falls back to the default instance.
                    val instance = config?.let {
                        val options= FirebaseOptions.Builder()
                            .setApiKey(it.apiKey)
                            .setApplicationId(it.appId)
                            .setProjectId(it.projectId)
                            .build()
                        // The name depends only on appId. Initializing the same name a second time
                        // throws, and the generic catch below turns that into Confirmation.
                        val customName = "message-${it.appId}"

                        FirebaseApp
                            .initializeApp(context, options, customName)
                            .get(FirebaseMessaging::class.java)

                    } ?: run {
                        FirebaseMessaging.getInstance()
                    }
                    // The listener runs after onResult has returned, so exceptions thrown inside
                    // it are outside this try.
                    instance.token.addOnCompleteListener {
                        handleTokenResult(
                            saveTokenHandler,
                            it
                        )
                    }
                }

                isHuaweiServicesAvailable(context) -> {
                    // The app id is read from the AGConnect configuration under client/app_id and
                    // used with the HCM scope.
                    val appId: String = AGConnectOptionsBuilder().build(context)
                        .getString("client/app_id")
                    val token: String = HmsInstanceId.getInstance(context)
                        .getToken(appId, "HCM")!!
                    val pushToken = PushToken(PushType.PUSH_HUAWEI, token)
                    saveTokenHandler.invoke(InformerState.Completed(pushToken))
                    return
                }

                else -> {
                    saveTokenHandler.invoke(InformerState.Confirmation)
                }
            }

        } catch (ex: ApiException) {
            AppLogger.error(TAG, "HCM get token is ApiException $ex")
            saveTokenHandler.invoke(InformerState.Confirmation)
        } catch (ex: Exception) {
            AppLogger.error(TAG, ex.message.toString())
            saveTokenHandler.invoke(InformerState.Confirmation)
        }
    }

    private fun handleTokenResult(
        saveTokenHandler: ((InformerState) -> Unit),
        task: Task<String?>
    ) {
        // A successful task reports Completed; a failed one reports Confirmation.
        if (task.isSuccessful) {
            val pushToken = PushToken(PushType.PUSH_GOOGLE, task.result!!)
            saveTokenHandler.invoke(InformerState.Completed(pushToken))
        } else {
            AppLogger.error(TAG, task.exception?.message.toString())
            saveTokenHandler.invoke(InformerState.Confirmation)
        }
    }

    /**
     * Only ConnectionResult.SUCCESS counts as available; every other status skips to the next
     * branch. The Huawei check below works the same way.
     */
    private fun isGoogleServicesAvailable(context: Context): Boolean {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) ==
                ConnectionResult.SUCCESS
    }

    private fun isHuaweiServicesAvailable(context: Context): Boolean {
        return HuaweiApiAvailability
            .getInstance()
            .isHuaweiMobileServicesAvailable(context) ==
                com.huawei.hms.api.ConnectionResult.SUCCESS
    }

    companion object {
        private const val TAG = "PushRegistration"
    }
}
