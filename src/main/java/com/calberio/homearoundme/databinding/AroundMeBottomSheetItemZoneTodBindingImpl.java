/*
 * Binds one zone row in a bottom sheet list: a TodZone's name goes to the title, its icon and
 * colour resources go to the icon, and the description is given the TOD mode through modeName.
 * Callers set the zone through setData or setVariable, which set a dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the object lock and updates only the views
 * those bits cover. Bit 0x1 means new data and bit 0x2 means a full refresh, and only a full
 * refresh also rewrites the description.
 */
package com.calberio.homearoundme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberio.homearoundme.BR;
import com.calberio.homearoundme.R;

public class AroundMeBottomSheetItemZoneTodBindingImpl extends AroundMeBottomSheetItemZoneTodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression. Their slots 4 and 5 match the
        // barrier and divider casts in the private constructor, inside the six-slot array
        // requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_barrier, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
     * before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public AroundMeBottomSheetItemZoneTodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }


    @SuppressWarnings("unchecked")
    private AroundMeBottomSheetItemZoneTodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,@NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.cardView.setTag(null);
        this.description.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because 0x2
            // lies inside the 0x3 mask that rebinds the icon and title.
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
            setData((com.calberio.homearoundme.data.model.aroundme.list.proximity.zone.TodZone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.calberio.homearoundme.data.model.aroundme.list.proximity.zone.TodZone Data) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calberio.homearoundme.data.model.aroundme.list.proximity.zone.TodZone Data = mData;
        java.lang.String DataName = null;
        int DataColorRes = 0;
        int DataIconRes = 0;

        // Example: after the first bind, setData leaves the flags at 0x1. 0x1 & 0x3 is nonzero, so
        // the icon and title update, while 0x1 & 0x2 is zero, so the description is left alone. A
        // null zone keeps the name null and both resources 0, and those values are still passed to
        // the adapters.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Data != null) {
                    // read data.colorRes
                    DataColorRes = Data.getColorRes();
                    // read data.iconRes
                    DataIconRes = Data.getIconRes();
                    // read data.name
                    DataName = Data.getName();
                }
        }

        if ((dirtyFlags & 0x2L) != 0) {
            com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.modeName(this.description, com.calberio.model.core.data.transport.Modes.TOD);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.setIconFromIconColorAndOperator(this.icon, DataIconRes, DataColorRes, (com.calberio.model.core.data.network.AppNetwork.Operator) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, DataName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
