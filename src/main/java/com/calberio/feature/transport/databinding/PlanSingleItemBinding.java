/*
 * Binds the plan_single_item layout to one holder with a final field per view; its
 * ConstraintLayout root carries an image view, a progress bar and two text views. inflate and bind
 * share the path inflate, then bind, then the private constructor, and the constructor is reached
 * only after every lookup has succeeded. The field set mirrors the ids checked in bind, so adding
 * a view means adding a field, a constructor parameter and a lookup step together.
 */
package com.calberio.feature.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberio.feature.transport.R;

public final class PlanSingleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView planSingleItemDownloadOrView;

  @NonNull
  public final ProgressBar planSingleItemDownloading;

  @NonNull
  public final TextView planSingleItemInfo;

  @NonNull
  public final TextView planSingleItemName;

  private PlanSingleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView planSingleItemDownloadOrView,
      @NonNull ProgressBar planSingleItemDownloading, @NonNull TextView planSingleItemInfo,
      @NonNull TextView planSingleItemName) {
    this.rootView = rootView;
    this.planSingleItemDownloadOrView = planSingleItemDownloadOrView;
    this.planSingleItemDownloading = planSingleItemDownloading;
    this.planSingleItemInfo = planSingleItemInfo;
    this.planSingleItemName = planSingleItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, not the parent; that root is
    // what bind searches.
    View root = inflater.inflate(R.layout.plan_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanSingleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // Four lookups run in order, and each overwrites id before searching, so on a break id is
      // the one that failed. With all four present, control reaches the constructor call and the
      // trailing throw is skipped.
      id = R.id.plan_single_item_download_or_view;
      AppCompatImageView planSingleItemDownloadOrView = rootView.findViewById(id);
      if (planSingleItemDownloadOrView == null) {
        break missingId;
      }

      id = R.id.plan_single_item_downloading;
      ProgressBar planSingleItemDownloading = rootView.findViewById(id);
      if (planSingleItemDownloading == null) {
        break missingId;
      }

      id = R.id.plan_single_item_info;
      TextView planSingleItemInfo = rootView.findViewById(id);
      if (planSingleItemInfo == null) {
        break missingId;
      }

      id = R.id.plan_single_item_name;
      TextView planSingleItemName = rootView.findViewById(id);
      if (planSingleItemName == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so these views may sit at any depth in
      // the layout.
      return new PlanSingleItemBinding((ConstraintLayout) rootView, planSingleItemDownloadOrView,
          planSingleItemDownloading, planSingleItemInfo, planSingleItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
