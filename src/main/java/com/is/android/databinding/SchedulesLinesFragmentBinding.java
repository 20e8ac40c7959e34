/*
 * Binds the schedules_lines_fragment layout, whose root must be a LinearLayout, to typed fields
 * for a fast-scroll list, a search container and a search view. inflate builds the view hierarchy
 * and delegates to bind. bind resolves the three children in a fixed order and then either builds
 * the binding or throws with the name of the first absent id.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public final class SchedulesLinesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FastScrollRecyclerView recycleViewLines;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final SearchView searchView2;

  private SchedulesLinesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FastScrollRecyclerView recycleViewLines, @NonNull FrameLayout searchContainer,
      @NonNull SearchView searchView2) {
    this.rootView = rootView;
    this.recycleViewLines = recycleViewLines;
    this.searchContainer = searchContainer;
    this.searchView2 = searchView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulesLinesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulesLinesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater derive the root's layout params from that
    // parent. Attaching is a separate addView step.
    View root = inflater.inflate(R.layout.schedules_lines_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulesLinesFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id last looked up.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants and returns the first match. If an
      // id appears twice in this tree, the first match is the one bound.
      id = R.id.recycle_view_lines;
      FastScrollRecyclerView recycleViewLines = rootView.findViewById(id);
      if (recycleViewLines == null) {
        break missingId;
      }

      id = R.id.search_container;
      FrameLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_view2;
      SearchView searchView2 = rootView.findViewById(id);
      if (searchView2 == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three children are found, and it throws
      // ClassCastException for any other root type.
      return new SchedulesLinesFragmentBinding((LinearLayout) rootView, recycleViewLines,
          searchContainer, searchView2);
    }
    // The message carries the resource name of the id that failed, not its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
