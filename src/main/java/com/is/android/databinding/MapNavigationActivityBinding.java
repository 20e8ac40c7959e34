/*
 * Wraps the map navigation screen's layout so callers get typed references to its toolbar,
 * recenter button, map and message containers, plus a nested binding for the bottom panel. Both
 * inflate overloads build the view tree from the layout resource and pass its root to bind. bind
 * looks up every required child by id and fails fast with the missing view's resource name. The
 * bottom panel is bound through its own binding class, so a missing view inside the panel also
 * stops construction.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class MapNavigationActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapNavigationBottomPanelViewBinding bottomPanel;

  @NonNull
  public final RelativeLayout genericMap;

  @NonNull
  public final RelativeLayout messageBarContainer;

  @NonNull
  public final ImageButton recenterButton;

  @NonNull
  public final Toolbar toolbar;

  private MapNavigationActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MapNavigationBottomPanelViewBinding bottomPanel,
      @NonNull RelativeLayout genericMap, @NonNull RelativeLayout messageBarContainer,
      @NonNull ImageButton recenterButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.genericMap = genericMap;
    this.messageBarContainer = messageBarContainer;
    this.recenterButton = recenterButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapNavigationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapNavigationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root from it. Passing false
    // leaves attaching to the caller's flag, and a true flag then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.map_navigation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapNavigationActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the labeled block it still holds the id
    // that failed. For example, a missing generic_map yields a message naming that entry.
    int id;
    missingId: {
      View bottomPanel;
      id = R.id.bottomPanel;
      bottomPanel = rootView.findViewById(id);
      if (bottomPanel == null) {
        break missingId;
      }
      // The panel's own bind runs here, so a missing child inside the panel throws before the
      // remaining views of this screen are checked.
      MapNavigationBottomPanelViewBinding binding_bottomPanel = MapNavigationBottomPanelViewBinding.bind(bottomPanel);

      id = R.id.generic_map;
      RelativeLayout genericMap = rootView.findViewById(id);
      if (genericMap == null) {
        break missingId;
      }

      id = R.id.messageBarContainer;
      RelativeLayout messageBarContainer = rootView.findViewById(id);
      if (messageBarContainer == null) {
        break missingId;
      }

      id = R.id.recenterButton;
      ImageButton recenterButton = rootView.findViewById(id);
      if (recenterButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // instead of the missing-view exception.
      return new MapNavigationActivityBinding((RelativeLayout) rootView, binding_bottomPanel,
          genericMap, messageBarContainer, recenterButton, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
