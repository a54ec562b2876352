/*
 * Supplies LocaleInterceptor instances for dagger. The factory itself is a lazily created
 * singleton, while each get call builds a new interceptor.
 */
package app.network;

public final class LocaleInterceptorFactory implements dagger.internal.Factory {

    /**
     * The holder class is loaded on the first getInstance call, which creates the singleton at
     * that point.
     */
    private abstract static class Holder {
        private final static LocaleInterceptorFactory INSTANCE = new LocaleInterceptorFactory();

        static LocaleInterceptorFactory getInstance() {
            return INSTANCE;
        }
    }

    public static LocaleInterceptorFactory getInstance() {
        return Holder.getInstance();
    }

    public static LocaleInterceptor createInterceptor() {
        return new LocaleInterceptor();
    }

    @Override
    public LocaleInterceptor get() {
        return createInterceptor();
    }
}
