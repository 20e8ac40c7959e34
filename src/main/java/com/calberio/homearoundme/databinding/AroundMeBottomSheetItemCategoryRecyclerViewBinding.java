/*
 * Wraps one inflated category-list row, holding its root ConstraintLayout, a RecyclerView and a
 * divider view. Both inflate overloads inflate the layout detached, add it to the parent only when
 * asked, and then pass the root to bind. bind finds each child by ID and throws if any is absent.
 */
package com.calberio.homearoundme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberio.homearoundme.R;

public final class AroundMeBottomSheetItemCategoryRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final View divider;

  private AroundMeBottomSheetItemCategoryRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryRecyclerView, @NonNull View divider) {
    this.rootView = rootView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AroundMeBottomSheetItemCategoryRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no LayoutParams from a container until someone adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AroundMeBottomSheetItemCategoryRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent only shape the layout params, so the
    // addView below is the single point where the row is attached.
    View root = inflater.inflate(R.layout.around_me_bottom_sheet_item_category_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AroundMeBottomSheetItemCategoryRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still set to the ID it searched
    // for, so the one throw below names the first missing view: the recycler view is checked
    // before the divider.
    missingId: {
      id = R.id.category_recycler_view;
      RecyclerView categoryRecyclerView = rootView.findViewById(id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any other type fails here with
      // ClassCastException rather than with the missing-view message.
      return new AroundMeBottomSheetItemCategoryRecyclerViewBinding((ConstraintLayout) rootView,
          categoryRecyclerView, divider);
    }
    // getResourceName gives the readable package:type/name form of the int ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
