/*
 * Binds the map_line_fragment layout, a CoordinatorLayout root holding twelve required child
 * views, among them a BottomSheetListView, a LineIconViewV2, a RecyclerView and an ImageButton.
 * inflate produces the root and passes it to bind. bind looks up each child by id and either
 * returns a binding whose public final fields replace repeated findViewById calls or throws,
 * naming the first id it could not find. No other state is kept.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.components.drawable.line.LineIconViewV2;
import com.is.android.components.view.list.BottomSheetListView;

public final class MapLineFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bottomPanel;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final BottomSheetListView listTimetableFragment;

  @NonNull
  public final RelativeLayout map;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final ImageView mlfArrow;

  @NonNull
  public final LineIconViewV2 mlfLineIconView;

  @NonNull
  public final TextView mlfLineName;

  @NonNull
  public final ConstraintLayout mlfMapLineSelectorContainer;

  @NonNull
  public final LinearLayout nextDepartures;

  @NonNull
  public final ImageButton recenterButton;

  @NonNull
  public final RecyclerView resultsList;

  /**
   * Only stores references; bind has already rejected any null lookup before calling this.
   */
  private MapLineFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomPanel, @NonNull TextView errorMessage,
      @NonNull BottomSheetListView listTimetableFragment, @NonNull RelativeLayout map,
      @NonNull RelativeLayout mapContainer, @NonNull ImageView mlfArrow,
      @NonNull LineIconViewV2 mlfLineIconView, @NonNull TextView mlfLineName,
      @NonNull ConstraintLayout mlfMapLineSelectorContainer, @NonNull LinearLayout nextDepartures,
      @NonNull ImageButton recenterButton, @NonNull RecyclerView resultsList) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.errorMessage = errorMessage;
    this.listTimetableFragment = listTimetableFragment;
    this.map = map;
    this.mapContainer = mapContainer;
    this.mlfArrow = mlfArrow;
    this.mlfLineIconView = mlfLineIconView;
    this.mlfLineName = mlfLineName;
    this.mlfMapLineSelectorContainer = mlfMapLineSelectorContainer;
    this.nextDepartures = nextDepartures;
    this.recenterButton = recenterButton;
    this.resultsList = resultsList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the fragment root that bind casts; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.map_line_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById result is cast to the declared local type on assignment, so an id present on
   * a view of another class fails with ClassCastException rather than the missing-view message. If
   * only results_list is absent, all eleven earlier lookups succeed and the exception names
   * results_list.
   */
  @NonNull
  public static MapLineFragmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottomPanel;
      RelativeLayout bottomPanel = rootView.findViewById(id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.listTimetableFragment;
      BottomSheetListView listTimetableFragment = rootView.findViewById(id);
      if (listTimetableFragment == null) {
        break missingId;
      }

      id = R.id.map;
      RelativeLayout map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      RelativeLayout mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mlf_arrow;
      ImageView mlfArrow = rootView.findViewById(id);
      if (mlfArrow == null) {
        break missingId;
      }

      id = R.id.mlf_line_icon_view;
      LineIconViewV2 mlfLineIconView = rootView.findViewById(id);
      if (mlfLineIconView == null) {
        break missingId;
      }

      id = R.id.mlf_line_name;
      TextView mlfLineName = rootView.findViewById(id);
      if (mlfLineName == null) {
        break missingId;
      }

      id = R.id.mlf_map_line_selector_container;
      ConstraintLayout mlfMapLineSelectorContainer = rootView.findViewById(id);
      if (mlfMapLineSelectorContainer == null) {
        break missingId;
      }

      id = R.id.nextDepartures;
      LinearLayout nextDepartures = rootView.findViewById(id);
      if (nextDepartures == null) {
        break missingId;
      }

      id = R.id.recenterButton;
      ImageButton recenterButton = rootView.findViewById(id);
      if (recenterButton == null) {
        break missingId;
      }

      id = R.id.results_list;
      RecyclerView resultsList = rootView.findViewById(id);
      if (resultsList == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after every lookup passed, so a root of
      // another type fails only once all twelve children were found.
      return new MapLineFragmentBinding((CoordinatorLayout) rootView, bottomPanel, errorMessage,
          listTimetableFragment, map, mapContainer, mlfArrow, mlfLineIconView, mlfLineName,
          mlfMapLineSelectorContainer, nextDepartures, recenterButton, resultsList);
    }
    // Runs only after a break; id holds whichever lookup failed, converted to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
