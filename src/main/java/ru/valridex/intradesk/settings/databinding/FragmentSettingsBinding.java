/*
 * Binds the settings layout, a ConstraintLayout root holding one ComposeView, into a typed holder.
 * inflate builds the tree from SettingsLayout.id and then calls bind, which can also be used
 * directly on an existing view. bind checks for the required child and keeps both views for
 * getRoot and the public field.
 */
package ru.valridex.intradesk.settings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import settings.SettingsIds;
import settings.SettingsLayout;

public final class FragmentSettingsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ComposeView composeView;

    public static FragmentSettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root instead of the parent, and the
        // manual addView afterwards covers the attach case.
        View view = layoutInflater.inflate(SettingsLayout.id, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }

        return bind(view);
    }

    private FragmentSettingsBinding(ConstraintLayout rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSettingsBinding bind(View view) {
        int id = SettingsIds.id;
        ComposeView foundView = (ComposeView) ViewBindings.findChildViewById(view, id);
        // When SettingsIds.id is absent, a NullPointerException naming the missing resource is
        // thrown instead of returning a half-filled binding.
        if (foundView == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // The cast requires the bound view to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new FragmentSettingsBinding((ConstraintLayout) view, foundView);
        }
    }
}
