/*
 * Size-change callback attached to each drop-down row; it turns the row's reported size into the
 * shared maximum-height state, using the density captured at construction.
 */
package app.taskdetail;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

import java.util.List;

import androidx.compose.runtime.MutableState;

// Stores the measured item height (doubled once there are two or more items) as the list's maximum height.
final class HeightUpdateListener implements Function1 {
    final Density density;
    final MutableState maxHeightDp;
    final List items;

    HeightUpdateListener(Density density, MutableState maxHeightDp, List items) {
        this.density = density;
        this.maxHeightDp = maxHeightDp;
        this.items = items;
    }

    public final void updateHeight(long j) {
        Density currentDensity = this.density;
        // Each call overwrites the state, so when rows differ in size the value comes from
        // whichever row reported last.
        this.maxHeightDp.setValue(A1.h_2.h(this.items.size() >= 2 ? A1.d_2.x0(currentDensity, A1.r_2.f(j) * 2) : A1.d_2.x0(currentDensity, A1.r_2.f(j))));
    }

    @Override
    public Object invoke(Object obj) {
        updateHeight(A1.r_2.j(obj));
        return kotlin.Unit.INSTANCE;
    }
}
