/*
 * Fills the park-and-ride card from a ParkAndRide item using dirty-flag batching. setData or
 * invalidateAll sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock, reads the item's fields once, and pushes them through the
 * binding adapters into the views. The item is the only variable and no observable fields are
 * tracked, so changes inside an item already set reach the views only after setData or
 * invalidateAll runs again.
 */
package com.calberio.homearoundme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberio.homearoundme.BR;
import com.calberio.homearoundme.R;

public class AroundMeBottomSheetItemParkAndRideBindingImpl extends AroundMeBottomSheetItemParkAndRideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.distance_barrier, 6);
        sViewsWithIds.put(R.id.divider_barrier, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }

    public AroundMeBottomSheetItemParkAndRideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills nine slots: views carrying binding tags
        // land in 0 to 5, and the id-only barriers and divider land in 6 to 8, as listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AroundMeBottomSheetItemParkAndRideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, which frees each
        // view's tag for other use.
        this.cardView.setTag(null);
        this.description.setTag(null);
        this.distance.setTag(null);
        this.icon.setTag(null);
        this.places.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that a first pass runs even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already selects the full refresh
                // that executeBindings performs.
                mDirtyFlags = 0x2L;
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
        if (BR.data == variableId) {
            setData((com.calberio.homearoundme.data.model.aroundme.list.proximity.ParkAndRide) variable);
        }
        else {
            // Unknown ids are reported with false; a wrong object type for BR.data throws
            // ClassCastException from the cast above.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.calberio.homearoundme.data.model.aroundme.list.proximity.ParkAndRide Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses to read and reset the
            // flags, so the bit cannot be lost between that read and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setData arriving after this sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        int dataDistance = 0;
        int dataCapacity = 0;
        com.calberio.homearoundme.data.model.aroundme.list.proximity.ParkAndRide data = mData;
        boolean dataIsAvailable = false;
        int dataColorRes = 0;
        com.calberio.model.core.data.network.AppNetwork.Operator dataBrand = null;
        int dataAvailableParks = 0;
        int dataIconRes = 0;

        // Either bit leads to the same full refresh. For example, flags 0x2 after construction
        // give 0x2 & 0x3 = 2, which is non-zero, so every view is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals keep their defaults (null name and brand, zero
                // numbers, false availability), and those defaults are passed to the adapters.
                if (data != null) {
                    // read data.distance
                    dataDistance = data.getDistance();
                    // read data.capacity
                    dataCapacity = data.getCapacity();
                    // read data.getColorRes()
                    dataColorRes = data.getColorRes();
                    // read data.getIconRes()
                    dataIconRes = data.getIconRes();
                    // read data.getBrand()
                    dataBrand = data.getBrand();
                    // read data.isAvailable
                    dataIsAvailable = data.isAvailable();
                    // read data.getName()
                    dataName = data.getName();
                    // read data.availableParks
                    dataAvailableParks = data.getAvailableParks();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.capacity(this.description, dataCapacity);
            com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.distance(this.distance, dataDistance);
            com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.setIconFromIconColorAndOperator(this.icon, dataIconRes, dataColorRes, dataBrand);
            com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.availableParks(this.places, dataIsAvailable, dataAvailableParks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
