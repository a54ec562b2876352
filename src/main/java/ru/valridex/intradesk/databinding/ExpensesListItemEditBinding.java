/*
 * Binds the eight views of the expenses_list_item_edit layout to typed fields: two buttons, plus
 * an edit text and an input layout each for comment, date and time. inflate inflates the layout
 * and passes the root to bind, which finds each view by id in order and throws, naming the first
 * missing one, instead of returning a partial binding. The root must be a ConstraintLayout.
 */
package ru.valridex.intradesk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.valridex.intradesk.R;

public final class ExpensesListItemEditBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Each public view field is assigned once in the private constructor and is non-null whenever
     * an instance exists.
     */
    public final AppCompatButton cancelButton;

    public final AppCompatButton saveButton;

    /**
     * Each edit text has a matching input layout field below, looked up separately, and bind
     * requires both.
     */
    public final TextInputEditText commentEditText;

    public final TextInputEditText dateEditText;

    public final TextInputEditText timeEditText;

    public final TextInputLayout commentLayout;

    public final TextInputLayout dateLayout;

    public final TextInputLayout timeLayout;

    private ExpensesListItemEditBinding(ConstraintLayout rootView, AppCompatButton cancelButton, AppCompatButton saveButton, TextInputEditText commentEditText, TextInputEditText dateEditText, TextInputEditText timeEditText, TextInputLayout commentLayout, TextInputLayout dateLayout, TextInputLayout timeLayout) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.commentEditText = commentEditText;
        this.dateEditText = dateEditText;
        this.timeEditText = timeEditText;
        this.commentLayout = commentLayout;
        this.dateLayout = dateLayout;
        this.timeLayout = timeLayout;
    }

    /**
     * Expects rootView to be a ConstraintLayout holding all eight ids; a missing id throws
     * NullPointerException, and a root of another type throws ClassCastException at the final
     * cast.
     */
    public static ExpensesListItemEditBinding bind(View rootView) {
        // id is updated before each lookup so that, on a null result, it holds the id that failed.
        // Example: if b_expense_save is absent, cancelButton is found, id becomes b_expense_save,
        // that lookup returns null, and the message names b_expense_save.
        int id = R.id_2.b_expense_cancel;
        AppCompatButton cancelButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id_2.b_expense_cancel);
        if (cancelButton != null) {
            id = R.id_2.b_expense_save;
            AppCompatButton saveButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id_2.b_expense_save);
            if (saveButton != null) {
                id = R.id_2.et_expense_add_comment;
                TextInputEditText commentEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id_2.et_expense_add_comment);
                if (commentEditText != null) {
                    id = R.id_2.et_expense_add_date;
                    TextInputEditText dateEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id_2.et_expense_add_date);
                    if (dateEditText != null) {
                        id = R.id_2.et_expense_add_time;
                        TextInputEditText timeEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id_2.et_expense_add_time);
                        if (timeEditText != null) {
                            id = R.id_2.til_expense_add_comment;
                            TextInputLayout commentLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id_2.til_expense_add_comment);
                            if (commentLayout != null) {
                                id = R.id_2.til_expense_add_date;
                                TextInputLayout dateLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id_2.til_expense_add_date);
                                if (dateLayout != null) {
                                    id = R.id_2.til_expense_add_time;
                                    TextInputLayout timeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id_2.til_expense_add_time);
                                    if (timeLayout != null) {
                                        return new ExpensesListItemEditBinding((ConstraintLayout) rootView, cancelButton, saveButton, commentEditText, dateEditText, timeEditText, commentLayout, dateLayout, timeLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failed numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ExpensesListItemEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // a5.a_2
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ExpensesListItemEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the layout params still come from parent, and the
        // root is added only if attachToParent asks for it, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.expenses_list_item_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any addView, so a failed bind leaves the root already attached to parent.
        return bind(root);
    }
}
