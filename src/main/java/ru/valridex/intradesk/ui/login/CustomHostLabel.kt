/*
 * Chooses the label from host: a blank host, including an empty or whitespace-only one, gets the
 * set-own-host string, and any other host gets the edit-own-host string.
 */
package ru.valridex.intradesk.ui.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.valridex.intradesk.R

@Composable fun RowScope. CustomHostLabel(host: String) {
    if (host.isBlank()) Text(text = stringResource(R.string.label_set_own_host))
    else Text(text = stringResource(R.string.label_edit_own_host))
}
