/*
 * Holds typed references to the thirteen views of the roadmap_v2_stand_view_internal layout: one
 * Button, three RelativeLayouts and nine TextViews. inflate adds the layout's views into a parent
 * the caller supplies, then hands that parent to bind, so the parent itself becomes the root. bind
 * looks up each view by id in a fixed order. It either builds the binding from all of them or
 * throws, naming the first id it could not find.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

import java.util.Objects;

public final class RoadmapV2StandViewInternalBinding implements ViewBinding {
  /**
   * This is not a view created from the layout. It is whatever view bind was given, which after
   * inflate is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button bookNow;

  @NonNull
  public final RelativeLayout layoutCapacityContainer;

  @NonNull
  public final RelativeLayout layoutDisponibilityContainer;

  @NonNull
  public final RelativeLayout layoutPredicitionContainer;

  @NonNull
  public final TextView textCapacityDescription;

  @NonNull
  public final TextView textCapacityLabel;

  @NonNull
  public final TextView textCapacityValue;

  @NonNull
  public final TextView textDisponibilityDescription;

  @NonNull
  public final TextView textDisponibilityTime;

  @NonNull
  public final TextView textDisponibilityValue;

  @NonNull
  public final TextView textPredictionTime;

  @NonNull
  public final TextView textPredictonDescription;

  @NonNull
  public final TextView textPredictonValue;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private RoadmapV2StandViewInternalBinding(@NonNull View rootView, @NonNull Button bookNow,
      @NonNull RelativeLayout layoutCapacityContainer,
      @NonNull RelativeLayout layoutDisponibilityContainer,
      @NonNull RelativeLayout layoutPredicitionContainer,
      @NonNull TextView textCapacityDescription, @NonNull TextView textCapacityLabel,
      @NonNull TextView textCapacityValue, @NonNull TextView textDisponibilityDescription,
      @NonNull TextView textDisponibilityTime, @NonNull TextView textDisponibilityValue,
      @NonNull TextView textPredictionTime, @NonNull TextView textPredictonDescription,
      @NonNull TextView textPredictonValue) {
    this.rootView = rootView;
    this.bookNow = bookNow;
    this.layoutCapacityContainer = layoutCapacityContainer;
    this.layoutDisponibilityContainer = layoutDisponibilityContainer;
    this.layoutPredicitionContainer = layoutPredicitionContainer;
    this.textCapacityDescription = textCapacityDescription;
    this.textCapacityLabel = textCapacityLabel;
    this.textCapacityValue = textCapacityValue;
    this.textDisponibilityDescription = textDisponibilityDescription;
    this.textDisponibilityTime = textDisponibilityTime;
    this.textDisponibilityValue = textDisponibilityValue;
    this.textPredictionTime = textPredictionTime;
    this.textPredictonDescription = textPredictonDescription;
    this.textPredictonValue = textPredictonValue;
  }

  /**
   * After inflate this is the caller's parent, which already sits in its own hierarchy, so it is
   * not a fresh view to add elsewhere.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadmapV2StandViewInternalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated, since bind
    // must search a container that holds the new views.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to parent. Calling
    // it twice on one parent adds a second set, and findViewById then returns the first match it
    // meets.
    inflater.inflate(R.layout.roadmap_v2_stand_view_internal, parent);
    return bind(parent);
  }

  @NonNull
  public static RoadmapV2StandViewInternalBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails it still holds that id, and the error
    // message after the block relies on it.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; the return
    // inside runs only when all thirteen lookups succeed. For example, if book_now is found but
    // layout_capacity_container is not, id is left at R.id.layout_capacity_container and the later
    // ids are never tried.
    missingId: {
      id = R.id.book_now;
      // findViewById searches rootView and its descendants and casts the match to the declared
      // type. A view with this id but of another class raises ClassCastException rather than
      // reaching the null check.
      Button bookNow = rootView.findViewById(id);
      if (bookNow == null) {
        break missingId;
      }

      id = R.id.layout_capacity_container;
      RelativeLayout layoutCapacityContainer = rootView.findViewById(id);
      if (layoutCapacityContainer == null) {
        break missingId;
      }

      id = R.id.layout_disponibility_container;
      RelativeLayout layoutDisponibilityContainer = rootView.findViewById(id);
      if (layoutDisponibilityContainer == null) {
        break missingId;
      }

      id = R.id.layout_predicition_container;
      RelativeLayout layoutPredicitionContainer = rootView.findViewById(id);
      if (layoutPredicitionContainer == null) {
        break missingId;
      }

      id = R.id.text_capacity_description;
      TextView textCapacityDescription = rootView.findViewById(id);
      if (textCapacityDescription == null) {
        break missingId;
      }

      id = R.id.text_capacity_label;
      TextView textCapacityLabel = rootView.findViewById(id);
      if (textCapacityLabel == null) {
        break missingId;
      }

      id = R.id.text_capacity_value;
      TextView textCapacityValue = rootView.findViewById(id);
      if (textCapacityValue == null) {
        break missingId;
      }

      id = R.id.text_disponibility_description;
      TextView textDisponibilityDescription = rootView.findViewById(id);
      if (textDisponibilityDescription == null) {
        break missingId;
      }

      id = R.id.text_disponibility_time;
      TextView textDisponibilityTime = rootView.findViewById(id);
      if (textDisponibilityTime == null) {
        break missingId;
      }

      id = R.id.text_disponibility_value;
      TextView textDisponibilityValue = rootView.findViewById(id);
      if (textDisponibilityValue == null) {
        break missingId;
      }

      id = R.id.text_prediction_time;
      TextView textPredictionTime = rootView.findViewById(id);
      if (textPredictionTime == null) {
        break missingId;
      }

      id = R.id.text_predicton_description;
      TextView textPredictonDescription = rootView.findViewById(id);
      if (textPredictonDescription == null) {
        break missingId;
      }

      id = R.id.text_predicton_value;
      TextView textPredictonValue = rootView.findViewById(id);
      if (textPredictonValue == null) {
        break missingId;
      }

      return new RoadmapV2StandViewInternalBinding(rootView, bookNow, layoutCapacityContainer,
          layoutDisponibilityContainer, layoutPredicitionContainer, textCapacityDescription,
          textCapacityLabel, textCapacityValue, textDisponibilityDescription,
          textDisponibilityTime, textDisponibilityValue, textPredictionTime,
          textPredictonDescription, textPredictonValue);
    }
    // getResourceName gives the name in package:type/entry form, such as
    // com.is.android:id/book_now, so the message shows which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
