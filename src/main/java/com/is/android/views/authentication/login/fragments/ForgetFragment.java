/*
 * Backs the forgotten-password screen with one field. init fills the field from the credentials
 * user and sets up its watcher and title, validate checks it, and onSubmit passes its trimmed text
 * to the flow's password reset.
 */
package com.is.android.views.authentication.login.fragments;

import androidx.appcompat.widget.AppCompatTextView;

import com.is.android.R;
import com.is.android.components.view.RegisterItem;
import com.is.android.views.authentication.commons.fragments.FlowBaseFragment;
import com.is.android.views.authentication.login.callbacks.LoginFlowCallback;

/**
 * The login's forgotten-password step: the email or phone of the account whose password is to be
 * reset, which the login flow sends to the server.
 */
public class ForgetFragment extends FlowBaseFragment<LoginFlowCallback> {

    protected RegisterItem email;

    @Override
    protected void init() {
        email = rootView.findViewById(R.id.EditEmail);
        email.setErrorMessage(R.string.error_invalid_phone_email);
        email.setWatcher(this);
        // The field starts with the credentials user's email. The error message names both forms,
        // so a phone number typed in its place is checked too.
        email.setText(currentUser.getEmail());
        AppCompatTextView title = rootView.findViewById(R.id.title_registration_steps);
        // The layout may lack the steps title, so the title is set only when the view is found.
        if (title != null) {
            title.setText(getTitle());
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.forgot_password_activity;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.forgot_password_title);
    }

    @Override
    protected boolean validate() {
        // The error flag goes to the field first, so isValid decides whether a failing value also
        // shows its message.
        email.setDisplayError(displayError);
        return email.isValid();
    }

    @Override
    protected String getSubmitLabel() {
        return getString(R.string.reset_password_submit);
    }

    @Override
    protected void onSubmit() {
        manager.resetPassword(email.getText().trim());
    }
}
