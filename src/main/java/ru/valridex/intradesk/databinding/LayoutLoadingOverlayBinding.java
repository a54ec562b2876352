/*
 * Maps the eight views of layout_loading_overlay onto typed fields under a FrameLayout root.
 * inflate builds the tree from the layout and passes its root to bind, which looks up each view
 * beneath that root in a fixed order and only builds the binding when every lookup succeeds. A
 * caller holding an already inflated overlay root, such as an included copy, can skip inflate and
 * call bind on it directly. The fields are final and public, so a binding keeps the same view
 * instances for its whole life.
 */
package ru.valridex.intradesk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.valridex.intradesk.R;

/**
 * Binding of layout_loading_overlay, the loading card included by the task form: progress, done
 * and failed marks, status and progress texts, and the cancel button.
 */
public final class LayoutLoadingOverlayBinding implements ViewBinding {
    /**
     * Unlike most of these bindings the root is a FrameLayout, and the other eight views all lie
     * below it.
     */
    private final FrameLayout rootView;

    public final ConstraintLayout clLoadingContainer;
    public final LinearLayout llLoading;
    public final ProgressBar pbLoadingLoad;
    public final ImageView ivLoadingCompleted;
    public final ImageView ivLoadingFall;
    public final TextView tvLoadingStatus;
    public final TextView tvLoadingProgressValue;
    public final Button btnLoadingCancel;

    private LayoutLoadingOverlayBinding(FrameLayout rootView, ConstraintLayout clLoadingContainer, LinearLayout llLoading, ProgressBar pbLoadingLoad, ImageView ivLoadingCompleted, ImageView ivLoadingFall, TextView tvLoadingStatus, TextView tvLoadingProgressValue, Button btnLoadingCancel) {
        this.rootView = rootView;
        this.clLoadingContainer = clLoadingContainer;
        this.llLoading = llLoading;
        this.pbLoadingLoad = pbLoadingLoad;
        this.ivLoadingCompleted = ivLoadingCompleted;
        this.ivLoadingFall = ivLoadingFall;
        this.tvLoadingStatus = tvLoadingStatus;
        this.tvLoadingProgressValue = tvLoadingProgressValue;
        this.btnLoadingCancel = btnLoadingCancel;
    }

    /**
     * Returns the FrameLayout root, the view that inflate adds to the parent when asked.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root gets no container layout params and is not attached.
     */
    public static LayoutLoadingOverlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always asked not to attach, so the root is added by addView only when
     * attachToParent is true; that case needs a non-null parent, while a null parent with false is
     * accepted.
     */
    public static LayoutLoadingOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_loading_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids are checked in field order, and the first one not found ends the search. The
     * exception carries its resource name from getResourceName.
     */
    public static LayoutLoadingOverlayBinding bind(View rootView) {
        // Each lookup searches the whole subtree below rootView, not just its direct children, so
        // nested views are found too. id keeps the last id tried: if the first four views are
        // found and ivLoadingFall is absent, the break leaves id as R.id.ivLoadingFall and the
        // last three views are never searched.
        int id;
        missingId: {
            id = R.id.clLoadingContainer;
            ConstraintLayout clLoadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (clLoadingContainer == null) {
                break missingId;
            }

            id = R.id.llLoading;
            LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.pbLoadingLoad;
            ProgressBar pbLoadingLoad = ViewBindings.findChildViewById(rootView, id);
            if (pbLoadingLoad == null) {
                break missingId;
            }

            id = R.id.ivLoadingCompleted;
            ImageView ivLoadingCompleted = ViewBindings.findChildViewById(rootView, id);
            if (ivLoadingCompleted == null) {
                break missingId;
            }

            id = R.id.ivLoadingFall;
            ImageView ivLoadingFall = ViewBindings.findChildViewById(rootView, id);
            if (ivLoadingFall == null) {
                break missingId;
            }

            id = R.id.tvLoadingStatus;
            TextView tvLoadingStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingStatus == null) {
                break missingId;
            }

            id = R.id.tvLoadingProgressValue;
            TextView tvLoadingProgressValue = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingProgressValue == null) {
                break missingId;
            }

            id = R.id.btnLoadingCancel;
            Button btnLoadingCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnLoadingCancel == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; a root of another type throws
            // ClassCastException even when all eight views were found.
            return new LayoutLoadingOverlayBinding((FrameLayout) rootView, clLoadingContainer, llLoading, pbLoadingLoad, ivLoadingCompleted, ivLoadingFall, tvLoadingStatus, tvLoadingProgressValue, btnLoadingCancel);
        }
        // Only reached by a break, so id is a valid resource id and getResourceName gives its full
        // package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
