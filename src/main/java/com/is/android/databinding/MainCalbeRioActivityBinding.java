/*
 * Gives typed, non-null access to the views of the main_instant_system_activity layout, whose root
 * is a CoordinatorLayout. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only when every
 * one of those lookups succeeds; otherwise it throws, naming the first missing id. The object
 * holds nothing beyond final view references, so a caller keeps it while the views live and reads
 * fields instead of calling findViewById again.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.is.android.R;

/**
 * Instances come only from bind, since the constructor is private, so every field of an instance
 * refers to a view that bind found or cast.
 */
public final class MainCalbeRioActivityBinding implements ViewBinding {
  /**
   * Backs getRoot(); bind stores this same cast root in frameContainer as well.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View animateItemFirst;

  @NonNull
  public final View animateItemSecond;

  @NonNull
  public final View bg;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final AppCompatImageButton bottomSheetBack;

  @NonNull
  public final Barrier bottomSheetBarrier;

  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final FrameLayout fragmentBottomSheetContainer;

  /**
   * Filled from the root rather than from a child lookup, so changing this view's attributes
   * changes the root itself.
   */
  @NonNull
  public final CoordinatorLayout frameContainer;

  @NonNull
  public final FrameLayout mainFragmentContainer;

  @NonNull
  public final AppBarLayout mainInstantAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout mainInstantCollapsingToolbarLayout;

  @NonNull
  public final Toolbar mainInstantToolbar;

  @NonNull
  public final FloatingActionButton primaryBottomBarButton;

  @NonNull
  public final ImageView primaryBottomBarIcon;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the stub, not what it inflates; a ViewStub takes itself out of the hierarchy when
   * inflated, so bind has to run before that or the lookup of its id may fail.
   */
  @NonNull
  public final ViewStub toolbarBackgroundStub;

  private MainCalbeRioActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View animateItemFirst, @NonNull View animateItemSecond, @NonNull View bg,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull AppCompatImageButton bottomSheetBack, @NonNull Barrier bottomSheetBarrier,
      @NonNull ConstraintLayout bottomSheetContainer, @NonNull TextView bottomSheetTitle,
      @NonNull FrameLayout fragmentBottomSheetContainer, @NonNull CoordinatorLayout frameContainer,
      @NonNull FrameLayout mainFragmentContainer, @NonNull AppBarLayout mainInstantAppBarLayout,
      @NonNull CollapsingToolbarLayout mainInstantCollapsingToolbarLayout,
      @NonNull Toolbar mainInstantToolbar, @NonNull FloatingActionButton primaryBottomBarButton,
      @NonNull ImageView primaryBottomBarIcon, @NonNull TabLayout tabLayout,
      @NonNull ViewStub toolbarBackgroundStub) {
    this.rootView = rootView;
    this.animateItemFirst = animateItemFirst;
    this.animateItemSecond = animateItemSecond;
    this.bg = bg;
    this.bottomNavigation = bottomNavigation;
    this.bottomSheetBack = bottomSheetBack;
    this.bottomSheetBarrier = bottomSheetBarrier;
    this.bottomSheetContainer = bottomSheetContainer;
    this.bottomSheetTitle = bottomSheetTitle;
    this.fragmentBottomSheetContainer = fragmentBottomSheetContainer;
    this.frameContainer = frameContainer;
    this.mainFragmentContainer = mainFragmentContainer;
    this.mainInstantAppBarLayout = mainInstantAppBarLayout;
    this.mainInstantCollapsingToolbarLayout = mainInstantCollapsingToolbarLayout;
    this.mainInstantToolbar = mainInstantToolbar;
    this.primaryBottomBarButton = primaryBottomBarButton;
    this.primaryBottomBarIcon = primaryBottomBarIcon;
    this.tabLayout = tabLayout;
    this.toolbarBackgroundStub = toolbarBackgroundStub;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that depend on a container are not resolved
   * and nothing is attached.
   */
  @NonNull
  public static MainCalbeRioActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced directly; when
   * false, parent may be null and only supplies layout parameters for the root.
   */
  @NonNull
  public static MainCalbeRioActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: with true, LayoutInflater.inflate returns the
    // parent rather than the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.main_instant_system_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a CoordinatorLayout containing every required id;
   * findViewById searches the root and its descendants. Lookups run in field order, so if both
   * bottom_navigation and tab_layout are absent, the exception names bottom_navigation.
   */
  @NonNull
  public static MainCalbeRioActivityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.animate_item_first;
      View animateItemFirst = rootView.findViewById(id);
      if (animateItemFirst == null) {
        break missingId;
      }

      id = R.id.animate_item_second;
      View animateItemSecond = rootView.findViewById(id);
      if (animateItemSecond == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.bottomSheetBack;
      AppCompatImageButton bottomSheetBack = rootView.findViewById(id);
      if (bottomSheetBack == null) {
        break missingId;
      }

      id = R.id.bottomSheetBarrier;
      Barrier bottomSheetBarrier = rootView.findViewById(id);
      if (bottomSheetBarrier == null) {
        break missingId;
      }

      id = R.id.bottomSheetContainer;
      ConstraintLayout bottomSheetContainer = rootView.findViewById(id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitle;
      TextView bottomSheetTitle = rootView.findViewById(id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.fragmentBottomSheetContainer;
      FrameLayout fragmentBottomSheetContainer = rootView.findViewById(id);
      if (fragmentBottomSheetContainer == null) {
        break missingId;
      }

      // The root is cast here, after nine lookups; a root of another type throws
      // ClassCastException at this point instead of the missing-view error, even when later ids
      // such as main_fragment_container are also absent.
      CoordinatorLayout frameContainer = (CoordinatorLayout) rootView;

      id = R.id.main_fragment_container;
      FrameLayout mainFragmentContainer = rootView.findViewById(id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mainInstantAppBarLayout;
      AppBarLayout mainInstantAppBarLayout = rootView.findViewById(id);
      if (mainInstantAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mainInstantCollapsingToolbarLayout;
      CollapsingToolbarLayout mainInstantCollapsingToolbarLayout = rootView.findViewById(id);
      if (mainInstantCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.mainInstantToolbar;
      Toolbar mainInstantToolbar = rootView.findViewById(id);
      if (mainInstantToolbar == null) {
        break missingId;
      }

      id = R.id.primaryBottomBarButton;
      FloatingActionButton primaryBottomBarButton = rootView.findViewById(id);
      if (primaryBottomBarButton == null) {
        break missingId;
      }

      id = R.id.primaryBottomBarIcon;
      ImageView primaryBottomBarIcon = rootView.findViewById(id);
      if (primaryBottomBarIcon == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarBackgroundStub;
      ViewStub toolbarBackgroundStub = rootView.findViewById(id);
      if (toolbarBackgroundStub == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; the root is cast again for rootView,
      // giving the same object as frameContainer.
      return new MainCalbeRioActivityBinding((CoordinatorLayout) rootView, animateItemFirst,
          animateItemSecond, bg, bottomNavigation, bottomSheetBack, bottomSheetBarrier,
          bottomSheetContainer, bottomSheetTitle, fragmentBottomSheetContainer, frameContainer,
          mainFragmentContainer, mainInstantAppBarLayout, mainInstantCollapsingToolbarLayout,
          mainInstantToolbar, primaryBottomBarButton, primaryBottomBarIcon, tabLayout,
          toolbarBackgroundStub);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
