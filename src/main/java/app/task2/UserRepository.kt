package app.task2

import converter.AdditionalFieldsConverter
import android.content.Context
import app.config.UserUrlConfigRepository
import app.api2.TaskApi
import app.profile.CurrentProfile
import userrules.UserType
import app.jwt.JwtProvider
import app.network.ApiConfig
import app.network.NetworkService
import appmodel.CustomPushConfig
import appmodel.UriConfiguration
import appmodel.ArticleListConfig
import db.AppPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import net.openid.appauth.TokenResponse
import retrofit2.Response
import ru.valridex.intradesk.common.data.model.IntentAuthTypeQrCode
import ru.valridex.intradesk.data.model.AccessToken
import ru.valridex.intradesk.data.model.AuthProvider
import ru.valridex.intradesk.data.remote.response.UserInfoResponse
import ru.valridex.intradesk.db.data.room.DbManager
import ru.valridex.intradesk.db.data.room.DbNotificationManager
import app.db.model.User2
import app.incident.PushToken
import app.incident.PushType
import app.network.AuthError
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.valridex.intradesk.common.data.model.IntentAuthDetail
import ru.valridex.intradesk.common.data.model.IntentAuthTypeCustom
import ru.valridex.intradesk.common.data.model.IntentAuthTypeOidc
import ru.valridex.intradesk.data.model.user.User
import ru.valridex.intradesk.data.remote.ApiAuthErrorBody
import ru.valridex.intradesk.data.remote.ApiException

/**
 * The signed-in user and the saved accounts: sign-in at the tenant's identity server, the session
 * in AppPreferences, the accounts in the DbUser table, push-token registration, and the tenant's
 * URLs for the feature repositories.
 */
