package config

/** Values the app reads from the remote configuration by key (the vendor's support system settings). */
interface RemoteConfig {
    fun getString(key: String): String
}
