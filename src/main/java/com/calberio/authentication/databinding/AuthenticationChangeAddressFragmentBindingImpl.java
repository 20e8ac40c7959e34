/*
 * Binds a ChangeAddressViewModel to the change-address form. executeBindings copies the model's
 * form items, LiveData and observable fields into the views, and three inverse listeners copy
 * edited text back into the form's content fields. Each observable that is read sits in one of
 * nine numbered slots; a change on a slot sets one bit in mDirtyFlags and schedules a rebind. The
 * next pass refreshes only the views whose masks overlap the set bits. Bit 0x200 (new model) and
 * bit 0x400 (invalidateAll) are in every view-value mask, and the confirm button's click reaches
 * the model's change method through mCallback1.
 */
package com.calberio.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberio.authentication.BR;

/**
 * Implements the click-callback Listener so that the OnClickListener held in mCallback1, created
 * with id 1, calls back into _internalCallbackOnClick on this binding.
 */
public class AuthenticationChangeAddressFragmentBindingImpl extends AuthenticationChangeAddressFragmentBinding implements com.calberio.authentication.generated.callback.OnClickListener.Listener {

    /**
     * Seventeen slots describe every view the binding tracks; slot 11 holds the
     * authentication_waiting_view include placed inside the view in slot 1, which mapBindings
     * turns into its own AuthenticationWaitingViewBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 16 for views that have an id but no expressions, so mapBindings
     * finds them by id; executeBindings never writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"authentication_waiting_view"},
            new int[] {11},
            new int[] {com.calberio.authentication.R.layout.authentication_waiting_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calberio.authentication.R.id.form_header, 12);
        sViewsWithIds.put(com.calberio.authentication.R.id.main_form, 13);
        sViewsWithIds.put(com.calberio.authentication.R.id.guideline_start, 14);
        sViewsWithIds.put(com.calberio.authentication.R.id.guideline_end, 15);
        sViewsWithIds.put(com.calberio.authentication.R.id.btn_cancel, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;
    @NonNull
    private final com.calberio.authentication.databinding.AuthenticationWaitingViewBinding mboundView11;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener changePasswordConfirmationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of changePasswordConfirmation changes, reads it as a String and
        // writes it into viewModel.form.city.content; setTextWatcher attaches it during a pass
        // with bit 0x400.
        @Override
        public void onChange() {
            // Inverse of viewModel.form.city.content
            //         is viewModel.form.city.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(changePasswordConfirmation);
            // localize variables for thread safety
            // viewModel
            com.calberio.authentication.ui.profile.address.ChangeAddressViewModel viewModel = mViewModel;
            // viewModel.form.city.content != null
            boolean viewModelFormCityContentJavaLangObjectNull = false;
            // viewModel.form.city.content
            androidx.databinding.ObservableField<java.lang.String> viewModelFormCityContent = null;
            // viewModel.form.city
            com.calberio.authentication.ui.common.views.FormItem viewModelFormCity = null;
            // viewModel.form.city != null
            boolean viewModelFormCityJavaLangObjectNull = false;
            // viewModel.form
            com.calberio.authentication.ui.profile.address.ChangeAddressForm viewModelForm = null;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Each link of viewModel, form, city and content is checked in turn; if any is null
            // the edit is dropped without error, and the view keeps text the model does not have.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {


                    viewModelFormCity = viewModelForm.getCity();

                    viewModelFormCityJavaLangObjectNull = (viewModelFormCity) != (null);
                    if (viewModelFormCityJavaLangObjectNull) {


                        viewModelFormCityContent = viewModelFormCity.getContent();

                        viewModelFormCityContentJavaLangObjectNull = (viewModelFormCityContent) != (null);
                        if (viewModelFormCityContentJavaLangObjectNull) {




                            // Setting the field notifies slot 8, which sets bit 0x100 and
                            // schedules a rebind; the pass then calls setText with the same text,
                            // which TextViewBindingAdapter skips when the contents are unchanged,
                            // so typing does not loop back into this listener.
                            viewModelFormCityContent.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same write-back for inputAddress into viewModel.form.address.content, with the same null
     * walk; a null anywhere on the path drops the edit.
     */
    private androidx.databinding.InverseBindingListener inputAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.address.content
            //         is viewModel.form.address.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputAddress);
            // localize variables for thread safety
            // viewModel.form.address.content
            androidx.databinding.ObservableField<java.lang.String> viewModelFormAddressContent = null;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel.form.address != null
            boolean viewModelFormAddressJavaLangObjectNull = false;
            // viewModel
            com.calberio.authentication.ui.profile.address.ChangeAddressViewModel viewModel = mViewModel;
            // viewModel.form
            com.calberio.authentication.ui.profile.address.ChangeAddressForm viewModelForm = null;
            // viewModel.form.address
            com.calberio.authentication.ui.common.views.FormItem viewModelFormAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form.address.content != null
            boolean viewModelFormAddressContentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {


                    viewModelFormAddress = viewModelForm.getAddress();

                    viewModelFormAddressJavaLangObjectNull = (viewModelFormAddress) != (null);
                    if (viewModelFormAddressJavaLangObjectNull) {


                        viewModelFormAddressContent = viewModelFormAddress.getContent();

                        viewModelFormAddressContentJavaLangObjectNull = (viewModelFormAddressContent) != (null);
                        if (viewModelFormAddressContentJavaLangObjectNull) {




                            // Notifies slot 3, which sets bit 0x8, so the next pass reapplies the
                            // address text under mask 0x608.
                            viewModelFormAddressContent.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same write-back for postalCode into viewModel.form.postalCode.content.
     */
    private androidx.databinding.InverseBindingListener postalCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.postalCode.content
            //         is viewModel.form.postalCode.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(postalCode);
            // localize variables for thread safety
            // viewModel.form.postalCode
            com.calberio.authentication.ui.common.views.FormItem viewModelFormPostalCode = null;
            // viewModel
            com.calberio.authentication.ui.profile.address.ChangeAddressViewModel viewModel = mViewModel;
            // viewModel.form.postalCode != null
            boolean viewModelFormPostalCodeJavaLangObjectNull = false;
            // viewModel.form.postalCode.content
            androidx.databinding.ObservableField<java.lang.String> viewModelFormPostalCodeContent = null;
            // viewModel.form.postalCode.content != null
            boolean viewModelFormPostalCodeContentJavaLangObjectNull = false;
            // viewModel.form
            com.calberio.authentication.ui.profile.address.ChangeAddressForm viewModelForm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {


                    viewModelFormPostalCode = viewModelForm.getPostalCode();

                    viewModelFormPostalCodeJavaLangObjectNull = (viewModelFormPostalCode) != (null);
                    if (viewModelFormPostalCodeJavaLangObjectNull) {


                        viewModelFormPostalCodeContent = viewModelFormPostalCode.getContent();

                        viewModelFormPostalCodeContentJavaLangObjectNull = (viewModelFormPostalCodeContent) != (null);
                        if (viewModelFormPostalCodeContentJavaLangObjectNull) {




                            // Notifies slot 7 (bit 0x80). For example, typing one digit leads to a
                            // pass with only 0x80 set; it enters masks 0x7ff, 0x78f, 0x681 and
                            // 0x680, skips 0x601, and among the view writes only postalCode's
                            // setText runs.
                            viewModelFormPostalCodeContent.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;



    /**
     * mapBindings walks the inflated tree once and fills a 17-element array by tag, include and
     * id; the private constructor then takes each view from its slot.
     */
    public AuthenticationChangeAddressFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AuthenticationChangeAddressFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 9 observable slots, one for each case of onFieldChange, then the views in the
        // parent's field order taken from their slots, for example btnCancel from slot 16 and
        // btnConfirm from slot 10.
        super(bindingComponent, root, 9
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate each expression-bound view; views found
        // by id keep their tags.
        this.btnConfirm.setTag(null);
        this.changePasswordConfirmation.setTag(null);
        this.inputAddress.setTag(null);
        this.inputLayoutAddress.setTag(null);
        this.inputLayoutPostalCode.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.calberio.authentication.databinding.AuthenticationWaitingViewBinding) bindings[11];
        // Registers the included waiting-view binding as a child; its refresh is also driven
        // explicitly by invalidateAll, hasPendingBindings, setLifecycleOwner and
        // executeBindingsOn.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.postalCode.setTag(null);
        this.stifResetConfirmPassword.setTag(null);
        this.tvError.setTag(null);
        // Tags the root view with this binding, so lookups from the view, such as
        // DataBindingUtil.getBinding, return this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.calberio.authentication.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with bit 0x400, which also attaches the click listener and the
        // three text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x400 alone is enough because it is in every view
                // mask and is the only bit that attaches listeners.
                mDirtyFlags = 0x400L;
        }
        // The included waiting view is invalidated as well, so its own bindings are also fully
        // refreshed.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any dirty bit here or any pending binding in the included waiting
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
        // Only BR.viewModel is accepted and returns true; any other id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException from the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.calberio.authentication.ui.profile.address.ChangeAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calberio.authentication.ui.profile.address.ChangeAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 lies in every view-value mask, so the next pass re-reads every path from
            // the new model and re-registers all nine slots, dropping the old model's observables.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding's own viewModel property, then asks for a rebind;
        // with a null model the pass binds null text, 0 error values and a false loading flag.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included binding so its LiveData follows the same lifecycle;
        // the LiveData in slots 4 to 6 here is observed through this owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the hasError ints of postal code, address and city, and slots 3, 7 and
        // 8 are the content fields of address, postal code and city. Slots 4 to 6 are the loading,
        // errorMessage and workingText LiveData. Slot n sets bit 1 << n, and unknown slots return
        // false and trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormPostalCodeHasError((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelFormAddressHasError((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelFormCityHasError((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelFormAddressContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.LiveData<com.calberio.authentication.ui.common.AuthenticationError>) object, fieldId);
            case 6 :
                return onChangeViewModelWorkingText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelFormPostalCodeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFormCityContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFormPostalCodeHasError(androidx.databinding.ObservableInt ViewModelFormPostalCodeHasError, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; returning true tells the base class
        // to schedule a rebind, and any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormAddressHasError(androidx.databinding.ObservableInt ViewModelFormAddressHasError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormCityHasError(androidx.databinding.ObservableInt ViewModelFormCityHasError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormAddressContent(androidx.databinding.ObservableField<java.lang.String> ViewModelFormAddressContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.LiveData<com.calberio.authentication.ui.common.AuthenticationError> ViewModelErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkingText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelWorkingText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormPostalCodeContent(androidx.databinding.ObservableField<java.lang.String> ViewModelFormPostalCodeContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormCityContent(androidx.databinding.ObservableField<java.lang.String> ViewModelFormCityContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives mid-pass sets fresh
        // bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at null, 0 or false and keeps that default when a link of its path is
        // null or its branch is skipped; a skipped value is never written because each view write
        // sits behind the same mask as its read.
        boolean viewModelLoadingJavaLangObjectNull = false;
        java.lang.String viewModelFormAddressContentGet = null;
        com.calberio.authentication.ui.common.AuthenticationError viewModelErrorMessageGetValue = null;
        int viewModelFormAddressHasErrorGet = 0;
        java.lang.Integer viewModelWorkingTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelWorkingText = null;
        java.lang.String viewModelFormPostalCodeContentGet = null;
        com.calberio.authentication.ui.profile.address.ChangeAddressViewModel viewModel = mViewModel;
        com.calberio.authentication.ui.profile.address.ChangeAddressForm viewModelForm = null;
        androidx.lifecycle.LiveData<com.calberio.authentication.ui.common.AuthenticationError> viewModelErrorMessage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.databinding.ObservableInt viewModelFormCityHasError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFormCityContent = null;
        androidx.databinding.ObservableInt viewModelFormPostalCodeHasError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFormAddressContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFormPostalCodeContent = null;
        int viewModelFormCityHasErrorGet = 0;
        com.calberio.authentication.ui.common.views.FormItem viewModelFormCity = null;
        com.calberio.authentication.ui.common.views.FormItem viewModelFormPostalCode = null;
        java.lang.String viewModelFormCityContentGet1 = null;
        boolean viewModelLoadingJavaLangObjectNullViewModelLoadingIsSafe = false;
        java.lang.Boolean viewModelLoadingGetValue = null;
        int viewModelFormPostalCodeHasErrorGet = 0;
        com.calberio.authentication.ui.common.views.FormItem viewModelFormAddress = null;
        androidx.databinding.ObservableInt viewModelFormAddressHasError = null;

        // 0x7ff covers all eleven bits, so an empty snapshot skips every read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x78f joins the six form-derived slot bits (0x1, 0x2, 0x4, 0x8, 0x80, 0x100) with
            // 0x200 and 0x400, so viewModel.form is read only when one of those paths may have
            // changed.
            if ((dirtyFlags & 0x78fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.form
                    viewModelForm = viewModel.getForm();
                }

                // Postal code subtree: bits 0x1 and 0x80 plus the model and invalidate bits 0x600.
                if ((dirtyFlags & 0x681L) != 0) {

                    if (viewModelForm != null) {
                        // read viewModel.form.postalCode
                        viewModelFormPostalCode = viewModelForm.getPostalCode();
                    }

                    if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModelFormPostalCode != null) {
                            // read viewModel.form.postalCode.hasError
                            viewModelFormPostalCodeHasError = viewModelFormPostalCode.getHasError();
                        }
                        // Re-points slot 0 at the current hasError object, even when that object
                        // is null, so a replaced object stops reporting into this binding and the
                        // new one starts.
                        updateRegistration(0, viewModelFormPostalCodeHasError);


                        if (viewModelFormPostalCodeHasError != null) {
                            // read viewModel.form.postalCode.hasError.get()
                            viewModelFormPostalCodeHasErrorGet = viewModelFormPostalCodeHasError.get();
                        }
                    }
                    if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModelFormPostalCode != null) {
                            // read viewModel.form.postalCode.content
                            viewModelFormPostalCodeContent = viewModelFormPostalCode.getContent();
                        }
                        updateRegistration(7, viewModelFormPostalCodeContent);


                        if (viewModelFormPostalCodeContent != null) {
                            // read viewModel.form.postalCode.content.get()
                            viewModelFormPostalCodeContentGet = viewModelFormPostalCodeContent.get();
                        }
                    }
                }
                // Address subtree: bits 0x2 and 0x8 plus 0x600.
                if ((dirtyFlags & 0x60aL) != 0) {

                    if (viewModelForm != null) {
                        // read viewModel.form.address
                        viewModelFormAddress = viewModelForm.getAddress();
                    }

                    if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModelFormAddress != null) {
                            // read viewModel.form.address.hasError
                            viewModelFormAddressHasError = viewModelFormAddress.getHasError();
                        }
                        updateRegistration(1, viewModelFormAddressHasError);


                        if (viewModelFormAddressHasError != null) {
                            // read viewModel.form.address.hasError.get()
                            viewModelFormAddressHasErrorGet = viewModelFormAddressHasError.get();
                        }
                    }
                    if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModelFormAddress != null) {
                            // read viewModel.form.address.content
                            viewModelFormAddressContent = viewModelFormAddress.getContent();
                        }
                        updateRegistration(3, viewModelFormAddressContent);


                        if (viewModelFormAddressContent != null) {
                            // read viewModel.form.address.content.get()
                            viewModelFormAddressContentGet = viewModelFormAddressContent.get();
                        }
                    }
                }
                // City subtree: bits 0x4 and 0x100 plus 0x600; its content goes to
                // changePasswordConfirmation and its error to stifResetConfirmPassword.
                if ((dirtyFlags & 0x704L) != 0) {

                    if (viewModelForm != null) {
                        // read viewModel.form.city
                        viewModelFormCity = viewModelForm.getCity();
                    }

                    if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModelFormCity != null) {
                            // read viewModel.form.city.hasError
                            viewModelFormCityHasError = viewModelFormCity.getHasError();
                        }
                        updateRegistration(2, viewModelFormCityHasError);


                        if (viewModelFormCityHasError != null) {
                            // read viewModel.form.city.hasError.get()
                            viewModelFormCityHasErrorGet = viewModelFormCityHasError.get();
                        }
                    }
                    if ((dirtyFlags & 0x700L) != 0) {

                        if (viewModelFormCity != null) {
                            // read viewModel.form.city.content
                            viewModelFormCityContent = viewModelFormCity.getContent();
                        }
                        updateRegistration(8, viewModelFormCityContent);


                        if (viewModelFormCityContent != null) {
                            // read viewModel.form.city.content.get()
                            viewModelFormCityContentGet1 = viewModelFormCityContent.get();
                        }
                    }
                }
            }
            // Loading is slot 4, bit 0x10; it feeds both the waiting view and the content group.
            if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(4, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingJavaLangObjectNullViewModelLoadingIsSafe = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingJavaLangObjectNull = !viewModelLoadingJavaLangObjectNullViewModelLoadingIsSafe;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()))
                viewModelLoadingJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                // Slot 5 tracks errorMessage; its current value, possibly null, goes to tvError.
                updateLiveDataRegistration(5, viewModelErrorMessage);


                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.getValue()
                    viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.workingText
                    viewModelWorkingText = viewModel.getWorkingText();
                }
                // Slot 6 tracks workingText; its Integer value stays boxed and may be null when
                // passed to the waiting view.
                updateLiveDataRegistration(6, viewModelWorkingText);


                if (viewModelWorkingText != null) {
                    // read viewModel.workingText.getValue()
                    viewModelWorkingTextGetValue = viewModelWorkingText.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            this.btnConfirm.setOnClickListener(mCallback1);
            // Listeners are attached only on 0x400 passes, after construction and each
            // invalidateAll, and not on setViewModel. The inverse listeners read mViewModel when
            // they fire, so they follow a later model without being attached again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changePasswordConfirmation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changePasswordConfirmationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postalCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, postalCodeandroidTextAttrChanged);
        }
        // Binds the city content into changePasswordConfirmation.
        if ((dirtyFlags & 0x700L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasswordConfirmation, viewModelFormCityContentGet1);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputAddress, viewModelFormAddressContentGet);
        }
        // The error adaptor gets the raw hasError int, which is 0 when the item or its hasError is
        // null.
        if ((dirtyFlags & 0x602L) != 0) {
            // api target 1

            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setErrorMessage(this.inputLayoutAddress, viewModelFormAddressHasErrorGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 1

            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setErrorMessage(this.inputLayoutPostalCode, viewModelFormPostalCodeHasErrorGet);
        }
        // The waiting view and the group get opposite flags: loading true gives true and false,
        // and loading null or false gives false and true.
        if ((dirtyFlags & 0x610L) != 0) {
            // api target 1

            com.calberio.sdk.adapters.BindingAdapters.showHide(this.mboundView11.getRoot(), viewModelLoadingJavaLangObjectNullViewModelLoadingIsSafe);
            com.calberio.sdk.adapters.BindingAdapters.showHide(this.mboundView2, viewModelLoadingJavaLangObjectNull);
        }
        // Hands the working text to the included binding, which executeBindingsOn then evaluates
        // at the end of this pass.
        if ((dirtyFlags & 0x640L) != 0) {
            // api target 1

            this.mboundView11.setText(viewModelWorkingTextGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postalCode, viewModelFormPostalCodeContentGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // api target 1

            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setErrorMessage(this.stifResetConfirmPassword, viewModelFormCityHasErrorGet);
        }
        // Passes the AuthenticationError, possibly null, to tvError's adaptor.
        if ((dirtyFlags & 0x620L) != 0) {
            // api target 1

            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setInputMode(this.tvError, viewModelErrorMessageGetValue);
        }
        // Runs the included binding's pending work after its text was set, so the waiting view
        // reflects this pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.calberio.authentication.ui.profile.address.ChangeAddressViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only callback and was created with id
        // 1; a click with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Delegates the confirm action; when the form chain is non-null, the model already
            // holds the text that the inverse listeners wrote.
            viewModel.change();
        }
    }
}
