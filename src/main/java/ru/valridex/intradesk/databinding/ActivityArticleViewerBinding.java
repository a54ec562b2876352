/*
 * Wraps the article-viewer layout and exposes its button, linear layout, toolbar, text view and
 * web view as final fields. Both inflate overloads end in bind. bind finds each child by ID in a
 * fixed order and builds the instance only when all five are present; otherwise it throws.
 */
package ru.valridex.intradesk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.valridex.intradesk.R;

public final class ActivityArticleViewerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button button;
    public final LinearLayoutCompat linearLayout;
    public final Toolbar toolbar;
    public final TextView textView;
    public final WebView webView;

    private ActivityArticleViewerBinding(ConstraintLayout rootView, Button button, LinearLayoutCompat linearLayout, Toolbar toolbar, TextView textView, WebView webView) {
        this.rootView = rootView;
        this.button = button;
        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
        this.textView = textView;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityArticleViewerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches the root by itself, and parent only supplies layout params. The
     * root is added to parent afterwards by hand, so attachToParent true with a null parent fails
     * at addView.
     */
    public static ActivityArticleViewerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_article_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityArticleViewerBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block past the return. id still holds the ID
        // last tried, so the error below names the first missing view in lookup order.
        missingId: {
            id = R.id.articleViewerButton;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.articleViewerLinearLayout;
            LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.articleViewerTextView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type fails this cast with a
            // ClassCastException.
            return new ActivityArticleViewerBinding((ConstraintLayout) rootView, button, linearLayout, toolbar, textView, webView);
        }
        // getResourceName turns the integer ID into its resource name for the message. It throws
        // Resources.NotFoundException for an ID these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
