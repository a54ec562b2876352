package app.taskdetail;

import c9.Function1;

import d9.Lambda;

/**
 * Callback that ignores its argument and always returns null. Use the shared INSTANCE.
 */
public final class NullCallback extends Lambda implements Function1 {
    public static final NullCallback INSTANCE = new NullCallback();

    public NullCallback() {
        super(1);
    }

    @Override // c9.Function1
    public final Void invoke(Object nullable) {
        return null;
    }
}
