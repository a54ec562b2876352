/*
 * One shared function that returns null for any argument; toolbarRow passes it to ItemAccessor, so
 * every per-index value is null.
 */
package app.editor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoKeyProvider extends Lambda implements Function1 {
    public static final NoKeyProvider instance = new NoKeyProvider();

    public NoKeyProvider() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
