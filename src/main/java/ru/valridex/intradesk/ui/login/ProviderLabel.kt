/*
 * Shows only the provider's name, without the icon that ProviderItem loads.
 */
package ru.valridex.intradesk.ui.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import ru.valridex.intradesk.data.model.AuthProvider

@Composable fun RowScope. ProviderLabel(provider: AuthProvider) {
    Text(text = provider.name)
}
