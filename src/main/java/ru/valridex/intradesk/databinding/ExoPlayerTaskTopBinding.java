/*
 * Wraps a layout whose root is a PlayerControlView and offers it both as playerControlView and
 * through getRoot(). No children are looked up, so bind succeeds for any non-null
 * PlayerControlView root.
 */
package ru.valridex.intradesk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.PlayerControlView;

import ru.valridex.intradesk.R;

public final class ExoPlayerTaskTopBinding implements ViewBinding {
    private final PlayerControlView rootView;

    /**
     * Refers to the very view that getRoot() returns, since bind passes the root for both
     * arguments.
     */
    public final PlayerControlView playerControlView;

    private ExoPlayerTaskTopBinding(PlayerControlView rootView, PlayerControlView playerControlView) {
        this.rootView = rootView;
        this.playerControlView = playerControlView;
    }

    @Override
    public PlayerControlView getRoot() {
        return rootView;
    }

    public static ExoPlayerTaskTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExoPlayerTaskTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.exo_player_task_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws a NullPointerException on a null root and a ClassCastException when the root is some
     * other view type.
     */
    public static ExoPlayerTaskTopBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ExoPlayerTaskTopBinding((PlayerControlView) rootView,
                (PlayerControlView) rootView);
    }
}
