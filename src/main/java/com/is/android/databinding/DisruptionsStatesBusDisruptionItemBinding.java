/*
 * Binds an item layout with a LinearLayout root, one ImageView and one TextView. inflate creates
 * the views from the layout resource and calls bind. bind looks up disruption_icon, then
 * disruption_text, and builds the instance when both are found.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

/**
 * A view binding class for the {@code disruptions_states_bus_disruption_item.xml} layout.
 *
 * Provides direct access to the top-level layout of the XML
 * and to any views in the hierarchy with an explicit ID.
 */
public final class DisruptionsStatesBusDisruptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView disruptionIcon;

  @NonNull
  public final TextView disruptionText;

  /**
   * The fields are set once here and are final, so one binding keeps pointing at the views of one
   * inflated item.
   */
  private DisruptionsStatesBusDisruptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView disruptionIcon, @NonNull TextView disruptionText) {
    this.rootView = rootView;
    this.disruptionIcon = disruptionIcon;
    this.disruptionText = disruptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisruptionsStatesBusDisruptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the layout parameters written on the root in the
    // layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisruptionsStatesBusDisruptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the root LinearLayout, because the inflater is never asked to attach.
    View root = inflater.inflate(R.layout.disruptions_states_bus_disruption_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisruptionsStatesBusDisruptionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.disruption_icon;
      ImageView disruptionIcon = rootView.findViewById(id);
      if (disruptionIcon == null) {
        break missingId;
      }

      id = R.id.disruption_text;
      TextView disruptionText = rootView.findViewById(id);
      if (disruptionText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after both lookups have
      // succeeded.
      return new DisruptionsStatesBusDisruptionItemBinding((LinearLayout) rootView, disruptionIcon,
          disruptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
