/*
 * Creates and binds the view holder for the fragment_clients_list layout: a ConstraintLayout root
 * wrapping one ComposeView found by id. The one-argument inflate delegates with no parent, and the
 * three-argument inflate adds the inflated root to parent only after inflation. bind does the
 * lookup and fails with a NullPointerException carrying the resource name if the view is missing.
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

public final class FragmentClientsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private FragmentClientsListBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentClientsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(layout.fragment_clients_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientsListBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so it is still in scope for the error message
    // after the break.
    int id;
    // Leaves the block when the required view is missing, falling through to the error.
    missingId: {
      id = res.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new FragmentClientsListBinding((ConstraintLayout) rootView, composeView);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies which id
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
