package app.informer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface FragmentResultRegistrar {
    /**
     * The result arrives as Object, so the listener must check its type.
     */
    void requestPermission(String permission, Function1<Object, Unit> callback);

    /**
     * Asks for the permission named by requestResultKey; the listener gets true when it is granted.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    default void setFragmentResultListener(String requestResultKey, Function1<? super Boolean, Unit> listener) {
        requestPermission(requestResultKey, (Function1) listener);
    }
}
