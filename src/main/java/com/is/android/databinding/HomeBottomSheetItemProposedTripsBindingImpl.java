/*
 * Concrete binding for the proposed-trips item that tracks pending work in a dirty-flag bitmask.
 * setData stores the item, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2.
 * executeBindings takes and clears the mask under the lock and, when either bit is set, writes a
 * pluralized trip count into the TextView that has no id. Only a ProposedTrip item produces text;
 * any other item, or null, sets the text to null.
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

public class HomeBottomSheetItemProposedTripsBindingImpl extends HomeBottomSheetItemProposedTripsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Binding slots: 0 is the root, 1 to 3 are the views with ids, and 4 is the TextView
        // without an id, so the arrays passed to mapBindings have 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.ButtonProposeTrip, 3);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView4;

    public HomeBottomSheetItemProposedTripsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views indexed by the slots defined
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HomeBottomSheetItemProposedTripsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the TextView reflects the initial, still null, data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x2 on its own already satisfies the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so pending work is reported even before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.data returns false, telling the caller this layout has no such
        // variable; a non-HomeItem value throws ClassCastException on the cast.
        if (BR.data == variableId) {
            setData((com.calberio.core.feature.home.HomeItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.calberio.core.feature.home.HomeItem data) {
        this.mData = data;
        synchronized(this) {
            // OR keeps any bit 0x2 still pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // requestRebind schedules executeBindings for later rather than running it now.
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
            // Reading and resetting under the lock means a setData arriving during the pass sets
            // fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calberio.core.feature.home.HomeItem data = mData;
        String dataTripCount = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (data instanceof com.is.android.views.home.bottomsheet.adapter.ProposedTrip) {
                    // read ((ProposedTrip) data).tripCount, as @plurals/ridesharing_ads_count
                    int tripCount = ((com.is.android.views.home.bottomsheet.adapter.ProposedTrip) data).getTripCount();
                    // Example: tripCount 3 selects the plural form for 3 and formats it with 3 as
                    // its argument.
                    dataTripCount = getRoot().getResources().getQuantityString(R.plurals.ridesharing_ads_count, tripCount, tripCount);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // dataTripCount is still null here when data is not a ProposedTrip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataTripCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
