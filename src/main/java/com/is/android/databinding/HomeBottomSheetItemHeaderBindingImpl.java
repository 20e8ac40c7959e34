/*
 * Binds a header item's title resource to a text view through a dirty-flag rebind cycle. setData
 * and invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits, and if either is set it writes
 * data.getTitleRes() into title. The constructor ends with invalidateAll, so the first pass runs
 * even before any data is set.
 */
package com.is.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.is.android.BR;
import com.is.android.R;

public class HomeBottomSheetItemHeaderBindingImpl extends HomeBottomSheetItemHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 2 of the mapped views is the background image, which matches the cast of
        // bindings[2] to ImageView in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_background, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeBottomSheetItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root layout, 1 the title text view and 2 the background
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeBottomSheetItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment rather than OR. Bit 0x2 forces a full rebind, and the
                // 0x3 mask in executeBindings already covers any 0x1 it replaces.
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
        // Only BR.data is accepted. Any other id returns false, and a value of the wrong type
        // fails the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.calberio.core.feature.home.HomeItem.Header) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.calberio.core.feature.home.HomeItem.Header data) {
        this.mData = data;
        synchronized(this) {
            // Bit 0x1 marks data as changed. ORing it keeps a pending 0x2 from invalidateAll.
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
        // Reading and zeroing the flags in one locked step means a setData during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.calberio.core.feature.home.HomeItem.Header data
        com.calberio.core.feature.home.HomeItem.Header data = mData;
        // This stays 0 when data is null, and that 0 is what reaches setText.
        int androidXCoreFeatureHomeHomeItemHeaderTitleRes = 0;

        // Either bit in mask 0x3 rewrites the title. For example, flags of 0x2 right after
        // construction still set the text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.titleRes
                    androidXCoreFeatureHomeHomeItemHeaderTitleRes = data.getTitleRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.title.setText(androidXCoreFeatureHomeHomeItemHeaderTitleRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
