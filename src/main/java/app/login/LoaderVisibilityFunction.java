/*
 * Adapts CustomAuthDialogFragment's loader toggle to a one-argument function for
 * AuthWebViewClient, routing each call through handleLoaderVisibility to the given fragment.
 */
package app.login;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class LoaderVisibilityFunction extends FunctionReferenceImpl implements Function1 {
    LoaderVisibilityFunction(Object receiver) {
        super(1, receiver, CustomAuthDialogFragment.class, "onChangeLoaderVisible", "onChangeLoaderVisible(Z)V", 0);
    }

    public final void onLoaderVisibilityChanged(boolean p0) {
        CustomAuthDialogFragment.handleLoaderVisibility((CustomAuthDialogFragment) this.receiver, p0);
    }

    @Override
    public Object invoke(Object p1) {
        // The argument is unboxed from Boolean, so anything else fails the cast before the
        // fragment is touched.
        onLoaderVisibilityChanged(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }
}
