/*
 * Binds a RelativeLayout-rooted layout holding an ImageView and a summary TextView, and exposes
 * the root twice: through getRoot and as the noUserjourneys field. bind looks up img_star and
 * summaryText. noUserjourneys needs no lookup because it is the root itself.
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

/**
 * A view binding class for the {@code disruptions_no_disruptions_layout.xml} layout.
 *
 * Provides direct access to the top-level layout of the XML
 * and to any views in the hierarchy with an explicit ID.
 */
public final class DisruptionsNoDisruptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgStar;

  /**
   * This is the same object as rootView, so a change made through either reference, such as
   * visibility, applies to the whole layout.
   */
  @NonNull
  public final RelativeLayout noUserjourneys;

  @NonNull
  public final TextView summaryText;

  private DisruptionsNoDisruptionsLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static DisruptionsNoDisruptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisruptionsNoDisruptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the root RelativeLayout, which it casts
    // and reuses for noUserjourneys.
    View root = inflater.inflate(R.layout.disruptions_no_disruptions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisruptionsNoDisruptionsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_star;
      ImageView imgStar = rootView.findViewById(id);
      if (imgStar == null) {
        break missingId;
      }

      // The root is taken directly as this view, so this step never breaks out and only img_star
      // or summaryText can cause the exception. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout noUserjourneys = (RelativeLayout) rootView;

      id = R.id.summaryText;
      TextView summaryText = rootView.findViewById(id);
      if (summaryText == null) {
        break missingId;
      }

      return new DisruptionsNoDisruptionsLayoutBinding((RelativeLayout) rootView, imgStar,
          noUserjourneys, summaryText);
    }
    // id holds whichever of the two looked-up ids was missing, and img_star is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
