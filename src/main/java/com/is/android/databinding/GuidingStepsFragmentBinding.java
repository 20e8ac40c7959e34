/*
 * Binds the guiding steps screen: a custom recycler view, next and previous buttons, a stepper
 * background and a circle indicator. inflate builds the layout and calls bind, which resolves five
 * ids in order. bind returns a filled instance or throws, naming the first missing id. The root
 * must be a ConstraintLayout.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.views.guiding.steps.view.pager.GuidingStepsRecyclerView;

import me.relex.circleindicator.CircleIndicator2;

/**
 * All references are final and fixed at bind time. The binding does not wire the buttons,
 * indicator or recycler view to each other.
 */
public final class GuidingStepsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GuidingStepsRecyclerView guidingStepsRecyclerView;

  @NonNull
  public final ImageButton nextStepButton;

  @NonNull
  public final ImageButton previousStepButton;

  /**
   * Typed as plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View stepperBg;

  /**
   * The indicator comes from the relex circleindicator library. A view with this id of another
   * type fails the assignment with ClassCastException rather than reporting a missing id.
   */
  @NonNull
  public final CircleIndicator2 stepperIndicator;

  private GuidingStepsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GuidingStepsRecyclerView guidingStepsRecyclerView,
      @NonNull ImageButton nextStepButton, @NonNull ImageButton previousStepButton,
      @NonNull View stepperBg, @NonNull CircleIndicator2 stepperIndicator) {
    this.rootView = rootView;
    this.guidingStepsRecyclerView = guidingStepsRecyclerView;
    this.nextStepButton = nextStepButton;
    this.previousStepButton = previousStepButton;
    this.stepperBg = stepperBg;
    this.stepperIndicator = stepperIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidingStepsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidingStepsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so the
    // returned binding's root stays the inflated layout.
    View root = inflater.inflate(R.layout.guiding_steps_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order. When nextStepButton and stepperIndicator are both absent,
   * only nextStepButton is named in the exception.
   */
  @NonNull
  public static GuidingStepsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guidingStepsRecyclerView;
      GuidingStepsRecyclerView guidingStepsRecyclerView = rootView.findViewById(id);
      if (guidingStepsRecyclerView == null) {
        break missingId;
      }

      id = R.id.nextStepButton;
      ImageButton nextStepButton = rootView.findViewById(id);
      if (nextStepButton == null) {
        break missingId;
      }

      id = R.id.previousStepButton;
      ImageButton previousStepButton = rootView.findViewById(id);
      if (previousStepButton == null) {
        break missingId;
      }

      id = R.id.stepperBg;
      View stepperBg = rootView.findViewById(id);
      if (stepperBg == null) {
        break missingId;
      }

      id = R.id.stepperIndicator;
      CircleIndicator2 stepperIndicator = rootView.findViewById(id);
      if (stepperIndicator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five lookups have succeeded.
      return new GuidingStepsFragmentBinding((ConstraintLayout) rootView, guidingStepsRecyclerView,
          nextStepButton, previousStepButton, stepperBg, stepperIndicator);
    }
    // Reached only by break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
