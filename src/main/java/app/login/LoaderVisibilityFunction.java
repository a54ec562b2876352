package app.login;

import P8.C_2;

import c9.l_2;

import d9.m_2;

/**
 * Forwards a Boolean to setLoaderVisible on the CustomAuthDialogFragment it was built with.
 */
final class LoaderVisibilityFunction extends m_2 implements l_2 {
    LoaderVisibilityFunction(Object receiver) {
        super(1, receiver, CustomAuthDialogFragment.class, "onChangeLoaderVisible", "onChangeLoaderVisible(Z)V", 0);
    }

    public final void onLoaderVisibilityChanged(boolean p0) {
        CustomAuthDialogFragment.handleLoaderVisibility((CustomAuthDialogFragment) this.b, p0);
    }

    @Override
    public Object invoke(Object p1) {
        // A non-Boolean argument throws ClassCastException; null throws NullPointerException on
        // unboxing.
        onLoaderVisibilityChanged(((Boolean) p1).booleanValue());
        return C_2.a;
    }
}
