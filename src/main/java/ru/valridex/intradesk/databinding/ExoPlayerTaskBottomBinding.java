/*
 * Wraps a layout whose root is itself a PlayerControlView and exposes that same view as
 * playerControlView as well as through getRoot(). bind only rejects a null root and casts, with no
 * child lookups.
 */
package ru.valridex.intradesk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.PlayerControlView;

import ru.valridex.intradesk.R;

public final class ExoPlayerTaskBottomBinding implements ViewBinding {
    private final PlayerControlView rootView;

    /**
     * Same object as rootView, because bind passes the root view as both constructor arguments.
     */
    public final PlayerControlView playerControlView;

    private ExoPlayerTaskBottomBinding(PlayerControlView rootView, PlayerControlView playerControlView) {
        this.rootView = rootView;
        this.playerControlView = playerControlView;
    }

    @Override
    public PlayerControlView getRoot() {
        return rootView;
    }

    public static ExoPlayerTaskBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExoPlayerTaskBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.exo_player_task_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root throws a NullPointerException; a root that is not a PlayerControlView throws a
     * ClassCastException at the first cast.
     */
    public static ExoPlayerTaskBottomBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ExoPlayerTaskBottomBinding((PlayerControlView) rootView,
                (PlayerControlView) rootView);
    }
}
