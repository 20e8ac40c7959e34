/*
 * Holds typed references to the views of the roadmap_v2_timeline_item_external_ad layout, whose
 * root must be a LinearLayout. inflate inflates that layout and passes its root to bind. bind
 * looks up each child by ID in a fixed order and throws at the first one that is missing, so a
 * returned binding has no null fields. The root is stored twice, as rootView for getRoot and as
 * externalAdLayout.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class RoadmapV2TimelineItemExternalAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout externalAdLayout;

  @NonNull
  public final ImageView imageOrigin;

  @NonNull
  public final ImageView imageviewAvailablePlaces;

  @NonNull
  public final ImageView imageviewInfo;

  @NonNull
  public final ImageView imageviewPriceByplace;

  @NonNull
  public final RelativeLayout layoutAvailablePlaces;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutMatchingAds;

  @NonNull
  public final LinearLayout layoutOrigin;

  @NonNull
  public final RelativeLayout layoutPriceByplace;

  @NonNull
  public final TextView textOrigin;

  @NonNull
  public final TextView textviewAvailablePlacesValue;

  @NonNull
  public final TextView textviewInfo;

  @NonNull
  public final TextView textviewMatchingAds;

  @NonNull
  public final TextView textviewPriceByplaceValue;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private RoadmapV2TimelineItemExternalAdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout externalAdLayout, @NonNull ImageView imageOrigin,
      @NonNull ImageView imageviewAvailablePlaces, @NonNull ImageView imageviewInfo,
      @NonNull ImageView imageviewPriceByplace, @NonNull RelativeLayout layoutAvailablePlaces,
      @NonNull RelativeLayout layoutInfo, @NonNull RelativeLayout layoutMatchingAds,
      @NonNull LinearLayout layoutOrigin, @NonNull RelativeLayout layoutPriceByplace,
      @NonNull TextView textOrigin, @NonNull TextView textviewAvailablePlacesValue,
      @NonNull TextView textviewInfo, @NonNull TextView textviewMatchingAds,
      @NonNull TextView textviewPriceByplaceValue) {
    this.rootView = rootView;
    this.externalAdLayout = externalAdLayout;
    this.imageOrigin = imageOrigin;
    this.imageviewAvailablePlaces = imageviewAvailablePlaces;
    this.imageviewInfo = imageviewInfo;
    this.imageviewPriceByplace = imageviewPriceByplace;
    this.layoutAvailablePlaces = layoutAvailablePlaces;
    this.layoutInfo = layoutInfo;
    this.layoutMatchingAds = layoutMatchingAds;
    this.layoutOrigin = layoutOrigin;
    this.layoutPriceByplace = layoutPriceByplace;
    this.textOrigin = textOrigin;
    this.textviewAvailablePlacesValue = textviewAvailablePlacesValue;
    this.textviewInfo = textviewInfo;
    this.textviewMatchingAds = textviewMatchingAds;
    this.textviewPriceByplaceValue = textviewPriceByplaceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadmapV2TimelineItemExternalAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent, so no container's layout params apply to it and it is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapV2TimelineItemExternalAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the view is added through
    // addView, which needs a non-null parent, and bind then runs on the detached or attached root
    // alike.
    View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_external_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadmapV2TimelineItemExternalAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first and breaks out on null, so leaving the block early means id names
    // the missing view. A normal exit only happens through the return.
    missingId: {
      // The outermost element of the layout becomes externalAdLayout. It has no lookup, so it can
      // never cause the missing-ID error, but a root of another type fails this cast.
      LinearLayout externalAdLayout = (LinearLayout) rootView;

      id = R.id.image_origin;
      // findViewById searches the root and its subtree. The assignment casts to ImageView, so a
      // view with this ID but a different class raises a ClassCastException.
      ImageView imageOrigin = rootView.findViewById(id);
      if (imageOrigin == null) {
        break missingId;
      }

      id = R.id.imageview_available_places;
      ImageView imageviewAvailablePlaces = rootView.findViewById(id);
      if (imageviewAvailablePlaces == null) {
        break missingId;
      }

      id = R.id.imageview_info;
      ImageView imageviewInfo = rootView.findViewById(id);
      if (imageviewInfo == null) {
        break missingId;
      }

      id = R.id.imageview_price_byplace;
      ImageView imageviewPriceByplace = rootView.findViewById(id);
      if (imageviewPriceByplace == null) {
        break missingId;
      }

      id = R.id.layout_available_places;
      RelativeLayout layoutAvailablePlaces = rootView.findViewById(id);
      if (layoutAvailablePlaces == null) {
        break missingId;
      }

      id = R.id.layout_info;
      RelativeLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_matching_ads;
      RelativeLayout layoutMatchingAds = rootView.findViewById(id);
      if (layoutMatchingAds == null) {
        break missingId;
      }

      id = R.id.layout_origin;
      LinearLayout layoutOrigin = rootView.findViewById(id);
      if (layoutOrigin == null) {
        break missingId;
      }

      id = R.id.layout_price_byplace;
      RelativeLayout layoutPriceByplace = rootView.findViewById(id);
      if (layoutPriceByplace == null) {
        break missingId;
      }

      id = R.id.text_origin;
      TextView textOrigin = rootView.findViewById(id);
      if (textOrigin == null) {
        break missingId;
      }

      id = R.id.textview_available_places_value;
      TextView textviewAvailablePlacesValue = rootView.findViewById(id);
      if (textviewAvailablePlacesValue == null) {
        break missingId;
      }

      id = R.id.textview_info;
      TextView textviewInfo = rootView.findViewById(id);
      if (textviewInfo == null) {
        break missingId;
      }

      id = R.id.textview_matching_ads;
      TextView textviewMatchingAds = rootView.findViewById(id);
      if (textviewMatchingAds == null) {
        break missingId;
      }

      id = R.id.textview_price_byplace_value;
      TextView textviewPriceByplaceValue = rootView.findViewById(id);
      if (textviewPriceByplaceValue == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so this argument and externalAdLayout are
      // the same object.
      return new RoadmapV2TimelineItemExternalAdBinding((LinearLayout) rootView, externalAdLayout,
          imageOrigin, imageviewAvailablePlaces, imageviewInfo, imageviewPriceByplace,
          layoutAvailablePlaces, layoutInfo, layoutMatchingAds, layoutOrigin, layoutPriceByplace,
          textOrigin, textviewAvailablePlacesValue, textviewInfo, textviewMatchingAds,
          textviewPriceByplaceValue);
    }
    // Example: if textview_info is the first absent view, the thirteen lookups before it have
    // passed and id holds R.id.textview_info. The message then ends with that resource's full
    // name, of the form package:id/textview_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
