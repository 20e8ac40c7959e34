/*
 * Wraps the view tree of R.layout.edit_traffic_monitoring_section_header_layout, a LinearLayout
 * root holding a SwitchCompat and a TextView, in one object whose public fields point straight at
 * those children. Both inflate overloads build the tree and then call bind. bind looks up each
 * child by id and builds the instance. bind can also be called on a tree that was inflated
 * elsewhere.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class EditTrafficMonitoringSectionHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView title;

  private EditTrafficMonitoringSectionHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchCompat, @NonNull TextView title) {
    this.rootView = rootView;
    this.switchCompat = switchCompat;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTrafficMonitoringSectionHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTrafficMonitoringSectionHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create the right layout params for the root.
    // Attaching is always left to the next step, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.edit_traffic_monitoring_section_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTrafficMonitoringSectionHeaderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the view that was not found. Reaching the return means both views exist.
    missingId: {
      id = R.id.switchCompat;
      SwitchCompat switchCompat = rootView.findViewById(id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new EditTrafficMonitoringSectionHeaderLayoutBinding((LinearLayout) rootView,
          switchCompat, title);
    }
    // Only the first missing id in check order is reported. For example, with switchCompat present
    // and title absent, the message ends with the resource name of R.id.title in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
