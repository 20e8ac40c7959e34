/*
 * Binds the no-general-traffic disruptions layout, a RelativeLayout root with a star image and a
 * summary text, and exposes the root a second time as noUserjourneys. bind looks up the image,
 * then takes the root as noUserjourneys without a lookup. It then looks up the summary text,
 * failing on the first child that is absent.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class GeneralDisruptionsNoGeneralTrafficLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgStar;

  /**
   * Same object as the root returned by getRoot, since bind casts rootView rather than searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout noUserjourneys;

  @NonNull
  public final TextView summaryText;

  private GeneralDisruptionsNoGeneralTrafficLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgStar, @NonNull RelativeLayout noUserjourneys,
      @NonNull TextView summaryText) {
    this.rootView = rootView;
    this.imgStar = imgStar;
    this.noUserjourneys = noUserjourneys;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralDisruptionsNoGeneralTrafficLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralDisruptionsNoGeneralTrafficLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false, so the root keeps parent-derived layout params without being
    // added; the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.general_disruptions_no_general_traffic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralDisruptionsNoGeneralTrafficLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.img_star;
      ImageView imgStar = rootView.findViewById(id);
      if (imgStar == null) {
        break missingId;
      }

      // This step cannot fail as a lookup, but it throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout noUserjourneys = (RelativeLayout) rootView;

      id = R.id.summaryText;
      TextView summaryText = rootView.findViewById(id);
      if (summaryText == null) {
        break missingId;
      }

      return new GeneralDisruptionsNoGeneralTrafficLayoutBinding((RelativeLayout) rootView, imgStar,
          noUserjourneys, summaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
