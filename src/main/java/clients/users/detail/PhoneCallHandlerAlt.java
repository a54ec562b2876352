/*
 * Callable reference bound to a fragment that runs FragmentExtensionsKt.initCallNumberIntent for
 * the given number. PhoneItemContent attaches it to each non-blank number from the list.
 */
package clients.users.detail;

import kotlin.Unit;

import androidx.fragment.app.Fragment;

import app.scrollbar.FragmentExtensionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import d9.p_2;

final class PhoneCallHandlerAlt extends FunctionReferenceImpl implements Function1 {
    PhoneCallHandlerAlt(Object obj) {
        // Arity is 1, and the bound object becomes receiver; callNumber casts receiver to
        // Fragment, so the object must be a fragment.
        super(1, obj, FragmentExtensionsKt.class, "initCallNumberIntent", "initCallNumberIntent(Landroidx/fragment/app/Fragment;Ljava/lang/String;)V", 1);
    }

    @Override
    public Object invoke(Object obj) {
        callNumber((String) obj);
        return Unit.INSTANCE;
    }

    public final void callNumber(String p0) {
        p_2.g(p0, "p0");
        FragmentExtensionsKt.initCallNumberIntent((Fragment) this.receiver, p0);
    }
}
