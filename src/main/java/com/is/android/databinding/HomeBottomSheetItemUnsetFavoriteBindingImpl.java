/*
 * Binds a HomeItem to the unset-favorite card. setData records the item, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings reads and clears the bits
 * under the lock. It then sets the card's content description from the item and, for an
 * UnsetFavorite item, sets the title TextView from its string resource.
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

public class HomeBottomSheetItemUnsetFavoriteBindingImpl extends HomeBottomSheetItemUnsetFavoriteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the card and slot 2 the add image, slot 3 is the title TextView without an id,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.item_container, 1);
        sViewsWithIds.put(R.id.add, 2);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public HomeBottomSheetItemUnsetFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 covers the root and the three bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HomeBottomSheetItemUnsetFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view arguments follow the base constructor's order, add and then itemContainer, not
        // the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass with null data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x2 alone is enough to make executeBindings refresh every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value means pending work is reported before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.data is rejected with false; a value that is not a HomeItem throws
        // on the cast.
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
            // OR preserves any invalidation bit that is still pending.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a concurrent setData mark new work instead of being
            // overwritten.
            mDirtyFlags = 0;
        }
        com.calberio.core.feature.home.HomeItem data = mData;
        int dataTitle = 0;
        String dataAccessibilityDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data the description stays null and the card's content description is
                // cleared.
                if (data != null) {
                    // read data.accessibilityDescription, composed by the binder before data is set
                    dataAccessibilityDescription = data.getAccessibilityDescription();
                }
                // Items of other types leave dataTitle at 0.
                if (data instanceof com.is.android.views.home.bottomsheet.adapter.UnsetFavorite) {
                    // read ((UnsetFavorite) data).titleRes
                    dataTitle = ((com.is.android.views.home.bottomsheet.adapter.UnsetFavorite) data).getTitleRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // 0 is never a valid resource id, so it is used as "no title"; the TextView then keeps
            // its previous text instead of being cleared.
            if (dataTitle != 0) {
                this.mboundView3.setText(dataTitle);
            }
            // Applied for every item so a reused card does not keep a stale description.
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
