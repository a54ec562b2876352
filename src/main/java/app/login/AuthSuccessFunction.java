/*
 * Adapts CustomAuthDialogFragment's finish step to a one-argument Kotlin function, so
 * AuthWebViewClient can hand it the response Intent without holding the fragment type.
 */
package app.login;

import kotlin.Unit;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import d9.p_2;

final class AuthSuccessFunction extends FunctionReferenceImpl implements Function1 {
    AuthSuccessFunction(Object receiver) {
        // The name and signature given to the superclass only describe the reference; invoke below
        // does not use them to reach the fragment.
        super(1, receiver, CustomAuthDialogFragment.class, "onAuthSuccessHandler", "onAuthSuccessHandler(Landroid/content/Intent;)V", 0);
    }

    public final void onAuthSuccess(Intent p0) {
        p_2.g(p0, "p0");
        CustomAuthDialogFragment.handleAuthSuccessIntent((CustomAuthDialogFragment) this.receiver, p0);
    }

    @Override
    public Object invoke(Object p1) {
        onAuthSuccess((Intent) p1);
        return Unit.INSTANCE;
    }
}
