/*
 * Binds an inflated layout whose root is a ConstraintLayout holding a ComposeView found under
 * ViewIds.toolbarResId. inflate always inflates with attachToRoot false, adds the view to parent
 * itself when asked, and then hands the root to bind. bind looks up the child and builds the
 * binding.
 */
package ru.valridex.intradesk.assets.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import resources2.LayoutIds;
import resources2.ViewIds;

public final class FragmentAssetsDetailBinding implements ViewBinding {
    public final ComposeView composeView;
    private final ConstraintLayout root;

    public static FragmentAssetsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAssetsDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached gives bind the layout root itself. With attachToParent true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(LayoutIds.activityLayoutResId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private FragmentAssetsDetailBinding(ConstraintLayout rootView, ComposeView composeView) {
        this.root = rootView;
        this.composeView = composeView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static FragmentAssetsDetailBinding bind(View rootView) {
        // The cast to ComposeView, and the cast of rootView to ConstraintLayout below, assume the
        // layout's view types. A missing child gives null and the exception below, which reports
        // the resource name of the id.
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, ViewIds.toolbarResId);
        if (composeView != null) {
            return new FragmentAssetsDetailBinding((ConstraintLayout) rootView, composeView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.toolbarResId)));
    }
}
