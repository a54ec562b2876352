/*
 * Extension on LoginViewModel that forwards straight to hideInformer.
 */
package ru.valridex.intradesk.ui.login

import app.login.LoginViewModel

fun LoginViewModel.HideInformerAltFunction() = hideInformer()
