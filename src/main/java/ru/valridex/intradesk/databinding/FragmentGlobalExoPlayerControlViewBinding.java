/*
 * Binds a fuller media control layout: three text views, three image buttons, a check box, an
 * ExoPlayer DefaultTimeBar and a constraint Barrier under a constraint-layout root. bind looks
 * these nine children up in ascending id order, fails with an exception naming the first one that
 * is missing, and passes them to the constructor by position. A finished object exposes each of
 * the nine as a non-null public field, and getRoot returns the root.
 */
package ru.valridex.intradesk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class FragmentGlobalExoPlayerControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageButton firstImageButton;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ImageButton secondImageButton;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ImageButton thirdImageButton;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final DefaultTimeBar timeBar;

  /**
   * Arguments arrive in lookup order, not field order: the check box sits between the second image
   * button and the third text view, and the third image button comes after the time bar.
   */
  private FragmentGlobalExoPlayerControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull ImageButton firstImageButton, @NonNull ImageButton secondImageButton,
      @NonNull CheckBox checkBox, @NonNull TextView thirdTextView,
      @NonNull DefaultTimeBar timeBar, @NonNull ImageButton thirdImageButton,
      @NonNull Barrier barrier) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.checkBox = checkBox;
    this.firstImageButton = firstImageButton;
    this.firstTextView = firstTextView;
    this.secondImageButton = secondImageButton;
    this.secondTextView = secondTextView;
    this.thirdImageButton = thirdImageButton;
    this.thirdTextView = thirdTextView;
    this.timeBar = timeBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root is neither attached nor given
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558499, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // Resolves each required child view; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = 2131362044;
      TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131362045;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131362060;
      ImageButton firstImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (firstImageButton == null) {
        break missingId;
      }

      id = 2131362061;
      ImageButton secondImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (secondImageButton == null) {
        break missingId;
      }

      id = 2131362063;
      // The check box is looked up and required like the other controls, so a layout without it
      // cannot be bound.
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131362064;
      TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131362066;
      DefaultTimeBar timeBar = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = 2131362075;
      // This third image button is looked up after the time bar, so a layout missing both of them
      // reports the time bar's id.
      ImageButton thirdImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (thirdImageButton == null) {
        break missingId;
      }

      id = 2131362363;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Three TextViews and three ImageButtons share types, so swapping arguments among them still
      // compiles but puts views in the wrong fields.
      return new FragmentGlobalExoPlayerControlViewBinding((ConstraintLayout) rootView, firstTextView,
          secondTextView, firstImageButton, secondImageButton, checkBox, thirdTextView, timeBar,
          thirdImageButton, barrier);
    }
    // id still holds the value of the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
