/*
 * Binds a change-password screen's views to an UpdatePasswordViewModel and a
 * ChangePasswordHandler. The three password fields are two-way bound: text watchers push typed
 * text into the view model's form content fields. Changes to those fields, to their error ints and
 * to the loading, error-message and working-text LiveData set bits in mDirtyFlags through
 * onFieldChange. executeBindings then takes and clears those bits under the lock and refreshes
 * only the views whose masks match, including an embedded waiting-view binding. The confirm button
 * calls viewModel.change() through _internalCallbackOnClick, and the cancel button takes its
 * listener from the handler.
 */
package com.calberio.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calberio.authentication.BR;

/**
 * Implements the click-callback listener so the confirm button's listener, mCallback2, can call
 * back into this instance with its source id.
 */
public class AuthenticationChangePasswordFragmentBindingImpl extends AuthenticationChangePasswordFragmentBinding implements com.calberio.authentication.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout, the waiting view, placed inside the layout at slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, mapped from resource id to their slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the total slot count and matches the count passed to mapBindings in the public
        // constructor, so every index read in the private constructor exists.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Registered under parent slot 1, so mapBindings inflates authentication_waiting_view's
        // binding there and stores it at index 12, which the private constructor reads as
        // mboundView121.
        sIncludes.setIncludes(1, 
            new String[] {"authentication_waiting_view"},
            new int[] {12},
            new int[] {com.calberio.authentication.R.layout.authentication_waiting_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views take slots 13 to 16; they are handed to the superclass constructor, but
        // executeBindings never writes to them.
        sViewsWithIds.put(com.calberio.authentication.R.id.form_header, 13);
        sViewsWithIds.put(com.calberio.authentication.R.id.main_form, 14);
        sViewsWithIds.put(com.calberio.authentication.R.id.guideline_start, 15);
        sViewsWithIds.put(com.calberio.authentication.R.id.guideline_end, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner layout at slot 1 that hosts the waiting-view include; it is kept here only so its tag
     * can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding for the included waiting view: its root visibility follows viewModel.loading and its
     * text follows viewModel.workingText, and this binding forwards its lifecycle owner,
     * invalidation and pending-state checks to it.
     */
    @NonNull
    private final com.calberio.authentication.databinding.AuthenticationWaitingViewBinding mboundView121;
    /**
     * Group at slot 2 whose visibility is always the opposite of the waiting view's: shown when
     * loading is false or null, gone while loading is true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Two-way listener for the confirmation field: on each text change it reads the current text
     * and writes it into viewModel.form.confirmPassword.content. If any link of the chain (view
     * model, form, item or field) is null, the typed text stays only in the view.
     */
    private InverseBindingListener changePasswordConfirmationTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.confirmPassword.content.get()
            //         is viewModel.form.confirmPassword.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(changePasswordConfirmation);
            // localize variables for thread safety
            // viewModel
            com.calberio.authentication.ui.profile.password.UpdatePasswordViewModel viewModel = mViewModel;

            // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
            // between the null check and the calls below.
            if (viewModel != null) {
                // viewModel.form
                com.calberio.authentication.ui.profile.password.ChangePasswordForm viewModelForm = viewModel.getForm();
                if (viewModelForm != null) {
                    // viewModel.form.getConfirmPassword()
                    com.calberio.authentication.ui.common.views.FormItem viewModelFormConfirmPassword = viewModelForm.getConfirmPassword();
                    if (viewModelFormConfirmPassword != null) {
                        // viewModel.form.getConfirmPassword().getContent()
                        androidx.databinding.ObservableField<java.lang.String> viewModelFormConfirmPasswordContent = viewModelFormConfirmPassword.getContent();
                        if (viewModelFormConfirmPasswordContent != null) {
                            // Setting the field notifies with BR._all, which raises bit 0x2
                            // through onFieldChange and schedules a rebind. The rebind calls
                            // setText with the same string, and the adapter leaves the view alone
                            // when the contents match, so typing does not echo back into the
                            // field.
                            viewModelFormConfirmPasswordContent.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same pattern for the current-password field, writing into
     * viewModel.form.oldPassword.content; its round trip raises bit 0x40.
     */
    private InverseBindingListener changePasswordCurrentTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.oldPassword.content.get()
            //         is viewModel.form.oldPassword.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(changePasswordCurrent);
            // localize variables for thread safety
            // viewModel
            com.calberio.authentication.ui.profile.password.UpdatePasswordViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.form
                com.calberio.authentication.ui.profile.password.ChangePasswordForm viewModelForm = viewModel.getForm();
                if (viewModelForm != null) {
                    // viewModel.form.getOldPassword()
                    com.calberio.authentication.ui.common.views.FormItem viewModelFormOldPassword = viewModelForm.getOldPassword();
                    if (viewModelFormOldPassword != null) {
                        // viewModel.form.getOldPassword().getContent()
                        androidx.databinding.ObservableField<java.lang.String> viewModelFormOldPasswordContent = viewModelFormOldPassword.getContent();
                        if (viewModelFormOldPasswordContent != null) {
                            viewModelFormOldPasswordContent.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same pattern for the new-password field, writing into viewModel.form.newPassword.content;
     * its round trip raises bit 0x1.
     */
    private InverseBindingListener changePasswordNewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.newPassword.content.get()
            //         is viewModel.form.newPassword.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(changePasswordNew);
            // localize variables for thread safety
            // viewModel
            com.calberio.authentication.ui.profile.password.UpdatePasswordViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.form
                com.calberio.authentication.ui.profile.password.ChangePasswordForm viewModelForm = viewModel.getForm();
                if (viewModelForm != null) {
                    // viewModel.form.getNewPassword()
                    com.calberio.authentication.ui.common.views.FormItem viewModelFormNewPassword = viewModelForm.getNewPassword();
                    if (viewModelFormNewPassword != null) {
                        // viewModel.form.getNewPassword().getContent()
                        androidx.databinding.ObservableField<java.lang.String> viewModelFormNewPasswordContent = viewModelFormNewPassword.getContent();
                        if (viewModelFormNewPasswordContent != null) {
                            viewModelFormNewPasswordContent.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree under root and fills a 17-slot array. It uses sIncludes
     * for the waiting view and sViewsWithIds for views found by id rather than by binding tag.
     */
    public AuthenticationChangePasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * 9 is the number of observable local fields this binding can register, ids 0 to 8 as
     * dispatched in onFieldChange. The casts pass each slot's view to the superclass in its fixed
     * order.
     */
    private AuthenticationChangePasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clearing the binding tags frees each view's tag once mapBindings has found the view. The
        // id-mapped views at slots 13 to 16 were found by id and are not cleared here.
        this.btnResetPasswordCancel.setTag(null);
        this.btnResetPasswordConfirm.setTag(null);
        this.changePasswordConfirmation.setTag(null);
        this.changePasswordCurrent.setTag(null);
        this.changePasswordNew.setTag(null);
        // Slots 0, 1, 2 and 12 are kept in this class's own fields because the superclass does not
        // take them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView121 = (com.calberio.authentication.databinding.AuthenticationWaitingViewBinding) bindings[12];
        // Makes this binding the container of the included one, so rebind requests from the
        // waiting view go through this binding.
        setContainedBinding(this.mboundView121);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.stifResetConfirmPassword.setTag(null);
        this.stifResetCurrentPassword.setTag(null);
        this.stifResetNewPassword.setTag(null);
        this.tvError.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.calberio.authentication.generated.callback.OnClickListener(this, 1);
        // mCallback2 is created with source id 1 just before this call, so the first bind can
        // attach it. The call runs after the field initializers, so it replaces mDirtyFlags'
        // all-ones starting value with 0x800 alone. Every mask in executeBindings contains that
        // bit, so the first pass refreshes every view.
        invalidateAll();
    }

    /**
     * Assigns 0x800 instead of or-ing it in, because that bit alone falls in every mask in
     * executeBindings and so forces a full refresh. The included binding is invalidated too, and
     * then a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        mboundView121.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the included waiting-view binding has its
     * own. The flags are read under the same lock that the setters and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView121.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for BR.handler and BR.viewModel; any other id leaves state unchanged and
     * returns false. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.calberio.authentication.ui.profile.password.ChangePasswordHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.calberio.authentication.ui.profile.password.UpdatePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 appears only in mask 0xa00 (the cancel listener), so a new handler does not
     * re-read any view-model value. notifyPropertyChanged tells observers of this binding that the
     * handler changed.
     */
    @Override
    public void setHandler(@Nullable com.calberio.authentication.ui.profile.password.ChangePasswordHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is in every view-model mask (all of them start with 0xc), so a new view model
     * re-reads and re-registers every observable and refreshes every bound view except the cancel
     * button. With a null view model the locals keep their defaults: null texts, error ints of 0
     * and loading false.
     */
    @Override
    public void setViewModel(@Nullable com.calberio.authentication.ui.profile.password.UpdatePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the waiting-view binding. The LiveData registrations for loading,
     * errorMessage and workingText only observe while an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView121.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id passed to updateRegistration or updateLiveDataRegistration in
     * executeBindings, so ids 0 to 8 line up with dirty bits 0x1 to 0x100. A true result tells the
     * caller to schedule a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormNewPasswordContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFormConfirmPasswordContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFormNewPasswordHasError((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelFormConfirmPasswordHasError((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelFormOldPasswordHasError((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelFormOldPasswordContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.LiveData<com.calberio.authentication.ui.common.AuthenticationError>) object, fieldId);
            case 8 :
                return onChangeViewModelWorkingText((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) counts, and the field's set() sends exactly that,
     * so bit 0x1 is raised and the new-password text is re-read. Each handler below has the same
     * shape with its own bit.
     */
    private boolean onChangeViewModelFormNewPasswordContent(androidx.databinding.ObservableField<java.lang.String> ViewModelFormNewPasswordContent, int fieldId) {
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
    private boolean onChangeViewModelFormNewPasswordHasError(androidx.databinding.ObservableInt ViewModelFormNewPasswordHasError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormConfirmPasswordHasError(androidx.databinding.ObservableInt ViewModelFormConfirmPasswordHasError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes also arrive as BR._all; they raise bit 0x10, which recomputes both
     * visibilities.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormOldPasswordHasError(androidx.databinding.ObservableInt ViewModelFormOldPasswordHasError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormOldPasswordContent(androidx.databinding.ObservableField<java.lang.String> ViewModelFormOldPasswordContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises bit 0x80, which re-reads errorMessage and reapplies it to tvError.
     */
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.LiveData<com.calberio.authentication.ui.common.AuthenticationError> ViewModelErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises bit 0x100; mask 0xd00 then re-reads workingText and passes it to the waiting view.
     */
    private boolean onChangeViewModelWorkingText(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelWorkingText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the pending bits in one locked step, so a change that arrives during this
     * pass sets fresh bits and triggers another pass instead of being lost. Later steps test only
     * the copy. A view is written only under the same mask that computed its value, so an
     * untouched default never reaches a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        com.calberio.authentication.ui.profile.password.ChangePasswordHandler handler = mHandler;
        // viewModel
        com.calberio.authentication.ui.profile.password.UpdatePasswordViewModel viewModel = mViewModel;
        // handler.cancel
        android.view.View.OnClickListener handlerCancel = null;
        // viewModel.form.confirmPassword.content.get()
        java.lang.String viewModelFormConfirmPasswordContentGet = null;
        // viewModel.form.confirmPassword.hasError.get()
        int viewModelFormConfirmPasswordHasErrorGet = 0;
        // viewModel.form.oldPassword.content.get()
        java.lang.String viewModelFormOldPasswordContentGet = null;
        // viewModel.form.oldPassword.hasError.get()
        int viewModelFormOldPasswordHasErrorGet = 0;
        // viewModel.form.newPassword.content.get()
        java.lang.String viewModelFormNewPasswordContentGet = null;
        // viewModel.form.newPassword.hasError.get()
        int viewModelFormNewPasswordHasErrorGet = 0;
        // safeUnboxViewModelLoadingGetValue ? View.VISIBLE : View.GONE
        int safeUnboxViewModelLoadingGetValueViewVISIBLEViewGONE = 0;
        // safeUnboxViewModelLoadingGetValue ? View.GONE : View.VISIBLE
        int safeUnboxViewModelLoadingGetValueViewGONEViewVISIBLE = 0;
        // viewModel.errorMessage.getValue()
        com.calberio.authentication.ui.common.AuthenticationError viewModelErrorMessageValue = null;
        // viewModel.workingText.getValue()
        java.lang.Integer viewModelWorkingTextValue = null;

        // Mask 0xa00 is the handler bit plus the full-refresh bit. If the handler is null, the
        // listener stays null and any earlier cancel listener is removed.
        if ((dirtyFlags & 0xa00L) != 0) {
            if (handler != null) {
                handlerCancel = handler.getCancel();
            }
        }
        // 0xdff holds every bit except the handler's, so a handler-only change (0x200) skips all
        // view-model work. Example: after the new-password text changes, only 0x1 is set. It
        // passes 0xdff, 0xc6f and 0xc05, fails 0xc0a and 0xc60, then passes 0xc01 but not 0xc04,
        // so only that text is re-read and only changePasswordNew is updated.
        if ((dirtyFlags & 0xdffL) != 0) {
            // 0xc6f gathers the six form bits (0x1, 0x2, 0x4, 0x8, 0x20, 0x40) plus the view-model
            // and full-refresh bits. The form is looked up once and shared by the three field
            // branches.
            if ((dirtyFlags & 0xc6fL) != 0) {
                // viewModel.form
                com.calberio.authentication.ui.profile.password.ChangePasswordForm viewModelForm = null;
                if (viewModel != null) {
                    viewModelForm = viewModel.getForm();
                }
                if ((dirtyFlags & 0xc0aL) != 0) {
                    // viewModel.form.confirmPassword
                    com.calberio.authentication.ui.common.views.FormItem viewModelFormConfirmPassword = null;
                    if (viewModelForm != null) {
                        viewModelFormConfirmPassword = viewModelForm.getConfirmPassword();
                    }
                    if ((dirtyFlags & 0xc02L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelFormConfirmPasswordContent = null;
                        if (viewModelFormConfirmPassword != null) {
                            viewModelFormConfirmPasswordContent = viewModelFormConfirmPassword.getContent();
                        }
                        // Registering under id 1 replaces any earlier observable at that id, so
                        // after a switch of view model or form the old field is no longer watched;
                        // passing null just drops the registration.
                        updateRegistration(1, viewModelFormConfirmPasswordContent);
                        if (viewModelFormConfirmPasswordContent != null) {
                            viewModelFormConfirmPasswordContentGet = viewModelFormConfirmPasswordContent.get();
                        }
                    }
                    // 0xc08 picks the confirm-password error bit; the int read here goes to
                    // setErrorMessage on stifResetConfirmPassword, and it stays 0 when any link is
                    // null.
                    if ((dirtyFlags & 0xc08L) != 0) {
                        androidx.databinding.ObservableInt viewModelFormConfirmPasswordHasError = null;
                        if (viewModelFormConfirmPassword != null) {
                            viewModelFormConfirmPasswordHasError = viewModelFormConfirmPassword.getHasError();
                        }
                        updateRegistration(3, viewModelFormConfirmPasswordHasError);
                        if (viewModelFormConfirmPasswordHasError != null) {
                            viewModelFormConfirmPasswordHasErrorGet = viewModelFormConfirmPasswordHasError.get();
                        }
                    }
                }
                // 0xc60 holds the old-password bits, 0x20 for its error and 0x40 for its text;
                // each is re-read and re-registered only when its own bit or a broader bit is set.
                if ((dirtyFlags & 0xc60L) != 0) {
                    // viewModel.form.oldPassword
                    com.calberio.authentication.ui.common.views.FormItem viewModelFormOldPassword = null;
                    if (viewModelForm != null) {
                        viewModelFormOldPassword = viewModelForm.getOldPassword();
                    }
                    if ((dirtyFlags & 0xc20L) != 0) {
                        androidx.databinding.ObservableInt viewModelFormOldPasswordHasError = null;
                        if (viewModelFormOldPassword != null) {
                            viewModelFormOldPasswordHasError = viewModelFormOldPassword.getHasError();
                        }
                        updateRegistration(5, viewModelFormOldPasswordHasError);
                        if (viewModelFormOldPasswordHasError != null) {
                            viewModelFormOldPasswordHasErrorGet = viewModelFormOldPasswordHasError.get();
                        }
                    }
                    if ((dirtyFlags & 0xc40L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelFormOldPasswordContent = null;
                        if (viewModelFormOldPassword != null) {
                            viewModelFormOldPasswordContent = viewModelFormOldPassword.getContent();
                        }
                        updateRegistration(6, viewModelFormOldPasswordContent);
                        if (viewModelFormOldPasswordContent != null) {
                            viewModelFormOldPasswordContentGet = viewModelFormOldPasswordContent.get();
                        }
                    }
                }
                // 0xc05 holds the new-password bits, 0x1 for its text and 0x4 for its error.
                if ((dirtyFlags & 0xc05L) != 0) {
                    // viewModel.form.newPassword
                    com.calberio.authentication.ui.common.views.FormItem viewModelFormNewPassword = null;
                    if (viewModelForm != null) {
                        viewModelFormNewPassword = viewModelForm.getNewPassword();
                    }
                    if ((dirtyFlags & 0xc01L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelFormNewPasswordContent = null;
                        if (viewModelFormNewPassword != null) {
                            viewModelFormNewPasswordContent = viewModelFormNewPassword.getContent();
                        }
                        updateRegistration(0, viewModelFormNewPasswordContent);
                        if (viewModelFormNewPasswordContent != null) {
                            viewModelFormNewPasswordContentGet = viewModelFormNewPasswordContent.get();
                        }
                    }
                    if ((dirtyFlags & 0xc04L) != 0) {
                        androidx.databinding.ObservableInt viewModelFormNewPasswordHasError = null;
                        if (viewModelFormNewPassword != null) {
                            viewModelFormNewPasswordHasError = viewModelFormNewPassword.getHasError();
                        }
                        updateRegistration(2, viewModelFormNewPasswordHasError);
                        if (viewModelFormNewPasswordHasError != null) {
                            viewModelFormNewPasswordHasErrorGet = viewModelFormNewPasswordHasError.get();
                        }
                    }
                }
            }
            // safeUnbox turns a null LiveData or a null value into false, so without a loading
            // value the form group shows and the waiting view is gone.
            if ((dirtyFlags & 0xc10L) != 0) {
                // viewModel.loading
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(4, viewModelLoading);
                // android.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                boolean safeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if ((dirtyFlags & 0xc10L) != 0) {
                    if (safeUnboxViewModelLoadingGetValue) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                // The two results are always opposite: loading true gives VISIBLE for the waiting
                // view and GONE for the group, and false gives the reverse.
                safeUnboxViewModelLoadingGetValueViewVISIBLEViewGONE = safeUnboxViewModelLoadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                safeUnboxViewModelLoadingGetValueViewGONEViewVISIBLE = safeUnboxViewModelLoadingGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The error LiveData's current value, possibly null, is read here and later passed to
            // setInputMode on tvError.
            if ((dirtyFlags & 0xc80L) != 0) {
                // viewModel.errorMessage
                androidx.lifecycle.LiveData<com.calberio.authentication.ui.common.AuthenticationError> viewModelErrorMessage = null;
                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                updateLiveDataRegistration(7, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageValue = viewModelErrorMessage.getValue();
                }
            }
            // 0xd00 is the working-text bit 0x100 plus the view-model and full-refresh bits; the
            // boxed Integer may be null and is kept as it is.
            if ((dirtyFlags & 0xd00L) != 0) {
                // viewModel.workingText
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelWorkingText = null;
                if (viewModel != null) {
                    viewModelWorkingText = viewModel.getWorkingText();
                }
                updateLiveDataRegistration(8, viewModelWorkingText);
                if (viewModelWorkingText != null) {
                    viewModelWorkingTextValue = viewModelWorkingText.getValue();
                }
            }
        }
        // Uses the same mask that computed handlerCancel, so a null handler clears the cancel
        // listener.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.btnResetPasswordCancel.setOnClickListener(handlerCancel);
        }
        // Runs only on the first bind or after invalidateAll: it attaches the confirm click
        // callback and the three text watchers. They are not attached again when the view model
        // changes, because each one reads mViewModel at the moment it fires.
        if ((dirtyFlags & 0x800L) != 0) {
            this.btnResetPasswordConfirm.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changePasswordConfirmation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changePasswordConfirmationTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changePasswordCurrent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changePasswordCurrentTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changePasswordNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changePasswordNewTextAttrChanged);
        }
        // Each text is pushed only when its own content bit, the view-model bit or the
        // full-refresh bit is set.
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasswordConfirmation, viewModelFormConfirmPasswordContentGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasswordCurrent, viewModelFormOldPasswordContentGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasswordNew, viewModelFormNewPasswordContentGet);
        }
        // Both visibilities come from the same loading value and are set together, so the waiting
        // view and the form group are never both visible.
        if ((dirtyFlags & 0xc10L) != 0) {
                this.mboundView121.getRoot().setVisibility(safeUnboxViewModelLoadingGetValueViewVISIBLEViewGONE);
                this.mboundView2.setVisibility(safeUnboxViewModelLoadingGetValueViewGONEViewVISIBLE);
        }
        // The Integer, possibly null, is passed unchanged to the included binding's text variable.
        if ((dirtyFlags & 0xd00L) != 0) {

                this.mboundView121.setText(viewModelWorkingTextValue);

        }
        // Each field's hasError int goes to AuthenticationBindingAdaptor.setErrorMessage on its
        // matching input layout: confirmation, current and new in turn.
        if ((dirtyFlags & 0xc08L) != 0) {
            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setErrorMessage(this.stifResetConfirmPassword, viewModelFormConfirmPasswordHasErrorGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setErrorMessage(this.stifResetCurrentPassword, viewModelFormOldPasswordHasErrorGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setErrorMessage(this.stifResetNewPassword, viewModelFormNewPasswordHasErrorGet);
        }
        // The error value, possibly null, is applied to tvError through setInputMode.
        if ((dirtyFlags & 0xc80L) != 0) {
            com.calberio.authentication.ui.common.AuthenticationBindingAdaptor.setInputMode(this.tvError, viewModelErrorMessageValue);
        }
        // Runs the waiting view's own pending bindings last, after this pass has set its text and
        // visibility, so they take effect in this same pass.
        executeBindingsOn(mboundView121);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calberio.authentication.ui.profile.password.UpdatePasswordViewModel viewModel = mViewModel;



        // Only one callback exists (source id 1, the confirm button), so sourceId and the clicked
        // view are not checked. With no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Called with no arguments; the values it works on are already in the view model's
            // form fields, written there by the two-way text watchers.
            viewModel.change();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.form.newPassword.content
        flag 1 (0x2L): viewModel.form.confirmPassword.content
        flag 2 (0x4L): viewModel.form.newPassword.hasError
        flag 3 (0x8L): viewModel.form.confirmPassword.hasError
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): viewModel.form.oldPassword.hasError
        flag 6 (0x40L): viewModel.form.oldPassword.content
        flag 7 (0x80L): viewModel.errorMessage
        flag 8 (0x100L): viewModel.workingText
        flag 9 (0x200L): handler
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.loading.getValue() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.loading.getValue() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.loading.getValue() ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): viewModel.loading.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
