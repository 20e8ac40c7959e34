/*
 * Holds typed references into the favorite_destination_rb_layout layout: the private root and two
 * children, an ImageView with id icon_view and a LinearLayout with id rootView. inflate builds the
 * tree and hands it to bind, which looks the children up in a fixed order and throws on the first
 * missing id.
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

public final class FavoriteDestinationRbLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView iconView;

  /**
   * This is not what getRoot returns. It is the view found by id rootView, which differs from root
   * unless the top view itself carries that id.
   */
  @NonNull
  public final LinearLayout rootView;

  private FavoriteDestinationRbLayoutBinding(@NonNull LinearLayout root,
      @NonNull ImageView iconView, @NonNull LinearLayout rootView) {
    this.root = root;
    this.iconView = iconView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FavoriteDestinationRbLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteDestinationRbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favorite_destination_rb_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteDestinationRbLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if both ids are missing the error names icon_view.
    missingId: {
      ImageView iconView = rootView.findViewById(R.id.icon_view);
      if (iconView == null) {
        id = R.id.icon_view;
        break missingId;
      }

      LinearLayout rootView2 = rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        id = R.id.rootView;
        break missingId;
      }

      return new FavoriteDestinationRbLayoutBinding((LinearLayout) rootView, iconView, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
