/*
 * Binds the start, end and duration strings of a DurationItem to the departure, arrival and
 * duration text views of the journey info layout. setItem records the item and raises bit 0x1.
 * executeBindings snapshots and clears the dirty flags under the lock, reads the three strings
 * once and writes them to the views whenever either bit of 0x3 is set.
 */
package com.calberio.route.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberio.route.BR;
import com.calberio.route.R;

public class RouteJourneyInfoViewBindingImpl extends RouteJourneyInfoViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two LinearLayout containers are found by id, at slots 4 and 5; the root and the
        // three text views come from tags at slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.departure_layout, 4);
        sViewsWithIds.put(R.id.arrival_layout, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RouteJourneyInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot mapping: 0 is the root, 1 departureText, 2 arrivalText, 3 durationText, 4
     * departureLayout and 5 arrivalLayout.
     */
    private RouteJourneyInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the tag-located views, then registers this binding on the root and
        // schedules the first full bind.
        this.arrivalText.setTag(null);
        this.departureText.setTag(null);
        this.durationText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every flag with the full-rebind bit; since executeBindings tests 0x3,
                // this rebinds just as a new item would.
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
        // Any other variable id is reported as not set.
        if (BR.item == variableId) {
            setItem((com.calberio.route.data.taxi.model.DurationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calberio.route.data.taxi.model.DurationItem Item) {
        // The field is assigned before the flag, so the next pass reads this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calberio.route.data.taxi.model.DurationItem item = mItem;
        java.lang.String dataStart = null;
        java.lang.String dataEnd = null;
        java.lang.String dataDuration = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, so every text view is set to null
                // text.
                if (item != null) {
                    // read item.start
                    dataStart = item.getStart();
                    // read item.end
                    dataEnd = item.getEnd();
                    // read item.duration
                    dataDuration = item.getDuration();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // end goes to the arrival view and start to the departure view. For an item with start
            // "08:10", end "08:45" and duration "35 min", departureText shows 08:10, arrivalText
            // 08:45 and durationText 35 min.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalText, dataEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureText, dataStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, dataDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
