/*
 * View binding for the article detail screen. It inflates layout ResourceIds.FIRST_ID and finds
 * the ComposeView with id LayoutIds.LAYOUT_ID under the root. It then exposes that view and the
 * ConstraintLayout root. Both inflate overloads end in bind, so a layout without that child fails
 * as soon as it is inflated.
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

public final class FragmentArticleDetailBinding implements ViewBinding {
    public final ComposeView composeView;
    private final ConstraintLayout rootLayout;
    public static FragmentArticleDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    /**
     * Inflates without attaching, then adds the view to viewGroup itself only when attachToRoot is
     * true. Passing true requires a non-null viewGroup; the one-argument overload always passes
     * null and false.
     */
    public static FragmentArticleDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        View view = layoutInflater.inflate(ResourceIds.FIRST_ID, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
    private FragmentArticleDetailBinding(ConstraintLayout rootView, ComposeView composeView) {
        this.rootLayout = rootView;
        this.composeView = composeView;
    }
    public static FragmentArticleDetailBinding bind(View view) {
        int id = LayoutIds.LAYOUT_ID;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, id);
        // The exception message includes the resource name of the missing id, taken from the
        // view's resources, to identify the absent child.
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The inflated root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        return new FragmentArticleDetailBinding((ConstraintLayout) view, composeView);
    }
    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
