/*
 * Gives typed, non-null access to the views of the guiding_fragment layout. inflate builds the
 * view tree from that layout and passes its root to bind, which finds each required child by ID
 * and stores it in a final field. bind can also be called alone on a tree inflated elsewhere.
 * Construction either returns a binding with every field set or throws, so code holding an
 * instance needs no null checks.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.is.android.R;

public final class GuidingFragmentBinding implements ViewBinding {
  /**
   * Same object as rootView: bind passes the one root view into both, and getRoot returns this
   * one.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FloatingActionButton back;

  @NonNull
  public final FrameLayout mapFragmentContainer;

  @NonNull
  public final FloatingActionButton newJourney;

  @NonNull
  public final FloatingActionButton rocketShortcut;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View statusBarBackground;

  @NonNull
  public final FrameLayout stepsFragmentContainer;

  @NonNull
  public final FloatingActionButton stopGuidance;

  private GuidingFragmentBinding(@NonNull ConstraintLayout root, @NonNull FloatingActionButton back,
      @NonNull FrameLayout mapFragmentContainer, @NonNull FloatingActionButton newJourney,
      @NonNull FloatingActionButton rocketShortcut, @NonNull ConstraintLayout rootView,
      @NonNull View statusBarBackground, @NonNull FrameLayout stepsFragmentContainer,
      @NonNull FloatingActionButton stopGuidance) {
    this.root = root;
    this.back = back;
    this.mapFragmentContainer = mapFragmentContainer;
    this.newJourney = newJourney;
    this.rocketShortcut = rocketShortcut;
    this.rootView = rootView;
    this.statusBarBackground = statusBarBackground;
    this.stepsFragmentContainer = stepsFragmentContainer;
    this.stopGuidance = stopGuidance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuidingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left false here so the inflated view, not the parent, is returned; the
    // parent is passed only so the inflater can build the root's layout params from it.
    View root = inflater.inflate(R.layout.guiding_fragment, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidingFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every step writes id before its lookup, so a break leaves id on the view that was not found;
    // for example, with back present but map_fragment_container absent, id stays
    // R.id.map_fragment_container.
    missingId: {
      id = R.id.back;
      FloatingActionButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.map_fragment_container;
      FrameLayout mapFragmentContainer = rootView.findViewById(id);
      if (mapFragmentContainer == null) {
        break missingId;
      }

      id = R.id.newJourney;
      FloatingActionButton newJourney = rootView.findViewById(id);
      if (newJourney == null) {
        break missingId;
      }

      id = R.id.rocket_shortcut;
      FloatingActionButton rocketShortcut = rootView.findViewById(id);
      if (rocketShortcut == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; since it runs after the
      // first four lookups, a missing back or rocket_shortcut is still reported as a missing view
      // first.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.statusBarBackground;
      View statusBarBackground = rootView.findViewById(id);
      if (statusBarBackground == null) {
        break missingId;
      }

      id = R.id.steps_fragment_container;
      FrameLayout stepsFragmentContainer = rootView.findViewById(id);
      if (stepsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.stop_guidance;
      FloatingActionButton stopGuidance = rootView.findViewById(id);
      if (stopGuidance == null) {
        break missingId;
      }

      return new GuidingFragmentBinding((ConstraintLayout) rootView, back, mapFragmentContainer,
          newJourney, rocketShortcut, rootView_, statusBarBackground, stepsFragmentContainer,
          stopGuidance);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
