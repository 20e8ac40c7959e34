/*
 * Wraps an inflated more-lines item so callers reach its root ConstraintLayout and its lineIcon
 * image without further lookups. Both inflate overloads inflate the layout detached and pass the
 * root to bind, which finds lineIcon and builds the holder. If lineIcon is missing, bind throws
 * with that view's resource name.
 */
package com.calberio.homearoundme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberio.homearoundme.R;

public final class AroundMeBottomSheetItemLineMoreLinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView lineIcon;

  @NonNull
  public final ConstraintLayout rootView;

  private AroundMeBottomSheetItemLineMoreLinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView lineIcon) {
    // rootView_ backs getRoot, and the public rootView field holds the same object for direct
    // access.
    this.rootView_ = rootView;
    this.lineIcon = lineIcon;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AroundMeBottomSheetItemLineMoreLinesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AroundMeBottomSheetItemLineMoreLinesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.around_me_bottom_sheet_item_line_more_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AroundMeBottomSheetItemLineMoreLinesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup skip construction and reach the exception while id
    // still holds the missing view's id.
    missingId: {
      id = R.id.lineIcon;
      AppCompatImageView lineIcon = (AppCompatImageView) rootView.findViewById(id);
      if (lineIcon == null) {
        break missingId;
      }

      return new AroundMeBottomSheetItemLineMoreLinesBinding((ConstraintLayout) rootView,
          lineIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
