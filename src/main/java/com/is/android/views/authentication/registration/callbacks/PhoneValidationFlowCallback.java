package com.is.android.views.authentication.registration.callbacks;

import com.is.android.views.authentication.commons.callbacks.FlowCallback;

/** The steps of a phone number's validation: the number, then the code sent to it. */
public interface PhoneValidationFlowCallback extends FlowCallback {
    void onRequestValidationCode(boolean isResend);

    void validateCode(String code);
}
