package app.clientdetail

import app.client.Client
import app.client.ClientActivity
import app.client.ClientAttachments
import app.task.Task
import app.informer.LoaderActionState
import app.informer.LoaderState

/** The client card's detail, as loadDetail hands it. */
typealias ClientDetailState = Client

/** An attachment of the client card, as loadAttachmentsList hands it. */
typealias ClientAttachmentState = ClientAttachments

/** A comment of the client card, as loadActivity hands it. */
typealias ClientCommentItem = ClientActivity

/** A task of the client card, as loadTasks hands it. */
typealias ClientTaskState = Task

/** The card's view model under the name its event-flow pieces were written against. */
typealias ClientsDetailViewModel = ClientDetailViewModel

/** A loader state with a message, as the card's event-flow pieces build it (text first). */
internal fun LoaderState(stringValue: String, loaderActionState: LoaderActionState): LoaderState =
    LoaderState(stringValue, loaderActionState, 2000L)
