/*
 * Wraps the settings item, a ConstraintLayout root holding a single MaterialButton. Because there
 * is only one required child, bind checks it directly instead of using a labelled block, and it
 * throws a NullPointerException naming the missing id. inflate inflates detached, optionally adds
 * the view to parent, then binds.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.is.android.R;

public final class HomeBottomSheetItemSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  private HomeBottomSheetItemSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBottomSheetItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomSheetItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the explicit addView below
    // decides attachment. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_bottom_sheet_item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomSheetItemSettingsBinding bind(@NonNull View rootView) {
    int id = R.id.button;
    MaterialButton button = rootView.findViewById(id);
    if (button == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout or this cast throws ClassCastException.
    return new HomeBottomSheetItemSettingsBinding((ConstraintLayout) rootView, button);
  }
}
