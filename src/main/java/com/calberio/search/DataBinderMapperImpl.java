/*
 * Binds the search module's four item layouts to their binding classes. getDataBinder turns an
 * Android layout resource id into a local constant from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then requires the view's tag to name version 0 of that same layout and builds the matching
 * binding. getLayoutId goes the other way, from a tag string to the resource id.
 * convertBrIdToString names the four BR ids, and collectDependencies returns the other modules'
 * mappers.
 */
package com.calberio.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calberio.search.databinding.SearchItemHeaderBindingImpl;
import com.calberio.search.databinding.SearchItemNoResultsBindingImpl;
import com.calberio.search.databinding.SearchItemPlaceBindingImpl;
import com.calberio.search.databinding.SearchItemUserPositionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for unmapped ids. The value
     * 0 therefore means "not a layout of this module".
     */
    private static final int LAYOUT_SEARCHITEMHEADER = 1;

    private static final int LAYOUT_SEARCHITEMNORESULTS = 2;

    private static final int LAYOUT_SEARCHITEMPLACE = 3;

    private static final int LAYOUT_SEARCHITEMUSERPOSITION = 4;

    /**
     * Adding a layout needs a new constant here, a put in the static block, a case in
     * getDataBinder and a tag entry in InnerLayoutIdLookup.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_header, LAYOUT_SEARCHITEMHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_no_results, LAYOUT_SEARCHITEMNORESULTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_place, LAYOUT_SEARCHITEMPLACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_user_position, LAYOUT_SEARCHITEMUSERPOSITION);
    }


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.search_item_place gives 3. A layout id from another module gives 0
        // and falls through to the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A known layout whose view has no tag fails with an exception instead of
                // returning null.
                throw new RuntimeException("view must have a tag");
            }
            // The lookup only holds the values 1 to 4, so every positive value reaches one of the
            // four cases.
            switch(localizedLayoutId) {
                case  LAYOUT_SEARCHITEMHEADER: {
                    // The tag must equal this exact string. Any other tag throws
                    // IllegalArgumentException with the received tag in the message.
                    if ("layout/search_item_header_0".equals(tag)) {
                        return new SearchItemHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_item_header is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHITEMNORESULTS: {
                    if ("layout/search_item_no_results_0".equals(tag)) {
                        return new SearchItemNoResultsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_item_no_results is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHITEMPLACE: {
                    if ("layout/search_item_place_0".equals(tag)) {
                        return new SearchItemPlaceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_item_place is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHITEMUSERPOSITION: {
                    if ("layout/search_item_user_position_0".equals(tag)) {
                        return new SearchItemUserPositionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_item_user_position is invalid. Received: " + tag);
                }
            }
        }
        // Null means this mapper has no binding for the given layout id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout, only the first view's tag is checked. The method then still returns
        // null, so none of the four layouts gets a binding from several root views.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // For example, "layout/search_item_place_0" gives R.layout.search_item_place. An unknown
        // tag gives null, which becomes 0. A null tag returns 0 before the lookup.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids 0 to 3 give "_all", "data", "title" and "viewModel". Any other id gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 21 equals the number of mappers added below. A new list with new
        // instances is built on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.calberio.core.DataBinderMapperImpl());
        result.add(new com.calberio.core.utilities.fragment.DataBinderMapperImpl());
        result.add(new com.calberio.core.utilities.option.DataBinderMapperImpl());
        result.add(new com.calberio.core.utilities.result.DataBinderMapperImpl());
        result.add(new com.calberio.design.DataBinderMapperImpl());
        result.add(new com.calberio.feature.interop.favorites.DataBinderMapperImpl());
        result.add(new com.calberio.feature.interop.search.DataBinderMapperImpl());
        result.add(new com.calberio.log.DataBinderMapperImpl());
        result.add(new com.calberio.maps.DataBinderMapperImpl());
        result.add(new com.calberio.maps.google.DataBinderMapperImpl());
        result.add(new com.calberio.model.authentication.DataBinderMapperImpl());
        result.add(new com.calberio.model.core.DataBinderMapperImpl());
        result.add(new com.calberio.model.search.DataBinderMapperImpl());
        result.add(new com.calberio.navigation.bottomsheet.DataBinderMapperImpl());
        result.add(new com.calberio.repository.searchplace.DataBinderMapperImpl());
        result.add(new com.calberio.sdk.DataBinderMapperImpl());
        // Includes the sdktagmanager mapper, whose lookups are empty, so it contributes no
        // bindings of its own.
        result.add(new com.calberio.sdktagmanager.DataBinderMapperImpl());
        result.add(new com.is.android.favorites.DataBinderMapperImpl());
        result.add(new com.is.android.sharedextensions.DataBinderMapperImpl());
        result.add(new com.ncapdevi.fragnav.DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested holder classes keep each table in its own static initializer, which runs the first
     * time the class is used.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "data");
            sKeys.put(2, "title");
            sKeys.put(3, "viewModel");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            // The keys must match the tag strings that getDataBinder compares against. A tag
            // changed in only one place makes getLayoutId and getDataBinder disagree.
            sKeys.put("layout/search_item_header_0", com.calberio.search.R.layout.search_item_header);
            sKeys.put("layout/search_item_no_results_0", com.calberio.search.R.layout.search_item_no_results);
            sKeys.put("layout/search_item_place_0", com.calberio.search.R.layout.search_item_place);
            sKeys.put("layout/search_item_user_position_0", com.calberio.search.R.layout.search_item_user_position);
        }
    }
}
