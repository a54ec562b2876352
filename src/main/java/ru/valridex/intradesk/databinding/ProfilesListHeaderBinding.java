/*
 * Maps the single TextView of profiles_list_header onto a typed field under a LinearLayout root.
 * inflate builds the tree from the layout and passes its root to bind, which finds the TextView or
 * throws, and the resulting object keeps both views for its whole life.
 */
package ru.valridex.intradesk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.valridex.intradesk.R;

/**
 * Binding of profiles_list_header, the title row of a group of profiles.
 */
public final class ProfilesListHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView titleText;

    private ProfilesListHeaderBinding(LinearLayout rootView, TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ProfilesListHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is only attached through addView, and only when attachToParent is true, which then
     * needs a non-null parent.
     */
    public static ProfilesListHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profiles_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids are checked in field order, and the first one not found ends the search. The
     * exception carries its resource name from getResourceName.
     */
    public static ProfilesListHeaderBinding bind(View rootView) {
        // With one lookup, a missing view always leaves id as R.id.titleText, so the message names
        // that view.
        int id;
        missingId: {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout; another root type throws
            // ClassCastException.
            return new ProfilesListHeaderBinding((LinearLayout) rootView, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
