package app.player.control;

import I3.m0_2;

/**
 * Package-private listener that PlayerControl registers at construction.
 */
public final class PlayerListener implements m0_2.e_2 {
    PlayerListener() {
    }

    @Override
    public void y(m0_2 player, m0_2.d_2 events) {
        // Adds no behaviour; it only forwards to the interface default.
        m0_2.e_2.super.y(player, events);
    }
}
