/*
 * Wraps one audio attachment item whose LinearLayout root contains an ExoPlayer PlayerControlView,
 * the only view it looks up. inflate and bind follow the same route: inflate the item layout, then
 * find the control view by ID or throw a NullPointerException naming that ID.
 */
package ru.valridex.intradesk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.ui.PlayerControlView;

import ru.valridex.intradesk.R;

public final class AttachmentsInCommentAudioItemListBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Never null once construction succeeds, because bind throws before building the binding
     * otherwise.
     */
    public final PlayerControlView playerControlView;

    private AttachmentsInCommentAudioItemListBinding(LinearLayout rootView, PlayerControlView playerControlView) {
        this.rootView = rootView;
        this.playerControlView = playerControlView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AttachmentsInCommentAudioItemListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent without attaching lets the root get that parent's layout params;
     * attachToParent true requires parent to be non-null.
     */
    public static AttachmentsInCommentAudioItemListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.attachments_in_comment_audio_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AttachmentsInCommentAudioItemListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.player_control_view;
            PlayerControlView playerControlView = ViewBindings.findChildViewById(rootView, id);
            if (playerControlView == null) {
                break missingId;
            }

            // The root must be a LinearLayout; another root type fails this cast with a
            // ClassCastException.
            return new AttachmentsInCommentAudioItemListBinding((LinearLayout) rootView, playerControlView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
