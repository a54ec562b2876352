/*
 * Inflates the service list layout and ties its ComposeView and preloading overlay to typed
 * fields. inflate always reaches bind, which returns a binding only when both views are present
 * under the root and otherwise throws NullPointerException.
 */
package ru.valridex.intradesk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.valridex.intradesk.R;

/**
 * Binding of fragment_services: the ComposeView of the service list and the preloading overlay
 * shown while services load.
 */
public final class FragmentServicesBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ComposeView composeView;
    public final LinearLayout llPreloading;

    private FragmentServicesBinding(ConstraintLayout rootView, ComposeView composeView, LinearLayout llPreloading) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.llPreloading = llPreloading;
    }

    /**
     * Returns the same root view that bind received, typed as ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentServicesBinding inflate(LayoutInflater inflater) {
        // With no parent the inflated root takes no layout params from a parent and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    public static FragmentServicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_services, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids are checked in field order, and the first one not found ends the search. The
     * exception carries its resource name from getResourceName.
     */
    public static FragmentServicesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            // Looked up only once composeView is found; if composeView is missing, the exception
            // names composeView and llPreloading is never searched.
            id = R.id.llPreloading;
            LinearLayout llPreloading = ViewBindings.findChildViewById(rootView, id);
            if (llPreloading == null) {
                break missingId;
            }

            // Cast to ConstraintLayout without a check, so the layout root must be one.
            return new FragmentServicesBinding((ConstraintLayout) rootView, composeView, llPreloading);
        }
        // getResourceName gives the full name (package, type and entry) of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
