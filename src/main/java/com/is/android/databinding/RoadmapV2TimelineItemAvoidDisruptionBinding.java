/*
 * Binds the roadmap_v2_timeline_item_avoid_disruption layout, a ConstraintLayout root with one
 * MaterialButton. Callers either inflate it or bind an existing view. bind checks that the button
 * exists before building the object and throws a NullPointerException naming the ID when it does
 * not.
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

public final class RoadmapV2TimelineItemAvoidDisruptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton avoidDisruptionButton;

  private RoadmapV2TimelineItemAvoidDisruptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton avoidDisruptionButton) {
    this.rootView = rootView;
    this.avoidDisruptionButton = avoidDisruptionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadmapV2TimelineItemAvoidDisruptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapV2TimelineItemAvoidDisruptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_avoid_disruption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadmapV2TimelineItemAvoidDisruptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.avoid_disruption_button;
      MaterialButton avoidDisruptionButton = rootView.findViewById(id);
      if (avoidDisruptionButton == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted items, this layout's root must be a ConstraintLayout for
      // the cast to succeed.
      return new RoadmapV2TimelineItemAvoidDisruptionBinding((ConstraintLayout) rootView,
          avoidDisruptionButton);
    }
    // id is still R.id.avoid_disruption_button here, the only ID checked, so the message always
    // names that button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
