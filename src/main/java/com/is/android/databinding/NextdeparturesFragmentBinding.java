/*
 * Binds the nextdepartures_fragment layout, whose CoordinatorLayout root contains material
 * buttons, a toggle group, an app bar with a collapsing toolbar, frame containers, a swipe-refresh
 * layout around a RecyclerView, and loading and error views. The one-argument inflate delegates to
 * the three-argument form, and both reach bind, which resolves sixteen child views by id in a
 * fixed order. If any of them is absent, bind throws before an instance exists, so a constructed
 * binding always carries sixteen non-null view references plus the root. All fields are final and
 * are set once by the private constructor, so screens read them in place of repeated lookups.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.is.android.R;
import com.is.android.views.schedules.StopPointDirectionLayout;

public final class NextdeparturesFragmentBinding implements ViewBinding {
  /**
   * The root has no public field of its own here, unlike the item bindings; it is reachable only
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton allSchedulesButton;

  @NonNull
  public final MaterialButton busToggle;

  @NonNull
  public final MaterialButtonToggleGroup busTrainButtonGroup;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final StopPointDirectionLayout layoutStopPointDirection;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final AppBarLayout mapAppBarLayout;

  @NonNull
  public final TextView placeholderErrorText;

  @NonNull
  public final MaterialButton refreshButton;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final MaterialButton trainToggle;

  /**
   * Receives views that bind has already checked. The parameter order matches the order bind
   * passes them in, so adding or removing a view means changing the field, this signature and the
   * call in bind together.
   */
  private NextdeparturesFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton allSchedulesButton, @NonNull MaterialButton busToggle,
      @NonNull MaterialButtonToggleGroup busTrainButtonGroup,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FrameLayout contentContainer, @NonNull ImageView errorImage,
      @NonNull StopPointDirectionLayout layoutStopPointDirection,
      @NonNull FrameLayout listContainer, @NonNull ProgressBar loadingSpinner,
      @NonNull FrameLayout map, @NonNull AppBarLayout mapAppBarLayout,
      @NonNull TextView placeholderErrorText, @NonNull MaterialButton refreshButton,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView resultsList,
      @NonNull MaterialButton trainToggle) {
    this.rootView = rootView;
    this.allSchedulesButton = allSchedulesButton;
    this.busToggle = busToggle;
    this.busTrainButtonGroup = busTrainButtonGroup;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentContainer = contentContainer;
    this.errorImage = errorImage;
    this.layoutStopPointDirection = layoutStopPointDirection;
    this.listContainer = listContainer;
    this.loadingSpinner = loadingSpinner;
    this.map = map;
    this.mapAppBarLayout = mapAppBarLayout;
    this.placeholderErrorText = placeholderErrorText;
    this.refreshButton = refreshButton;
    this.refreshLayout = refreshLayout;
    this.resultsList = resultsList;
    this.trainToggle = trainToggle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attachment, so the view comes back
   * detached.
   */
  @NonNull
  public static NextdeparturesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. The parent, when given, only shapes the layout parameters,
   * and addView runs afterwards when asked. If attachToParent is true, parent must be non-null,
   * since addView is called on it without a check.
   */
  @NonNull
  public static NextdeparturesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nextdepartures_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextdeparturesFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // A failed lookup leaves this labelled block early, and id still names the view that could not
    // be found. This lets the code after the block report it without keeping track of which field
    // failed.
    missingId: {
      id = R.id.all_schedules_button;
      MaterialButton allSchedulesButton = rootView.findViewById(id);
      if (allSchedulesButton == null) {
        break missingId;
      }

      // Field names are always camelCase, but ids here come in both styles, such as busToggle and
      // all_schedules_button. Lookups go by the R.id constant, so renaming an id in the layout
      // changes the constant used in this method.
      id = R.id.busToggle;
      MaterialButton busToggle = rootView.findViewById(id);
      if (busToggle == null) {
        break missingId;
      }

      id = R.id.busTrainButtonGroup;
      MaterialButtonToggleGroup busTrainButtonGroup = rootView.findViewById(id);
      if (busTrainButtonGroup == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = rootView.findViewById(id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.layout_stop_point_direction;
      // The found view is assigned to the app's own StopPointDirectionLayout type. If the layout
      // declares a different class under this id, the assignment fails with ClassCastException,
      // not with the missing-view error.
      StopPointDirectionLayout layoutStopPointDirection = rootView.findViewById(id);
      if (layoutStopPointDirection == null) {
        break missingId;
      }

      id = R.id.list_container;
      FrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = rootView.findViewById(id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_app_bar_layout;
      AppBarLayout mapAppBarLayout = rootView.findViewById(id);
      if (mapAppBarLayout == null) {
        break missingId;
      }

      id = R.id.placeholder_error_text;
      TextView placeholderErrorText = rootView.findViewById(id);
      if (placeholderErrorText == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      MaterialButton refreshButton = rootView.findViewById(id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.results_list;
      RecyclerView resultsList = rootView.findViewById(id);
      if (resultsList == null) {
        break missingId;
      }

      id = R.id.trainToggle;
      MaterialButton trainToggle = rootView.findViewById(id);
      if (trainToggle == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all sixteen lookups pass. A root of
      // another type therefore throws ClassCastException here rather than the NullPointerException
      // below.
      return new NextdeparturesFragmentBinding((CoordinatorLayout) rootView, allSchedulesButton,
          busToggle, busTrainButtonGroup, collapsingToolbarLayout, contentContainer, errorImage,
          layoutStopPointDirection, listContainer, loadingSpinner, map, mapAppBarLayout,
          placeholderErrorText, refreshButton, refreshLayout, resultsList, trainToggle);
    }
    // For example, if only trainToggle is absent, the fifteen lookups before it succeed and id
    // holds R.id.trainToggle when control leaves the block, so the exception names that id. If
    // several views are absent, only the earliest in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
