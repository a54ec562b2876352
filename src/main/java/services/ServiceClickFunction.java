package services;

import P8.Unit;

import c9.Function1;

import d9.Intrinsics;
import d9.m_2;

import events.ServiceClickEvent;

/**
 * Function reference bound to a ServicesFragment. The name and signature strings identify
 * serviceClickHandler as its target.
 */
final class ServiceClickFunction extends m_2 implements Function1 {
    ServiceClickFunction(Object obj) {
        super(1, obj, ServicesFragment.class, "serviceClickHandler", "serviceClickHandler(Lru/valridex/intradesk/common/data/model/ServiceClickEvent;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        onServiceClick((ServiceClickEvent) obj);
        return Unit.INSTANCE;
    }

    public final void onServiceClick(ServiceClickEvent p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((ServicesFragment) this.b).serviceClickHandler(p0);
    }
}
