/*
 * Holds the views of aroundme_v3_item_stop: a LinearLayout root, the binding of its included
 * header, and the container and flow layout of the lines that call at the stop. Both inflate
 * methods build the tree and pass it to bind. bind makes the header binding from the header's own
 * view and casts the two line views directly from findViewById.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.components.layouts.modeline.ModesLinesFlowLayout;

/**
 * Binds aroundme_v3_item_stop: a stop's header (name, distance, modes, address) and the lines that
 * call there.
 */
public final class AroundmeV3ItemStopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AroundmeV3ViewBaseHeaderBinding header;

  @NonNull
  public final LinearLayout connectedLineContainer;

  @NonNull
  public final ModesLinesFlowLayout connectedLinesFlowLayout;

  private AroundmeV3ItemStopBinding(@NonNull LinearLayout rootView, @NonNull AroundmeV3ViewBaseHeaderBinding header,
      @NonNull LinearLayout connectedLineContainer, @NonNull ModesLinesFlowLayout connectedLinesFlowLayout) {
    this.rootView = rootView;
    this.header = header;
    this.connectedLineContainer = connectedLineContainer;
    this.connectedLinesFlowLayout = connectedLinesFlowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AroundmeV3ItemStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AroundmeV3ItemStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached; when attachToParent is true it is added to parent afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.aroundme_v3_item_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AroundmeV3ItemStopBinding bind(@NonNull View rootView) {
    // A null root is refused with a NullPointerException whose message is "rootView", before any
    // lookup is made.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The header is a binding of its own, made from the view with id header, so its child views
    // are reached through this field.
    AroundmeV3ViewBaseHeaderBinding header = AroundmeV3ViewBaseHeaderBinding.bind(rootView.findViewById(R.id.header));
    // The root must be a LinearLayout. The views with ids connected_line_container and
    // connected_lines_flow_layout must be a LinearLayout and a ModesLinesFlowLayout, or the casts
    // throw ClassCastException.
    return new AroundmeV3ItemStopBinding((LinearLayout) rootView, header,
        (LinearLayout) rootView.findViewById(R.id.connected_line_container),
        (ModesLinesFlowLayout) rootView.findViewById(R.id.connected_lines_flow_layout));
  }
}
