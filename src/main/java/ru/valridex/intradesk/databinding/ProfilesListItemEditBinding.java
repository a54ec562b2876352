/*
 * Maps the five views of profiles_list_item_edit onto typed fields under a LinearLayout root:
 * three TextInputEditText fields and two Buttons. inflate builds the tree from the layout and
 * passes its root to bind, which searches beneath that root in the order of the fields and only
 * builds the binding when every view is found. The fields are final, so one binding always refers
 * to the same inflated views.
 */
package ru.valridex.intradesk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;

import ru.valridex.intradesk.R;

/**
 * Binding of profiles_list_item_edit, a profile being edited: user name, host and password fields
 * and the two buttons.
 */
public final class ProfilesListItemEditBinding implements ViewBinding {
    /**
     * The root is a LinearLayout, and bind casts to it, so the layout's top element has to be one.
     */
    private final LinearLayout rootView;

    public final TextInputEditText nameInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText emailInput;
    public final Button cancelButton;
    public final Button saveButton;

    private ProfilesListItemEditBinding(LinearLayout rootView, TextInputEditText nameInput, TextInputEditText phoneInput, TextInputEditText emailInput, Button cancelButton, Button saveButton) {
        this.rootView = rootView;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no container layout params and is not attached.
     */
    public static ProfilesListItemEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done only by addView when attachToParent is true, which then needs a non-null
     * parent; with false the parent only shapes the root's layout params.
     */
    public static ProfilesListItemEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profiles_list_item_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids are checked in field order, and the first one not found ends the search. The
     * exception carries its resource name from getResourceName.
     */
    public static ProfilesListItemEditBinding bind(View rootView) {
        // Lookups reach all descendants of rootView. id keeps the last id tried: if nameInput and
        // phoneInput are found and emailInput is absent, the break leaves id as R.id.emailInput
        // and the two buttons are never searched.
        int id;
        missingId: {
            id = R.id.nameInput;
            TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.phoneInput;
            TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.emailInput;
            TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.saveButton;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, even when all five
            // views were found.
            return new ProfilesListItemEditBinding((LinearLayout) rootView, nameInput, phoneInput, emailInput, cancelButton, saveButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
