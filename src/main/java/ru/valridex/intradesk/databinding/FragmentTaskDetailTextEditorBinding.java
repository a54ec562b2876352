/*
 * Binds the four named views of the fragment_task_detail_text_editor layout, an edit text, a
 * toolbar and two text views, under a RelativeLayout root. bind finds them by id in order and
 * throws, naming the first missing one. inflate inflates the layout against an optional parent and
 * then calls bind.
 */
package ru.valridex.intradesk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ru.valridex.intradesk.R;

public final class FragmentTaskDetailTextEditorBinding implements ViewBinding {

    /**
     * Reached only through getRoot; the root must be a RelativeLayout, or bind's final cast throws
     * ClassCastException.
     */
    private final RelativeLayout rootView;

    public final EditText editor;

    public final Toolbar toolbar;

    public final TextView saveText;

    public final TextView titleText;

    private FragmentTaskDetailTextEditorBinding(RelativeLayout rootView, EditText editor, Toolbar toolbar, TextView saveText, TextView titleText) {
        this.rootView = rootView;
        this.editor = editor;
        this.toolbar = toolbar;
        this.saveText = saveText;
        this.titleText = titleText;
    }

    public static FragmentTaskDetailTextEditorBinding bind(View rootView) {
        // id tracks the lookup in progress, so the exception names the first view not found; once
        // one is missing, the later views are not searched.
        int id = R.id_2.et_editor;
        EditText editor = (EditText) ViewBindings.findChildViewById(rootView, R.id_2.et_editor);
        if (editor != null) {
            id = R.id_2.tb_text_editor;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id_2.tb_text_editor);
            if (toolbar != null) {
                id = R.id_2.tv_text_editor_save;
                TextView saveText = (TextView) ViewBindings.findChildViewById(rootView, R.id_2.tv_text_editor_save);
                if (saveText != null) {
                    id = R.id_2.tv_text_editor_title;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id_2.tv_text_editor_title);
                    if (titleText != null) {
                        return new FragmentTaskDetailTextEditorBinding((RelativeLayout) rootView, editor, toolbar, saveText, titleText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentTaskDetailTextEditorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // a5.a_2
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null; the root is added before bind runs, so
     * a missing view throws after the root is attached.
     */
    public static FragmentTaskDetailTextEditorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_task_detail_text_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
