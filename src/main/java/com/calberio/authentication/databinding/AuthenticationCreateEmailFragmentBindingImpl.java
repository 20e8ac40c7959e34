/*
 * Binds the create-email layout to a RegistrationViewModel by mapping the inflated views into
 * slots, keeping a bit mask of what changed, and on each rebind reading only the values whose bits
 * are set before pushing them onto the views. Changes arrive three ways: setViewModel sets bit
 * 0x20, invalidateAll sets 0x40, and the five observables registered in executeBindings set bits
 * 0x1 to 0x10 through onFieldChange. Edits in the email box flow back into the form's email
 * content through an inverse listener, and a tap on the submit button calls the view model's next.
 * The included waiting view has its own binding, which this one invalidates, rebinds and hands the
 * lifecycle owner to in step.
 */
package com.calberio.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberio.authentication.BR;
import com.calberio.authentication.R;

public class AuthenticationCreateEmailFragmentBindingImpl extends AuthenticationCreateEmailFragmentBinding implements com.calberio.authentication.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all; slot 1, the inner ConstraintLayout, holds the included waiting
        // view, which lands in slot 7 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"authentication_waiting_view"},
            new int[] {7},
            new int[] {R.layout.authentication_waiting_view});
        // Views that have ids but no binding expressions, mapped to slots 8 to 11 so the base
        // constructor can receive the header, hint and guidelines.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.form_header, 8);
        sViewsWithIds.put(R.id.guideline_start, 9);
        sViewsWithIds.put(R.id.guideline_end, 10);
        sViewsWithIds.put(R.id.form_header_hint, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.calberio.authentication.databinding.AuthenticationWaitingViewBinding mboundView11;
    // listeners
    private final View.OnClickListener mCallback5;

    /**
     * mapBindings walks the root and fills a 12-element array using the two static tables, then
     * hands it to the private constructor.
     */
    public AuthenticationCreateEmailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AuthenticationCreateEmailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable values this binding tracks, ids 0 to 4 in
        // onFieldChange; the casts read the slots filled by mapBindings, so changing the tables
        // above means changing these indices too.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            );
        // Clears the tags used to find each bound view during mapping; setRootTag below then marks
        // the root so the binding can be found from it.
        this.btnResetSubmit.setTag(null);
        this.emailInput.setTag(null);
        this.emailInputLayout.setTag(null);
        this.loginError.setTag(null);
        this.mainForm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.calberio.authentication.databinding.AuthenticationWaitingViewBinding) bindings[7];
        // Registers the included waiting view binding as contained in this one.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        mCallback5 = new com.calberio.authentication.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializers, so it replaces the all-ones starting mask with 0x40,
        // the bit that forces the one-time listener wiring and every value read on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough because every mask tested in
                // executeBindings includes it, for example 0x61, 0x62 and 0x70.
                mDirtyFlags = 0x40L;
        }
        // Invalidates the included binding as well, so its views refresh on the same pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is due; the waiting view is checked as well, since its
            // own bindings can be pending when this one's are not.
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
        // Only the view model variable is known here; any other id leaves it untouched and returns
        // false, and a value of the wrong type for this id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.calberio.authentication.ui.register.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calberio.authentication.ui.register.RegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 marks the view model itself as replaced; since every read mask in
            // executeBindings includes it, the next rebind re-reads all five observables and
            // re-registers them on the new model's objects.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that viewModel changed, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the waiting view's own bindings observe with the same
        // lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a registration id to its dirty bit: 0 loading to 0x1, 1 email content to 0x2, 2
        // email hasError to 0x4, 3 errorMessage to 0x8, 4 workingText to 0x10. An unknown id
        // returns false, so no rebind is requested.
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
        // Only a whole-object change (BR._all) sets the bit and returns true so a rebind follows;
        // a change reported for any narrower field id is ignored, and the four handlers below
        // follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormEmailContent(androidx.databinding.ObservableField<java.lang.String> ViewModelFormEmailContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormEmailHasError(androidx.databinding.ObservableInt ViewModelFormEmailHasError, int fieldId) {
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
        // Takes and clears the mask under the lock, so changes arriving while the views are
        // updated set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelWorkingTextGetValue = null;
        com.calberio.authentication.ui.register.RegistrationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.calberio.authentication.ui.common.AuthenticationError> viewModelErrorMessage = null;
        int viewModelButtonText = 0;
        java.lang.String viewModelFormEmailContentGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelWorkingText = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        int viewModelFormEmailHasErrorInt = 0;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelLoadingGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelLoadingViewVISIBLEViewGONE_1 = 0;
        androidx.databinding.ObservableInt viewModelFormEmailHasError = null;
        com.calberio.authentication.ui.common.AuthenticationError viewModelErrorMessageGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFormEmailContent = null;

        // 0x7f covers every source bit; all reading happens first into locals, and the view
        // updates follow further down.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is loading, view model or full invalidation. Example: loading flips to true,
            // onChangeViewModelLoading sets 0x1, and this block reads true, so the main form
            // becomes GONE and the waiting view VISIBLE; 0x1 & 0x60 is 0, so the button text is
            // not reread.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Re-registers slot 0 on whatever LiveData was read, null included, so
                    // observation follows the current model.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read ViewModel.loading.getValue()
                    viewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // safeUnbox above turns a missing LiveData or null value into false, so with no
                // view model the form shows and the waiting view hides.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelLoadingGetValueBoolean) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }



                    // read !ViewModel.loading.getValue()
                    viewModelLoadingViewVISIBLEViewGONE_1 = ((viewModelLoadingGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ViewModel.loading ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The button text comes from a plain getter, not an observable, so it is reread only
            // when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {





                    if (viewModel != null) {
                        // read viewModel.getButtonText()
                        viewModelButtonText = viewModel.getButtonText();
                    }
            }
            // 0x66 is content, hasError, view model or full invalidation; the form and its email
            // item are walked once and shared by both reads below, and any null link leaves the
            // defaults null and 0.
            if ((dirtyFlags & 0x66L) != 0) {
                    com.calberio.authentication.ui.register.RegisterUserForm viewModelForm = null;
                    com.calberio.authentication.ui.common.views.FormItem viewModelFormEmail = null;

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
                            // Slot 1 follows the email content field, so a change to it, including
                            // one made by the inverse listener, sets 0x2 and the text is pushed
                            // back through setText below.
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
                            // hasError is an ObservableInt; a missing item leaves 0, which is what
                            // setErrorMessage then receives.
                            updateRegistration(2, viewModelFormEmailHasError);


                            if (viewModelFormEmailHasError != null) {
                                // read viewModel.form.email.hasError.get()
                                viewModelFormEmailHasErrorInt = viewModelFormEmailHasError.get();
                            }
                    }
            }
            // A null LiveData or value leaves the error null when it is passed to setInputMode.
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
            // workingText holds an Integer, null when unset, passed as it is to the waiting view.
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
        // Only on the first pass or after invalidateAll: wires the click callback and the text
        // watcher that feeds emailInputandroidTextAttrChanged; no before-change or on-change
        // handlers are attached.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnResetSubmit.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.btnResetSubmit.setText(viewModelButtonText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what is already shown, so the
            // echo of the user's own typing does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelFormEmailContentGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setErrorMessage(this.emailInputLayout, viewModelFormEmailHasErrorInt);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setInputMode(this.loginError, viewModelErrorMessageGetValue);
        }
        // Exactly one of the main form and the waiting view is visible for any loading value.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mainForm.setVisibility(viewModelLoadingViewVISIBLEViewGONE_1);
            this.mboundView11.getRoot().setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView11.setText(viewModelWorkingTextGetValue);
        }
        // Runs the included binding's pending work after this one's values, including the text set
        // just above.
        executeBindingsOn(mboundView11);
    }
    /**
     * Reads mViewModel once into a local so the null check and the call see the same object even
     * if setViewModel runs meanwhile; with no view model the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calberio.authentication.ui.register.RegistrationViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.next();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the current text of emailInput into viewModel.form.email.content, and drops the
        // edit if the model, form, email item or content field is null. Setting the field notifies
        // registration 1, which sets 0x2 and leads to a rebind that writes the same text back.
        @Override
        public void onChange() {
            // Inverse of viewModel.form.email.content.get()
            //         is viewModel.form.email.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calberio.authentication.ui.register.RegistrationViewModel viewModel = mViewModel;
            // viewModel.form
            com.calberio.authentication.ui.register.RegisterUserForm viewModelForm = null;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel.form.email
            com.calberio.authentication.ui.common.views.FormItem viewModelFormEmail = null;
            // viewModel.form.email.content
            androidx.databinding.ObservableField<java.lang.String> viewModelFormEmailContent = null;
            // viewModel.form.email != null
            boolean viewModelFormEmailJavaLangObjectNull = false;
            // viewModel.form.email.content != null
            boolean viewModelFormEmailContentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {




                    viewModelFormEmail = viewModelForm.getEmail();

                    viewModelFormEmailJavaLangObjectNull = (viewModelFormEmail) != (null);
                    if (viewModelFormEmailJavaLangObjectNull) {


                        viewModelFormEmailContent = viewModelFormEmail.getContent();

                        viewModelFormEmailContentJavaLangObjectNull = (viewModelFormEmailContent) != (null);
                        if (viewModelFormEmailContentJavaLangObjectNull) {




                            viewModelFormEmailContent.set(((java.lang.String) (callbackArg0)));
                        }
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
