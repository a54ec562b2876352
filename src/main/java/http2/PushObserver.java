/*
 * Callbacks for streams the peer pushes: the request, its response headers, data chunks and a
 * reset, each keyed by stream id. The shared noPushObserver answers true to every boolean callback
 * and does nothing on a reset, keeping no state between calls.
 */
package http2;

import d9.Intrinsics;

import okio.BufferedSource;

import java.util.List;

public interface PushObserver {
    public static final Companion companion = Companion.INSTANCE;
    /**
     * A single stateless instance serves every caller that needs no push handling.
     */
    public static final PushObserver noPushObserver = new Companion.NoPushObserver();

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        // Accepts every pushed stream and discards its data.
        private static final class NoPushObserver implements PushObserver {
            public NoPushObserver() {
            }

            @Override
            public boolean onData(int streamId, BufferedSource source, int byteCount, boolean last) {
                // The source is null-checked before any bytes are read from it.
                Intrinsics.checkNotNullParameter(source, "source");
                source.u(byteCount);
                return true;
            }

            @Override
            public boolean onHeaders(int streamId, List responseHeaders, boolean last) {
                // The headers are neither stored nor inspected.
                Intrinsics.checkNotNullParameter(responseHeaders, "responseHeaders");
                return true;
            }

            @Override
            public boolean onRequest(int streamId, List requestHeaders) {
                // The request headers are checked for null and then ignored.
                Intrinsics.checkNotNullParameter(requestHeaders, "requestHeaders");
                return true;
            }

            @Override
            public void onReset(int streamId, ErrorCode errorCode) {
                // No cleanup is needed on a reset, because this observer keeps nothing per stream.
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            }
        }
    }

    boolean onData(int streamId, BufferedSource source, int byteCount, boolean last);

    boolean onHeaders(int streamId, List responseHeaders, boolean last);

    boolean onRequest(int streamId, List requestHeaders);

    void onReset(int streamId, ErrorCode errorCode);
}
