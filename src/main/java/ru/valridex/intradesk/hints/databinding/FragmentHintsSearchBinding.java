/*
 * Wraps the hints search layout around its one Compose host. Both inflate overloads build the view
 * tree and pass it to bind. bind finds the ComposeView child and pairs it with the
 * ConstraintLayout root, which getRoot returns. A caller may also call bind on a view it inflated
 * itself, so bind is the single place where the layout's shape is checked.
 */
package ru.valridex.intradesk.hints.databinding;

import hints.HintsIds;
import hints.HintsLayouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentHintsSearchBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ComposeView composeView;

    public static FragmentHintsSearchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentHintsSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater apply the parent's layout
        // params while still returning the layout's own root, which bind needs; attaching to the
        // parent is then done by hand when asked.
        View view = layoutInflater.inflate(HintsLayouts.resourceId, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }

        return bind(view);
    }

    private FragmentHintsSearchBinding(ConstraintLayout rootView,
            ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentHintsSearchBinding bind(View view) {
        int id = HintsIds.resourceId;
        ComposeView foundView = (ComposeView) ViewBindings.findChildViewById(view, id);
        // If the layout lacks the ComposeView id, this fails at once with a NullPointerException
        // naming the resource, rather than producing a binding with a null field.
        if (foundView == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // The root view is cast to ConstraintLayout, so a layout with any other root type
            // fails here with a ClassCastException.
            return new FragmentHintsSearchBinding((ConstraintLayout) view, foundView);
        }
    }
}
