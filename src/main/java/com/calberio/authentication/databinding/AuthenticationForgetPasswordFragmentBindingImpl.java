/*
 * Binds a layout with an email field, a submit button, an error text and an included waiting view
 * to a ResetPasswordLinkViewModel. Each observed source owns one bit of mDirtyFlags: 0x1 loading,
 * 0x2 email content, 0x4 email hasError, 0x8 errorMessage and 0x10 workingText, while a view model
 * swap sets 0x20 and invalidateAll sets 0x40. The onFieldChange handlers and setViewModel only set
 * bits; executeBindings later takes and clears them, re-reads the sources whose bits are set and
 * pushes those values into the views. Text typed into emailInput flows back into the form through
 * an inverse listener, and a click on the submit button calls doReset on the current view model.
 * The included waiting view is a child binding that is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.calberio.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberio.authentication.BR;

/**
 * Implements the click listener interface so that the single OnClickListener built in the
 * constructor with id 1 routes clicks back to _internalCallbackOnClick.
 */
public class AuthenticationForgetPasswordFragmentBindingImpl extends AuthenticationForgetPasswordFragmentBinding implements com.calberio.authentication.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include: bindings slot 1, the ConstraintLayout that holds it, contains the
     * authentication_waiting_view layout, whose binding lands in slot 7 of the 14-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots (8 to 13), so mapBindings
     * still fills those slots and the constructor can pass them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the same array length that the constructor gives mapBindings, so every slot index
        // used here and in sViewsWithIds must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"authentication_waiting_view"},
            new int[] {7},
            new int[] {com.calberio.authentication.R.layout.authentication_waiting_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calberio.authentication.R.id.rootScrollView, 8);
        sViewsWithIds.put(com.calberio.authentication.R.id.form_header, 9);
        sViewsWithIds.put(com.calberio.authentication.R.id.main_form, 10);
        sViewsWithIds.put(com.calberio.authentication.R.id.guideline_start, 11);
        sViewsWithIds.put(com.calberio.authentication.R.id.guideline_end, 12);
        sViewsWithIds.put(com.calberio.authentication.R.id.reset_help, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Parent of the included waiting view, in slot 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Child binding of the included waiting view: its root's visibility follows loading, and its
     * text follows workingText.
     */
    @NonNull
    private final com.calberio.authentication.databinding.AuthenticationWaitingViewBinding mboundView11;
    /**
     * Group whose visibility is always the opposite of the waiting view's: GONE while loading is
     * true, VISIBLE otherwise.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when emailInput's text changes. It walks viewModel, form, email and content, stops
        // silently at the first null link, and writes the text only when the whole chain exists,
        // so typing before a view model is set changes no model.
        @Override
        public void onChange() {
            // Inverse of viewModel.form.email.content
            //         is viewModel.form.email.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel
            com.calberio.authentication.ui.password.linkreset.ResetPasswordLinkViewModel viewModel = mViewModel;
            // viewModel.form
            com.calberio.authentication.ui.password.linkreset.ChangePasswordForm viewModelForm = null;
            // viewModel.form.email.content
            androidx.databinding.ObservableField<java.lang.String> viewModelFormEmailContent = null;
            // viewModel.form.email
            com.calberio.authentication.ui.common.views.FormItem viewModelFormEmail = null;
            // viewModel.form.email != null
            boolean viewModelFormEmailJavaLangObjectNull = false;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelForm = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {




                    viewModelFormEmail = viewModelForm.getEmail();

                    viewModelFormEmailJavaLangObjectNull = (viewModelFormEmail) != (null);
                    if (viewModelFormEmailJavaLangObjectNull) {




                        viewModelFormEmailContent = viewModelFormEmail.getContent();

                        if (viewModelFormEmailContent != null) {
                            // write viewModel.form.email.content
                            viewModelFormEmailContent.set(((java.lang.String) callbackArg_0));
                        }
                    }
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and fills the 14-slot array from the layout's tags, sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public AuthenticationForgetPasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AuthenticationForgetPasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots and matches ids 0 to 4 in onFieldChange. The array
        // indexes passed here must agree with sViewsWithIds and with the layout's binding
        // positions.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ScrollView) bindings[8]
            );
        this.btnResetSubmit.setTag(null);
        this.emailInput.setTag(null);
        this.emailInputLayout.setTag(null);
        this.loginError.setTag(null);
        // Views that only this class updates (the root, the waiting view's parent and the group)
        // are kept in private fields rather than in the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.calberio.authentication.databinding.AuthenticationWaitingViewBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding, so a later lookup of the binding for the same root
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.calberio.authentication.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until executeBindings runs, the views hold no view model
        // values and neither the click listener nor the text watcher is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x40 still refreshes everything, because every mask tested in
        // executeBindings includes 0x40.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so its views are refreshed in the same pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means any dirty bit here, or pending bindings in the included waiting
            // view.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A null
        // variable is still passed on and clears the view model.
        if (BR.viewModel == variableId) {
            setViewModel((com.calberio.authentication.ui.password.linkreset.ResetPasswordLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calberio.authentication.ui.password.linkreset.ResetPasswordLinkViewModel Variable) {
        this.mViewModel = Variable;
        synchronized(this) {
            // Every mask tested in executeBindings includes 0x20, so a new view model makes all
            // five observable slots re-register against its objects and all views take its values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding runs under the same lifecycle owner as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings. A true result means a dirty bit was set
        // and a rebind should follow; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFormEmailContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFormEmailHasError((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.LiveData<com.calberio.authentication.ui.common.AuthenticationError>) object, fieldId);
            case 4 :
                return onChangeViewModelWorkingText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a BR._all notification marks loading dirty (0x1); any other field id returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormEmailContent(androidx.databinding.ObservableField<java.lang.String> ViewModelFormEmailContent, int fieldId) {
        // Same rule as for loading, for the email content, bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormEmailHasError(androidx.databinding.ObservableInt ViewModelFormEmailHasError, int fieldId) {
        // Same rule for email hasError, bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.LiveData<com.calberio.authentication.ui.common.AuthenticationError> ViewModelErrorMessage, int fieldId) {
        // Same rule for errorMessage, bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkingText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelWorkingText, int fieldId) {
        // Same rule for workingText, bit 0x10.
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
        // The dirty bits are taken and cleared under the lock first, so a change that arrives
        // during this pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each derived value starts at an empty default (0, null or false) and keeps it when a
        // link of its chain is null; for example, a null viewModel leaves loading false, so the
        // waiting view is GONE and the group VISIBLE.
        int viewModelLoadingGetValueJavaLangObjectNulls = 0;
        int viewModelFormEmailHasErrorGet = 0;
        java.lang.Integer viewModelWorkingTextGetValue = null;
        androidx.databinding.ObservableInt viewModelFormEmailHasError = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.String viewModelFormEmailContentGet = null;
        int viewModelFormEmailHintInt0x20 = 0;
        boolean viewModelLoadingGetValueBoxUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelWorkingText = null;
        com.calberio.authentication.ui.common.views.FormItem viewModelFormEmail = null;
        com.calberio.authentication.ui.password.linkreset.ChangePasswordForm viewModelForm = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFormEmailContent = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = 0;
        com.calberio.authentication.ui.password.linkreset.ResetPasswordLinkViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.calberio.authentication.ui.common.AuthenticationError> viewModelErrorMessage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        com.calberio.authentication.ui.common.AuthenticationError viewModelErrorMessageGetValue = null;

        // 0x7f covers bits 0x1 to 0x40. Example: after only the email text changes, the flags are
        // 0x2, so the 0x61, 0x68 and 0x70 tests fail and only the 0x66 and 0x62 branches run.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Slot 0 is re-registered on each pass through this branch, so a replaced
                    // loading LiveData is the one observed and a null one leaves that slot
                    // observing nothing.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.value
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                    // read ViewModel.loading.getValue()
                    viewModelLoadingGetValueBoxUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelLoadingGetValueBoxUnbox) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read ViewModel.loading.getValue() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = ((viewModelLoadingGetValueBoxUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.loading.getValue() ? View.GONE : View.VISIBLE
                    viewModelLoadingGetValueJavaLangObjectNulls = viewModelLoadingGetValueBoxUnbox ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Runs on 0x8, 0x20 or 0x40; the error value may stay null and is passed to the
            // adapter unchanged.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(3, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.value
                        viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                    }
            }
            // Runs on 0x10, 0x20 or 0x40; a null workingText or value leaves a null Integer for
            // the waiting view.
            if ((dirtyFlags & 0x70L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.workingText
                        viewModelWorkingText = viewModel.getWorkingText();
                    }
                    updateLiveDataRegistration(4, viewModelWorkingText);


                    if (viewModelWorkingText != null) {
                        // read viewModel.workingText.value
                        viewModelWorkingTextGetValue = viewModelWorkingText.getValue();
                    }
            }
            // form and email are looked up once here and shared by the nested 0x62, 0x64 and 0x60
            // branches.
            if ((dirtyFlags & 0x66L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.form
                        viewModelForm = viewModel.getForm();
                    }


                    if (viewModelForm != null) {
                        // read viewModel.form.email
                        viewModelFormEmail = viewModelForm.getEmail();
                    }
                if ((dirtyFlags & 0x62L) != 0) {


                        if (viewModelFormEmail != null) {
                            // read viewModel.form.email.content
                            viewModelFormEmailContent = viewModelFormEmail.getContent();
                        }
                        // Slot 1 follows the current content field, so a form whose email item was
                        // replaced is observed from then on.
                        updateRegistration(1, viewModelFormEmailContent);


                        if (viewModelFormEmailContent != null) {
                            // read viewModel.form.email.content.get()
                            viewModelFormEmailContentGet = viewModelFormEmailContent.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModelFormEmail != null) {
                            // read viewModel.form.email.hasError
                            viewModelFormEmailHasError = viewModelFormEmail.getHasError();
                        }
                        // Slot 2 follows hasError; a null hasError leaves 0, which goes to
                        // setErrorMessage like any other value.
                        updateRegistration(2, viewModelFormEmailHasError);


                        if (viewModelFormEmailHasError != null) {
                            // read viewModel.form.email.hasError.get()
                            viewModelFormEmailHasErrorGet = viewModelFormEmailHasError.get();
                        }
                }
                // The hint has no observable slot, so it is re-read only when the view model is
                // replaced or everything is invalidated (0x60).
                if ((dirtyFlags & 0x60L) != 0) {



                        if (viewModelFormEmail != null) {
                            // read viewModel.form.email.hint
                            viewModelFormEmailHintInt0x20 = viewModelFormEmail.getHint();
                        }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.btnResetSubmit.setOnClickListener(mCallback2);
            // Listener setup depends on 0x40 alone, so the click listener and the inverse text
            // watcher are attached on full invalidations and not on every data change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
        }
        // The displayed text follows content; if any link up to content is null, null is passed to
        // setText.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelFormEmailContentGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setHint(this.emailInputLayout, viewModelFormEmailHintInt0x20);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setErrorMessage(this.emailInputLayout, viewModelFormEmailHasErrorGet);
        }
        // The error value from errorMessage goes to setInputMode on loginError, including when it
        // is null.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setInputMode(this.loginError, viewModelErrorMessageGetValue);
        }
        // Loading true gives waiting view VISIBLE and group GONE; false or a null value gives the
        // reverse.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            this.mboundView11.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
            this.mboundView2.setVisibility(viewModelLoadingGetValueJavaLangObjectNulls);
        }
        // The included binding receives the workingText value, which may be null.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            this.mboundView11.setText(viewModelWorkingTextGetValue);
        }
        // Runs the included binding's pending updates now, so the text and visibility set above
        // show in the same pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.calberio.authentication.ui.password.linkreset.ResetPasswordLinkViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because the only callback has id 1; a click made while no view
        // model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.doReset();
        }
    }
}
