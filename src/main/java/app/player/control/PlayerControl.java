/*
 * Drives playback of one media item through a single ExoPlayer, held in a Lazy but built during
 * construction because the constructor reads it at once. Besides a fixed internal PlayerListener,
 * at most one caller listener is kept in the listener field; setListener replaces it and
 * stop(true) removes it. After stop(true) the player is released, yet the Lazy keeps returning
 * that same released instance.
 */
package app.player.control;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;

import com.google.android.exoplayer2.ui.PlayerControlView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import o9.T0_2;

public final class PlayerControl implements PlayerControls {
    public static final Companion Companion = new Companion(null);
    public static final int SIZE = 8;
    private final Context context;
    /**
     * Captured once at construction and never updated afterwards.
     */
    private final boolean isPlaying;
    private Player.Listener listener;
    private final Lazy mediaPlayer;
    private final CoroutineScope progressScope;

    /**
     * Builds the player at once and attaches an internal PlayerListener that is never removed
     * apart from the release in stop(true).
     */
    public PlayerControl(Context context, CoroutineScope progressListenerScope) {
        this.context = context;
        this.progressScope = progressListenerScope;
        this.mediaPlayer = LazyKt.lazy(() -> createMediaPlayer(this));
        getMediaPlayer().addListener(new PlayerListener());
        this.isPlaying = getMediaPlayer().isPlaying();
    }

    // Used when no scope is passed: bit 2 of the mask selects a newly built scope.
    public PlayerControl(Context context, CoroutineScope progressListenerScope, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? CoroutineScopeKt.CoroutineScope(T0_2.b(null, 1, null).plus(kotlinx.coroutines.Dispatchers.getMain())) : progressListenerScope);
    }

    private final ExoPlayer getMediaPlayer() {
        return (ExoPlayer) this.mediaPlayer.getValue();
    }

    private static final ExoPlayer createMediaPlayer(PlayerControl playerControl) {
        return new ExoPlayer.Builder(playerControl.context).build();
    }

    @Override
    public void stop(boolean release) {
        getMediaPlayer().stop();
        if (release) {
            Player.Listener listener = this.listener;
            if (listener != null) {
                getMediaPlayer().removeListener(listener);
            }
            this.listener = null;
            // Items are cleared before release. Once released, ExoPlayer must not be used again,
            // so this object cannot play after stop(true).
            getMediaPlayer().clearMediaItems();
            getMediaPlayer().release();
        }
    }

    @Override
    public void togglePlayback() {
        // Playback state 1 needs preparing again; state 4 restarts from position 0.
        if (getMediaPlayer().getPlaybackState() == 1) {
            getMediaPlayer().prepare();
        } else if (getMediaPlayer().getPlaybackState() == 4) {
            getMediaPlayer().seekTo(0L);
        }
        // Runs after the state fixes above, so a prepared idle player or an ended player that was
        // rewound to 0 starts playing.
        if (getMediaPlayer().isPlaying()) {
            getMediaPlayer().pause();
        } else {
            getMediaPlayer().play();
        }
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        // An equal item is left in place so the position is kept; a new item replaces the old one.
        // Nothing is prepared here, and togglePlayback prepares the idle player later.
        if (!Intrinsics.areEqual(getMediaPlayer().getCurrentMediaItem(), mediaItem)) {
            getMediaPlayer().clearMediaItems();
            getMediaPlayer().setMediaItem(mediaItem);
        }
    }

    @Override
    public void setSpeed(float speed) {
        getMediaPlayer().setPlaybackSpeed(speed);
    }

    @Override
    public void setListener(Player.Listener listener) {
        // The previous listener is removed first so only one caller listener stays registered;
        // passing null just unregisters it.
        Player.Listener previous = this.listener;
        if (previous != null) {
            getMediaPlayer().removeListener(previous);
        }
        this.listener = listener;
        ExoPlayer mediaPlayer = getMediaPlayer();
        Player.Listener current = this.listener;
        // This is called only when a listener is given.
        if (current != null) {
            mediaPlayer.addListener(current);
        }
    }

    @Override
    public void attachView(PlayerControlView playerControlView) {
        // Binds the given control view to the shared player so its buttons act on it.
        playerControlView.setPlayer(getMediaPlayer());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
