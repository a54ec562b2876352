package app.informer;

/**
 * The host that the asset card hands intents to (the card keeps it; its members come with the
 * callers that use them).
 */
public interface SendIntentListener {
}
