/*
 * Holds typed references into favorite_icon_layout_old: the top LinearLayout as private root, plus
 * an ImageView, a nested LinearLayout and a TextView found by the ids icon, rootView and title.
 * Both inflate overloads delegate to bind after optionally adding the new tree to a parent.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class FavoriteIconLayoutOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView icon;

  /**
   * The public rootView is the child with id rootView, not what getRoot returns. The two are one
   * object only if the top view carries that id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private FavoriteIconLayoutOldBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
      @NonNull LinearLayout rootView, @NonNull TextView title) {
    this.root = root;
    this.icon = icon;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FavoriteIconLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteIconLayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent, if given, only shapes layout params, and the view stays
    // detached.
    View root = inflater.inflate(R.layout.favorite_icon_layout_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteIconLayoutOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }

      // Named rootView2 because the parameter already uses the name rootView.
      LinearLayout rootView2 = rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        id = R.id.rootView;
        break missingId;
      }

      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new FavoriteIconLayoutOldBinding((LinearLayout) rootView, icon, rootView2, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
