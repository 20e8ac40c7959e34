/*
 * Binds the reset-password screen to a ResetPasswordViewModel. A bit mask records whether the view
 * model, one of its five observed values, or the whole layout has changed. executeBindings then
 * reads only the marked values and pushes them into the views. Observed LiveData and observable
 * fields report changes through onFieldChange, which sets their bit and requests a rebind.
 * Password typing flows the other way, through an inverse listener, into the form's content field,
 * and the submit button calls doReset. An included waiting view is kept in step as a child
 * binding.
 */
package com.calberio.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.calberio.authentication.BR;
import com.calberio.authentication.R;

public class AuthenticationResetPasswordFragmentBindingImpl extends AuthenticationResetPasswordFragmentBinding implements com.calberio.authentication.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: a 14-slot binding table in which view slot 1 hosts the
     * waiting view, whose binding lands in slot 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression, mapped to slots 8–13 so mapBindings can place
     * them in the same array as the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"authentication_waiting_view"},
            new int[] {7},
            new int[] {R.layout.authentication_waiting_view});
        // Each put pairs a view id with its slot in the bindings array, e.g. the scroll view's id
        // goes to slot 8, which the private constructor casts to ScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootScrollView, 8);
        sViewsWithIds.put(R.id.form_header, 9);
        sViewsWithIds.put(R.id.main_form, 10);
        sViewsWithIds.put(R.id.guideline_start, 11);
        sViewsWithIds.put(R.id.guideline_end, 12);
        sViewsWithIds.put(R.id.reset_help, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;
    /**
     * Binding of the included waiting view; its visibility and text are set from here, and it is
     * invalidated, flushed and given the lifecycle owner together with this binding.
     */
    @NonNull
    private final com.calberio.authentication.databinding.AuthenticationWaitingViewBinding mboundView11;
    /**
     * Single click listener for the submit button; it carries source id 1 and forwards clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public AuthenticationResetPasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated view tree once and fills a 14-element array, indexed by slot, that
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AuthenticationResetPasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of observable slots (0–4) that onFieldChange can receive;
        // each argument is taken from its fixed slot in the bindings array.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ScrollView) bindings[8]
            );
        // Clearing the tags that mapBindings used to locate the bound views leaves them free for
        // other use once the views are resolved.
        this.btnResetSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.calberio.authentication.databinding.AuthenticationWaitingViewBinding) bindings[7];
        // Registering the included binding as contained ties its lifecycle and pending-binding
        // state to this one.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.passwordError.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordInputLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.calberio.authentication.generated.callback.OnClickListener(this, 1);
        // Runs after every field is assigned, so the first executeBindings finds the views,
        // listeners and callback ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x40 appears in every mask that executeBindings tests (0x61, 0x66, 0x62,
                // 0x64, 0x60, 0x68, 0x70), so this single bit forces every value to be re-read and
                // the listeners to be installed.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately, or its
        // views would stay stale.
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
        // Pending work in the included binding counts as well, since executeBindings flushes it
        // through executeBindingsOn.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.calberio.authentication.ui.password.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calberio.authentication.ui.password.ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x20 is part of every value mask, so a new view model re-reads all values and
            // re-registers observers, but without 0x40 it does not re-install the click listener
            // or text watcher.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets LiveData inside the waiting view observe with the same
        // lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration; each case marks the matching flag (slot 0 → 0x1, … slot 4 →
        // 0x10).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFormPasswordContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFormPasswordHasError((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.LiveData<com.calberio.authentication.ui.common.AuthenticationError>) object, fieldId);
            case 4 :
                return onChangeViewModelWorkingText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag; returning true is what asks for a
        // rebind, and any other field id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormPasswordContent(androidx.databinding.ObservableField<java.lang.String> ViewModelFormPasswordContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormPasswordHasError(androidx.databinding.ObservableInt ViewModelFormPasswordHasError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.LiveData<com.calberio.authentication.ui.common.AuthenticationError> ViewModelErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkingText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelWorkingText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // method runs sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelLoadingGetValueViewGONEViewVISIBLE = 0;
        int viewModelLoadingGetValueViewVISIBLEViewGONE = 0;
        boolean viewModelLoadingGetValue = false;
        com.calberio.authentication.ui.password.ResetPasswordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelFormPasswordContent = null;
        androidx.databinding.ObservableInt viewModelFormPasswordHasError = null;
        int viewModelFormPasswordHasErrorInt4 = 0;
        int viewModelFormPasswordHint = 0;
        java.lang.String viewModelFormPasswordContentGet = null;
        androidx.lifecycle.LiveData<com.calberio.authentication.ui.common.AuthenticationError> viewModelErrorMessage = null;
        com.calberio.authentication.ui.common.views.FormItem viewModelFormPassword = null;
        com.calberio.authentication.ui.common.AuthenticationError viewModelErrorMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelWorkingText = null;
        java.lang.Integer viewModelWorkingTextGetValue = null;
        com.calberio.authentication.ui.password.ResetPasswordForm viewModelForm = null;

        // 0x7f covers every flag; when none is set, all reads are skipped and only the always-safe
        // later blocks are checked.
        if ((dirtyFlags & 0x7fL) != 0) {
        // 0x61 is loading (0x1) | viewModel (0x20) | all (0x40); for example, setViewModel alone
        // gives 0x20, and 0x20 & 0x61 is non-zero, so loading is re-read.
        if((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
            // Points observer slot 0 at the current loading LiveData (null when there is no view
            // model), so later emissions come back through onFieldChange case 0.
            updateLiveDataRegistration(0, viewModelLoading);


            if (viewModelLoading != null) {
                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
            }


            // read ViewModelLoading.getValue() ? View.GONE : View.VISIBLE
            viewModelLoadingGetValueViewGONEViewVISIBLE = ((viewModelLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read ViewModelLoading.getValue() ? View.VISIBLE : View.GONE
            viewModelLoadingGetValueViewVISIBLEViewGONE = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reads form and form.password once, for the three nested blocks below; 0x66 is the union
        // of the content, hasError, viewModel and all bits they need.
        if((dirtyFlags & 0x66L) != 0) {


                if (viewModel != null) {
                    // read viewModel.form
                    viewModelForm = viewModel.getForm();
                }


                if (viewModelForm != null) {
                    // read viewModel.form.password
                    viewModelFormPassword = viewModelForm.getPassword();
                }
            // Content is re-read on its own change (0x2) or on a view model or full change; safe
            // reads leave it null when any link in the chain is null.
            if((dirtyFlags & 0x62L) != 0) {


                if (viewModelFormPassword != null) {
                    // read viewModel.form.password.content
                    viewModelFormPasswordContent = viewModelFormPassword.getContent();
                }
                // Slot 1 tracks the content field itself, so typing or a set() in the view model
                // marks 0x2.
                updateRegistration(1, viewModelFormPasswordContent);


                if (viewModelFormPasswordContent != null) {
                    // read viewModel.form.password.content.get()
                    viewModelFormPasswordContentGet = viewModelFormPasswordContent.get();
                }
            }
            // A missing hasError field leaves the value at 0, which is what setErrorMessage then
            // receives.
            if((dirtyFlags & 0x64L) != 0) {
                if (viewModelFormPassword != null) {
                    // read viewModel.form.password.hasError
                    viewModelFormPasswordHasError = viewModelFormPassword.getHasError();
                }
                updateRegistration(2, viewModelFormPasswordHasError);


                if (viewModelFormPasswordHasError != null) {
                    // read viewModel.form.password.hasError.get()
                    viewModelFormPasswordHasErrorInt4 = viewModelFormPasswordHasError.get();
                }
            }
            // The hint is read but not observed, so a hint change shows only after setViewModel or
            // invalidateAll.
            if((dirtyFlags & 0x60L) != 0) {
                if (viewModelFormPassword != null) {
                    // read viewModel.form.password.hint
                    viewModelFormPasswordHint = viewModelFormPassword.getHint();
                }
            }
        }
        if((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
            // Slot 3 watches errorMessage; a null LiveData or a null value passes null to
            // setInputMode.
            updateLiveDataRegistration(3, viewModelErrorMessage);


            if (viewModelErrorMessage != null) {
                // read viewModel.errorMessage.getValue()
                viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
            }
        }
        if((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.workingText
                    viewModelWorkingText = viewModel.getWorkingText();
                }
            // Slot 4 watches workingText; its Integer value is passed unboxed-free to the waiting
            // view and may be null.
            updateLiveDataRegistration(4, viewModelWorkingText);


            if (viewModelWorkingText != null) {
                // read viewModel.workingText.getValue()
                viewModelWorkingTextGetValue = viewModelWorkingText.getValue();
            }
        }
        }
        // Runs only on full invalidation, as after construction, because the listener and watcher
        // stay attached across view model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnResetSubmit.setOnClickListener(mCallback10);
            // Only the after-change hook is set; it routes each text edit to the inverse listener
            // that writes into the form's password content.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The two visibilities are opposites: a true loading value shows the waiting view and
            // hides the form group; false or null does the reverse, because safeUnbox turns null
            // into false.
            this.mboundView11.getRoot().setVisibility(viewModelLoadingGetValueViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelLoadingGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView11.setText(viewModelWorkingTextGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setInputMode(this.passwordError, viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelFormPasswordContentGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setHint(this.passwordInputLayout, viewModelFormPasswordHint);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setErrorMessage(this.passwordInputLayout, viewModelFormPasswordHasErrorInt4);
        }
        // Flushes the included binding now, so the working text and visibility set above appear in
        // the same frame.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calberio.authentication.ui.password.ResetPasswordViewModel viewModel = mViewModel;



        // The source id is not checked, since this binding has only one callback; with no view
        // model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.doReset();
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the current text and walks viewModel → form → password → content, stopping
        // silently at the first null, so typing before a view model is set updates nothing.
        @Override
        public void onChange() {
            // Inverse of viewModel.form.password.content.get()
            //         is viewModel.form.password.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel.form.password != null
            boolean viewModelFormPasswordJavaLangObjectNull = false;
            // viewModel.form.password.content != null
            boolean viewModelFormPasswordContentJavaLangObjectNull = false;
            // viewModel
            com.calberio.authentication.ui.password.ResetPasswordViewModel viewModel = mViewModel;
            // viewModel.form
            com.calberio.authentication.ui.password.ResetPasswordForm viewModelForm = null;
            // viewModel.form.password
            com.calberio.authentication.ui.common.views.FormItem viewModelFormPassword = null;
            // viewModel.form.password.content
            androidx.databinding.ObservableField<java.lang.String> viewModelFormPasswordContent = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelForm = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {


                    viewModelFormPassword = viewModelForm.getPassword();

                    viewModelFormPasswordJavaLangObjectNull = (viewModelFormPassword) != (null);
                    if (viewModelFormPasswordJavaLangObjectNull) {


                        viewModelFormPasswordContent = viewModelFormPassword.getContent();

                        viewModelFormPasswordContentJavaLangObjectNull = (viewModelFormPasswordContent) != (null);
                        if (viewModelFormPasswordContentJavaLangObjectNull) {




                            // Setting the content fires slot 1, which marks 0x2 and schedules
                            // setText with the value that was just typed.
                            viewModelFormPasswordContent.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.form.password.content
        flag 2 (0x4L): viewModel.form.password.hasError
        flag 3 (0x8L): viewModel.errorMessage
        flag 4 (0x10L): viewModel.workingText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
