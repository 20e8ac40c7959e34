/*
 * Binds four views of the roadmap_v2_timeline_disruptions_layout layout: a FrameLayout, an
 * ImageView, a TextView and a StopsExpandableLayout. inflate puts the layout's views into a
 * required parent and binds that parent as the root. bind checks each id in turn and throws with
 * the name of the first one it cannot find.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.views.roadmapv2.timeline.view.steps.base.stops.StopsExpandableLayout;

import java.util.Objects;

public final class RoadmapV2TimelineDisruptionsLayoutBinding implements ViewBinding {
  /**
   * Set to the view passed to bind; after inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout stepAlertTrafficHeader;

  @NonNull
  public final ImageView stepAlertTrafficHeaderArrow;

  @NonNull
  public final TextView stepAlertTrafficHeaderLabel;

  @NonNull
  public final StopsExpandableLayout stepDisruptionsExpandable;

  private RoadmapV2TimelineDisruptionsLayoutBinding(@NonNull View rootView,
      @NonNull FrameLayout stepAlertTrafficHeader,
      @NonNull ImageView stepAlertTrafficHeaderArrow,
      @NonNull TextView stepAlertTrafficHeaderLabel,
      @NonNull StopsExpandableLayout stepDisruptionsExpandable) {
    this.rootView = rootView;
    this.stepAlertTrafficHeader = stepAlertTrafficHeader;
    this.stepAlertTrafficHeaderArrow = stepAlertTrafficHeaderArrow;
    this.stepAlertTrafficHeaderLabel = stepAlertTrafficHeaderLabel;
    this.stepDisruptionsExpandable = stepDisruptionsExpandable;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadmapV2TimelineDisruptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent. The result of inflate is not kept because bind works
    // from parent.
    inflater.inflate(R.layout.roadmap_v2_timeline_disruptions_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static RoadmapV2TimelineDisruptionsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set to the missing view's id. If
    // step_alert_traffic_header_arrow is absent, the thrown message names it and
    // step_alert_traffic_header_label is never looked up.
    missingId: {
      id = R.id.step_alert_traffic_header;
      FrameLayout stepAlertTrafficHeader = rootView.findViewById(id);
      if (stepAlertTrafficHeader == null) {
        break missingId;
      }

      id = R.id.step_alert_traffic_header_arrow;
      ImageView stepAlertTrafficHeaderArrow = rootView.findViewById(id);
      if (stepAlertTrafficHeaderArrow == null) {
        break missingId;
      }

      id = R.id.step_alert_traffic_header_label;
      TextView stepAlertTrafficHeaderLabel = rootView.findViewById(id);
      if (stepAlertTrafficHeaderLabel == null) {
        break missingId;
      }

      id = R.id.step_disruptions_expandable;
      // The match is cast to StopsExpandableLayout, so a view with this id of another class fails
      // with ClassCastException instead of the missing-view message.
      StopsExpandableLayout stepDisruptionsExpandable = rootView.findViewById(id);
      if (stepDisruptionsExpandable == null) {
        break missingId;
      }

      return new RoadmapV2TimelineDisruptionsLayoutBinding(rootView, stepAlertTrafficHeader,
          stepAlertTrafficHeaderArrow, stepAlertTrafficHeaderLabel, stepDisruptionsExpandable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
