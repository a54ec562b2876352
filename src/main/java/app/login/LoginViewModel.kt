/*
 * Runs the sign-in screen. It keeps the host, account and tenant state in StateFlows and turns a
 * typed or stored host into that host's configuration. It then signs the user in by password, by
 * an OpenID authorization request, by a Google token, or by a link or QR code handed over from
 * outside. Every successful path ends in completeLogin, which saves the user, registers the push
 * token and sends a start intent for the user's type through the navigation channel. Errors go
 * through handleError into the informer flow, which init forwards to the delegate the screen
 * reads. authConfig is shared: the password login and the authorization request both read it, so a
 * host's configuration must be fetched or verified before either one runs.
 */
package app.login

import androidx.lifecycle.viewModelScope
import appmodel.ContentState
import appmodel.UriConfiguration
import ui.base.BaseViewModel
import app.informer.InformerEvent
import app.informer.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenRequest
import net.openid.appauth.AuthState as h_2
import app.repeat.NetworkHelper
import app.callbacks.ResultListener
import app.task2.UserRepository
import ru.valridex.intradesk.common.data.model.IntentAuthDetail
import ru.valridex.intradesk.common.data.model.toResourceStringValue
import ru.valridex.intradesk.common.data.model.toStringValue
import ru.valridex.intradesk.data.model.AuthProvider
import ru.valridex.intradesk.data.model.user.User
import android.net.Uri
import callbacks.RegisterTokenResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import app.AppLogger
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import app.network.AuthError
import ru.valridex.intradesk.common.data.model.IntentAuthTypeCustom
import ru.valridex.intradesk.common.data.model.IntentAuthTypeOidc
import ru.valridex.intradesk.common.data.model.IntentAuthTypeProvider
import ru.valridex.intradesk.common.data.model.IntentAuthTypeQrCode
import ru.valridex.intradesk.common.data.model.StringValue
import ru.valridex.intradesk.common.data.model.toResourceStringValueWithParams
import android.content.ComponentName
import android.content.Intent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.first
import userrules.UserType

/**
 * The informer delegate holds the state the screen shows. The IO dispatcher runs the repository's
 * storage calls and the push-token registration.
 */
