/*
 * Binds the R.layout.elevator_item tree, a LinearLayout root with one ImageView and four
 * TextViews, to public fields, so callers can set each view's content without repeated lookups.
 * The one-argument inflate delegates with no parent. The three-argument inflate inflates against
 * the parent, attaches the root only when asked, and passes the root to bind. bind resolves the
 * five children in a fixed order and either returns the instance or throws, naming the first id
 * not found.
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

public final class ElevatorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only ImageView child. The four fields below are all TextViews, and bind assigns each
   * lookup to a TextView variable.
   */
  @NonNull
  public final ImageView imageElevatorState;

  @NonNull
  public final TextView textElevatorDirection;

  @NonNull
  public final TextView textElevatorSectionDirection;

  @NonNull
  public final TextView textElevatorSituation;

  @NonNull
  public final TextView textElevatorState;

  private ElevatorItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageElevatorState, @NonNull TextView textElevatorDirection,
      @NonNull TextView textElevatorSectionDirection, @NonNull TextView textElevatorSituation,
      @NonNull TextView textElevatorState) {
    this.rootView = rootView;
    this.imageElevatorState = imageElevatorState;
    this.textElevatorDirection = textElevatorDirection;
    this.textElevatorSectionDirection = textElevatorSectionDirection;
    this.textElevatorSituation = textElevatorSituation;
    this.textElevatorState = textElevatorState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElevatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params but is never attached by the inflater; addView does
    // that, so a null parent with attachToParent true cannot work.
    View root = inflater.inflate(R.layout.elevator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevatorItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups go image_elevator_state, text_elevator_direction, text_elevator_section_direction,
    // text_elevator_situation, text_elevator_state. For example, if only the last two are absent,
    // the message names text_elevator_situation.
    missingId: {
      id = R.id.image_elevator_state;
      ImageView imageElevatorState = rootView.findViewById(id);
      if (imageElevatorState == null) {
        break missingId;
      }

      id = R.id.text_elevator_direction;
      TextView textElevatorDirection = rootView.findViewById(id);
      if (textElevatorDirection == null) {
        break missingId;
      }

      id = R.id.text_elevator_section_direction;
      TextView textElevatorSectionDirection = rootView.findViewById(id);
      if (textElevatorSectionDirection == null) {
        break missingId;
      }

      id = R.id.text_elevator_situation;
      TextView textElevatorSituation = rootView.findViewById(id);
      if (textElevatorSituation == null) {
        break missingId;
      }

      id = R.id.text_elevator_state;
      TextView textElevatorState = rootView.findViewById(id);
      if (textElevatorState == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. The four TextViews share one
      // type, so swapping two of them would still compile.
      return new ElevatorItemBinding((LinearLayout) rootView, imageElevatorState,
          textElevatorDirection, textElevatorSectionDirection, textElevatorSituation,
          textElevatorState);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
