/*
 * Holds typed references to the views of the image viewer dialog: a ConstraintLayout root, close
 * and zoom buttons, a zoomable TouchImageView and a caption. inflate builds the layout and hands
 * it to bind, which looks up each child by id. bind throws if any lookup fails, so a returned
 * binding never has a null field.
 */
package ru.valridex.intradesk.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.Id;
import res.Layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ortiz.touchview.TouchImageView;

public final class DialogImageViewerBinding implements ViewBinding {
    public final ImageButton closeButton;
    /**
     * This is the view passed to bind, cast to ConstraintLayout, and getRoot returns it.
     */
    private final ConstraintLayout rootView;
    public final TextView captionText;
    public final TouchImageView imageView;
    public final ImageButton zoomButton;

    private DialogImageViewerBinding(ConstraintLayout constraintLayout, ImageButton imageButton, ImageButton imageButton2, TouchImageView touchImageView, TextView textView) {
        this.rootView = constraintLayout;
        this.closeButton = imageButton;
        this.zoomButton = imageButton2;
        this.imageView = touchImageView;
        this.captionText = textView;
    }

    public static DialogImageViewerBinding bind(View view) {
        // id is set before each lookup, so when a lookup fails it still holds that view's id; the
        // lookups run in the order close, zoom, image, caption, and the first missing one is
        // reported.
        int id = Id.closeButton;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (imageButton != null) {
            id = Id.zoomButton;
            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (imageButton2 != null) {
                id = Id.imageView;
                TouchImageView touchImageView = (TouchImageView) ViewBindings.findChildViewById(view, id);
                if (touchImageView != null) {
                    id = Id.captionText;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        // The root cast throws ClassCastException if the layout's top view is not
                        // a ConstraintLayout.
                        return new DialogImageViewerBinding((ConstraintLayout) view, imageButton, imageButton2, touchImageView, textView);
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; the message uses the resource name
        // of the id held at that point.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogImageViewerBinding inflate(LayoutInflater layoutInflater) {
        // The view is inflated without a parent and is not attached.
        return inflate(layoutInflater, null, false);
    }

    public static DialogImageViewerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is never asked to attach, so the parent only supplies layout parameters;
        // attaching happens below, and passing true needs a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(Layout.dialogImageViewer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
