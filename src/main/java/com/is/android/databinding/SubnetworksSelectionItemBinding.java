/*
 * Wraps one inflated selection row and exposes its checkbox, image, label and row container as
 * typed fields, so callers reach them without repeated lookups. Both inflate overloads inflate the
 * row layout and then hand the root to bind. Callers that already hold an inflated row can call
 * bind directly. bind looks up each required child in a fixed order and stops at the first one it
 * cannot find. The constructor is private, so every instance has passed that check in bind.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class SubnetworksSelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxSubnetwork;

  @NonNull
  public final ImageView imageSubnetwork;

  @NonNull
  public final LinearLayout layoutSubnetworkItem;

  @NonNull
  public final TextView textSubnetwork;

  private SubnetworksSelectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxSubnetwork, @NonNull ImageView imageSubnetwork,
      @NonNull LinearLayout layoutSubnetworkItem, @NonNull TextView textSubnetwork) {
    this.rootView = rootView;
    this.checkboxSubnetwork = checkboxSubnetwork;
    this.imageSubnetwork = imageSubnetwork;
    // This field always holds the same object as rootView, because bind passes the root for both
    // arguments.
    this.layoutSubnetworkItem = layoutSubnetworkItem;
    this.textSubnetwork = textSubnetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubnetworksSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes stay unapplied until some caller adds the row to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubnetworksSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. parent only supplies layout params here, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.subnetworks_selection_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubnetworksSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // For example, if the checkbox is present but image_subnetwork is absent, the message names
    // image_subnetwork, and text_subnetwork is never looked up.
    missingId: {
      id = R.id.checkbox_subnetwork;
      CheckBox checkboxSubnetwork = (CheckBox) rootView.findViewById(id);
      if (checkboxSubnetwork == null) {
        break missingId;
      }

      id = R.id.image_subnetwork;
      ImageView imageSubnetwork = (ImageView) rootView.findViewById(id);
      if (imageSubnetwork == null) {
        break missingId;
      }

      // The root itself fills this field without a lookup. A root that is not a LinearLayout fails
      // here with a ClassCastException, not with the missing-view error.
      LinearLayout layoutSubnetworkItem = (LinearLayout) rootView;

      id = R.id.text_subnetwork;
      TextView textSubnetwork = (TextView) rootView.findViewById(id);
      if (textSubnetwork == null) {
        break missingId;
      }

      return new SubnetworksSelectionItemBinding((LinearLayout) rootView, checkboxSubnetwork,
          imageSubnetwork, layoutSubnetworkItem, textSubnetwork);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
