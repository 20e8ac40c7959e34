/*
 * Binds a bottom sheet layout: a root ConstraintLayout holding a list, its background and
 * foreground layers, a logo, a card with a divider, an item container, a search icon and a title.
 * bind treats the root itself as the sheet container, then looks up the nine children one after
 * another. It stops at the first child findViewById cannot locate and throws a
 * NullPointerException with that view's resource name. Callers get every child as a final field
 * and the root from getRoot; the inflate overloads only build the layout and forward to bind.
 */
package com.calberio.homearoundme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.calberio.homearoundme.R;

public final class HomeBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: it is the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final RecyclerView bottomSheetRecyclerView;

  @NonNull
  public final View bottomSheetRecyclerViewBackground;

  @NonNull
  public final AppCompatImageView bottomSheetRecyclerViewBackgroundLogo;

  @NonNull
  public final View bottomSheetRecyclerViewForeground;

  @NonNull
  public final MaterialCardView goNow;

  @NonNull
  public final View goNowDivider;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView title;

  private HomeBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetContainer,
      @NonNull RecyclerView bottomSheetRecyclerView,
      @NonNull View bottomSheetRecyclerViewBackground,
      @NonNull AppCompatImageView bottomSheetRecyclerViewBackgroundLogo,
      @NonNull View bottomSheetRecyclerViewForeground, @NonNull MaterialCardView goNow,
      @NonNull View goNowDivider, @NonNull ConstraintLayout itemContainer,
      @NonNull ImageView searchIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.bottomSheetRecyclerView = bottomSheetRecyclerView;
    this.bottomSheetRecyclerViewBackground = bottomSheetRecyclerViewBackground;
    this.bottomSheetRecyclerViewBackgroundLogo = bottomSheetRecyclerViewBackgroundLogo;
    this.bottomSheetRecyclerViewForeground = bottomSheetRecyclerViewForeground;
    this.goNow = goNow;
    this.goNowDivider = goNowDivider;
    this.itemContainer = itemContainer;
    this.searchIcon = searchIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand below makes the inflater return this layout's own
    // root rather than the parent, so bind always receives the right view. The parent here only
    // supplies layout params.
    View root = inflater.inflate(R.layout.home_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing child could be reported.
      ConstraintLayout bottomSheetContainer = (ConstraintLayout) rootView;

      // Lookups run in field order and each overwrites id, so the thrown message names the first
      // missing view. For example, with the recycler view present but its background absent, the
      // message carries the background view's resource name.
      id = R.id.bottom_sheet_recycler_view;
      RecyclerView bottomSheetRecyclerView = rootView.findViewById(id);
      if (bottomSheetRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_recycler_view_background;
      View bottomSheetRecyclerViewBackground = rootView.findViewById(id);
      if (bottomSheetRecyclerViewBackground == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_recycler_view_background_logo;
      AppCompatImageView bottomSheetRecyclerViewBackgroundLogo = rootView.findViewById(id);
      if (bottomSheetRecyclerViewBackgroundLogo == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_recycler_view_foreground;
      View bottomSheetRecyclerViewForeground = rootView.findViewById(id);
      if (bottomSheetRecyclerViewForeground == null) {
        break missingId;
      }

      id = R.id.go_now;
      MaterialCardView goNow = rootView.findViewById(id);
      if (goNow == null) {
        break missingId;
      }

      id = R.id.go_now_divider;
      View goNowDivider = rootView.findViewById(id);
      if (goNowDivider == null) {
        break missingId;
      }

      id = R.id.item_container;
      ConstraintLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView and bottomSheetContainer receive the same view, so both fields point at one
      // object.
      return new HomeBottomSheetFragmentBinding((ConstraintLayout) rootView, bottomSheetContainer,
          bottomSheetRecyclerView, bottomSheetRecyclerViewBackground,
          bottomSheetRecyclerViewBackgroundLogo, bottomSheetRecyclerViewForeground, goNow,
          goNowDivider, itemContainer, searchIcon, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
