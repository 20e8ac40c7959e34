/*
 * Fills the park card from a Park item using dirty-flag batching. setData or invalidateAll sets
 * bits in mDirtyFlags and requests a rebind, and executeBindings later takes and clears those bits
 * under the lock. It then reads the item once and pushes the values through the binding adapters
 * into the views. Unlike the park-and-ride card, the title adapter also receives the brand, and
 * description is never bound. Changes made inside an item already set appear only after another
 * setData or invalidateAll.
 */
package com.calberio.homearoundme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberio.homearoundme.BR;
import com.calberio.homearoundme.R;

public class AroundMeBottomSheetItemParkBindingImpl extends AroundMeBottomSheetItemParkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // description has no binding expression in this layout, so it is found by id into slot 5,
        // and its tag is not cleared below.
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.distance_barrier, 6);
        sViewsWithIds.put(R.id.divider_barrier, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }

    public AroundMeBottomSheetItemParkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: tagged views fill 0 to 4 (card, icon, title, distance, places), and the
        // id-mapped views fill 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AroundMeBottomSheetItemParkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the binding tags used to locate the bound views; description is absent here
        // because it was matched by id.
        this.cardView.setTag(null);
        this.distance.setTag(null);
        this.icon.setTag(null);
        this.places.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Requests the first pass so the card is filled even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which is enough for a full refresh because
                // executeBindings tests the mask 0x3.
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
            setData((com.calberio.homearoundme.data.model.aroundme.list.proximity.Park) variable);
        }
        else {
            // Only BR.data is accepted; passing a non-Park object for it throws ClassCastException
            // from the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.calberio.homearoundme.data.model.aroundme.list.proximity.Park Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets the data bit under the lock shared with executeBindings, so the bit cannot be
            // cleared unseen between that method's read and reset.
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
            dirtyFlags = mDirtyFlags;
            // Takes and resets the flags atomically. Any setData after this point marks the flags
            // again and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        int dataDistance = 0;
        com.calberio.homearoundme.data.model.aroundme.list.proximity.Park data = mData;
        boolean dataIsAvailable = false;
        int dataColorRes = 0;
        com.calberio.model.core.data.network.AppNetwork.Operator dataBrand = null;
        int dataAvailableParks = 0;
        int dataIconRes = 0;

        // Example: after setData following construction the flags are 0x3, and 0x3 & 0x3 = 3, so
        // all values are read. After only invalidateAll the result is 0x2 & 0x3 = 2, which gives
        // the same full refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every local at its default (null name and brand, zero
                // distance and count, false availability), and these defaults still reach the
                // adapters.
                if (data != null) {
                    // read data.distance
                    dataDistance = data.getDistance();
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

            com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.distance(this.distance, dataDistance);
            com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.setIconFromIconColorAndOperator(this.icon, dataIconRes, dataColorRes, dataBrand);
            com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.availableParks(this.places, dataIsAvailable, dataAvailableParks);
            // The title is chosen by the adapter from the brand and the item name together, not
            // from the name alone.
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
