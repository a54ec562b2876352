/*
 * View binding for the article list screen. It inflates layout ResourceIds.SECOND_ID and locates
 * the ComposeView with id LayoutIds.LAYOUT_ID inside it. It keeps that view together with the
 * ConstraintLayout root. Every inflate path goes through bind, so a layout lacking the ComposeView
 * fails immediately rather than on first use.
 */
package ru.valridex.intradesk.articles.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;

public final class FragmentArticleListBinding implements ViewBinding {
    public final ComposeView composeView;
    private final ConstraintLayout rootLayout;
    public static FragmentArticleListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * The layout is inflated detached and added to viewGroup afterwards only if attachToRoot is
     * set. That case needs a non-null viewGroup; the single-argument overload never sets it.
     */
    public static FragmentArticleListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        View view = layoutInflater.inflate(ResourceIds.SECOND_ID, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
    private FragmentArticleListBinding(ConstraintLayout rootView, ComposeView composeView) {
        this.rootLayout = rootView;
        this.composeView = composeView;
    }
    public static FragmentArticleListBinding bind(View view) {
        int id = LayoutIds.LAYOUT_ID;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, id);
        // Reports the missing child by its resource name, read from the view's resources.
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Casting the root requires the layout's top-level view to be a ConstraintLayout,
        // otherwise ClassCastException is thrown.
        return new FragmentArticleListBinding((ConstraintLayout) view, composeView);
    }
    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
