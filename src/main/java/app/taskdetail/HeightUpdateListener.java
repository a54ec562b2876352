package app.taskdetail;

import A1.d_2;

import c9.l_2;

import java.util.List;

import app.frame.s0_2;

// Stores the measured item height (doubled once there are two or more items) as the list's maximum height.
final class HeightUpdateListener implements l_2 {
    final d_2 density;
    final s0_2 maxHeightDp;
    final List items;

    HeightUpdateListener(d_2 density, s0_2 maxHeightDp, List items) {
        this.density = density;
        this.maxHeightDp = maxHeightDp;
        this.items = items;
    }

    /**
     * Example: if the reported height component is 40, then 80 goes to x0 when the list holds two
     * or more items, and 40 when it holds one.
     */
    public final void updateHeight(long j) {
        d_2 currentDensity = this.density;
        this.maxHeightDp.setValue(A1.h_2.h(this.items.size() >= 2 ? currentDensity.x0(A1.r_2.f(j) * 2) : currentDensity.x0(A1.r_2.f(j))));
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be an A1.r_2; its j() value is what gets unpacked.
        updateHeight(((A1.r_2) obj).j());
        return P8.C_2.a;
    }
}
