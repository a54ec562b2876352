/*
 * Binds the fragment_clients_users_detail layout to typed fields, keeping the root
 * ConstraintLayout private behind getRoot and exposing the ComposeView directly. Inflation always
 * happens without attaching, then the root is optionally added to parent, and bind resolves the
 * ComposeView by id. A missing view ends in a NullPointerException rather than a binding with a
 * null field.
 */
package ru.valridex.intradesk.clients.databinding;

import res.layout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentClientsUsersDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private FragmentClientsUsersDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentClientsUsersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientsUsersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(layout.fragment_clients_users_detail, parent, false);
    if (attachToParent) {
      // Adding the root here, after inflating it unattached, means the method still returns a
      // binding for the inflated root, not for parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientsUsersDetailBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block when the required view is missing, falling through to the error.
    missingId: {
      id = res.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; a root that is not a ConstraintLayout fails here
      // with a ClassCastException.
      return new FragmentClientsUsersDetailBinding((ConstraintLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
