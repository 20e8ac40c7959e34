/*
 * Binds the bottom sheet fragment layout to direct view references: the empty-state group with its
 * image and text, the recycler view, the root container and a progress bar. inflate always
 * inflates without attaching, adds the root itself when asked, and then hands the root to bind.
 * bind looks up each child by id and throws as soon as one is absent. There are no data variables
 * and no rebind step.
 */
package com.calberio.homearoundme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberio.homearoundme.R;

public final class AroundMeBottomSheetFragmentBinding implements ViewBinding {
  /**
   * This is the same object as bottomSheetContainer, because bind casts the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group aroundMeNoItems;

  @NonNull
  public final ImageView aroundMeNoItemsImage;

  @NonNull
  public final TextView aroundMeNoItemsText;

  @NonNull
  public final RecyclerView aroundMeRecyclerView;

  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final ProgressBar itemProgress;

  private AroundMeBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group aroundMeNoItems, @NonNull ImageView aroundMeNoItemsImage,
      @NonNull TextView aroundMeNoItemsText, @NonNull RecyclerView aroundMeRecyclerView,
      @NonNull ConstraintLayout bottomSheetContainer, @NonNull ProgressBar itemProgress) {
    this.rootView = rootView;
    this.aroundMeNoItems = aroundMeNoItems;
    this.aroundMeNoItemsImage = aroundMeNoItemsImage;
    this.aroundMeNoItemsText = aroundMeNoItemsText;
    this.aroundMeRecyclerView = aroundMeRecyclerView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.itemProgress = itemProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AroundMeBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AroundMeBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.around_me_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AroundMeBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error after the block can name the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw. Only a run in which every
    // lookup succeeds returns a binding.
    missingId: {
      id = R.id.around_me_no_items;
      Group aroundMeNoItems = rootView.findViewById(id);
      if (aroundMeNoItems == null) {
        break missingId;
      }

      id = R.id.around_me_no_items_image;
      ImageView aroundMeNoItemsImage = rootView.findViewById(id);
      if (aroundMeNoItemsImage == null) {
        break missingId;
      }

      id = R.id.around_me_no_items_text;
      TextView aroundMeNoItemsText = rootView.findViewById(id);
      if (aroundMeNoItemsText == null) {
        break missingId;
      }

      id = R.id.around_me_recycler_view;
      RecyclerView aroundMeRecyclerView = rootView.findViewById(id);
      if (aroundMeRecyclerView == null) {
        break missingId;
      }

      // The container is the root itself, not a child, so it needs no lookup. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout bottomSheetContainer = (ConstraintLayout) rootView;

      id = R.id.item_progress;
      ProgressBar itemProgress = rootView.findViewById(id);
      if (itemProgress == null) {
        break missingId;
      }

      return new AroundMeBottomSheetFragmentBinding((ConstraintLayout) rootView, aroundMeNoItems,
          aroundMeNoItemsImage, aroundMeNoItemsText, aroundMeRecyclerView, bottomSheetContainer,
          itemProgress);
    }
    // getResourceName returns the full package:type/entry name of the missing id, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
