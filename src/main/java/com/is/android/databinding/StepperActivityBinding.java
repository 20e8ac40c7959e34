/*
 * Binds the nine views of the stepper_activity layout under a RelativeLayout root: back and next
 * areas, a button area, a CircleStepperIndicator, a FrameLayout, an icon, two text views and a
 * Toolbar. Either inflate overload inflates the layout without attaching it, attaches it to parent
 * only on request, then hands the root to bind. bind looks up each child by ID in declaration
 * order and returns the binding, or throws a NullPointerException naming the first ID that is
 * absent.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.components.view.stepper.CircleStepperIndicator;

public final class StepperActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout buttonArea;

  @NonNull
  public final CircleStepperIndicator dots;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final LinearLayout next;

  @NonNull
  public final TextView subToolbar;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  private StepperActivityBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout back,
      @NonNull LinearLayout buttonArea, @NonNull CircleStepperIndicator dots,
      @NonNull FrameLayout fragment, @NonNull ImageView iconNext, @NonNull LinearLayout next,
      @NonNull TextView subToolbar, @NonNull TextView text, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.buttonArea = buttonArea;
    this.dots = dots;
    this.fragment = fragment;
    this.iconNext = iconNext;
    this.next = next;
    this.subToolbar = subToolbar;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is never
    // attached, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the result is the layout's root. Attaching to parent,
    // when requested, happens separately in the next step.
    View root = inflater.inflate(R.layout.stepper_activity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before searching, so breaking out leaves the missing view's
    // ID ready for the error message after the block.
    missingId: {
      id = R.id.back;
      LinearLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonArea;
      LinearLayout buttonArea = rootView.findViewById(id);
      if (buttonArea == null) {
        break missingId;
      }

      id = R.id.dots;
      // The CircleStepperIndicator type is checked when the result is assigned, so a view with
      // this ID of another class throws ClassCastException rather than reporting a missing ID.
      CircleStepperIndicator dots = rootView.findViewById(id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.icon_next;
      ImageView iconNext = rootView.findViewById(id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.next;
      LinearLayout next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.sub_toolbar;
      TextView subToolbar = rootView.findViewById(id);
      if (subToolbar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type throws ClassCastException at this
      // cast even after every child lookup has succeeded.
      return new StepperActivityBinding((RelativeLayout) rootView, back, buttonArea, dots, fragment,
          iconNext, next, subToolbar, text, toolbar);
    }
    // getResourceName gives the ID's package:type/entry name, so a missing toolbar, for example,
    // is reported with its entry name toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
