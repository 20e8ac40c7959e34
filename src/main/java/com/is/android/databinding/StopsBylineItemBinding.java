/*
 * Binds the views of the stops_byline_item layout: a name text view, a HorizontalScrollView and a
 * LinearLayout container, all under a LinearLayout root. Each inflate overload inflates the layout
 * unattached, attaches it only on request and returns bind of the new root. bind finds the three
 * children by ID in a fixed order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class StopsBylineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerModes;

  @NonNull
  public final TextView name;

  @NonNull
  public final HorizontalScrollView scrollContainerModes;

  private StopsBylineItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerModes, @NonNull TextView name,
      @NonNull HorizontalScrollView scrollContainerModes) {
    this.rootView = rootView;
    this.containerModes = containerModes;
    this.name = name;
    this.scrollContainerModes = scrollContainerModes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StopsBylineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no layout parameters from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopsBylineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the returned view is the layout's root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.stops_byline_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopsBylineItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Recording the ID before each lookup keeps the ID of the first missing view in id when the
      // block is left early.
      id = R.id.container_modes;
      LinearLayout containerModes = rootView.findViewById(id);
      if (containerModes == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.scroll_container_modes;
      // A view with this ID that is not a HorizontalScrollView throws ClassCastException at this
      // assignment instead of being reported as missing.
      HorizontalScrollView scrollContainerModes = rootView.findViewById(id);
      if (scrollContainerModes == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout fails at this cast with a ClassCastException.
      return new StopsBylineItemBinding((LinearLayout) rootView, containerModes, name,
          scrollContainerModes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
