/*
 * Wraps an icon with a counter text inside a RelativeLayout, and exposes the root a second time as
 * imgContainer. bind checks the counter and then the icon. It breaks out of the labelled block on
 * the first miss, so the exception names that id.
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

public final class IconCounterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout imgContainer;

  private IconCounterLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView counter,
      @NonNull ImageView icon, @NonNull RelativeLayout imgContainer) {
    this.rootView = rootView;
    this.counter = counter;
    this.icon = icon;
    this.imgContainer = imgContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconCounterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconCounterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here. The addView below runs only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.icon_counter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconCounterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.counter;
      TextView counter = rootView.findViewById(id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // imgContainer is the root view itself, not a child, so both fields refer to the same
      // object.
      RelativeLayout imgContainer = (RelativeLayout) rootView;

      return new IconCounterLayoutBinding((RelativeLayout) rootView, counter, icon, imgContainer);
    }
    // This is reached only through a break, with id left at the failing lookup; for example, if
    // only icon is missing, counter was found and the message names icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
