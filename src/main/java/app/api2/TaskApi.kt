package app.api2

import app.profile.CurrentProfile
import kotlinx.coroutines.flow.Flow

/**
 * What the settings screen asks of the signed-in user's repository (UserRepository implements it;
 * AppModule.bindAuthRepository hands it on). The Kotlin form of TaskApi.java, whose methods are the
 * compiled shape of these suspend functions.
 */
interface TaskApi {
    /** True for a client (end-customer) user: no support contact and no location tracking. */
    fun isAvailable(): Boolean

    /** True once this user has sent a support request (the requests list is offered). */
    fun isCached(): Boolean

    /** Reloads the user's profile; the error text when that fails, else "". */
    suspend fun loadProfile(): String

    /** Clears the app's HTTP cache. */
    suspend fun loadSettings()

    /** Re-reads the signed-in user and stores it among the saved accounts. */
    suspend fun loadStatuses()

    /** Links the web session of the scanned QR code; true when the server accepts it. */
    suspend fun loadByKey(connectionId: String): Boolean

    /** The count of unread notifications, re-emitted on every change. */
    fun loadDictionaries(): Flow<Int>

    /** True when the vendor's support system can be reached with the configured key. */
    suspend fun loadRules(): Boolean

    /** The signed-in user's profile (id, name, login, host). */
    fun loadMacros(): Flow<CurrentProfile>

    /** Ends the session of the signed-in user. */
    fun logout()
}
