/*
 * Keeps the edit-profile screen's views and its form in step. The constructor finds the 22 views
 * by slot, attaches text watchers that write the first four inputs back into the form, then asks
 * for a full rebind. Each executeBindings pass walks the six form items in one fixed index order,
 * shared by item, the watchers and the two view arrays. For each item it watches the content and
 * error, pushes them into the views, then resets the click listeners. The dirty flags only answer
 * hasPendingBindings, because a pass always rebinds everything.
 */
package com.calberio.authentication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calberio.authentication.BR;
import com.calberio.authentication.R;
import com.calberio.authentication.ui.common.AuthenticationBindingAdaptor;
import com.calberio.authentication.ui.common.views.FormItem;
import com.calberio.authentication.ui.profile.edit.EditHandler;
import com.calberio.authentication.ui.profile.edit.EditProfileForm;
import com.calberio.authentication.ui.profile.edit.EditUserProfileViewModel;

/**
 * Binds the edit-profile form to EditUserProfileViewModel and EditHandler: the first name, last
 * name, email and birth date are two-way, each with its error; the phone, address and password
 * fields show the user's values and open their own screens through the handler, as the picture
 * does; the save button calls viewModel.update.
 */
public class AuthenticationEditProfileBindingImpl extends AuthenticationEditProfileBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ids[i] lands in slot i + 1 of the array mapBindings fills, so birthdate_input_text is 1
        // and tv_edit_info_birthdate_warning is 22. The constructor casts the slots in this order,
        // so this list and those casts must change together, or a view is cast to the wrong type.
        int[] ids = {R.id.birthdate_input_text, R.id.birthdate_text, R.id.btn_edit_account_save, R.id.et_edit_info_address,
            R.id.et_edit_info_email, R.id.et_edit_info_firstname, R.id.et_edit_info_lastname, R.id.et_edit_info_password,
            R.id.et_edit_info_phone, R.id.guideline_end, R.id.guideline_start, R.id.ico_edit_picture, R.id.iv_edit_info_picture,
            R.id.layout_edit_info_picture, R.id.login_form, R.id.til_edit_info_address, R.id.til_edit_info_email,
            R.id.til_edit_info_firstname, R.id.til_edit_info_lastname, R.id.til_edit_info_password, R.id.til_edit_info_phone,
            R.id.tv_edit_info_birthdate_warning};
        // slot 0 is the root, tagged layout/authentication_edit_profile_0
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 1);
        }
    }

    /** The form's values, each watched under its own local field id. */
    private static final int FIELD_COUNT = 12;

    /**
     * Starts with the low 32 bits set, so the binding counts as pending before its first pass.
     * onFieldChange later sets bit localFieldId, from 0 to 11.
     */
    private long mDirtyFlags = 0xffffffffL;

    public AuthenticationEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root and the 22 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private AuthenticationEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, FIELD_COUNT,
            (com.google.android.material.textfield.TextInputLayout) bindings[1],
            (com.google.android.material.textfield.TextInputEditText) bindings[2],
            (com.google.android.material.button.MaterialButton) bindings[3],
            (com.google.android.material.textfield.TextInputEditText) bindings[4],
            (com.google.android.material.textfield.TextInputEditText) bindings[5],
            (com.google.android.material.textfield.TextInputEditText) bindings[6],
            (com.google.android.material.textfield.TextInputEditText) bindings[7],
            (com.google.android.material.textfield.TextInputEditText) bindings[8],
            (com.google.android.material.textfield.TextInputEditText) bindings[9],
            (androidx.constraintlayout.widget.Guideline) bindings[10],
            (androidx.constraintlayout.widget.Guideline) bindings[11],
            (androidx.appcompat.widget.AppCompatImageView) bindings[12],
            (androidx.appcompat.widget.AppCompatImageView) bindings[13],
            (android.widget.FrameLayout) bindings[14],
            (com.google.android.material.card.MaterialCardView) bindings[15],
            (android.widget.ScrollView) bindings[0],
            (com.google.android.material.textfield.TextInputLayout) bindings[16],
            (com.google.android.material.textfield.TextInputLayout) bindings[17],
            (com.google.android.material.textfield.TextInputLayout) bindings[18],
            (com.google.android.material.textfield.TextInputLayout) bindings[19],
            (com.google.android.material.textfield.TextInputLayout) bindings[20],
            (com.google.android.material.textfield.TextInputLayout) bindings[21],
            (androidx.appcompat.widget.AppCompatTextView) bindings[22]);
        root.setTag(null);
        setRootTag(root);
        // Only the first name, last name, email and birth date get watchers, with the same indices
        // item uses. Phone and address are shown but never written back; they get click listeners
        // from the handler instead.
        TextViewBindingAdapter.setTextWatcher(etEditInfoFirstname, null, null, null, inverse(etEditInfoFirstname, 0));
        TextViewBindingAdapter.setTextWatcher(etEditInfoLastname, null, null, null, inverse(etEditInfoLastname, 1));
        TextViewBindingAdapter.setTextWatcher(etEditInfoEmail, null, null, null, inverse(etEditInfoEmail, 2));
        TextViewBindingAdapter.setTextWatcher(birthdateText, null, null, null, inverse(birthdateText, 3));
        invalidateAll();
    }

    /** Pushes what is typed into the content of the form's field number index. */
    private InverseBindingListener inverse(final android.widget.TextView view, final int index) {
        // The item is resolved when the text changes, not when the listener is made, so the
        // watcher follows a view model set later. With no view model or form, the typed text is
        // dropped.
        return () -> {
            FormItem item = item(index);
            if (item != null) {
                item.getContent().set(TextViewBindingAdapter.getTextString(view));
            }
        };
    }

    /** The form's first name, last name, email, birth date, phone and address, by index. */
    @Nullable
    private FormItem item(int index) {
        // Gives null when there is no view model, no form, or an index past 5; callers then skip
        // the item.
        EditUserProfileViewModel viewModel = mViewModel;
        EditProfileForm form = viewModel != null ? viewModel.getForm() : null;
        if (form == null) {
            return null;
        }
        switch (index) {
            case 0: return form.getFirstName();
            case 1: return form.getLastName();
            case 2: return form.getEmail();
            case 3: return form.getBirthdate();
            case 4: return form.getPhone();
            case 5: return form.getAddress();
            default: return null;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0xffffffffL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Any id other than handler or viewModel returns false, meaning the layout has no such
     * variable. A value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.handler == variableId) {
            setHandler((EditHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((EditUserProfileViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHandler(@Nullable EditHandler handler) {
        mHandler = handler;
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable EditUserProfileViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    /**
     * A change to any watched content or error marks its bit and returns true, which makes the
     * base class schedule a rebind. The property id is not checked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before binding, so a change that lands during the pass sets its bit
        // again and is not lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        EditHandler handler = mHandler;
        EditUserProfileViewModel viewModel = mViewModel;
        android.widget.TextView[] texts = {etEditInfoFirstname, etEditInfoLastname, etEditInfoEmail, birthdateText,
            etEditInfoPhone, etEditInfoAddress};
        com.google.android.material.textfield.TextInputLayout[] layouts = {tilEditInfoFirstname, tilEditInfoLastname,
            tilEditInfoEmail, birthdateInputText, tilEditInfoPhone, tilEditInfoAddress};
        for (int i = 0; i < texts.length; i++) {
            FormItem item = item(i);
            ObservableField<String> content = item != null ? item.getContent() : null;
            ObservableInt error = item != null ? item.getHasError() : null;
            // Slots 2i and 2i+1 hold item i's content and error, so the birth date (i = 3) uses 6
            // and 7. Registering again on each pass drops the previous form's observables when the
            // view model changes, and a null item unregisters both of its slots.
            updateRegistration(2 * i, content);
            updateRegistration(2 * i + 1, error);
            String text = content != null ? content.get() : null;
            // Text is set only when it differs, with null counting as empty. Typing fires the
            // watcher, the content changes and a rebind follows; setting the same text again would
            // reset the field and its cursor.
            if (!TextViewBindingAdapter.getTextString(texts[i]).equals(text == null ? "" : text)) {
                TextViewBindingAdapter.setText(texts[i], text);
            }
            // With no item the error value is 0; what each value shows is decided in
            // AuthenticationBindingAdaptor.
            AuthenticationBindingAdaptor.setErrorMessage(layouts[i], error != null ? error.get() : 0);
        }
        // The handler supplies the listeners for the picture, password, address and phone; with no
        // handler they are cleared.
        layoutEditInfoPicture.setOnClickListener(handler != null ? handler.getPicture() : null);
        etEditInfoPassword.setOnClickListener(handler != null ? handler.getPassword() : null);
        etEditInfoAddress.setOnClickListener(handler != null ? handler.getAddress() : null);
        etEditInfoPhone.setOnClickListener(handler != null ? handler.getPhone() : null);
        // The save listener captures this pass's view model, so it calls update on the model bound
        // at the last rebind.
        btnEditAccountSave.setOnClickListener(viewModel != null ? v -> viewModel.update() : null);
    }
}
