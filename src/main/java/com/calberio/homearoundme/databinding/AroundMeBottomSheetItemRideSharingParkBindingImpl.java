/*
 * Binds one RideSharingPark value to a card layout of text views, barriers, a divider and an icon.
 * The public constructor maps the view tree into a nine-slot array, and the private constructor
 * passes those views to the parent class, clears their tags and marks everything dirty. setData,
 * or setVariable with BR.data, stores the park, sets bit 0x1 in the shared mDirtyFlags word and
 * asks for a rebind. executeBindings later takes and clears that word under the object's lock,
 * reads the park's fields, and pushes them through the AroundMeDataBindingAdapters static methods
 * into the distance, icon, places and title views.
 */
package com.calberio.homearoundme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calberio.homearoundme.BR;
import com.calberio.homearoundme.R;

public class AroundMeBottomSheetItemRideSharingParkBindingImpl extends AroundMeBottomSheetItemRideSharingParkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are found by id rather than by binding tag, each mapped to its slot in the
     * bindings array; the tagged views fill slots 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.distance_barrier, 6);
        sViewsWithIds.put(R.id.divider_barrier, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }

    /**
     * Starts with every bit set, so work counts as pending from the start. Bit 0x1 means the data
     * changed and bit 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public AroundMeBottomSheetItemRideSharingParkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the casts below use indices 0 through 8, with 5 to 8 coming from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AroundMeBottomSheetItemRideSharingParkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. The cast order must match the parent
        // constructor's parameters; for example, distanceBarrier is slot 6 and dividerBarrier is
        // slot 7, as put in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.distance.setTag(null);
        this.icon.setTag(null);
        this.places.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, so the first executeBindings reads and applies
        // whatever mData holds, which is null until setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone still
                // passes the 0x3 mask, so no update is lost.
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
        // Only BR.data is accepted; any other id returns false and changes nothing. A
        // non-RideSharingPark object under BR.data fails the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.calberio.homearoundme.data.model.aroundme.list.proximity.RideSharingPark) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.calberio.homearoundme.data.model.aroundme.list.proximity.RideSharingPark Data) {
        // mData is written before the dirty bit, so a binding pass that sees the bit also sees the
        // new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setData that arrives during
        // binding sets a fresh bit and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the adapters receive when data is null: 0 for distance and the
        // resource ids, and null for capacity, brand and name.
        java.lang.Integer dataCapacity = null;
        int dataDistance = 0;
        int dataColorRes = 0;
        int dataIconRes = 0;
        com.calberio.homearoundme.data.model.aroundme.list.proximity.RideSharingPark data = mData;
        com.calberio.model.core.data.network.AppNetwork.Operator dataBrand = null;
        java.lang.String dataName = null;

        // The 0x3 mask covers both bits. After setData alone the flags are 0x1 and pass; after
        // invalidateAll they are 0x2 and pass; at 0 the whole pass is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.distance
                    dataDistance = data.getDistance();
                    // read data.capacity
                    dataCapacity = data.getCapacity();
                    // read data.colorRes
                    dataColorRes = data.getColorRes();
                    // read data.iconRes
                    dataIconRes = data.getIconRes();
                    // read data.brand
                    dataBrand = data.getBrand();
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.distance(this.distance, dataDistance);
            // The brand is passed both here and to the title adapter below.
            com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.setIconFromIconColorAndOperator(this.icon, dataIconRes, dataColorRes, dataBrand);
            com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.capacity(this.places, dataCapacity);
            com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.setBrandNameOrOperatorNameOrDataName(this.title, dataBrand, dataName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
