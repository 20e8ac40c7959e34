/*
 * Gives typed access to the nine named views of the line_stops_fragment layout, with a
 * LinearLayout root. The inflate overloads build the layout without attaching it, optionally add
 * it to a parent, and then pass the root to bind. bind resolves each id in a fixed order and
 * throws a NullPointerException naming the first one that is absent, so any instance it returns
 * has every field filled. Here listParent is a ConstraintLayout.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.is.android.R;

public final class LineStopsFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ConstraintLayout listParent;

  @NonNull
  public final MaterialButton refreshButton;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView stoplist;

  /**
   * Only bind calls this, after each view has been found, which is what lets every field be
   * declared non-null.
   */
  private LineStopsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout errorContainer, @NonNull ImageView errorImage,
      @NonNull TextView errorTextView, @NonNull ConstraintLayout listParent,
      @NonNull MaterialButton refreshButton, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull FrameLayout searchContainer, @NonNull SearchView searchView,
      @NonNull RecyclerView stoplist) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.errorImage = errorImage;
    this.errorTextView = errorTextView;
    this.listParent = listParent;
    this.refreshButton = refreshButton;
    this.refreshLayout = refreshLayout;
    this.searchContainer = searchContainer;
    this.searchView = searchView;
    this.stoplist = stoplist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineStopsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineStopsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call; the attaching is done separately below so that bind
    // always receives the inflated layout's own root.
    View root = inflater.inflate(R.layout.line_stops_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws, so callers that attach must
      // supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineStopsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id in id before searching; a break jumps past the return, so the
    // code after the block always sees the id that failed. For example, a layout without
    // search_view stops at the eighth lookup and reports R.id.search_view.
    missingId: {
      id = R.id.errorContainer;
      ConstraintLayout errorContainer = rootView.findViewById(id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = rootView.findViewById(id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = rootView.findViewById(id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.list_parent;
      ConstraintLayout listParent = rootView.findViewById(id);
      if (listParent == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      MaterialButton refreshButton = rootView.findViewById(id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_container;
      FrameLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.stoplist;
      RecyclerView stoplist = rootView.findViewById(id);
      if (stoplist == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other type fails here with
      // ClassCastException.
      return new LineStopsFragmentBinding((LinearLayout) rootView, errorContainer, errorImage,
          errorTextView, listParent, refreshButton, refreshLayout, searchContainer, searchView,
          stoplist);
    }
    // Turns the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
