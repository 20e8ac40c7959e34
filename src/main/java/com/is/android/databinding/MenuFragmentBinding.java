/*
 * Binds the menu fragment's layout: background, logo and foreground images, a RecyclerView and a
 * plain View behind the status bar, all under a ConstraintLayout root. Both inflate overloads end
 * in bind. bind resolves the five children by id in the order declared and fails with a
 * NullPointerException naming the first one missing. Callers read the children through the public
 * final fields and the root through getRoot.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class MenuFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgMenu;

  @NonNull
  public final ImageView bgMenuLogo;

  @NonNull
  public final ImageView foregroundMenu;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed only as View, so callers get no subtype-specific methods without a cast.
   */
  @NonNull
  public final View statusBarBackground;

  private MenuFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgMenu,
      @NonNull ImageView bgMenuLogo, @NonNull ImageView foregroundMenu,
      @NonNull RecyclerView recyclerView, @NonNull View statusBarBackground) {
    this.rootView = rootView;
    this.bgMenu = bgMenu;
    this.bgMenuLogo = bgMenuLogo;
    this.foregroundMenu = foregroundMenu;
    this.recyclerView = recyclerView;
    this.statusBarBackground = statusBarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used for layout params only. The result is added to it below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFragmentBinding bind(@NonNull View rootView) {
    // id starts unassigned but is set before every lookup. Each break therefore passes an
    // assignment first, which satisfies the language's definite-assignment rules for its use after
    // the block.
    int id;
    missingId: {
      id = R.id.bg_menu;
      ImageView bgMenu = rootView.findViewById(id);
      if (bgMenu == null) {
        break missingId;
      }

      id = R.id.bg_menu_logo;
      ImageView bgMenuLogo = rootView.findViewById(id);
      if (bgMenuLogo == null) {
        break missingId;
      }

      id = R.id.foregroundMenu;
      ImageView foregroundMenu = rootView.findViewById(id);
      if (foregroundMenu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusBarBackground;
      View statusBarBackground = rootView.findViewById(id);
      if (statusBarBackground == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new MenuFragmentBinding((ConstraintLayout) rootView, bgMenu, bgMenuLogo,
          foregroundMenu, recyclerView, statusBarBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
