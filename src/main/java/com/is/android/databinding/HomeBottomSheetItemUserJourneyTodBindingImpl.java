/*
 * Binding for the user-journey card that contains an included live-layout binding. mapBindings
 * builds the child binding from the include declaration, and the constructor registers it as
 * contained. invalidateAll, hasPendingBindings and executeBindings each forward to the child, so
 * refreshing this binding refreshes both. The layout has no variables of its own, so setVariable
 * rejects every id.
 */
package com.is.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.is.android.R;

public class HomeBottomSheetItemUserJourneyTodBindingImpl extends HomeBottomSheetItemUserJourneyTodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 3 to match the slot count: 0 is the root, 1 the included binding, 2 the card.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // the root includes the live layout, whose binding takes slot 1
        sIncludes.setIncludes(0,
                new String[] {"home_bottom_sheet_item_user_journey_live_tod"},
                new int[] {1},
                new int[] {R.layout.home_bottom_sheet_item_user_journey_live_tod});
        sViewsWithIds = new SparseIntArray();
        // The card gets slot 2 because slot 1 is taken by the include.
        sViewsWithIds.put(R.id.user_journey_item, 2);
    }

    public HomeBottomSheetItemUserJourneyTodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 must agree with the IncludedLayouts size and the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HomeBottomSheetItemUserJourneyTodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds a binding object, not a view, hence the cast to the live-layout binding
        // type.
        super(bindingComponent, root, 1
            , (com.is.android.databinding.HomeBottomSheetItemUserJourneyLiveTodBinding) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Registers the child with this binding before the first pass.
        setContainedBinding(this.liveLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Forwards invalidation so the included layout is also rebound.
        liveLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flag is
        // clear.
        if (liveLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(liveLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
