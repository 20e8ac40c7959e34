/*
 * Binds a favourite-line item of the home bottom sheet. The root ConstraintLayout doubles as the
 * item container, and one child is wrapped in its own nested binding. inflate builds the layout
 * and passes its root to bind. bind casts the root, binds the child at line_disruption_view, and
 * throws naming that id if it is absent.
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

public final class HomeBottomSheetItemFavoriteLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the same object as rootView, so itemContainer and getRoot() always refer to the one
   * view.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final DisruptionsStatesFavLineDisruptionsItemBinding lineDisruptionView;

  private HomeBottomSheetItemFavoriteLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer,
      @NonNull DisruptionsStatesFavLineDisruptionsItemBinding lineDisruptionView) {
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
  public static HomeBottomSheetItemFavoriteLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomSheetItemFavoriteLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent adds the view explicitly
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_bottom_sheet_item_favorite_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomSheetItemFavoriteLineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before the missing-id check is reached.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.line_disruption_view;
      View lineDisruptionView = rootView.findViewById(id);
      if (lineDisruptionView == null) {
        break missingId;
      }
      // The nested binding checks its own required views and may throw for an id inside that item
      // before this binding is built.
      DisruptionsStatesFavLineDisruptionsItemBinding binding_lineDisruptionView = DisruptionsStatesFavLineDisruptionsItemBinding.bind(lineDisruptionView);

      // rootView is cast a second time for the root field. Both fields hold the same instance as
      // itemContainer.
      return new HomeBottomSheetItemFavoriteLineBinding((ConstraintLayout) rootView, itemContainer,
          binding_lineDisruptionView);
    }
    // Only the line_disruption_view lookup can reach this point, so that is the only id this
    // method itself reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
