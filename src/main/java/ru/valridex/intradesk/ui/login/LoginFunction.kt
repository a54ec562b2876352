/*
 * Passes the account name, password and custom host to onLogin unchanged.
 */
package ru.valridex.intradesk.ui.login

import app.login.LoginViewModel

fun LoginViewModel.LoginFunction(accountName: String, accountPassword: String, customHost: String) = onLogin(accountName, accountPassword, customHost)
