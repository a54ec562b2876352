/*
 * Pairs the notifications layout's ConstraintLayout root with its single ComposeView child. The
 * inflate overloads create the view tree from NotificationsLayout.resourceId and delegate to bind.
 * bind can also be called on an already inflated view and is where the child lookup happens;
 * getRoot returns the root kept in the constructor.
 */
package ru.valridex.intradesk.notifications.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import notifications.NotificationsIds;
import notifications.NotificationsLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentNotificationsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ComposeView composeView;

    public static FragmentNotificationsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentNotificationsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // The view is inflated without attaching so that the returned View is the layout root
        // itself; only afterwards is it added to the parent when attachToParent is true.
        View view = layoutInflater.inflate(NotificationsLayout.resourceId, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }

        return bind(view);
    }

    private FragmentNotificationsBinding(ConstraintLayout rootView,
            ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentNotificationsBinding bind(View view) {
        int id = NotificationsIds.resourceId;
        ComposeView foundView = (ComposeView) ViewBindings.findChildViewById(view, id);
        // A layout missing the NotificationsIds view fails immediately with a NullPointerException
        // carrying the resource name, so callers never get a binding with composeView unset.
        if (foundView == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // The view passed to bind must itself be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new FragmentNotificationsBinding((ConstraintLayout) view, foundView);
        }
    }
}
