/*
 * Binds a media control layout built from a constraint-layout root, three text views, two image
 * buttons, an ExoPlayer DefaultTimeBar and a constraint Barrier. bind resolves the seven children
 * in ascending id order, throws naming the first one that is missing, and passes them to the
 * constructor in that same order. Since the text views and image buttons repeat a type, which
 * field receives which view rests entirely on argument position.
 */
package ru.valridex.intradesk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class FragmentExoPlayerControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton firstImageButton;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ImageButton secondImageButton;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final DefaultTimeBar timeBar;

  /**
   * Parameter order differs from the field declaration order: the text views and buttons come
   * first and the barrier last, matching the lookup sequence in bind.
   */
  private FragmentExoPlayerControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull ImageButton firstImageButton, @NonNull ImageButton secondImageButton,
      @NonNull TextView thirdTextView, @NonNull DefaultTimeBar timeBar,
      @NonNull Barrier barrier) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.firstImageButton = firstImageButton;
    this.firstTextView = firstTextView;
    this.secondImageButton = secondImageButton;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.timeBar = timeBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558496, parent, false);
    // When attaching, the parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExoPlayerControlViewBinding bind(@NonNull View rootView) {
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

      id = 2131362363;
      // The Barrier is resolved like any other child, so it must exist in the layout for bind to
      // succeed.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Swapping firstTextView with secondTextView or thirdTextView, or swapping the two image
      // buttons, would compile yet route each view into the wrong field.
      return new FragmentExoPlayerControlViewBinding((ConstraintLayout) rootView, firstTextView,
          secondTextView, firstImageButton, secondImageButton, thirdTextView, timeBar, barrier);
    }
    // Only the first missing child is reported, because bind stops at the first lookup that
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
