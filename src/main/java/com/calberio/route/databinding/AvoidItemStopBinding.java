/*
 * Wraps the avoid-item stop row, keeping two icons, the stop-name text and the root layout as
 * fields found once. inflate inflates without attaching, optionally adds the root to the parent,
 * then delegates to bind. bind checks clearIcon, modeIcon and stopName in that order and throws a
 * NullPointerException naming the first one that is absent. The root is cast to ConstraintLayout
 * and reused as rootLayout.
 */
package com.calberio.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberio.route.R;

public final class AvoidItemStopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView modeIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView stopName;

  private AvoidItemStopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearIcon,
      @NonNull ImageView modeIcon, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView stopName) {
    this.rootView = rootView;
    this.clearIcon = clearIcon;
    this.modeIcon = modeIcon;
    this.rootLayout = rootLayout;
    this.stopName = stopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvoidItemStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvoidItemStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand rather than through the inflater, so the method returns the row
    // itself. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.avoid_item_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvoidItemStopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clearIcon;
      ImageView clearIcon = rootView.findViewById(id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.modeIcon;
      ImageView modeIcon = rootView.findViewById(id);
      if (modeIcon == null) {
        break missingId;
      }

      // This cast runs before stopName is checked, so a root of the wrong type throws
      // ClassCastException even when stopName is also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.stopName;
      TextView stopName = rootView.findViewById(id);
      if (stopName == null) {
        break missingId;
      }

      return new AvoidItemStopBinding((ConstraintLayout) rootView, clearIcon, modeIcon, rootLayout,
          stopName);
    }
    // id holds whichever lookup broke out of the block, for example R.id.stopName when only the
    // text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
