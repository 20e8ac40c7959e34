/*
 * Binds one via-step row: the root, stored as viaButton, three text views and a remove button.
 * inflate inflates without a parent, attaches the view if requested, then calls bind. bind takes
 * the root itself as viaButton without an id lookup, then finds viaDuration, viaLabel, viaRemove
 * and viaTitle in that order. It throws a NullPointerException that names the first absent view.
 */
package com.calberio.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberio.route.R;

public final class MultiviaStepItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root view, held under a second name.
   */
  @NonNull
  public final ConstraintLayout viaButton;

  @NonNull
  public final TextView viaDuration;

  @NonNull
  public final TextView viaLabel;

  @NonNull
  public final ImageButton viaRemove;

  @NonNull
  public final TextView viaTitle;

  private MultiviaStepItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout viaButton, @NonNull TextView viaDuration,
      @NonNull TextView viaLabel, @NonNull ImageButton viaRemove, @NonNull TextView viaTitle) {
    this.rootView = rootView;
    this.viaButton = viaButton;
    this.viaDuration = viaDuration;
    this.viaLabel = viaLabel;
    this.viaRemove = viaRemove;
    this.viaTitle = viaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiviaStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiviaStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned root is the row; attaching with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.multivia_step_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiviaStepItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any id is checked.
      ConstraintLayout viaButton = (ConstraintLayout) rootView;

      id = R.id.viaDuration;
      TextView viaDuration = rootView.findViewById(id);
      if (viaDuration == null) {
        break missingId;
      }

      id = R.id.viaLabel;
      TextView viaLabel = rootView.findViewById(id);
      if (viaLabel == null) {
        break missingId;
      }

      id = R.id.viaRemove;
      ImageButton viaRemove = rootView.findViewById(id);
      if (viaRemove == null) {
        break missingId;
      }

      id = R.id.viaTitle;
      TextView viaTitle = rootView.findViewById(id);
      if (viaTitle == null) {
        break missingId;
      }

      return new MultiviaStepItemBinding((ConstraintLayout) rootView, viaButton, viaDuration,
          viaLabel, viaRemove, viaTitle);
    }
    // id names the last lookup attempted, for example R.id.viaRemove when the remove button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
