/*
 * Player listener that only forwards onEvents to the interface default and adds no behaviour of
 * its own.
 */
package app.player.control;

import com.google.android.exoplayer2.Player;

public final class PlayerListener implements Player.Listener {
    PlayerListener() {
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        Player.Listener.super.onEvents(player, events);
    }
}
