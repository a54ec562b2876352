package app.clientdetail

import app.client.Client
import app.client.ClientActivity
import app.client.ClientAttachments
import app.task.Task

/** The client card's detail, as loadDetail hands it. */
typealias ClientDetailState = Client

/** An attachment of the client card, as loadAttachmentsList hands it. */
typealias ClientAttachmentState = ClientAttachments

/** A comment of the client card, as loadActivity hands it. */
typealias ClientCommentItem = ClientActivity

/** A task of the client card, as loadTasks hands it. */
typealias ClientTaskState = Task
