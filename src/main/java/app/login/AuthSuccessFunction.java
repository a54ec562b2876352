package app.login;

import P8.C_2;

import android.content.Intent;

import c9.l_2;

import d9.m_2;
import d9.p_2;

/**
 * Forwards the response intent to finishWithIntent on the CustomAuthDialogFragment it was built
 * with.
 */
final class AuthSuccessFunction extends m_2 implements l_2 {
    AuthSuccessFunction(Object receiver) {
        super(1, receiver, CustomAuthDialogFragment.class, "onAuthSuccessHandler", "onAuthSuccessHandler(Landroid/content/Intent;)V", 0);
    }

    public final void onAuthSuccess(Intent p0) {
        p_2.g(p0, "p0");
        CustomAuthDialogFragment.handleAuthSuccessIntent((CustomAuthDialogFragment) this.b, p0);
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be an Intent; any other type throws ClassCastException.
        onAuthSuccess((Intent) p1);
        return C_2.a;
    }
}
