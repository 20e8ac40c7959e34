/*
 * Finds the three icons of the avoid-item line row and keeps them, with the root, as fields so
 * callers avoid repeated lookups. inflate always inflates detached, adds the root to the parent
 * itself when asked, and then calls bind. bind looks up each id in order and stops at the first
 * missing one, reporting its resource name in a NullPointerException. The root must be a
 * ConstraintLayout, because it is cast and also exposed as rootLayout.
 */
package com.calberio.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberio.route.R;

public final class AvoidItemLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView lineIcon;

  @NonNull
  public final ImageView modeIcon;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private AvoidItemLineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearIcon,
      @NonNull ImageView lineIcon, @NonNull ImageView modeIcon,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.clearIcon = clearIcon;
    this.lineIcon = lineIcon;
    this.modeIcon = modeIcon;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvoidItemLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvoidItemLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards means the method returns the row itself,
    // not the parent. If attachToParent is true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.avoid_item_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvoidItemLineBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error after the block names the view that failed.
    int id;
    missingId: {
      id = R.id.clearIcon;
      ImageView clearIcon = rootView.findViewById(id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.lineIcon;
      ImageView lineIcon = rootView.findViewById(id);
      if (lineIcon == null) {
        break missingId;
      }

      id = R.id.modeIcon;
      ImageView modeIcon = rootView.findViewById(id);
      if (modeIcon == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new AvoidItemLineBinding((ConstraintLayout) rootView, clearIcon, lineIcon, modeIcon,
          rootLayout);
    }
    // Reached only through break. For example, if lineIcon is absent, id still holds R.id.lineIcon
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
