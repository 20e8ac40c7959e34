/*
 * Binds a phone-change validation screen to an UpdatePhoneViewModel. It syncs a code text field
 * both ways, shows an error state on its layout from the code item's hasError value, shows an
 * error message, wires two buttons to requestCode and validate, and shows an included waiting view
 * while loading. Changes in the view model's LiveData and observable fields set bits in
 * mDirtyFlags through onFieldChange. executeBindings then takes and clears those bits, re-reads
 * only the affected values, re-registers observers on them and writes them to the views. The
 * included waiting binding shares the lifecycle owner and is invalidated and executed along with
 * this one.
 */
package com.calberio.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calberio.authentication.BR;
import com.calberio.authentication.R;
import com.calberio.authentication.ui.common.AuthenticationBindingAdaptor;

/**
 * Implements the click Listener so that both OnClickListener instances built in the constructor
 * send clicks back to _internalCallbackOnClick, each with its own source id.
 */
public class AuthenticationChangePhoneValidationFragmentBindingImpl extends AuthenticationChangePhoneValidationFragmentBinding implements com.calberio.authentication.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 15 slots, one for each mapped view or included binding, and
        // mapBindings fills it in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The view at index 1 holds an include of authentication_waiting_view, and its binding
        // object is stored at index 8.
        sIncludes.setIncludes(1, 
            new String[] {"authentication_waiting_view"},
            new int[] {8},
            new int[] {R.layout.authentication_waiting_view});
        // Views that have an id but no binding expression are mapped to indexes 9 through 14, so
        // they can still be passed to the superclass constructor as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootScrollView, 9);
        sViewsWithIds.put(R.id.form_header, 10);
        sViewsWithIds.put(R.id.main_form, 11);
        sViewsWithIds.put(R.id.guideline_start, 12);
        sViewsWithIds.put(R.id.guideline_end, 13);
        sViewsWithIds.put(R.id.txt_hint, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Holds the included waiting view binding taken from bindings[8]; executeBindings sets its
     * visibility and text.
     */
    @NonNull
    private final com.calberio.authentication.databinding.AuthenticationWaitingViewBinding mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;

    /**
     * Uses source id 2; it is attached to btnResetSubmit and leads to viewModel.validate().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Uses source id 1; it is attached to btnResendSubmit and leads to viewModel.requestCode().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * Picks the view model action by source id; when no view model is set, the click is dropped
     * with no error.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.calberio.authentication.ui.profile.phone.UpdatePhoneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.validate();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.calberio.authentication.ui.profile.phone.UpdatePhoneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestCode();
                }
                break;
            }
        }
    }
    /**
     * Installed on emailInput in executeBindings when bit 0x40 is set; it is the reverse half of
     * the two-way text binding.
     */
    private androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mForm.mCode.mContent.get()
            //         is viewModel.mForm.mCode.mContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel.mForm.mCode.mContent
            androidx.databinding.ObservableField<java.lang.String> viewModelFormCodeContent = null;
            // viewModel.mForm.mCode
            com.calberio.authentication.ui.common.views.FormItem viewModelFormCode = null;
            // viewModel.mForm.mCode.mContent != null
            boolean viewModelFormCodeContentJavaLangObjectNull = false;
            // viewModel.mForm
            com.calberio.authentication.ui.profile.phone.ChangePhoneForm viewModelForm = null;
            // viewModel
            com.calberio.authentication.ui.profile.phone.UpdatePhoneViewModel viewModel = mViewModel;
            // viewModel.mForm != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mForm.mCode != null
            boolean viewModelFormCodeJavaLangObjectNull = false;



            // Walks viewModel, then form, then code, then content, and writes only if every link
            // is non-null; if any link is null, the typed text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {




                    viewModelFormCode = viewModelForm.getCode();

                    viewModelFormCodeJavaLangObjectNull = (viewModelFormCode) != (null);
                    if (viewModelFormCodeJavaLangObjectNull) {




                        viewModelFormCodeContent = viewModelFormCode.getContent();

                        viewModelFormCodeContentJavaLangObjectNull = (viewModelFormCodeContent) != (null);
                        if (viewModelFormCodeContentJavaLangObjectNull) {




                            // Setting the field notifies slot 2, which sets bit 0x4, so the next
                            // pass writes this text back to emailInput through setText.
                            viewModelFormCodeContent.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and uses sIncludes and sViewsWithIds to fill the 15-slot
     * array that the private constructor reads.
     */
    public AuthenticationChangePhoneValidationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AuthenticationChangePhoneValidationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots (ids 0 to 4) used by updateRegistration and
        // onFieldChange; the array indexes passed after it must match the superclass field order.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.btnResendSubmit.setTag(null);
        this.btnResetSubmit.setTag(null);
        this.emailInput.setTag(null);
        this.emailInputLayout.setTag(null);
        this.loginError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.calberio.authentication.databinding.AuthenticationWaitingViewBinding) bindings[8];
        // Registers the included binding as a child so that it takes part in this binding's
        // rebinds.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback13 = new com.calberio.authentication.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.calberio.authentication.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, no listeners or values are on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the dirty state rather than adding to it; bit 0x40 alone is enough
                // because every read and write mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or the included waiting binding still has work pending.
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

    /**
     * Accepts only BR.viewModel and returns false for any other id; a value of the wrong type
     * fails the cast in setViewModel's call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calberio.authentication.ui.profile.phone.UpdatePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. Bit 0x20 is part of every read mask, so all values are read again. With a null
     * model, the code text becomes null, hasError becomes 0, loading becomes false (waiting view
     * GONE, group VISIBLE) and workingText becomes null.
     */
    public void setViewModel(@Nullable com.calberio.authentication.ui.profile.phone.UpdatePhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of the @Bindable viewModel property that it changed, apart from the
        // rebind that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so that LiveData in the included waiting binding is observed under
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 is loading, 1 is hasError, 2 is
        // content, 3 is errorMessage and 4 is workingText. Returning true asks for a rebind, and
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFormCodeHasError((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelFormCodeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.LiveData<com.calberio.authentication.ui.common.AuthenticationError>) object, fieldId);
            case 4 :
                return onChangeViewModelWorkingText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0x1; any other property id is ignored and
     * returns false.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x2 so that the error state of emailInputLayout is refreshed.
     */
    private boolean onChangeViewModelFormCodeHasError(androidx.databinding.ObservableInt ViewModelFormCodeHasError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x4 so that the text of emailInput is refreshed.
     */
    private boolean onChangeViewModelFormCodeContent(androidx.databinding.ObservableField<java.lang.String> ViewModelFormCodeContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x8 so that loginError is refreshed.
     */
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.LiveData<com.calberio.authentication.ui.common.AuthenticationError> ViewModelErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x10 so that the waiting view's text is refreshed.
     */
    private boolean onChangeViewModelWorkingText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelWorkingText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.calberio.authentication.ui.common.AuthenticationError> viewModelErrorMessage = null;
        androidx.databinding.ObservableInt viewModelFormCodeHasError = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFormCodeHasErrorGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = 0;
        int viewModelLoadingGetValueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelWorkingText = null;
        com.calberio.authentication.ui.common.AuthenticationError viewModelErrorMessageGetValue = null;
        com.calberio.authentication.ui.profile.phone.UpdatePhoneViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Integer viewModelWorkingTextGetValue = null;
        com.calberio.authentication.ui.common.views.FormItem viewModelFormCode = null;
        java.lang.String viewModelFormCodeContentGet = null;
        com.calberio.authentication.ui.profile.phone.ChangePhoneForm viewModelForm = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFormCodeContent = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1 = false;

        // 0x7f covers bits 0 through 6, meaning any source change, a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is loading (0x1), viewModel (0x20) and invalidate (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Points slot 0 at the current LiveData, or unregisters it when that is null, so a
                // replaced view model's old LiveData is no longer observed.
                updateLiveDataRegistration(0, viewModelLoading);


                // safeUnbox turns a null value into false, so a missing loading value hides the
                // waiting view.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                }


                // Records the chosen branch in the local flags. For example, loading true gives a
                // VISIBLE waiting view and a GONE group, and loading false gives the reverse.
                if ((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // read androidxDatabinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidxDatabinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue()) ? View.GONE : View.VISIBLE
                viewModelLoadingGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x66 is hasError, content, viewModel and invalidate; form and code are read once
            // here and shared by both inner blocks.
            if ((dirtyFlags & 0x66L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.form
                        viewModelForm = viewModel.getForm();
                    }


                    if (viewModelForm != null) {
                        // read viewModel.form.code
                        viewModelFormCode = viewModelForm.getCode();
                    }


                    // 0x62 is hasError, viewModel and invalidate; a null hasError leaves 0, which
                    // is then passed to setErrorMessage.
                    if ((dirtyFlags & 0x62L) != 0) {

                            if (viewModelFormCode != null) {
                                // read viewModel.form.code.hasError
                                viewModelFormCodeHasError = viewModelFormCode.getHasError();
                            }
                            // Moves slot 1 to the current ObservableInt, or unregisters it when
                            // that is null.
                            updateRegistration(1, viewModelFormCodeHasError);


                            if (viewModelFormCodeHasError != null) {
                                // read viewModel.form.code.hasError.get()
                                androidxDatabindingViewDataBindingSafeUnboxViewModelFormCodeHasErrorGet = viewModelFormCodeHasError.get();
                            }
                    }
                    // 0x64 is content, viewModel and invalidate; a null field leaves the text
                    // null.
                    if ((dirtyFlags & 0x64L) != 0) {


                            if (viewModelFormCode != null) {
                                // read viewModel.form.code.content
                                viewModelFormCodeContent = viewModelFormCode.getContent();
                            }
                            updateRegistration(2, viewModelFormCodeContent);


                            if (viewModelFormCodeContent != null) {
                                // read viewModel.form.code.content.get()
                                viewModelFormCodeContentGet = viewModelFormCodeContent.get();
                            }
                    }
            }
            // 0x68 is errorMessage, viewModel and invalidate; a null LiveData or a null value
            // passes null to setInputMode.
            if ((dirtyFlags & 0x68L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(3, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                    }
            }
            // 0x70 is workingText, viewModel and invalidate; the Integer may stay null and is
            // passed on as it is.
            if ((dirtyFlags & 0x70L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.workingText
                        viewModelWorkingText = viewModel.getWorkingText();
                    }
                    updateLiveDataRegistration(4, viewModelWorkingText);


                    if (viewModelWorkingText != null) {
                        // read viewModel.workingText.getValue()
                        viewModelWorkingTextGetValue = viewModelWorkingText.getValue();
                    }
            }
        }

        // Listeners are installed only on a full invalidation, because the callbacks and the
        // inverse listener are fixed objects that do not depend on the view model.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnResendSubmit.setOnClickListener(mCallback12);
            this.btnResetSubmit.setOnClickListener(mCallback13);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Pushes the code content into the field; the inverse listener installed above carries
            // user edits back the other way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelFormCodeContentGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The adaptor takes the raw int from hasError instead of a message string.
            AuthenticationBindingAdaptor.setErrorMessage(this.emailInputLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelFormCodeHasErrorGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The AuthenticationError value, possibly null, is handed to the adaptor for
            // loginError.
            AuthenticationBindingAdaptor.setInputMode(this.loginError, viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The two visibilities are always opposite, so exactly one of the waiting view and the
            // group is shown.
            this.mboundView11.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
            this.mboundView2.setVisibility(viewModelLoadingGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Passes workingText to the included binding, which then marks its own flags.
            this.mboundView11.setText(viewModelWorkingTextGetValue);
        }
        // Runs the included binding's pending work after its values have been set in this pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.form.code.hasError
        flag 2 (0x4L): viewModel.form.code.content
        flag 3 (0x8L): viewModel.errorMessage
        flag 4 (0x10L): viewModel.workingText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.loading.getValue() is false
        flag 8 (0x100L): viewModel.loading.getValue() is true
        flag 9 (0x200L): viewModel.loading.getValue() is false
        flag 10 (0x400L): viewModel.loading.getValue() is true
    flag mapping end*/
}
