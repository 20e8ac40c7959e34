/*
 * Wraps the plan_group_item layout, a ConstraintLayout holding one image view and two text views,
 * in a typed holder. Both inflate overloads end in bind. bind resolves the three children in a
 * fixed order and fails with a NullPointerException naming the first id not found, so a holder is
 * only ever built with all its views present.
 */
package com.calberio.feature.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberio.feature.transport.R;

public final class PlanGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView planGroupItemAccess;

  @NonNull
  public final TextView planGroupItemInfo;

  @NonNull
  public final TextView planGroupItemName;

  private PlanGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView planGroupItemAccess, @NonNull TextView planGroupItemInfo,
      @NonNull TextView planGroupItemName) {
    this.rootView = rootView;
    this.planGroupItemAccess = planGroupItemAccess;
    this.planGroupItemInfo = planGroupItemInfo;
    this.planGroupItemName = planGroupItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanGroupItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // Lookups run in field order. If plan_group_item_access exists but plan_group_item_info does
      // not, id still holds plan_group_item_info when the break fires, and that is the name
      // reported.
      id = R.id.plan_group_item_access;
      AppCompatImageView planGroupItemAccess = rootView.findViewById(id);
      if (planGroupItemAccess == null) {
        break missingId;
      }

      id = R.id.plan_group_item_info;
      TextView planGroupItemInfo = rootView.findViewById(id);
      if (planGroupItemInfo == null) {
        break missingId;
      }

      id = R.id.plan_group_item_name;
      TextView planGroupItemName = rootView.findViewById(id);
      if (planGroupItemName == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      return new PlanGroupItemBinding((ConstraintLayout) rootView, planGroupItemAccess,
          planGroupItemInfo, planGroupItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
