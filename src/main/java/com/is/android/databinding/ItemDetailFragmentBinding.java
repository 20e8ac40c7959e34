/*
 * Wraps the item detail screen, whose ConstraintLayout root contains a coordinator layout, bottom
 * sheet and indicator cards, a map fragment container, a pager and tab layout, a scroll view,
 * primary and secondary action buttons with a progress bar, a loading container and an error text.
 * inflate builds the tree detached, optionally adds it to parent, and then calls bind. bind
 * resolves twelve required children by id in declaration order. The first missing id is reported
 * by resource name in a NullPointerException, and no later view is checked.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.is.android.R;

public final class ItemDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView bottomSheet;

  @NonNull
  public final MaterialCardView cardIndicator;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView error;

  /**
   * This holds only the container view; any fragment shown inside it is not tracked by this
   * binding.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final MaterialButton primaryAction;

  @NonNull
  public final ProgressBar primaryActionProgress;

  /**
   * Despite its name this is a ConstraintLayout container, not a ProgressBar; the ProgressBar is
   * primaryActionProgress.
   */
  @NonNull
  public final ConstraintLayout progress;

  @NonNull
  public final NestedScrollView scrollview2;

  @NonNull
  public final MaterialButton secondaryActions;

  @NonNull
  public final TabLayout tabLayout;

  private ItemDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bottomSheet, @NonNull MaterialCardView cardIndicator,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView error,
      @NonNull FragmentContainerView map, @NonNull ViewPager2 pager,
      @NonNull MaterialButton primaryAction, @NonNull ProgressBar primaryActionProgress,
      @NonNull ConstraintLayout progress, @NonNull NestedScrollView scrollview2,
      @NonNull MaterialButton secondaryActions, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cardIndicator = cardIndicator;
    this.coordinatorLayout = coordinatorLayout;
    this.error = error;
    this.map = map;
    this.pager = pager;
    this.primaryAction = primaryAction;
    this.primaryActionProgress = primaryActionProgress;
    this.progress = progress;
    this.scrollview2 = scrollview2;
    this.secondaryActions = secondaryActions;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching. Attaching is done below
    // only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labelled block with id still set to that
    // lookup, so the code after the block knows which view failed.
    missingId: {
      id = R.id.bottom_sheet;
      MaterialCardView bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cardIndicator;
      MaterialCardView cardIndicator = rootView.findViewById(id);
      if (cardIndicator == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.primaryAction;
      MaterialButton primaryAction = rootView.findViewById(id);
      if (primaryAction == null) {
        break missingId;
      }

      id = R.id.primaryActionProgress;
      ProgressBar primaryActionProgress = rootView.findViewById(id);
      if (primaryActionProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      ConstraintLayout progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scrollview2;
      NestedScrollView scrollview2 = rootView.findViewById(id);
      if (scrollview2 == null) {
        break missingId;
      }

      id = R.id.secondaryActions;
      MaterialButton secondaryActions = rootView.findViewById(id);
      if (secondaryActions == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all twelve children are found.
      return new ItemDetailFragmentBinding((ConstraintLayout) rootView, bottomSheet, cardIndicator,
          coordinatorLayout, error, map, pager, primaryAction, primaryActionProgress, progress,
          scrollview2, secondaryActions, tabLayout);
    }
    // This is reached only through a break. For example, if tab_layout alone is missing, the
    // eleven earlier lookups succeed and the message names tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
