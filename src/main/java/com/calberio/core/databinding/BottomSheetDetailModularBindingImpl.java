/*
 * Implements the modular detail sheet binding by mapping the layout's views into an indexed array,
 * then copying DetailViewInfo values into six of them whenever the data changes. setData stores
 * the value, sets bit 0x1 in mDirtyFlags and asks for a rebind, while invalidateAll sets 0x2.
 * executeBindings later copies those flags under the lock and clears them. If either bit was set,
 * it reads title, mode name, distance, description and address and pushes them to the views.
 * Visibility flags come from the same snapshot, so text and visibility agree within one pass.
 */
package com.calberio.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberio.core.BR;
import com.calberio.core.R;

public class BottomSheetDetailModularBindingImpl extends BottomSheetDetailModularBinding  {

    /**
     * There are no included layouts, so no include mapping is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 20 of the bindings array. Slots 0 to 5 hold the root card
        // and the five bound text views, which are found by binding tag instead; that is why those
        // six have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.guidelineStart, 8);
        sViewsWithIds.put(R.id.guidelineEnd, 9);
        sViewsWithIds.put(R.id.icon, 10);
        sViewsWithIds.put(R.id.moreInfoClickZone, 11);
        sViewsWithIds.put(R.id.headerDivider, 12);
        sViewsWithIds.put(R.id.moreInfoButton, 13);
        sViewsWithIds.put(R.id.flowLayoutBlocks, 14);
        sViewsWithIds.put(R.id.lineDetailRecycler, 15);
        sViewsWithIds.put(R.id.flowLayoutLines, 16);
        sViewsWithIds.put(R.id.barrier, 17);
        sViewsWithIds.put(R.id.secondaryButtonsDivider, 18);
        sViewsWithIds.put(R.id.horizontalScrollView, 19);
        sViewsWithIds.put(R.id.secondaryButtonsLayout, 20);
    }
    /**
     * Starts with every bit set, so the binding reports pending work before the first
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetDetailModularBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, one slot for each mapped view from index 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BottomSheetDetailModularBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, matching onFieldChange returning false.
        // Indices must match the table above: the Barrier's id maps to 17, for example, so
        // bindings[17] is passed as barrier.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (org.apmem.tools.layouts.FlowLayout) bindings[14]
            , (org.apmem.tools.layouts.FlowLayout) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[19]
            , (com.calberio.core.data.transport.ModeView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.ProgressBar) bindings[7]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these six views.
        this.address.setTag(null);
        this.cardView.setTag(null);
        this.description.setTag(null);
        this.distance.setTag(null);
        this.title.setTag(null);
        this.type.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first full bind even when no data has been set; with null data, every bound
        // text view gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind; executeBindings tests the mask 0x3, so either bit
                // triggers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is known; for any other id the value is ignored and false is returned.
        if (BR.data == variableId) {
            setData((com.calberio.core.ui.DetailViewInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.calberio.core.ui.DetailViewInfo Data) {
        // The field is written before the lock; the dirty flag, not the field, decides whether
        // executeBindings reads it again.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the data property are told first, and then a rebind is scheduled for the
        // next frame.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setData from being lost: its
            // bit lands in the fresh mDirtyFlags and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDescription = null;
        java.lang.String dataTitle = null;
        java.lang.String dataAddress = null;
        boolean dataAddressNonNull2 = false;
        boolean dataDescriptionNonNull0 = false;
        boolean dataDistanceGt00 = false;
        boolean dataAddressNonNull = false;
        boolean dataDescriptionNonNull = false;
        boolean dataDistanceGt0 = false;
        int dataDistance = 0;
        com.calberio.core.ui.DetailViewInfo data = mData;
        com.calberio.model.core.data.type.StringResource dataModeNameRes = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, every value keeps its default of null strings and distance 0,
                // so all three visibility flags come out false.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.modeNameRes
                    dataModeNameRes = data.getModeNameRes();
                    // read data.distance
                    dataDistance = data.getDistance();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.address
                    dataAddress = data.getAddress();
                }


                // read data.address != null
                dataAddressNonNull2 = (dataAddress) != (null);
                // read data.description != null
                dataDescriptionNonNull0 = (dataDescription) != (null);
                // read data.distance > 0
                dataDistanceGt00 = (dataDistance) > (0);
        }

        // For example, distance 0 gives false and distance 350 gives true; a negative distance
        // also gives false.
        if ((dirtyFlags & 0x3L) != 0) {

                dataAddressNonNull = dataAddressNonNull2 ? true : false;
                dataDescriptionNonNull = dataDescriptionNonNull0 ? true : false;
                dataDistanceGt0 = dataDistanceGt00 ? true : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view's flag goes to showHide before its value is set. The distance text comes
            // from DataBindingAdapters.distance using the raw int, and the type label comes from
            // the mode name resource through bindTextCapitalized.
            com.calberio.sdk.adapters.BindingAdapters.showHide(this.address, dataAddressNonNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, dataAddress);
            com.calberio.sdk.adapters.BindingAdapters.showHide(this.description, dataDescriptionNonNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, dataDescription);
            com.calberio.sdk.adapters.BindingAdapters.showHide(this.distance, dataDistanceGt0);
            com.calberio.core.util.DataBindingAdapters.distance(this.distance, dataDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
            com.calberio.core.util.DataBindingAdapters.bindTextCapitalized(this.type, dataModeNameRes);
        }
    }
}
