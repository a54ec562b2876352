package app.informer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface FragmentResultRegistrar {
    /**
     * The result arrives as Object, so the listener must check its type.
     */
    void setFragmentResultListener(String requestResultKey, Function1<Object, Unit> listener);
}
