/*
 * Resolves this package's nineteen data-binding layouts to their binding classes. A static
 * SparseIntArray maps each layout resource id to a local index from 1 to 19. getDataBinder turns a
 * resource id into that index, checks the root view's tag, and constructs the matching binding.
 * getLayoutId goes the other way, from a tag such as layout/around_me_bottom_sheet_item_park_0
 * back to the resource id, and LAYOUT_NAMES holds the names in index order for it.
 * convertBrIdToString names the three BR ids, and collectDependencies adds the base adapters'
 * mapper.
 */
package com.calberio.homearoundme;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calberio.homearoundme.databinding.AroundMeBottomSheetDetailLineStopPointLinesBindingImpl;
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemBikeParkBindingImpl;
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemBikeRentalAgencyBindingImpl;
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemBikeSharingStationBindingImpl;
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemCarSharingStationBindingImpl;
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemChargingStationBindingImpl;
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemKickscooterStationBindingImpl;
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemLineStopAreaBindingImpl;
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemLineStopPointBindingImpl;
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemLineStopPointLinesBindingImpl;
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemParkAndRideBindingImpl;
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemParkBindingImpl;
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemPointOfInterestBindingImpl;
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemPointOfSaleBindingImpl;
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemRideSharingAdBindingImpl;
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemRideSharingParkBindingImpl;
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemRideSharingStationBindingImpl;
import com.calberio.homearoundme.databinding.AroundMeBottomSheetItemZoneTodBindingImpl;
import com.calberio.homearoundme.databinding.AroundMeDetailBottomSheetItemLineStopPointLinesBindingImpl;

import java.util.ArrayList;
import java.util.List;

