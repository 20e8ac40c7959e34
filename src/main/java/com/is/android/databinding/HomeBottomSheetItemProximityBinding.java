/*
 * Wraps the proximity item, whose root doubles as itemContainer and holds one included stop
 * layout. bind casts the root, finds the included view by id and hands it to
 * AroundmeV3ItemStopBinding.bind, which runs its own required-view checks. A missing included view
 * is reported by resource name in a NullPointerException.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class HomeBottomSheetItemProximityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final AroundmeV3ItemStopBinding lineDisruptionView;

  private HomeBottomSheetItemProximityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer,
      @NonNull AroundmeV3ItemStopBinding lineDisruptionView) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.lineDisruptionView = lineDisruptionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBottomSheetItemProximityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomSheetItemProximityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here. Attaching happens below only on request, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.home_bottom_sheet_item_proximity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomSheetItemProximityBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException ahead of the missing-view check.
    ConstraintLayout itemContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
    id = R.id.line_disruption_view;
    View lineDisruptionView = rootView.findViewById(id);
      if (lineDisruptionView == null) {
        break missingId;
      }

      // An error inside the nested bind propagates from there rather than from this method's
      // missing-view message.
      AroundmeV3ItemStopBinding lineDisruptionBinding = AroundmeV3ItemStopBinding.bind(lineDisruptionView);
      
      return new HomeBottomSheetItemProximityBinding((ConstraintLayout) rootView, itemContainer,
          lineDisruptionBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
