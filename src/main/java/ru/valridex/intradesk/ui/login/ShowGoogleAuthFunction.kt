/*
 * Extension on LoginActivity that simply calls its onShowGoogleAuth.
 */
package ru.valridex.intradesk.ui.login

fun LoginActivity.ShowGoogleAuthFunction() = onShowGoogleAuth()
