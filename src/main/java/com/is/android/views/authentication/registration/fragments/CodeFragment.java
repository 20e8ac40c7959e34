/*
 * Collects the verification code sent by email or SMS. Submit is enabled only for exactly six
 * characters, and it passes the text to manager.validateCode. The resend link asks the manager for
 * a new code with isResend true.
 */
package com.is.android.views.authentication.registration.fragments;

import android.widget.TextView;

import com.is.android.R;
import com.is.android.components.view.RegisterItem;
import com.is.android.views.authentication.registration.callbacks.RegistrationFlowCallback;

public class CodeFragment extends RegistrationFlowBaseFragment<RegistrationFlowCallback> {
  private RegisterItem code;
  private TextView resend;

  @Override
  protected void onSubmit() {
    manager.validateCode(code.getText());
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.code_fragment;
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
    // Only the length is checked: "12345" gives false, and any six characters give true.
    return code.getText().length() == 6;
  }

  void initViews() {
    TextView sentToDisplay = (TextView) rootView.findViewById(R.id.TextSent);
    // The description follows the same resource flag the activity uses to choose email or phone
    // validation.
    if(getResources().getBoolean(R.bool.has_email_validation)){
      sentToDisplay.setText(getString(R.string.description_email_validate_code));
    }else {
      sentToDisplay.setText(getString(R.string.description_phone_validate_code));
    }

    code = (RegisterItem) rootView.findViewById(R.id.verification_code);
    code.setWatcher(this);

    resend = (TextView) rootView.findViewById(R.id.TextResend);

    // Submit starts disabled until validate accepts a six-character code.
    submitButton.setEnabled(false);
  }

  @Override
  protected void init() {
    initViews();

    resend.setOnClickListener(v -> manager.onRequestValidationCode(true));
  }
}
