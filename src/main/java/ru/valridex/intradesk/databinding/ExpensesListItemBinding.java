/*
 * Ties the views of the expenses_list_item layout to typed fields so callers reach them without
 * lookups of their own. Both inflate overloads inflate that layout and pass the root to bind,
 * which looks up fifteen child views by resource id in a fixed order and either builds the binding
 * or throws, naming the first view it could not find. The root must be a ConstraintLayout. An
 * instance holds only these references, and getRoot returns the same root each time.
 */
package ru.valridex.intradesk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import ru.valridex.intradesk.R;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing this
 * type.
 */
public final class ExpensesListItemBinding implements ViewBinding {

    /**
     * Private; reached only through getRoot, which returns it typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Each public view field is final and set once by the private constructor, and none is null,
     * because bind throws before construction when any lookup fails.
     */
    public final Group sectionButtonGroup;

    /**
     * bind requires the guidelines, the group and the barrier just like the visible views, so
     * removing any of them from the layout makes bind throw.
     */
    public final Guideline dateGuideline;

    public final Guideline employeeGuideline;

    public final ImageButton expenseChangeButton;

    public final ImageButton expenseDeleteButton;

    public final Barrier topSectionBarrier;

    public final TextView commentTitle;

    public final TextView commentValue;

    public final TextView dateTitle;

    public final TextView dateValue;

    public final TextView employeeTitle;

    public final TextView employeeValue;

    public final TextView archiveStatusText;

    public final TextView timeTitle;

    public final TextView timeValue;

    /**
     * Private, so instances come only from bind or the inflate methods that call it; it does no
     * checks of its own.
     */
    private ExpensesListItemBinding(ConstraintLayout rootView, Group sectionButtonGroup, Guideline dateGuideline, Guideline employeeGuideline, ImageButton expenseChangeButton, ImageButton expenseDeleteButton, Barrier topSectionBarrier, TextView commentTitle, TextView commentValue, TextView dateTitle, TextView dateValue, TextView employeeTitle, TextView employeeValue, TextView archiveStatusText, TextView timeTitle, TextView timeValue) {
        this.rootView = rootView;
        this.sectionButtonGroup = sectionButtonGroup;
        this.dateGuideline = dateGuideline;
        this.employeeGuideline = employeeGuideline;
        this.expenseChangeButton = expenseChangeButton;
        this.expenseDeleteButton = expenseDeleteButton;
        this.topSectionBarrier = topSectionBarrier;
        this.commentTitle = commentTitle;
        this.commentValue = commentValue;
        this.dateTitle = dateTitle;
        this.dateValue = dateValue;
        this.employeeTitle = employeeTitle;
        this.employeeValue = employeeValue;
        this.archiveStatusText = archiveStatusText;
        this.timeTitle = timeTitle;
        this.timeValue = timeValue;
    }

    /**
     * Precondition: rootView holds all fifteen ids below it and is itself a ConstraintLayout;
     * otherwise bind throws NullPointerException for a missing id or ClassCastException at the
     * final cast.
     */
    public static ExpensesListItemBinding bind(View rootView) {
        // id always holds the resource id of the lookup being tried, so when one returns null it
        // names that view in the error.
        int id = R.id_2.g_section_button;
        // Each lookup runs only after the previous one succeeded, so only the first missing view
        // is reported even when several are absent. Example: if gl_date is missing, id equals
        // R.id_2.gl_date when the chain falls through, and the message ends with that id's
        // resource name.
        Group sectionButtonGroup = (Group) ViewBindings.findChildViewById(rootView, R.id_2.g_section_button);
        if (sectionButtonGroup != null) {
            id = R.id_2.gl_date;
            Guideline dateGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id_2.gl_date);
            if (dateGuideline != null) {
                id = R.id_2.gl_employee;
                Guideline employeeGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id_2.gl_employee);
                if (employeeGuideline != null) {
                    id = R.id_2.ib_expense_change;
                    ImageButton expenseChangeButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id_2.ib_expense_change);
                    if (expenseChangeButton != null) {
                        id = R.id_2.ib_expense_delete;
                        ImageButton expenseDeleteButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id_2.ib_expense_delete);
                        if (expenseDeleteButton != null) {
                            id = R.id_2.top_section_barrier;
                            Barrier topSectionBarrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id_2.top_section_barrier);
                            if (topSectionBarrier != null) {
                                id = R.id_2.tv_comment_title;
                                TextView commentTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id_2.tv_comment_title);
                                if (commentTitle != null) {
                                    id = R.id_2.tv_comment_val;
                                    TextView commentValue = (TextView) ViewBindings.findChildViewById(rootView, R.id_2.tv_comment_val);
                                    if (commentValue != null) {
                                        id = R.id_2.tv_date_title;
                                        TextView dateTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id_2.tv_date_title);
                                        if (dateTitle != null) {
                                            id = R.id_2.tv_date_val;
                                            TextView dateValue = (TextView) ViewBindings.findChildViewById(rootView, R.id_2.tv_date_val);
                                            if (dateValue != null) {
                                                id = R.id_2.tv_employee_title;
                                                TextView employeeTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id_2.tv_employee_title);
                                                if (employeeTitle != null) {
                                                    id = R.id_2.tv_employee_val;
                                                    TextView employeeValue = (TextView) ViewBindings.findChildViewById(rootView, R.id_2.tv_employee_val);
                                                    if (employeeValue != null) {
                                                        id = R.id_2.tv_is_archive;
                                                        TextView archiveStatusText = (TextView) ViewBindings.findChildViewById(rootView, R.id_2.tv_is_archive);
                                                        if (archiveStatusText != null) {
                                                            id = R.id_2.tv_time_title;
                                                            TextView timeTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id_2.tv_time_title);
                                                            if (timeTitle != null) {
                                                                id = R.id_2.tv_time_val;
                                                                TextView timeValue = (TextView) ViewBindings.findChildViewById(rootView, R.id_2.tv_time_val);
                                                                if (timeValue != null) {
                                                                    // Reached only when all fifteen lookups found a
                                                                    // view; the root is cast here, after every lookup.
                                                                    return new ExpensesListItemBinding((ConstraintLayout) rootView, sectionButtonGroup, dateGuideline, employeeGuideline, expenseChangeButton, expenseDeleteButton, topSectionBarrier, commentTitle, commentValue, dateTitle, dateValue, employeeTitle, employeeValue, archiveStatusText, timeTitle, timeValue);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message, and it
        // throws its own Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so callers never get a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ExpensesListItemBinding inflate(LayoutInflater inflater) {
        // No parent, so the root gets no layout params from a parent and stays detached.
        return inflate(inflater, null, false);
    }

    @Override // a5.a_2
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ExpensesListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent lets LayoutInflater build the root's layout params from that
        // parent, while passing false keeps the root detached until the explicit addView.
        View root = inflater.inflate(R.layout.expenses_list_item, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException; the one-argument overload always passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, so a missing child view throws after the
        // root has already been added to parent.
        return bind(root);
    }
}
