/*
 * Forwards the chosen provider to onSelectAuthProvider unchanged.
 */
package ru.valridex.intradesk.ui.login

import app.login.LoginViewModel
import ru.valridex.intradesk.data.model.AuthProvider

fun LoginViewModel.SelectProviderFunction(provider: AuthProvider) = onSelectAuthProvider(provider)
