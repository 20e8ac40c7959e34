/*
 * Holds typed references to a row layout with a delete button, a header text and a reorder button.
 * Inflating builds the layout and passes its root to bind, which looks up the three children in a
 * fixed order. bind stops at the first absent child and throws a NullPointerException carrying
 * that view's resource name. The resulting object exposes the children as final fields and the
 * ConstraintLayout root through getRoot.
 */
package com.calberio.homearoundme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberio.homearoundme.R;

public final class BottomSheetSettingsItemEnabledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton delete;

  @NonNull
  public final TextView header;

  @NonNull
  public final AppCompatImageButton reorder;

  private BottomSheetSettingsItemEnabledBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton delete, @NonNull TextView header,
      @NonNull AppCompatImageButton reorder) {
    this.rootView = rootView;
    this.delete = delete;
    this.header = header;
    this.reorder = reorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSettingsItemEnabledBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSettingsItemEnabledBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only supplies layout params. addView runs
    // afterwards when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_settings_item_enabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSettingsItemEnabledBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id always holds the id of the most recent lookup, so after a break it names exactly the view
    // that was missing. For example, if delete and header are found but reorder is not, the
    // message carries reorder's resource name.
    missingId: {
      id = R.id.delete;
      AppCompatImageButton delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.reorder;
      AppCompatImageButton reorder = rootView.findViewById(id);
      if (reorder == null) {
        break missingId;
      }

      return new BottomSheetSettingsItemEnabledBinding((ConstraintLayout) rootView, delete, header,
          reorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
