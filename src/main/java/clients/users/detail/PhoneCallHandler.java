package clients.users.detail;

import P8.C_2;

import androidx.fragment.app.Fragment;

import app.scrollbar.FragmentExtensionsKt;

import c9.l_2;

import d9.m_2;
import d9.p_2;

/**
 * Tap handler for the main phone number. The constructor argument must be a Fragment, because
 * callNumber casts it.
 */
final class PhoneCallHandler extends m_2 implements l_2 {
    PhoneCallHandler(Object obj) {
        super(1, obj, FragmentExtensionsKt.class, "initCallNumberIntent", "initCallNumberIntent(Landroidx/fragment/app/Fragment;Ljava/lang/String;)V", 1);
    }

    @Override
    public Object invoke(Object obj) {
        callNumber((String) obj);
        return C_2.a;
    }

    public final void callNumber(String p0) {
        p_2.g(p0, "p0");
        FragmentExtensionsKt.initCallNumberIntent((Fragment) this.b, p0);
    }
}
