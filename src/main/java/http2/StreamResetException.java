/*
 * IOException carrying the ErrorCode with which a stream was reset, which also appears in its
 * message.
 */
package http2;

import d9.Intrinsics;

import java.io.IOException;

public final class StreamResetException extends IOException {
    public final ErrorCode errorCode;

    public StreamResetException(ErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.errorCode = errorCode;
    }
}
