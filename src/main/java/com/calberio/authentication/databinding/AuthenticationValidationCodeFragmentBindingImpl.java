/*
 * Connects the validation-code form layout to a RegistrationViewModel in three ways: it reads the
 * model's loading, error, working-text and form-code values into the views, writes text typed into
 * emailInput back to the model's code content, and routes the two button clicks to resendCode and
 * next. Changes are tracked as bits in mDirtyFlags: setViewModel, invalidateAll and the
 * per-observable change handlers set bits, and requestRebind schedules a pass. executeBindings
 * then snapshots and clears those bits and refreshes only the views whose inputs are marked. Each
 * observable read during a pass is registered in one of five numbered slots, and onFieldChange
 * maps a slot number back to its flag bit. An included authentication_waiting_view binding is kept
 * in step by forwarding invalidation, the lifecycle owner and pending-binding checks to it, and it
 * is executed at the end of every pass.
 */
package com.calberio.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calberio.authentication.BR;

public class AuthenticationValidationCodeFragmentBindingImpl extends AuthenticationValidationCodeFragmentBinding implements com.calberio.authentication.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes one include: the view at binding index 1 contains an
        // authentication_waiting_view layout, whose binding goes into slot 9 of the 14-slot
        // bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"authentication_waiting_view"},
            new int[] {9},
            new int[] {com.calberio.authentication.R.layout.authentication_waiting_view});
        // Maps these view IDs to slots 10 to 13 of the bindings array, which the constructor then
        // reads for formHeader, mainForm, guidelineStart and guidelineEnd.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calberio.authentication.R.id.form_header, 10);
        sViewsWithIds.put(com.calberio.authentication.R.id.main_form, 11);
        sViewsWithIds.put(com.calberio.authentication.R.id.guideline_start, 12);
        sViewsWithIds.put(com.calberio.authentication.R.id.guideline_end, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding of the included waiting view; its root's visibility follows loading and its text
     * follows workingText.
     */
    @Nullable
    private final com.calberio.authentication.databinding.AuthenticationWaitingViewBinding mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;
    /**
     * Calls back into _internalCallbackOnClick with source ID 2, which runs viewModel.next().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Calls back into _internalCallbackOnClick with source ID 1, which runs
     * viewModel.resendCode().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher installed in executeBindings whenever emailInput's text
        // changes. It reads the current text and writes it into viewModel.form.code.content, doing
        // nothing if any link in that chain is null.
        @Override
        public void onChange() {
            //         is viewModel.getForm().getCode().getContent().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel.getForm().getCode().getContent()
            androidx.databinding.ObservableField<java.lang.String> viewModelFormCodeContent = null;
            // viewModel.getForm().getCode()
            com.calberio.authentication.ui.common.views.FormItem viewModelFormCode = null;
            // viewModel
            com.calberio.authentication.ui.register.RegistrationViewModel viewModel = mViewModel;
            // viewModel.getForm().getCode().getContent() != null
            boolean viewModelFormCodeContentJavaLangObjectNull = false;
            // viewModel.getForm().getCode() != null
            boolean viewModelFormCodeJavaLangObjectNull = false;
            // viewModel.getForm() != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel.getForm()
            com.calberio.authentication.ui.register.RegisterUserForm viewModelForm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Each step checks for null before going further, so a missing model, a form without a
            // code item, or a code item without content simply drops the typed text.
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




                            // Setting the content fires its change callback, which marks flag 0x4
                            // and leads to TextViewBindingAdapter.setText on emailInput. That
                            // adapter leaves the view untouched when the text is already equal, so
                            // the echo does not loop.
                            viewModelFormCodeContent.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x40
     * before any pass runs; the flag mapping at the end gives each bit's meaning.
     */
    private long mDirtyFlags = -1L;

    public AuthenticationValidationCodeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-slot array using the include and ID
        // tables above. The other views, from the root at index 0 up to btnResetSubmit at index 8,
        // take the remaining indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AuthenticationValidationCodeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding registers, matching the five cases
        // in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags after mapping leaves each view's tag free for other uses; the views
        // are already held in fields.
        this.btnResendSubmit.setTag(null);
        this.btnResetSubmit.setTag(null);
        this.emailInput.setTag(null);
        this.emailInputLayout.setTag(null);
        this.loginError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.calberio.authentication.databinding.AuthenticationWaitingViewBinding) bindings[9];
        // Makes the included binding route its rebind requests through this binding, so both
        // refresh in the same pass.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.txtHint.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding find it
        // later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.calberio.authentication.generated.callback.OnClickListener(this, 2);
        // The integer is the source ID passed back to _internalCallbackOnClick: 1 for this
        // listener and 2 for mCallback4.
        mCallback3 = new com.calberio.authentication.generated.callback.OnClickListener(this, 1);
        // binding each view that has an ID with a binding
        invalidateAll();
    }

    /**
     * Sets only flag 0x40, which every mask in executeBindings includes. The next pass therefore
     * re-reads every value and also reinstalls the click listeners and the text watcher, and the
     * included binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included binding has its own;
     * the lock covers only the read of mDirtyFlags.
     */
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

    /**
     * Accepts only BR.viewModel and returns false for any other ID, so a caller can tell that the
     * variable does not belong to this layout. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calberio.authentication.ui.register.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x20 is in every mask that reads from the model, so a new or null model re-reads
     * loading, the form values, errorMessage and workingText. It does not reinstall the listeners,
     * which need 0x40.
     */
    public void setViewModel(@Nullable com.calberio.authentication.ui.register.RegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwarded to the included binding so that its LiveData expressions are observed with the
     * same owner; data binding only observes LiveData while a lifecycle owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number passed to updateRegistration or updateLiveDataRegistration
     * in executeBindings: 0 is loading, 1 is the code's hasError, 2 is the code's content, 3 is
     * errorMessage and 4 is workingText. Returning true asks the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
     * Like the four handlers below, it reacts only to BR._all, the ID reported when the whole
     * observable changed, and marks one flag bit. Any other field ID is ignored and returns false.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFormCodeHasError(androidx.databinding.ObservableInt ViewModelFormCodeHasError, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFormCodeContent(androidx.databinding.ObservableField<java.lang.String> ViewModelFormCodeContent, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.LiveData<com.calberio.authentication.ui.common.AuthenticationError> ViewModelErrorMessage, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelWorkingText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelWorkingText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of mDirtyFlags and clears it under the lock, so a change that arrives
        // while the views are being updated sets a fresh bit for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start at null, 0 or false, which are the values the views receive when the
        // model, or anything along a chain, is null.
        java.lang.Boolean viewModelLoadingGetValue = null;
        com.calberio.authentication.ui.register.RegistrationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.calberio.authentication.ui.common.AuthenticationError> viewModelErrorMessage = null;
        int viewModelFormCodeHasErrorGet = 0;
        int viewModelMediaTitle = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        int viewBooleanViewVISIBLEViewBooleanViewGONE = 0;
        int viewBooleanViewGONEViewBooleanViewVISIBLE = 0;
        com.calberio.authentication.ui.common.views.FormItem viewModelFormCode = null;
        androidx.databinding.ObservableInt viewModelFormCodeHasError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFormCodeContent = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelWorkingText = null;
        com.calberio.authentication.ui.common.AuthenticationError viewModelErrorMessageGetValueJavaLangObjectNull = null;
        boolean viewModelLoadingGetValueBoxedViewBooleanViewVISIBLEViewBooleanViewGONE = false;
        java.lang.String viewModelFormCodeContentGet = null;
        com.calberio.authentication.ui.register.RegisterUserForm viewModelForm = null;
        java.lang.Integer viewModelWorkingTextGetValue = null;

        // 0x7f covers every input flag, so any change reads at least one value. A lone 0x40, as
        // after invalidateAll, enters every block below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means loading, the model or invalidateAll changed. The LiveData is
            // re-registered in slot 0 even when null, so a previously observed loading source
            // stops being watched.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(0, viewModelLoading);


                    // safeUnbox below maps a null value to false, so an unset loading hides the
                    // waiting view and shows the group.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetValueBoxedViewBooleanViewVISIBLEViewBooleanViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelLoadingGetValueBoxedViewBooleanViewVISIBLEViewBooleanViewGONE) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                    viewBooleanViewVISIBLEViewBooleanViewGONE = ((viewModelLoadingGetValueBoxedViewBooleanViewVISIBLEViewBooleanViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(viewModel.loading.getValue()) ? View.GONE : View.VISIBLE
                    viewBooleanViewGONEViewBooleanViewVISIBLE = ((viewModelLoadingGetValueBoxedViewBooleanViewVISIBLEViewBooleanViewGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x66 re-reads form and code when the model or either dependant (hasError 0x2,
            // content 0x4) changed. For example, a hasError change (0x2) matches 0x66 and 0x62 but
            // not 0x64, so content is not re-read and only the error adapter runs.
            if ((dirtyFlags & 0x66L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.form
                        viewModelForm = viewModel.getForm();
                    }


                    if (viewModelForm != null) {
                        // read viewModel.form.code
                        viewModelFormCode = viewModelForm.getCode();
                    }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModelFormCode != null) {
                            // read viewModel.form.code.hasError
                            viewModelFormCodeHasError = viewModelFormCode.getHasError();
                        }
                        updateRegistration(1, viewModelFormCodeHasError);



                        if (viewModelFormCodeHasError != null) {
                            // read viewModel.form.code.hasError.get()
                            viewModelFormCodeHasErrorGet = viewModelFormCodeHasError.get();
                        }
                }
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
                // getMedia is read only on a model change or full invalidation (0x60), because
                // neither form nor media is observed; replacing the form inside the same model is
                // not picked up until then.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModelForm != null) {
                            // read viewModel.form.media
                            viewModelMediaTitle = viewModelForm.getMedia();
                        }
                }
            }
            // 0x68 covers errorMessage, registered in slot 3; its current value, possibly null,
            // goes to the loginError adapter.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(3, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageGetValueJavaLangObjectNull = viewModelErrorMessage.getValue();
                    }
            }
            // 0x70 covers workingText, registered in slot 4; its Integer value, possibly null, is
            // handed to the included binding.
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
        // Listeners and the text watcher are set only on full invalidation, since they do not
        // depend on model values; the handlers read mViewModel at click or edit time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnResendSubmit.setOnClickListener(mCallback3);
            this.btnResetSubmit.setOnClickListener(mCallback4);
            // The three hook arguments are null, so the watcher's only effect is to call
            // emailInputandroidTextAttrChanged on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // emailInput shows viewModel.form.code.content, and receives null when any link in
            // that chain is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelFormCodeContentGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // hasError is passed as an int, which is 0 when the chain is null.
            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setErrorMessage(this.emailInputLayout, viewModelFormCodeHasErrorGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setInputMode(this.loginError, viewModelErrorMessageGetValueJavaLangObjectNull);
        }
        // The waiting view and mboundView2 get opposite visibilities from the same loading value:
        // true shows the waiting view and hides the group, while false or null does the reverse.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView11.getRoot().setVisibility(viewBooleanViewVISIBLEViewBooleanViewGONE);
            this.mboundView2.setVisibility(viewBooleanViewGONEViewBooleanViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView11.setText(viewModelWorkingTextGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // viewModelMediaTitle is an int, so this calls TextView.setText(int), which treats the
            // value as a string resource ID.
            this.txtHint.setText(viewModelMediaTitle);
        }
        // Runs the included binding's pending work after its visibility and text were set here, so
        // it updates in the same pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.calberio.authentication.ui.register.RegistrationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId matches the number each listener was built with: 1 is btnResendSubmit, which
        // calls resendCode, and 2 is btnResetSubmit, which calls next. A null model makes either
        // click do nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.resendCode();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.next();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.form.code.hasError
        flag 2 (0x4L): viewModel.form.code.content
        flag 3 (0x8L): viewModel.errorMessage
        flag 4 (0x10L): viewModel.workingText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L), flag 9 (0x200L): set when viewModel.loading is false
        flag 8 (0x100L), flag 10 (0x400L): set when viewModel.loading is true
    flag mapping end*/
}
