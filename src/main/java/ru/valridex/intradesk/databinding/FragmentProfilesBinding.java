/*
 * Inflates the profile list layout and ties its three required views to typed fields. Both inflate
 * overloads end in bind, which finds the toolbar, the list and the secondary text under the root
 * and either returns a binding holding all three or throws, so no binding is ever partly filled.
 */
package ru.valridex.intradesk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.valridex.intradesk.R;

/**
 * Binding of fragment_profiles: the toolbar, the list of stored profiles and the add button below it.
 */
public final class FragmentProfilesBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Toolbar toolbar;
    public final RecyclerView recyclerView;
    public final TextView secondaryText;

    private FragmentProfilesBinding(ConstraintLayout rootView, Toolbar toolbar, RecyclerView recyclerView, TextView secondaryText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.secondaryText = secondaryText;
    }

    /**
     * Narrows ViewBinding.getRoot's View to the layout's ConstraintLayout root.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentProfilesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProfilesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself rather than the parent,
        // which bind needs; the root is then added by hand when asked, and parent must be non-null
        // in that case.
        View root = inflater.inflate(R.layout.fragment_profiles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids are checked in field order, and the first one not found ends the search. The
     * exception carries its resource name from getResourceName.
     */
    public static FragmentProfilesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.secondaryText;
            TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root fails here
            // with ClassCastException.
            return new FragmentProfilesBinding((ConstraintLayout) rootView, toolbar, recyclerView, secondaryText);
        }
        // id still holds the last id tried; e.g. if toolbar and recyclerView are found but
        // secondaryText is not, the message names the secondaryText id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
