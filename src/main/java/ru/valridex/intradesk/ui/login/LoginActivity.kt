/*
 * Runs the sign-in screen: a Compose form inside a view-binding layout lets the user enter a
 * server address, verify it, and then sign in with login and password, a QR code, a listed auth
 * provider or Google. User actions leave as callbacks into LoginViewModel, and its StateFlows
 * (host, login, password, verification flag, profiles, providers, informer event) come back
 * through collectAsState and decide which controls are shown. Results from outside the activity
 * arrive two ways: the Google launcher hands its result to the view model, and redirect intents
 * collected from the view model's authResponseIntents are turned into a token exchange request
 * that uses the activity-owned AuthorizationService. That service lives until onDestroy, and
 * authConfigManager must be injected through injectComponent before any of these paths read it.
 */
package ru.valridex.intradesk.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import auth.AuthConfigManager
import ui.base.BaseActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import di.ActivityComponent
import app.informer.InformerHost
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.AppLogger
import app.login.ChangeLoginDialogFragment
import app.login.LoginViewModel
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import ru.valridex.intradesk.common.data.model.IntentAuthDetail
import ru.valridex.intradesk.data.model.AuthProvider
import ru.valridex.intradesk.data.model.user.User
import ru.valridex.intradesk.databinding.ActivityLoginBinding
import theme.AccentColor

/**
 * Overrides the BaseActivity hooks injectComponent, setupViews and observeViewModel, and drives
 * all behaviour through the inherited viewModel.
 */
class LoginActivity : BaseActivity<LoginViewModel>() {
    /**
     * Lateinit, so reading it before injectComponent has run throws; the launcher callback,
     * showLoginScreen and launchGoogleSignIn all read it.
     */
    @Inject
    lateinit var authConfigManager: AuthConfigManager

    /**
     * The bound layout supplies composeView, the only host for the Compose content set in
     * setupViews and showLoginScreen.
     */
    private val viewBinding: ActivityLoginBinding by viewBinding(ActivityLoginBinding::class.java, 2131362322)

