/*
 * Factory object for the thumbnail local in EmptyHandlers; invoke always ends by throwing
 * IllegalStateException through EmptyHandlers.emptyThumbnailHandler.
 */
package app.informer;

import kotlin.jvm.functions.Function0;

public final class EmptyThumbnailInvoker implements Function0<OnLoadFileThumbnailHandler> {
    @Override
    public final OnLoadFileThumbnailHandler invoke() {
        EmptyHandlers.emptyThumbnailHandler();
        return null;
    }
}
