/*
 * Renders an InformerEvent as a centred card over the screen, resolving each StringValue against
 * the current context. Six events render nothing. Loading shows a spinner. The plain message
 * events and ShowError go through MessageCard, while Confirm, ShowDialog and Error build their own
 * cards. Most buttons run the event's own callback first and only then onDismiss or onAction, so
 * the host updates its state after the event's code.
 */
package app.informer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import ru.valridex.intradesk.common.data.model.StringValue

/**
 * Draws the screen's [InformerEvent] over its content: a card with the title, the message, an
 * input field for a prompt, and its buttons. The "no informer" events draw nothing. [onDismiss]
 * runs when the card is closed, [onAction] after the event's own action.
 */
@Composable
fun InformerHost(
    event: InformerEvent,
    onDismiss: () -> Unit = {},
    onAction: () -> Unit = {},
) {
    val context = LocalContext.current
    // Turns a nullable StringValue into text or null, so a missing title or message is simply left
    // out.
    fun StringValue?.text(): String? = this?.resolve(context)
    when (event) {
        is InformerEvent.Idle, is InformerEvent.None, is InformerEvent.Dismiss,
        is InformerEvent.Clear, is InformerEvent.Reset, is InformerEvent.Hide -> Unit

        is InformerEvent.Loading -> InformerCard {
            CircularProgressIndicator()
            event.message.text()?.let { Text(text = it, modifier = Modifier.padding(top = 8.dp)) }
        }

        is InformerEvent.ShowMessage -> MessageCard(null, event.message.text(), {
            // ShowMessage is the only plain message event with its own close handler; the other
            // message events pass onDismiss straight through.
            event.onDismiss?.invoke()
            onDismiss()
        })

        is InformerEvent.Message -> MessageCard(null, event.message.text(), onDismiss)
        is InformerEvent.ShowNotice -> MessageCard(null, event.message.text(), onDismiss)
        is InformerEvent.ShowSuccess -> MessageCard(null, event.message.text(), onDismiss)
        is InformerEvent.Success -> MessageCard(null, event.message.text(), onDismiss)

        is InformerEvent.ShowError -> MessageCard(event.title.text(), event.msg.text(), {
            // OK reports true. A Close button exists only when onConfirm is set, and it reports
            // false before dismissing. Without onConfirm the card has OK alone.
            event.onConfirm?.invoke(true)
            onDismiss()
        }, event.onConfirm?.let { confirm -> { confirm(false); onDismiss() } })

        is InformerEvent.Confirm -> InformerCard {
            Text(text = event.title.text().orEmpty())
            Text(text = event.message.text().orEmpty(), modifier = Modifier.padding(top = 8.dp))
            Row(horizontalArrangement = Arrangement.End, modifier = Modifier.fillMaxWidth()) {
                // Yes calls onAction rather than onDismiss, so on a yes the card goes away only if
                // onResult or onAction changes the shown event.
                TextButton(onClick = { event.onResult(false); onDismiss() }) { Text(text = "Нет") }
                TextButton(onClick = { event.onResult(true); onAction() }) { Text(text = "Да") }
            }
        }

        is InformerEvent.ShowDialog -> InformerCard {
            event.title.text()?.let { Text(text = it) }
            event.message.text()?.let { Text(text = it, modifier = Modifier.padding(top = 8.dp)) }
            // Options run only their own action and no host callback fires, so an option must
            // change the state itself to close the card.
            event.styledOptions.forEach { option ->
                TextButton(onClick = { option.action.invoke() }) { Text(text = option.title.text().orEmpty()) }
            }
        }

        is InformerEvent.Error -> InformerCard {
            // The typed text is remembered per event, so a new Error event starts with an empty
            // field, while recompositions keep what was typed.
            var value by remember(event) { mutableStateOf("") }
            Text(text = event.title.text().orEmpty())
            event.message.text()?.let { Text(text = it, modifier = Modifier.padding(top = 8.dp)) }
            if (event.isInput) {
                OutlinedTextField(
                    value = value,
                    onValueChange = { value = it },
                    placeholder = { Text(text = event.hint.text().orEmpty()) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                )
            }
            Row(horizontalArrangement = Arrangement.End, modifier = Modifier.fillMaxWidth()) {
                // Close never calls onInput, so cancelling a prompt passes no value.
                TextButton(onClick = onDismiss) { Text(text = "Закрыть") }
                if (event.isInput) {
                    // The input is trimmed before it reaches onInput, so "  abc " arrives as
                    // "abc"; an empty entry is still passed on.
                    TextButton(onClick = { event.onInput(value.trim()); onAction() }) { Text(text = "OK") }
                }
            }
        }
    }
}

@Composable
private fun MessageCard(title: String?, message: String?, onClose: () -> Unit, onCancel: (() -> Unit)? = null) = InformerCard {
    title?.let { Text(text = it) }
    message?.let { Text(text = it, modifier = Modifier.padding(top = 8.dp)) }
    Row(horizontalArrangement = Arrangement.End, modifier = Modifier.fillMaxWidth()) {
        onCancel?.let { TextButton(onClick = it) { Text(text = "Закрыть") } }
        TextButton(onClick = onClose) { Text(text = "OK") }
    }
}

@Composable
private fun InformerCard(content: @Composable () -> Unit) {
    // The card is centred in a full-size box inside the caller's layout rather than in a separate
    // window, so it covers the screen only when placed on top of it.
    Box(modifier = Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Card(elevation = 8.dp, modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.Start) {
                content()
            }
        }
    }
}
