/*
 * Delivers the outcome of a font fetch to a typeface callback by posting either the loaded
 * typeface or the failure code to an executor. dispatchResult is the entry point that picks the
 * branch.
 */
package app.font;

import android.graphics.Typeface;

import java.util.concurrent.Executor;

class FontResultDispatcher {
    private final FontRequests.TypefaceCallback callback;
    private final Executor executor;

    FontResultDispatcher(FontRequests.TypefaceCallback callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    private void dispatchFailure(final int reason) {
        // The callback is copied into a final local so the anonymous runnable can capture it.
        final FontRequests.TypefaceCallback typefaceCallback = this.callback;
        this.executor.execute(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                typefaceCallback.onFontRequestFailed(reason);
            }
        });
    }

    private void dispatchSuccess(final Typeface typeface) {
        final FontRequests.TypefaceCallback typefaceCallback = this.callback;
        this.executor.execute(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                typefaceCallback.onFontRetrieved(typeface);
            }
        });
    }

    /**
     * The callback is never invoked on this call directly; it is queued on the executor, which
     * decides the thread it runs on.
     */
    void dispatchResult(FontFetcher.FontResult result) {
        if (result.isSuccess()) {
            dispatchSuccess(result.typeface);
        } else {
            dispatchFailure(result.resultCode);
        }
    }
}
