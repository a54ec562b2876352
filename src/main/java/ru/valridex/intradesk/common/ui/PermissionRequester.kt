package ru.valridex.intradesk.common.ui

/** An activity that asks for a runtime permission and hands the answer (true when granted) on. */
interface PermissionRequester {
    fun requestPermission(permission: String, callback: (Boolean) -> Unit)
}