/** Maps this package's data-binding layouts to their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
     * "not a layout of this package". Index k is also the position k - 1 of the layout's name in
     * LAYOUT_NAMES.
     */
    private static final int LAYOUT_AROUNDMEBOTTOMSHEETDETAILLINESTOPPOINTLINES = 1;
    private static final int LAYOUT_AROUNDMEBOTTOMSHEETITEMBIKEPARK = 2;
    private static final int LAYOUT_AROUNDMEBOTTOMSHEETITEMBIKERENTALAGENCY = 3;
    private static final int LAYOUT_AROUNDMEBOTTOMSHEETITEMBIKESHARINGSTATION = 4;
    private static final int LAYOUT_AROUNDMEBOTTOMSHEETITEMCARSHARINGSTATION = 5;
    private static final int LAYOUT_AROUNDMEBOTTOMSHEETITEMCHARGINGSTATION = 6;
    private static final int LAYOUT_AROUNDMEBOTTOMSHEETITEMKICKSCOOTERSTATION = 7;
    private static final int LAYOUT_AROUNDMEBOTTOMSHEETITEMLINESTOPAREA = 8;
    private static final int LAYOUT_AROUNDMEBOTTOMSHEETITEMLINESTOPPOINT = 9;
    private static final int LAYOUT_AROUNDMEBOTTOMSHEETITEMLINESTOPPOINTLINES = 10;
    private static final int LAYOUT_AROUNDMEBOTTOMSHEETITEMPARKANDRIDE = 11;
    private static final int LAYOUT_AROUNDMEBOTTOMSHEETITEMPARK = 12;
    private static final int LAYOUT_AROUNDMEBOTTOMSHEETITEMPOINTOFINTEREST = 13;
    private static final int LAYOUT_AROUNDMEBOTTOMSHEETITEMPOINTOFSALE = 14;
    private static final int LAYOUT_AROUNDMEBOTTOMSHEETITEMRIDESHARINGAD = 15;
    private static final int LAYOUT_AROUNDMEBOTTOMSHEETITEMRIDESHARINGPARK = 16;
    private static final int LAYOUT_AROUNDMEBOTTOMSHEETITEMRIDESHARINGSTATION = 17;
    private static final int LAYOUT_AROUNDMEBOTTOMSHEETITEMZONETOD = 18;
    private static final int LAYOUT_AROUNDMEDETAILBOTTOMSHEETITEMLINESTOPPOINTLINES = 19;

    /**
     * The capacity is 19, one slot for each layout. The switch in getDataBinder needs constant
     * cases, which the local indices give, and the resource ids are translated to them here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

    static {
        // Each put pairs a layout resource with its index; a layout not put here is never bound by
        // this mapper, and its id yields null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.around_me_bottom_sheet_detail_line_stop_point_lines, LAYOUT_AROUNDMEBOTTOMSHEETDETAILLINESTOPPOINTLINES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.around_me_bottom_sheet_item_bike_park, LAYOUT_AROUNDMEBOTTOMSHEETITEMBIKEPARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.around_me_bottom_sheet_item_bike_rental_agency, LAYOUT_AROUNDMEBOTTOMSHEETITEMBIKERENTALAGENCY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.around_me_bottom_sheet_item_bike_sharing_station, LAYOUT_AROUNDMEBOTTOMSHEETITEMBIKESHARINGSTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.around_me_bottom_sheet_item_car_sharing_station, LAYOUT_AROUNDMEBOTTOMSHEETITEMCARSHARINGSTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.around_me_bottom_sheet_item_charging_station, LAYOUT_AROUNDMEBOTTOMSHEETITEMCHARGINGSTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.around_me_bottom_sheet_item_kickscooter_station, LAYOUT_AROUNDMEBOTTOMSHEETITEMKICKSCOOTERSTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.around_me_bottom_sheet_item_line_stop_area, LAYOUT_AROUNDMEBOTTOMSHEETITEMLINESTOPAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.around_me_bottom_sheet_item_line_stop_point, LAYOUT_AROUNDMEBOTTOMSHEETITEMLINESTOPPOINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.around_me_bottom_sheet_item_line_stop_point_lines, LAYOUT_AROUNDMEBOTTOMSHEETITEMLINESTOPPOINTLINES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.around_me_bottom_sheet_item_park_and_ride, LAYOUT_AROUNDMEBOTTOMSHEETITEMPARKANDRIDE);
        // park and park_and_ride are separate entries with their own indices, 12 and 11, even
        // though one name begins with the other.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.around_me_bottom_sheet_item_park, LAYOUT_AROUNDMEBOTTOMSHEETITEMPARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.around_me_bottom_sheet_item_point_of_interest, LAYOUT_AROUNDMEBOTTOMSHEETITEMPOINTOFINTEREST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.around_me_bottom_sheet_item_point_of_sale, LAYOUT_AROUNDMEBOTTOMSHEETITEMPOINTOFSALE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.around_me_bottom_sheet_item_ride_sharing_ad, LAYOUT_AROUNDMEBOTTOMSHEETITEMRIDESHARINGAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.around_me_bottom_sheet_item_ride_sharing_park, LAYOUT_AROUNDMEBOTTOMSHEETITEMRIDESHARINGPARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.around_me_bottom_sheet_item_ride_sharing_station, LAYOUT_AROUNDMEBOTTOMSHEETITEMRIDESHARINGSTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.around_me_bottom_sheet_item_zone_tod, LAYOUT_AROUNDMEBOTTOMSHEETITEMZONETOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.around_me_detail_bottom_sheet_item_line_stop_point_lines, LAYOUT_AROUNDMEDETAILBOTTOMSHEETITEMLINESTOPPOINTLINES);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id not in the table reads back as 0, so the check below turns it away.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            // The layout isn't one of this package's.
            return null;
        }
        // The root view's tag names the layout it was inflated from; a binding is built only when
        // it agrees with the id.
        final Object tag = view.getTag();
        if (tag == null) {
            // An untagged root is an error, not a miss, so this throws instead of returning null.
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case LAYOUT_AROUNDMEBOTTOMSHEETDETAILLINESTOPPOINTLINES:
                // Only the exact tag ending in _0 is accepted; any other tag for a known id throws
                // IllegalArgumentException naming the tag received.
                if ("layout/around_me_bottom_sheet_detail_line_stop_point_lines_0".equals(tag)) {
                    return new AroundMeBottomSheetDetailLineStopPointLinesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for around_me_bottom_sheet_detail_line_stop_point_lines is invalid. Received: " + tag);
            case LAYOUT_AROUNDMEBOTTOMSHEETITEMBIKEPARK:
                if ("layout/around_me_bottom_sheet_item_bike_park_0".equals(tag)) {
                    return new AroundMeBottomSheetItemBikeParkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for around_me_bottom_sheet_item_bike_park is invalid. Received: " + tag);
            case LAYOUT_AROUNDMEBOTTOMSHEETITEMBIKERENTALAGENCY:
                if ("layout/around_me_bottom_sheet_item_bike_rental_agency_0".equals(tag)) {
                    return new AroundMeBottomSheetItemBikeRentalAgencyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for around_me_bottom_sheet_item_bike_rental_agency is invalid. Received: " + tag);
            case LAYOUT_AROUNDMEBOTTOMSHEETITEMBIKESHARINGSTATION:
                if ("layout/around_me_bottom_sheet_item_bike_sharing_station_0".equals(tag)) {
                    return new AroundMeBottomSheetItemBikeSharingStationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for around_me_bottom_sheet_item_bike_sharing_station is invalid. Received: " + tag);
            case LAYOUT_AROUNDMEBOTTOMSHEETITEMCARSHARINGSTATION:
                if ("layout/around_me_bottom_sheet_item_car_sharing_station_0".equals(tag)) {
                    return new AroundMeBottomSheetItemCarSharingStationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for around_me_bottom_sheet_item_car_sharing_station is invalid. Received: " + tag);
            case LAYOUT_AROUNDMEBOTTOMSHEETITEMCHARGINGSTATION:
                if ("layout/around_me_bottom_sheet_item_charging_station_0".equals(tag)) {
                    return new AroundMeBottomSheetItemChargingStationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for around_me_bottom_sheet_item_charging_station is invalid. Received: " + tag);
            case LAYOUT_AROUNDMEBOTTOMSHEETITEMKICKSCOOTERSTATION:
                if ("layout/around_me_bottom_sheet_item_kickscooter_station_0".equals(tag)) {
                    return new AroundMeBottomSheetItemKickscooterStationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for around_me_bottom_sheet_item_kickscooter_station is invalid. Received: " + tag);
            case LAYOUT_AROUNDMEBOTTOMSHEETITEMLINESTOPAREA:
                if ("layout/around_me_bottom_sheet_item_line_stop_area_0".equals(tag)) {
                    return new AroundMeBottomSheetItemLineStopAreaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for around_me_bottom_sheet_item_line_stop_area is invalid. Received: " + tag);
            case LAYOUT_AROUNDMEBOTTOMSHEETITEMLINESTOPPOINT:
                if ("layout/around_me_bottom_sheet_item_line_stop_point_0".equals(tag)) {
                    return new AroundMeBottomSheetItemLineStopPointBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for around_me_bottom_sheet_item_line_stop_point is invalid. Received: " + tag);
            // Exact equality keeps line_stop_point_lines apart from line_stop_point (case 9),
            // whose tag is a prefix of this one.
            case LAYOUT_AROUNDMEBOTTOMSHEETITEMLINESTOPPOINTLINES:
                if ("layout/around_me_bottom_sheet_item_line_stop_point_lines_0".equals(tag)) {
                    return new AroundMeBottomSheetItemLineStopPointLinesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for around_me_bottom_sheet_item_line_stop_point_lines is invalid. Received: " + tag);
            case LAYOUT_AROUNDMEBOTTOMSHEETITEMPARKANDRIDE:
                if ("layout/around_me_bottom_sheet_item_park_and_ride_0".equals(tag)) {
                    return new AroundMeBottomSheetItemParkAndRideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for around_me_bottom_sheet_item_park_and_ride is invalid. Received: " + tag);
            // Equality, not a prefix test, so a park_and_ride tag never passes as park, or the
            // other way round.
            case LAYOUT_AROUNDMEBOTTOMSHEETITEMPARK:
                if ("layout/around_me_bottom_sheet_item_park_0".equals(tag)) {
                    return new AroundMeBottomSheetItemParkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for around_me_bottom_sheet_item_park is invalid. Received: " + tag);
            case LAYOUT_AROUNDMEBOTTOMSHEETITEMPOINTOFINTEREST:
                if ("layout/around_me_bottom_sheet_item_point_of_interest_0".equals(tag)) {
                    return new AroundMeBottomSheetItemPointOfInterestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for around_me_bottom_sheet_item_point_of_interest is invalid. Received: " + tag);
            case LAYOUT_AROUNDMEBOTTOMSHEETITEMPOINTOFSALE:
                if ("layout/around_me_bottom_sheet_item_point_of_sale_0".equals(tag)) {
                    return new AroundMeBottomSheetItemPointOfSaleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for around_me_bottom_sheet_item_point_of_sale is invalid. Received: " + tag);
            case LAYOUT_AROUNDMEBOTTOMSHEETITEMRIDESHARINGAD:
                if ("layout/around_me_bottom_sheet_item_ride_sharing_ad_0".equals(tag)) {
                    return new AroundMeBottomSheetItemRideSharingAdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for around_me_bottom_sheet_item_ride_sharing_ad is invalid. Received: " + tag);
            case LAYOUT_AROUNDMEBOTTOMSHEETITEMRIDESHARINGPARK:
                if ("layout/around_me_bottom_sheet_item_ride_sharing_park_0".equals(tag)) {
                    return new AroundMeBottomSheetItemRideSharingParkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for around_me_bottom_sheet_item_ride_sharing_park is invalid. Received: " + tag);
            case LAYOUT_AROUNDMEBOTTOMSHEETITEMRIDESHARINGSTATION:
                if ("layout/around_me_bottom_sheet_item_ride_sharing_station_0".equals(tag)) {
                    return new AroundMeBottomSheetItemRideSharingStationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for around_me_bottom_sheet_item_ride_sharing_station is invalid. Received: " + tag);
            case LAYOUT_AROUNDMEBOTTOMSHEETITEMZONETOD:
                if ("layout/around_me_bottom_sheet_item_zone_tod_0".equals(tag)) {
                    return new AroundMeBottomSheetItemZoneTodBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for around_me_bottom_sheet_item_zone_tod is invalid. Received: " + tag);
            // The detail bottom-sheet variant has its own binding class, distinct from index 1's
            // around_me_bottom_sheet_detail layout.
            case LAYOUT_AROUNDMEDETAILBOTTOMSHEETITEMLINESTOPPOINTLINES:
                if ("layout/around_me_detail_bottom_sheet_item_line_stop_point_lines_0".equals(tag)) {
                    return new AroundMeDetailBottomSheetItemLineStopPointLinesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for around_me_detail_bottom_sheet_item_line_stop_point_lines is invalid. Received: " + tag);
        }
        // Reached only for an index outside 1 to 19, which the table never stores.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here is bound from several root views, so the array form returns null for
        // every id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null or a tag without the layout/ prefix isn't a layout tag, and 0 means no layout.
        if (tag == null || !tag.startsWith("layout/")) {
            return 0;
        }
        // The name is the text between the prefix and the last underscore:
        // layout/around_me_bottom_sheet_item_park_0 gives around_me_bottom_sheet_item_park.
        String name = tag.substring("layout/".length(), tag.lastIndexOf('_'));
        // A linear scan of all nineteen entries; the first one whose stored name equals the parsed
        // name wins.
        for (int i = 0; i < INTERNAL_LAYOUT_ID_LOOKUP.size(); i++) {
            int layoutId = INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
            // The tag test doesn't depend on i, so a suffix other than _0 never matches.
            // valueAt(i) - 1 turns the 1-based index into the array position: the park entry holds
            // 12, so LAYOUT_NAMES[11] is compared.
            if (tag.equals("layout/" + name + "_0") && LAYOUT_NAMES[INTERNAL_LAYOUT_ID_LOOKUP.valueAt(i) - 1].equals(name)) {
                // The key is returned, that is the resource id, not the local index.
                return layoutId;
            }
        }
        // A tag with the prefix whose name is no layout of this package, or whose suffix isn't _0.
        return 0;
    }

    /**
     * Must follow the order of the LAYOUT_ constants, entry k - 1 being the name for index k;
     * reordering one without the other makes getLayoutId match no tag or the wrong one.
     */
    private static final String[] LAYOUT_NAMES = {
        "around_me_bottom_sheet_detail_line_stop_point_lines",
        "around_me_bottom_sheet_item_bike_park",
        "around_me_bottom_sheet_item_bike_rental_agency",
        "around_me_bottom_sheet_item_bike_sharing_station",
        "around_me_bottom_sheet_item_car_sharing_station",
        "around_me_bottom_sheet_item_charging_station",
        "around_me_bottom_sheet_item_kickscooter_station",
        "around_me_bottom_sheet_item_line_stop_area",
        "around_me_bottom_sheet_item_line_stop_point",
        "around_me_bottom_sheet_item_line_stop_point_lines",
        "around_me_bottom_sheet_item_park_and_ride",
        "around_me_bottom_sheet_item_park",
        "around_me_bottom_sheet_item_point_of_interest",
        "around_me_bottom_sheet_item_point_of_sale",
        "around_me_bottom_sheet_item_ride_sharing_ad",
        "around_me_bottom_sheet_item_ride_sharing_park",
        "around_me_bottom_sheet_item_ride_sharing_station",
        "around_me_bottom_sheet_item_zone_tod",
        "around_me_detail_bottom_sheet_item_line_stop_point_lines",
    };

    @Override
    public String convertBrIdToString(int localId) {
        // Only the three ids of this package's BR are known; _all (0) stands for every bindable
        // variable at once.
        switch (localId) {
            case BR._all: return "_all";
            case BR.data: return "data";
            case BR.line: return "line";
            // Any other id isn't a variable of this package.
            default: return null;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1, for the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The androidx base adapters' mapper is listed as well, so the data-binding framework also
        // consults it alongside this one.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
