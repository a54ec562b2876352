/*
 * Holds two ProvidableCompositionLocal values whose factory objects throw IllegalStateException
 * when invoked. Only the send-intent local is exposed, through getSendIntentHandler; the thumbnail
 * one is built from EmptyThumbnailInvoker.
 */
package app.informer;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class EmptyHandlers {
    // Default values fail until a real handler is provided
    private static final ProvidableCompositionLocal thumbnailHandlerState = v0.x_2.d(null, new EmptyThumbnailInvoker(), 1, null);
    private static final ProvidableCompositionLocal sendIntentHandlerState = v0.x_2.d(null, () -> throwSendIntentHandlerEmpty(), 1, null);

    public static OnLoadFileThumbnailHandler emptyThumbnailHandler() {
        // The return is never reached: throwThumbnailHandlerEmpty always throws, so every caller
        // gets IllegalStateException.
        throwThumbnailHandlerEmpty();
        return null;
    }

    private static final OnSendIntentListenerHandler throwSendIntentHandlerEmpty() {
        throw new IllegalStateException("Empty OnSendIntentListenerHandler");
    }

    private static final OnLoadFileThumbnailHandler throwThumbnailHandlerEmpty() {
        throw new IllegalStateException("Empty OnLoadFileThumbnailHandler");
    }

    public static final ProvidableCompositionLocal getSendIntentHandler() {
        return sendIntentHandlerState;
    }
}
