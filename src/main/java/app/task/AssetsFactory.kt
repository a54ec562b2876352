package app.task

// Assets built with the named arguments the assets converter passes (the Java constructor takes
// none); the parameters come in another order than the constructor's, so the two never clash.
private typealias AssetsClass = Assets

/** An asset linked to a task: its id, name, address id and name, and client id. */
fun Assets(
    addresse: Long,
    id: String,
    name: String,
    client: Long,
    addressName: String,
): Assets = AssetsClass(id, name, addresse, client, addressName)
