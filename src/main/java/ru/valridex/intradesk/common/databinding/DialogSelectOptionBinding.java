/*
 * Gives typed access to the select-option dialog layout: a LinearLayoutCompat root and the
 * LinearLayout that holds the options. inflate builds the layout and passes it to bind, which
 * finds the option container by id. bind throws if the container is missing.
 */
package ru.valridex.intradesk.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.Id;
import res.Layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class DialogSelectOptionBinding implements ViewBinding {
    /**
     * The container under the root that bind finds by id; it is never null once bind returns.
     */
    public final LinearLayout optionLayout;
    private final LinearLayoutCompat rootView;

    private DialogSelectOptionBinding(LinearLayoutCompat linearLayoutCompat, LinearLayout linearLayout) {
        this.rootView = linearLayoutCompat;
        this.optionLayout = linearLayout;
    }

    public static DialogSelectOptionBinding bind(View view) {
        int id = Id.optionLayout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            // Casting the root throws ClassCastException if the layout's top view is not a
            // LinearLayoutCompat.
            return new DialogSelectOptionBinding((LinearLayoutCompat) view, linearLayout);
        }
        // The message gives the resource name of the option container's id, the only view that is
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogSelectOptionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogSelectOptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching; with attachToParent true the view is added to viewGroup by
        // hand, so viewGroup must not be null then.
        View viewInflate = layoutInflater.inflate(Layout.dialogSelectOption, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
