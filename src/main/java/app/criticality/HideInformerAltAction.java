package app.criticality;

import P8.Unit;

import c9.Function0;

import d9.FunctionReferenceImpl;

/**
 * Bound to a CriticalityViewModel. Invoking it calls hideInformer, the same as HideInformerAction.
 */
final class HideInformerAltAction extends FunctionReferenceImpl implements Function0 {
    HideInformerAltAction(Object obj) {
        super(0, obj, CriticalityViewModel.class, "hideInformer", "hideInformer()V", 0);
    }

    @Override
    public Object invoke() {
        hide();
        return Unit.a;
    }

    public final void hide() {
        ((CriticalityViewModel) this.b).hideInformer();
    }
}