class UserRepository(
    private val networkService: NetworkService,
    private val userPreferences: AppPreferences,
    private val jwtProvider: JwtProvider,
    private val dbManager: DbManager,
    private val dbNotificationManager: DbNotificationManager,
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher
) : UserUrlConfigRepository, TaskApi, app.data.UserRepository, repository.SupportUserConfigRepository, app.repository.UserConfigRepository, repository.AssetsUserConfigRepository,
    app.quality.QaUserRepository {

    private val gson = Gson()

    private val remoteConfig: config.RemoteConfig = app.remoteconfig.RemoteConfigImpl(context.applicationContext as android.app.Application)

    private suspend fun User.deleteUserById() {
        // Uses userId when positive, otherwise the profile id, and 0 when the profile is null.
        val id = if (userId > 0) userId else profile?.id ?: 0
        dbManager.userDao().deleteById(id)
    }

    private suspend fun CoroutineScope.registerPush(pushToken: PushToken) {
        when (pushToken.type) {
            PushType.PUSH_GOOGLE -> {
                // join() makes registerPush return only after registration has finished.
                launch(ioDispatcher) {
                    registerGooglePush(pushToken)
                }.join()
            }
            PushType.PUSH_HUAWEI -> {
                launch(ioDispatcher) {
                    registerHuaweiPush(pushToken)
                }.join()
            }
        }
    }

    private suspend fun CoroutineScope.registerGooglePush(pushToken: PushToken) {
        // The token is saved locally only when the server reports success.
        if (async { registerDeviceToken("Android", pushToken.value) }.await())
            userPreferences.saveGmsToken(pushToken.value)
    }

    private suspend fun CoroutineScope.registerHuaweiPush(pushToken: PushToken) {
        if (async { registerDeviceToken("AndroidHuawei", pushToken.value) }.await())
            userPreferences.saveHmsToken(pushToken.value)
    }

    private suspend fun registerDeviceToken(deviceType: String, deviceToken: String) =
        networkService.registerDevicePushToken(
            "${getServerConfig().baseUrl}users/api/usersettings/devicetoken",
            mapOf("deviceType" to deviceType, "deviceToken" to deviceToken)
        )

    /**
     * associate keeps the last row when rowIds repeat.
     */
    private fun Flow<List<User2>>.mapByRowId() =
        this.map { list ->
            list.associate { it.rowId to AdditionalFieldsConverter.convert(it) }
        }

    /**
     * Обменивает токен внешнего провайдера на токен доступа и выдаёт пользователя.
     */
fun loginWithIntent(
        intentDetail: IntentAuthDetail
    ): Flow<User> = flow {
    val providerType = when (intentDetail) {
        is IntentAuthTypeOidc -> "oidc"
        is IntentAuthTypeCustom -> intentDetail.providerType
        else -> "oidc"
    }
    // Any detail type other than the two handled ones throws here, so the "oidc" fallback above
    // never reaches a request.
    val idpName = when (intentDetail) {
        is IntentAuthTypeOidc -> intentDetail.idp
        is IntentAuthTypeCustom -> intentDetail.provider
        else -> throw Exception()
    }
    val intentToken = when (intentDetail) {
        is IntentAuthTypeOidc -> intentDetail.accessToken
        is IntentAuthTypeCustom -> intentDetail.accessToken
        else -> throw Exception()
    }
    //наш тенант
    val tenant = intentDetail.tenant

    // The client id joins "android-" with the tenant, for example "android-acme".
    val identityToken = networkService.requestTokenByProvider(
            "${getServerConfig().identityUrl}connect/token",
            "android-$tenant",
            "external",
            idpName,
            providerType,
            tenant,
            intentToken)


    // Only a 400 response is parsed into an AuthError.
    if (identityToken.isSuccessful.not() && identityToken.code() == 400) {
            val errorJson = Gson().fromJson(
                identityToken.errorBody()!!.string(),
                ApiAuthErrorBody::class.java
            )
            // The "Token not contains" check runs first, so a description with both phrases raises
            // TokenError. Matching ignores case; a null description falls to the else branch with
            // the error field.
            when {
                errorJson.description?.contains("Token not contains", true) == true -> {
                    throw AuthError.TokenError(errorJson)
                }
                errorJson.description?.contains("User not found", true) == true -> {
                    throw AuthError.UserNotFound(errorJson)
                }
                else -> throw Exception(errorJson.description ?: errorJson.error)
            }
    }

    val authToken = identityToken.orThrow()
        val profile = jwtProvider.parseProfile(authToken.accessToken!!)
        // Email first, then full name, then an empty string.
        val userName = profile.email ?: profile.fullName ?: ""
        // kept as a typed account's address is ("tenant:http://h:p"), which a switch back to it reads
        val user = User(userName, "", "tenant:" + tenant.removeSuffix("/"), authToken, profile)

        emit(user)
}

    /** The saved accounts by id, refreshed on every change of the DbUser table. */
    fun observeNotifications(): Flow<Map<Long, User>> =
        dbManager.userDao().observeAll().mapByRowId()

    /** The signed-in user, or null when no access token is stored. */
    fun getCurrentUser(): User? {
        val token = userPreferences.accessToken
        if (token.accessToken == null) return null
        return storedUser(token)
    }

    /** The session the sign-in screen restores at its start: the stored user while it holds a token. */
    fun getBasicUser(): User? = getCurrentUser()

    private fun storedUser(token: AccessToken): User? {
        val host = userPreferences.host ?: return null
        val profile = userPreferences.profile
        return User(userPreferences.userName ?: "", userPreferences.password ?: "", host, token, profile, profile.id ?: 0L)
    }

    /** The stored host, "tenant:<host>". */
    override fun getTenant(): String? = userPreferences.host

    // The article list's settings (app.repository.UserConfigRepository). Nothing in the app turns
    // the weight sort on, so the list is sorted newest first.
    override fun isWeightSort(): Boolean = false

    /** The tenant's host name, as the host of its links: "tenant:http://help.acme.org:8080" gives help.acme.org. */
    override fun currentDomain(): String? =
        userPreferences.host?.removePrefix("tenant:")?.substringAfter("://")?.substringBefore("/")?.substringBefore(":")

    override fun getListConfig(): ArticleListConfig = userPreferences.articleListConfig

    override fun saveListConfig(config: ArticleListConfig) = userPreferences.saveArticleListConfig(config)

    fun getServerConfig(): ApiConfig = ApiConfig(userPreferences)

    /** Whether the main screen should ask about location tracking (set when the user chose it). */
    fun isLocationRequested(): Boolean = userPreferences.userLocationPermission

    fun setLocationRequested(requested: Boolean) = userPreferences.saveUserLocationPermission(requested)

    override fun getUrlConfig(): ApiConfig = getServerConfig()

    fun getConfiguration(): UriConfiguration = userPreferences.serverConfiguration

    fun getClientConfig(): CustomPushConfig? = userPreferences.pushConfig

    fun clearSession() {
        userPreferences.clearAccessToken()
        userPreferences.clearProfile()
    }

    fun clearConfiguration() {
        userPreferences.clearServerConfiguration()
        userPreferences.clearPushConfig()
    }

    /** Reads the tenant's /configuration at [url] and stores it as the current server configuration. */
    fun fetchUriConfiguration(url: String): Flow<UriConfiguration> = flow {
        val response = networkService.getUriConfiguration(url).orThrow()
        val configuration = UriConfiguration(
            response.baseUri, response.identityServerUri, response.apiGatewayUri,
            response.productVersion ?: "", response.customPushConfig
        )
        userPreferences.saveUriConfiguration(configuration)
        response.customPushConfig?.let { userPreferences.savePushConfig(it) }
        emit(configuration)
    }.flowOn(ioDispatcher)

    /** Checks a typed host by reading its configuration; "https://" is assumed without a scheme. */
    fun checkVerifyUserHost(host: String): Flow<UriConfiguration> {
        val root = if (host.startsWith("http://") || host.startsWith("https://")) host else "https://$host"
        return fetchUriConfiguration(root.removeSuffix("/") + "/configuration")
    }

    /** The tenant's external sign-in providers, from the identity server. */
    fun fetchAuthProviders(tenant: String): Flow<List<AuthProvider>> = flow {
        val providers = networkService.getAuthProviders(
            "${getServerConfig().identityUrl}api/authproviders", tenant
        ).orThrow()
        emit(providers.map {
            AuthProvider(it.id ?: 0L, it.name ?: "", it.provider ?: "", tenant, it.icon ?: "", it.isDefault ?: false)
        })
    }.flowOn(ioDispatcher)

    /**
     * Password sign-in at [tokenUrl] for [tenant] ("tenant:<host>"). A refused login surfaces as
     * an Exception with the server's error_description (its cause an ApiException.AuthException).
     */
    fun loginWithPassword(tokenUrl: String, username: String, password: String, tenant: String): Flow<User> = flow {
        val token = networkService.requestTokenByCredentials(
            tokenUrl, username, password, tenant, "password", clientId(tenant),
            "openid profile email custom.profile api offline_access"
        ).orThrow()
        val profile = jwtProvider.parseProfile(token.accessToken!!)
        emit(User(username, password, tenant, token, profile, profile.id ?: 0L))
    }.flowOn(ioDispatcher)

    /** The user's claims from the identity server's userinfo endpoint. */
    fun loadUserInfo(configuration: UriConfiguration): Flow<UserInfoResponse> = flow {
        emit(networkService.getUserInfo("${configuration.identityServerUri}connect/userinfo").orThrow())
    }.flowOn(ioDispatcher)

    /** Makes [user] the signed-in user of this device. */
    fun saveUserLocally(user: User) {
        userPreferences.saveHost(user.host)
        userPreferences.saveUserName(user.username)
        userPreferences.savePassword(user.password)
        userPreferences.saveAccessToken(user.token)
        user.profile?.let { userPreferences.saveProfile(it) }
    }

    /** Stores [user] among the saved accounts, replacing the row of the same id. */
    suspend fun saveUser(user: User) {
        val id = if (user.userId > 0) user.userId else user.profile?.id ?: 0
        withContext(ioDispatcher) {
            dbManager.userDao().insert(
                User2(id, user.profile?.fullName, user.username, user.password, user.host, gson.toJson(user.token))
            )
        }
    }

    suspend fun saveUserSession(user: User) = saveUser(user)

    suspend fun deleteUserPlace(user: User) = user.deleteUserById()

    suspend fun registerPushToken(pushToken: PushToken) = coroutineScope { registerPush(pushToken) }

    /** Keeps the tokens of an AppAuth token exchange as the session's tokens. */
    fun saveTokenResponse(response: TokenResponse) {
        userPreferences.saveAccessToken(
            AccessToken(response.accessToken, response.tokenType, response.refreshToken,
                response.accessTokenExpirationTime ?: 0L, response.idToken)
        )
        response.accessToken?.let { userPreferences.saveProfile(jwtProvider.parseProfile(it)) }
    }

    /** The user that the tokens kept by [saveTokenResponse] signed in to [tenant] ("tenant:<host>"). */
    fun tokenUser(tenant: String): User {
        val profile = userPreferences.profile
        return User(profile.email ?: profile.fullName ?: "", "", tenant, userPreferences.accessToken, profile, profile.id ?: 0L)
    }

    fun getUserForExternalAuth(intentDetail: IntentAuthDetail): Flow<User> = loginWithIntent(intentDetail)

    suspend fun loginWithGoogle(googleTokenId: String): User? {
        val tenant = userPreferences.host?.removePrefix("tenant:") ?: return null
        return loginWithIntent(IntentAuthTypeCustom(tenant, "google", "google", googleTokenId)).firstOrNullCatching()
    }

    /**
     * Exchanges a sign-in QR code at the identity server. A code the server refuses surfaces as an
     * Exception with the server's description (e.g. "invalid code").
     */
    fun getUserForQrCode(intentDetail: IntentAuthDetail): Flow<User> = flow {
        val detail = intentDetail as IntentAuthTypeQrCode
        val tenant = detail.tenant
        val response = networkService.requestTokenByCode(
            "${getServerConfig().identityUrl}connect/token", "android-$tenant", "code", detail.code
        )
        val token = response.orThrow()
        val profile = jwtProvider.parseProfile(token.accessToken!!)
        emit(User(profile.email ?: profile.fullName ?: "", "", "tenant:" + tenant.removeSuffix("/"), token, profile, profile.id ?: 0L))
    }.flowOn(ioDispatcher)

    suspend fun loginWithQrCode(intentDetail: IntentAuthDetail): User? =
        getUserForQrCode(intentDetail).firstOrNullCatching()

    private suspend fun Flow<User>.firstOrNullCatching(): User? =
        try {
            var first: User? = null
            collect { user ->
                if (first == null) {
                    first = user
                    saveUserLocally(user)
                    saveUser(user)
                }
            }
            first
        } catch (e: Exception) {
            null
        }

    // SupportUserConfigRepository: the user's requests to the vendor's support (support.tickets.TicketRepository).
    override fun getTicketNumbers(): Set<String> = userPreferences.supportTickets

    override fun addTicketNumber(number: String) = userPreferences.addSupportTicket(number)

    override fun getUserData(): support.SystemUserData = support.SystemUserData(
        userPreferences.host.orEmpty().removePrefix("tenant:"),
        userPreferences.userName.orEmpty(),
        "${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}",
        android.os.Build.VERSION.SDK_INT.toString(),
    )

    // TaskApi: what the settings screen reads and does for the signed-in user.
    override fun isAvailable(): Boolean = userPreferences.profile.userType == UserType.CLIENT

    override fun isCached(): Boolean = userPreferences.supportTickets.isNotEmpty()

    override suspend fun loadProfile(): String = try {
        loadUserInfo(getConfiguration()).collect { }
        ""
    } catch (e: Exception) {
        e.message.orEmpty()
    }

    override suspend fun loadSettings() {
        withContext(ioDispatcher) { context.cacheDir.resolve("http-cache").listFiles()?.forEach { it.deleteRecursively() } }
    }

    // The task list (app.data.UserRepository): the mass incidents the user has seen, kept in the preferences.
    override suspend fun updateLastVisit(taskId: Long) {
        userPreferences.saveHideMassIncidents(userPreferences.hideMassIncidents + taskId.toString())
    }

    override suspend fun getVisitedTaskIds(): List<Long> = userPreferences.hideMassIncidents.mapNotNull { it.toLongOrNull() }

    override suspend fun loadStatuses() {
        getCurrentUser()?.let { saveUser(it) }
    }

    override suspend fun loadByKey(connectionId: String): Boolean = withContext(ioDispatcher) {
        runCatching {
            networkService.getConnectionStatus("${getServerConfig().baseUrl}users/api/connection", connectionId).isSuccessful
        }.getOrDefault(false)
    }

    override fun loadDictionaries(): Flow<Int> = dbNotificationManager.notificationDao().getUnreadCount()

    /**
     * Checks the support key of the remote config at the vendor's support system and keeps the
     * answer; without a connection the last answer stands.
     */
    override suspend fun loadRules(): Boolean = withContext(ioDispatcher) {
        val url = remoteConfig.getString("support_system_url")
        val key = remoteConfig.getString("support_api_key")
        runCatching {
            (url.isNotBlank() && key.isNotBlank() && networkService.checkApiKey("${url}tasklist/odata/tasks?\$top=0", key).isSuccessful)
                .also { userPreferences.saveSupportApiKeyValid(it) }
        }.getOrElse { userPreferences.isSupportApiKeyValid }
    }

    override fun loadMacros(): Flow<CurrentProfile> = flow {
        val user = getCurrentUser() ?: return@flow
        val name = user.profile?.fullName ?: user.username
        emit(CurrentProfile(user.userId, name, user.username, user.host.removePrefix("tenant:")))
    }

    /** Ends the session: the tokens, the profile and the stored user (host, login, password). */
    override fun logout() {
        clearSession()
        userPreferences.clearHost()
        userPreferences.clearUserName()
        userPreferences.clearPassword()
    }

    /** client_id of the app at the identity server: "android-" and the host in lower case. */
    private fun clientId(tenant: String) = "android-${tenant.removePrefix("tenant:").lowercase()}"

    /**
     * The body of a successful response. Otherwise a 400/401 from the identity server becomes an
     * Exception with its error_description (cause: ApiException.AuthException), anything else an
     * Exception with the HTTP code.
     */
    private fun <T> Response<T>.orThrow(): T {
        if (isSuccessful) return body() ?: throw Exception("empty response ${code()}")
        val text = errorBody()?.string().orEmpty()
        if (code() == 400 || code() == 401) {
            val error = runCatching { gson.fromJson(text, ApiAuthErrorBody::class.java) }.getOrNull()
            if (error?.error != null || error?.description != null) {
                throw Exception(error.description ?: error.error, ApiException.AuthException(error.error, error.description))
            }
        }
        throw Exception("HTTP ${code()} ${message()}".trim())
    }
}
