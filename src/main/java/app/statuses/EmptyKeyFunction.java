package app.statuses;

import c9.Function1;

import d9.Lambda;

/**
 * Item key function that returns null for any item; one shared instance.
 */
public final class EmptyKeyFunction extends Lambda implements Function1 {
    public static final EmptyKeyFunction INSTANCE = new EmptyKeyFunction();

    public EmptyKeyFunction() {
        super(1);
    }

    @Override
    public final Void invoke(Object o) {
        return null;
    }
}
