/*
 * Binds a HomeItem to the recent-item card. setData stores the item, sets dirty bit 0x1 and
 * schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the lock. It copies the item's accessibility description onto the card. Only when the item
 * is a Recent does it call the adapter methods that fill the two TextViews without ids.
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

public class HomeBottomSheetItemRecentBindingImpl extends HomeBottomSheetItemRecentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the card and slot 2 the "more" image; slots 3 and 4 hold the title and
        // description TextViews, and slot 0 is the root.
        sViewsWithIds.put(R.id.item_container, 1);
        sViewsWithIds.put(R.id.more, 2);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public HomeBottomSheetItemRecentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 covers the root plus the four bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HomeBottomSheetItemRecentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields, matching the onFieldChange that always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Requests the first binding pass so the card starts in a consistent state with null data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers a full refresh through the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at all ones, so a new binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; other ids return false, and a non-HomeItem value fails the
        // cast.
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
            // OR, so a pending invalidation bit survives.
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
            // The mask is reset inside the lock so changes made during this pass set new bits and
            // schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calberio.core.feature.home.HomeItem data = mData;
        com.is.android.views.home.bottomsheet.adapter.Recent dataAsRecent = null;
        String dataAccessibilityDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the description null, which clears the card's content
                // description below.
                if (data != null) {
                    // read data.accessibilityDescription, composed by the binder before data is set
                    dataAccessibilityDescription = data.getAccessibilityDescription();
                }
                // Other HomeItem kinds leave dataAsRecent null, so the title and description
                // adapters are skipped.
                if (data instanceof com.is.android.views.home.bottomsheet.adapter.Recent) {
                    dataAsRecent = (com.is.android.views.home.bottomsheet.adapter.Recent) data;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the item is not a Recent, the two TextViews keep whatever text they showed
            // before.
            if (dataAsRecent != null) {
                // app:recentTitle="@{((Recent) data)}", app:recentDescription="@{((Recent) data)}"
                com.is.android.views.home.bottomsheet.adapter.HomeDataBindingAdapters.recentTitle(this.mboundView3, dataAsRecent);
                com.is.android.views.home.bottomsheet.adapter.HomeDataBindingAdapters.recentDescription(this.mboundView4, dataAsRecent);
            }
            // Runs for every item, including null, so a reused card never keeps a previous item's
            // description.
            this.itemContainer.setContentDescription(dataAccessibilityDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
