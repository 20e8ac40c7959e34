/*
 * Drives the change-phone screen from an UpdatePhoneViewModel: it fills the country label, phone
 * text, field error, error message, loading visibility and working text. It also sends phone edits
 * back into viewModel.form.phone.number and routes submit clicks to viewModel.requestCode().
 * setViewModel, invalidateAll and onFieldChange only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits, rereads just the affected values, re-registers
 * observers on the current LiveData and observable fields, writes the views, and finally runs the
 * included waiting view's own pending bindings.
 */
package com.calberio.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calberio.authentication.BR;

/**
 * Implementing Listener lets the OnClickListener built in the constructor call back into
 * _internalCallbackOnClick.
 */
public class AuthenticationChangePhoneFragmentBindingImpl extends AuthenticationChangePhoneFragmentBinding implements com.calberio.authentication.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the total slot count handed to mapBindings; slot 1 holds an included
        // authentication_waiting_view whose binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"authentication_waiting_view"},
            new int[] {8},
            new int[] {com.calberio.authentication.R.layout.authentication_waiting_view});
        // Views listed here are found by id and put in slots 9 to 13; none of them receives bound
        // values, while slots 0 to 8 are filled by mapBindings without this table and have their
        // tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calberio.authentication.R.id.form_header, 9);
        sViewsWithIds.put(com.calberio.authentication.R.id.main_form, 10);
        sViewsWithIds.put(com.calberio.authentication.R.id.guideline_start, 11);
        sViewsWithIds.put(com.calberio.authentication.R.id.guideline_end, 12);
        sViewsWithIds.put(com.calberio.authentication.R.id.country_code_input_layout, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding of the included waiting view from slot 8; its root visibility and text follow
     * viewModel.loading and viewModel.workingText.
     */
    @NonNull
    private final com.calberio.authentication.databinding.AuthenticationWaitingViewBinding mboundView11;
    /**
     * Group whose visibility is set opposite to the waiting view's.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;
    /**
     * Submit-button listener, created once in the constructor and attached during a full binding
     * pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the phone field's text changes; each link of viewModel.form.phone.number is
        // checked for null, and if any is missing the edit is not stored anywhere. Setting the
        // field fires slot 3's observer, which schedules a pass that writes that text back to
        // phoneInput.
        @Override
        public void onChange() {
            // writes the edited phone text back into viewModel.form.phone.number
            java.lang.String phoneText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            com.calberio.authentication.ui.profile.phone.UpdatePhoneViewModel viewModel = mViewModel;

            if (viewModel != null) {
                com.calberio.authentication.ui.profile.phone.ChangePhoneForm form = viewModel.getForm();
                if (form != null) {
                    com.calberio.authentication.ui.common.views.PhoneFormItem formPhone = form.getPhone();
                    if (formPhone != null) {
                        androidx.databinding.ObservableField<java.lang.String> formPhoneNumber = formPhone.getNumber();
                        if (formPhoneNumber != null) {
                            formPhoneNumber.set(phoneText);
                        }
                    }
                }
            }
        }
    };

    public AuthenticationChangePhoneFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 14-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AuthenticationChangePhoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed-field slots, matching onFieldChange cases 0 to 5; each
        // bindings index is cast to the view type at that slot, for example slot 7 to the submit
        // button and slot 5 to the phone input.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        this.btnResetSubmit.setTag(null);
        this.countryCodeInput.setTag(null);
        this.loginError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.calberio.authentication.databinding.AuthenticationWaitingViewBinding) bindings[8];
        // Registers the included waiting-view binding as a child of this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.phoneInput.setTag(null);
        this.phoneInputLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.calberio.authentication.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass sees every view and the click listener already in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with flag 7 alone; every value mask used in
                // executeBindings (0xc1, 0xce, 0xd0, 0xe0 and the sub-masks) includes 0x80, so the
                // next pass recomputes everything and also attaches the listeners, which only flag
                // 7 does.
                mDirtyFlags = 0x80L;
        }
        // Invalidates the included binding as well, so hasPendingBindings and the
        // executeBindingsOn call at the end of a pass see it as dirty.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, in this binding or in the included one, means a pass is still owed.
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
        // Only BR.viewModel is accepted; any other id leaves state unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.calberio.authentication.ui.profile.phone.UpdatePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calberio.authentication.ui.profile.phone.UpdatePhoneViewModel ViewModel) {
        // The field is set before the flag so a pass triggered by the flag reads the new model.
        // Flag 6 (0x40) is in every value mask, so all values are reread, but the listener setup
        // tied to flag 7 is not repeated.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding's viewModel property about the change before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes its LiveData under the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so each case casts to the type registered there; an unknown slot
        // returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFormPhoneCountry((androidx.databinding.ObservableField<com.calberio.authentication.ui.common.views.CountryCode>) object, fieldId);
            case 2 :
                return onChangeViewModelFormPhoneHasError((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelFormPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.LiveData<com.calberio.authentication.ui.common.AuthenticationError>) object, fieldId);
            case 5 :
                return onChangeViewModelWorkingText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only BR._all, a whole-value change, marks flag 0; any other property id is ignored and
        // returns false. The five handlers below follow the same rule, each for its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormPhoneCountry(androidx.databinding.ObservableField<com.calberio.authentication.ui.common.views.CountryCode> ViewModelFormPhoneCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormPhoneHasError(androidx.databinding.ObservableInt ViewModelFormPhoneHasError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelFormPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.LiveData<com.calberio.authentication.ui.common.AuthenticationError> ViewModelErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkingText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelWorkingText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock so a change arriving during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the chain is broken: with a null viewModel, loading reads
        // false, so the waiting view is GONE and mboundView2 VISIBLE, texts are null and hasError
        // is 0.
        java.lang.String textPhoneFormNumber = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelWorkingText = null;
        java.lang.Integer viewModelWorkingTextGetValue = null;
        androidx.lifecycle.LiveData<com.calberio.authentication.ui.common.AuthenticationError> viewModelErrorMessage = null;
        com.calberio.authentication.ui.common.AuthenticationError viewModelErrorMessageGetValue = null;
        androidx.databinding.ObservableField<com.calberio.authentication.ui.common.views.CountryCode> viewModelFormPhoneCountry = null;
        java.lang.String textPhoneFormCountryLabelViewCont = null;
        int viewModelFormPhoneHasErrorGet = 0;
        androidx.databinding.ObservableInt viewModelFormPhoneHasError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFormPhoneNumber = null;
        int viewModelLoadingViewGONE8Group2Visib = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValue = false;
        int viewModelLoadingViewVISIBLE0 = 0;
        com.calberio.authentication.ui.common.views.CountryCode formPhoneCountryGetValue = null;
        com.calberio.authentication.ui.profile.phone.ChangePhoneForm form = null;
        com.calberio.authentication.ui.common.views.PhoneFormItem formPhone = null;
        com.calberio.authentication.ui.profile.phone.UpdatePhoneViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is loading (0x1), viewModel (0x40) or full invalidate (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Moves slot 0's observer to the current LiveData, or drops it when null, so a
                    // later loading change returns through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                    }
                // Flags 8 to 11 record which side of the loading test was taken, in the local copy
                // only; the visibilities below follow the same test, e.g. loading true gives the
                // waiting view VISIBLE and mboundView2 GONE, false or no value the reverse.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.loading.getValue() ? View.GONE : View.VISIBLE
                    viewModelLoadingViewGONE8Group2Visib = ((viewModelLoadingGetValue) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLE0 = ((viewModelLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xce joins the country, hasError and number bits with 0x40 and 0x80, so
            // viewModel.form.phone is looked up once for whichever of the three sub-blocks run.
            if ((dirtyFlags & 0xceL) != 0) {


                // read viewModel.form
                form = ((viewModel != null) ? viewModel.getForm() : null);


                // read viewModel.form.phone
                formPhone = ((form != null) ? form.getPhone() : null);


                if ((dirtyFlags & 0xc2L) != 0) {


                        if (formPhone != null) {
                            // read viewModel.form.phone.country
                            viewModelFormPhoneCountry = formPhone.getCountry();
                        }
                        // Re-registers slot 1 on the current country field, or clears it when
                        // there is none.
                        updateRegistration(1, viewModelFormPhoneCountry);


                        if (viewModelFormPhoneCountry != null) {
                            // read viewModel.form.phone.country.get()
                            formPhoneCountryGetValue = viewModelFormPhoneCountry.get();
                        }


                        // getLabel needs a Context, taken from the root view; a null country
                        // leaves the label null, and null is what countryCodeInput then receives.
                        if (formPhoneCountryGetValue != null) {
                            // read viewModel.form.phone.country.get().getLabel(context)
                            textPhoneFormCountryLabelViewCont = formPhoneCountryGetValue.getLabel(getRoot().getContext());
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {


                        if (formPhone != null) {
                            // read viewModel.form.phone.number
                            viewModelFormPhoneNumber = formPhone.getNumber();
                        }
                        // Slot 3 observes the number field so edits stored by the inverse
                        // listener, or made by the model, schedule a pass.
                        updateRegistration(3, viewModelFormPhoneNumber);


                        if (viewModelFormPhoneNumber != null) {
                            // read viewModel.form.phone.number.get()
                            textPhoneFormNumber = viewModelFormPhoneNumber.get();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {


                        if (formPhone != null) {
                            // read viewModel.form.phone.hasError
                            viewModelFormPhoneHasError = formPhone.getHasError();
                        }
                        // Slot 2 observes hasError; with no field, the value passed to
                        // setErrorMessage stays 0.
                        updateRegistration(2, viewModelFormPhoneHasError);


                        if (viewModelFormPhoneHasError != null) {
                            // read viewModel.form.phone.hasError.get()
                            viewModelFormPhoneHasErrorGet = viewModelFormPhoneHasError.get();
                        }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    // Slot 4 follows viewModel.errorMessage; a missing LiveData or value gives
                    // setInputMode null.
                    updateLiveDataRegistration(4, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workingText
                        viewModelWorkingText = viewModel.getWorkingText();
                    }
                    // Slot 5 follows viewModel.workingText; the Integer may be null when handed to
                    // the waiting view.
                    updateLiveDataRegistration(5, viewModelWorkingText);


                    if (viewModelWorkingText != null) {
                        // read viewModel.workingText.getValue()
                        viewModelWorkingTextGetValue = viewModelWorkingText.getValue();
                    }
            }
        }
        // Flag 7 is set only by invalidateAll, so the click listener and text watcher are attached
        // once per full invalidation, not on every model change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnResetSubmit.setOnClickListener(mCallback9);
            // Only the inverse listener is passed; the before, on and after hooks are null, so
            // text changes reach the model through phoneInputandroidTextAttrChanged alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCodeInput, textPhoneFormCountryLabelViewCont);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // setInputMode receives the current error value, which may be null.
            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setInputMode(this.loginError, viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Both visibilities are written in one step from the same loading value, always
            // opposite each other.
            this.mboundView11.getRoot().setVisibility(viewModelLoadingViewVISIBLE0);
            this.mboundView2.setVisibility(viewModelLoadingViewGONE8Group2Visib);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView11.setText(viewModelWorkingTextGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, textPhoneFormNumber);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setErrorMessage(this.phoneInputLayout, viewModelFormPhoneHasErrorGet);
        }
        // Runs the included binding's pass after its text and visibility were set above.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.calberio.authentication.ui.profile.phone.UpdatePhoneViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set does nothing; sourceId is not checked, as only one
        // callback is created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.requestCode();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.form.phone.country
        flag 2 (0x4L): viewModel.form.phone.hasError
        flag 3 (0x8L): viewModel.form.phone.number
        flag 4 (0x10L): viewModel.errorMessage
        flag 5 (0x20L): viewModel.workingText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.loading.getValue() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.loading.getValue() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.loading.getValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.loading.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
