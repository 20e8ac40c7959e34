/*
 * Binds the proximity search bar layout to typed view fields. inflate loads the layout and hands
 * its root to bind. bind looks up each required child by id and builds the binding through the
 * private constructor, or throws with the name of the first id it cannot find. The root
 * ConstraintLayout is not looked up by id: it is cast and stored both as rootView, returned by
 * getRoot, and as rootSearchBar. Callers then reach every view through the public final fields.
 */
package com.calberio.homearoundme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.calberio.homearoundme.R;

/**
 * Instances come only from bind, which passes every view after its null check, so each field is
 * non-null once constructed.
 */
public final class ProximityV2SearchBarBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same object as rootSearchBar, since bind passes the cast root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton actionCenterPosition;

  @NonNull
  public final FloatingActionButton actionMapCompass;

  @NonNull
  public final FloatingActionButton actionMapOptions;

  @NonNull
  public final AppCompatTextView addressInput;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final LinearProgressIndicator progress;

  /**
   * Filled from the root view itself rather than from a child lookup, so it is identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootSearchBar;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final ConstraintLayout searchContainer;

  /**
   * Private so that bind is the only way in, and bind calls it only after all lookups have
   * succeeded.
   */
  private ProximityV2SearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton actionCenterPosition,
      @NonNull FloatingActionButton actionMapCompass,
      @NonNull FloatingActionButton actionMapOptions, @NonNull AppCompatTextView addressInput,
      @NonNull MaterialButton backButton, @NonNull ConstraintLayout constraintContainer,
      @NonNull LinearProgressIndicator progress, @NonNull ConstraintLayout rootSearchBar,
      @NonNull MaterialCardView searchCard, @NonNull ConstraintLayout searchContainer) {
    this.rootView = rootView;
    this.actionCenterPosition = actionCenterPosition;
    this.actionMapCompass = actionMapCompass;
    this.actionMapOptions = actionMapOptions;
    this.addressInput = addressInput;
    this.backButton = backButton;
    this.constraintContainer = constraintContainer;
    this.progress = progress;
    this.rootSearchBar = rootSearchBar;
    this.searchCard = searchCard;
    this.searchContainer = searchContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, and the view is
   * returned unattached.
   */
  @NonNull
  public static ProximityV2SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProximityV2SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false even when attaching, because passing true
    // would return the parent instead of the inflated root, and bind needs the root; attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.proximity_v2_search_bar, parent, false);
    // Passing true with a null parent calls addView on null, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProximityV2SearchBarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.actionCenterPosition;
      FloatingActionButton actionCenterPosition = rootView.findViewById(id);
      if (actionCenterPosition == null) {
        break missingId;
      }

      id = R.id.actionMapCompass;
      FloatingActionButton actionMapCompass = rootView.findViewById(id);
      if (actionMapCompass == null) {
        break missingId;
      }

      id = R.id.actionMapOptions;
      FloatingActionButton actionMapOptions = rootView.findViewById(id);
      if (actionMapOptions == null) {
        break missingId;
      }

      id = R.id.addressInput;
      AppCompatTextView addressInput = rootView.findViewById(id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.constraint_container;
      ConstraintLayout constraintContainer = rootView.findViewById(id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // A cast rather than a lookup, so bind needs rootView to be a ConstraintLayout and throws
      // ClassCastException otherwise, before searchCard is looked up.
      ConstraintLayout rootSearchBar = (ConstraintLayout) rootView;

      id = R.id.searchCard;
      MaterialCardView searchCard = rootView.findViewById(id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      ConstraintLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      return new ProximityV2SearchBarBinding((ConstraintLayout) rootView, actionCenterPosition,
          actionMapCompass, actionMapOptions, addressInput, backButton, constraintContainer,
          progress, rootSearchBar, searchCard, searchContainer);
    }
    // id still holds the last id tried, and getResourceName turns it into its full
    // package:type/name form, so a layout without the progress bar reports a name ending in
    // id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
