/*
 * Forwards straight to onShowInputCustomHost on the view model.
 */
package ru.valridex.intradesk.ui.login

import app.login.LoginViewModel

fun LoginViewModel.ShowCustomHostFunction() = onShowInputCustomHost()
