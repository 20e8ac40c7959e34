/*
 * Finds the container, icon and text of one category button and keeps them with its LinearLayout
 * root. inflate always inflates without attaching, adds the view to the parent itself when asked,
 * and then hands it to bind. bind looks up the three views by id and fails at the first one that
 * is absent.
 */
package com.calberio.homearoundme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberio.homearoundme.R;

/** The views of around_me_bottom_sheet_item_category_mode.xml: one category button of the strip. */
public final class AroundMeBottomSheetItemCategoryModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout aroundmeModeFabContainer;

  @NonNull
  public final ImageView aroundmeModeIcon;

  @NonNull
  public final TextView aroundmeModeText;

  private AroundMeBottomSheetItemCategoryModeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout aroundmeModeFabContainer, @NonNull ImageView aroundmeModeIcon,
      @NonNull TextView aroundmeModeText) {
    this.rootView = rootView;
    this.aroundmeModeFabContainer = aroundmeModeFabContainer;
    this.aroundmeModeIcon = aroundmeModeIcon;
    this.aroundmeModeText = aroundmeModeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AroundMeBottomSheetItemCategoryModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row itself, not the parent, and bind needs
    // the row as its root.
    View root = inflater.inflate(R.layout.around_me_bottom_sheet_item_category_mode, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AroundMeBottomSheetItemCategoryModeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the check, so breaking out leaves id naming the view
    // that was missing.
    missingId: {
      id = R.id.aroundme_mode_fab_container;
      FrameLayout aroundmeModeFabContainer = rootView.findViewById(id);
      if (aroundmeModeFabContainer == null) {
        break missingId;
      }

      id = R.id.aroundme_mode_icon;
      ImageView aroundmeModeIcon = rootView.findViewById(id);
      if (aroundmeModeIcon == null) {
        break missingId;
      }

      id = R.id.aroundme_mode_text;
      TextView aroundmeModeText = rootView.findViewById(id);
      if (aroundmeModeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AroundMeBottomSheetItemCategoryModeBinding((LinearLayout) rootView,
          aroundmeModeFabContainer, aroundmeModeIcon, aroundmeModeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without aroundme_mode_icon passes the first check and breaks at the
    // second, so the exception names that icon's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
