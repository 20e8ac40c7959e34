/*
 * Binds the R.layout.edit_traffic_monitoring_time_slot_layout tree, whose root is a
 * CoordinatorLayout, to typed fields for an ImageButton, a TextView and an inner LinearLayout.
 * inflate builds the tree and passes it to bind. bind checks the children in a fixed order and
 * either returns the instance or throws, naming the first missing id. The root object is exposed
 * twice, through getRoot and through internalCoordinatorLayout.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class EditTrafficMonitoringTimeSlotLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton delete;

  /**
   * Not found by id: bind fills this field with the root view itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout internalCoordinatorLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout timeSlotLinearLayout;

  private EditTrafficMonitoringTimeSlotLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton delete, @NonNull CoordinatorLayout internalCoordinatorLayout,
      @NonNull TextView text, @NonNull LinearLayout timeSlotLinearLayout) {
    this.rootView = rootView;
    this.delete = delete;
    this.internalCoordinatorLayout = internalCoordinatorLayout;
    this.text = text;
    this.timeSlotLinearLayout = timeSlotLinearLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTrafficMonitoringTimeSlotLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTrafficMonitoringTimeSlotLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added with addView afterwards,
    // so parent must be non-null whenever the flag is true.
    View root = inflater.inflate(R.layout.edit_traffic_monitoring_time_slot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTrafficMonitoringTimeSlotLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.delete;
      ImageButton delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this can never be the missing view. The cast
      // throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout internalCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time_slot_linear_layout;
      LinearLayout timeSlotLinearLayout = rootView.findViewById(id);
      if (timeSlotLinearLayout == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so both fields end up referring
      // to the same CoordinatorLayout.
      return new EditTrafficMonitoringTimeSlotLayoutBinding((CoordinatorLayout) rootView, delete,
          internalCoordinatorLayout, text, timeSlotLinearLayout);
    }
    // For example, if delete and text are found but time_slot_linear_layout is not, id holds
    // R.id.time_slot_linear_layout here, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
