/*
 * Collects twenty views of the stand_info_view layout (containers, the book_now button, an image
 * and a set of text views) into one object. Unlike a binding that owns its root, inflate requires
 * an existing parent, inflates the layout's children directly into it and binds from that parent,
 * so the parent itself becomes the root. bind looks up each child by ID in a fixed order and
 * builds the binding only if every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

import java.util.Objects;

public final class StandInfoViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given: after inflate this is the caller's parent, not a view
   * created by this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * bind fills every public view field from the view with the matching ID, so none is null once an
   * instance exists.
   */
  @NonNull
  public final RelativeLayout bikeAvailableContainer;

  @NonNull
  public final Button bookNow;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView imageStandMode;

  @NonNull
  public final LinearLayout layoutAvailabilityContainer;

  @NonNull
  public final RelativeLayout layoutCapacityContainer;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final LinearLayout nowSeparatorContainer;

  @NonNull
  public final RelativeLayout standAvailableContainer;

  @NonNull
  public final TextView textBikeAvailable;

  @NonNull
  public final TextView textBikeAvailableDescription;

  @NonNull
  public final TextView textCapacity;

  @NonNull
  public final TextView textCapacityDescription;

  @NonNull
  public final TextView textCapacityLabel;

  @NonNull
  public final TextView textNow;

  @NonNull
  public final TextView textStandAvailable;

  @NonNull
  public final TextView textStandAvailableDescription;

  @NonNull
  public final TextView textStandDistanceFromTo;

  @NonNull
  public final TextView textStandName;

  @NonNull
  public final TextView textStandPrice;

  /**
   * The constructor is private, so instances come only from bind after all twenty lookups have
   * succeeded; it stores each argument in the field of the same name.
   */
  private StandInfoViewBinding(@NonNull View rootView,
      @NonNull RelativeLayout bikeAvailableContainer, @NonNull Button bookNow,
      @NonNull LinearLayout contentContainer, @NonNull ImageView imageStandMode,
      @NonNull LinearLayout layoutAvailabilityContainer,
      @NonNull RelativeLayout layoutCapacityContainer, @NonNull LinearLayout nameContainer,
      @NonNull LinearLayout nowSeparatorContainer,
      @NonNull RelativeLayout standAvailableContainer, @NonNull TextView textBikeAvailable,
      @NonNull TextView textBikeAvailableDescription, @NonNull TextView textCapacity,
      @NonNull TextView textCapacityDescription, @NonNull TextView textCapacityLabel,
      @NonNull TextView textNow, @NonNull TextView textStandAvailable,
      @NonNull TextView textStandAvailableDescription, @NonNull TextView textStandDistanceFromTo,
      @NonNull TextView textStandName, @NonNull TextView textStandPrice) {
    this.rootView = rootView;
    this.bikeAvailableContainer = bikeAvailableContainer;
    this.bookNow = bookNow;
    this.contentContainer = contentContainer;
    this.imageStandMode = imageStandMode;
    this.layoutAvailabilityContainer = layoutAvailabilityContainer;
    this.layoutCapacityContainer = layoutCapacityContainer;
    this.nameContainer = nameContainer;
    this.nowSeparatorContainer = nowSeparatorContainer;
    this.standAvailableContainer = standAvailableContainer;
    this.textBikeAvailable = textBikeAvailable;
    this.textBikeAvailableDescription = textBikeAvailableDescription;
    this.textCapacity = textCapacity;
    this.textCapacityDescription = textCapacityDescription;
    this.textCapacityLabel = textCapacityLabel;
    this.textNow = textNow;
    this.textStandAvailable = textStandAvailable;
    this.textStandAvailableDescription = textStandAvailableDescription;
    this.textStandDistanceFromTo = textStandDistanceFromTo;
    this.textStandName = textStandName;
    this.textStandPrice = textStandPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StandInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException whose message is "parent" before any inflation, because
    // the layout can only be inflated into an existing container.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, since parent is non-null.
    // Calling inflate twice on the same parent adds a second copy of the children.
    inflater.inflate(R.layout.stand_info_view, parent);
    // Binding starts from parent, so each ID is searched across parent's whole subtree, not only
    // among the children just added.
    return bind(parent);
  }

  @NonNull
  public static StandInfoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early is the only route to the exception below; reaching its end returns
    // a finished binding.
    missingId: {
      // Lookups run in field order, so if both book_now and text_stand_price are absent, the
      // search stops at book_now (second in order) and only that ID is reported.
      id = R.id.bike_available_container;
      // findViewById is generic, so a view with this ID but of another class fails here with a
      // ClassCastException instead of taking the missing-ID path.
      RelativeLayout bikeAvailableContainer = rootView.findViewById(id);
      if (bikeAvailableContainer == null) {
        break missingId;
      }

      id = R.id.book_now;
      Button bookNow = rootView.findViewById(id);
      if (bookNow == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.image_stand_mode;
      ImageView imageStandMode = rootView.findViewById(id);
      if (imageStandMode == null) {
        break missingId;
      }

      id = R.id.layout_availability_container;
      LinearLayout layoutAvailabilityContainer = rootView.findViewById(id);
      if (layoutAvailabilityContainer == null) {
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

      id = R.id.now_separator_container;
      LinearLayout nowSeparatorContainer = rootView.findViewById(id);
      if (nowSeparatorContainer == null) {
        break missingId;
      }

      id = R.id.stand_available_container;
      RelativeLayout standAvailableContainer = rootView.findViewById(id);
      if (standAvailableContainer == null) {
        break missingId;
      }

      id = R.id.text_bike_available;
      TextView textBikeAvailable = rootView.findViewById(id);
      if (textBikeAvailable == null) {
        break missingId;
      }

      id = R.id.text_bike_available_description;
      TextView textBikeAvailableDescription = rootView.findViewById(id);
      if (textBikeAvailableDescription == null) {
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

      id = R.id.text_now;
      TextView textNow = rootView.findViewById(id);
      if (textNow == null) {
        break missingId;
      }

      id = R.id.text_stand_available;
      TextView textStandAvailable = rootView.findViewById(id);
      if (textStandAvailable == null) {
        break missingId;
      }

      id = R.id.text_stand_available_description;
      TextView textStandAvailableDescription = rootView.findViewById(id);
      if (textStandAvailableDescription == null) {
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

      id = R.id.text_stand_price;
      TextView textStandPrice = rootView.findViewById(id);
      if (textStandPrice == null) {
        break missingId;
      }

      // No cast is applied because the root field is a plain View, so any view type may be passed
      // to bind.
      return new StandInfoViewBinding(rootView, bikeAvailableContainer, bookNow, contentContainer,
          imageStandMode, layoutAvailabilityContainer, layoutCapacityContainer, nameContainer,
          nowSeparatorContainer, standAvailableContainer, textBikeAvailable,
          textBikeAvailableDescription, textCapacity, textCapacityDescription, textCapacityLabel,
          textNow, textStandAvailable, textStandAvailableDescription, textStandDistanceFromTo,
          textStandName, textStandPrice);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the ID does not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
