package app.support.ticket

import androidx.compose.runtime.Composable
import app.informer.LoaderActionState
import app.informer.LoaderState
import app.informer.composeText
import ru.valridex.intradesk.common.data.model.Attachment
import support.TicketMessage

// The names the ticket screen reads its models by.

/** The author of a message, as the support system's history names them. */
val TicketMessage.authorName: String get() = username

/** The author's role: the support system's history carries none, so no role follows the name. */
val TicketMessage.role: String get() = ""

/** An attachment is fetched by its file id. */
val Attachment.url: String? get() = id

val LoaderState.actionState: LoaderActionState get() = loaderActionState

/** The loader's text. */
@Composable
fun LoaderState.message(): String = composeText()
