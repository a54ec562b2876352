/*
 * Callable reference bound to a fragment that runs FragmentExtensionsKt.initSendMailIntent for a
 * given address. EmailItemContent attaches it to each address from the e-mail list.
 */
package clients.users.detail;

import kotlin.Unit;

import androidx.fragment.app.Fragment;

import app.scrollbar.FragmentExtensionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import d9.p_2;

final class SendMailHandlerAlt extends FunctionReferenceImpl implements Function1 {
    SendMailHandlerAlt(Object obj) {
        // Arity is 1, and the bound object becomes receiver; sendMail casts it to Fragment, so it
        // must be a fragment.
        super(1, obj, FragmentExtensionsKt.class, "initSendMailIntent", "initSendMailIntent(Landroidx/fragment/app/Fragment;Ljava/lang/String;)V", 1);
    }

    @Override
    public Object invoke(Object obj) {
        sendMail((String) obj);
        return Unit.INSTANCE;
    }

    public final void sendMail(String p0) {
        p_2.g(p0, "p0");
        FragmentExtensionsKt.initSendMailIntent((Fragment) this.receiver, p0);
    }
}
