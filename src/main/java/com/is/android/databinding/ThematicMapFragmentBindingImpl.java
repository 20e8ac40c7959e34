/*
 * Concrete binding for thematic_map_fragment. The constructor gets the button and the radio group
 * by id and schedules a first rebind. Each setter marks its own bit in mDirtyFlags (0x1 for the
 * view model, 0x2 for the map view model) and requests a rebind; invalidateAll sets 0x4.
 * executeBindings takes and clears the bits. When bit 0x1 is set and the value is a
 * ThematicMapViewModel, it wires the radio group to that view model.
 */
package com.is.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.is.android.BR;
import com.is.android.R;

import com.is.android.views.thematicmap.model.ThematicLayer;
import com.is.android.views.thematicmap.ui.ThematicMapViewModel;

public class ThematicMapFragmentBindingImpl extends ThematicMapFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_traffic_alerts, 1);
        sViewsWithIds.put(R.id.map_layers, 2);
    }

    public ThematicMapFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ThematicMapFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1], (android.widget.RadioGroup) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared just above; setRootTag then stores this binding on the
        // root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds to the flags; bit 0x4 matches no test in
                // executeBindings, so this rebind alone does not set the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((androidx.lifecycle.ViewModel) variable);
        }
        else if (BR.mapViewModel == variableId) {
            setMapViewModel((androidx.lifecycle.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable androidx.lifecycle.ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setMapViewModel(@Nullable androidx.lifecycle.ViewModel mapViewModel) {
        this.mMapViewModel = mapViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mapViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together means a setter that runs during this rebind sets
        // its bit afresh and is handled by the rebind it requests.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layer chosen among the map's layers (android:onCheckedChanged): the view model's, in the buttons' order.
        if ((dirtyFlags & 0x1L) != 0 && mViewModel instanceof ThematicMapViewModel) {
            ThematicMapViewModel viewModel = (ThematicMapViewModel) mViewModel;
            // Example: if the checked button is the group's third child, indexOfChild gives 2 and
            // ThematicLayer.values()[2] is passed to onLayerSelected.
            mapLayers.setOnCheckedChangeListener((group, checkedId) ->
                viewModel.onLayerSelected(ThematicLayer.values()[group.indexOfChild(group.findViewById(checkedId))]));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
