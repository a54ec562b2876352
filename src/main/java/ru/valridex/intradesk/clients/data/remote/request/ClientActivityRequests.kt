package ru.valridex.intradesk.clients.data.remote.request

/**
 * A client activity entry as the clients repository builds it, with the defaults of the Java
 * class's default-argument constructor: [user] is the client (userGroupId), [type] 30 an
 * attachments entry, [filesDelta] its attachments.
 */
fun ClientActivityFileInfoRequest(
    user: Long,
    text: String? = null,
    type: Int = 30,
    filesDelta: List<ClientActivityAttachmentRequest> = emptyList(),
): ClientActivityFileInfoRequest =
    ClientActivityFileInfoRequest(null, "", null, "", null, text, type, user, 0L, null, filesDelta)
