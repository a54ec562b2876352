/*
 * Supplies the body of the fragment's Compose screen. Given the padding its container passes in,
 * it turns three view-model streams into Compose State and hands their current lists to the
 * fragment's renderServices. The services list comes from LiveData, while the popular services and
 * the expanded ids come from flows. Reading each state during composition makes this block
 * recompose whenever any of them changes.
 */
package services;

import androidx.compose.runtime.livedata.LiveDataAdapterKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import d9.Intrinsics;

import androidx.compose.foundation.layout.PaddingValues;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

final class BodyContent implements Function3 {
    final ServicesFragment fragment;

    BodyContent(ServicesFragment servicesFragment) {
        this.fragment = servicesFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(PaddingValues it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        // No change bits are known for the padding argument yet, so the composer is asked, and 4
        // (changed) or 2 (same) is recorded in its slot.
        if ((changed & 14) == 0) {
            changed |= composer.changed(it) ? 4 : 2;
        }
        // The body is skipped only when changed & 91 equals 18 and the composer allows skipping.
        // For example, changed 0 with unchanged padding becomes 2, and 2 & 91 = 2, so the body
        // still runs.
        if ((changed & 91) != 18 || !composer.getSkipping()) {
            // Until the LiveData emits, the state holds a fresh empty ArrayList, so the first list
            // shown is empty rather than absent.
            State servicesState = LiveDataAdapterKt.observeAsState(((ServicesViewModel) this.fragment.getViewModel()).getServicesLiveData(), new ArrayList<>(), composer, 72);
            State popularServicesState = SnapshotStateKt.collectAsState(((ServicesViewModel) this.fragment.getViewModel()).getPopularServicesFlow(), null, composer, 8, 1);
            State expendedServicesState = SnapshotStateKt.collectAsState(((ServicesViewModel) this.fragment.getViewModel()).getSelectedIdsFlow(), null, composer, 8, 1);
            // The padding becomes a padding modifier so the column stays inside the area its
            // container leaves free; defaults 0 means that modifier is used as given.
            ServicesFragment.access$renderServices(this.fragment, androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, it), getServices(servicesState), getExpendedServices(expendedServicesState), getPopularServices(popularServicesState), composer, 37440, 0);
            return;
        }
        composer.skipToGroupEnd();
    }

    private static final List getServices(State state) {
        return (List) state.getValue();
    }

    private static final List getExpendedServices(State state) {
        return (List) state.getValue();
    }

    private static final List getPopularServices(State state) {
        return (List) state.getValue();
    }
}
