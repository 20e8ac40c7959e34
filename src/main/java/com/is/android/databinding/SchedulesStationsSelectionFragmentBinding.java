/*
 * Binds the schedules_stations_selection_fragment layout, whose root is a NestedScrollView. It
 * exposes start and end station fields, each with its own TextInputLayout container, along with a
 * header panel, a history list and a search button. Both inflate overloads end in bind. bind
 * resolves all seven children in declaration order and throws on the first one it cannot find.
 * Because every field is final and set only in the private constructor, holders can rely on all of
 * them being non-null.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.is.android.R;

public final class SchedulesStationsSelectionFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The edit text and its TextInputLayout are looked up separately by their own ids. Neither field
   * is derived from the other.
   */
  @NonNull
  public final TextInputEditText endStationText;

  @NonNull
  public final TextInputLayout endStationTextContainer;

  @NonNull
  public final LinearLayout headerPanel;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final TextInputEditText startStationText;

  @NonNull
  public final TextInputLayout startStationTextContainer;

  private SchedulesStationsSelectionFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText endStationText, @NonNull TextInputLayout endStationTextContainer,
      @NonNull LinearLayout headerPanel, @NonNull RecyclerView historyList,
      @NonNull MaterialButton searchButton, @NonNull TextInputEditText startStationText,
      @NonNull TextInputLayout startStationTextContainer) {
    this.rootView = rootView;
    this.endStationText = endStationText;
    this.endStationTextContainer = endStationTextContainer;
    this.headerPanel = headerPanel;
    this.historyList = historyList;
    this.searchButton = searchButton;
    this.startStationText = startStationText;
    this.startStationTextContainer = startStationTextContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulesStationsSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated NestedScrollView gets no layout params from its XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulesStationsSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params. Attaching happens through addView, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.schedules_stations_selection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulesStationsSelectionFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id last looked up.
    int id;
    missingId: {
      // The ids mix snake_case and camelCase, so R.id.end_station_text and
      // R.id.endStationTextContainer are separate resources and each must exist in the layout.
      id = R.id.end_station_text;
      TextInputEditText endStationText = rootView.findViewById(id);
      if (endStationText == null) {
        break missingId;
      }

      id = R.id.endStationTextContainer;
      TextInputLayout endStationTextContainer = rootView.findViewById(id);
      if (endStationTextContainer == null) {
        break missingId;
      }

      id = R.id.headerPanel;
      LinearLayout headerPanel = rootView.findViewById(id);
      if (headerPanel == null) {
        break missingId;
      }

      id = R.id.history_list;
      // findViewById also searches nested descendants, so these views need not be direct children
      // of the root.
      RecyclerView historyList = rootView.findViewById(id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.search_button;
      MaterialButton searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.start_station_text;
      TextInputEditText startStationText = rootView.findViewById(id);
      if (startStationText == null) {
        break missingId;
      }

      id = R.id.startStationTextContainer;
      TextInputLayout startStationTextContainer = rootView.findViewById(id);
      if (startStationTextContainer == null) {
        break missingId;
      }

      // This line is reached only when all seven views are non-null. A root that is not a
      // NestedScrollView makes the cast throw ClassCastException.
      return new SchedulesStationsSelectionFragmentBinding((NestedScrollView) rootView,
          endStationText, endStationTextContainer, headerPanel, historyList, searchButton,
          startStationText, startStationTextContainer);
    }
    // For example, if only start_station_text is missing, the first five checks pass and id holds
    // R.id.start_station_text, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
