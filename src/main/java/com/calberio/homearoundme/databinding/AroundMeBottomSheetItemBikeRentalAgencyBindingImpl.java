/*
 * Binds a bike rental agency to its bottom-sheet row. setData stores the agency, marks it dirty
 * and asks for a rebind; executeBindings later writes the icon, title, distance, capacity and
 * address into the views. A long of dirty bits, read and changed only while locked on the binding,
 * carries the pending work between those calls: 0x1 means new data and 0x2 means rebind
 * everything. Nothing inside the agency is observed, so a change to its fields after setData does
 * not refresh the row.
 */
package com.calberio.homearoundme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberio.homearoundme.BR;
import com.calberio.homearoundme.R;
import com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters;

/** Fills the row from its data whenever the data is set. */
public class AroundMeBottomSheetItemBikeRentalAgencyBindingImpl extends AroundMeBottomSheetItemBikeRentalAgencyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The barriers and the divider have no expressions, so mapBindings places them by id into
        // slots 6 to 8 of its nine-slot array; slots 0 to 5 hold the views that are bound.
        sViewsWithIds.put(R.id.distanceBarrier, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.dividerBarrier, 8);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is already true before invalidateAll runs
     * in the constructor.
     */
    private long mDirtyFlags = -1L;

    public AroundMeBottomSheetItemBikeRentalAgencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AroundMeBottomSheetItemBikeRentalAgencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.capacity.setTag(null);
        this.cardView.setTag(null);
        this.description.setTag(null);
        this.distance.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: a pending 0x1 is replaced by 0x2, which the 0x3 mask in
            // executeBindings still treats as dirty.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.data == variableId) {
            // A variable of another type fails this cast with ClassCastException; other ids return
            // false and change nothing.
            setData((com.calberio.homearoundme.data.model.aroundme.list.proximity.BikeRentalAgency) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.calberio.homearoundme.data.model.aroundme.list.proximity.BikeRentalAgency Data) {
        this.mData = Data;
        synchronized(this) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a setData that runs during this pass sets
            // its bit again and gets its own pass, instead of being lost.
            mDirtyFlags = 0;
        }
        com.calberio.homearoundme.data.model.aroundme.list.proximity.BikeRentalAgency data = mData;
        // Example: construction leaves 0x2, setData raises it to 0x3, and 0x3 & 0x3 is non-zero,
        // so the views are filled on the next pass. With null data nothing is written, and the
        // views keep what they last showed.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            AroundMeDataBindingAdapters.setIconFromIconColorAndOperator(this.icon, data.getIconRes(), data.getColorRes(), data.getBrand());
            AroundMeDataBindingAdapters.setBrandNameOrOperatorNameOrDataName(this.title, data.getBrand(), data.getName());
            AroundMeDataBindingAdapters.distance(this.distance, data.getDistance());
            AroundMeDataBindingAdapters.capacity(this.capacity, data.getCapacity());
            this.description.setText(data.getAddress());
        }
    }
}
