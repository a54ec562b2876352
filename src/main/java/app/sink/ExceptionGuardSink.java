package app.sink;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import kotlin.jvm.functions.Function1;

import d9.Intrinsics;

import java.io.IOException;

/**
 * A {@link ForwardingSink} that catches {@link IOException}s thrown by the underlying sink and
 * hands them to {@code onException} instead of propagating them to the caller.
 *
 * After the first caught exception, later writes are discarded and {@code close()} and
 * {@code flush()} do nothing.
 */
public class ExceptionGuardSink extends ForwardingSink {
    /**
     * Once set, this never resets: every later write is dropped and close() and flush() stop
     * reaching the delegate.
     */
    private boolean hasErrors;
    private final Function1 onException;

    public ExceptionGuardSink(Sink delegate, Function1 onException) {
        super(delegate);
        Intrinsics.g(delegate, "delegate");
        Intrinsics.g(onException, "onException");
        this.onException = onException;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        Intrinsics.g(source, "source");
        // After the first failure the delegate is never written again; the incoming bytes are
        // handled here instead.
        if (hasErrors) {
            source.skip(byteCount);
            return;
        }
        try {
            // lets javac accept the IOException catch when the call declares none
            if (false) {
                throw (IOException) null;
            }
            super.write(source, byteCount);
        } catch (IOException e) {
            // The flag is set before the callback, so a write the callback makes back into this
            // sink is dropped.
            hasErrors = true;
            onException.invoke(e);
        }
    }

    @Override
    public void close() {
        if (!hasErrors) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                super.close();
            } catch (IOException e) {
                hasErrors = true;
                onException.invoke(e);
            }
        }
    }

    @Override
    public void flush() {
        if (!hasErrors) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                super.flush();
            } catch (IOException e) {
                hasErrors = true;
                onException.invoke(e);
            }
        }
    }
}
