/*
 * Passes the profile list unchanged to the activity's onShowSelectProfileDialog.
 */
package ru.valridex.intradesk.ui.login

fun LoginActivity.ShowProfileDialogFunction(profiles: List<Any>) = onShowSelectProfileDialog(profiles)
