/*
 * Turns an inflated view and its layout resource id into the matching data-binding object for the
 * fifty layouts this module owns. It also answers three lookups: view tag to layout resource id,
 * binding variable id to name, and the list of mappers from the other modules. On the main path
 * the resource id is first translated into a small local id between 1 and 50. That local id picks
 * one switch case, the case checks the view's tag string, and then it constructs the binding. All
 * state lives in static tables that are filled once in static initializers and only read
 * afterwards. Every instance therefore sees the same data, and no call order is required.
 */
package com.is.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.is.android.databinding.AirportsFragmentBindingImpl;
import com.is.android.databinding.BikeStationAvailableItemBindingImpl;
import com.is.android.databinding.BikeStationDetailFragmentBindingImpl;
import com.is.android.databinding.BikeStationUnavailableItemBindingImpl;
import com.is.android.databinding.CarVehicleDetailInfoItemBindingImpl;
import com.is.android.databinding.ChargingStationDetailFragmentBindingImpl;
import com.is.android.databinding.ChargingStationDockItemBindingImpl;
import com.is.android.databinding.ChargingStationDockSocketItemBindingImpl;
import com.is.android.databinding.DisruptionsBoardsFragmentBindingImpl;
import com.is.android.databinding.FeaturesSettingsFragmentBindingImpl;
import com.is.android.databinding.FlightScheduleArrivalItemBindingImpl;
import com.is.android.databinding.FlightScheduleDepartureItemBindingImpl;
import com.is.android.databinding.FlightsDetailFragmentBindingImpl;
import com.is.android.databinding.HomeBottomSheetItemActiveTripBindingImpl;
import com.is.android.databinding.HomeBottomSheetItemActiveTripsBindingImpl;
import com.is.android.databinding.HomeBottomSheetItemDisruptionsBindingImpl;
import com.is.android.databinding.HomeBottomSheetItemFavoriteBindingImpl;
import com.is.android.databinding.HomeBottomSheetItemGuidingRoadmapBindingImpl;
import com.is.android.databinding.HomeBottomSheetItemHeaderBindingImpl;
import com.is.android.databinding.HomeBottomSheetItemInfoBindingImpl;
import com.is.android.databinding.HomeBottomSheetItemJourneyBindingImpl;
import com.is.android.databinding.HomeBottomSheetItemProposedTripBindingImpl;
import com.is.android.databinding.HomeBottomSheetItemProposedTripsBindingImpl;
import com.is.android.databinding.HomeBottomSheetItemRecentBindingImpl;
import com.is.android.databinding.HomeBottomSheetItemUnsetFavoriteBindingImpl;
import com.is.android.databinding.HomeBottomSheetItemUserJourneyLiveTodBindingImpl;
import com.is.android.databinding.HomeBottomSheetItemUserJourneyTodBindingImpl;
import com.is.android.databinding.KickscooterStationAvailableItemBindingImpl;
import com.is.android.databinding.KickscooterStationDetailFragmentBindingImpl;
import com.is.android.databinding.KickscooterStationUnavailableItemBindingImpl;
import com.is.android.databinding.LicensesItemBindingImpl;
import com.is.android.databinding.LoadingLayoutBindingImpl;
import com.is.android.databinding.MaasRidesharingAdItemBindingImpl;
import com.is.android.databinding.PasswordChangedFragmentBindingImpl;
import com.is.android.databinding.RealTimeFragmentBindingImpl;
import com.is.android.databinding.ResetPasswordFragmentBindingImpl;
import com.is.android.databinding.ResetPasswordLoadingBindingImpl;
import com.is.android.databinding.RidesharingFragmentBindingImpl;
import com.is.android.databinding.RidesharingMenuItemBindingImpl;
import com.is.android.databinding.RoadmapFragmentBindingImpl;
import com.is.android.databinding.RoadmapV2BikeSharingStationViewBindingImpl;
import com.is.android.databinding.RoadmapV2TimelineItemStepNextDepartureItemBindingImpl;
import com.is.android.databinding.ThematicMapFragmentBindingImpl;
import com.is.android.databinding.UsefulLinkItemListBindingImpl;
import com.is.android.databinding.UsefulLinkListFragmentBindingImpl;
import com.is.android.databinding.UserDocumentFragmentBindingImpl;
import com.is.android.databinding.UserPreferencesViewBindingImpl;
import com.is.android.databinding.UserUpdateActivityBindingImpl;
import com.is.android.databinding.UserUpdateFieldsViewBindingImpl;
import com.is.android.databinding.UserUpdatePasswordViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so creating several instances costs nothing beyond the objects
 * themselves. Each override reads the shared static tables below. A null return from either
 * getDataBinder overload means that layout is not one of this module's, and the call does not
 * throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 50 with no gaps, in alphabetical order of layout name, and none of
   * them is 0. Zero is kept free because the resource-id lookup below returns 0 for an unknown
   * key, and getDataBinder treats any result not above 0 as a layout it does not own.
   */
  private static final int LAYOUT_AIRPORTSFRAGMENT = 1;

  private static final int LAYOUT_BIKESTATIONAVAILABLEITEM = 2;

  private static final int LAYOUT_BIKESTATIONDETAILFRAGMENT = 3;

  private static final int LAYOUT_BIKESTATIONUNAVAILABLEITEM = 4;

  private static final int LAYOUT_CARVEHICLEDETAILINFOITEM = 5;

  private static final int LAYOUT_CHARGINGSTATIONDETAILFRAGMENT = 6;

  private static final int LAYOUT_CHARGINGSTATIONDOCKITEM = 7;

  private static final int LAYOUT_CHARGINGSTATIONDOCKSOCKETITEM = 8;

  private static final int LAYOUT_DISRUPTIONSBOARDSFRAGMENT = 9;

  private static final int LAYOUT_FEATURESSETTINGSFRAGMENT = 10;

  private static final int LAYOUT_FLIGHTSCHEDULEARRIVALITEM = 11;

  private static final int LAYOUT_FLIGHTSCHEDULEDEPARTUREITEM = 12;

  private static final int LAYOUT_FLIGHTSDETAILFRAGMENT = 13;

  /**
   * This id and the next belong to two distinct layouts whose names differ only by a trailing "s".
   * Each one has its own tag string and its own switch case.
   */
  private static final int LAYOUT_HOMEBOTTOMSHEETITEMACTIVETRIP = 14;

  private static final int LAYOUT_HOMEBOTTOMSHEETITEMACTIVETRIPS = 15;

  private static final int LAYOUT_HOMEBOTTOMSHEETITEMDISRUPTIONS = 16;

  private static final int LAYOUT_HOMEBOTTOMSHEETITEMFAVORITE = 17;

  private static final int LAYOUT_HOMEBOTTOMSHEETITEMGUIDINGROADMAP = 18;

  private static final int LAYOUT_HOMEBOTTOMSHEETITEMHEADER = 19;

  private static final int LAYOUT_HOMEBOTTOMSHEETITEMINFO = 20;

  private static final int LAYOUT_HOMEBOTTOMSHEETITEMJOURNEY = 21;

  private static final int LAYOUT_HOMEBOTTOMSHEETITEMPROPOSEDTRIP = 22;

  private static final int LAYOUT_HOMEBOTTOMSHEETITEMPROPOSEDTRIPS = 23;

  private static final int LAYOUT_HOMEBOTTOMSHEETITEMRECENT = 24;

  private static final int LAYOUT_HOMEBOTTOMSHEETITEMUNSETFAVORITE = 25;

  /**
   * This id and the next are also a near-identical pair. The longer "live" name is a separate
   * layout with a separate tag, not a variant of the shorter one.
   */
  private static final int LAYOUT_HOMEBOTTOMSHEETITEMUSERJOURNEYLIVETOD = 26;

  private static final int LAYOUT_HOMEBOTTOMSHEETITEMUSERJOURNEYTOD = 27;

  private static final int LAYOUT_KICKSCOOTERSTATIONAVAILABLEITEM = 28;

  private static final int LAYOUT_KICKSCOOTERSTATIONDETAILFRAGMENT = 29;

  private static final int LAYOUT_KICKSCOOTERSTATIONUNAVAILABLEITEM = 30;

  private static final int LAYOUT_LICENSESITEM = 31;

  private static final int LAYOUT_LOADINGLAYOUT = 32;

  private static final int LAYOUT_MAASRIDESHARINGADITEM = 33;

  private static final int LAYOUT_PASSWORDCHANGEDFRAGMENT = 34;

  private static final int LAYOUT_REALTIMEFRAGMENT = 35;

  private static final int LAYOUT_RESETPASSWORDFRAGMENT = 36;

  private static final int LAYOUT_RESETPASSWORDLOADING = 37;

  private static final int LAYOUT_RIDESHARINGFRAGMENT = 38;

  private static final int LAYOUT_RIDESHARINGMENUITEM = 39;

  private static final int LAYOUT_ROADMAPFRAGMENT = 40;

  private static final int LAYOUT_ROADMAPV2BIKESHARINGSTATIONVIEW = 41;

  private static final int LAYOUT_ROADMAPV2TIMELINEITEMSTEPNEXTDEPARTUREITEM = 42;

  private static final int LAYOUT_THEMATICMAPFRAGMENT = 43;

  private static final int LAYOUT_USEFULLINKITEMLIST = 44;

  private static final int LAYOUT_USEFULLINKLISTFRAGMENT = 45;

  private static final int LAYOUT_USERDOCUMENTFRAGMENT = 46;

  private static final int LAYOUT_USERPREFERENCESVIEW = 47;

  private static final int LAYOUT_USERUPDATEACTIVITY = 48;

  private static final int LAYOUT_USERUPDATEFIELDSVIEW = 49;

  /**
   * The highest local id is 50, which equals the number of layouts and the initial capacity of the
   * lookup table below.
   */
  private static final int LAYOUT_USERUPDATEPASSWORDVIEW = 50;

  /**
   * Keyed by R.layout resource id, with the local id as the value. SparseIntArray.get returns 0
   * for a missing key, which is exactly the "not ours" signal described at the first constant. The
   * capacity of 50 matches the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Runs once when the class is initialized, so the table is complete before any method can read
    // it. Supporting a new layout takes a constant, a put here, a switch case with its tag, and an
    // entry in InnerLayoutIdLookup. Without the put here, getDataBinder returns null for that
    // layout even if its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.airports_fragment, LAYOUT_AIRPORTSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bike_station_available_item, LAYOUT_BIKESTATIONAVAILABLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bike_station_detail_fragment, LAYOUT_BIKESTATIONDETAILFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bike_station_unavailable_item, LAYOUT_BIKESTATIONUNAVAILABLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_vehicle_detail_info_item, LAYOUT_CARVEHICLEDETAILINFOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charging_station_detail_fragment, LAYOUT_CHARGINGSTATIONDETAILFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charging_station_dock_item, LAYOUT_CHARGINGSTATIONDOCKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charging_station_dock_socket_item, LAYOUT_CHARGINGSTATIONDOCKSOCKETITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disruptions_boards_fragment, LAYOUT_DISRUPTIONSBOARDSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.features_settings_fragment, LAYOUT_FEATURESSETTINGSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_schedule_arrival_item, LAYOUT_FLIGHTSCHEDULEARRIVALITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_schedule_departure_item, LAYOUT_FLIGHTSCHEDULEDEPARTUREITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flights_detail_fragment, LAYOUT_FLIGHTSDETAILFRAGMENT);
        // The singular and plural layouts each get their own key here, so they resolve to local
        // ids 14 and 15 respectively.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_bottom_sheet_item_active_trip, LAYOUT_HOMEBOTTOMSHEETITEMACTIVETRIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_bottom_sheet_item_active_trips, LAYOUT_HOMEBOTTOMSHEETITEMACTIVETRIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_bottom_sheet_item_disruptions, LAYOUT_HOMEBOTTOMSHEETITEMDISRUPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_bottom_sheet_item_favorite, LAYOUT_HOMEBOTTOMSHEETITEMFAVORITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_bottom_sheet_item_guiding_roadmap, LAYOUT_HOMEBOTTOMSHEETITEMGUIDINGROADMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_bottom_sheet_item_header, LAYOUT_HOMEBOTTOMSHEETITEMHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_bottom_sheet_item_info, LAYOUT_HOMEBOTTOMSHEETITEMINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_bottom_sheet_item_journey, LAYOUT_HOMEBOTTOMSHEETITEMJOURNEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_bottom_sheet_item_proposed_trip, LAYOUT_HOMEBOTTOMSHEETITEMPROPOSEDTRIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_bottom_sheet_item_proposed_trips, LAYOUT_HOMEBOTTOMSHEETITEMPROPOSEDTRIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_bottom_sheet_item_recent, LAYOUT_HOMEBOTTOMSHEETITEMRECENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_bottom_sheet_item_unset_favorite, LAYOUT_HOMEBOTTOMSHEETITEMUNSETFAVORITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_bottom_sheet_item_user_journey_live_tod, LAYOUT_HOMEBOTTOMSHEETITEMUSERJOURNEYLIVETOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_bottom_sheet_item_user_journey_tod, LAYOUT_HOMEBOTTOMSHEETITEMUSERJOURNEYTOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kickscooter_station_available_item, LAYOUT_KICKSCOOTERSTATIONAVAILABLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kickscooter_station_detail_fragment, LAYOUT_KICKSCOOTERSTATIONDETAILFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kickscooter_station_unavailable_item, LAYOUT_KICKSCOOTERSTATIONUNAVAILABLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.licenses_item, LAYOUT_LICENSESITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_layout, LAYOUT_LOADINGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maas_ridesharing_ad_item, LAYOUT_MAASRIDESHARINGADITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.password_changed_fragment, LAYOUT_PASSWORDCHANGEDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.real_time_fragment, LAYOUT_REALTIMEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reset_password_fragment, LAYOUT_RESETPASSWORDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reset_password_loading, LAYOUT_RESETPASSWORDLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ridesharing_fragment, LAYOUT_RIDESHARINGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ridesharing_menu_item, LAYOUT_RIDESHARINGMENUITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_fragment, LAYOUT_ROADMAPFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_v2_bike_sharing_station_view, LAYOUT_ROADMAPV2BIKESHARINGSTATIONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roadmap_v2_timeline_item_step_next_departure_item, LAYOUT_ROADMAPV2TIMELINEITEMSTEPNEXTDEPARTUREITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thematic_map_fragment, LAYOUT_THEMATICMAPFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.useful_link_item_list, LAYOUT_USEFULLINKITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.useful_link_list_fragment, LAYOUT_USEFULLINKLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_document_fragment, LAYOUT_USERDOCUMENTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_preferences_view, LAYOUT_USERPREFERENCESVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_update_activity, LAYOUT_USERUPDATEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_update_fields_view, LAYOUT_USERUPDATEFIELDSVIEW);
        // Last of the fifty puts. The table is not written again after this block.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_update_password_view, LAYOUT_USERUPDATEPASSWORDVIEW);
  }

  /**
   * Resolves a single root view in three steps: resource id to local id, local id to a switch
   * case, and tag to binding constructor. For example, R.layout.licenses_item looks up to 31 and
   * lands on the LAYOUT_LICENSESITEM case. A tag of "layout/licenses_item_0" then returns a new
   * LicensesItemBindingImpl built from the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id this module never registered, such as a layout from another module, this
    // yields 0. The method then skips everything and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's. A null view
      // passed with a foreign layout id therefore returns null without touching the view.
      final Object tag = view.getTag();
      // This check runs before the per-layout cases. A known layout whose view has no tag fails
      // here with a RuntimeException, never with the IllegalArgumentException the cases throw.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, and none falls through to the next. The
      // switch value is always one of the 50 constants because the table holds nothing else.
      switch(localizedLayoutId) {
        case  LAYOUT_AIRPORTSFRAGMENT: {
          // equals is called on the string literal, not on the tag. A tag of another type, such as
          // an Integer, compares false instead of failing, and control reaches the exception
          // below.
          if ("layout/airports_fragment_0".equals(tag)) {
            return new AirportsFragmentBindingImpl(component, view);
          }
          // The message appends the tag through its toString. For instance, passing a view tagged
          // "layout/licenses_item_0" with the airports resource id ends with "Received:
          // layout/licenses_item_0".
          throw new IllegalArgumentException("The tag for airports_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BIKESTATIONAVAILABLEITEM: {
          if ("layout/bike_station_available_item_0".equals(tag)) {
            return new BikeStationAvailableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bike_station_available_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BIKESTATIONDETAILFRAGMENT: {
          if ("layout/bike_station_detail_fragment_0".equals(tag)) {
            return new BikeStationDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bike_station_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BIKESTATIONUNAVAILABLEITEM: {
          if ("layout/bike_station_unavailable_item_0".equals(tag)) {
            return new BikeStationUnavailableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bike_station_unavailable_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARVEHICLEDETAILINFOITEM: {
          if ("layout/car_vehicle_detail_info_item_0".equals(tag)) {
            return new CarVehicleDetailInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_vehicle_detail_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHARGINGSTATIONDETAILFRAGMENT: {
          if ("layout/charging_station_detail_fragment_0".equals(tag)) {
            return new ChargingStationDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for charging_station_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHARGINGSTATIONDOCKITEM: {
          if ("layout/charging_station_dock_item_0".equals(tag)) {
            return new ChargingStationDockItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for charging_station_dock_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHARGINGSTATIONDOCKSOCKETITEM: {
          if ("layout/charging_station_dock_socket_item_0".equals(tag)) {
            return new ChargingStationDockSocketItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for charging_station_dock_socket_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DISRUPTIONSBOARDSFRAGMENT: {
          if ("layout/disruptions_boards_fragment_0".equals(tag)) {
            return new DisruptionsBoardsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for disruptions_boards_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURESSETTINGSFRAGMENT: {
          if ("layout/features_settings_fragment_0".equals(tag)) {
            return new FeaturesSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for features_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FLIGHTSCHEDULEARRIVALITEM: {
          if ("layout/flight_schedule_arrival_item_0".equals(tag)) {
            return new FlightScheduleArrivalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flight_schedule_arrival_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FLIGHTSCHEDULEDEPARTUREITEM: {
          if ("layout/flight_schedule_departure_item_0".equals(tag)) {
            return new FlightScheduleDepartureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flight_schedule_departure_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FLIGHTSDETAILFRAGMENT: {
          if ("layout/flights_detail_fragment_0".equals(tag)) {
            return new FlightsDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flights_detail_fragment is invalid. Received: " + tag);
        }
        // Matching is by whole-string equality. A view tagged with the plural "active_trips" tag
        // fails here and throws, rather than being accepted as a prefix match.
        case  LAYOUT_HOMEBOTTOMSHEETITEMACTIVETRIP: {
          if ("layout/home_bottom_sheet_item_active_trip_0".equals(tag)) {
            return new HomeBottomSheetItemActiveTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_bottom_sheet_item_active_trip is invalid. Received: " + tag);
        }
        // Reached only through local id 15, the plural layout. Its tag must be the exact plural
        // string.
        case  LAYOUT_HOMEBOTTOMSHEETITEMACTIVETRIPS: {
          if ("layout/home_bottom_sheet_item_active_trips_0".equals(tag)) {
            return new HomeBottomSheetItemActiveTripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_bottom_sheet_item_active_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBOTTOMSHEETITEMDISRUPTIONS: {
          if ("layout/home_bottom_sheet_item_disruptions_0".equals(tag)) {
            return new HomeBottomSheetItemDisruptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_bottom_sheet_item_disruptions is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBOTTOMSHEETITEMFAVORITE: {
          if ("layout/home_bottom_sheet_item_favorite_0".equals(tag)) {
            return new HomeBottomSheetItemFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_bottom_sheet_item_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBOTTOMSHEETITEMGUIDINGROADMAP: {
          if ("layout/home_bottom_sheet_item_guiding_roadmap_0".equals(tag)) {
            return new HomeBottomSheetItemGuidingRoadmapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_bottom_sheet_item_guiding_roadmap is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBOTTOMSHEETITEMHEADER: {
          if ("layout/home_bottom_sheet_item_header_0".equals(tag)) {
            return new HomeBottomSheetItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_bottom_sheet_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBOTTOMSHEETITEMINFO: {
          if ("layout/home_bottom_sheet_item_info_0".equals(tag)) {
            return new HomeBottomSheetItemInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_bottom_sheet_item_info is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBOTTOMSHEETITEMJOURNEY: {
          if ("layout/home_bottom_sheet_item_journey_0".equals(tag)) {
            return new HomeBottomSheetItemJourneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_bottom_sheet_item_journey is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBOTTOMSHEETITEMPROPOSEDTRIP: {
          if ("layout/home_bottom_sheet_item_proposed_trip_0".equals(tag)) {
            return new HomeBottomSheetItemProposedTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_bottom_sheet_item_proposed_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBOTTOMSHEETITEMPROPOSEDTRIPS: {
          if ("layout/home_bottom_sheet_item_proposed_trips_0".equals(tag)) {
            return new HomeBottomSheetItemProposedTripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_bottom_sheet_item_proposed_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBOTTOMSHEETITEMRECENT: {
          if ("layout/home_bottom_sheet_item_recent_0".equals(tag)) {
            return new HomeBottomSheetItemRecentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_bottom_sheet_item_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBOTTOMSHEETITEMUNSETFAVORITE: {
          if ("layout/home_bottom_sheet_item_unset_favorite_0".equals(tag)) {
            return new HomeBottomSheetItemUnsetFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_bottom_sheet_item_unset_favorite is invalid. Received: " + tag);
        }
        // The "live" tag is checked as a whole string, so a view carrying the shorter
        // user_journey_tod tag throws here.
        case  LAYOUT_HOMEBOTTOMSHEETITEMUSERJOURNEYLIVETOD: {
          if ("layout/home_bottom_sheet_item_user_journey_live_tod_0".equals(tag)) {
            return new HomeBottomSheetItemUserJourneyLiveTodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_bottom_sheet_item_user_journey_live_tod is invalid. Received: " + tag);
        }
        // Counterpart of the case above. Each of the two layouts accepts only its own tag.
        case  LAYOUT_HOMEBOTTOMSHEETITEMUSERJOURNEYTOD: {
          if ("layout/home_bottom_sheet_item_user_journey_tod_0".equals(tag)) {
            return new HomeBottomSheetItemUserJourneyTodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_bottom_sheet_item_user_journey_tod is invalid. Received: " + tag);
        }
        case  LAYOUT_KICKSCOOTERSTATIONAVAILABLEITEM: {
          if ("layout/kickscooter_station_available_item_0".equals(tag)) {
            return new KickscooterStationAvailableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kickscooter_station_available_item is invalid. Received: " + tag);
        }
        case  LAYOUT_KICKSCOOTERSTATIONDETAILFRAGMENT: {
          if ("layout/kickscooter_station_detail_fragment_0".equals(tag)) {
            return new KickscooterStationDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kickscooter_station_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_KICKSCOOTERSTATIONUNAVAILABLEITEM: {
          if ("layout/kickscooter_station_unavailable_item_0".equals(tag)) {
            return new KickscooterStationUnavailableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kickscooter_station_unavailable_item is invalid. Received: " + tag);
        }
        // Worked example: local id 31 with tag "layout/licenses_item_0" returns a
        // LicensesItemBindingImpl. Any other tag, including null-free strings from sibling
        // layouts, throws below.
        case  LAYOUT_LICENSESITEM: {
          if ("layout/licenses_item_0".equals(tag)) {
            return new LicensesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for licenses_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGLAYOUT: {
          if ("layout/loading_layout_0".equals(tag)) {
            return new LoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAASRIDESHARINGADITEM: {
          if ("layout/maas_ridesharing_ad_item_0".equals(tag)) {
            return new MaasRidesharingAdItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maas_ridesharing_ad_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSWORDCHANGEDFRAGMENT: {
          if ("layout/password_changed_fragment_0".equals(tag)) {
            return new PasswordChangedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for password_changed_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REALTIMEFRAGMENT: {
          if ("layout/real_time_fragment_0".equals(tag)) {
            return new RealTimeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for real_time_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RESETPASSWORDFRAGMENT: {
          if ("layout/reset_password_fragment_0".equals(tag)) {
            return new ResetPasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reset_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RESETPASSWORDLOADING: {
          if ("layout/reset_password_loading_0".equals(tag)) {
            return new ResetPasswordLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reset_password_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_RIDESHARINGFRAGMENT: {
          if ("layout/ridesharing_fragment_0".equals(tag)) {
            return new RidesharingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ridesharing_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RIDESHARINGMENUITEM: {
          if ("layout/ridesharing_menu_item_0".equals(tag)) {
            return new RidesharingMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ridesharing_menu_item is invalid. Received: " + tag);
        }
        // Although the two layouts share a "roadmap" prefix, this case accepts only the
        // roadmap_fragment tag. The roadmap_v2 layouts have their own cases below.
        case  LAYOUT_ROADMAPFRAGMENT: {
          if ("layout/roadmap_fragment_0".equals(tag)) {
            return new RoadmapFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for roadmap_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROADMAPV2BIKESHARINGSTATIONVIEW: {
          if ("layout/roadmap_v2_bike_sharing_station_view_0".equals(tag)) {
            return new RoadmapV2BikeSharingStationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for roadmap_v2_bike_sharing_station_view is invalid. Received: " + tag);
        }
        // The longest tag in the table. Like the others, it ends in "_0", and a tag with any other
        // suffix is rejected.
        case  LAYOUT_ROADMAPV2TIMELINEITEMSTEPNEXTDEPARTUREITEM: {
          if ("layout/roadmap_v2_timeline_item_step_next_departure_item_0".equals(tag)) {
            return new RoadmapV2TimelineItemStepNextDepartureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for roadmap_v2_timeline_item_step_next_departure_item is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMATICMAPFRAGMENT: {
          if ("layout/thematic_map_fragment_0".equals(tag)) {
            return new ThematicMapFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for thematic_map_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USEFULLINKITEMLIST: {
          if ("layout/useful_link_item_list_0".equals(tag)) {
            return new UsefulLinkItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for useful_link_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USEFULLINKLISTFRAGMENT: {
          if ("layout/useful_link_list_fragment_0".equals(tag)) {
            return new UsefulLinkListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for useful_link_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERDOCUMENTFRAGMENT: {
          if ("layout/user_document_fragment_0".equals(tag)) {
            return new UserDocumentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_document_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPREFERENCESVIEW: {
          if ("layout/user_preferences_view_0".equals(tag)) {
            return new UserPreferencesViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_preferences_view is invalid. Received: " + tag);
        }
        case  LAYOUT_USERUPDATEACTIVITY: {
          if ("layout/user_update_activity_0".equals(tag)) {
            return new UserUpdateActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_update_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_USERUPDATEFIELDSVIEW: {
          if ("layout/user_update_fields_view_0".equals(tag)) {
            return new UserUpdateFieldsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_update_fields_view is invalid. Received: " + tag);
        }
        // The last case, for local id 50. Adding a layout means adding a case of this same shape
        // with its own tag literal.
        case  LAYOUT_USERUPDATEPASSWORDVIEW: {
          if ("layout/user_update_password_view_0".equals(tag)) {
            return new UserUpdatePasswordViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_update_password_view is invalid. Received: " + tag);
        }
      }
    }
    // With the table filled as above, this line is reached only when the lookup returned 0. A case
    // that matched has already returned or thrown.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It returns null for a null or empty array,
   * and otherwise runs the same resource-id lookup as the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This test comes first so that the views[0] read below never indexes an empty array or
    // dereferences a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined, and the remaining views are not read. For a
      // known layout, views[0] must be non-null, or getTag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so for a known layout with a non-null tag, control always
      // continues past it.
      switch(localizedLayoutId) {
      }
    }
    // Every call that does not throw ends here, for any layout id and any views array.
    return null;
  }

  /**
   * Does the reverse of getDataBinder's tag check, mapping a tag string to its R.layout resource
   * id. For example, "layout/airports_fragment_0" gives R.layout.airports_fragment, and
   * getDataBinder would then translate that to local id 1.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early for a null tag. HashMap.get(null) would also miss here and reach the same
    // result of 0.
    if (tag == null) {
      return 0;
    }
    // The first call to this method initializes InnerLayoutIdLookup and fills its map. The key
    // must equal a registered tag exactly, including the "layout/" prefix and the "_0" suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a null Integer would throw a
    // NullPointerException. An unregistered tag such as "layout/unknown_0" therefore yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. For example, 11 gives
   * "viewModel" and 4 gives "item". Ids outside 0 through 11 return null, because SparseArray.get
   * gives null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers for the other modules whose layouts can reach this class's callers. The
   * list holds one new instance from each listed package, in the order of the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 34 equals the number of adds below, so the list never grows. Each call
    // builds a new list and new mapper instances, so results are not shared between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(34);
    // The first entry is the data-binding library's own base adapters mapper. The application and
    // library module mappers follow it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calberio.bicollector.DataBinderMapperImpl());
    result.add(new com.calberio.commonservices.DataBinderMapperImpl());
    result.add(new com.calberio.core.DataBinderMapperImpl());
    result.add(new com.calberio.core.utilities.result.DataBinderMapperImpl());
    result.add(new com.calberio.core.utilities.uicomponents.DataBinderMapperImpl());
    result.add(new com.calberio.design.DataBinderMapperImpl());
    result.add(new com.calberio.feature.interop.instantbase.DataBinderMapperImpl());
    result.add(new com.calberio.feature.interop.ridesharing.DataBinderMapperImpl());
    result.add(new com.calberio.feature.interop.search.DataBinderMapperImpl());
    result.add(new com.calberio.feature.transport.DataBinderMapperImpl());
    result.add(new com.calberio.flipper.DataBinderMapperImpl());
    result.add(new com.calberio.location.DataBinderMapperImpl());
    result.add(new com.calberio.maps.DataBinderMapperImpl());
    result.add(new com.calberio.maps.google.DataBinderMapperImpl());
    result.add(new com.calberio.messaging.DataBinderMapperImpl());
    result.add(new com.calberio.mixpanelcollector.DataBinderMapperImpl());
    result.add(new com.calberio.model.core.DataBinderMapperImpl());
    result.add(new com.calberio.model.feature.homearoundme.DataBinderMapperImpl());
    result.add(new com.calberio.model.maas.DataBinderMapperImpl());
    result.add(new com.calberio.model.maaspro.DataBinderMapperImpl());
    result.add(new com.calberio.navigation.bottomsheet.DataBinderMapperImpl());
    result.add(new com.calberio.repository.core.DataBinderMapperImpl());
    result.add(new com.calberio.repository.journey.DataBinderMapperImpl());
    result.add(new com.calberio.repository.place.DataBinderMapperImpl());
    result.add(new com.calberio.repository.proximity.DataBinderMapperImpl());
    result.add(new com.calberio.repository.searchplace.DataBinderMapperImpl());
    result.add(new com.calberio.sdk.DataBinderMapperImpl());
    result.add(new com.calberio.sdktagmanager.DataBinderMapperImpl());
    result.add(new com.calberio.webservice.core.DataBinderMapperImpl());
    result.add(new com.is.android.favorites.DataBinderMapperImpl());
    result.add(new com.is.android.nornetor.DataBinderMapperImpl());
    result.add(new com.is.android.sharedextensions.DataBinderMapperImpl());
    // The last of the 34 entries. A new module with its own bindings needs an add here, or its
    // mapper is missing from the returned list.
    result.add(new com.ncapdevi.fragnav.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class whose map is filled on first access to sKeys, which happens at the first
   * convertBrIdToString call. The ids run densely from 0 to 11, matching the capacity of 12.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is paired with "_all", and the named variables take ids 1 through 11 in alphabetical
      // order.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "fields");
      sKeys.put(3, "hideWhenWebLogin");
      sKeys.put(4, "item");
      sKeys.put(5, "listener");
      sKeys.put(6, "liveService");
      sKeys.put(7, "mapViewModel");
      sKeys.put(8, "mustHide");
      sKeys.put(9, "schedule");
      sKeys.put(10, "title");
      // Id 11 is the highest one. A new binding variable would take the next id, and the capacity
      // of 12 would need to follow.
      sKeys.put(11, "viewModel");
    }
  }

  /**
   * A holder for the inverse of getDataBinder's tag checks, filled on the first getLayoutId call.
   * Each key is the exact tag literal that the matching switch case accepts. Each value is the
   * resource id that INTERNAL_LAYOUT_ID_LOOKUP turns into a local id, so a tag can go through both
   * lookups and end at the right case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Keys must match the case literals character for character. If one side is changed and the
      // other is not, getLayoutId returns 0 for that tag, or getDataBinder throws for views
      // carrying it.
      sKeys.put("layout/airports_fragment_0", com.is.android.R.layout.airports_fragment);
      sKeys.put("layout/bike_station_available_item_0", com.is.android.R.layout.bike_station_available_item);
      sKeys.put("layout/bike_station_detail_fragment_0", com.is.android.R.layout.bike_station_detail_fragment);
      sKeys.put("layout/bike_station_unavailable_item_0", com.is.android.R.layout.bike_station_unavailable_item);
      sKeys.put("layout/car_vehicle_detail_info_item_0", com.is.android.R.layout.car_vehicle_detail_info_item);
      sKeys.put("layout/charging_station_detail_fragment_0", com.is.android.R.layout.charging_station_detail_fragment);
      sKeys.put("layout/charging_station_dock_item_0", com.is.android.R.layout.charging_station_dock_item);
      sKeys.put("layout/charging_station_dock_socket_item_0", com.is.android.R.layout.charging_station_dock_socket_item);
      sKeys.put("layout/disruptions_boards_fragment_0", com.is.android.R.layout.disruptions_boards_fragment);
      sKeys.put("layout/features_settings_fragment_0", com.is.android.R.layout.features_settings_fragment);
      sKeys.put("layout/flight_schedule_arrival_item_0", com.is.android.R.layout.flight_schedule_arrival_item);
      sKeys.put("layout/flight_schedule_departure_item_0", com.is.android.R.layout.flight_schedule_departure_item);
      sKeys.put("layout/flights_detail_fragment_0", com.is.android.R.layout.flights_detail_fragment);
      sKeys.put("layout/home_bottom_sheet_item_active_trip_0", com.is.android.R.layout.home_bottom_sheet_item_active_trip);
      sKeys.put("layout/home_bottom_sheet_item_active_trips_0", com.is.android.R.layout.home_bottom_sheet_item_active_trips);
      sKeys.put("layout/home_bottom_sheet_item_disruptions_0", com.is.android.R.layout.home_bottom_sheet_item_disruptions);
      sKeys.put("layout/home_bottom_sheet_item_favorite_0", com.is.android.R.layout.home_bottom_sheet_item_favorite);
      sKeys.put("layout/home_bottom_sheet_item_guiding_roadmap_0", com.is.android.R.layout.home_bottom_sheet_item_guiding_roadmap);
      sKeys.put("layout/home_bottom_sheet_item_header_0", com.is.android.R.layout.home_bottom_sheet_item_header);
      sKeys.put("layout/home_bottom_sheet_item_info_0", com.is.android.R.layout.home_bottom_sheet_item_info);
      sKeys.put("layout/home_bottom_sheet_item_journey_0", com.is.android.R.layout.home_bottom_sheet_item_journey);
      sKeys.put("layout/home_bottom_sheet_item_proposed_trip_0", com.is.android.R.layout.home_bottom_sheet_item_proposed_trip);
      sKeys.put("layout/home_bottom_sheet_item_proposed_trips_0", com.is.android.R.layout.home_bottom_sheet_item_proposed_trips);
      sKeys.put("layout/home_bottom_sheet_item_recent_0", com.is.android.R.layout.home_bottom_sheet_item_recent);
      sKeys.put("layout/home_bottom_sheet_item_unset_favorite_0", com.is.android.R.layout.home_bottom_sheet_item_unset_favorite);
      sKeys.put("layout/home_bottom_sheet_item_user_journey_live_tod_0", com.is.android.R.layout.home_bottom_sheet_item_user_journey_live_tod);
      sKeys.put("layout/home_bottom_sheet_item_user_journey_tod_0", com.is.android.R.layout.home_bottom_sheet_item_user_journey_tod);
      sKeys.put("layout/kickscooter_station_available_item_0", com.is.android.R.layout.kickscooter_station_available_item);
      sKeys.put("layout/kickscooter_station_detail_fragment_0", com.is.android.R.layout.kickscooter_station_detail_fragment);
      sKeys.put("layout/kickscooter_station_unavailable_item_0", com.is.android.R.layout.kickscooter_station_unavailable_item);
      sKeys.put("layout/licenses_item_0", com.is.android.R.layout.licenses_item);
      sKeys.put("layout/loading_layout_0", com.is.android.R.layout.loading_layout);
      sKeys.put("layout/maas_ridesharing_ad_item_0", com.is.android.R.layout.maas_ridesharing_ad_item);
      sKeys.put("layout/password_changed_fragment_0", com.is.android.R.layout.password_changed_fragment);
      sKeys.put("layout/real_time_fragment_0", com.is.android.R.layout.real_time_fragment);
      sKeys.put("layout/reset_password_fragment_0", com.is.android.R.layout.reset_password_fragment);
      sKeys.put("layout/reset_password_loading_0", com.is.android.R.layout.reset_password_loading);
      sKeys.put("layout/ridesharing_fragment_0", com.is.android.R.layout.ridesharing_fragment);
      sKeys.put("layout/ridesharing_menu_item_0", com.is.android.R.layout.ridesharing_menu_item);
      sKeys.put("layout/roadmap_fragment_0", com.is.android.R.layout.roadmap_fragment);
      sKeys.put("layout/roadmap_v2_bike_sharing_station_view_0", com.is.android.R.layout.roadmap_v2_bike_sharing_station_view);
      sKeys.put("layout/roadmap_v2_timeline_item_step_next_departure_item_0", com.is.android.R.layout.roadmap_v2_timeline_item_step_next_departure_item);
      sKeys.put("layout/thematic_map_fragment_0", com.is.android.R.layout.thematic_map_fragment);
      sKeys.put("layout/useful_link_item_list_0", com.is.android.R.layout.useful_link_item_list);
      sKeys.put("layout/useful_link_list_fragment_0", com.is.android.R.layout.useful_link_list_fragment);
      sKeys.put("layout/user_document_fragment_0", com.is.android.R.layout.user_document_fragment);
      sKeys.put("layout/user_preferences_view_0", com.is.android.R.layout.user_preferences_view);
      sKeys.put("layout/user_update_activity_0", com.is.android.R.layout.user_update_activity);
      sKeys.put("layout/user_update_fields_view_0", com.is.android.R.layout.user_update_fields_view);
      // This is the last of the fifty entries, matching the fifty puts in
      // INTERNAL_LAYOUT_ID_LOOKUP one for one.
      sKeys.put("layout/user_update_password_view_0", com.is.android.R.layout.user_update_password_view);
    }
  }
}
