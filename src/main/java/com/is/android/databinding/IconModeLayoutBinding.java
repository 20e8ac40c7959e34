/*
 * Wraps a LinearLayout root that holds an image button. Two fields point at that root: getRoot
 * returns rootView_, and the public rootView field holds the same LinearLayout. bind requires only
 * the button and throws a NullPointerException naming its id if it is absent.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class IconModeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView button;

  @NonNull
  public final LinearLayout rootView;

  private IconModeLayoutBinding(@NonNull LinearLayout rootView_, @NonNull ImageView button,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.button = button;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static IconModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.icon_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconModeLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.button;
    ImageView button = rootView.findViewById(id);
    if (button == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast and the one in the constructor call below both require a LinearLayout root.
    LinearLayout rootView_ = (LinearLayout) rootView;

    // Both layout arguments are the same object, so rootView_ and rootView end up identical.
    return new IconModeLayoutBinding((LinearLayout) rootView, button, rootView_);
  }
}
