/*
 * Keeps a create-profile form screen and a RegistrationViewModel in step in both directions.
 * Changes to the view model's observable fields and LiveData arrive through onFieldChange, which
 * only sets bits in mDirtyFlags. Later, executeBindings snapshots those bits, reads just the
 * view-model paths whose bits are set, re-registers observers on them, and pushes the values into
 * the text fields, error layouts, check boxes, button and loading views. In the other direction,
 * text watchers and checked-state listeners write what the user types or ticks back into the form
 * items and the view model, and the submit button's click calls next(). An included waiting-view
 * binding is shown while loading is true, and it is invalidated, rebound and given the lifecycle
 * owner together with this binding.
 */
package com.calberio.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calberio.authentication.BR;

/**
 * Binds one RegistrationViewModel, held in the inherited mViewModel, to the inflated profile
 * layout. It is also the target that the submit button's click callback reports to.
 */
public class AuthenticationCreateProfileFragmentBindingImpl extends AuthenticationCreateProfileFragmentBinding implements com.calberio.authentication.generated.callback.OnClickListener.Listener {

    /**
     * The 22 passed below is the size of the bindings array that mapBindings fills, so valid slot
     * indices run from 0 to 21.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped to slots 16 to 21 so the
     * constructor can hand them to the base class as plain view references.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The include sits inside the view at slot 1 (mboundView1), and its binding object lands
        // in slot 15, which the constructor later casts to AuthenticationWaitingViewBinding.
        sIncludes.setIncludes(1, 
            new String[] {"authentication_waiting_view"},
            new int[] {15},
            new int[] {com.calberio.authentication.R.layout.authentication_waiting_view});
        // None of these six views is written by executeBindings; they are only captured so the
        // base class exposes them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calberio.authentication.R.id.form_header, 16);
        sViewsWithIds.put(com.calberio.authentication.R.id.main_form, 17);
        sViewsWithIds.put(com.calberio.authentication.R.id.guideline_start, 18);
        sViewsWithIds.put(com.calberio.authentication.R.id.guideline_end, 19);
        sViewsWithIds.put(com.calberio.authentication.R.id.cgu_text, 20);
        sViewsWithIds.put(com.calberio.authentication.R.id.privacyText, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container at slot 1 that holds the included waiting view, as declared in sIncludes.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding of the included waiting view. This class forwards invalidateAll, the lifecycle owner
     * and the pending-binding check to it, and sets its text from workingText and its root
     * visibility from loading.
     */
    @NonNull
    private final com.calberio.authentication.databinding.AuthenticationWaitingViewBinding mboundView11;
    /**
     * Group toggled opposite to the waiting view: GONE while loading is true, and VISIBLE when
     * loading is false or null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;
    // listener
    private final android.view.View.OnClickListener mCallback14;
    // inverse binding event handlers
    private androidx.databinding.InverseBindingListener birthdateTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when birthdateText's text changes and copies it into
        // viewModel.form.birthdate.content. Each link of the chain is checked for null, and if any
        // is missing the typed value is not stored anywhere. The set call notifies slot 0, so bit
        // 0x1 is raised and the next pass writes the same text back;
        // TextViewBindingAdapter.setText skips that write when the text is unchanged, which keeps
        // the round trip from looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.form.birthdate.content
            //         is viewModel.form.birthdate.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(birthdateText);
            // mViewModel is read when the callback fires, not when the watcher was attached, so
            // after setViewModel the same watcher feeds the new model.
            com.calberio.authentication.ui.register.RegistrationViewModel viewModel = mViewModel;
            // localize variables for thread safety
            // viewModel.form.birthdate != null
            boolean viewModelFormBirthdateJavaLangObjectNull = false;
            // viewModel.form.birthdate.content != null
            boolean viewModelFormBirthdateContentJavaLangObjectNull = false;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form
            com.calberio.authentication.ui.register.RegisterUserForm viewModelForm = null;
            // viewModel.form.birthdate
            com.calberio.authentication.ui.common.views.DateFormItem viewModelFormBirthdate = null;
            // viewModel.form.birthdate.content
            androidx.databinding.ObservableField<java.lang.String> viewModelFormBirthdateContent = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {
                // viewModel.form
                viewModelForm = viewModel.getForm();

                // viewModel.form != null
                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                // viewModel.form != null
                if (viewModelFormJavaLangObjectNull) {
                    // viewModel.form.birthdate
                    viewModelFormBirthdate = viewModelForm.getBirthdate();
    
                    // viewModel.form.birthdate != null
                    viewModelFormBirthdateJavaLangObjectNull = (viewModelFormBirthdate) != (null);
                    // viewModel.form.birthdate != null
                    if (viewModelFormBirthdateJavaLangObjectNull) {
                        // viewModel.form.birthdate.content
                        viewModelFormBirthdateContent = viewModelFormBirthdate.getContent();

                        // viewModel.form.birthdate.content != null
                        viewModelFormBirthdateContentJavaLangObjectNull = (viewModelFormBirthdateContent) != (null);
                        // viewModel.form.birthdate.content != null
                        if (viewModelFormBirthdateContentJavaLangObjectNull) {




                            // viewModel.form.birthdate.content.set((java.lang.String) callbackArg_0)
                            viewModelFormBirthdateContent.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Mirrors the cguCheck box into the view model through setHasAcceptCGU. This property has no
     * observer slot, so the write raises no dirty bit and schedules no rebind; the box is pushed
     * from the view model again only when bit 11 or 12 is set.
     */
    private androidx.databinding.InverseBindingListener cguCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hasAcceptCGU
            //         is viewModel.hasAcceptCGU = (callbackArg_0)
            boolean callbackArg_0 = cguCheck.isChecked();
            // With no view model attached, the ticked state lives only on the widget and is lost
            // on the next full bind, which pushes false.
            com.calberio.authentication.ui.register.RegistrationViewModel viewModel = mViewModel;
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {




                viewModel.setHasAcceptCGU(callbackArg_0);
            }
        }
    };
    /**
     * Same null-checked chain walk as the birthdate watcher, targeting form.email.content. The
     * store notifies slot 6 and sets bit 0x40, so the next pass reruns only the email content
     * branch (masks 0x19df, 0x1848 and 0x1840) and skips the other fields.
     */
    private androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.email.content
            //         is viewModel.form.email.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // If getForm() or getEmail() returns null here, the typed email is dropped and the
            // form keeps whatever it last held.
            com.calberio.authentication.ui.register.RegistrationViewModel viewModel = mViewModel;
            // localize variables for thread safety
            // viewModel.form.email != null
            boolean viewModelFormEmailJavaLangObjectNull = false;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel.form.email.content != null
            boolean viewModelFormEmailContentJavaLangObjectNull = false;
            // viewModel.form.email
            com.calberio.authentication.ui.common.views.FormItem viewModelFormEmail = null;
            // viewModel.form
            com.calberio.authentication.ui.register.RegisterUserForm viewModelForm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form.email.content
            androidx.databinding.ObservableField<java.lang.String> viewModelFormEmailContent = null;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                // viewModel.form
                viewModelForm = viewModel.getForm();

                // viewModel.form != null
                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                // viewModel.form != null
                if (viewModelFormJavaLangObjectNull) {


                    // viewModel.form.email
                    viewModelFormEmail = viewModelForm.getEmail();

                    // viewModel.form.email != null
                    viewModelFormEmailJavaLangObjectNull = (viewModelFormEmail) != (null);
                    // viewModel.form.email != null
                    if (viewModelFormEmailJavaLangObjectNull) {


                        // viewModel.form.email.content
                        viewModelFormEmailContent = viewModelFormEmail.getContent();

                        // viewModel.form.email.content != null
                        viewModelFormEmailContentJavaLangObjectNull = (viewModelFormEmailContent) != (null);
                        // viewModel.form.email.content != null
                        if (viewModelFormEmailContentJavaLangObjectNull) {




                            // viewModel.form.email.content.set((java.lang.String) callbackArg_0)
                            viewModelFormEmailContent.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes firstnameInput's text into form.firstName.content. The store raises bit 0x80 through
     * slot 7, and the following pass reaches it through masks 0x19df, 0x1884 and 0x1880.
     */
    private androidx.databinding.InverseBindingListener firstnameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.firstName.content
            //         is viewModel.form.firstName.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstnameInput);
            // As in the other text watchers, a null view model, form, item or content field ends
            // the walk without storing anything.
            com.calberio.authentication.ui.register.RegistrationViewModel viewModel = mViewModel;
            // localize variables for thread safety
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel.form.firstName != null
            boolean viewModelFormFirstNameJavaLangObjectNull = false;
            // viewModel.form.firstName.content != null
            boolean viewModelFormFirstNameContentJavaLangObjectNull_1 = false;
            // viewModel.form.firstName.content
            androidx.databinding.ObservableField<java.lang.String> viewModelFormFirstNameContent = null;
            // viewModel.form.firstName
            com.calberio.authentication.ui.common.views.FormItem viewModelFormFirstName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form
            com.calberio.authentication.ui.register.RegisterUserForm viewModelForm = null;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {

                // viewModel.form
                viewModelForm = viewModel.getForm();

                // viewModel.form != null
                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                // viewModel.form != null
                if (viewModelFormJavaLangObjectNull) {

                    // viewModel.form.firstName
                    viewModelFormFirstName = viewModelForm.getFirstName();

                    // viewModel.form.firstName != null
                    viewModelFormFirstNameJavaLangObjectNull = (viewModelFormFirstName) != (null);
                    // viewModel.form.firstName != null
                    if (viewModelFormFirstNameJavaLangObjectNull) {

                        // viewModel.form.firstName.content
                        viewModelFormFirstNameContent = viewModelFormFirstName.getContent();

                        // viewModel.form.firstName.content != null
                        viewModelFormFirstNameContentJavaLangObjectNull_1 = (viewModelFormFirstNameContent) != (null);
                        // viewModel.form.firstName.content != null
                        if (viewModelFormFirstNameContentJavaLangObjectNull_1) {


                            // viewModel.form.firstName.content.set((java.lang.String) callbackArg_0)
                            viewModelFormFirstNameContent.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes lastnameInput's text into form.lastName.content. The store raises bit 0x100 through
     * slot 8, which selects masks 0x19df, 0x1910 and 0x1900 in the next pass.
     */
    private androidx.databinding.InverseBindingListener lastnameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.lastName.content
            //         is viewModel.form.lastName.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastnameInput);
            com.calberio.authentication.ui.register.RegistrationViewModel viewModel = mViewModel;
            // localize variables for thread safety
            // viewModel.form
            com.calberio.authentication.ui.register.RegisterUserForm viewModelForm = null;
            // viewModel.form.lastName != null
            boolean viewModelFormLastNameJavaLangObjectNull = false;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form.lastName
            com.calberio.authentication.ui.common.views.FormItem viewModelFormLastName = null;
            // viewModel.form.lastName.content != null
            boolean viewModelFormLastNameContentJavaLangObjectNull = false;
            // viewModel.form.lastName.content
            androidx.databinding.ObservableField<java.lang.String> viewModelFormLastNameContent = null;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                // viewModel.form
                viewModelForm = viewModel.getForm();

                // viewModel.form != null
                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                // viewModel.form != null
                if (viewModelFormJavaLangObjectNull) {


                    // viewModel.form.lastName
                    viewModelFormLastName = viewModelForm.getLastName();

                    // viewModel.form.lastName != null
                    viewModelFormLastNameJavaLangObjectNull = (viewModelFormLastName) != (null);
                    // viewModel.form.lastName != null
                    if (viewModelFormLastNameJavaLangObjectNull) {


                        // viewModel.form.lastName.content
                        viewModelFormLastNameContent = viewModelFormLastName.getContent();

                        // viewModel.form.lastName.content != null
                        viewModelFormLastNameContentJavaLangObjectNull = (viewModelFormLastNameContent) != (null);
                        // viewModel.form.lastName.content != null
                        if (viewModelFormLastNameContentJavaLangObjectNull) {




                            // viewModel.form.lastName.content.set((java.lang.String) callbackArg_0)
                            viewModelFormLastNameContent.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Pushes privacyCheck's checked state into setHasAcceptedPrivacy. As with the CGU box, this
     * property is not an observed slot, so the change raises no dirty bit.
     */
    private androidx.databinding.InverseBindingListener privacyCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hasAcceptedPrivacy
            //         is viewModel.hasAcceptedPrivacy = (callbackArg_0)
            boolean callbackArg_0 = privacyCheck.isChecked();
            com.calberio.authentication.ui.register.RegistrationViewModel viewModel = mViewModel;
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {




                viewModel.setHasAcceptedPrivacy(callbackArg_0);
            }
        }
    };
    /**
     * Pending work, guarded by synchronized(this). Bits 0 to 10 match the observer slots, bit 11
     * means a new view model, and bit 12 means a full invalidation. Starting at -1, with every bit
     * set, marks everything dirty until the constructor's invalidateAll replaces the value with
     * 0x1000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry used when the layout is inflated: mapBindings walks root and fills a 22-slot array,
     * using sIncludes and sViewsWithIds, which the private constructor then unpacks.
     */
    public AuthenticationCreateProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AuthenticationCreateProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed to the base class is the number of observer slots, matching local field
        // ids 0 to 10 used by updateRegistration and onFieldChange. Each cast fixes which array
        // slot a named view comes from, so these indices and the static tables must stay
        // consistent with one another.
        super(bindingComponent, root, 11
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (android.widget.TextView) bindings[21]
            );
        // The tags that mapBindings used to locate bound views are cleared once each view has been
        // captured.
        this.birthdateInputText.setTag(null);
        this.birthdateText.setTag(null);
        this.btnLoginSubmit.setTag(null);
        this.cguCheck.setTag(null);
        this.emailInput.setTag(null);
        this.emailInputLayout.setTag(null);
        this.firstnameInput.setTag(null);
        this.firstnameInputLayout.setTag(null);
        this.lastnameInput.setTag(null);
        this.lastnameInputLayout.setTag(null);
        this.loginError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 15 holds the waiting view's binding object, built by mapBindings from sIncludes,
        // not a bare view.
        this.mboundView11 = (com.calberio.authentication.databinding.AuthenticationWaitingViewBinding) bindings[15];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.privacyCheck.setTag(null);
        // Marks root as belonging to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback14 = new com.calberio.authentication.generated.callback.OnClickListener(this, 1);
        // Sets bit 12 so the first executeBindings attaches every listener and reads every bound
        // value.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x1000 rather than OR-ing it in. That bit is part of every
     * mask executeBindings checks, so the next pass reads and writes everything, and any other
     * bits would add nothing. The included binding is invalidated too, then a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or the included waiting view has its own
     * pending bindings. The lock covers only the read of mDirtyFlags.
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
     * Accepts only BR.viewModel. Any other id leaves state untouched and returns false, so the
     * caller can tell the variable does not belong to this layout. A value of the wrong type fails
     * at the cast with ClassCastException.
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
     * Stores the model and sets bit 11 (0x800), which every executeBindings mask includes, so
     * every path is re-read from the new model. A null model is accepted: each read is skipped,
     * updateRegistration with null drops the observers held on the previous model, and the default
     * locals declared in executeBindings are what get written.
     */
    public void setViewModel(@Nullable com.calberio.authentication.ui.register.RegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Lets observers of this binding's own viewModel property learn of the change before the
        // views are refreshed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included waiting-view binding as well, so its bindings see the
     * same lifecycle as this one.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the slot number given to updateRegistration or updateLiveDataRegistration in
     * executeBindings, where slot n sets bit 1<<n. For example, a change to form.email.hasError
     * arrives as slot 3 and sets 0x8. An unknown slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormBirthdateContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFormBirthdateHasError((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelFormFirstNameHasError((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelFormEmailHasError((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelFormLastNameHasError((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelFormEmailContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelFormFirstNameContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFormLastNameContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.LiveData<com.calberio.authentication.ui.common.AuthenticationError>) object, fieldId);
            case 10 :
                return onChangeViewModelWorkingText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to a whole-object notification (BR._all), which is what
     * ObservableField.set, ObservableInt.set and LiveData updates report. Any other field id
     * returns false, so no rebind is requested; returning true tells the base class to schedule
     * executeBindings.
     */
    private boolean onChangeViewModelFormBirthdateContent(androidx.databinding.ObservableField<java.lang.String> ViewModelFormBirthdateContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormBirthdateHasError(androidx.databinding.ObservableInt ViewModelFormBirthdateHasError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormFirstNameHasError(androidx.databinding.ObservableInt ViewModelFormFirstNameHasError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormEmailHasError(androidx.databinding.ObservableInt ViewModelFormEmailHasError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormLastNameHasError(androidx.databinding.ObservableInt ViewModelFormLastNameHasError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * loading is LiveData, and its bit 0x20 drives only the visibility block at mask 0x1820, never
     * the form reads.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormEmailContent(androidx.databinding.ObservableField<java.lang.String> ViewModelFormEmailContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormFirstNameContent(androidx.databinding.ObservableField<java.lang.String> ViewModelFormFirstNameContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormLastNameContent(androidx.databinding.ObservableField<java.lang.String> ViewModelFormLastNameContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * errorMessage's bit 0x200 is checked by mask 0x1a00, which feeds loginError.
     */
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.LiveData<com.calberio.authentication.ui.common.AuthenticationError> ViewModelErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * workingText's bit 0x400 is checked by mask 0x1c00, which feeds the waiting view's text.
     */
    private boolean onChangeViewModelWorkingText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelWorkingText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads only the view-model paths whose bits are set and
     * registers observers on each observable it touches; the second writes the results to views
     * under the same masks. Every mask includes 0x1800, so a new view model or invalidateAll
     * refreshes everything, while a single observable change refreshes one branch. The included
     * binding is executed last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the bits and clearing them under the lock means a change that lands while views
        // are being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calberio.authentication.ui.register.RegistrationViewModel viewModel = mViewModel;
        // Defaults used when a path is null or its branch is skipped. Values are written only
        // under a set mask, so defaults from skipped branches never reach a view.
        java.lang.String viewModelFormBirthdateContentGet = null;
        int viewModelFormBirthdateHasErrorGet = 0;
        int viewModelFormFirstNameHasErrorGet = 0;
        java.lang.String viewModelFormEmailContentGet = null;
        int viewModelFormEmailHasErrorGet = 0;
        int viewModelFormLastNameHasErrorGet = 0;
        com.calberio.authentication.ui.common.views.DateFormItem viewModelFormBirthdate = null;
        java.lang.String viewModelFormFirstNameContentGet = null;
        androidx.lifecycle.LiveData<com.calberio.authentication.ui.common.AuthenticationError> viewModelErrorMessage = null;
        boolean safeUnboxViewModelLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelButtonText = 0;
        boolean viewModelHasAcceptCGU = false;
        com.calberio.authentication.ui.common.views.FormItem viewModelFormEmail = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelWorkingText = null;
        java.lang.String viewModelFormLastNameContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFormBirthdateContent = null;
        com.calberio.authentication.ui.register.RegisterUserForm viewModelForm = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFormLastNameContent = null;
        com.calberio.authentication.ui.common.AuthenticationError viewModelErrorMessageGetValue = null;
        boolean viewModelHasAcceptedPrivacy = false;
        com.calberio.authentication.ui.common.views.FormItem viewModelFormLastName = null;
        com.calberio.authentication.ui.common.views.FormItem viewModelFormFirstName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFormEmailContent = null;
        java.lang.Integer viewModelWorkingTextGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFormFirstNameContent = null;
        int mboundView2ViewModelLoadingGetValueViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableInt viewModelFormBirthdateHasError = null;
        androidx.databinding.ObservableInt viewModelFormFirstNameHasError = null;
        androidx.databinding.ObservableInt viewModelFormEmailHasError = null;
        androidx.databinding.ObservableInt viewModelFormLastNameHasError = null;
        int viewModelLoadingViewGONEViewVISIBLE = 0;

        // 0x1fff covers bits 0 to 12; if none of them is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // buttonText, hasAcceptedPrivacy and hasAcceptCGU have no observer slot, so they are
            // re-read only on bit 11 or 12. A later change inside the view model is not shown
            // until setViewModel or invalidateAll runs again.
            if ((dirtyFlags & 0x1800L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.buttonText
                            viewModelButtonText = viewModel.getButtonText();
                            // read viewModel.hasAcceptedPrivacy
                            viewModelHasAcceptedPrivacy = viewModel.getHasAcceptedPrivacy();
                            // read viewModel.hasAcceptCGU
                            viewModelHasAcceptCGU = viewModel.getHasAcceptCGU();
                        }
            }
            // 0x19df is every form bit (0 to 4 and 6 to 8) plus bits 11 and 12, so form is fetched
            // once and shared by the four field branches below. Worked case: with only 0x10 set
            // (lastName.hasError), this mask and masks 0x1910 and 0x1810 match, but 0x1900 does
            // not, so lastName's content is neither re-read nor written.
            if ((dirtyFlags & 0x19dfL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.form
                            viewModelForm = viewModel.getForm();
                        }


                        // Bits 4 and 8 cover both observables of lastName.
                        if ((dirtyFlags & 0x1910L) != 0) {

                                if (viewModelForm != null) {
                                    // read viewModel.form.lastName
                                    viewModelFormLastName = viewModelForm.getLastName();
                                }


                                if ((dirtyFlags & 0x1810L) != 0) {

                                        if (viewModelFormLastName != null) {
                                            // read viewModel.form.lastName.hasError
                                            viewModelFormLastNameHasError = viewModelFormLastName.getHasError();
                                        }
                                        // Points slot 4 at the current hasError object. Passing
                                        // null, when a link above is null, removes the previous
                                        // observer so an old item stops reporting into this slot.
                                        updateRegistration(4, viewModelFormLastNameHasError);


                                        // A null ObservableInt leaves the error code at 0, and
                                        // that 0 is still passed to setErrorMessage.
                                        if (viewModelFormLastNameHasError != null) {
                                            // read viewModel.form.lastName.hasError.get()
                                            viewModelFormLastNameHasErrorGet = viewModelFormLastNameHasError.get();
                                        }
                                }
                                if ((dirtyFlags & 0x1900L) != 0) {

                                        if (viewModelFormLastName != null) {
                                            // read viewModel.form.lastName.content
                                            viewModelFormLastNameContent = viewModelFormLastName.getContent();
                                        }
                                        // Slot 8 is bound to whichever content field is read now,
                                        // replacing any earlier one.
                                        updateRegistration(8, viewModelFormLastNameContent);


                                        if (viewModelFormLastNameContent != null) {
                                            // read viewModel.form.lastName.content.get()
                                            viewModelFormLastNameContentGet = viewModelFormLastNameContent.get();
                                        }
                                }
                        }
                        // Bits 0 and 1 cover birthdate's content and hasError. birthdate is a
                        // DateFormItem, but it is read through the same getContent and getHasError
                        // calls as the FormItem fields.
                        if ((dirtyFlags & 0x1803L) != 0) {

                                if (viewModelForm != null) {
                                    // read viewModel.form.birthdate
                                    viewModelFormBirthdate = viewModelForm.getBirthdate();
                                }


                                if ((dirtyFlags & 0x1801L) != 0) {

                                        if (viewModelFormBirthdate != null) {
                                            // read viewModel.form.birthdate.content
                                            viewModelFormBirthdateContent = viewModelFormBirthdate.getContent();
                                        }
                                        // Slot 0 is the slot that the birthdate text watcher's set
                                        // call notifies, which closes the two-way loop for this
                                        // field.
                                        updateRegistration(0, viewModelFormBirthdateContent);


                                        if (viewModelFormBirthdateContent != null) {
                                            // read viewModel.form.birthdate.content.get()
                                            viewModelFormBirthdateContentGet = viewModelFormBirthdateContent.get();
                                        }
                                }
                                if ((dirtyFlags & 0x1802L) != 0) {

                                        if (viewModelFormBirthdate != null) {
                                            // read viewModel.form.birthdate.hasError
                                            viewModelFormBirthdateHasError = viewModelFormBirthdate.getHasError();
                                        }
                                        // Slot 1 follows birthdate's error code, which drives
                                        // birthdateInputText's error display.
                                        updateRegistration(1, viewModelFormBirthdateHasError);


                                        if (viewModelFormBirthdateHasError != null) {
                                            // read viewModel.form.birthdate.hasError.get()
                                            viewModelFormBirthdateHasErrorGet = viewModelFormBirthdateHasError.get();
                                        }
                                }
                        }
                        // Bits 3 and 6 cover email's hasError and content.
                        if ((dirtyFlags & 0x1848L) != 0) {

                                if (viewModelForm != null) {
                                    // read viewModel.form.email
                                    viewModelFormEmail = viewModelForm.getEmail();
                                }


                                if ((dirtyFlags & 0x1808L) != 0) {

                                        if (viewModelFormEmail != null) {
                                            // read viewModel.form.email.hasError
                                            viewModelFormEmailHasError = viewModelFormEmail.getHasError();
                                        }
                                        // Slot 3 follows email's error code, which feeds
                                        // emailInputLayout.
                                        updateRegistration(3, viewModelFormEmailHasError);


                                        if (viewModelFormEmailHasError != null) {
                                            // read viewModel.form.email.hasError.get()
                                            viewModelFormEmailHasErrorGet = viewModelFormEmailHasError.get();
                                        }
                                }
                                if ((dirtyFlags & 0x1840L) != 0) {

                                        if (viewModelFormEmail != null) {
                                            // read viewModel.form.email.content
                                            viewModelFormEmailContent = viewModelFormEmail.getContent();
                                        }
                                        updateRegistration(6, viewModelFormEmailContent);


                                        if (viewModelFormEmailContent != null) {
                                            // read viewModel.form.email.content.get()
                                            viewModelFormEmailContentGet = viewModelFormEmailContent.get();
                                        }
                                }
                        }
                        // Bits 2 and 7 cover firstName's hasError and content.
                        if ((dirtyFlags & 0x1884L) != 0) {

                                if (viewModelForm != null) {
                                    // read viewModel.form.firstName
                                    viewModelFormFirstName = viewModelForm.getFirstName();
                                }


                                if ((dirtyFlags & 0x1804L) != 0) {

                                        if (viewModelFormFirstName != null) {
                                            // read viewModel.form.firstName.hasError
                                            viewModelFormFirstNameHasError = viewModelFormFirstName.getHasError();
                                        }
                                        updateRegistration(2, viewModelFormFirstNameHasError);


                                        if (viewModelFormFirstNameHasError != null) {
                                            // read viewModel.form.firstName.hasError.get()
                                            viewModelFormFirstNameHasErrorGet = viewModelFormFirstNameHasError.get();
                                        }
                                }
                                if ((dirtyFlags & 0x1880L) != 0) {

                                        if (viewModelFormFirstName != null) {
                                            // read viewModel.form.firstName.content
                                            viewModelFormFirstNameContent = viewModelFormFirstName.getContent();
                                        }
                                        // Slot 7 is the slot the firstName text watcher notifies
                                        // through its set call.
                                        updateRegistration(7, viewModelFormFirstNameContent);


                                        if (viewModelFormFirstNameContent != null) {
                                            // read viewModel.form.firstName.content.get()
                                            viewModelFormFirstNameContentGet = viewModelFormFirstNameContent.get();
                                        }
                                }
                        }
            }
            // Bit 5 is outside 0x19df, so a loading change skips every form read and only
            // recomputes the two visibilities.
            if ((dirtyFlags & 0x1820L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Slot 5 follows the current loading LiveData; null removes the previous
                        // observer.
                        updateLiveDataRegistration(5, viewModelLoading);


                        // A null LiveData and a null value both unbox to false through safeUnbox,
                        // so the form group shows and the waiting view hides.
                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }


                        // read safeUnbox(viewModel.loading.getValue())
                        safeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    if((dirtyFlags & 0x1820L) != 0) {
                        // true sets bits 14 and 16, false sets bits 13 and 15, only in the local
                        // copy; mDirtyFlags is not touched.
                        if(safeUnboxViewModelLoadingGetValue) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read safeUnbox(viewModel.loading.getValue()) ? View.GONE : View.VISIBLE
                        mboundView2ViewModelLoadingGetValueViewGONEViewVISIBLE = ((safeUnboxViewModelLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                        viewModelLoadingViewGONEViewVISIBLE = ((safeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // errorMessage is read only for bits 9, 11 or 12. Its value may be null, and that null
            // is passed on to setInputMode unchanged.
            if ((dirtyFlags & 0x1a00L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.errorMessage
                            viewModelErrorMessage = viewModel.getErrorMessage();
                        }
                        // Slot 9 follows the current errorMessage LiveData.
                        updateLiveDataRegistration(9, viewModelErrorMessage);


                        if (viewModelErrorMessage != null) {
                            // read viewModel.errorMessage.getValue()
                            viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                        }
            }
            // workingText holds an Integer that may be null; it is handed to the waiting view's
            // setText without unboxing.
            if ((dirtyFlags & 0x1c00L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.workingText
                            viewModelWorkingText = viewModel.getWorkingText();
                        }
                        // Slot 10 follows the current workingText LiveData.
                        updateLiveDataRegistration(10, viewModelWorkingText);


                        if (viewModelWorkingText != null) {
                            // read viewModel.workingText.getValue()
                            viewModelWorkingTextGetValue = viewModelWorkingText.getValue();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1802L) != 0) {
            // api target 1

            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setErrorMessage(this.birthdateInputText, viewModelFormBirthdateHasErrorGet);
        }
        // Birthdate text is written whenever bit 0 is set, including right after the user's own
        // typing stored it through slot 0.
        if ((dirtyFlags & 0x1801L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdateText, viewModelFormBirthdateContentGet);
        }
        // Listener wiring needs only bit 12, so it happens once per invalidateAll. A later
        // setViewModel (bit 11) keeps the same listeners, and they reach the new model because
        // they read mViewModel when they fire.
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.birthdateText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, birthdateTextandroidTextAttrChanged);
            // Clicks go through mCallback14, which calls _internalCallbackOnClick with source id
            // 1.
            this.btnLoginSubmit.setOnClickListener(mCallback14);
            // Only the inverse listener is attached to the box; no plain checked-change listener
            // is passed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cguCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, cguCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstnameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstnameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastnameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastnameInputandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.privacyCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, privacyCheckandroidCheckedAttrChanged);
        }
        // Written only for bits 11 or 12, matching the condition under which these values were
        // read.
        if ((dirtyFlags & 0x1800L) != 0) {
            // api target 1

            this.btnLoginSubmit.setText(viewModelButtonText);
            // CompoundButtonBindingAdapter.setChecked leaves the box alone when it already has
            // that state, so pushing the same value back does not fire the inverse listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cguCheck, viewModelHasAcceptCGU);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.privacyCheck, viewModelHasAcceptedPrivacy);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelFormEmailContentGet);
        }
        // Each error layout receives its field's hasError int as read above, or 0 when the
        // ObservableInt or any link to it was null.
        if ((dirtyFlags & 0x1808L) != 0) {
            // api target 1

            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setErrorMessage(this.emailInputLayout, viewModelFormEmailHasErrorGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstnameInput, viewModelFormFirstNameContentGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // api target 1

            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setErrorMessage(this.firstnameInputLayout, viewModelFormFirstNameHasErrorGet);
        }
        // lastName text is written only under 0x1900, so in the lastName.hasError-only case traced
        // above this write is skipped.
        if ((dirtyFlags & 0x1900L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastnameInput, viewModelFormLastNameContentGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // api target 1

            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setErrorMessage(this.lastnameInputLayout, viewModelFormLastNameHasErrorGet);
        }
        // loginError is updated through setInputMode with the current AuthenticationError, which
        // may be null.
        if ((dirtyFlags & 0x1a00L) != 0) {
            // api target 1

            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setInputMode(this.loginError, viewModelErrorMessageGetValue);
        }
        // Worked case: when loading holds TRUE, the waiting view's root becomes VISIBLE and
        // mboundView2 GONE; when it holds FALSE or null, the reverse applies.
        if ((dirtyFlags & 0x1820L) != 0) {
            // api target 1

            this.mboundView11.getRoot().setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(mboundView2ViewModelLoadingGetValueViewGONEViewVISIBLE);
        }
        // The waiting view's text follows workingText.
        if ((dirtyFlags & 0x1c00L) != 0) {
            // api target 1

            this.mboundView11.setText(viewModelWorkingTextGetValue);
        }
        // Runs any pending bindings of the included waiting view after this binding's own writes,
        // within the same pass.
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



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null
        if (viewModelJavaLangObjectNull) {




            // Only one click callback exists, so sourceId is not checked. With no view model
            // attached, the click does nothing.
            viewModel.next();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.form.birthdate.content
        flag 1 (0x2L): viewModel.form.birthdate.hasError
        flag 2 (0x4L): viewModel.form.firstName.hasError
        flag 3 (0x8L): viewModel.form.email.hasError
        flag 4 (0x10L): viewModel.form.lastName.hasError
        flag 5 (0x20L): viewModel.loading
        flag 6 (0x40L): viewModel.form.email.content
        flag 7 (0x80L): viewModel.form.firstName.content
        flag 8 (0x100L): viewModel.form.lastName.content
        flag 9 (0x200L): viewModel.errorMessage
        flag 10 (0x400L): viewModel.workingText
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidateAll
        flags 13-16 (0x2000L-0x10000L): branches of the loading visibility ternaries
    flag mapping end*/
}
