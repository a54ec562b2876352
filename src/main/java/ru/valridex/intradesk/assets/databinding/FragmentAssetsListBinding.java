/*
 * Binds the layout LayoutIds.itemLayoutResId, whose root is expected to be a ConstraintLayout with
 * a ComposeView child under ViewIds.toolbarResId. The two inflate overloads feed bind, which
 * resolves the child and returns the binding or throws when it is absent.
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

public final class FragmentAssetsListBinding implements ViewBinding {
    public final ComposeView composeView;
    private final ConstraintLayout root;

    public static FragmentAssetsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAssetsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false and added by hand only when attachToParent
        // is true. A null parent with that flag set makes addView throw.
        View root = inflater.inflate(LayoutIds.itemLayoutResId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private FragmentAssetsListBinding(ConstraintLayout rootView, ComposeView composeView) {
        this.root = rootView;
        this.composeView = composeView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static FragmentAssetsListBinding bind(View rootView) {
        // findChildViewById returns null when no child carries the id. In that case the exception
        // names the id's resource, and otherwise rootView is cast to ConstraintLayout.
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, ViewIds.toolbarResId);
        if (composeView != null) {
            return new FragmentAssetsListBinding((ConstraintLayout) rootView, composeView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.toolbarResId)));
    }
}