    /**
     * Created on first access and handed to the view model with every token request, so requests
     * built here depend on a service owned by this activity and disposed in onDestroy.
     */
    private val authService by lazy { AuthorizationService(this) }

    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity reaches STARTED, which the Activity Result API requires.
     */
    private val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Any exception while reading the returned result is logged and swallowed, so
        // onGoogleSignInSuccess is called only when getSignedInAccountFromIntent returned
        // normally.
        try {
            authConfigManager
                .getSignedInAccountFromIntent(it)
                .let(viewModel::onGoogleSignInSuccess)
        } catch (e: Exception) {
            AppLogger.w("LoginActivity", "google getSignedInAccountFromIntent exception ${e.message}", e)
        }
    }

    override val layoutResId: Int
        get() = 2131558430

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    /**
     * Both extras are optional: a missing intent or extra is skipped by the safe calls, and when
     * both are present the user is forwarded before the auth target.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.getParcelableExtra<User>("user_target")?.let { viewModel.onProceedWithUser(it) }
        intent?.getParcelableExtra<IntentAuthDetail>("auth_target")?.let { viewModel.onAuthTarget(it) }
    }

    /**
     * super.onDestroy runs first, then the AuthorizationService is disposed.
     */
    override fun onDestroy() {
        super.onDestroy()
        authService.dispose()
    }

    /**
     * Each collector below runs only while the activity is at least STARTED: repeatOnLifecycle
     * cancels the block on stop and relaunches it on the next start, so neither redirects nor
     * navigation are handled while the activity is stopped.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.authResponseIntents.collect { handleAuthResponseIntent(it) }
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted Intent is started as-is; this activity is not finished here.
                viewModel.navigationIntents.collect { startActivity(it) }
            }
        }
        // The provider's sign-in page opens in a dialog for each authorization request.
        lifecycleScope.launch { DelayedAuthDialogCoroutine(this@LoginActivity).startSuspend(this) }
    }

    /** The redirect from the provider's sign-in page: exchanged for a token once started. */
    fun handleAuthIntent(intent: Intent) {
        viewModel.onAuthResponseIntent(intent)
    }

    private fun scanQrCode(allowExternalResources: Boolean, callback: (Any?) -> Unit) {
        // Thin wrapper: the flag and callback go to openScanner unchanged; the only caller here
        // passes true and forwards the scanned value to viewModel.onQrScanned.
        openScanner(allowExternalResources, callback)
    }

    /**
     * Public entry into the same Google flow as the form's button; it does nothing if no sign-in
     * intent is available.
     */
    fun onShowGoogleAuth() = launchGoogleSignIn()

    /**
     * Entries that are not User are dropped before the dialog opens: a list of [user1, "x", user2]
     * shows two profiles, and a list with no users opens an empty dialog.
     */
    fun onShowSelectProfileDialog(profiles: List<Any>) = showChangeLoginDialog(profiles.filterIsInstance<User>())

    override fun setupViews(savedInstanceState: Bundle?) {
        // Основной экран подменяет это содержимое при первой композиции
        viewBinding.composeView.setContent {
            showLoginScreen()
        }
    }

    /**
     * Every view-model value is read with collectAsState, so a new emission recomposes the form
     * with fresh arguments; callbacks are passed as method references, so LoginScreen never
     * touches the view model directly.
     */
    private fun showLoginScreen() {
        viewBinding.composeView.setContent {
            val isHostVerified by viewModel.isHostVerified.collectAsState()
            val host by viewModel.hostText.collectAsState()
            val login by viewModel.loginText.collectAsState()
            val password by viewModel.passwordText.collectAsState()
            val profiles by viewModel.profiles.collectAsState()
            val authProviders by viewModel.authProviders.collectAsState()
            // Evaluated once and remembered, so a change in Google availability after the first
            // composition is not reflected while this content stays composed.
            val isGoogleAuthAvailable = remember { authConfigManager.isGoogleAuthAvailable() }

            // onShowProfilesList opens the dialog with the same profiles list the form shows, and
            // QR sign-in always calls scanQrCode with true.
            LoginScreen(
                host = host,
                login = login,
                password = password,
                isHostVerified = isHostVerified,
                isGoogleAuthAvailable = isGoogleAuthAvailable,
                profiles = profiles,
                authProviders = authProviders,
                onSetCustomHost = viewModel::setAlwaysCustomHost,
                onShowProfilesList = ::showChangeLoginDialog,
                onVerifyHost = viewModel::verifyHost,
                onSelectAuthProvider = viewModel::selectAuthProvider,
                onSelectGoogleAuth = ::launchGoogleSignIn,
                onSelectQrAuth = { scanQrCode(true) { viewModel.onQrScanned(it) } },
                onLoginSubmit = viewModel::login
            )

            // Informer dismissals and actions are reported back to the view model through its own
            // handlers.
            val informerEvent by viewModel.informerEvent.collectAsState()
            InformerHost(
                event = informerEvent,
                onDismiss = viewModel::onInformerDismiss,
                onAction = viewModel::onInformerAction
            )
        }
    }

    /**
     * A null intent means Google sign-in cannot start; the tap is ignored with no message to the
     * user.
     */
    private fun launchGoogleSignIn() {
        val intent = authConfigManager.getGoogleSignInIntent()
        if (intent != null) {
            signInLauncher.launch(intent)
        }
    }

    private fun showChangeLoginDialog(list: List<User>) {
        // The selection delivered by the dialog is cast to User before it reaches
        // onProceedWithUser; the tag lets the fragment manager find the dialog again.
        ChangeLoginDialogFragment(list) { viewModel.onProceedWithUser(it as User) }
            .show(supportFragmentManager, "ChangeLoginDialogFragment")
    }

    /**
     * Обработка интента с ответом авторизации: запрос обмена кода на токен передаётся во ViewModel
     */
    private fun handleAuthResponseIntent(intent: Intent) {
        // Both parsers read the extras that AppAuth places on a redirect intent: one an error, the
        // other a successful authorization response.
        try {
            val authorizationException = AuthorizationException.fromIntent(intent)
            // The !! turns a missing response into an exception, which the catch below logs like
            // any other failure.
            val tokenRequest = AuthorizationResponse.fromIntent(intent)?.createTokenExchangeRequest()!!

            // An error carried by the intent is rethrown into the same catch, so the view model
            // gets a request only when the intent holds a response and no error.
            authorizationException?.let { throw it }

            viewModel.onAuthResponse(authService, tokenRequest)
        } catch (e: Exception) {
            // Failures are only logged: nothing is sent to the view model and no message is shown
            // from here.
            AppLogger.w("LoginActivity", "handleAuthResponseIntent tokenExchangeRequest ${e.message}", e)
        }
    }

    @Composable
    private fun QrAuthButton(onClick: () -> Unit) {
        // Full-width 55 dp accent button, matching the height and colours of the other primary
        // buttons in LoginScreen.
        Button(
            onClick = { onClick() },
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(55.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = AccentColor, contentColor = Color.White)
        ) {
            Text(text = "Войти по QR-коду")
        }
    }

    /**
     * Stateless apart from the remembered field texts: data arrives as parameters and every action
     * leaves through a callback. isHostVerified and hasForcedProvider choose one of three layouts:
     * address entry, forced provider, or full login.
     */
    @Composable
    private fun LoginScreen(
        host: String = "",
        login: String = "",
        password: String = "",
        isHostVerified: Boolean = false,
        isGoogleAuthAvailable: Boolean = false,
        profiles: List<User> = emptyList(),
        authProviders: List<AuthProvider> = emptyList(),
        onSetCustomHost: () -> Unit,
        onShowProfilesList: (List<User>) -> Unit,
        onVerifyHost: (String) -> Unit,
        onSelectAuthProvider: (AuthProvider) -> Unit,
        onSelectGoogleAuth: () -> Unit,
        onSelectQrAuth: () -> Unit,
        onLoginSubmit: (String, String, String) -> Unit
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 16.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(2131231104),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(0.8f)
                    .requiredHeight(70.dp)
            )

            // Keyed on host, so when the view model publishes a different host the saved text is
            // reset to it; login and password are not keyed, keep the value from their first
            // composition and survive rotation.
            val hostValue = rememberSaveable(host) { mutableStateOf(host) }
            val loginValue = rememberSaveable { mutableStateOf(login) }
            val passValue = rememberSaveable { mutableStateOf(password) }
            // Есть провайдер, через который нужно входить вместо логина и пароля
            val hasForcedProvider by remember(authProviders) {
                derivedStateOf { authProviders.any { it.isForced } }
            }

            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .clip(RoundedCornerShape(8.dp))
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .fillMaxWidth()
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom
                ) {
                    OutlinedTextField(
                        value = hostValue.value,
                        onValueChange = { hostValue.value = it.trim() },
                        modifier = Modifier.weight(1f, true),
                        // Хост можно ввести вручную, только если он ещё не задан
                        enabled = host.isBlank(),
                        label = { Text(text = "Адрес сервера") },
                        trailingIcon = {
                            if (host.isNotBlank()) {
                                // The edit icon appears only for a preset host and asks the view
                                // model to allow a custom one; the field stays disabled until host
                                // becomes blank.
                                IconButton(onClick = onSetCustomHost) {
                                    Icon(imageVector = Icons.Filled.Edit, contentDescription = null)
                                }
                            }
                        },
                        singleLine = true,
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            textColor = MaterialTheme.colors.onBackground,
                            cursorColor = AccentColor,
                            focusedBorderColor = AccentColor,
                            focusedLabelColor = MaterialTheme.colors.onBackground
                        )
                    )
                }

                // Before verification no credential fields are shown; after it they appear only
                // when no provider is forced.
                if (isHostVerified) {
                    if (!hasForcedProvider) {
                        LoginTextField(
                            label = stringResource(2131952375),
                            value = loginValue.value,
                            onValueChange = { loginValue.value = it.trim() }
                        )
                        PasswordTextField(
                            label = stringResource(2131952167),
                            value = passValue.value,
                            onValueChange = { passValue.value = it }
                        )
                    }
                } else {
                    // Unverified branch: the address typed so far is sent for verification, and
                    // nothing here checks that it is non-empty.
                    Row(
                        modifier = Modifier.padding(top = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Button(
                            onClick = { onVerifyHost(hostValue.value) },
                            modifier = Modifier
                                .weight(1f)
                                .height(55.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = AccentColor,
                                contentColor = Color.White
                            )
                        ) {
                            Text(text = "Далее")
                        }
                        // The profile shortcut appears only when saved profiles exist.
                        if (profiles.isNotEmpty()) {
                            Button(
                                onClick = { onShowProfilesList(profiles) },
                                modifier = Modifier
                                    .padding(start = 16.dp)
                                    .width(55.dp)
                                    .height(55.dp),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = AccentColor,
                                    contentColor = Color.White
                                ),
                                contentPadding = PaddingValues(0.dp)
                            ) {
                                Icon(imageVector = Icons.Filled.Person, contentDescription = null)
                            }
                        }
                    }
                    // QR sign-in is offered even before the host is verified.
                    QrAuthButton(onClick = { onSelectQrAuth() })
                }

                if (isHostVerified) {
                    // Forced branch: only QR and the first forced provider are offered, while
                    // other providers and Google stay hidden; with [A, B(forced), C(forced)] only
                    // B gets a button.
                    if (hasForcedProvider) {
                        QrAuthButton(onClick = { onSelectQrAuth() })
                        authProviders.firstOrNull { it.isForced }?.let { authProvider ->
                            Button(
                                onClick = { onSelectAuthProvider(authProvider) },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 16.dp)
                                    .height(55.dp),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = AccentColor,
                                    contentColor = Color.White
                                )
                            ) {
                                Text(text = authProvider.title)
                            }
                        }
                    } else {
                        Row(
                            modifier = Modifier.padding(top = 16.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Button(
                                onClick = { onLoginSubmit(hostValue.value, loginValue.value, passValue.value) },
                                modifier = Modifier
                                    .weight(1f)
                                    .height(55.dp),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = AccentColor,
                                    contentColor = Color.White
                                )
                            ) {
                                Text(text = "Войти")
                            }
                            if (profiles.isNotEmpty()) {
                                Button(
                                    onClick = { onShowProfilesList(profiles) },
                                    modifier = Modifier
                                        .padding(start = 16.dp)
                                        .width(55.dp)
                                        .height(55.dp),
                                    colors = ButtonDefaults.buttonColors(
                                        backgroundColor = AccentColor,
                                        contentColor = Color.White
                                    ),
                                    contentPadding = PaddingValues(0.dp)
                                ) {
                                    Icon(imageVector = Icons.Filled.Person, contentDescription = null)
                                }
                            }
                        }
                        QrAuthButton(onClick = { onSelectQrAuth() })
                        // Every provider gets an outlined button in list order; none of them is
                        // forced here because hasForcedProvider is false.
                        for (authProvider in authProviders) {
                            Button(
                                onClick = { onSelectAuthProvider(authProvider) },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 16.dp)
                                    .height(55.dp),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = Color.White,
                                    contentColor = AccentColor
                                ),
                                border = ButtonDefaults.outlinedBorder.copy(2.dp, SolidColor(AccentColor))
                            ) {
                                Text(text = authProvider.title)
                            }
                        }
                        // The Google button comes after all providers and follows the availability
                        // value remembered in showLoginScreen.
                        if (isGoogleAuthAvailable) {
                            Button(
                                onClick = { onSelectGoogleAuth() },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 16.dp)
                                    .height(55.dp),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = AccentColor,
                                    contentColor = Color.White
                                )
                            ) {
                                Text(text = "Войти через Google")
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun LoginTextField(label: String, value: String, onValueChange: (String) -> Unit) {
        // Email keyboard with autocorrect off; any trimming is left to the caller's onValueChange.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            label = { Text(text = label) },
            keyboardOptions = KeyboardOptions(autoCorrect = false, keyboardType = KeyboardType.Email),
            singleLine = true,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = MaterialTheme.colors.onBackground,
                cursorColor = AccentColor,
                focusedBorderColor = AccentColor,
                focusedLabelColor = MaterialTheme.colors.onBackground
            )
        )
    }

    @Composable
    fun PasswordTextField(label: String, value: String, onValueChange: (String) -> Unit) {
        // Uses remember rather than rememberSaveable, so the password is hidden again after a
        // configuration change.
        var passwordVisible by remember { mutableStateOf(false) }
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            label = { Text(text = label) },
            trailingIcon = {
                IconButton(onClick = { passwordVisible = !passwordVisible }) {
                    Icon(
                        imageVector = if (passwordVisible) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                        contentDescription = null
                    )
                }
            },
            visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = MaterialTheme.colors.onBackground,
                cursorColor = AccentColor,
                focusedBorderColor = AccentColor,
                focusedLabelColor = MaterialTheme.colors.onBackground
            )
        )
    }

    companion object
}
