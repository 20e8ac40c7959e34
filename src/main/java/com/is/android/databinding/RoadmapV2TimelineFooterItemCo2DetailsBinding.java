/*
 * Binds the roadmap_v2_timeline_footer_item_co2_details layout: a LinearLayout root whose required
 * children are two LinearLayouts and three TextViews. inflate creates a new root and attaches it
 * to parent only when asked. bind checks each id and throws, naming the first one absent.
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

import com.is.android.R;

public final class RoadmapV2TimelineFooterItemCo2DetailsBinding implements ViewBinding {
  /**
   * Held as LinearLayout so getRoot returns the concrete type; bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout co2CarLayout;

  @NonNull
  public final TextView co2Savings;

  @NonNull
  public final LinearLayout co2SavingsLayout;

  @NonNull
  public final TextView tauxCo2;

  @NonNull
  public final TextView tauxCo2Car;

  private RoadmapV2TimelineFooterItemCo2DetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout co2CarLayout, @NonNull TextView co2Savings,
      @NonNull LinearLayout co2SavingsLayout, @NonNull TextView tauxCo2,
      @NonNull TextView tauxCo2Car) {
    this.rootView = rootView;
    this.co2CarLayout = co2CarLayout;
    this.co2Savings = co2Savings;
    this.co2SavingsLayout = co2SavingsLayout;
    this.tauxCo2 = tauxCo2;
    this.tauxCo2Car = tauxCo2Car;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadmapV2TimelineFooterItemCo2DetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapV2TimelineFooterItemCo2DetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters for the root. Attaching is done separately
    // below, so the returned view is always the layout's own root.
    View root = inflater.inflate(R.layout.roadmap_v2_timeline_footer_item_co2_details, parent, false);
    // attachToParent set to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadmapV2TimelineFooterItemCo2DetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. If taux_co2 is missing, id is
    // R.id.taux_co2 when the block is left, and taux_co2_car is never checked.
    missingId: {
      id = R.id.co2_car_layout;
      LinearLayout co2CarLayout = rootView.findViewById(id);
      if (co2CarLayout == null) {
        break missingId;
      }

      id = R.id.co2_savings;
      TextView co2Savings = rootView.findViewById(id);
      if (co2Savings == null) {
        break missingId;
      }

      id = R.id.co2_savings_layout;
      LinearLayout co2SavingsLayout = rootView.findViewById(id);
      if (co2SavingsLayout == null) {
        break missingId;
      }

      id = R.id.taux_co2;
      TextView tauxCo2 = rootView.findViewById(id);
      if (tauxCo2 == null) {
        break missingId;
      }

      id = R.id.taux_co2_car;
      TextView tauxCo2Car = rootView.findViewById(id);
      if (tauxCo2Car == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new RoadmapV2TimelineFooterItemCo2DetailsBinding((LinearLayout) rootView,
          co2CarLayout, co2Savings, co2SavingsLayout, tauxCo2, tauxCo2Car);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
