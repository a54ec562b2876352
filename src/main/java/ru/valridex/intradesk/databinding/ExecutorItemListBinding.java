/*
 * Wraps an item layout with an image view, a text view and a plain view under a ConstraintLayout
 * root, each exposed as a final field. Both inflate overloads end in bind. bind finds the three
 * views by ID in that order and throws a NullPointerException naming the first one missing.
 */
package ru.valridex.intradesk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.valridex.intradesk.R;

public final class ExecutorItemListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView imageView;
    public final TextView textView;
    /**
     * Typed as a plain View, so callers get only View methods without a cast.
     */
    public final View view;

    private ExecutorItemListBinding(ConstraintLayout rootView, ImageView imageView, TextView textView, View view) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ExecutorItemListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true adds the root to parent after inflation and then needs a non-null
     * parent.
     */
    public static ExecutorItemListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.executor_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If the text view is missing, the search breaks with id set to the executorItemTextView ID,
     * and the plain view is never looked up.
     */
    public static ExecutorItemListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.executorItemImageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.executorItemTextView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.executorItemView;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; other root types fail this cast.
            return new ExecutorItemListBinding((ConstraintLayout) rootView, imageView, textView, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
