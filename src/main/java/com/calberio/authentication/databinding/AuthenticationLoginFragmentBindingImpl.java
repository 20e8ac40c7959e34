/*
 * Keeps the sign-in screen in step with LoginViewModel's email, password and error LiveData. Each
 * executeBindings pass reads the dirty bits described in the flag mapping and rebinds only the
 * views whose mask matches. The text watchers and the submit click are attached only on the
 * invalidation bit. They read mViewModel only when fired, so they keep working after the view
 * model is swapped.
 */
package com.calberio.authentication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.calberio.authentication.BR;
import com.calberio.authentication.R;
import com.calberio.authentication.ui.login.LoginViewModel;

/**
 * The sign-in form's binding: the typed email and password are written back into the view model,
 * its loginError is shown under the form, and the submit button calls viewModel.login().
 */
public class AuthenticationLoginFragmentBindingImpl extends AuthenticationLoginFragmentBinding {

    /**
     * Slot numbers of the ten views in the array mapBindings fills. Slot 0 is the root, hence 11
     * slots, and the constructor casts slots 1 to 10 in this order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_login_submit, 1);
        sViewsWithIds.put(R.id.btn_reset_password, 2);
        sViewsWithIds.put(R.id.email_input, 3);
        sViewsWithIds.put(R.id.email_input_layout, 4);
        sViewsWithIds.put(R.id.guideline_end, 5);
        sViewsWithIds.put(R.id.guideline_start, 6);
        sViewsWithIds.put(R.id.login_error, 7);
        sViewsWithIds.put(R.id.main_form, 8);
        sViewsWithIds.put(R.id.password_input, 9);
        sViewsWithIds.put(R.id.password_input_layout, 10);
    }

    /**
     * Fired by the text watchers on each edit. The view model is read at that moment; with none,
     * the typed text is dropped.
     */
    private final InverseBindingListener emailInputandroidTextAttrChanged = () -> writeBack(emailInput, mViewModel == null ? null : mViewModel.getEmail());
    private final InverseBindingListener passwordInputandroidTextAttrChanged = () -> writeBack(passwordInput, mViewModel == null ? null : mViewModel.getPassword());

    public AuthenticationLoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private AuthenticationLoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: the email, password and error LiveData registered in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.ScrollView) bindings[0]
            );
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * setValue, unlike postValue, must run on the main thread, which holds for text watcher
     * callbacks.
     */
    private static void writeBack(android.widget.TextView view, @Nullable MutableLiveData<String> field) {
        if (field != null) {
            field.setValue(TextViewBindingAdapter.getTextString(view));
        }
    }

    /**
     * Sets only bit 4, which every mask in executeBindings includes, so all three texts and the
     * listeners are rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 3 rebinds the three texts for the new model but not the listeners, which already read
     * mViewModel when they fire. notifyPropertyChanged tells observers of this binding's viewModel
     * property.
     */
    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only whole-object changes mark a bit and ask for a rebind; other property ids are ignored
     * and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change during the pass marks a new bit
        // for the next pass.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelEmail = null;
        MutableLiveData<String> viewModelPassword = null;
        MutableLiveData<String> viewModelLoginError = null;
        if (viewModel != null) {
            // read viewModel.email, viewModel.password, viewModel.loginError
            viewModelEmail = viewModel.getEmail();
            viewModelPassword = viewModel.getPassword();
            viewModelLoginError = viewModel.getLoginError();
        }
        // The email mask 0x19 is bits 0, 3 and 4: its LiveData changed, the view model changed, or
        // everything was invalidated. A password change alone (0x2) skips this branch.
        // updateLiveDataRegistration swaps the watched LiveData for the new one, or drops it when
        // null.
        if ((dirtyFlags & 0x19L) != 0) {
            updateLiveDataRegistration(0, viewModelEmail);
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which ends the loop of watcher, LiveData and rebind.
            TextViewBindingAdapter.setText(this.emailInput, viewModelEmail != null ? viewModelEmail.getValue() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            updateLiveDataRegistration(1, viewModelPassword);
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPassword != null ? viewModelPassword.getValue() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            updateLiveDataRegistration(2, viewModelLoginError);
            TextViewBindingAdapter.setText(this.loginError, viewModelLoginError != null ? viewModelLoginError.getValue() : null);
        }
        // Bit 4 is set only by the initial flags and by invalidateAll, so the listeners are
        // attached then and not on each change.
        if ((dirtyFlags & 0x10L) != 0) {
            // listeners, once
            this.btnLoginSubmit.setOnClickListener(v -> {
                if (mViewModel != null) {
                    mViewModel.login();
                }
            });
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.loginError
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
