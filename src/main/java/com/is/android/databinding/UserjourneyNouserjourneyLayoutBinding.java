/*
 * Binds the userjourney_nouserjourney_layout layout: a RelativeLayout root holding a Button, an
 * ImageView under img_star and a TextView under summaryText. The root itself fills a fourth field,
 * noUserjourneys, without any lookup. Either inflate method inflates the layout and passes the
 * root to bind, which checks the three looked-up children in order and throws naming the first one
 * that is missing.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class UserjourneyNouserjourneyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonEmptyView;

  @NonNull
  public final ImageView imgStar;

  /**
   * The same object as rootView, exposed publicly under the layout's own id name.
   */
  @NonNull
  public final RelativeLayout noUserjourneys;

  @NonNull
  public final TextView summaryText;

  private UserjourneyNouserjourneyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonEmptyView, @NonNull ImageView imgStar,
      @NonNull RelativeLayout noUserjourneys, @NonNull TextView summaryText) {
    this.rootView = rootView;
    this.buttonEmptyView = buttonEmptyView;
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
  public static UserjourneyNouserjourneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserjourneyNouserjourneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the root is added to it only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.userjourney_nouserjourney_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserjourneyNouserjourneyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonEmptyView;
      Button buttonEmptyView = rootView.findViewById(id);
      if (buttonEmptyView == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = rootView.findViewById(id);
      if (imgStar == null) {
        break missingId;
      }

      // No lookup: the top-level view is this field, so id keeps R.id.img_star and no null check
      // is needed. A root that is not a RelativeLayout throws ClassCastException here, before
      // summaryText is looked up.
      RelativeLayout noUserjourneys = (RelativeLayout) rootView;

      id = R.id.summaryText;
      TextView summaryText = rootView.findViewById(id);
      if (summaryText == null) {
        break missingId;
      }

      // rootView and noUserjourneys receive the same RelativeLayout, so both fields point at one
      // view.
      return new UserjourneyNouserjourneyLayoutBinding((RelativeLayout) rootView, buttonEmptyView,
          imgStar, noUserjourneys, summaryText);
    }
    // id can only be buttonEmptyView, img_star or summaryText, because the root step never changes
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
