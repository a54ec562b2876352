/*
 * Inflates the task creation layout and ties its form, file source views and loading overlay to
 * typed fields. inflate inflates without attaching, optionally adds the root to the parent, and
 * passes it to bind. bind looks up the seven ids one after another, wraps the included overlay in
 * its own binding, and builds the binding only when every lookup succeeded; otherwise it throws
 * NullPointerException naming the id that failed.
 */
package ru.valridex.intradesk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.valridex.intradesk.R;

/**
 * Binding of fragment_task_create: the ComposeView of the form, the file source choice (gallery
 * image, file, photo) with its close button and the included loading overlay.
 */
public final class FragmentTaskCreateBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ComposeView compose;
    public final ImageView imageView6;
    public final LinearLayout layoutSelectFileDialog;
    public final TextView tvLoadImage;
    public final TextView tvLoadFile;
    public final TextView tvTakePhoto;
    /**
     * Holds the nested binding of the included overlay, not the overlay View, so the overlay's own
     * views are reached through it.
     */
    public final LayoutLoadingOverlayBinding loadingOverlay;

    private FragmentTaskCreateBinding(ConstraintLayout rootView, ComposeView compose, ImageView imageView6, LinearLayout layoutSelectFileDialog, TextView tvLoadImage, TextView tvLoadFile, TextView tvTakePhoto, LayoutLoadingOverlayBinding loadingOverlay) {
        this.rootView = rootView;
        this.compose = compose;
        this.imageView6 = imageView6;
        this.layoutSelectFileDialog = layoutSelectFileDialog;
        this.tvLoadImage = tvLoadImage;
        this.tvLoadFile = tvLoadFile;
        this.tvTakePhoto = tvTakePhoto;
        this.loadingOverlay = loadingOverlay;
    }

    /**
     * Returns the ConstraintLayout that bind received, the same object passed to the constructor.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTaskCreateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTaskCreateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root; attaching afterwards by
        // addView gives the same parent without changing what bind receives. attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_task_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids are checked in field order, and the first one not found ends the search. The
     * exception carries its resource name from getResourceName.
     */
    public static FragmentTaskCreateBinding bind(View rootView) {
        // id is declared outside the labelled block so the throw after it can still read the id
        // that was last tried.
        int id;
        missingId: {
            id = R.id.compose;
            ComposeView compose = ViewBindings.findChildViewById(rootView, id);
            if (compose == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.layoutSelectFileDialog;
            LinearLayout layoutSelectFileDialog = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectFileDialog == null) {
                break missingId;
            }

            id = R.id.tvLoadImage;
            TextView tvLoadImage = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadImage == null) {
                break missingId;
            }

            id = R.id.tvLoadFile;
            TextView tvLoadFile = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadFile == null) {
                break missingId;
            }

            id = R.id.tvTakePhoto;
            // E.g. if tvTakePhoto is missing, the search stops here, the loading overlay is never
            // looked up, and the message names tvTakePhoto.
            TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvTakePhoto == null) {
                break missingId;
            }

            // The include is found by its own id as a plain View and only then handed to
            // LayoutLoadingOverlayBinding.bind.
            id = R.id.loadingOverlay;
            View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (loadingOverlay == null) {
                break missingId;
            }
            LayoutLoadingOverlayBinding binding_loadingOverlay = LayoutLoadingOverlayBinding.bind(loadingOverlay);

            return new FragmentTaskCreateBinding((ConstraintLayout) rootView, compose, imageView6, layoutSelectFileDialog, tvLoadImage, tvLoadFile, tvTakePhoto, binding_loadingOverlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
