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
import repository.UserRepository
import ru.valridex.intradesk.common.data.model.IntentAuthDetail
import ru.valridex.intradesk.common.data.model.toResourceStringValue
import ru.valridex.intradesk.common.data.model.toStringValue
import ru.valridex.intradesk.data.model.AuthProvider
import ru.valridex.intradesk.data.model.user.User

class LoginViewModel(
    networkHelper: NetworkHelper,
    private val pushRegistration: ResultListener,
    private val userRepository: UserRepository,
    private val informerStateVmDelegateImpl: StateViewModel = StateViewModel(),
    private val ioCoroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseViewModel(networkHelper) {

    companion object

    private var configJob: Job? = null
    private var loginJob: Job? = null
    private var authConfig: UriConfiguration? = null
    private var authState: h_2? = null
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

    private val authProviders = MutableStateFlow<List<AuthProvider>>(emptyList())
    val getAuthProviders: StateFlow<List<AuthProvider>> get() = authProviders.asStateFlow()

    private val tenantList = MutableStateFlow<List<String>>(emptyList())
    val getTenantList: StateFlow<List<String>> get() = tenantList.asStateFlow()

    /**
     * With no replay, an emit while nothing collects is dropped.
     */
    private val events = MutableSharedFlow<Boolean>()
    val getEvents: SharedFlow<Boolean> get() = events.asSharedFlow()

    fun getInformerState() = informerStateVmDelegateImpl.getState()

    override fun onInit() {
        // Восстановление текущей сессии при запуске
        userRepository.getBasicUser()?.let { user ->
            applyUser(user)
        }

        viewModelScope.launch {
            // Errors end the observation silently, and tenantList keeps its last value.
            userRepository.observeNotifications()
                .catch { }
                .collect { tenantList.value = it }
        }
    }

    fun onResetState() {
        informerStateVmDelegateImpl.resetState()
    }

    private suspend fun runCheckAuth() {
        coroutineScope {
            // The join makes the call wait until push registration has finished.
            launch { registerPushToken() }.join()
        }
    }

    private suspend fun loadTenantConfig(tenant: String) {
        // Example: "acme.servicedesk.example/" becomes "acme.servicedesk.example". The log keeps
        // the raw value.
        val cleanTenant = tenant.removeSuffix("/")
        userRepository.fetchAuthProviders(cleanTenant)
            .catch { Logger.log("LoginViewModel", "loadTenantConfig $tenant: ${it.message}") }
            .collect { authProviders.value = it }
    }

    private fun restoreUserSession(user: User) {
        viewModelScope.launch {
            informerStateVmDelegateImpl.updateState(InformerEvent.Reset())
            saveUserAsync(user)
            // One true event is emitted for each user-info item loaded.
            userRepository.loadUserInfo(userRepository.getConfiguration())
                .catch { handleError(it) }
                .collect { events.emit(true) }
        }
    }

    private suspend fun registerPushToken() {
        withContext(ioCoroutineDispatcher) {
            val clientConfig = userRepository.getClientConfig()
            // The token handler launches in viewModelScope, not the IO context, so registration
            // continues after this block returns.
            pushRegistration.onResult(clientConfig) { token ->
                viewModelScope.launch { userRepository.registerPushToken(token) }
            }
        }
    }

    // Saves the authorized user and registers the push token afterwards
    private fun completeLogin(user: User) {
        viewModelScope.launch {
            informerStateVmDelegateImpl.updateState(InformerEvent.Reset())
            saveUserAsync(user)
            registerPushToken()
        }
    }

    private suspend fun saveUserAsync(user: User) {
        withContext(ioCoroutineDispatcher) {
            // The user is saved locally before the remote save.
            userRepository.saveUserLocally(user)
            userRepository.saveUser(user)
        }
    }

    fun applyUser(user: User) {
        hostInput.value = user.host.removePrefix("tenant:")
        userName.value = user.username
        // For this host the email field keeps its previous value.
        if (user.host.removePrefix("tenant:").lowercase() != "customer.servicedesk.example") {
            userEmail.value = user.password
        }
        // A host is treated as custom when it lacks the ".servicedesk.example/" segment.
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
        val configurationUrl = "https://" + tenant.trim() + "configuration"
        // selectHost shares this job, so a newer host request cancels an older fetch and only the
        // latest configuration is applied.
        configJob?.cancel()
        configJob = viewModelScope.launch {
            // Session and configuration are cleared before the fetch, so a failed fetch leaves
            // neither from the previous host.
            userRepository.clearSession()
            userRepository.clearConfiguration()
            userRepository.fetchUriConfiguration(configurationUrl)
                .catch { handleError(it) }
                .collect { configuration ->
                    authConfig = configuration
                    // collect suspends until the provider flow completes, so providers load before
                    // the session restore starts.
                    loadTenantConfig(tenant)
                    restoreUserSession(user)
                }
        }
    }

    fun selectHost(host: String, isCustom: Boolean = true) {
        configJob?.cancel()
        configJob = viewModelScope.launch {
            sessionChecking.emit(isCustom)
            loadTenantConfig(host)
        }
    }

    fun loginWithCredentials(host: String, username: String, password: String) {
        informerStateVmDelegateImpl.updateState(InformerEvent.Reset())
        Logger.log("LoginViewModel", "onLogin host:$host username:$username")
        // Example: "acme" becomes "tenant:acme.servicedesk.example", because substringBefore
        // applies only to the literal suffix. A custom "help.acme.org/" becomes
        // "tenant:help.acme.org".
        val formattedTenant = "tenant:${
            if (!isCustomHost && !host.endsWith(".servicedesk.example", true)) {
                host + ".servicedesk.example/".substringBefore("/")
            } else {
                host.removeSuffix("/")
            }
        }"

        if (!username.isBlank() && !password.isBlank()) {
            if (isNetworkAvailable()) {
                val tokenUrl = if (authConfig!!.baseUri.endsWith("/")) {
                    authConfig!!.baseUri + "connect/token"
                } else {
                    authConfig!!.baseUri + "/connect/token"
                }

                // Only one password login runs at a time.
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
            // Without a network, the informer is reset and no request is made.
            onResetState()
            return
        }
        // A blank username or password only resets the informer.
        onResetState()
    }

    fun exchangeToken(authService: AuthorizationService, tokenRequest: TokenRequest) {
        viewModelScope.launch {
            informerStateVmDelegateImpl.updateState(InformerEvent.Reset())
            // The token callback runs outside any coroutine, so the suspend calls are relaunched
            // in viewModelScope. An exception wins over a response, and nothing happens if both
            // are null.
            authService.performTokenRequest(tokenRequest) { response, exception ->
                viewModelScope.launch {
                    if (exception != null) {
                        handleError(exception)
                    } else if (response != null) {
                        userRepository.saveTokenResponse(response)
                    }
                }
            }
        }
    }

    fun loginWithGoogle(googleTokenId: String) {
        viewModelScope.launch {
            userRepository.loginWithGoogle(googleTokenId)
        }
    }

    fun handleAuthResult(result: ContentState) {
        viewModelScope.launch {
            userRepository.handleAuthResult(result)
        }
    }

    fun loginWithProvider(authProvider: AuthProvider) {
        viewModelScope.launch {
            userRepository.loginWithProvider(authProvider)
        }
    }

    fun checkHostSetup() {
        viewModelScope.launch {
            // An empty host opens an input prompt. A non-empty host instead clears all host state
            // below.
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
                        // selectHost runs even for blank input.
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
}
