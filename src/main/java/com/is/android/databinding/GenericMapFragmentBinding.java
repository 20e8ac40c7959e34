/*
 * Binds the generic_map_fragment layout, whose LinearLayout root doubles as the map container, and
 * exposes its action, info, navigation and recenter views. The inflate overloads inflate the
 * layout detached, optionally add it to a parent, and hand it to bind, which also accepts an
 * existing view. bind resolves eight ids in order and throws a NullPointerException naming the
 * first missing one. The container field needs no lookup.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.views.base.fragments.GenericMapTouchableWrapperLayout;

public final class GenericMapFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final TextView additionnalInfos;

  @NonNull
  public final LinearLayout additionnalInfosContainer;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout containerMap;

  @NonNull
  public final RelativeLayout genericMap;

  @NonNull
  public final ImageButton mapNext;

  @NonNull
  public final ImageButton mapPrevious;

  @NonNull
  public final ImageButton recenterButton;

  /**
   * Typed as GenericMapTouchableWrapperLayout, so the view found under this id must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GenericMapTouchableWrapperLayout touchableWrapperContainer;

  private GenericMapFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionsContainer, @NonNull TextView additionnalInfos,
      @NonNull LinearLayout additionnalInfosContainer, @NonNull LinearLayout containerMap,
      @NonNull RelativeLayout genericMap, @NonNull ImageButton mapNext,
      @NonNull ImageButton mapPrevious, @NonNull ImageButton recenterButton,
      @NonNull GenericMapTouchableWrapperLayout touchableWrapperContainer) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.additionnalInfos = additionnalInfos;
    this.additionnalInfosContainer = additionnalInfosContainer;
    this.containerMap = containerMap;
    this.genericMap = genericMap;
    this.mapNext = mapNext;
    this.mapPrevious = mapPrevious;
    this.recenterButton = recenterButton;
    this.touchableWrapperContainer = touchableWrapperContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root is returned, then added by hand. attachToParent
    // true with a null parent calls addView on null.
    View root = inflater.inflate(R.layout.generic_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericMapFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first three checks run before the root cast below. A wrongly typed root with
      // actions_container missing therefore reports the missing id instead of a
      // ClassCastException.
      id = R.id.actions_container;
      LinearLayout actionsContainer = rootView.findViewById(id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.additionnal_infos;
      TextView additionnalInfos = rootView.findViewById(id);
      if (additionnalInfos == null) {
        break missingId;
      }

      id = R.id.additionnal_infos_container;
      LinearLayout additionnalInfosContainer = rootView.findViewById(id);
      if (additionnalInfosContainer == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, so it can never be the missing view. A root
      // that is not a LinearLayout throws ClassCastException here, before generic_map and the
      // later ids are checked.
      LinearLayout containerMap = (LinearLayout) rootView;

      id = R.id.generic_map;
      RelativeLayout genericMap = rootView.findViewById(id);
      if (genericMap == null) {
        break missingId;
      }

      id = R.id.map_next;
      ImageButton mapNext = rootView.findViewById(id);
      if (mapNext == null) {
        break missingId;
      }

      id = R.id.map_previous;
      ImageButton mapPrevious = rootView.findViewById(id);
      if (mapPrevious == null) {
        break missingId;
      }

      id = R.id.recenterButton;
      ImageButton recenterButton = rootView.findViewById(id);
      if (recenterButton == null) {
        break missingId;
      }

      id = R.id.touchable_wrapper_container;
      GenericMapTouchableWrapperLayout touchableWrapperContainer = rootView.findViewById(id);
      if (touchableWrapperContainer == null) {
        break missingId;
      }

      return new GenericMapFragmentBinding((LinearLayout) rootView, actionsContainer,
          additionnalInfos, additionnalInfosContainer, containerMap, genericMap, mapNext,
          mapPrevious, recenterButton, touchableWrapperContainer);
    }
    // id still holds the last value assigned before the break, and the cast for containerMap never
    // changes it. For example, a missing generic_map reports generic_map, not the container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
