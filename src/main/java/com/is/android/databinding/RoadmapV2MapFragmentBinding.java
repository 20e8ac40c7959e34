/*
 * Binds the views of roadmap_v2_map_fragment, whose root is a LinearLayout. Its children are a map
 * frame, a GenericMapTouchableWrapperLayout, previous and next image buttons, an actions
 * container, and an additional-info text with its container. The inflate methods create the tree
 * and pass it to bind, which finds each of the seven children by id and casts it to its declared
 * type. The binding is built only when all seven are found, so no public field of a returned
 * instance is null.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.views.base.fragments.GenericMapTouchableWrapperLayout;

public final class RoadmapV2MapFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final TextView additionnalInfos;

  @NonNull
  public final LinearLayout additionnalInfosContainer;

  @NonNull
  public final FrameLayout genericMap;

  @NonNull
  public final ImageButton mapNext;

  @NonNull
  public final ImageButton mapPrevious;

  /**
   * Declared as the app's own GenericMapTouchableWrapperLayout, so bind's cast throws
   * ClassCastException if the layout puts this id on a different view class.
   */
  @NonNull
  public final GenericMapTouchableWrapperLayout touchableWrapperContainer;

  private RoadmapV2MapFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionsContainer, @NonNull TextView additionnalInfos,
      @NonNull LinearLayout additionnalInfosContainer, @NonNull FrameLayout genericMap,
      @NonNull ImageButton mapNext, @NonNull ImageButton mapPrevious,
      @NonNull GenericMapTouchableWrapperLayout touchableWrapperContainer) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.additionnalInfos = additionnalInfos;
    this.additionnalInfosContainer = additionnalInfosContainer;
    this.genericMap = genericMap;
    this.mapNext = mapNext;
    this.mapPrevious = mapPrevious;
    this.touchableWrapperContainer = touchableWrapperContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot to a container.
   */
  @NonNull
  public static RoadmapV2MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static RoadmapV2MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the LinearLayout root itself rather than
    // parent, which is what bind expects; a non-null parent still gives the root its layout
    // params.
    View root = inflater.inflate(R.layout.roadmap_v2_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadmapV2MapFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. If the first four views are found but map_next
    // is not, the block is left with id at R.id.map_next, and map_previous and the wrapper are
    // never looked up.
    missingId: {
      id = R.id.actions_container;
      LinearLayout actionsContainer = (LinearLayout) rootView.findViewById(id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.additionnal_infos;
      TextView additionnalInfos = (TextView) rootView.findViewById(id);
      if (additionnalInfos == null) {
        break missingId;
      }

      id = R.id.additionnal_infos_container;
      LinearLayout additionnalInfosContainer = (LinearLayout) rootView.findViewById(id);
      if (additionnalInfosContainer == null) {
        break missingId;
      }

      id = R.id.generic_map;
      FrameLayout genericMap = (FrameLayout) rootView.findViewById(id);
      if (genericMap == null) {
        break missingId;
      }

      id = R.id.map_next;
      ImageButton mapNext = (ImageButton) rootView.findViewById(id);
      if (mapNext == null) {
        break missingId;
      }

      id = R.id.map_previous;
      ImageButton mapPrevious = (ImageButton) rootView.findViewById(id);
      if (mapPrevious == null) {
        break missingId;
      }

      id = R.id.touchable_wrapper_container;
      GenericMapTouchableWrapperLayout touchableWrapperContainer = (GenericMapTouchableWrapperLayout) rootView.findViewById(id);
      if (touchableWrapperContainer == null) {
        break missingId;
      }

      return new RoadmapV2MapFragmentBinding((LinearLayout) rootView, actionsContainer,
          additionnalInfos, additionnalInfosContainer, genericMap, mapNext, mapPrevious,
          touchableWrapperContainer);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
