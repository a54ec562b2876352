/*
 * Wraps the login layout, whose only looked-up child is a ComposeView. The root ConstraintLayout
 * is exposed a second time through the constraintLayout field. Inflating goes through bind, which
 * throws when the compose view is missing.
 */
package ru.valridex.intradesk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.valridex.intradesk.R;

public final class ActivityLoginBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ComposeView composeView;
    /**
     * Same object as the root returned by getRoot(), not a separate child.
     */
    public final ConstraintLayout constraintLayout;

    private ActivityLoginBinding(ConstraintLayout rootView, ComposeView composeView, ConstraintLayout constraintLayout) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.constraintLayout = constraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params during inflation; a true attachToParent needs a non-null
     * parent for addView.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            // No lookup here: the root itself is taken, so this step can only fail through the
            // cast when the root is not a ConstraintLayout.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            return new ActivityLoginBinding((ConstraintLayout) rootView, composeView, constraintLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
