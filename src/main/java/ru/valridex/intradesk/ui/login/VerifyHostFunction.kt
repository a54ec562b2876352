/*
 * Forwards the custom host string to verifyHost unchanged.
 */
package ru.valridex.intradesk.ui.login

import app.login.LoginViewModel

fun LoginViewModel.VerifyHostFunction(customHost: String) = verifyHost(customHost)
