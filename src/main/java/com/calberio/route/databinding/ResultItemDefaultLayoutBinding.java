/*
 * Holds typed references to the criterion text, mode icon and mode name inside
 * result_item_default_layout, whose root must be a ConstraintLayout. inflate always inflates
 * without attaching and adds the root to the parent itself when asked. bind looks up each required
 * view by ID in order and throws NullPointerException naming the first ID it cannot find.
 */
package com.calberio.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberio.route.R;

public final class ResultItemDefaultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView criterion;

  @NonNull
  public final AppCompatImageView modeIcon;

  @NonNull
  public final TextView modeName;

  private ResultItemDefaultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView criterion, @NonNull AppCompatImageView modeIcon,
      @NonNull TextView modeName) {
    this.rootView = rootView;
    this.criterion = criterion;
    this.modeIcon = modeIcon;
    this.modeName = modeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultItemDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultItemDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.result_item_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultItemDefaultLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // ID, which skips the return.
    missingId: {
      id = R.id.criterion;
      TextView criterion = rootView.findViewById(id);
      if (criterion == null) {
        break missingId;
      }

      id = R.id.modeIcon;
      AppCompatImageView modeIcon = rootView.findViewById(id);
      if (modeIcon == null) {
        break missingId;
      }

      id = R.id.modeName;
      TextView modeName = rootView.findViewById(id);
      if (modeName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and any other type throws
      // ClassCastException.
      return new ResultItemDefaultLayoutBinding((ConstraintLayout) rootView, criterion,
          modeIcon, modeName);
    }
    // Converts the numeric ID into its resource name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
