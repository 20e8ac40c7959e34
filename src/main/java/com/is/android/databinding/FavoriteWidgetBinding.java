/*
 * Gives callers typed references to the views of the favorite_widget layout, so they read fields
 * instead of searching the view tree each time. Both inflate methods inflate the layout and end in
 * bind, and bind can also be called directly on a root that was inflated elsewhere. bind looks up
 * every child id once under the root, in a fixed order. It then either builds the binding from the
 * views it found or throws on the first id it cannot find. An instance holds nothing but these
 * final view references, which stay tied to the tree they were found in.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing which
 * layout it belongs to.
 */
public final class FavoriteWidgetBinding implements ViewBinding {
  /**
   * Private, and handed out only through getRoot, which returns it typed as RelativeLayout because
   * bind casts the root it is given to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once in the private constructor, which only bind calls
   * after checking each view for null, so no field is ever null on an existing binding and none
   * can be replaced later.
   */
  @NonNull
  public final TextView destinationText1;

  @NonNull
  public final TextView destinationText2;

  @NonNull
  public final TextView destinationText3;

  @NonNull
  public final TextView destinationText4;

  /**
   * divider has no number while divider1 to divider4 do; all five are separate FrameLayout views,
   * each found under its own id.
   */
  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final FrameLayout divider1;

  @NonNull
  public final FrameLayout divider2;

  @NonNull
  public final FrameLayout divider3;

  @NonNull
  public final FrameLayout divider4;

  @NonNull
  public final ImageView favoriteStopArea;

  @NonNull
  public final ImageView lineInfoLayout;

  @NonNull
  public final ImageView modeIconView;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final RelativeLayout nextDepartures;

  @NonNull
  public final RelativeLayout nextDeparturesContainer;

  @NonNull
  public final RelativeLayout noFavoritesView;

  @NonNull
  public final TextView noSchedules;

  /**
   * The page dots are numbered from 0 to 4, while the other numbered groups in this class run from
   * 1 to 4, so code that picks a field from a computed index has to follow each group's own
   * starting number.
   */
  @NonNull
  public final ImageView pageDot0;

  @NonNull
  public final ImageView pageDot1;

  @NonNull
  public final ImageView pageDot2;

  @NonNull
  public final ImageView pageDot3;

  @NonNull
  public final ImageView pageDot4;

  /**
   * Found by its own id, separately from pageDot0 to pageDot4; bind does not check that the dots
   * sit inside this layout.
   */
  @NonNull
  public final LinearLayout pageDots;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final ImageView realTimeIcon1;

  @NonNull
  public final ImageView realTimeIcon2;

  @NonNull
  public final ImageView realTimeIcon3;

  @NonNull
  public final ImageView realTimeIcon4;

  @NonNull
  public final RelativeLayout realtimeLayout1;

  @NonNull
  public final RelativeLayout realtimeLayout2;

  @NonNull
  public final RelativeLayout realtimeLayout3;

  @NonNull
  public final RelativeLayout realtimeLayout4;

  @NonNull
  public final ImageButton refreshButton;

  @NonNull
  public final TextView refreshDateText;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView stopName;

  @NonNull
  public final TextView timeText1;

  @NonNull
  public final TextView timeText2;

  @NonNull
  public final TextView timeText3;

  @NonNull
  public final TextView timeText4;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView vehicleJourneyNameText1;

  @NonNull
  public final TextView vehicleJourneyNameText2;

  @NonNull
  public final TextView vehicleJourneyNameText3;

  @NonNull
  public final TextView vehicleJourneyNameText4;

  @NonNull
  public final ImageView warningLine;

