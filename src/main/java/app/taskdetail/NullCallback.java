/*
 * One-argument function whose shared INSTANCE accepts any value, including null, and always
 * returns null with no other effect.
 */
package app.taskdetail;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullCallback extends Lambda implements Function1 {
    public static final NullCallback INSTANCE = new NullCallback();

    public NullCallback() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Void invoke(Object nullable) {
        return null;
    }
}
