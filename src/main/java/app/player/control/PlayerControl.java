package app.player.control;

import I3.Z_2;
import I3.m0_2;
import I3.v0_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;

import com.google.android.exoplayer2.ui.PlayerControlView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import o9.K_2;
import o9.L_2;
import o9.T0_2;

public final class PlayerControl implements PlayerControls {
    public static final Companion Companion = new Companion(null);
    public static final int SIZE = 8;
    private final Context context;
    private final boolean isPlaying;
    private m0_2.e_2 listener;
    private final Lazy mediaPlayer;
    private final K_2 progressScope;

    public PlayerControl(Context context, K_2 progressListenerScope) {
        this.context = context;
        this.progressScope = progressListenerScope;
        // The player is built on first access. The calls below access it straight away, so it is
        // in fact created inside the constructor.
        this.mediaPlayer = LazyKt.lazy(() -> createMediaPlayer(this));
        getMediaPlayer().l(new PlayerListener());
        this.isPlaying = getMediaPlayer().A();
    }

    // Used when no scope is passed: bit 2 of the mask selects a newly built scope.
    public PlayerControl(Context context, K_2 progressListenerScope, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? L_2.a(T0_2.b(null, 1, null).s(o9.Z_2.c())) : progressListenerScope);
    }

    private final v0_2 getMediaPlayer() {
        return (v0_2) this.mediaPlayer.getValue();
    }

    private static final v0_2 createMediaPlayer(PlayerControl playerControl) {
        return new v0_2.b_2(playerControl.context).z();
    }

    @Override
    public void stop(boolean release) {
        // This runs on every stop, whether or not release is requested.
        getMediaPlayer().k0();
        if (release) {
            m0_2.e_2 listener = this.listener;
            if (listener != null) {
                getMediaPlayer().q(listener);
            }
            // Clearing the field means a later setListener has no previous listener to hand back
            // to the player.
            this.listener = null;
            getMediaPlayer().P();
            getMediaPlayer().a1();
        }
    }

    @Override
    public void togglePlayback() {
        // Playback state 1 needs preparing again; state 4 restarts from position 0.
        if (getMediaPlayer().z() == 1) {
            getMediaPlayer().b();
        } else if (getMediaPlayer().z() == 4) {
            getMediaPlayer().s(0L);
        }
        if (getMediaPlayer().A()) {
            getMediaPlayer().a0();
        } else {
            getMediaPlayer().b0();
        }
    }

    @Override
    public void setMediaItem(Z_2 mediaItem) {
        // Setting the item that is already loaded does nothing, so its current state is kept.
        if (!Intrinsics.areEqual(getMediaPlayer().S(), mediaItem)) {
            getMediaPlayer().P();
            getMediaPlayer().h0(mediaItem);
        }
    }

    @Override
    public void setSpeed(float speed) {
        getMediaPlayer().j0(speed);
    }

    @Override
    public void setListener(m0_2.e_2 listener) {
        // The old listener goes to q before the new one is stored, so the two never overlap in the
        // field.
        m0_2.e_2 previous = this.listener;
        if (previous != null) {
            getMediaPlayer().q(previous);
        }
        this.listener = listener;
        v0_2 mediaPlayer = getMediaPlayer();
        m0_2.e_2 current = this.listener;
        // This is called even when listener is null.
        mediaPlayer.l(current);
    }

    @Override
    public void attachView(PlayerControlView playerControlView) {
        // The view gets the same lazily created instance that every other method uses.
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
