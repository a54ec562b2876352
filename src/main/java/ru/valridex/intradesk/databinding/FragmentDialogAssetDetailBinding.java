/*
 * Binds a dialog layout made of a constraint-layout root and one Compose host view, exposed as
 * composeView. The inflate overloads both funnel into bind, which looks the host up by id and
 * throws instead of returning when it is absent, so getRoot and composeView are always non-null on
 * a built object.
 */
package ru.valridex.intradesk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentDialogAssetDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private FragmentDialogAssetDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAssetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without any container's layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558491, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads meet here, so a missing-view failure surfaces from bind rather than from the
    // inflation itself.
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAssetDetailBinding bind(@NonNull View rootView) {
    // Resolves each required child view; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = 2131361981;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw.
      return new FragmentDialogAssetDetailBinding((ConstraintLayout) rootView, composeView);
    }
    // This line is reached only when the lookup above returned null; id then names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
