/*
 * Shows how many taxi rides a Taxi step offers by writing a plural string into the distance view.
 * The constructor maps the layout's views by slot and calls invalidateAll. setData and
 * invalidateAll set dirty bits and request a rebind. executeBindings then snapshots and clears the
 * bits, counts the rides and picks the matching plural form. The mode icon and mode name are
 * looked up but not written here.
 */
package com.calberio.route.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calberio.route.BR;
import com.calberio.route.R;

public class ResultItemTaxiLayoutBindingImpl extends ResultItemTaxiLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots for the mode views. Slot 0 holds the root layout and slot 1 the distance view;
        // neither is listed here.
        sViewsWithIds.put(R.id.modeIcon, 2);
        sViewsWithIds.put(R.id.modeName, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ResultItemTaxiLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover indexes 0 to 3: the root, distance, mode icon and mode name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ResultItemTaxiLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // After mapping, this clears the lookup tag on the two views the code itself reads.
        this.distance.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all-fields bit, which still passes the 0x3 test, so the count text
                // is recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a binding pass has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data id is accepted. Other ids return false, and a non-Taxi value throws
        // ClassCastException.
        if (BR.data == variableId) {
            setData((com.calberio.route.data.journey.model.JourneyItem.Result.Route.Step.Taxi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.calberio.route.data.journey.model.JourneyItem.Result.Route.Step.Taxi Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing preserves a pending invalidate bit. The lock pairs with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With local field count 0 nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setData that lands during binding sets a new bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.calberio.route.data.journey.model.JourneyItem.Result.Route.Step.Taxi data = mData;
        java.util.List<com.calberio.route.data.journey.model.JourneyItem.Result.Route.Step.Taxi.Ride> dataRides = null;
        int dataRidesSize = 0;
        java.lang.String distanceText = null;

        // Runs after either setData (0x1) or invalidateAll (0x2). If data is null or its rides
        // list is null, the count is 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.rides
                    dataRides = data.getRides();
                }


                // read data.rides.size()
                dataRidesSize = (dataRides != null) ? dataRides.size() : 0;
            // read distance.resources.getQuantityString(R.plurals.route_taxi_available, data.rides.size(), data.rides.size())
            distanceText = distance.getResources().getQuantityString(R.plurals.route_taxi_available, dataRidesSize, dataRidesSize);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, distanceText);
        }
    }
    /**
     * All bits start set, so a binding reports pending work from the moment it is created.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
