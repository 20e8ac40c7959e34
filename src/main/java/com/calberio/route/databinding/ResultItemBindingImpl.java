/*
 * Fills a result_item row from a Route: departure and arrival times, fare labels with their
 * visibility, and total walking time. There are no observed fields, so only setData or
 * invalidateAll trigger a rebind. The constructor maps 25 slots, passes them in the parent's
 * order, clears the tags on the five bound views and invalidates. executeBindings takes and clears
 * the dirty bits and reads the route when bit 0x1 or 0x2 is set. It hides promoDescription when
 * fareLabels is empty, and hands the dates and walking time to ResultDatabindingAdapters.
 */
package com.calberio.route.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberio.route.BR;
import com.calberio.route.R;

public class ResultItemBindingImpl extends ResultItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 24 are views with IDs and no expression. Slots 0 to 4 are resultRoot,
        // startDate, enDate, promoDescription and walkDuration, and the constructor clears their
        // tags.
        sViewsWithIds.put(R.id.startGuideline, 5);
        sViewsWithIds.put(R.id.endGuideline, 6);
        sViewsWithIds.put(R.id.startEnd, 7);
        sViewsWithIds.put(R.id.steps, 8);
        sViewsWithIds.put(R.id.dateMinHeightBarrier, 9);
        sViewsWithIds.put(R.id.arrow, 10);
        sViewsWithIds.put(R.id.priceDescription, 11);
        sViewsWithIds.put(R.id.priceValue, 12);
        sViewsWithIds.put(R.id.hourDurationValue, 13);
        sViewsWithIds.put(R.id.hourDurationDescription, 14);
        sViewsWithIds.put(R.id.minuteDurationValue, 15);
        sViewsWithIds.put(R.id.minuteDurationDescription, 16);
        sViewsWithIds.put(R.id.durationBarrier, 17);
        sViewsWithIds.put(R.id.walkIcon, 18);
        sViewsWithIds.put(R.id.walkDurationGroup, 19);
        sViewsWithIds.put(R.id.distanceIcon, 20);
        sViewsWithIds.put(R.id.distance, 21);
        sViewsWithIds.put(R.id.realTimePrefix, 22);
        sViewsWithIds.put(R.id.realtime, 23);
        sViewsWithIds.put(R.id.divider, 24);
    }

    public ResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 25 slots because the highest index used is 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (com.calberio.core.ui.transport.UpcomingDepartureView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (org.apmem.tools.layouts.FlowLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.ImageView) bindings[18]
            );
        this.enDate.setTag(null);
        this.promoDescription.setTag(null);
        this.resultRoot.setTag(null);
        this.startDate.setTag(null);
        this.walkDuration.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag. It passes the 0x3 mask, so the first pass binds
                // even with no data set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted, and any other id returns false. A non-Route object throws
        // ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.calberio.route.data.journey.model.JourneyItem.Result.Route) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.calberio.route.data.journey.model.JourneyItem.Result.Route Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the route as replaced, and any replacement, including null, rebinds
            // all five views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock so a setData call during this pass
        // schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFareLabels = null;
        java.util.Date dataArrivalDatetime = null;
        java.util.Date dataDepartureDatetime = null;
        int dataFareLabelsLength = 0;
        int dataTotalTimeWalker = 0;
        boolean dataFareLabelsIsEmpty = false;
        int promoDescriptionViewVISIBLEViewGONE = 0;
        com.calberio.route.data.journey.model.JourneyItem.Result.Route data = mData;

        // Mask 0x3 covers the data bit and the catch-all bit, and each path through this method
        // re-reads every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, every local keeps its default: null dates, null fareLabels
                // and 0 walking time. The adapters receive those defaults.
                if (data != null) {
                    // read data.arrivalDatetime
                    dataArrivalDatetime = data.getArrivalDatetime();
                    // read data.departureDatetime
                    dataDepartureDatetime = data.getDepartureDatetime();
                    // read data.fareLabels
                    dataFareLabels = data.getFareLabels();
                    // read data.totalTimeWalker
                    dataTotalTimeWalker = data.getTotalTimeWalker();
                }


                // A null fareLabels leaves the length at 0 and counts as empty. So null or ""
                // gives View.GONE, while a one-character label gives length 1 and View.VISIBLE.
                if (dataFareLabels != null) {
                    // read data.fareLabels.length()
                    dataFareLabelsLength = dataFareLabels.length();
                }


                // read data.fareLabels.isEmpty()
                dataFareLabelsIsEmpty = (dataFareLabelsLength) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataFareLabelsIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                    // read data.fareLabels.isEmpty() ? View.GONE : View.VISIBLE
                    promoDescriptionViewVISIBLEViewGONE = ((dataFareLabelsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five view updates run together under the same mask, so the dates, labels and
            // walking time always come from the same route.
            com.calberio.route.ui.result.ResultDatabindingAdapters.endDateTime(this.enDate, dataArrivalDatetime);
            // The text is set before the visibility, so empty labels both clear the text and hide
            // the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoDescription, dataFareLabels);
            this.promoDescription.setVisibility(promoDescriptionViewVISIBLEViewGONE);
            com.calberio.route.ui.result.ResultDatabindingAdapters.startDateTime(this.startDate, dataDepartureDatetime);
            com.calberio.route.ui.result.ResultDatabindingAdapters.routeFullDurationTime(this.walkDuration, dataTotalTimeWalker);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.fareLabels.isEmpty() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): data.fareLabels.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
