/*
 * Maps the five views of profiles_list_item onto typed fields under a ConstraintLayout root.
 * inflate builds the tree from the layout and hands its root to bind, which finds the image, two
 * texts and two image buttons beneath it in a fixed order. A binding is only built when all five
 * are found, and its fields stay fixed afterwards, so one binding belongs to one inflated row.
 */
package ru.valridex.intradesk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.valridex.intradesk.R;

/**
 * Binding of profiles_list_item, one stored profile: avatar, host and user name, edit and delete buttons.
 */
public final class ProfilesListItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView avatarImage;
    public final TextView nameText;
    public final TextView detailText;
    public final ImageButton editButton;
    public final ImageButton deleteButton;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ProfilesListItemBinding(ConstraintLayout rootView, ImageView avatarImage, TextView nameText, TextView detailText, ImageButton editButton, ImageButton deleteButton) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.detailText = detailText;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no container layout params and stays unattached.
     */
    public static ProfilesListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; addView does so only when attachToParent is true, and then
     * parent must not be null. Passing the parent with false lets the row take layout params from
     * its container without being added to it.
     */
    public static ProfilesListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profiles_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids are checked in field order, and the first one not found ends the search. The
     * exception carries its resource name from getResourceName.
     */
    public static ProfilesListItemBinding bind(View rootView) {
        // Lookups cover the whole subtree below rootView. id keeps the last id tried: with
        // avatarImage, nameText and detailText found but editButton absent, the break leaves id as
        // R.id.editButton and deleteButton is never searched.
        int id;
        missingId: {
            id = R.id.avatarImage;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.detailText;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.editButton;
            ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }

            id = R.id.deleteButton;
            ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException here.
            return new ProfilesListItemBinding((ConstraintLayout) rootView, avatarImage, nameText, detailText, editButton, deleteButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
