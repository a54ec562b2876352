package notifications

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import resources.NotificationsEmpty

/** Pieces of the notifications list that the fragment hands to its LazyColumn. */
object NotificationsComposables {

    /** The only row of an empty list. */
    fun emptyHeader(): @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(NotificationsEmpty),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            textAlign = TextAlign.Center,
        )
    }
}
