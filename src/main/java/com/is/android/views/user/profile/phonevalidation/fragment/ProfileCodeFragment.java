/*
 * Second screen of phone validation. The user types the received code, and it is handed to the
 * host for checking. A resend link asks the host for a new code, and a close icon finishes the
 * host activity.
 */
package com.is.android.views.user.profile.phonevalidation.fragment;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.is.android.R;
import com.is.android.views.authentication.registration.callbacks.PhoneValidationFlowCallback;
import com.is.android.views.user.profile.phonevalidation.PhoneValidationExecutor;
import com.is.android.views.user.profile.phonevalidation.PhoneValidationFlowBaseFragment;

public class ProfileCodeFragment extends PhoneValidationFlowBaseFragment<PhoneValidationFlowCallback> implements PhoneValidationExecutor {

    private ImageView closeDialog;
    private EditText code;
    private TextView resend;

    @Override
    protected void onSubmit() {
            manager.validateCode(code.getText().toString());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.profile_code_fragment;
    }

    @Override
    protected String getSubmitLabel() {
        return getActivity().getString(R.string.next);
    }

    @Override
    protected String getTitle() {
            return getString(R.string.title_confirm_code);
    }

    @Override
    protected boolean validate() {
        // The code must be exactly six characters long: 12345 fails and 123456 passes, and the
        // characters themselves are not checked.
        return code.getText().length() == 6;
    }

    @Override
    protected void init() {
        closeDialog = rootView.findViewById(R.id.close_dialog);
        closeDialog.setOnClickListener(view -> {
            if (getActivity() != null)
                getActivity().finish();
        });

        code = rootView.findViewById(R.id.verification_code);
        code.addTextChangedListener(this);
        code.requestFocus();

        resend = rootView.findViewById(R.id.TextResend);
        // Passing true asks the host to resend the code, not to send it for the first time.
        resend.setOnClickListener(v -> manager.onRequestValidationCode(true));
    }

    @Override
    public void onPreExecute() {
        submitButton.setEnabled(false);
    }

    @Override
    public void onPostExecute() {
        // After a call ends, the button is re-enabled only if the field still holds six
        // characters, so a shorter entry stays blocked.
        if (validate())
            submitButton.setEnabled(true);
    }
}
