/*
 * Gives typed access to the plan_no_item layout: an image and a text view under a ConstraintLayout
 * root. inflate produces the root view and delegates to bind, which can also be used on its own
 * for a root inflated elsewhere. bind either returns a holder with both children or throws a
 * NullPointerException carrying the resource name of the absent id.
 */
package com.calberio.feature.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberio.feature.transport.R;

public final class PlanNoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView planNoItemImage;

  @NonNull
  public final TextView planNoItemText;

  private PlanNoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView planNoItemImage,
      @NonNull TextView planNoItemText) {
    this.rootView = rootView;
    this.planNoItemImage = planNoItemImage;
    this.planNoItemText = planNoItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanNoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and false keeps it
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_no_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanNoItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.plan_no_item_image;
      ImageView planNoItemImage = rootView.findViewById(id);
      if (planNoItemImage == null) {
        break missingId;
      }

      id = R.id.plan_no_item_text;
      TextView planNoItemText = rootView.findViewById(id);
      if (planNoItemText == null) {
        break missingId;
      }

      return new PlanNoItemBinding((ConstraintLayout) rootView, planNoItemImage, planNoItemText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
