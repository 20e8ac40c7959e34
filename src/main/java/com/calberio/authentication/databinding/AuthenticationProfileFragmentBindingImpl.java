/*
 * Keeps the profile screen's views in step with the LiveData values of UserProfileViewModel.
 * loading switches between the included waiting view and a content Group, errorMessage reaches
 * loginError through AuthenticationBindingAdaptor.setInputMode, and workingText sets the waiting
 * view's text. Each change is recorded as a bit in mDirtyFlags under the object's lock: 0x1
 * loading, 0x2 errorMessage, 0x4 workingText, 0x8 model replaced, 0x10 full invalidate.
 * executeBindings then takes the flags, clears them and re-reads only the values whose bits are
 * set. The included waiting binding is invalidated, given the lifecycle owner and executed along
 * with this one.
 */
package com.calberio.authentication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberio.authentication.BR;
import com.calberio.authentication.R;

public class AuthenticationProfileFragmentBindingImpl extends AuthenticationProfileFragmentBinding {

    /**
     * Six slots match the six-entry bindings array. The layout at index 1 includes
     * authentication_waiting_view, whose binding is stored in slot 4, and profileCardsRecycler is
     * placed in slot 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"authentication_waiting_view"},
            new int[] {4},
            new int[] {R.layout.authentication_waiting_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileCardsRecycler, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final com.calberio.authentication.databinding.AuthenticationWaitingViewBinding mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;

    public AuthenticationProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array that the private constructor reads: slot 0 is the root
        // ScrollView, 1 the ConstraintLayout, 2 the Group, 3 loginError, 4 the included binding
        // and 5 the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AuthenticationProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching localFieldId 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            );
        this.loginError.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.calberio.authentication.databinding.AuthenticationWaitingViewBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass read every value, which also replaces the all-ones
        // starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 falls inside each section mask (0x19, 0x1a, 0x1c),
                // so a full invalidate reruns all three sections.
                mDirtyFlags = 0x10L;
        }
        // The waiting view is invalidated as well so that its own bindings are redone.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calberio.authentication.ui.profile.display.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calberio.authentication.ui.profile.display.UserProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model means new LiveData objects, and 0x8 lies inside all three masks, so
            // every section re-reads and re-registers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration: 0 loading, 1
        // errorMessage, 2 workingText. An unknown index returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.LiveData<com.calberio.authentication.ui.common.AuthenticationError>) object, fieldId);
            case 2 :
                return onChangeViewModelWorkingText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Sets the field's bit and returns true only when fieldId is BR._all; any other fieldId
        // leaves the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.LiveData<com.calberio.authentication.ui.common.AuthenticationError> ViewModelErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkingText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelWorkingText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingB = false;
        int loadingB1ViewGONEViewVISIBLE = 0;
        int loadingB2ViewVISIBLEViewGONE = 0;
        com.calberio.authentication.ui.profile.display.UserProfileViewModel viewModel = mViewModel;
        java.lang.Integer viewModelWorkingTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelWorkingText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<com.calberio.authentication.ui.common.AuthenticationError> viewModelErrorMessage = null;
        com.calberio.authentication.ui.common.AuthenticationError viewModelErrorMessageGetValue = null;

        // 0x1f covers all five source bits, so the reads are skipped only when nothing has
        // changed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1 combined. For example, setViewModel leaves 0x8, and 0x8 &
            // 0x19 is nonzero, so loading is read again from the new model.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Points observation slot 0 at the current LiveData. When there is no model,
                    // null is passed and slot 0 no longer follows the old model's loading.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingB = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // When loading is true, the waiting view becomes VISIBLE and the Group GONE.
                // False, or a null value that safeUnbox turns into false, gives the reverse, so
                // exactly one of the two is shown.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelLoadingB) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.GONE : View.VISIBLE
                    loadingB1ViewGONEViewVISIBLE = ((viewModelLoadingB) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                    loadingB2ViewVISIBLEViewGONE = ((viewModelLoadingB) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x1a is 0x10, 0x8 and 0x2, so the error value is re-read on a full invalidate, a new
            // model or an errorMessage change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(1, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                    }
            }

            // 0x1c is 0x10, 0x8 and 0x4, covering workingText the same way.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workingText
                        viewModelWorkingText = viewModel.getWorkingText();
                    }
                    updateLiveDataRegistration(2, viewModelWorkingText);


                    if (viewModelWorkingText != null) {
                        // read viewModel.workingText.getValue()
                        viewModelWorkingTextGetValue = viewModelWorkingText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The value may be null when there is no model, no LiveData, or no value yet;
            // setInputMode receives it as is.
            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setInputMode(this.loginError, viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView11.getRoot().setVisibility(loadingB2ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(loadingB1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes the Integer through, including null when workingText has no value.
            this.mboundView11.setText(viewModelWorkingTextGetValue);
        }
        // Runs the included binding's pending updates in this same pass, after its text and
        // visibility have been set above.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
