package app.di3;

import o9.G_2;
import o9.Z_2;

/**
 * Stateless singleton; the private constructor leaves INSTANCE as the only instance.
 */
public final class DispatcherProvider {
    public static final DispatcherProvider INSTANCE = new DispatcherProvider();

    private DispatcherProvider() {}

    /**
     * Both methods ask Z_2 on every call, and nothing is cached here.
     */
    public final G_2 defaultDispatcher() {
        return Z_2.a();
    }

    public final G_2 ioDispatcher() {
        return Z_2.b();
    }
}
