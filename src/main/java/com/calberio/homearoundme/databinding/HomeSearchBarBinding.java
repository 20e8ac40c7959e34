/*
 * Binds a search bar layout: a root ConstraintLayout with back, layers and locate floating
 * buttons, a clickable card, start and end guidelines, a background view, an inner container, a
 * search icon and a title. bind looks up eleven children in a fixed order, using id as a cursor so
 * that the first absent one ends the block and is reported by resource name in a
 * NullPointerException. The root also appears as searchRootView, and getRoot returns it. The
 * inflate overloads only build the layout and forward to bind.
 */
package com.calberio.homearoundme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calberio.homearoundme.R;

public final class HomeSearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton back;

  @NonNull
  public final ConstraintLayout constraintContainer;

  /**
   * Guidelines are views in the hierarchy, so they are found by id and bound like visible children
   * even though they only position other views.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MaterialCardView goToClickZone;

  @NonNull
  public final FloatingActionButton layersFab;

  @NonNull
  public final FloatingActionButton locateMe;

  @NonNull
  public final View searchBackground;

  @NonNull
  public final ConstraintLayout searchContainerView;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Same object as the private rootView; it is the cast root, not a lookup by id.
   */
  @NonNull
  public final ConstraintLayout searchRootView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView title;

  private HomeSearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton back,
      @NonNull ConstraintLayout constraintContainer, @NonNull Guideline endGuideline,
      @NonNull MaterialCardView goToClickZone, @NonNull FloatingActionButton layersFab,
      @NonNull FloatingActionButton locateMe, @NonNull View searchBackground,
      @NonNull ConstraintLayout searchContainerView, @NonNull ImageView searchIcon,
      @NonNull ConstraintLayout searchRootView, @NonNull Guideline startGuideline,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.constraintContainer = constraintContainer;
    this.endGuideline = endGuideline;
    this.goToClickZone = goToClickZone;
    this.layersFab = layersFab;
    this.locateMe = locateMe;
    this.searchBackground = searchBackground;
    this.searchContainerView = searchContainerView;
    this.searchIcon = searchIcon;
    this.searchRootView = searchRootView;
    this.startGuideline = startGuideline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root for
    // bind. The optional parent only sets layout params, and addView runs below when attaching, so
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.home_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back;
      FloatingActionButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.constraint_container;
      ConstraintLayout constraintContainer = rootView.findViewById(id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.goToClickZone;
      MaterialCardView goToClickZone = rootView.findViewById(id);
      if (goToClickZone == null) {
        break missingId;
      }

      id = R.id.layersFab;
      FloatingActionButton layersFab = rootView.findViewById(id);
      if (layersFab == null) {
        break missingId;
      }

      id = R.id.locateMe;
      FloatingActionButton locateMe = rootView.findViewById(id);
      if (locateMe == null) {
        break missingId;
      }

      id = R.id.search_background;
      View searchBackground = rootView.findViewById(id);
      if (searchBackground == null) {
        break missingId;
      }

      id = R.id.search_container_view;
      ConstraintLayout searchContainerView = rootView.findViewById(id);
      if (searchContainerView == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      // This cast runs after nine lookups, so a missing earlier view is reported first. A root
      // that is not a ConstraintLayout then throws ClassCastException before startGuideline and
      // title are checked.
      ConstraintLayout searchRootView = (ConstraintLayout) rootView;

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and searchRootView, so both fields hold one object.
      return new HomeSearchBarBinding((ConstraintLayout) rootView, back, constraintContainer,
          endGuideline, goToClickZone, layersFab, locateMe, searchBackground, searchContainerView,
          searchIcon, searchRootView, startGuideline, title);
    }
    // id still holds the last id tried, which is the missing one, since every successful lookup is
    // followed by a reassignment before the next search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
