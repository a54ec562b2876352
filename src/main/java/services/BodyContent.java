package services;

import E0.b_2;

import P8.Unit;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.ui.d_2;

import c9.Function3;

import d9.Intrinsics;

import f0.I;

import java.util.ArrayList;
import java.util.List;

import app.frame.k1_2;
import app.frame.m_2;
import app.frame.v1_2;

/**
 * Body slot. It collects services, popular services and selected ids from the view model and
 * passes them to renderServices.
 */
final class BodyContent implements Function3 {
    final ServicesFragment fragment;

    BodyContent(ServicesFragment servicesFragment) {
        this.fragment = servicesFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((I) obj, (m_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(I it, m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if ((changed & 14) == 0) {
            changed |= composer.T(it) ? 4 : 2;
        }
        if ((changed & 91) != 18 || !composer.t()) {
            // Services start from a fresh empty list, so the first pass gets a list rather than
            // waiting for the LiveData.
            v1_2 servicesState = b_2.a(((ServicesViewModel) this.fragment.getViewModel()).getServicesLiveData(), new ArrayList<>(), composer, 72);
            v1_2 popularServicesState = k1_2.b(((ServicesViewModel) this.fragment.getViewModel()).getPopularServicesFlow(), null, composer, 8, 1);
            v1_2 expendedServicesState = k1_2.b(((ServicesViewModel) this.fragment.getViewModel()).getSelectedIds(), null, composer, 8, 1);
            // Goes through access$renderServices because renderServices is private. Passing 0 as
            // defaults means the modifier built here is used as given.
            ServicesFragment.access$renderServices(this.fragment, n_2.h(d_2.a_6, it), getServices(servicesState), getExpendedServices(expendedServicesState), getPopularServices(popularServicesState), composer, 37440, 0);
            return;
        }
        composer.C();
    }

    private static final List getServices(v1_2 state) {
        return (List) state.getValue();
    }

    private static final List getExpendedServices(v1_2 state) {
        return (List) state.getValue();
    }

    private static final List getPopularServices(v1_2 state) {
        return (List) state.getValue();
    }
}
