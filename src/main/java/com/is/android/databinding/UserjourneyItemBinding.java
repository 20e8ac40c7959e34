/*
 * Binds the userjourney_item layout, whose RelativeLayout root holds sixteen looked-up
 * descendants: text views, image views, linear and relative layouts, a MultimodalFlowLayout and a
 * plain View under the separator id. The static inflate methods inflate the layout and pass its
 * root to bind, and bind also accepts a root inflated elsewhere. bind resolves the sixteen ids in
 * a fixed order and returns only when every one is found, so each public field of a returned
 * binding refers to a view inside that one hierarchy. The first id that is not found ends the
 * lookups and becomes the exception message.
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
import com.is.android.components.layouts.modeline.MultimodalFlowLayout;

public final class UserjourneyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView hours;

  @NonNull
  public final LinearLayout hoursOriginDest;

  @NonNull
  public final LinearLayout iconsArea;

  @NonNull
  public final MultimodalFlowLayout multimodalFlowLayout;

  @NonNull
  public final TextView noPassengerDriverText;

  @NonNull
  public final RelativeLayout noUserjourney;

  @NonNull
  public final RelativeLayout requestsArea;

  /**
   * A LinearLayout found under the id rootview; it is not the private rootView field, which holds
   * the top-level RelativeLayout, and the two names differ only in letter case.
   */
  @NonNull
  public final LinearLayout rootview;

  /**
   * Typed as plain View, so any widget class in the layout may carry the separator id.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView to;

  @NonNull
  public final ImageView type;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final RelativeLayout userjourney;

  @NonNull
  public final LinearLayout userjourneyInfosContainer;

  /**
   * Private, so instances come only from bind after each argument was found non-null.
   */
  private UserjourneyItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView from, @NonNull TextView hours, @NonNull LinearLayout hoursOriginDest,
      @NonNull LinearLayout iconsArea, @NonNull MultimodalFlowLayout multimodalFlowLayout,
      @NonNull TextView noPassengerDriverText, @NonNull RelativeLayout noUserjourney,
      @NonNull RelativeLayout requestsArea, @NonNull LinearLayout rootview, @NonNull View separator,
      @NonNull TextView to, @NonNull ImageView type, @NonNull TextView typeName,
      @NonNull RelativeLayout userjourney, @NonNull LinearLayout userjourneyInfosContainer) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.from = from;
    this.hours = hours;
    this.hoursOriginDest = hoursOriginDest;
    this.iconsArea = iconsArea;
    this.multimodalFlowLayout = multimodalFlowLayout;
    this.noPassengerDriverText = noPassengerDriverText;
    this.noUserjourney = noUserjourney;
    this.requestsArea = requestsArea;
    this.rootview = rootview;
    this.separator = separator;
    this.to = to;
    this.type = type;
    this.typeName = typeName;
    this.userjourney = userjourney;
    this.userjourneyInfosContainer = userjourneyInfosContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserjourneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserjourneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's own root; the parent only supplies
    // layout parameters unless attachToParent also adds the view to it.
    View root = inflater.inflate(R.layout.userjourney_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserjourneyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow;
      // Each assignment casts the generic findViewById result, so a view with this id but a
      // different class throws ClassCastException rather than reaching the missing-view path.
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = rootView.findViewById(id);
      if (from == null) {
        break missingId;
      }

      id = R.id.hours;
      TextView hours = rootView.findViewById(id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.hours_origin_dest;
      LinearLayout hoursOriginDest = rootView.findViewById(id);
      if (hoursOriginDest == null) {
        break missingId;
      }

      id = R.id.icons_area;
      LinearLayout iconsArea = rootView.findViewById(id);
      if (iconsArea == null) {
        break missingId;
      }

      id = R.id.multimodal_flow_layout;
      MultimodalFlowLayout multimodalFlowLayout = rootView.findViewById(id);
      if (multimodalFlowLayout == null) {
        break missingId;
      }

      id = R.id.noPassengerDriverText;
      TextView noPassengerDriverText = rootView.findViewById(id);
      if (noPassengerDriverText == null) {
        break missingId;
      }

      id = R.id.no_userjourney;
      RelativeLayout noUserjourney = rootView.findViewById(id);
      if (noUserjourney == null) {
        break missingId;
      }

      id = R.id.requests_area;
      RelativeLayout requestsArea = rootView.findViewById(id);
      if (requestsArea == null) {
        break missingId;
      }

      // Looked up by id like the other children, even though its name resembles the root field; it
      // is stored separately in the public rootview field.
      id = R.id.rootview;
      LinearLayout rootview = rootView.findViewById(id);
      if (rootview == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = rootView.findViewById(id);
      if (to == null) {
        break missingId;
      }

      id = R.id.type;
      ImageView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.userjourney;
      RelativeLayout userjourney = rootView.findViewById(id);
      if (userjourney == null) {
        break missingId;
      }

      id = R.id.userjourney_infos_container;
      LinearLayout userjourneyInfosContainer = rootView.findViewById(id);
      if (userjourneyInfosContainer == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; the cast requires the top-level view to
      // be a RelativeLayout.
      return new UserjourneyItemBinding((RelativeLayout) rootView, arrow, from, hours,
          hoursOriginDest, iconsArea, multimodalFlowLayout, noPassengerDriverText, noUserjourney,
          requestsArea, rootview, separator, to, type, typeName, userjourney,
          userjourneyInfosContainer);
    }
    // id still holds the lookup that failed; for example, if only userjourney_infos_container is
    // absent, the fifteen earlier lookups succeed and the message names that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
