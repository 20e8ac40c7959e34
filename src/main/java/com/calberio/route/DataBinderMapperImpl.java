/*
 * Maps this module's data-binding layouts to their binding classes. LAYOUTS, filled once in the
 * static block, pairs each layout resource id with its name. getDataBinder looks a layout up by
 * id, checks that the root view's tag is "layout/NAME_0" and builds the matching binding from the
 * name. getLayoutId walks the same table from a tag back to the id. A new layout needs both a
 * LAYOUTS entry and a switch case spelled with the same name, or it returns null.
 */
package com.calberio.route;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * Makes the bindings of this module's data-binding layouts, found by layout id and checked by the
 * "layout/NAME_0" tag of their root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Filled at class load and only read afterwards; keys are layout resource ids, values are the
     * layout names used in tags and in the switch.
     */
    private static final SparseArray<String> LAYOUTS = new SparseArray<>();

    static {
        LAYOUTS.put(R.layout.available_driver_item_layout, "available_driver_item_layout");
        LAYOUTS.put(R.layout.available_taxi_fragment, "available_taxi_fragment");
        LAYOUTS.put(R.layout.result_fragment, "result_fragment");
        LAYOUTS.put(R.layout.result_item, "result_item");
        LAYOUTS.put(R.layout.result_item_error, "result_item_error");
        LAYOUTS.put(R.layout.result_item_line_layout, "result_item_line_layout");
        LAYOUTS.put(R.layout.result_item_operator_layout, "result_item_operator_layout");
        LAYOUTS.put(R.layout.result_item_ridesharing_ad, "result_item_ridesharing_ad");
        LAYOUTS.put(R.layout.result_item_ridesharing_ad_dynamic, "result_item_ridesharing_ad_dynamic");
        LAYOUTS.put(R.layout.result_item_section, "result_item_section");
        LAYOUTS.put(R.layout.result_item_taxi_layout, "result_item_taxi_layout");
        LAYOUTS.put(R.layout.result_item_vtc_operator_layout, "result_item_vtc_operator_layout");
        LAYOUTS.put(R.layout.route_fragment, "route_fragment");
        LAYOUTS.put(R.layout.route_journey_info_view, "route_journey_info_view");
        LAYOUTS.put(R.layout.route_toolbar, "route_toolbar");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id that is not in the table gives null rather than an error.
        String name = LAYOUTS.get(layoutId);
        if (name == null) {
            return null;
        }
        // A view without any tag throws RuntimeException. A tag for another layout, such as
        // "layout/route_toolbar_0" given for result_fragment, throws IllegalArgumentException
        // below.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // For result_item the only accepted tag is "layout/result_item_0". Because the built
        // String is compared with the Object tag, a tag that is not a String is rejected as well.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // The switch goes by the name found in LAYOUTS, so each case must equal that name exactly.
        // A listed name without a case falls to default and gives null even though its tag
        // matched.
        switch (name) {
            case "available_driver_item_layout":
                return new com.calberio.route.databinding.AvailableDriverItemLayoutBindingImpl(component, view);
            case "available_taxi_fragment":
                return new com.calberio.route.databinding.AvailableTaxiFragmentBindingImpl(component, view);
            case "result_fragment":
                return new com.calberio.route.databinding.ResultFragmentBindingImpl(component, view);
            case "result_item":
                return new com.calberio.route.databinding.ResultItemBindingImpl(component, view);
            case "result_item_error":
                return new com.calberio.route.databinding.ResultItemErrorBindingImpl(component, view);
            case "result_item_line_layout":
                return new com.calberio.route.databinding.ResultItemLineLayoutBindingImpl(component, view);
            case "result_item_operator_layout":
                return new com.calberio.route.databinding.ResultItemOperatorLayoutBindingImpl(component, view);
            case "result_item_ridesharing_ad":
                return new com.calberio.route.databinding.ResultItemRidesharingAdBindingImpl(component, view);
            case "result_item_ridesharing_ad_dynamic":
                return new com.calberio.route.databinding.ResultItemRidesharingAdDynamicBindingImpl(component, view);
            case "result_item_section":
                return new com.calberio.route.databinding.ResultItemSectionBindingImpl(component, view);
            case "result_item_taxi_layout":
                return new com.calberio.route.databinding.ResultItemTaxiLayoutBindingImpl(component, view);
            case "result_item_vtc_operator_layout":
                return new com.calberio.route.databinding.ResultItemVtcOperatorLayoutBindingImpl(component, view);
            case "route_fragment":
                return new com.calberio.route.databinding.RouteFragmentBindingImpl(component, view);
            case "route_journey_info_view":
                return new com.calberio.route.databinding.RouteJourneyInfoViewBindingImpl(component, view);
            case "route_toolbar":
                return new com.calberio.route.databinding.RouteToolbarBindingImpl(component, view);
            default:
                return null;
        }
    }

    /**
     * Layouts whose root is several views are not handled: this overload returns null for every
     * id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or one not starting with "layout/", gives 0, the value used here for no
        // layout.
        if (tag == null || !tag.startsWith("layout/")) {
            return 0;
        }
        // Linear search over the 15 entries. For example, "layout/route_toolbar_0" matches the
        // entry named route_toolbar and returns R.layout.route_toolbar.
        for (int i = 0; i < LAYOUTS.size(); i++) {
            if (tag.equals("layout/" + LAYOUTS.valueAt(i) + "_0")) {
                return LAYOUTS.keyAt(i);
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only the six variables of BR have names here; any other id, such as 3, gives null.
        switch (localId) {
            case BR._all: return "_all";
            case BR.data: return "data";
            case BR.error: return "error";
            case BR.item: return "item";
            case BR.section: return "section";
            case BR.viewModel: return "viewModel";
            default: return null;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // This mapper brings in no other mappers.
        return Collections.emptyList();
    }
}
