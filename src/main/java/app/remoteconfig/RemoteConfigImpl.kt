package app.remoteconfig

import android.app.Application
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.RemoteConfig

/** The remote configuration of the app: Firebase Remote Config's values by key. */
class RemoteConfigImpl(private val application: Application) : RemoteConfig {

    override fun getString(key: String): String = FirebaseRemoteConfig.getInstance().getString(key)
}
