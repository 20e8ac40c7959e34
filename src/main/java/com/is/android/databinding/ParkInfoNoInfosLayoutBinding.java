/*
 * Binds the park_info_no_infos_layout layout, whose LinearLayout root must contain one TextView
 * with id no_infos. inflate builds the tree and delegates to bind. bind returns a binding only
 * when that view is found and otherwise throws with the resource name of the missing id.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class ParkInfoNoInfosLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noInfos;

  private ParkInfoNoInfosLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView noInfos) {
    this.rootView = rootView;
    this.noInfos = noInfos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkInfoNoInfosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkInfoNoInfosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while the optional add just after
    // keeps attaching and binding in one call.
    View root = inflater.inflate(R.layout.park_info_no_infos_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkInfoNoInfosLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_infos;
      TextView noInfos = rootView.findViewById(id);
      if (noInfos == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind gets a view that is not a
      // LinearLayout.
      return new ParkInfoNoInfosLayoutBinding((LinearLayout) rootView, noInfos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
