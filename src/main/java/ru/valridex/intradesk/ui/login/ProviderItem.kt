/*
 * Shows one auth provider as a row with an optional 50 dp icon, followed by the name centred in
 * the width that is left. The icon loads asynchronously: a remembered Bitmap state starts as null,
 * a LaunchedEffect fills it through ProviderBitmapLoader, and the row recomposes to draw the image
 * once it is set.
 */
package ru.valridex.intradesk.ui.login

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.valridex.intradesk.data.model.AuthProvider

@Composable fun RowScope. ProviderItem(provider: AuthProvider) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // This is keyed on the provider id, so a different provider starts again with no bitmap.
        val bitmap = remember(provider.id) { mutableStateOf<Bitmap?>(null) }
        // This uses the same key as the state, so a new id cancels the running load and starts a
        // new one, while recomposing with the same id never loads again.
        LaunchedEffect(provider.id) { ProviderBitmapLoader(provider, bitmap) }
        // While the bitmap is null, because it is still loading or failed, no image is drawn and
        // the name gets the full row.
        bitmap.value?.let {
            Image(bitmap = it.asImageBitmap(), contentDescription = "", modifier = Modifier
                .padding(start = 0.dp, top = 0.dp, end = 15.dp, bottom = 0.dp)
                .size(50.dp, 50.dp)
                .widthIn(max = 50.dp))
        }
        Text(text = provider.name, modifier = Modifier.weight(1f), textAlign = TextAlign.Center)
    }
}
