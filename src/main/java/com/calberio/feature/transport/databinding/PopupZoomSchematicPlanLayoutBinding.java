/*
 * Typed holder for popup_zoom_schematic_plan_layout, which exposes no child views, only its
 * RelativeLayout root. inflate builds the root and passes it to bind, which checks it for null and
 * casts it.
 */
package com.calberio.feature.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberio.feature.transport.R;

public final class PopupZoomSchematicPlanLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PopupZoomSchematicPlanLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupZoomSchematicPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupZoomSchematicPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it below.
    View root = inflater.inflate(R.layout.popup_zoom_schematic_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupZoomSchematicPlanLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation here. A root that is not a
    // RelativeLayout fails with ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopupZoomSchematicPlanLayoutBinding((RelativeLayout) rootView);
  }
}
