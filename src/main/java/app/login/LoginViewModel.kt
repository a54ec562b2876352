package app.login

import android.net.Uri
import appmodel.UriConfiguration
import callbacks.RegisterTokenResult
import app.informer.InformerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import logging.AppLogger
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import app.network.AuthError
import repository.UserRepository
import ru.valridex.intradesk.common.data.model.IntentAuthDetail
import ru.valridex.intradesk.common.data.model.IntentAuthTypeCustom
import ru.valridex.intradesk.common.data.model.IntentAuthTypeOidc
import ru.valridex.intradesk.common.data.model.IntentAuthTypeProvider
import ru.valridex.intradesk.common.data.model.IntentAuthTypeQrCode
import ru.valridex.intradesk.common.data.model.StringValue
import ru.valridex.intradesk.common.data.model.toResourceStringValue
import ru.valridex.intradesk.common.data.model.toResourceStringValueWithParams
import ru.valridex.intradesk.data.model.AuthProvider
import ru.valridex.intradesk.data.model.user.User

class LoginViewModel {

    private val _scope: CoroutineScope
        get() = TODO()
    private val userRepository: UserRepository
        get() = TODO()
    private val authServiceConfig: AuthorizationServiceConfiguration?
        get() = TODO()
    private val sessionChecking: MutableSharedFlow<Boolean>
        get() = TODO()
    private val isHostVerified: MutableSharedFlow<Boolean>
        get() = TODO()
    private val informer: MutableSharedFlow<InformerEvent>
        get() = TODO()
    private fun setCustomHost(custom: Boolean) { }
    fun selectHost(host: String, isConfirmed: Boolean) { }
    private suspend fun loadTenant(host: String) { }
    private fun setAuthConfig(config: UriConfiguration) { }
    private val events: MutableSharedFlow<AuthorizationRequest>
        get() = TODO()

    /**
     * шаг выбора провайдера авторизации, начинается c запроса на генерацию token для oAuth
     */
    fun onSelectAuthProvider(
        authProvider: AuthProvider,
    ) {
        _scope.launch {
            val redirectUri = Uri.parse("example.oauth://service.example")
            AppLogger.log(TAG, "onSelectAuthProvider authProvider $authProvider")
            AppLogger.log(TAG, "onSelectAuthProvider redirectUri $redirectUri")
            AppLogger.log(TAG, "onSelectAuthProvider authServiceConfig $authServiceConfig")

            // ждём конфигурацию сервиса авторизации, проверяя её каждые 100 мс
            repeat(100) {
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

                    events.emit(authRequest)

                    // Returning from launch ends both the polling loop and the coroutine, so each
                    // call emits at most one request. If the configuration is still null after 100
                    // checks 100 ms apart (about 10 s), nothing is emitted and the call ends
                    // silently.
                    return@launch
                }
                delay(100)
            }
        }
    }

    /**
     * Registers the push token only on success, then always signals a session check.
     */
    private fun onRegisterTokenResult(result: RegisterTokenResult) {
        _scope.launch {
            when (result) {
                is RegisterTokenResult.Success -> userRepository.registerPushToken(result.token)
                RegisterTokenResult.Error -> AppLogger.log(TAG, "RegisterTokenResult.Error")
            }
            // This is emitted after both a successful and a failed token registration.
            sessionChecking.emit(true)
        }
    }

    /**
     * Handles an externally delivered auth intent. It optionally switches host, then signs in
     * according to the intent type. Errors are shown through informer rather than thrown.
     */
    fun setExternalIntentAuth(detail: IntentAuthDetail) {
        _scope.launch {
            AppLogger.log(TAG, "setExternalIntentAuth is $detail")
            // tryEmit does not suspend. It drops the event when the shared flow cannot take it
            // without suspending.
            informer.tryEmit(InformerEvent.Clear())
            if (detail.host.isNotEmpty()) {
                // A host containing ".service.example/" is treated as not custom. An empty host
                // leaves the current host selection untouched.
                setCustomHost(!detail.host.contains(".service.example/"))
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
                    // Waits for configJob, if set, before tenantList is read. A null job skips the
                    // wait.
                    configJob?.join()
                    tenantList.value
                        .firstOrNull { it.provider.equals(detail.provider, ignoreCase = true) }
                        ?.let { provider -> onSelectAuthProvider(provider) }
                    // This runs whether or not a provider matched. onSelectAuthProvider starts its
                    // own coroutine and returns at once, so this call comes before the
                    // authorization request is emitted.
                    onLoginComplete()
                }

                is IntentAuthTypeQrCode -> {
                    delay(2000)
                    userRepository.getUserForQrCode(detail)
                        .onStart { informer.tryEmit(InformerEvent.Clear()) }
                        .catch { e ->
                            AppLogger.logError(TAG, "getUserForExternalAuth for $detail exception ${e.message}", e)
                            val message: StringValue = when {
                                e is AuthError.UserNotFound -> 2131952016.toResourceStringValue()
                                e is AuthError.TokenError -> 2131952015.toResourceStringValue()
                                // The typed errors are checked first, so the "invalid code" text
                                // only matters for other exceptions. The OIDC/custom branch has no
                                // such check.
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
     * Checks the host, stores its configuration and loads its tenants. On failure it reports the
     * error and emits false.
     */
    fun checkVerifyUserHost(host: String, finishOnComplete: Boolean) {
        _scope.launch {
            userRepository.checkVerifyUserHost(host)
                .catch { e ->
                    AppLogger.logError(TAG, "checkVerifyUserHost for $host exception ${e.message}", e)
                    handleError(e)
                    isHostVerified.emit(false)
                }
                .onCompletion {
                    if (finishOnComplete) {
                        onLoginComplete()
                    }
                }
                .collect { config ->
                    AppLogger.log(TAG, "checkVerifyUserHost result config $config")
                    // The config is stored before isHostVerified reports true and before the
                    // tenant load starts.
                    setAuthConfig(config)
                    isHostVerified.emit(true)
                    loadTenant(host)
                }
        }
    }

    fun onLoginComplete() {}
    private fun handleError(e: Throwable) {}
    private fun completeSignIn(user: User) {}
    private val configJob: Job? = null
    val tenantList = kotlinx.coroutines.flow.MutableStateFlow<List<AuthProvider>>(emptyList())

    companion object {
        private const val TAG = "LoginViewModel"
    }
}
