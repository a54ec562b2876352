/*
 * Binds the sign-in dialog layout: a constraint-layout root holding an image button, a button, a
 * linear layout, a progress bar, a toolbar, a text view and a web view. bind resolves those seven
 * children in a fixed order and throws on the first absent one, and only then does the constructor
 * store them, publishing two of them a second time under other field names. Both inflate overloads
 * end in bind, so every route to an instance checks all seven children.
 */
package ru.valridex.intradesk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentDialogCustomAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final WebView webView;

  /** The sign-in page's WebView under the name the dialog uses. */
  @NonNull
  public final WebView wMain;

  /** The loader shown while the page loads (the progress bar) under the name the dialog uses. */
  @NonNull
  public final View llcLoader;

  private FragmentDialogCustomAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageButton, @NonNull Button button,
      @NonNull LinearLayoutCompat linearLayout, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull TextView textView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.button = button;
    this.imageButton = imageButton;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.textView = textView;
    this.webView = webView;
    // wMain and webView refer to the same WebView instance, so anything set through one name, such
    // as a client or a loaded page, is seen through the other.
    this.wMain = webView;
    // llcLoader is the same ProgressBar object as progressBar, typed as a plain View, so
    // visibility changes through either field act on one widget; it is not the LinearLayoutCompat
    // held in linearLayout.
    this.llcLoader = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCustomAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCustomAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558493, parent, false);
    // Attaching requires a non-null parent; with attachToParent true and a null parent, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCustomAuthBinding bind(@NonNull View rootView) {
    // Resolves each required child view; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = 2131362130;
      ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = 2131362131;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362186;
      // Each lookup casts the found view to the expected widget type, so a view with the right id
      // but a different class fails here with a ClassCastException rather than at the null check.
      LinearLayoutCompat linearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131362308;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362426;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131362436;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131362513;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentDialogCustomAuthBinding((ConstraintLayout) rootView, imageButton, button,
          linearLayout, progressBar, toolbar, textView, webView);
    }
    // id still holds the lookup that failed, for example the web view's id when the six earlier
    // children were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
