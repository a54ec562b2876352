/*
 * Wraps a header item layout with a ConstraintLayout root and a single text view. bind finds the
 * text view by ID or throws a NullPointerException naming that ID, and both inflate overloads
 * return through bind.
 */
package ru.valridex.intradesk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.valridex.intradesk.R;

public final class ExecutorHeaderItemListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Non-null in every instance, since the only constructor call follows a successful lookup.
     */
    public final TextView textView;

    private ExecutorHeaderItemListBinding(ConstraintLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ExecutorHeaderItemListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent lends layout params without attaching. attachToParent true adds the root to parent
     * afterwards and then needs parent to be non-null.
     */
    public static ExecutorHeaderItemListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.executor_header_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExecutorHeaderItemListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.executorHeaderTextView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Reached only after the lookup succeeded; the root must be a ConstraintLayout for
            // this cast.
            return new ExecutorHeaderItemListBinding((ConstraintLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
