/*
 * Wraps the main screen layout and exposes its views through final fields: bottom navigation,
 * linear layout, a connection banner with two texts and a button, frame layout, progress bar,
 * image view, constraint layouts and a plain view. bind looks up eleven children by ID in a fixed
 * order and uses the root itself for one slot. The constructor stores each view under a generic
 * field, and six of them again under a descriptive alias. Both inflate overloads return through
 * bind, so a tree lacking any looked-up ID gives a NullPointerException naming that ID instead of
 * a binding.
 */
package ru.valridex.intradesk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.valridex.intradesk.R;

public final class ActivityMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final BottomNavigationView bottomNavigation;
    public final LinearLayout linearLayout;
    public final Button button;
    public final ConstraintLayout constraintLayout;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final FrameLayout frameLayout;
    public final ProgressBar progressBar;
    public final ImageView imageView;
    /**
     * Holds the root view itself, the same object getRoot() returns, because bind passes the cast
     * root in this constructor position.
     */
    public final ConstraintLayout secondConstraintLayout;
    /**
     * Holds the child found under the secondConstraintLayout ID.
     */
    public final ConstraintLayout thirdConstraintLayout;
    public final View view;

    // The shell's names for the same views: the connection banner (its title, text and retry
    // action), the start preloader and the shadow over the bottom navigation.
    public final ConstraintLayout checkConnectInformer;
    public final TextView checkConnectInformerTitle;
    public final TextView checkConnectInformerText;
    public final Button checkConnectAction;
    public final FrameLayout startAppPreloader;
    public final View viewShadow;

    /**
     * Parameters are positional and several share a type, so a swapped argument would still
     * compile. constraintLayout1 lands in secondConstraintLayout and constraintLayout2 in
     * thirdConstraintLayout.
     */
    private ActivityMainBinding(ConstraintLayout rootView, BottomNavigationView bottomNavigation, LinearLayout linearLayout, Button button, ConstraintLayout constraintLayout, TextView firstTextView, TextView secondTextView, FrameLayout frameLayout, ProgressBar progressBar, ImageView imageView, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, View view) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.linearLayout = linearLayout;
        this.button = button;
        this.constraintLayout = constraintLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.secondConstraintLayout = constraintLayout1;
        this.thirdConstraintLayout = constraintLayout2;
        this.view = view;
        // Aliases are copied from the same parameters rather than looked up again. For example,
        // checkConnectAction and button are one Button instance, and a change made through either
        // name shows in both.
        this.checkConnectInformer = constraintLayout;
        this.checkConnectInformerTitle = firstTextView;
        this.checkConnectInformerText = secondTextView;
        this.checkConnectAction = button;
        this.startAppPreloader = frameLayout;
        this.viewShadow = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself; attachToParent true adds the root to parent afterwards
     * and then needs parent to be non-null.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block past the return. id still holds the
        // ID last tried, so the error names the first missing view in lookup order.
        missingId: {
            id = R.id.bottomNavigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.mainLinearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.firstTextView;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.secondTextView;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Taken from the root instead of looked up, so no null check applies. A root that is
            // not a ConstraintLayout throws ClassCastException here, before the last two lookups
            // run.
            ConstraintLayout constraintLayout1 = ((ConstraintLayout) rootView);

            id = R.id.secondConstraintLayout;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list one for one.
            return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation, linearLayout, button, constraintLayout, firstTextView, secondTextView, frameLayout, progressBar, imageView, constraintLayout1, constraintLayout2, view);
        }
        // If the progress bar is missing, for example, id holds the progressBar ID here, and the
        // image view and later children were never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
