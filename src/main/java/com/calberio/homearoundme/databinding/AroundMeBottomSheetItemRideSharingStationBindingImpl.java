/*
 * Binds one RideSharingStation value to its card layout, following the same pattern as the
 * ride-sharing park binding but with no places view and no brand. The constructors map the view
 * tree into eight slots, pass the views to the abstract parent, clear their tags and mark
 * everything dirty. setData sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the flags under lock, reads distance, colour, icon and name, and calls the
 * AroundMeDataBindingAdapters methods with a null Operator wherever a brand is expected.
 */
package com.calberio.homearoundme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calberio.homearoundme.BR;
import com.calberio.homearoundme.R;

public class AroundMeBottomSheetItemRideSharingStationBindingImpl extends AroundMeBottomSheetItemRideSharingStationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the untagged views to slots 4 to 7. Here dividerBarrier is slot 5 and distanceBarrier
     * is slot 6, the reverse of the park binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.divider_barrier, 5);
        sViewsWithIds.put(R.id.distance_barrier, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    /**
     * -1 means all bits are set. 0x1 marks new data and 0x2 marks a full rebind, as the mapping at
     * the end shows.
     */
    private long mDirtyFlags = -1L;

    public AroundMeBottomSheetItemRideSharingStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots match indices 0 to 7 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AroundMeBottomSheetItemRideSharingStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 3 are the tagged card, icon, title and distance views. Changing the layout or
        // sViewsWithIds requires these indices to change with it.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the four views that came from binding tags are cleared; description, the barriers
        // and the divider were found by id.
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
                // Setting only 0x2 still passes the 0x3 mask in executeBindings, so a pending data
                // bit overwritten here costs nothing.
                mDirtyFlags = 0b10L;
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
        // Any variable id other than BR.data returns false and leaves the binding as it was.
        if (BR.data == variableId) {
            setData((com.calberio.homearoundme.data.model.aroundme.list.proximity.RideSharingStation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.calberio.homearoundme.data.model.aroundme.list.proximity.RideSharingStation Data) {
        // The value is stored before the flag is set, so a pass triggered by this flag reads the
        // new station.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0b1L;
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
        // Snapshot-and-clear under lock: a setData that arrives during the pass sets a new bit and
        // forces another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With null data, the adapters get 0 for distance and both resource ids, and null for the
        // name.
        int dataDistance = 0;
        int dataColorRes = 0;
        int dataIconRes = 0;
        com.calberio.homearoundme.data.model.aroundme.list.proximity.RideSharingStation data = mData;
        java.lang.String dataName = null;

        // Either bit (0x1 or 0x2) triggers the reads; for example, flags of 0x2 from invalidateAll
        // still read the current station.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.distance
                    dataDistance = data.getDistance();
                    // read data.colorRes
                    dataColorRes = data.getColorRes();
                    // read data.iconRes
                    dataIconRes = data.getIconRes();
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.distance(this.distance, dataDistance);
            // The station has no brand, so a typed null is passed; the cast picks the overload
            // that takes an Operator.
            com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.setIconFromIconColorAndOperator(this.icon, dataIconRes, dataColorRes, (com.calberio.model.core.data.network.AppNetwork.Operator) null);
            // The same typed null brand leaves the title adapter with only the station name to
            // use.
            com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.setBrandNameOrOperatorNameOrDataName(this.title, (com.calberio.model.core.data.network.AppNetwork.Operator) null, dataName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