class LoginViewModel(
    networkHelper: NetworkHelper,
    private val pushRegistration: ResultListener,
    private val userRepository: UserRepository,
    private val informerStateVmDelegateImpl: StateViewModel = StateViewModel(),
    private val ioCoroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseViewModel(networkHelper) {

    /**
     * Holds the one configuration or provider load in flight. fetchServerConfiguration and
     * selectHost cancel the previous job before starting theirs, and the provider intent path
     * joins it so that authProviders is filled first.
     */
    private var configJob: Job? = null
    /**
     * A new password login cancels the attempt still held here, so only the latest credentials can
     * complete.
     */
    private var loginJob: Job? = null
    /**
     * Null until fetchServerConfiguration or checkVerifyUserHost stores a configuration.
     * authServiceConfig and the password token URL are built from it.
     */
    private var authConfig: UriConfiguration? = null
    private var authState: h_2? = null
    /**
     * When false, a bare tenant name gets the service domain appended. applyUser, checkHostSetup,
     * verifyHost and setExternalIntentAuth all change it.
     */
    private var isCustomHost = false

    private val isLoading = MutableStateFlow(false)
    val getIsLoading: StateFlow<Boolean> get() = isLoading.asStateFlow()

    private val hostInput = MutableStateFlow("")
    val getHostInput: StateFlow<String> get() = hostInput.asStateFlow()

    private val sessionChecking = MutableStateFlow(false)
    val getSessionChecking: StateFlow<Boolean> get() = sessionChecking.asStateFlow()

    private val userName = MutableStateFlow("")
    val getUserName: StateFlow<String> get() = userName.asStateFlow()

    private val userEmail = MutableStateFlow("")
    val getUserEmail: StateFlow<String> get() = userEmail.asStateFlow()

    /**
     * Filled by loadTenantConfig with the providers of the current tenant. The provider intent
     * path looks a provider up here by name, ignoring case.
     */
    val authProviders = MutableStateFlow<List<AuthProvider>>(emptyList())
    val getAuthProviders: StateFlow<List<AuthProvider>> get() = authProviders.asStateFlow()

    private val tenantList = MutableStateFlow<List<User>>(emptyList())
    val getTenantList: StateFlow<List<User>> get() = tenantList.asStateFlow()

    /**
     * Has no replay and no buffer, so while the init collector is subscribed, emit suspends until
     * that collector takes each value.
     */
    private val events = MutableSharedFlow<Boolean>()
    val getEvents: SharedFlow<Boolean> get() = events.asSharedFlow()

    fun getInformerState() = informerStateVmDelegateImpl.getState()

    /**
     * A stored user is applied at start, which also refetches that host's configuration. Errors
     * from the notification flow are swallowed, so tenantList simply stops updating after a
     * failure.
     */
    override fun onInit() {
        // Восстановление текущей сессии при запуске
        userRepository.getBasicUser()?.let { user ->
            applyUser(user)
        }

        viewModelScope.launch {
            userRepository.observeNotifications()
                .catch { }
                .collect { tenantList.value = it.values.toList() }
        }
    }

    fun onResetState() {
        informerStateVmDelegateImpl.resetState()
    }

    /**
     * Returns only after registerPushToken finishes, because the child launched in its own
     * coroutineScope is joined.
     */
    private suspend fun runCheckAuth() {
        coroutineScope {
            launch { registerPushToken() }.join()
        }
    }

    /**
     * The trailing slash is dropped before the lookup, so "acme/" and "acme" ask for the same
     * tenant. A failure is only logged and leaves the previous providers in place.
     */
    private suspend fun loadTenantConfig(tenant: String) {
        val cleanTenant = tenant.removeSuffix("/")
        userRepository.fetchAuthProviders(cleanTenant)
            .catch { Logger.log("LoginViewModel", "loadTenantConfig $tenant: ${it.message}") }
            .collect { authProviders.value = it }
    }

    /**
     * Called once a stored user's host configuration has arrived. It saves the user again, loads
     * its info with the current configuration and emits true for each loaded value, so init starts
     * the main screen.
     */
    private fun restoreUserSession(user: User) {
        viewModelScope.launch {
            informerStateVmDelegateImpl.updateState(InformerEvent.Reset())
            saveUserAsync(user)
            userRepository.loadUserInfo(userRepository.getConfiguration())
                .catch { handleError(it) }
                .collect { events.emit(true) }
        }
    }

    /**
     * The client configuration is read on the IO dispatcher and given to the push listener. Its
     * token callback is wrapped in a RegisterTokenResult and handled by onRegisterTokenResult.
     */
    private suspend fun registerPushToken() {
        withContext(ioCoroutineDispatcher) {
            val clientConfig = userRepository.getClientConfig()
            pushRegistration.onResult(clientConfig) { token ->
                onRegisterTokenResult(RegisterTokenResult.from(token))
            }
        }
    }

    // Saves the authorized user and registers the push token afterwards
    private fun completeLogin(user: User) {
        // The steps run in order inside one coroutine: the user is stored before the push token is
        // registered, and navigation comes last, so the main screen starts after the save.
        viewModelScope.launch {
            informerStateVmDelegateImpl.updateState(InformerEvent.Reset())
            saveUserAsync(user)
            registerPushToken()
            navigateToMain(user)
        }
    }

    /**
     * Both saves run on the IO dispatcher, the local one first.
     */
    private suspend fun saveUserAsync(user: User) {
        withContext(ioCoroutineDispatcher) {
            userRepository.saveUserLocally(user)
            userRepository.saveUser(user)
        }
    }

    /**
     * The host is stored with a "tenant:" prefix, which is removed for display and comparison. A
     * host containing the service domain followed by a slash counts as not custom.
     */
    fun applyUser(user: User) {
        hostInput.value = user.host.removePrefix("tenant:")
        userName.value = user.username
        if (user.host.removePrefix("tenant:").lowercase() != "customer.servicedesk.example") {
            userEmail.value = user.password
        }
        isCustomHost = !user.host.contains(".servicedesk.example/")
        fetchServerConfiguration(user)
    }

    private fun fetchServerConfiguration(user: User) {
        informerStateVmDelegateImpl.updateState(InformerEvent.Reset())
        val tenant = if (!isCustomHost && !getHostInput.value.endsWith(".servicedesk.example", true)) {
            getHostInput.value + ".servicedesk.example/"
        } else {
            getHostInput.value.removePrefix("/") + "/"
        }
        val configurationUrl = (if (tenant.contains("://")) "" else "https://") + tenant.trim() + "configuration"
        // Cancelling first means only the latest host's configuration can end up in authConfig.
        configJob?.cancel()
        configJob = viewModelScope.launch {
            // The session and the stored configuration are cleared before the fetch, so nothing
            // from the previous host survives, even if the fetch fails.
            userRepository.clearSession()
            userRepository.clearConfiguration()
            userRepository.fetchUriConfiguration(configurationUrl)
                .catch { handleError(it) }
                .collect { configuration ->
                    authConfig = configuration
                    // For each emitted configuration, the providers are loaded (suspending until
                    // that flow completes) before the session is restored.
                    loadTenantConfig(tenant)
                    restoreUserSession(user)
                }
        }
    }

    /**
     * Shares configJob with fetchServerConfiguration, so a new selection cancels a pending
     * configuration load. sessionChecking takes isCustom before the providers load.
     */
    fun selectHost(host: String, isCustom: Boolean = true) {
        configJob?.cancel()
        configJob = viewModelScope.launch {
            sessionChecking.emit(isCustom)
            loadTenantConfig(host)
        }
    }

    /**
     * A blank username or password, or no network, only resets the informer. Otherwise the login
     * runs on loginJob and each returned user goes to completeLogin.
     */
    fun loginWithCredentials(host: String, username: String, password: String) {
        informerStateVmDelegateImpl.updateState(InformerEvent.Reset())
        Logger.log("LoginViewModel", "onLogin host:$host username:$username")
        val formattedTenant = "tenant:${
            if (!isCustomHost && !host.endsWith(".servicedesk.example", true)) {
                host + ".servicedesk.example/".substringBefore("/")
            } else {
                host.removeSuffix("/")
            }
        }"

        if (!username.isBlank() && !password.isBlank()) {
            if (isNetworkAvailable()) {
                // Requires authConfig to be set by a configuration fetch or host check beforehand.
                // A base URI with or without a trailing slash gives the same endpoint, with one
                // slash before connect/token.
                val tokenUrl = if (authConfig!!.baseUri.endsWith("/")) {
                    authConfig!!.baseUri + "connect/token"
                } else {
                    authConfig!!.baseUri + "/connect/token"
                }

                loginJob?.cancel()
                loginJob = viewModelScope.launch {
                    userRepository.loginWithPassword(tokenUrl, username, password, formattedTenant)
                        .catch { handleError(it) }
                        .collect { user ->
                            completeLogin(user)
                        }
                }
                return
            }
            onResetState()
            return
        }
        onResetState()
    }

    /**
     * AppAuth's callback is not a suspend function, so it starts its own coroutine. On success the
     * response is stored, and the user is built for providerTenant, which onSelectAuthProvider
     * sets when it starts the sign-in page.
     */
    fun exchangeToken(authService: AuthorizationService, tokenRequest: TokenRequest) {
        viewModelScope.launch {
            informerStateVmDelegateImpl.updateState(InformerEvent.Reset())
            authService.performTokenRequest(tokenRequest) { response, exception ->
                viewModelScope.launch {
                    if (exception != null) {
                        handleError(exception)
                    } else if (response != null) {
                        userRepository.saveTokenResponse(response)
                        completeLogin(userRepository.tokenUser("tenant:$providerTenant"))
                    }
                }
            }
        }
    }

    fun loginWithGoogle(googleTokenId: String) {
        viewModelScope.launch {
            // A null result ends the attempt without showing anything.
            userRepository.loginWithGoogle(googleTokenId)?.let { completeLogin(it) }
        }
    }

    fun handleAuthResult(result: ContentState) {
        viewModelScope.launch {
            // The scan result is passed on unchanged; onQrScanned decides whether it is a sign-in
            // link.
            onQrScanned(result)
        }
    }

    fun loginWithProvider(authProvider: AuthProvider) {
        viewModelScope.launch {
            onSelectAuthProvider(authProvider)
        }
    }

    /**
     * Works as a toggle. With no host it asks for one through an input informer; with a host it
     * clears the host, the tenant list and the session flag so the user starts over.
     */
    fun checkHostSetup() {
        viewModelScope.launch {
            if (getHostInput.value.isEmpty()) {
                informerStateVmDelegateImpl.updateState(
                    InformerEvent.Error(
                        2131951821.toResourceStringValue(),
                        2131951818.toResourceStringValue(),
                        "support.mycompany.ru".toStringValue(),
                        isInput = true,
                    ) { value ->
                        if (value.isNotEmpty() && value.isNotBlank()) {
                            isCustomHost = true
                            hostInput.value = value.removePrefix("https://").removePrefix("http://")
                        }
                        selectHost(value.removePrefix("https://").removePrefix("http://"))
                        onResetState()
                    }
                )
                return@launch
            }
            isCustomHost = false
            sessionChecking.emit(false)
            tenantList.emit(emptyList())
            hostInput.emit("")
        }
    }

    fun handleAuthIntent(intentAuthDetail: IntentAuthDetail) {
        viewModelScope.launch {
            userRepository.loginWithQrCode(intentAuthDetail)
        }
    }

    private val _scope: CoroutineScope
        get() = viewModelScope
    /**
     * Recomputed on every read from authConfig. The identity server URI gets exactly one trailing
     * slash, then connect/authorize and connect/token are added. Null while authConfig is null.
     */
    private val authServiceConfig: AuthorizationServiceConfiguration?
        get() = authConfig?.let { config ->
            val identity = config.identityServerUri.removeSuffix("/") + "/"
            AuthorizationServiceConfiguration(
                Uri.parse(identity + "connect/authorize"),
                Uri.parse(identity + "connect/token")
            )
        }
    /**
     * Set true when checkVerifyUserHost stores a configuration and false when it fails.
     * onAuthTarget waits on it before handing a detail on.
     */
    val isHostVerified = MutableStateFlow(false)
    private var authTargetJob: Job? = null
    /**
     * The buffer of 16 lets tryEmit from non-suspending code succeed while the init collector
     * catches up. When the buffer is full, tryEmit returns false and the event is lost.
     */
    private val informer = MutableSharedFlow<InformerEvent>(extraBufferCapacity = 16)
    private fun setCustomHost(custom: Boolean) { isCustomHost = custom }
    private suspend fun loadTenant(host: String) { loadTenantConfig(host) }
    private fun setAuthConfig(config: UriConfiguration) { authConfig = config }
    /**
     * The screen collects these requests to open the provider's sign-in page. emit suspends only
     * when the one-slot buffer is full.
     */
    val authRequests = MutableSharedFlow<AuthorizationRequest>(extraBufferCapacity = 1)
    /** The tenant of the provider whose sign-in page is open: the signed-in user's host. */
    private var providerTenant = ""

    /**
     * шаг выбора провайдера авторизации, начинается c запроса на генерацию token для oAuth
     */
    fun onSelectAuthProvider(
        authProvider: AuthProvider,
    ) {
        // Set before the coroutine starts, so exchangeToken sees this provider's tenant even if no
        // request is ever built.
        providerTenant = authProvider.tenant
        _scope.launch {
            val redirectUri = Uri.parse("com.example.oauth://service.example")
            AppLogger.log(TAG, "onSelectAuthProvider authProvider $authProvider")
            AppLogger.log(TAG, "onSelectAuthProvider redirectUri $redirectUri")
            AppLogger.log(TAG, "onSelectAuthProvider authServiceConfig $authServiceConfig")

            // ждём конфигурацию сервиса авторизации, проверяя её каждые 100 мс
            repeat(100) {
                // After 100 tries (about ten seconds) with no configuration, the loop ends and
                // nothing is emitted or shown. return@launch ensures at most one request per call.
                authServiceConfig?.let { config ->
                    val authRequest = AuthorizationRequest.Builder(
                        config,
                        "YOUR_CLIENT_ID",
                        ResponseTypeValues.CODE,
                        redirectUri
                    )
                        .setAdditionalParameters(
                            mapOf(
                                "acr_values" to "tenant:${authProvider.tenant} idp:${authProvider.provider}"
                            )
                        )
                        .setScopes(
                            "openid", "profile", "email", "custom.profile", "api", "offline_access",
                        )
                        .build()

                    authRequests.emit(authRequest)

                    return@launch
                }
                delay(100)
            }
        }
    }

    /**
     * Either branch ends with sessionChecking set to true, so a failed registration is only
     * logged.
     */
    private fun onRegisterTokenResult(result: RegisterTokenResult) {
        _scope.launch {
            when (result) {
                is RegisterTokenResult.Success -> userRepository.registerPushToken(result.token)
                RegisterTokenResult.Error -> AppLogger.log(TAG, "RegisterTokenResult.Error")
            }
            sessionChecking.emit(true)
        }
    }

    /**
     * Clears the informer and, for a non-empty host, switches to that host. It then branches on
     * the detail type: OIDC, custom and QR details fetch the user and complete the sign-in, with a
     * message chosen by error type on failure. A provider detail starts the matching provider's
     * sign-in.
     */
    fun setExternalIntentAuth(detail: IntentAuthDetail) {
        _scope.launch {
            AppLogger.log(TAG, "setExternalIntentAuth is $detail")
            informer.tryEmit(InformerEvent.Clear())
            if (detail.host.isNotEmpty()) {
                // A host containing ".servicedesk.example/" is treated as not custom. An empty host
                // leaves the current host selection untouched.
                setCustomHost(!detail.host.contains(".servicedesk.example/"))
                selectHost(detail.host, false)
            }
            when (detail) {
                is IntentAuthTypeOidc, is IntentAuthTypeCustom -> {
                    userRepository.getUserForExternalAuth(detail)
                        .onStart { informer.tryEmit(InformerEvent.Clear()) }
                        .catch { e ->
                            AppLogger.logError(TAG, "getUserForExternalAuth for $detail exception ${e.message}", e)
                            val message: StringValue = when (e) {
                                is AuthError.UserNotFound -> 2131952016.toResourceStringValue()
                                is AuthError.TokenError -> 2131952015.toResourceStringValue()
                                else -> 2131952013.toResourceStringValueWithParams(e.message.orEmpty())
                            }
                            informer.tryEmit(InformerEvent.ShowMessage(message))
                        }
                        .collect { user -> completeSignIn(user) }
                }

                is IntentAuthTypeProvider -> {
                    // Waits for the provider load that selectHost has just started, so
                    // authProviders holds the new host's list. If no job is held, it goes straight
                    // on.
                    configJob?.join()
                    authProviders.value
                        .firstOrNull { it.provider.equals(detail.provider, ignoreCase = true) }
                        ?.let { provider -> onSelectAuthProvider(provider) }
                    // Resets the informer whether or not a provider matched.
                    onLoginComplete()
                }

                is IntentAuthTypeQrCode -> {
                    delay(2000)
                    userRepository.getUserForQrCode(detail)
                        .onStart { informer.tryEmit(InformerEvent.Clear()) }
                        .catch { e ->
                            AppLogger.logError(TAG, "getUserForExternalAuth for $detail exception ${e.message}", e)
                            // The typed errors are checked before the message text, so a
                            // TokenError whose message contains "invalid code" still gets the
                            // token-error text.
                            val message: StringValue = when {
                                e is AuthError.UserNotFound -> 2131952016.toResourceStringValue()
                                e is AuthError.TokenError -> 2131952015.toResourceStringValue()
                                e.message?.contains("invalid code") == true -> 2131952014.toResourceStringValue()
                                else -> 2131952013.toResourceStringValueWithParams(e.message.orEmpty())
                            }
                            informer.tryEmit(InformerEvent.ShowMessage(message))
                        }
                        .collect { user -> completeSignIn(user) }
                }
            }
        }
    }

    /**
     * On success it stores the configuration, flags the host as verified and then loads its
     * providers. Because the flag is set first, a waiting onAuthTarget may resume before the
     * providers arrive. On failure it cancels that waiting job, shows the error and flags the host
     * as unverified.
     */
    fun checkVerifyUserHost(host: String, finishOnComplete: Boolean) {
        _scope.launch {
            userRepository.checkVerifyUserHost(host)
                .catch { e ->
                    AppLogger.logError(TAG, "checkVerifyUserHost for $host exception ${e.message}", e)
                    authTargetJob?.cancel()
                    handleError(e)
                    isHostVerified.emit(false)
                }
                .onCompletion {
                    // onCompletion runs after both success and a caught failure, so
                    // finishOnComplete resets the informer in either case.
                    if (finishOnComplete) {
                        onLoginComplete()
                    }
                }
                .collect { config ->
                    AppLogger.log(TAG, "checkVerifyUserHost result config $config")
                    setAuthConfig(config)
                    isHostVerified.emit(true)
                    loadTenant(host)
                }
        }
    }

    fun onLoginComplete() {
        onResetState()
    }

    /**
     * Shows a failed sign-in step in the screen's informer, with the texts the external sign-in
     * uses for the same errors.
     */
    override fun handleError(throwable: Throwable) {
        AppLogger.logError(TAG, "login error ${throwable.message}", throwable)
        // The order matters, as in the QR branch: typed errors first, then an "invalid code"
        // message, and otherwise a general text carrying the message, or an empty string when it
        // is null.
        val message: StringValue = when {
            throwable is AuthError.UserNotFound -> 2131952016.toResourceStringValue()
            throwable is AuthError.TokenError -> 2131952015.toResourceStringValue()
            throwable.message?.contains("invalid code") == true -> 2131952014.toResourceStringValue()
            else -> 2131952013.toResourceStringValueWithParams(throwable.message.orEmpty())
        }
        informer.tryEmit(InformerEvent.ShowMessage(message))
    }

    private fun completeSignIn(user: User) {
        completeLogin(user)
    }

    private fun isNetworkAvailable(): Boolean = isOnline()

    /**
     * Buffered channels hold intents until the screen collects them. receiveAsFlow gives each
     * intent to only one collector, and trySend drops an intent once the buffer is full.
     */
    private val navigation = Channel<Intent>(Channel.BUFFERED)
    private val authResponses = Channel<Intent>(Channel.BUFFERED)

    /** Screens to start: the main screen of the signed-in user's type. */
    val navigationIntents: Flow<Intent> = navigation.receiveAsFlow()

    /** The identity provider's redirects, for the screen to exchange for a token. */
    val authResponseIntents: Flow<Intent> = authResponses.receiveAsFlow()

    val hostText: StateFlow<String> get() = getHostInput
    val loginText: StateFlow<String> get() = getUserName
    val passwordText: StateFlow<String> get() = getUserEmail
    val profiles: StateFlow<List<User>> get() = getTenantList
    val informerEvent: StateFlow<InformerEvent> get() = getInformerState()

    /**
     * These collectors start after the property initializers above, so informer and getEvents
     * already exist. Every event from informer replaces the delegate's state.
     */
    init {
        // The external sign-in reports through informer; the screen shows the delegate's state.
        viewModelScope.launch { informer.collect { informerStateVmDelegateImpl.updateState(it) } }
        // A restored session goes on to the main screen.
        viewModelScope.launch { getEvents.collect { loaded -> if (loaded) navigateToMain(userRepository.getCurrentUser()) } }
    }

    /** Starts the main screen for the user's type: employees and clients have their own. */
    private fun navigateToMain(user: User?) {
        // A null user or profile, or any other user type, returns without sending, so no screen
        // starts. The flags start the screen in a fresh task, clearing the existing back stack.
        val screen = when (user?.profile?.userType) {
            UserType.EMPLOYEE -> "ru.valridex.intradesk.ui.main.EmployeeActivity"
            UserType.CLIENT -> "ru.valridex.intradesk.ui.main.ClientActivity"
            else -> return
        }
        navigation.trySend(
            Intent()
                .setComponent(ComponentName(APP_PACKAGE, screen))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    /**
     * "Далее": checks the typed host. A tenant name gets the service domain; a host typed with its
     * scheme (http://127.0.0.1:8080) is a custom host and is used as typed.
     */
    fun verifyHost(host: String) {
        // Worked example: " acme/ " becomes "acme" and, with isCustomHost false, is checked as
        // "acme" plus the service domain. A value containing "://" marks the host custom and is
        // checked as typed. Without a scheme the custom flag keeps its earlier value.
        val value = host.trim().removeSuffix("/")
        if (value.isEmpty()) {
            checkHostSetup()
            return
        }
        if (value.contains("://")) setCustomHost(true)
        hostInput.value = value
        val checked = if (!isCustomHost && !value.endsWith(".servicedesk.example", true)) {
            "$value.servicedesk.example"
        } else {
            value
        }
        checkVerifyUserHost(checked, false)
    }

    /** The edit button of a set host: clears it for a new one (or asks for a custom host). */
    fun setAlwaysCustomHost() {
        // Clearing the flag first keeps a pending onAuthTarget from going on with the old host.
        isHostVerified.value = false
        checkHostSetup()
    }

    fun onShowInputCustomHost() = checkHostSetup()

    fun selectAuthProvider(authProvider: AuthProvider) = onSelectAuthProvider(authProvider)

    /** "Войти" with the host, login and password as typed. */
    fun login(host: String, login: String, password: String) {
        // The host is trimmed and loses one trailing slash. Login and password are passed exactly
        // as typed.
        loginWithCredentials(host.trim().removeSuffix("/"), login, password)
    }

    /**
     * Note the order: the host comes last here but first in login.
     */
    fun onLogin(accountName: String, accountPassword: String, customHost: String) =
        login(customHost, accountName, accountPassword)

    fun hideInformer() = onResetState()

    fun onInformerDismiss() = onResetState()

    fun onInformerAction() = onResetState()

    fun onProceedWithUser(user: User) = applyUser(user)

    /**
     * A sign-in handed over by a link or another app: its host is checked first, and the sign-in
     * goes on once the host's configuration (its identity server) is stored.
     */
    fun onAuthTarget(detail: IntentAuthDetail) {
        // A detail without a host goes straight on with the current configuration.
        if (detail.host.isEmpty()) {
            setExternalIntentAuth(detail)
            return
        }
        authTargetJob?.cancel()
        // Reset before verifyHost so that a true left by an earlier host does not release the new
        // waiter at once.
        isHostVerified.value = false
        verifyHost(detail.host)
        authTargetJob = _scope.launch {
            // Suspends until the host is verified. A failed check cancels this job, so the detail
            // is dropped.
            isHostVerified.first { it }
            setExternalIntentAuth(detail)
        }
    }

    fun onAuthResponse(authService: AuthorizationService, tokenRequest: TokenRequest) =
        exchangeToken(authService, tokenRequest)

    /** The provider's redirect from the sign-in page, handled once the screen is started. */
    fun onAuthResponseIntent(intent: Intent) {
        // trySend queues the redirect until the screen collects it, and drops it if the buffer is
        // full.
        authResponses.trySend(intent)
    }

    fun onGoogleSignInSuccess(googleTokenId: String?) {
        googleTokenId?.let { loginWithGoogle(it) }
    }

    /**
     * A scanned sign-in code: a link with customerurl (the host) and code, as the sign-in deep
     * link carries them.
     */
    fun onQrScanned(result: Any?) {
        val link = when (result) {
            is ContentState.SuccessLink -> result.url
            is ContentState.SuccessContent -> result.content
            else -> null
        }
        // takeIf keeps getQueryParameter from running on an opaque URI, where Android throws. Such
        // a scan ends up as a null host and code instead.
        val uri = link?.let { Uri.parse(it) }?.takeIf { it.isHierarchical } // a Wi-Fi code (WIFI:S:...) has no query
        val host = uri?.getQueryParameter("customerurl")
        val code = uri?.getQueryParameter("code")
        // Worked example: a link whose query has customerurl=acme and code=123 yields host "acme"
        // and code "123". If either one is missing or empty, the invalid-code text from
        // handleError is shown.
        if (host.isNullOrEmpty() || code.isNullOrEmpty()) {
            informer.tryEmit(InformerEvent.ShowMessage(2131952014.toResourceStringValue()))
            return
        }
        onAuthTarget(IntentAuthTypeQrCode(host, code))
    }

    companion object {
        private const val TAG = "LoginViewModel"
        private const val APP_PACKAGE = "ru.valridex.intradesk"
    }
}
