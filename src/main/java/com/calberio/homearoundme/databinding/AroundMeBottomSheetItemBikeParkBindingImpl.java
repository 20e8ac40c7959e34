/*
 * Maps the bike park item's views into nine slots and tracks changed inputs as bits in
 * mDirtyFlags. executeBindings copies five values from the bound BikePark into the capacity,
 * distance, icon and title views. setData and invalidateAll set bits and request a rebind.
 * executeBindings clears the bits under the lock, reads the park's fields, or defaults when it is
 * null, and calls the binding adapters. It also derives whether capacity is the -1 value, which
 * controls the capacity view's showHide call.
 */
package com.calberio.homearoundme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberio.homearoundme.BR;
import com.calberio.homearoundme.R;

public class AroundMeBottomSheetItemBikeParkBindingImpl extends AroundMeBottomSheetItemBikeParkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives ids for slots 5 to 8 (description, both barriers, divider). Slots 0 to 4 are
        // filled by mapBindings without this table.
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.distance_barrier, 6);
        sViewsWithIds.put(R.id.divider_barrier, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }

    public AroundMeBottomSheetItemBikeParkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indexes 0 to 8 used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AroundMeBottomSheetItemBikeParkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card itself, the layout root, and goes in as cardView. The remaining slots
        // are passed in the parent constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the five views that receive values in executeBindings.
        this.capacity.setTag(null);
        this.cardView.setTag(null);
        this.distance.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2 so the next pass rebinds everything, even with
                // null data.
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
        // Only BR.data is accepted. Other ids return false.
        if (BR.data == variableId) {
            setData((com.calberio.homearoundme.data.model.aroundme.list.proximity.BikePark) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.calberio.homearoundme.data.model.aroundme.list.proximity.BikePark Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks data as changed. It is ORed so a pending invalidate bit stays.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setData during this pass queue the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the adapters receive when data is null: 0 for distance,
        // capacity, icon and color, and null for brand and name.
        int dataDistance = 0;
        com.calberio.model.core.data.network.AppNetwork.Operator dataBrand = null;
        int dataIconRes = 0;
        int dataCapacity = 0;
        java.lang.String dataName = null;
        int dataColorRes = 0;
        com.calberio.homearoundme.data.model.aroundme.list.proximity.BikePark data = mData;
        boolean dataCapacityNotNEGATIVEONE = false;

        // 0x3 covers the data bit and the invalidate bit. Example: after setData the flags are
        // 0x1, and 0x1 & 0x3 = 1, so values are reread.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, capacity stays 0 and the flag below becomes true, because 0 !=
                // -1.
                if (data != null) {
                    // read data.distance
                    dataDistance = data.getDistance();
                    // read data.capacity
                    dataCapacity = data.getCapacity();
                    // read data.colorRes
                    dataColorRes = data.getColorRes();
                    // read data.iconRes
                    dataIconRes = data.getIconRes();
                    // read data.brand
                    dataBrand = data.getBrand();
                    // read data.name
                    dataName = data.getName();
                }


                // read data.capacity != -1
                dataCapacityNotNEGATIVEONE = (dataCapacity) != (-1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // stands writes capacity into the same view whose visibility showHide sets next, so
            // the view still receives -1 when it is hidden.
            com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.stands(this.capacity, dataCapacity);
            com.calberio.sdk.adapters.BindingAdapters.showHide(this.capacity, dataCapacityNotNEGATIVEONE);
            com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.distance(this.distance, dataDistance);
            // Icon resource, color resource and brand are combined in one adapter call.
            com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.setIconFromIconColorAndOperator(this.icon, dataIconRes, dataColorRes, dataBrand);
            // The title gets brand and name together, so the adapter chooses between them.
            com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.setBrandNameOrOperatorNameOrDataName(this.title, dataBrand, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
