/*
 * Wraps the options dialog layout and exposes its four text views, first to fourth, as final
 * fields. Inflating always routes through bind. bind looks the views up in that order under a
 * LinearLayout root and throws a NullPointerException naming the first ID it cannot find.
 */
package ru.valridex.intradesk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.valridex.intradesk.R;

public final class DialogOptionsBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * All four fields are non-null in any instance, since the constructor is private and only bind
     * calls it, after every lookup has succeeded.
     */
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    private DialogOptionsBinding(LinearLayout rootView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, and parent only lends layout params. A true attachToParent adds
     * the root to parent afterwards, so parent must then be non-null.
     */
    public static DialogOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogOptionsBinding bind(View rootView) {
        int id;
        // A null lookup result breaks out of this block past the return. id keeps the last ID
        // tried, so if thirdText is missing the message names thirdText's ID.
        missingId: {
            id = R.id.firstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.secondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.thirdText;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.fourthText;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            return new DialogOptionsBinding((LinearLayout) rootView, firstText, secondText, thirdText, fourthText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
