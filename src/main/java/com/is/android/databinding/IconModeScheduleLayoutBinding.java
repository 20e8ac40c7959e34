/*
 * Binds a layout that is inflated straight into a parent the caller supplies, so that parent
 * becomes the root. inflate attaches the layout's children to parent and then looks up the button
 * and divider inside it. No detached inflate exists. Each lookup throws a NullPointerException
 * naming the missing id.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

import java.util.Objects;

public final class IconModeScheduleLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final View divider;

  private IconModeScheduleLayoutBinding(@NonNull View rootView, @NonNull ImageView button,
      @NonNull View divider) {
    this.rootView = rootView;
    this.button = button;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconModeScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the result to parent. That is why bind searches parent,
    // and why getRoot later returns parent itself.
    inflater.inflate(R.layout.icon_mode_schedule_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static IconModeScheduleLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.button;
    ImageView button = rootView.findViewById(id);
    if (button == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.divider;
    View divider = rootView.findViewById(id);
    if (divider == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is not cast, so any View type is accepted as the root.
    return new IconModeScheduleLayoutBinding(rootView, button, divider);
  }
}
