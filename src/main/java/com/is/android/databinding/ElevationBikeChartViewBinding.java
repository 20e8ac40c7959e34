/*
 * Binds the R.layout.elevation_bike_chart_view tree to public fields: a LinearLayout root
 * containing a LineChart from the charting library, a nested LinearLayout and three TextViews. The
 * inflate overloads create the tree and delegate to bind. bind searches for the five children in a
 * fixed order and builds the instance only when every one is found. Callers then reach the chart
 * and the text views through the fields without further lookups.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.is.android.R;

public final class ElevationBikeChartViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved through findViewById's generic return. If the view with id lineChart is not a
   * LineChart, the assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView positiveElevation;

  @NonNull
  public final LinearLayout recapDelta;

  @NonNull
  public final TextView xAxisLegend;

  @NonNull
  public final TextView yAxisLegend;

  private ElevationBikeChartViewBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart lineChart, @NonNull TextView positiveElevation,
      @NonNull LinearLayout recapDelta, @NonNull TextView xAxisLegend,
      @NonNull TextView yAxisLegend) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.positiveElevation = positiveElevation;
    this.recapDelta = recapDelta;
    this.xAxisLegend = xAxisLegend;
    this.yAxisLegend = yAxisLegend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevationBikeChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevationBikeChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens through addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.elevation_bike_chart_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevationBikeChartViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in the order lineChart, positiveElevation, recapDelta, xAxisLegend, yAxisLegend.
    // If both legend views are absent, the block exits at xAxisLegend, and only that id is
    // reported.
    missingId: {
      id = R.id.lineChart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.positiveElevation;
      TextView positiveElevation = rootView.findViewById(id);
      if (positiveElevation == null) {
        break missingId;
      }

      id = R.id.recapDelta;
      LinearLayout recapDelta = rootView.findViewById(id);
      if (recapDelta == null) {
        break missingId;
      }

      id = R.id.xAxisLegend;
      TextView xAxisLegend = rootView.findViewById(id);
      if (xAxisLegend == null) {
        break missingId;
      }

      id = R.id.yAxisLegend;
      TextView yAxisLegend = rootView.findViewById(id);
      if (yAxisLegend == null) {
        break missingId;
      }

      // All five lookups succeeded at this point. The cast still requires the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ElevationBikeChartViewBinding((LinearLayout) rootView, lineChart,
          positiveElevation, recapDelta, xAxisLegend, yAxisLegend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