  /**
   * Many parameters share a type, so the argument order at the call in bind must match this list
   * exactly: swapping two TextViews would still compile and would silently bind the wrong view to
   * a field.
   */
  private FavoriteWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView destinationText1, @NonNull TextView destinationText2,
      @NonNull TextView destinationText3, @NonNull TextView destinationText4,
      @NonNull FrameLayout divider, @NonNull FrameLayout divider1, @NonNull FrameLayout divider2,
      @NonNull FrameLayout divider3, @NonNull FrameLayout divider4,
      @NonNull ImageView favoriteStopArea, @NonNull ImageView lineInfoLayout,
      @NonNull ImageView modeIconView, @NonNull ImageButton nextButton,
      @NonNull RelativeLayout nextDepartures, @NonNull RelativeLayout nextDeparturesContainer,
      @NonNull RelativeLayout noFavoritesView, @NonNull TextView noSchedules,
      @NonNull ImageView pageDot0, @NonNull ImageView pageDot1, @NonNull ImageView pageDot2,
      @NonNull ImageView pageDot3, @NonNull ImageView pageDot4, @NonNull LinearLayout pageDots,
      @NonNull ImageButton previousButton, @NonNull ImageView realTimeIcon1,
      @NonNull ImageView realTimeIcon2, @NonNull ImageView realTimeIcon3,
      @NonNull ImageView realTimeIcon4, @NonNull RelativeLayout realtimeLayout1,
      @NonNull RelativeLayout realtimeLayout2, @NonNull RelativeLayout realtimeLayout3,
      @NonNull RelativeLayout realtimeLayout4, @NonNull ImageButton refreshButton,
      @NonNull TextView refreshDateText, @NonNull ImageView star, @NonNull TextView stopName,
      @NonNull TextView timeText1, @NonNull TextView timeText2, @NonNull TextView timeText3,
      @NonNull TextView timeText4, @NonNull TextView title,
      @NonNull TextView vehicleJourneyNameText1, @NonNull TextView vehicleJourneyNameText2,
      @NonNull TextView vehicleJourneyNameText3, @NonNull TextView vehicleJourneyNameText4,
      @NonNull ImageView warningLine) {
    this.rootView = rootView;
    this.destinationText1 = destinationText1;
    this.destinationText2 = destinationText2;
    this.destinationText3 = destinationText3;
    this.destinationText4 = destinationText4;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.favoriteStopArea = favoriteStopArea;
    this.lineInfoLayout = lineInfoLayout;
    this.modeIconView = modeIconView;
    this.nextButton = nextButton;
    this.nextDepartures = nextDepartures;
    this.nextDeparturesContainer = nextDeparturesContainer;
    this.noFavoritesView = noFavoritesView;
    this.noSchedules = noSchedules;
    this.pageDot0 = pageDot0;
    this.pageDot1 = pageDot1;
    this.pageDot2 = pageDot2;
    this.pageDot3 = pageDot3;
    this.pageDot4 = pageDot4;
    this.pageDots = pageDots;
    this.previousButton = previousButton;
    this.realTimeIcon1 = realTimeIcon1;
    this.realTimeIcon2 = realTimeIcon2;
    this.realTimeIcon3 = realTimeIcon3;
    this.realTimeIcon4 = realTimeIcon4;
    this.realtimeLayout1 = realtimeLayout1;
    this.realtimeLayout2 = realtimeLayout2;
    this.realtimeLayout3 = realtimeLayout3;
    this.realtimeLayout4 = realtimeLayout4;
    this.refreshButton = refreshButton;
    this.refreshDateText = refreshDateText;
    this.star = star;
    this.stopName = stopName;
    this.timeText1 = timeText1;
    this.timeText2 = timeText2;
    this.timeText3 = timeText3;
    this.timeText4 = timeText4;
    this.title = title;
    this.vehicleJourneyNameText1 = vehicleJourneyNameText1;
    this.vehicleJourneyNameText2 = vehicleJourneyNameText2;
    this.vehicleJourneyNameText3 = vehicleJourneyNameText3;
    this.vehicleJourneyNameText4 = vehicleJourneyNameText4;
    this.warningLine = warningLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup from which to build layout params for the
    // root, so layout attributes on the XML root are not applied and the caller must give the root
    // params when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on every call so that the inflater returns the layout's own
    // root rather than the parent, which is what bind needs. parent is still passed so that it
    // supplies layout params for that root. The attach step, when requested, is done by hand
    // below.
    View root = inflater.inflate(R.layout.favorite_widget, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required id is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FavoriteWidgetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup leaves this labeled block with break, which skips the return and drops
    // control to the throw after the block; the block ends in a return, so the throw is reached
    // only through a break.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the first missing id
      // is reported. For example, if destination_text_1 and divider are both absent, the message
      // names destination_text_1 and divider is never searched.
      id = R.id.destination_text_1;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type at the assignment. A view with this id but another class therefore throws
      // ClassCastException here instead of the missing-view exception. If several descendants
      // share an id, only the one findViewById returns is bound.
      TextView destinationText1 = rootView.findViewById(id);
      if (destinationText1 == null) {
        break missingId;
      }

      id = R.id.destination_text_2;
      TextView destinationText2 = rootView.findViewById(id);
      if (destinationText2 == null) {
        break missingId;
      }

      id = R.id.destination_text_3;
      TextView destinationText3 = rootView.findViewById(id);
      if (destinationText3 == null) {
        break missingId;
      }

      id = R.id.destination_text_4;
      TextView destinationText4 = rootView.findViewById(id);
      if (destinationText4 == null) {
        break missingId;
      }

      id = R.id.divider;
      FrameLayout divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_1;
      FrameLayout divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      FrameLayout divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      FrameLayout divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_4;
      FrameLayout divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.favoriteStopArea;
      ImageView favoriteStopArea = rootView.findViewById(id);
      if (favoriteStopArea == null) {
        break missingId;
      }

      id = R.id.line_info_layout;
      ImageView lineInfoLayout = rootView.findViewById(id);
      if (lineInfoLayout == null) {
        break missingId;
      }

      id = R.id.mode_icon_view;
      ImageView modeIconView = rootView.findViewById(id);
      if (modeIconView == null) {
        break missingId;
      }

      // Ids in this layout mix camelCase and snake_case forms, as here and in no_favorites_view
      // below; each lookup has to use the exact name the layout declares.
      id = R.id.nextButton;
      ImageButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextDepartures;
      RelativeLayout nextDepartures = rootView.findViewById(id);
      if (nextDepartures == null) {
        break missingId;
      }

      id = R.id.nextDeparturesContainer;
      RelativeLayout nextDeparturesContainer = rootView.findViewById(id);
      if (nextDeparturesContainer == null) {
        break missingId;
      }

      id = R.id.no_favorites_view;
      RelativeLayout noFavoritesView = rootView.findViewById(id);
      if (noFavoritesView == null) {
        break missingId;
      }

      id = R.id.noSchedules;
      TextView noSchedules = rootView.findViewById(id);
      if (noSchedules == null) {
        break missingId;
      }

      id = R.id.page_dot_0;
      ImageView pageDot0 = rootView.findViewById(id);
      if (pageDot0 == null) {
        break missingId;
      }

      id = R.id.page_dot_1;
      ImageView pageDot1 = rootView.findViewById(id);
      if (pageDot1 == null) {
        break missingId;
      }

      id = R.id.page_dot_2;
      ImageView pageDot2 = rootView.findViewById(id);
      if (pageDot2 == null) {
        break missingId;
      }

      id = R.id.page_dot_3;
      ImageView pageDot3 = rootView.findViewById(id);
      if (pageDot3 == null) {
        break missingId;
      }

      id = R.id.page_dot_4;
      ImageView pageDot4 = rootView.findViewById(id);
      if (pageDot4 == null) {
        break missingId;
      }

      id = R.id.page_dots;
      LinearLayout pageDots = rootView.findViewById(id);
      if (pageDots == null) {
        break missingId;
      }

      id = R.id.previousButton;
      ImageButton previousButton = rootView.findViewById(id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.real_time_icon_1;
      ImageView realTimeIcon1 = rootView.findViewById(id);
      if (realTimeIcon1 == null) {
        break missingId;
      }

      id = R.id.real_time_icon_2;
      ImageView realTimeIcon2 = rootView.findViewById(id);
      if (realTimeIcon2 == null) {
        break missingId;
      }

      id = R.id.real_time_icon_3;
      ImageView realTimeIcon3 = rootView.findViewById(id);
      if (realTimeIcon3 == null) {
        break missingId;
      }

      id = R.id.real_time_icon_4;
      ImageView realTimeIcon4 = rootView.findViewById(id);
      if (realTimeIcon4 == null) {
        break missingId;
      }

      id = R.id.realtime_layout_1;
      RelativeLayout realtimeLayout1 = rootView.findViewById(id);
      if (realtimeLayout1 == null) {
        break missingId;
      }

      id = R.id.realtime_layout_2;
      RelativeLayout realtimeLayout2 = rootView.findViewById(id);
      if (realtimeLayout2 == null) {
        break missingId;
      }

      id = R.id.realtime_layout_3;
      RelativeLayout realtimeLayout3 = rootView.findViewById(id);
      if (realtimeLayout3 == null) {
        break missingId;
      }

      id = R.id.realtime_layout_4;
      RelativeLayout realtimeLayout4 = rootView.findViewById(id);
      if (realtimeLayout4 == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      ImageButton refreshButton = rootView.findViewById(id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.refreshDateText;
      TextView refreshDateText = rootView.findViewById(id);
      if (refreshDateText == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.stop_name;
      TextView stopName = rootView.findViewById(id);
      if (stopName == null) {
        break missingId;
      }

      id = R.id.time_text_1;
      TextView timeText1 = rootView.findViewById(id);
      if (timeText1 == null) {
        break missingId;
      }

      id = R.id.time_text_2;
      TextView timeText2 = rootView.findViewById(id);
      if (timeText2 == null) {
        break missingId;
      }

      id = R.id.time_text_3;
      TextView timeText3 = rootView.findViewById(id);
      if (timeText3 == null) {
        break missingId;
      }

      id = R.id.time_text_4;
      TextView timeText4 = rootView.findViewById(id);
      if (timeText4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vehicle_journey_name_text_1;
      TextView vehicleJourneyNameText1 = rootView.findViewById(id);
      if (vehicleJourneyNameText1 == null) {
        break missingId;
      }

      id = R.id.vehicle_journey_name_text_2;
      TextView vehicleJourneyNameText2 = rootView.findViewById(id);
      if (vehicleJourneyNameText2 == null) {
        break missingId;
      }

      id = R.id.vehicle_journey_name_text_3;
      TextView vehicleJourneyNameText3 = rootView.findViewById(id);
      if (vehicleJourneyNameText3 == null) {
        break missingId;
      }

      id = R.id.vehicle_journey_name_text_4;
      TextView vehicleJourneyNameText4 = rootView.findViewById(id);
      if (vehicleJourneyNameText4 == null) {
        break missingId;
      }

      id = R.id.warning_line;
      ImageView warningLine = rootView.findViewById(id);
      if (warningLine == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The cast requires the root to be a
      // RelativeLayout, and any other root type throws ClassCastException here after all child
      // lookups have passed.
      return new FavoriteWidgetBinding((RelativeLayout) rootView, destinationText1, destinationText2,
          destinationText3, destinationText4, divider, divider1, divider2, divider3, divider4,
          favoriteStopArea, lineInfoLayout, modeIconView, nextButton, nextDepartures,
          nextDeparturesContainer, noFavoritesView, noSchedules, pageDot0, pageDot1, pageDot2,
          pageDot3, pageDot4, pageDots, previousButton, realTimeIcon1, realTimeIcon2, realTimeIcon3,
          realTimeIcon4, realtimeLayout1, realtimeLayout2, realtimeLayout3, realtimeLayout4,
          refreshButton, refreshDateText, star, stopName, timeText1, timeText2, timeText3,
          timeText4, title, vehicleJourneyNameText1, vehicleJourneyNameText2, vehicleJourneyNameText3,
          vehicleJourneyNameText4, warningLine);
    }
    // getResourceName turns the numeric id into its full resource name, which has the form
    // package:id/entry. For example, a missing title yields a name ending in id/title, so the
    // message shows the layout's id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to handle a missing view must catch
    // that type; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
