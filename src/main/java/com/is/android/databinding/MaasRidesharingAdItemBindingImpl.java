/*
 * Implements the ridesharing ad item binding. mapBindings collects eight views: the root, the
 * three views with ids in slots 1 to 3, and four text views in slots 4 to 7. Calling setData, or
 * setVariable with BR.data, stores the object, sets bit 0x1 and schedules a rebind; invalidateAll
 * sets bit 0x2. executeBindings takes the flags under the lock. If either bit is set, it reads the
 * operator name, departure city, arrival city and departure time from a RidesharingAdItem and
 * writes them into slots 4 to 7.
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

public class MaasRidesharingAdItemBindingImpl extends MaasRidesharingAdItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.brand_icon, 2);
        // Slots 4 to 7 are not in this table. mapBindings places those views by the binding tags
        // the library sets on views that have expressions.
        sViewsWithIds.put(R.id.distance, 3);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public MaasRidesharingAdItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, plus three views with ids, plus four bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MaasRidesharingAdItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // The tag used to find the view is cleared once the view is mapped. The same is done for
        // each bound view below.
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Because executeBindings tests the mask 0x3, a
                // full invalidation also rewrites all four texts.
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
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (BR.data == variableId) {
            setData((Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable Object data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.data are notified before the rebind is requested.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setData that arrives during a
        // rebind sets a fresh bit and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, after the lock is released. For example, setData(item) leaves the flags at
        // 0x1, 0x1 & 0x3 is not zero, so the four values are read from item and set.
        Object data = mData;
        String dataOperatorName = null;
        String dataCityFrom = null;
        String dataCityTo = null;
        String dataDepartureTime = null;

        // 0x3 combines the data bit 0x1 and the invalidation bit 0x2. After invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the texts are recomputed from the current data.
        if ((dirtyFlags & 0x3L) != 0) {
                // For null or any other type the four strings stay null, and the views below are
                // set to empty text.
                if (data instanceof com.calberio.model.core.data.serveractionsviews.ridesharingaddetail.RidesharingAdItem) {
                    com.calberio.model.core.data.serveractionsviews.ridesharingaddetail.RidesharingAdItem dataAsItem = (com.calberio.model.core.data.serveractionsviews.ridesharingaddetail.RidesharingAdItem) data;
                    // read ((RidesharingAdItem) data).operator.name, .cityFrom, .cityTo, .departureTime
                    dataOperatorName = dataAsItem.getOperator().getName();
                    dataCityFrom = dataAsItem.getCityFrom();
                    dataCityTo = dataAsItem.getCityTo();
                    dataDepartureTime = dataAsItem.getDepartureTime();
                }
        }
        // Same mask as above, so the texts are written exactly when they were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataOperatorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataCityFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataCityTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataDepartureTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
