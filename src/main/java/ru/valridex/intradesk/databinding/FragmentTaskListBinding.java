/*
 * Maps the views of fragment_task_list onto typed fields. inflate builds the tree from the layout
 * and hands its root to bind, which finds the ComposeView, the preloading LinearLayout and the
 * ProgressBar beneath that root and stores them with the root in one immutable object. A caller
 * that already holds an inflated root can go straight to bind; either way a binding is only
 * returned when all three views were found.
 */
package ru.valridex.intradesk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.valridex.intradesk.R;

/**
 * Binding of fragment_task_list: the ComposeView of the task list, the preloading overlay and
 * its progress bar.
 */
public final class FragmentTaskListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ComposeView composeView;
    public final LinearLayout llPreloading;
    public final ProgressBar pbTaskLoader;

    private FragmentTaskListBinding(ConstraintLayout rootView, ComposeView composeView, LinearLayout llPreloading, ProgressBar pbTaskLoader) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.llPreloading = llPreloading;
        this.pbTaskLoader = pbTaskLoader;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and stays detached.
     */
    public static FragmentTaskListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never told to attach, so addView is the only attaching step and runs only
     * when attachToParent is true, which then needs a non-null parent; bind still runs on the root
     * either way.
     */
    public static FragmentTaskListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_task_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids are checked in field order, and the first one not found ends the search. The
     * exception carries its resource name from getResourceName.
     */
    public static FragmentTaskListBinding bind(View rootView) {
        // id holds the last id tried, so after a break it names the missing view: with composeView
        // found and llPreloading absent, id is R.id.llPreloading and the message ends in its
        // resource name.
        int id;
        missingId: {
            id = R.id.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.llPreloading;
            LinearLayout llPreloading = ViewBindings.findChildViewById(rootView, id);
            if (llPreloading == null) {
                break missingId;
            }

            id = R.id.pbTaskLoader;
            ProgressBar pbTaskLoader = ViewBindings.findChildViewById(rootView, id);
            if (pbTaskLoader == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new FragmentTaskListBinding((ConstraintLayout) rootView, composeView, llPreloading, pbTaskLoader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
