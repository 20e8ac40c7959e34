/*
 * Binds a result screen's FrameLayout-rooted layout to a ResultViewModel and uses two LiveData
 * Boolean values to show or hide the error layout, the recycler view and the refresh button. The
 * constructor maps the view tree into an indexed array, passes the typed views to the parent
 * constructor and marks everything dirty so the first pass reads every source. Setters and
 * LiveData callbacks set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings then takes and clears those bits, re-reads only the sources whose bits are set,
 * and sends the results to BindingAdapters.showHide.
 */
package com.calberio.route.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberio.route.BR;
import com.calberio.route.R;

public class ResultFragmentBindingImpl extends ResultFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 hold views that have IDs but no binding expression. Slots 0 to 3 are the
        // root, errorLayout, refreshButton and recyclerView, and the constructor clears their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.errorImage, 4);
        sViewsWithIds.put(R.id.errorTextView, 5);
        sViewsWithIds.put(R.id.animation_view, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ResultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, which is the highest index used (7) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ResultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for errorHappened and slot 1 for
        // showRefreshButton. The casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        this.errorLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshButton.setTag(null);
        // Ties this binding to the root view so later lookups of that view return it.
        setRootTag(root);
        // This sets bit 0x8, which passes the 0xf, 0xd and 0xe masks, so the first executeBindings
        // reads every source even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is flag 3, the catch-all bit. Assigning it rather than OR-ing is enough
                // because it alone selects every branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set only by a LiveData change that has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. An object of another type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.calberio.route.ui.result.ResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calberio.route.ui.result.ResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd (0x8|0x4|0x1) and 0xe (0x8|0x4|0x2). A new view model
            // therefore makes both LiveData fields be fetched and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true asks the
        // base class for a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorHappened((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowRefreshButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorHappened(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelErrorHappened, int fieldId) {
        // Only whole-object notifications (BR._all) mark errorHappened dirty. Any other fieldId is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRefreshButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowRefreshButton, int fieldId) {
        // Same rule as for errorHappened, but it sets bit 0x2, which only the 0xe paths test.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under the lock. A change that arrives during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelErrorHappenedGetValue = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxViewModelErrorHappenedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelErrorHappened = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowRefreshButton = null;
        java.lang.Boolean viewModelShowRefreshButtonGetValue = null;
        java.lang.Boolean viewModelErrorHappenedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowRefreshButtonGetValue = false;
        com.calberio.route.ui.result.ResultViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers errorHappened, viewModel and the catch-all bit. For example,
            // dirtyFlags 0x2 (only showRefreshButton changed) skips this block and leaves the
            // error views alone.
            if((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorHappened
                    viewModelErrorHappened = viewModel.getErrorHappened();
                }
                // Registration runs even when the LiveData is null, so slot 0 always tracks the
                // current view model's LiveData, or none at all.
                updateLiveDataRegistration(0, viewModelErrorHappened);


                // With no view model or no value yet, the Boolean stays null and safeUnbox turns
                // it into false. The error layout is then hidden and the recycler view shown.
                if (viewModelErrorHappened != null) {
                    // read viewModel.errorHappened.getValue()
                    viewModelErrorHappenedGetValue = viewModelErrorHappened.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorHappened.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelErrorHappenedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorHappenedGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorHappened.getValue())
                notAndroidxDatabindingViewDataBindingSafeUnboxViewModelErrorHappenedGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelErrorHappenedGetValue;
            }
            // Mask 0xe covers showRefreshButton, viewModel and the catch-all bit.
            if((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showRefreshButton
                        viewModelShowRefreshButton = viewModel.getShowRefreshButton();
                    }
                updateLiveDataRegistration(1, viewModelShowRefreshButton);


                // A null value unboxes to false, which hides the refresh button.
                if (viewModelShowRefreshButton != null) {
                    // read viewModel.showRefreshButton.getValue()
                    viewModelShowRefreshButtonGetValue = viewModelShowRefreshButton.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showRefreshButton.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowRefreshButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRefreshButtonGetValue);
            }
        }
        // Both views are driven by one value and its negation, so errorLayout and recyclerView
        // always get opposite visibility.
        if ((dirtyFlags & 0xdL) != 0) {

            com.calberio.sdk.adapters.BindingAdapters.showHide(this.errorLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelErrorHappenedGetValue);
            com.calberio.sdk.adapters.BindingAdapters.showHide(this.recyclerView, notAndroidxDatabindingViewDataBindingSafeUnboxViewModelErrorHappenedGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs only when bit 0x2, 0x4 or 0x8 was set, so a change to errorHappened alone does
            // not touch the refresh button.
            com.calberio.sdk.adapters.BindingAdapters.showHide(this.refreshButton, androidxDatabindingViewDataBindingSafeUnboxViewModelShowRefreshButtonGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorHappened
        flag 1 (0x2L): viewModel.showRefreshButton
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
