/*
 * Binds the menu's user header item: a ConstraintLayout root with an actions image, a user image
 * and a name TextView. inflate builds the view tree and may attach it to a parent. bind then
 * resolves the three children by id and throws, naming the missing id, if any is absent, so a
 * returned binding holds all three views.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class MenuItemUserHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView userActions;

  @NonNull
  public final AppCompatImageView userImage;

  @NonNull
  public final TextView userName;

  private MenuItemUserHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView userActions, @NonNull AppCompatImageView userImage,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.userActions = userActions;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For example, inflate(inflater, list, false) returns a root with layout params from list but
   * not yet added to it. That suits a container that adds child views itself.
   */
  @NonNull
  public static MenuItemUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item_user_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemUserHeaderBinding bind(@NonNull View rootView) {
    // On the normal path this value is never read; only the throw after the block uses it.
    int id;
    missingId: {
      id = R.id.userActions;
      AppCompatImageView userActions = rootView.findViewById(id);
      if (userActions == null) {
        break missingId;
      }

      id = R.id.userImage;
      AppCompatImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new MenuItemUserHeaderBinding((ConstraintLayout) rootView, userActions, userImage,
          userName);
    }
    // The full resource name, of the form package:id/userName, is what appears in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
