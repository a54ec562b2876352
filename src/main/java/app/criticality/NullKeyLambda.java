/*
 * One-argument function that ignores its input and always returns null. INSTANCE is the single
 * shared copy.
 */
package app.criticality;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullKeyLambda extends Lambda implements Function1 {
    public static final NullKeyLambda INSTANCE = new NullKeyLambda();

    public NullKeyLambda() {
        super(1);
    }

    @Override
    public final Void invoke(Object p1) {
        return null;
    }
}
