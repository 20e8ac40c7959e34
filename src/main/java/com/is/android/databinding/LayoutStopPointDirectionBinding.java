/*
 * Holds typed references to the views of the layout_stop_point_direction resource, whose root is a
 * RelativeLayout that doubles as headerDirectionStopContainer. bind finds the change-direction
 * button and the two destination text views by id and reuses the root for
 * headerDirectionStopContainer. It throws with the first missing id's name rather than return a
 * partial binding.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class LayoutStopPointDirectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonChangeDirection;

  /**
   * Not looked up: bind assigns the root here, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout headerDirectionStopContainer;

  @NonNull
  public final TextView labelDestinationStop;

  @NonNull
  public final TextView textDestinationStop;

  private LayoutStopPointDirectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonChangeDirection,
      @NonNull RelativeLayout headerDirectionStopContainer, @NonNull TextView labelDestinationStop,
      @NonNull TextView textDestinationStop) {
    this.rootView = rootView;
    this.buttonChangeDirection = buttonChangeDirection;
    this.headerDirectionStopContainer = headerDirectionStopContainer;
    this.labelDestinationStop = labelDestinationStop;
    this.textDestinationStop = textDestinationStop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStopPointDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStopPointDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the later addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_stop_point_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStopPointDirectionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.button_change_direction;
      ImageButton buttonChangeDirection = rootView.findViewById(id);
      if (buttonChangeDirection == null) {
        break missingId;
      }

      // The cast runs after button_change_direction is found and before the text views are looked
      // up. A root that is not a RelativeLayout therefore throws ClassCastException even if later
      // ids are missing. id still holds button_change_direction here but is overwritten before the
      // next break.
      RelativeLayout headerDirectionStopContainer = (RelativeLayout) rootView;

      id = R.id.label_destination_stop;
      TextView labelDestinationStop = rootView.findViewById(id);
      if (labelDestinationStop == null) {
        break missingId;
      }

      id = R.id.text_destination_stop;
      TextView textDestinationStop = rootView.findViewById(id);
      if (textDestinationStop == null) {
        break missingId;
      }

      return new LayoutStopPointDirectionBinding((RelativeLayout) rootView, buttonChangeDirection,
          headerDirectionStopContainer, labelDestinationStop, textDestinationStop);
    }
    // id is the failed lookup, e.g. text_destination_stop when only the last lookup came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
