/*
 * Function that ignores its argument and returns null; its shared instance supplies the row
 * content types through ItemIndexMapper.
 */
package app.taskdetail;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullInvoker extends Lambda implements Function1 {
    public static final NullInvoker instance = new NullInvoker();

    public NullInvoker() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
