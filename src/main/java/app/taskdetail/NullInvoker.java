package app.taskdetail;

import c9.l_2;

import d9.q;

/**
 * One shared function that ignores its argument and always returns null.
 */
public final class NullInvoker extends q implements l_2 {
    public static final NullInvoker instance = new NullInvoker();

    public NullInvoker() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
