/*
 * Bound reference to the fragment's serviceClickHandler, so the service list can report clicks as
 * a plain one-argument function. The receiver is the fragment passed to the constructor. invoke
 * casts its argument to ServiceAction, and a null argument fails the parameter check before the
 * handler runs.
 */
package services;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import d9.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import appmodel.ServiceAction;

final class ServiceClickFunction extends FunctionReferenceImpl implements Function1 {
    ServiceClickFunction(Object obj) {
        super(1, obj, ServicesFragment.class, "serviceClickHandler", "serviceClickHandler(Lru/valridex/intradesk/common/data/model/ServiceClickEvent;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        onServiceClick((ServiceAction) obj);
        return Unit.INSTANCE;
    }

    public final void onServiceClick(ServiceAction p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((ServicesFragment) this.receiver).serviceClickHandler(p0);
    }
}
