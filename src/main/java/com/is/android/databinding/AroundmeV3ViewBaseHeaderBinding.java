/*
 * Wraps the aroundme_v3_view_base_header layout so callers reach its title, address and distance
 * text views and its ModesLinesFlowLayout through typed fields instead of repeated lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up the four children
 * by id and builds the object only when all are found; otherwise it throws, naming the first id it
 * could not find.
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
import com.is.android.components.layouts.modeline.ModesLinesFlowLayout;

public final class AroundmeV3ViewBaseHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ModesLinesFlowLayout modesLinesFlowLayout;

  @NonNull
  public final TextView title;

  private AroundmeV3ViewBaseHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressText, @NonNull TextView distance,
      @NonNull ModesLinesFlowLayout modesLinesFlowLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.distance = distance;
    this.modesLinesFlowLayout = modesLinesFlowLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AroundmeV3ViewBaseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout attributes on the layout's root that need a container's
    // LayoutParams are not applied, and the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AroundmeV3ViewBaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies LayoutParams. Attaching
    // happens through addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.aroundme_v3_view_base_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AroundmeV3ViewBaseHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.address_text;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.modes_lines_flow_layout;
      ModesLinesFlowLayout modesLinesFlowLayout = rootView.findViewById(id);
      if (modesLinesFlowLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new AroundmeV3ViewBaseHeaderBinding((LinearLayout) rootView, addressText, distance,
          modesLinesFlowLayout, title);
    }
    // Reached only through a break, when id still holds the failed lookup. For example, if
    // address_text is found but distance is not, the message names the distance id in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
