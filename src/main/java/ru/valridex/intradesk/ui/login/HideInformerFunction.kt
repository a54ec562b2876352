/*
 * Also forwards to hideInformer, exactly as HideInformerAltFunction does.
 */
package ru.valridex.intradesk.ui.login

import app.login.LoginViewModel

fun LoginViewModel.HideInformerFunction() = hideInformer()
