/*
 * Function that discards its argument, null or not, and always returns null. The shared INSTANCE
 * serves every caller.
 */
package app.taskdetail;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullSink extends Lambda implements Function1 {
    public static final NullSink INSTANCE = new NullSink();

    public NullSink() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Void invoke(Object nullable) {
        return null;
    }
}
