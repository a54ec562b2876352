/*
 * Collects getIsLoading into the navigation collector and suspends while that flow runs.
 */
package ru.valridex.intradesk.ui.login

import app.login.LoginViewModel

suspend fun LoginActivity.ObserveLoginCoroutine() {
    (viewModel as LoginViewModel).getIsLoading.collect(NavigateToEmployeeCollector())
}
