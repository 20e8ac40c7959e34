/*
 * Binds the create-password screen to a RegistrationViewModel in both directions. View model
 * values flow into the views: the loading state, working text, button text, hints, error flags and
 * the two password strings. Text typed into the password and confirmation fields is written back
 * into the form's ObservableFields. A change arrives through onFieldChange or setViewModel, which
 * sets a bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears those
 * bits, re-reads only the view model paths whose masks match, then writes the matching views.
 * Invalidation, the lifecycle owner and pending-binding checks are forwarded to the included
 * waiting view's binding, and a submit click ends in the view model's next().
 */
package com.calberio.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.calberio.authentication.BR;
import com.calberio.authentication.R;

/**
 * Implementing the click Listener lets one callback object route button clicks back into this
 * binding by source id.
 */
public class AuthenticationCreatePasswordFragmentBindingImpl extends AuthenticationCreatePasswordFragmentBinding implements com.calberio.authentication.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include: slot 1, the inner ConstraintLayout, hosts the
     * authentication_waiting_view layout, whose binding is placed in slot 8 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource ID instead of by binding tag, mapped to slots 9 to 11; none of
     * them is written in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the total slot count and must equal the count passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"authentication_waiting_view"},
            new int[] {8},
            new int[] {com.calberio.authentication.R.layout.authentication_waiting_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.form_header, 9);
        sViewsWithIds.put(R.id.guideline_start, 10);
        sViewsWithIds.put(R.id.guideline_end, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Parent of the included waiting view; it is held only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding of the included waiting view; its root visibility and text are set from
     * executeBindings, and its own bindings run at the end of each pass.
     */
    @NonNull
    private final com.calberio.authentication.databinding.AuthenticationWaitingViewBinding mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Two-way path for the confirmation field: on each text change it reads the field's current
     * text and stores it into viewModel.form.confirmPassword.content. Every link of that chain is
     * null-checked, so if the view model, form, item or ObservableField is missing the typed text
     * is simply dropped. Once slot 1 is registered, storing the value can mark bit 0x2 and cause
     * the text to be bound back on the next pass.
     */
    private InverseBindingListener changePasswordConfirmationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.confirmPassword.content
            //         is viewModel.form.confirmPassword.content.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(changePasswordConfirmation);
            // localize variables for thread safety
            // viewModel
            com.calberio.authentication.ui.register.RegistrationViewModel viewModel = mViewModel;
            // viewModel.form
            com.calberio.authentication.ui.register.RegisterUserForm viewModelForm = null;
            // viewModel.form.confirmPassword
            com.calberio.authentication.ui.common.views.FormItem viewModelFormConfirmPassword = null;
            // viewModel.form.confirmPassword != null
            boolean viewModelFormConfirmPasswordJavaLangObjectNull = false;
            // viewModel.form.confirmPassword.content
            androidx.databinding.ObservableField<java.lang.String> viewModelFormConfirmPasswordContent = null;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form.confirmPassword.content != null
            boolean viewModelFormConfirmPasswordContentJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {


                    viewModelFormConfirmPassword = viewModelForm.getConfirmPassword();

                    viewModelFormConfirmPasswordJavaLangObjectNull = (viewModelFormConfirmPassword) != (null);
                    if (viewModelFormConfirmPasswordJavaLangObjectNull) {


                        viewModelFormConfirmPasswordContent = viewModelFormConfirmPassword.getContent();

                        viewModelFormConfirmPasswordContentJavaLangObjectNull = (viewModelFormConfirmPasswordContent) != (null);
                        if (viewModelFormConfirmPasswordContentJavaLangObjectNull) {




                            viewModelFormConfirmPasswordContent.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same null-checked walk as the confirmation listener, but the typed text lands in
     * viewModel.form.password.content, which is tracked in slot 2 under bit 0x4.
     */
    private InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.password.content
            //         is viewModel.form.password.content.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // viewModel
            com.calberio.authentication.ui.register.RegistrationViewModel viewModel = mViewModel;
            // viewModel.form.password
            com.calberio.authentication.ui.common.views.FormItem viewModelFormPassword = null;
            // viewModel.form.password != null
            boolean viewModelFormPasswordJavaLangObjectNull = false;
            // viewModel.form.password.content
            androidx.databinding.ObservableField<java.lang.String> viewModelFormPasswordContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form
            com.calberio.authentication.ui.register.RegisterUserForm viewModelForm = null;
            // viewModel.form.password.content != null
            boolean viewModelFormPasswordContentJavaLangObjectNull = false;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;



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




                            viewModelFormPasswordContent.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree under root and fills a 12-element array using the
     * binding tags, the include table and the ID table; the private constructor then unpacks that
     * array.
     */
    public AuthenticationCreatePasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed up is the number of observable slots, 0 to 5, used by onFieldChange and the
     * registration calls. Each array index is cast to the view type expected in that position, so
     * this order must agree with the layout and the tables: for example btnLoginSubmit comes from
     * slot 7, mainForm from slot 2, passwordInput from slot 4.
     */
    private AuthenticationCreatePasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // Clears the tags mapBindings used to find each bound view; the ID-located views in slots
        // 9 to 11 are not touched.
        this.btnLoginSubmit.setTag(null);
        this.changePasswordConfirmation.setTag(null);
        this.confirmPasswordInputLayout.setTag(null);
        this.mainForm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.calberio.authentication.databinding.AuthenticationWaitingViewBinding) bindings[8];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.mboundView11);
        this.passwordInput.setTag(null);
        this.passwordInputLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.calberio.authentication.generated.callback.OnClickListener(this, 1);
        // Starts with the full-invalidate bit set so the first pass reads every value and installs
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x80 alone is part of every mask tested in
                // executeBindings, so it already selects every block, including the listener setup
                // that no other bit reaches.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too so its own values are rebound as well.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included waiting view also counts, since it is executed as part of
        // this binding's pass.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false without storing
        // anything. A value of another type makes the cast throw ClassCastException.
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
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model. Null is accepted: executeBindings then uses its default values and the
        // registration calls drop the observers held on the old model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask except the 0x80-only listener block, so a new view model
            // recomputes every bound value but does not reinstall listeners.
            mDirtyFlags |= 0x40L;
        }
        // Lets anything observing this binding's viewModel property react to the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so LiveData bound inside the waiting view is
        // observed under the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings, so each case must keep the same number
        // and object type as its registration: 0 loading, 1 confirmation text, 2 password text, 3
        // password error, 4 confirmation error, 5 working text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFormConfirmPasswordContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFormPasswordContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFormPasswordHasError((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelFormConfirmPasswordHasError((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelWorkingText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot marks nothing, and false tells the caller no rebind is needed.
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a change reported for any other
        // property id is ignored and returns false. The handlers below follow the same rule, each
        // with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormConfirmPasswordContent(androidx.databinding.ObservableField<java.lang.String> ViewModelFormConfirmPasswordContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormPasswordContent(androidx.databinding.ObservableField<java.lang.String> ViewModelFormPasswordContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormPasswordHasError(androidx.databinding.ObservableInt ViewModelFormPasswordHasError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormConfirmPasswordHasError(androidx.databinding.ObservableInt ViewModelFormConfirmPasswordHasError, int fieldId) {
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
        // Takes the pending bits and clears them in one locked step; a change arriving while this
        // pass runs sets fresh bits and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default (null, 0 or false) when a link in its view model path is
        // null; each read block's mask equals the mask of the write block that uses the value.
        java.lang.String viewModelFormConfirmPasswordContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFormConfirmPasswordContent = null;
        int viewModelFormConfirmPasswordHasErrorGet = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelWorkingText = null;
        com.calberio.authentication.ui.register.RegistrationViewModel viewModel = mViewModel;
        java.lang.Integer viewModelWorkingTextGetValue = null;
        int viewModelFormConfirmPasswordHint = 0;
        int viewModelFormPasswordHint = 0;
        java.lang.String viewModelFormPasswordContentGet = null;
        com.calberio.authentication.ui.common.views.FormItem viewModelFormConfirmPassword = null;
        int viewModelFormPasswordHasErrorGet = 0;
        int viewModelButtonText = 0;
        com.calberio.authentication.ui.common.views.FormItem viewModelFormPassword = null;
        androidx.databinding.ObservableInt viewModelFormPasswordHasError = null;
        com.calberio.authentication.ui.register.RegisterUserForm viewModelForm = null;
        androidx.databinding.ObservableInt viewModelFormConfirmPasswordHasError = null;
        int viewModelLoadingValueViewVISIBLEViewGONE = 0;
        int mainFormVisibilityViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelFormPasswordContent = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingValue = false;

        // 0xff covers all eight tracked bits; if none is set, no view model value is read at all.
        if (((dirtyFlags & 0xffL) != 0)) {


            // 0xc1 is loading (0x1) plus viewModel (0x40) and full invalidate (0x80). Example:
            // loading holds true, so the waiting view becomes VISIBLE and the main form GONE;
            // false or a null value gives the reverse, because safeUnbox turns null into false.
            if (((dirtyFlags & 0xc1L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Moves the slot 0 observer onto the current loading LiveData and drops the
                    // previous one; with null the slot is only cleared.
                    updateLiveDataRegistration(0, viewModelLoading);

                    // read viewModel.loading.getValue()
                    viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelLoadingValue) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
                    // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                    viewModelLoadingValueViewVISIBLEViewGONE = ((viewModelLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.loading.getValue() ? View.GONE : View.VISIBLE
                    mainFormVisibilityViewGONEViewVISIBLE = ((viewModelLoadingValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            // Button text comes from a plain getter with no observable slot, so it is re-read only
            // when the view model is replaced or everything is invalidated.
            if (((dirtyFlags & 0xc0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
            }
            // The form is fetched whenever any value derived from it may be needed: 0xde is the
            // two content bits and the two error bits plus 0x40 and 0x80.
            if (((dirtyFlags & 0xdeL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.form
                        viewModelForm = viewModel.getForm();
                    }
            }
            // 0xd2 covers confirmation text (0x2) and confirmation error (0x10); it also contains
            // 0xc0, so the item is already loaded for the hint read further down.
            if (((dirtyFlags & 0xd2L) != 0)) {

                    if (viewModelForm != null) {
                        // read viewModel.form.confirmPassword
                        viewModelFormConfirmPassword = viewModelForm.getConfirmPassword();
                    }
            }
            if (((dirtyFlags & 0xc2L) != 0)) {

                    if (viewModelFormConfirmPassword != null) {
                        // read viewModel.form.confirmPassword.content
                        viewModelFormConfirmPasswordContent = viewModelFormConfirmPassword.getContent();
                    }
                    // Points slot 1 at the current confirmation ObservableField so later set
                    // calls, including those from the confirmation listener, can mark bit 0x2.
                    updateRegistration(1, viewModelFormConfirmPasswordContent);


                    if (viewModelFormConfirmPasswordContent != null) {
                        // read viewModel.form.confirmPassword.content.get()
                        viewModelFormConfirmPasswordContentGet = viewModelFormConfirmPasswordContent.get();
                    }
            }
            if (((dirtyFlags & 0xd0L) != 0)) {

                    if (viewModelFormConfirmPassword != null) {
                        // read viewModel.form.confirmPassword.hasError
                        viewModelFormConfirmPasswordHasError = viewModelFormConfirmPassword.getHasError();
                    }
                    // Slot 4 tracks the confirmation error ObservableInt; if any link is missing
                    // the int stays 0 and 0 is what setErrorMessage receives.
                    updateRegistration(4, viewModelFormConfirmPasswordHasError);


                    if (viewModelFormConfirmPasswordHasError != null) {
                        // read viewModel.form.confirmPassword.hasError.get()
                        viewModelFormConfirmPasswordHasErrorGet = viewModelFormConfirmPasswordHasError.get();
                    }
            }
            // Hints, like the button text, have no observable slot and are read only on view model
            // replacement or full invalidate.
            if (((dirtyFlags & 0xc0L) != 0)) {

                    if (viewModelFormConfirmPassword != null) {
                        // read viewModel.form.confirmPassword.hint
                        viewModelFormConfirmPasswordHint = viewModelFormConfirmPassword.getHint();
                    }
            }
            // 0xcc covers password text (0x4) and password error (0x8), and contains 0xc0 so the
            // hint read below also finds the item loaded.
            if (((dirtyFlags & 0xccL) != 0)) {

                    if (viewModelForm != null) {
                        // read viewModel.form.password
                        viewModelFormPassword = viewModelForm.getPassword();
                    }
            }
            if (((dirtyFlags & 0xc8L) != 0)) {

                    if (viewModelFormPassword != null) {
                        // read viewModel.form.password.hasError
                        viewModelFormPasswordHasError = viewModelFormPassword.getHasError();
                    }
                    // Slot 3 tracks the password error ObservableInt; a change to it marks bit
                    // 0x8.
                    updateRegistration(3, viewModelFormPasswordHasError);


                    if (viewModelFormPasswordHasError != null) {
                        // read viewModel.form.password.hasError.get()
                        viewModelFormPasswordHasErrorGet = viewModelFormPasswordHasError.get();
                    }
            }
            if (((dirtyFlags & 0xc4L) != 0)) {

                    if (viewModelFormPassword != null) {
                        // read viewModel.form.password.content
                        viewModelFormPasswordContent = viewModelFormPassword.getContent();
                    }
                    // Slot 2 tracks the password ObservableField, the same object the password
                    // listener writes into.
                    updateRegistration(2, viewModelFormPasswordContent);


                    if (viewModelFormPasswordContent != null) {
                        // read viewModel.form.password.content.get()
                        viewModelFormPasswordContentGet = viewModelFormPasswordContent.get();
                    }
            }
            if (((dirtyFlags & 0xc0L) != 0)) {

                    if (viewModelFormPassword != null) {
                        // read viewModel.form.password.hint
                        viewModelFormPasswordHint = viewModelFormPassword.getHint();
                    }
            }
            // 0xe0 is the working text bit 0x20 plus 0x40 and 0x80.
            if (((dirtyFlags & 0xe0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.workingText
                        viewModelWorkingText = viewModel.getWorkingText();
                    }
                    // Slot 5 observes the working text LiveData; the boxed Integer stays null when
                    // the LiveData or its value is missing and is passed on unchanged.
                    updateLiveDataRegistration(5, viewModelWorkingText);


                    if (viewModelWorkingText != null) {
                        // read viewModel.workingText.getValue()
                        viewModelWorkingTextGetValue = viewModelWorkingText.getValue();
                    }
            }
        }
        // Listeners are installed only on a full invalidate, not when the view model changes; they
        // read mViewModel each time they run, so they never need replacing.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnLoginSubmit.setOnClickListener(mCallback7);
            // Only the attribute-changed listener is supplied, so the confirmation listener runs
            // on each text change and no other text callbacks are attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changePasswordConfirmation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changePasswordConfirmationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.btnLoginSubmit.setText(viewModelButtonText);
            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setHint(this.confirmPasswordInputLayout, viewModelFormConfirmPasswordHint);
            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setHint(this.passwordInputLayout, viewModelFormPasswordHint);
        }
        // Pushes the stored confirmation text into the field; with the listener installed above,
        // field and ObservableField stay in step in both directions.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasswordConfirmation, viewModelFormConfirmPasswordContentGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setErrorMessage(this.confirmPasswordInputLayout, viewModelFormConfirmPasswordHasErrorGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The form and the waiting view always get opposite visibilities from the same loading
            // value.
            this.mainForm.setVisibility(mainFormVisibilityViewGONEViewVISIBLE);
            this.mboundView11.getRoot().setVisibility(viewModelLoadingValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView11.setText(viewModelWorkingTextGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelFormPasswordContentGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setErrorMessage(this.passwordInputLayout, viewModelFormPasswordHasErrorGet);
        }
        // Runs the included binding's pending work after its visibility and text were handed over,
        // so both update within this pass.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.calberio.authentication.ui.register.RegistrationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, since mCallback7 with id 1 is the only click source; when no
        // view model is set the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.next();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.form.confirmPassword.content
        flag 2 (0x4L): viewModel.form.password.content
        flag 3 (0x8L): viewModel.form.password.hasError
        flag 4 (0x10L): viewModel.form.confirmPassword.hasError
        flag 5 (0x20L): viewModel.workingText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
