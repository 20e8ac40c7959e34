/*
 * Wraps the settings bottom sheet layout, a ConstraintLayout root with a header text and a
 * RecyclerView. bind verifies both children before wrapping them, and inflate creates the layout
 * and forwards it to bind.
 */
package com.calberio.homearoundme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberio.homearoundme.R;

public final class BottomSheetSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView recyclerView;

  private BottomSheetSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView header, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind gets the sheet's root.
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.bottom_sheet_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSettingsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // Reached only once the header was found, so a failure here reports the recyclerView id.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed.
      return new BottomSheetSettingsFragmentBinding((ConstraintLayout) rootView, header,
          recyclerView);
    }
    // Converts the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
