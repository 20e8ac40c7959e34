/*
 * Binds the views of the subnetworks_selection_fragment layout: a Button and a RecyclerView under
 * a LinearLayout root. The root is also exposed as settingsChangeBoogiNetworkLayout. The inflate
 * overloads inflate the layout unattached, optionally add it to parent and call bind. bind looks
 * up the two children by ID and throws a NullPointerException naming the first one missing.
 * Otherwise it returns a binding in which the root field and settingsChangeBoogiNetworkLayout
 * reference the same object.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class SubnetworksSelectionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonValid;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout settingsChangeBoogiNetworkLayout;

  private SubnetworksSelectionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonValid, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout settingsChangeBoogiNetworkLayout) {
    this.rootView = rootView;
    this.buttonValid = buttonValid;
    this.recyclerView = recyclerView;
    this.settingsChangeBoogiNetworkLayout = settingsChangeBoogiNetworkLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubnetworksSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubnetworksSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own LinearLayout root as the result, which bind needs
    // for its casts.
    View root = inflater.inflate(R.layout.subnetworks_selection_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubnetworksSelectionFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ID is stored before each lookup, so a missing button_valid is named even though
      // recycler_view is never checked.
      id = R.id.button_valid;
      Button buttonValid = rootView.findViewById(id);
      if (buttonValid == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This field is the root itself rather than a looked-up child, so it needs no null check and
      // cannot be reported missing. A non-LinearLayout root throws ClassCastException here.
      LinearLayout settingsChangeBoogiNetworkLayout = (LinearLayout) rootView;

      // Both the root argument and settingsChangeBoogiNetworkLayout are the same view, so changes
      // made through either field affect one object.
      return new SubnetworksSelectionFragmentBinding((LinearLayout) rootView, buttonValid,
          recyclerView, settingsChangeBoogiNetworkLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
