/*
 * Gives typed access to the eleven named views of the line_stop_points_direction_fragment layout.
 * An instance comes either from inflate, which builds the layout and hands its root to bind, or
 * from bind called directly on a view tree that already exists. bind looks up every required id
 * under the root and throws a NullPointerException naming the first id it cannot find. A returned
 * instance therefore always holds all eleven views, and every field is final and set once by the
 * private constructor.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.is.android.views.schedules.StopPointDirectionLayout;

public final class LineStopPointsDirectionFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the incoming view to LinearLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final StopPointDirectionLayout layoutStopPointDirection;

  @NonNull
  public final RelativeLayout listParent;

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
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LineStopPointsDirectionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull ConstraintLayout errorContainer,
      @NonNull ImageView errorImage, @NonNull TextView errorTextView,
      @NonNull StopPointDirectionLayout layoutStopPointDirection,
      @NonNull RelativeLayout listParent, @NonNull MaterialButton refreshButton,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull FrameLayout searchContainer,
      @NonNull SearchView searchView, @NonNull RecyclerView stoplist) {
    this.rootView = rootView;
    this.divider = divider;
    this.errorContainer = errorContainer;
    this.errorImage = errorImage;
    this.errorTextView = errorTextView;
    this.layoutStopPointDirection = layoutStopPointDirection;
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
  public static LineStopPointsDirectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineStopPointsDirectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and done by hand below, so both the attached and unattached paths reach
    // bind the same way.
    View root = inflater.inflate(R.layout.line_stop_points_direction_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineStopPointsDirectionFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches rootView and all its descendants, so the views may sit at any depth.
    // Each step stores its id before searching, so after a break id holds the missing view's id;
    // for example, if stoplist is absent, the ten earlier lookups succeed, id ends as
    // R.id.stoplist, and the message names that resource.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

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

      id = R.id.layout_stop_point_direction;
      StopPointDirectionLayout layoutStopPointDirection = rootView.findViewById(id);
      if (layoutStopPointDirection == null) {
        break missingId;
      }

      id = R.id.list_parent;
      RelativeLayout listParent = rootView.findViewById(id);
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

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new LineStopPointsDirectionFragmentBinding((LinearLayout) rootView, divider,
          errorContainer, errorImage, errorTextView, layoutStopPointDirection, listParent,
          refreshButton, refreshLayout, searchContainer, searchView, stoplist);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
