/*
 * Playback controller contract, with a defaults bridge that lets stop() be called with release
 * omitted.
 */
package app.player.control;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import com.google.android.exoplayer2.ui.PlayerControlView;

public interface PlayerControls {
    // Default-argument bridge for stop(): mask bit 1 selects release = false.
    abstract class PlayerControlsDefaults {
        /**
         * A non-null superCall throws; otherwise the call goes to the implementation's stop.
         */
        public static void stop$default(PlayerControls playerControls, boolean release, int defaultsMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: stop");
            }
            if ((defaultsMask & 1) != 0) {
                release = false;
            }
            playerControls.stop(release);
        }
    }

    void attachView(PlayerControlView playerControlView);

    void setListener(Player.Listener listener);

    void setMediaItem(MediaItem mediaItem);

    void setSpeed(float speed);

    /**
     * With release true the implementation also frees the player; with false it can play again.
     */
    void stop(boolean release);

    void togglePlayback();
}
