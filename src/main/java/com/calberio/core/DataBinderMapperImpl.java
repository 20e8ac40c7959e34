/*
 * Resolves the core's single binding layout in two steps: getLayoutId turns its root tag into the
 * layout id, then getDataBinder checks the tag and builds the generated binding.
 */
package com.calberio.core;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * The data-binding mapper of com.calberio.core, named by the mappers that depend on it: it maps the
 * core's data-binding layout (bottom_sheet_detail_modular) and hands every other layout on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any other layout id gets null, so other mappers can answer for it.
        if (layoutId != R.layout.bottom_sheet_detail_modular) {
            return null;
        }
        // The root must carry the tag of this layout's _0 variant; null or any other tag throws
        // and names the tag received.
        Object tag = view.getTag();
        if (!"layout/bottom_sheet_detail_modular_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for bottom_sheet_detail_modular is invalid. Received: " + tag);
        }
        return new com.calberio.core.databinding.BottomSheetDetailModularBindingImpl(component, view);
    }

    /**
     * No layout here has several roots, so any view array gets null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Any other tag gives 0, meaning no layout.
        return "layout/bottom_sheet_detail_modular_0".equals(tag) ? R.layout.bottom_sheet_detail_modular : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only _all and data get names; any other id, such as BR.viewModel (16), gives null.
        return localId == BR._all ? "_all" : localId == BR.data ? "data" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The base adapters' mapper is listed as a dependency so that its bindings are looked up
        // alongside this one.
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
