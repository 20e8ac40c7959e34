/*
 * Binds a favourite-schedule item of the home bottom sheet. The root ConstraintLayout doubles as
 * the item container, and one child is wrapped in a nested next-departures item binding. inflate
 * builds the layout and calls bind. bind casts the root, binds the child found at
 * line_disruption_view, and throws naming that id if it is absent.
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

public final class HomeBottomSheetItemFavoriteScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns it from the cast root.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  /**
   * Despite its name, this field holds a FavoritesNextDeparturesV2GenericItemBinding built from
   * the view with id line_disruption_view.
   */
  @NonNull
  public final FavoritesNextDeparturesV2GenericItemBinding lineDisruptionView;

  private HomeBottomSheetItemFavoriteScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer,
      @NonNull FavoritesNextDeparturesV2GenericItemBinding lineDisruptionView) {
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
  public static HomeBottomSheetItemFavoriteScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomSheetItemFavoriteScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation. Attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_bottom_sheet_item_favorite_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomSheetItemFavoriteScheduleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Cast happens before the lookup, so a root of the wrong type fails with ClassCastException
      // rather than a missing-view message.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.line_disruption_view;
      View lineDisruptionView = rootView.findViewById(id);
      if (lineDisruptionView == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks on the child subtree and can throw for
      // ids inside it.
      FavoritesNextDeparturesV2GenericItemBinding binding_lineDisruptionView = FavoritesNextDeparturesV2GenericItemBinding.bind(lineDisruptionView);

      return new HomeBottomSheetItemFavoriteScheduleBinding((ConstraintLayout) rootView,
          itemContainer, binding_lineDisruptionView);
    }
    // id can only be line_disruption_view here, the single lookup in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
