/*
 * Binds the userjourney_item_monthonly_view layout: a RelativeLayout root with a View under the
 * divider id and a TextView under monthText. Either inflate method inflates the layout and passes
 * the root to bind, which looks up divider first, then monthText, and throws naming the first of
 * the two that is absent.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class UserjourneyItemMonthonlyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the layout may use any widget class for the divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView monthText;

  private UserjourneyItemMonthonlyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull TextView monthText) {
    this.rootView = rootView;
    this.divider = divider;
    this.monthText = monthText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserjourneyItemMonthonlyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserjourneyItemMonthonlyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.userjourney_item_monthonly_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserjourneyItemMonthonlyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.monthText;
      TextView monthText = rootView.findViewById(id);
      if (monthText == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the top-level view to be a RelativeLayout.
      return new UserjourneyItemMonthonlyViewBinding((RelativeLayout) rootView, divider, monthText);
    }
    // id holds whichever lookup failed first; if both views are absent, the message names divider,
    // since monthText is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
