/*
 * Function reference bound to a CriticalityViewModel. Invoking it calls hideInformer on that
 * receiver; the criticality screen's informer host uses it.
 */
package app.criticality;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class HideInformerAction extends FunctionReferenceImpl implements Function0 {
    HideInformerAction(Object obj) {
        super(0, obj, CriticalityViewModel.class, "hideInformer", "hideInformer()V", 0);
    }

    @Override
    public Object invoke() {
        hide();
        return Unit.INSTANCE;
    }

    public final void hide() {
        ((CriticalityViewModel) this.receiver).hideInformer();
    }
}
