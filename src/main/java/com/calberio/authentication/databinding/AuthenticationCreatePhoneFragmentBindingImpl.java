/*
 * Binds the phone-entry screen's views to a RegistrationViewModel. executeBindings reads the view
 * model's loading state, button text, phone form fields, error message and working text, and
 * pushes them into the views. Each group of expressions re-runs only when its bit in mDirtyFlags
 * is set. Observable fields and LiveData are registered under local ids 0–5, and their change
 * callbacks set the matching bit so the base class schedules another pass. Text typed into
 * phoneInput flows back into viewModel.form.phone.number through an inverse listener, and a click
 * on btnResetSubmit reaches the view model's next(). An included waiting-view binding is shown
 * while loading and is invalidated, rebound and given the lifecycle owner together with this
 * binding.
 */
package com.calberio.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.calberio.authentication.BR;
import com.calberio.authentication.R;

/**
 * Implements the click listener callback so that mCallback8 can route btnResetSubmit clicks back
 * into _internalCallbackOnClick with a source id.
 */
public class AuthenticationCreatePhoneFragmentBindingImpl extends AuthenticationCreatePhoneFragmentBinding implements com.calberio.authentication.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slots of the 14-entry bindings array hold included layouts; mapBindings
     * reads it to build the child binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 matches the slot count given to mapBindings. View slot 1 (mboundView1) hosts
        // the included authentication_waiting_view layout, whose binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"authentication_waiting_view"},
            new int[] {8},
            new int[] {R.layout.authentication_waiting_view});
        // Views that have ids but no binding expressions are mapped to slots 9–13, so mapBindings
        // still places them in the array the superclass constructor receives.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.form_header, 9);
        sViewsWithIds.put(R.id.guideline_start, 10);
        sViewsWithIds.put(R.id.guideline_end, 11);
        sViewsWithIds.put(R.id.country_code_input_layout, 12);
        sViewsWithIds.put(R.id.form_header_hint, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Parent of the included waiting view; only its tag is cleared, and nothing is bound to it
     * directly.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding of the included waiting view. Its root visibility follows loading, and its text
     * follows workingText.
     */
    @NonNull
    private final com.calberio.authentication.databinding.AuthenticationWaitingViewBinding mboundView11;
    // listeners
    private final View.OnClickListener mCallback8;
    private InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.phone.number:
            //         writes the text back with viewModel.form.phone.number.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // viewModel.form.phone
            com.calberio.authentication.ui.common.views.PhoneFormItem viewModelFormPhone = null;
            // viewModel.form
            com.calberio.authentication.ui.register.RegisterUserForm viewModelForm = null;
            // viewModel.form.phone.number
            ObservableField<java.lang.String> viewModelFormPhoneNumber = null;
            // viewModel.form.phone.number != null
            boolean viewModelFormPhoneNumberJavaLangObjectNull = false;
            // viewModel
            com.calberio.authentication.ui.register.RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form.phone != null
            boolean viewModelFormPhoneJavaLangObjectNull = false;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {


                    viewModelFormPhone = viewModelForm.getPhone();

                    viewModelFormPhoneJavaLangObjectNull = (viewModelFormPhone) != (null);
                    if (viewModelFormPhoneJavaLangObjectNull) {


                        viewModelFormPhoneNumber = viewModelFormPhone.getNumber();

                        viewModelFormPhoneNumberJavaLangObjectNull = (viewModelFormPhoneNumber) != (null);
                        if (viewModelFormPhoneNumberJavaLangObjectNull) {




                            // Setting the field notifies this binding through local id 3. That
                            // marks 0x8 and schedules a rebind of phoneInput with the same text.
                            viewModelFormPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };

    // Constructor
    public AuthenticationCreatePhoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 14-slot array indexed as in sIncludes
        // and sViewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AuthenticationCreatePhoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching ids 0–5 handled in onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Clears the tags mapBindings used to locate these views, so that later tag lookups do not
        // see them.
        this.btnResetSubmit.setTag(null);
        this.countryCodeInput.setTag(null);
        this.loginError.setTag(null);
        this.mainForm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 8 holds the included layout's binding. setContainedBinding attaches it to this
        // binding as a child.
        this.mboundView11 = (com.calberio.authentication.databinding.AuthenticationWaitingViewBinding) bindings[8];
        setContainedBinding(this.mboundView11);
        this.phoneInput.setTag(null);
        this.phoneInputLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.calberio.authentication.generated.callback.OnClickListener(this, 1);
        // Sets 0x80 and requests the first pass, which binds every expression and installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x80 is part of every group mask used in executeBindings (0xc1, 0xc0, 0xce,
                // 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so assigning it alone re-evaluates everything. It
                // also triggers the one-time listener setup.
                mDirtyFlags = 0x80L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported while any local bit is set or while the included binding
            // still has pending work of its own.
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
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller that this
        // layout has no such variable.
        boolean variableSet = true;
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
        // The field is stored before 0x40 is set. Because 0x40 belongs to every group mask, a new
        // view model re-reads all values and re-registers every observer.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Informs observers of this binding object that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included waiting-view binding gets the same owner, so its bindings follow the same
        // lifecycle. The LiveData registrations at ids 0, 4 and 5 are observed through this owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Returning true tells the base class a bit was set and a rebind is
        // needed. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFormPhoneCountry((ObservableField<com.calberio.authentication.ui.common.views.CountryCode>) object, fieldId);
            case 2 :
                return onChangeViewModelFormPhoneHasError((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelFormPhoneNumber((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.LiveData<com.calberio.authentication.ui.common.AuthenticationError>) object, fieldId);
            case 5 :
                return onChangeViewModelWorkingText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change (BR._all) marks the loading bit. Any other fieldId returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormPhoneCountry(ObservableField<com.calberio.authentication.ui.common.views.CountryCode> ViewModelFormPhoneCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormPhoneHasError(ObservableInt ViewModelFormPhoneHasError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormPhoneNumber(ObservableField<java.lang.String> ViewModelFormPhoneNumber, int fieldId) {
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
        // Flags are copied and cleared under the lock. Changes that arrive during this pass set
        // fresh bits and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewModelLoadingViewModelLoadingGetVa = 0;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingViewModelLoadingViewModelLoadingGetValueBooleanUnbox = false;
        int ViewModelFormPhoneHasErrorInt0Error = 0;
        // The view model is read once into a local, so every expression in this pass uses the same
        // instance even if setViewModel runs concurrently.
        com.calberio.authentication.ui.register.RegistrationViewModel ViewModel = mViewModel;
        java.lang.String viewModelFormPhoneNumberGet = null;
        android.content.Context viewModelFormPhoneCountryGetLabelViewGetContext = null;
        androidx.lifecycle.LiveData<com.calberio.authentication.ui.common.AuthenticationError> ViewModelErrorMessage = null;
        java.lang.Integer viewModelWorkingTextValue = null;
        int viewModelLoadingViewModelLoadingGetVaInt8 = 0;
        ObservableInt ViewModelFormPhoneHasError = null;
        java.lang.String viewModelFormPhoneCountryGetLabelView = null;
        ObservableField<java.lang.String> ViewModelFormPhoneNumber = null;
        int buttonText = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelWorkingText = null;
        com.calberio.authentication.ui.common.views.CountryCode viewModelFormPhoneCountryGetCountry = null;
        ObservableField<com.calberio.authentication.ui.common.views.CountryCode> ViewModelFormPhoneCountry = null;
        com.calberio.authentication.ui.common.AuthenticationError viewModelErrorMessageValue = null;
        com.calberio.authentication.ui.common.views.PhoneFormItem viewModelFormPhone = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading = null;
        com.calberio.authentication.ui.register.RegisterUserForm viewModelForm = null;
        // 0xff covers flags 0–7. The branch bits 0x100–0x800 are only set further down, inside
        // this pass.
        if ((dirtyFlags & 0xffL) != 0) {


            // The mask 0xc1 combines loading (0x1), viewModel (0x40) and full invalidation (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.loading
                            ViewModelLoading = ViewModel.getLoading();
                        }

                        // Registering under id 0, even with null, swaps the observer over to the
                        // current LiveData and drops the one for any previous view model.
                        updateLiveDataRegistration(0, ViewModelLoading);


                        if (ViewModelLoading != null) {
                            // read ViewModel.loading.getValue()
                            viewModelLoadingGetValue = ViewModelLoading.getValue();
                        }


                        // read ViewModel.loading.getValue().booleanValue()
                        viewModelLoadingViewModelLoadingViewModelLoadingGetValueBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    // Because safeUnbox turns a null value into false, a LiveData without a value
                    // leaves the form visible and the waiting view gone.
                    if((dirtyFlags & 0xc1L) != 0) {
                        // For example, loading true gives mainForm GONE and the waiting view
                        // VISIBLE; false or null gives the reverse.
                        if(viewModelLoadingViewModelLoadingViewModelLoadingGetValueBooleanUnbox) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read ViewModel.loading.getValue().booleanValue() ? View.GONE : View.VISIBLE
                        viewModelLoadingViewModelLoadingGetVaInt8 = viewModelLoadingViewModelLoadingViewModelLoadingGetValueBooleanUnbox ? android.view.View.GONE : android.view.View.VISIBLE;
                        // read ViewModel.loading.getValue().booleanValue() ? View.VISIBLE : View.GONE
                        viewModelLoadingViewModelLoadingViewModelLoadingGetVa = viewModelLoadingViewModelLoadingViewModelLoadingGetValueBooleanUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // buttonText is read with a plain getter and is not observed. It changes on screen
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.buttonText
                        buttonText = ViewModel.getButtonText();
                    }
            }
            // The mask 0xce covers country, hasError and number. Form and phone are resolved once
            // here and shared by the three sub-blocks below, each of which treats a null link as a
            // missing value.
            if ((dirtyFlags & 0xceL) != 0) {

                        // read ViewModel.form
                        viewModelForm = null;

                        if (ViewModel != null) {
                            // read ViewModel.form
                            viewModelForm = ViewModel.getForm();
                        }

                        // read ViewModel.form.phone
                        viewModelFormPhone = null;


                        if (viewModelForm != null) {
                            // read ViewModel.form.phone
                            viewModelFormPhone = viewModelForm.getPhone();
                        }


                // Country label block: 0x2 plus viewModel and full invalidation.
                if ((dirtyFlags & 0xc2L) != 0) {

                            // read ViewModel.form.phone.country
                            ViewModelFormPhoneCountry = null;


                            if (viewModelFormPhone != null) {
                                // read ViewModel.form.phone.country
                                ViewModelFormPhoneCountry = viewModelFormPhone.getCountry();
                            }

                            // Id 1 observes the country field, so choosing another country marks
                            // 0x2 and relabels countryCodeInput.
                            updateRegistration(1, ViewModelFormPhoneCountry);


                            // read ViewModel.form.phone.country.get()
                            viewModelFormPhoneCountryGetCountry = null;


                            if ((ViewModelFormPhoneCountry) != (null)) {
                                // read ViewModel.form.phone.country.get()
                                viewModelFormPhoneCountryGetCountry = ViewModelFormPhoneCountry.get();
                            }


                            // getLabel needs a Context, which is taken from the root view. If no
                            // country is set, the label stays null and countryCodeInput receives
                            // null text.
                            if ((viewModelFormPhoneCountryGetCountry) != (null)) {
                                // read getRoot().getContext()
                                viewModelFormPhoneCountryGetLabelViewGetContext = getRoot().getContext();
                                // read ViewModel.form.phone.country.get().getLabel(getRoot().getContext())
                                viewModelFormPhoneCountryGetLabelView = viewModelFormPhoneCountryGetCountry.getLabel(viewModelFormPhoneCountryGetLabelViewGetContext);
                            }
                }
                // An ObservableInt that cannot be reached yields 0, and that 0 is what
                // setErrorMessage receives.
                if ((dirtyFlags & 0xc4L) != 0) {

                            // read ViewModel.form.phone.hasError
                            ViewModelFormPhoneHasError = null;


                            if (viewModelFormPhone != null) {
                                // read ViewModel.form.phone.hasError
                                ViewModelFormPhoneHasError = viewModelFormPhone.getHasError();
                            }

                            updateRegistration(2, ViewModelFormPhoneHasError);


                            // read ViewModel.form.phone.hasError.get()
                            ViewModelFormPhoneHasErrorInt0Error = 0;


                            if ((ViewModelFormPhoneHasError) != (null)) {
                                // read ViewModel.form.phone.hasError.get()
                                ViewModelFormPhoneHasErrorInt0Error = ViewModelFormPhoneHasError.get();
                            }
                }
                // Phone number block: 0x8 plus viewModel and full invalidation.
                if ((dirtyFlags & 0xc8L) != 0) {

                            // read ViewModel.form.phone.number
                            ViewModelFormPhoneNumber = null;


                            if (viewModelFormPhone != null) {
                                // read ViewModel.form.phone.number
                                ViewModelFormPhoneNumber = viewModelFormPhone.getNumber();
                            }

                            // Id 3 is what lets a set() on number, including one from the inverse
                            // listener, refresh phoneInput.
                            updateRegistration(3, ViewModelFormPhoneNumber);


                            // read ViewModel.form.phone.number.get()
                            viewModelFormPhoneNumberGet = null;


                            if ((ViewModelFormPhoneNumber) != (null)) {
                                // read ViewModel.form.phone.number.get()
                                viewModelFormPhoneNumberGet = ViewModelFormPhoneNumber.get();
                            }
                }
            }
            // The mask 0xd0 is errorMessage (0x10) plus viewModel and full invalidation. The
            // LiveData value may be null and is passed on unchanged.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.errorMessage
                        ViewModelErrorMessage = ViewModel.getErrorMessage();
                    }

                    updateLiveDataRegistration(4, ViewModelErrorMessage);


                if ((ViewModelErrorMessage) != (null)) {
                    // read ViewModel.errorMessage.getValue()
                    viewModelErrorMessageValue = ViewModelErrorMessage.getValue();
                }
            }
            // The mask 0xe0 is workingText (0x20) plus viewModel and full invalidation. A missing
            // value reaches the waiting view as null.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.workingText
                        ViewModelWorkingText = ViewModel.getWorkingText();
                    }

                    updateLiveDataRegistration(5, ViewModelWorkingText);


                if ((ViewModelWorkingText) != (null)) {
                    // read ViewModel.workingText.getValue()
                    viewModelWorkingTextValue = ViewModelWorkingText.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only when 0x80 is set, that is on the first pass and after invalidateAll. The
            // listener objects themselves are created once and reused.
            this.btnResetSubmit.setOnClickListener(mCallback8);
            // Only the inverse listener is installed; the before, on and after callbacks are left
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The int goes to TextView.setText(int), which treats it as a string resource id.
            this.btnResetSubmit.setText(buttonText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCodeInput, viewModelFormPhoneCountryGetLabelView);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Passes the current AuthenticationError, possibly null, to the project adapter that
            // updates loginError.
            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setInputMode(this.loginError, viewModelErrorMessageValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The form and the waiting view always receive opposite visibilities from the same
            // loading value.
            this.mainForm.setVisibility(viewModelLoadingViewModelLoadingGetVaInt8);
            this.mboundView11.getRoot().setVisibility(viewModelLoadingViewModelLoadingViewModelLoadingGetVa);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Hands the working text Integer, possibly null, to the included binding's text
            // variable.
            this.mboundView11.setText(viewModelWorkingTextValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelFormPhoneNumberGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Passes the hasError int to the project adapter that shows or clears the phone field
            // error.
            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setErrorMessage(this.phoneInputLayout, ViewModelFormPhoneHasErrorInt0Error);
        }
        // Runs the included binding's pending work in the same pass, after this binding has
        // updated its own views.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.calberio.authentication.ui.register.RegistrationViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // A click that arrives before a view model is set does nothing. sourceId is not checked,
        // and only the callback with id 1 is created.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {



            ViewModel.next();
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
        flags 8-11 (0x100L-0x800L): branches of viewModel.loading.getValue().booleanValue()
    flag mapping end*/
}
