/*
 * Wraps the select-list dialog layout: a LinearLayout root with a linear layout, a scroll view and
 * a text view found beneath it, each exposed as a final field. Both inflate overloads end in bind.
 * bind resolves the three children by ID and throws a NullPointerException naming the first one
 * missing.
 */
package ru.valridex.intradesk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import ru.valridex.intradesk.R;

public final class DialogSelectListBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Looked up by ID, separately from the root LinearLayout that getRoot() returns.
     */
    public final LinearLayout linearLayout;
    public final ScrollView scrollView;
    public final TextView textView;

    private DialogSelectListBinding(LinearLayout rootView, LinearLayout linearLayout, ScrollView scrollView, TextView textView) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.scrollView = scrollView;
        this.textView = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogSelectListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSelectListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_select_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is linear layout, scroll view, text view. If the scroll view is missing, id
     * holds the scrollView ID when the search breaks, and the text view is never looked up.
     */
    public static DialogSelectListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws a ClassCastException.
            return new DialogSelectListBinding((LinearLayout) rootView, linearLayout, scrollView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
