/*
 * Collects authorization requests from the login view model and, for each one that survives a 200
 * ms debounce, shows a CustomAuthDialogFragment whose result intent is handed back to
 * LoginActivity.handleAuthIntent.
 */
package ru.valridex.intradesk.ui.login

import android.content.Intent
import app.login.CustomAuthDialogFragment
import app.login.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.CoroutineScope
import net.openid.appauth.AuthorizationRequest as e_2

internal class DelayedAuthDialogCoroutine(private val loginActivity: LoginActivity) {

    // Shows the custom auth dialog for each auth event, debounced by 200 ms
    suspend fun startSuspend(coroutineScope: CoroutineScope) {
        val loginViewModel = loginActivity.viewModel as LoginViewModel
        // Debounce passes a request only after 200 ms with no newer one, so two requests 50 ms
        // apart show a single dialog for the later one; collect suspends until the flow ends.
        loginViewModel.authRequests.debounce(200L).collect(AuthDialogCollector(loginActivity))
    }

    private class AuthDialogCollector(
        private val loginActivity: LoginActivity
    ) : FlowCollector<e_2> {

        override suspend fun emit(value: e_2) {
            showAuthDialog(value)
        }

        private suspend fun showAuthDialog(authResponse: e_2) {
            CustomAuthDialogFragment(authResponse) { resultIntent ->
                onAuthResult(loginActivity, resultIntent as Intent)
            }.show(loginActivity.supportFragmentManager, "CustomAuthDialogFragment")
        }

        private fun onAuthResult(loginActivity: LoginActivity, resultIntent: Intent) {
            loginActivity.handleAuthIntent(resultIntent)
        }
    }
}
