package clients.users.detail;

import P8.C_2;

import androidx.fragment.app.Fragment;

import app.scrollbar.FragmentExtensionsKt;

import c9.l_2;

import d9.m_2;
import d9.p_2;

/**
 * Mail handler for the list emails. It must keep the same target method as SendMailHandler.
 */
final class SendMailHandlerAlt extends m_2 implements l_2 {
    SendMailHandlerAlt(Object obj) {
        super(1, obj, FragmentExtensionsKt.class, "initSendMailIntent", "initSendMailIntent(Landroidx/fragment/app/Fragment;Ljava/lang/String;)V", 1);
    }

    @Override
    public Object invoke(Object obj) {
        sendMail((String) obj);
        return C_2.a;
    }

    public final void sendMail(String p0) {
        p_2.g(p0, "p0");
        FragmentExtensionsKt.initSendMailIntent((Fragment) this.b, p0);
    }
}
