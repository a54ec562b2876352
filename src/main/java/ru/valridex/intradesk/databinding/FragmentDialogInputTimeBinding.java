/*
 * Binds a dialog layout with two labelled text inputs, two buttons and a text view under a
 * constraint-layout root. bind looks up the two edit texts, then their two input layouts, then the
 * two buttons and the text view, stopping with an exception at the first one that is absent, and
 * only then builds the object. Because several children share a type, the constructor's parameter
 * order is all that ties each view to its first or second field.
 */
package ru.valridex.intradesk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentDialogInputTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final TextInputEditText firstInputEditText;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextInputEditText secondInputEditText;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final TextView textView;

  /**
   * Parameters pair up by position: swapping the two Buttons, the two edit texts or the two input
   * layouts would still compile but would bind each view to the wrong field.
   */
  private FragmentDialogInputTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button firstButton, @NonNull TextInputEditText firstInputEditText,
      @NonNull TextInputLayout firstInputLayout, @NonNull Button secondButton,
      @NonNull TextInputEditText secondInputEditText, @NonNull TextInputLayout secondInputLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.firstInputEditText = firstInputEditText;
    this.firstInputLayout = firstInputLayout;
    this.secondButton = secondButton;
    this.secondInputEditText = secondInputEditText;
    this.secondInputLayout = secondInputLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogInputTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogInputTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558495, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogInputTimeBinding bind(@NonNull View rootView) {
    // Resolves each required child view; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = 2131362447;
      TextInputEditText firstInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (firstInputEditText == null) {
        break missingId;
      }

      id = 2131362448;
      TextInputEditText secondInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (secondInputEditText == null) {
        break missingId;
      }

      id = 2131362449;
      TextInputLayout firstInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      id = 2131362450;
      TextInputLayout secondInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = 2131362474;
      // The button found by this id is stored as firstButton, and the one found by the next id
      // becomes secondButton.
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362475;
      Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131362476;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Argument order must match the constructor: the first button, the first input's edit text
      // and layout, the second button, the second input's edit text and layout, then the text
      // view.
      return new FragmentDialogInputTimeBinding((ConstraintLayout) rootView, button,
          firstInputEditText, firstInputLayout, secondButton, secondInputEditText,
          secondInputLayout, textView);
    }
    // id still holds the failing lookup, so if both edit texts are present but the first input
    // layout is not, the message names that layout's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
