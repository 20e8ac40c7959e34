/*
 * Binds an ad object to the proposed-trip layout's five text views. setAd stores the value, sets
 * dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags. When the ad
 * is a RidesharingAd, it writes the departure and arrival cities and lets HomeDataBindingAdapters
 * format trip days, departure time and arrival time. Any other value clears the two city texts but
 * leaves the three adapter-written texts as they were.
 */
package com.is.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.is.android.R;

public class HomeBottomSheetItemProposedTripBindingImpl extends HomeBottomSheetItemProposedTripBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped; mapBindings fills slots 1 to 5 with the five text views held below.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public HomeBottomSheetItemProposedTripBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0 and the text views at 1 to 5, in field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HomeBottomSheetItemProposedTripBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, so the first pass writes the texts even before
                // setAd is called, clearing the cities.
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
        // Returns false for every id, including any for ad, so setAd is the only way to set the
        // value.
        return false;
    }

    @Override
    public void setAd(@Nullable Object ad) {
        this.mAd = ad;
        synchronized(this) {
            // The OR keeps any pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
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
        Object ad = mAd;
        com.is.android.data.ridesharing.RidesharingAd adAsRidesharingAd = null;
        String adCityFrom = null;
        String adCityTo = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: a plain String ad fails this test, so both city strings and
                // adAsRidesharingAd stay null.
                if (ad instanceof com.is.android.data.ridesharing.RidesharingAd) {
                    adAsRidesharingAd = (com.is.android.data.ridesharing.RidesharingAd) ad;
                    // read ((RidesharingAd) ad).cityFrom, ((RidesharingAd) ad).cityTo
                    adCityFrom = adAsRidesharingAd.getCityFrom();
                    adCityTo = adAsRidesharingAd.getCityTo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // City texts are written for any ad, even null, so a value that is not a RidesharingAd
            // empties them.
            this.mboundView1.setText(adCityFrom);
            this.mboundView2.setText(adCityTo);
            // Guarded by the type check, so these three views keep their previous text when the ad
            // is not a RidesharingAd.
            if (adAsRidesharingAd != null) {
                // app:ridesharingTrip_tripDays, _departureTime and _arrivalTime="@{((RidesharingAd) ad)}"
                com.is.android.views.home.bottomsheet.adapter.HomeDataBindingAdapters.bindTripDays(this.mboundView3, adAsRidesharingAd);
                com.is.android.views.home.bottomsheet.adapter.HomeDataBindingAdapters.departureTime(this.mboundView4, adAsRidesharingAd);
                com.is.android.views.home.bottomsheet.adapter.HomeDataBindingAdapters.arrivalTime(this.mboundView5, adAsRidesharingAd);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ad
        flag 1 (0x2L): null
    flag mapping end*/
}
