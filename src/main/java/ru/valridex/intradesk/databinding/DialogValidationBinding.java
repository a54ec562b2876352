/*
 * Wraps the validation dialog layout and its two text views under a LinearLayout root. Each
 * inflate overload finishes in bind. bind finds the first and second text by ID in that order and
 * builds the binding only when both exist.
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

public final class DialogValidationBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView firstText;
    public final TextView secondText;

    private DialogValidationBinding(LinearLayout rootView, TextView firstText, TextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogValidationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself. With attachToParent true, the root is added to parent
     * afterwards, so parent must then not be null.
     */
    public static DialogValidationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_validation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogValidationBinding bind(View rootView) {
        int id;
        // A failed lookup breaks to the code after this block, where id is the ID that failed. If
        // the first text is missing, the second is never searched.
        missingId: {
            id = R.id.validationFirstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.validationSecondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            return new DialogValidationBinding((LinearLayout) rootView, firstText, secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
