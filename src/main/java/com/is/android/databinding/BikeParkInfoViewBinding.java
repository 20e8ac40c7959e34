/*
 * Binds the bike_park_info_view layout into an existing container rather than producing a
 * standalone tree. inflate requires a parent and adds the layout's views to it, then binds with
 * that parent as the root. bind then finds the nine children, a few containers, a mode image and
 * several capacity, name and distance text views, by id. rootView is typed as plain View, so bind
 * works with whatever container the views were placed in and casts nothing.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class BikeParkInfoViewBinding implements ViewBinding {
  /**
   * This holds the caller's container passed to inflate or bind, not a view created from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final AppCompatImageView imageStandMode;

  @NonNull
  public final RelativeLayout layoutCapacityContainer;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final TextView textCapacity;

  @NonNull
  public final TextView textCapacityDescription;

  @NonNull
  public final TextView textCapacityLabel;

  @NonNull
  public final TextView textStandDistanceFromTo;

  @NonNull
  public final TextView textStandName;

  private BikeParkInfoViewBinding(@NonNull View rootView,
      @NonNull RelativeLayout contentContainer, @NonNull AppCompatImageView imageStandMode,
      @NonNull RelativeLayout layoutCapacityContainer, @NonNull LinearLayout nameContainer,
      @NonNull TextView textCapacity, @NonNull TextView textCapacityDescription,
      @NonNull TextView textCapacityLabel, @NonNull TextView textStandDistanceFromTo,
      @NonNull TextView textStandName) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.imageStandMode = imageStandMode;
    this.layoutCapacityContainer = layoutCapacityContainer;
    this.nameContainer = nameContainer;
    this.textCapacity = textCapacity;
    this.textCapacityDescription = textCapacityDescription;
    this.textCapacityLabel = textCapacityLabel;
    this.textStandDistanceFromTo = textStandDistanceFromTo;
    this.textStandName = textStandName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BikeParkInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This guard runs before inflating; with a null parent, the inflater would return a standalone
    // tree that the bind(parent) call below could not use.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent when parent is non-null.
    // Its return value is not needed, since bind searches from parent.
    inflater.inflate(R.layout.bike_park_info_view, parent);
    // Binding from parent makes getRoot() return the caller's container.
    return bind(parent);
  }

  @NonNull
  public static BikeParkInfoViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups search the whole container, which findViewById walks depth-first. If the parent
    // already holds another view with one of these ids that is reached first, that view is the one
    // bound.
    missingId: {
      id = R.id.content_container;
      RelativeLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.image_stand_mode;
      AppCompatImageView imageStandMode = rootView.findViewById(id);
      if (imageStandMode == null) {
        break missingId;
      }

      id = R.id.layout_capacity_container;
      RelativeLayout layoutCapacityContainer = rootView.findViewById(id);
      if (layoutCapacityContainer == null) {
        break missingId;
      }

      id = R.id.name_container;
      LinearLayout nameContainer = rootView.findViewById(id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.text_capacity;
      TextView textCapacity = rootView.findViewById(id);
      if (textCapacity == null) {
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

      id = R.id.text_stand_distance_from_to;
      TextView textStandDistanceFromTo = rootView.findViewById(id);
      if (textStandDistanceFromTo == null) {
        break missingId;
      }

      id = R.id.text_stand_name;
      TextView textStandName = rootView.findViewById(id);
      if (textStandName == null) {
        break missingId;
      }

      // No cast is needed, because the root field accepts any View.
      return new BikeParkInfoViewBinding(rootView, contentContainer, imageStandMode,
          layoutCapacityContainer, nameContainer, textCapacity, textCapacityDescription,
          textCapacityLabel, textStandDistanceFromTo, textStandName);
    }
    // getResourceName turns the failed id back into its package:type/entry name, so the exception
    // names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
