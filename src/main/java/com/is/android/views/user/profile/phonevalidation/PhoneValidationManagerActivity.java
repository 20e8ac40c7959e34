/*
 * Hosts a two-step phone validation as a dialog-styled activity: a phone-entry screen, then a
 * code-entry screen. It reuses the registration flow machinery, with a RegistrationDataManager
 * making the web calls. Its callbacks call move(1) when the code is sent and again when it is
 * checked, and pass progress start and end to the current screen so it can lock its submit button.
 * When the flow ends, the current user's phone is returned to the caller as the result.
 */
package com.is.android.views.user.profile.phonevalidation;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.is.android.R;
import com.is.android.data.remote.request.RegisterUserRequest;
import com.is.android.views.authentication.registration.RegistrationManagerActivity;
import com.is.android.views.authentication.registration.callbacks.PhoneValidationFlowCallback;
import com.is.android.views.authentication.registration.callbacks.RegistrationDataManagerCallback;
import com.is.android.views.authentication.registration.fragments.RegistrationFlowBaseFragment;
import com.is.android.views.authentication.registration.manager.RegistrationDataManager;
import com.is.android.views.user.profile.phonevalidation.fragment.ProfileCodeFragment;
import com.is.android.views.user.profile.phonevalidation.fragment.ProfilePhoneFragment;

import java.util.ArrayList;

public class PhoneValidationManagerActivity extends RegistrationManagerActivity implements PhoneValidationFlowCallback, RegistrationDataManagerCallback {

    /**
     * Intent extra key, also used as the argument key when the value is passed on to the phone
     * screen.
     */
    public static final String CUSTOM_PHONE_NUMBER = "custom-phone-number";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_phone_validation_dialog_activity);
        rootView = (ViewGroup) findViewById(R.id.frame_container);
        // Touching outside the dialog window closes the activity.
        setFinishOnTouchOutside(true);
    }

    @Override
    protected void initFlow(final boolean moveToNext) {

        setDataManager(new RegistrationDataManager<>(this));

        fragments = new ArrayList<>();

        // A missing extra puts null into the bundle under the same key.
        final ProfilePhoneFragment phoneFragment = RegistrationFlowBaseFragment.newInstance(ProfilePhoneFragment.class, this);
        final Bundle bundle = new Bundle();
        bundle.putString(CUSTOM_PHONE_NUMBER, getIntent().getStringExtra(CUSTOM_PHONE_NUMBER));
        phoneFragment.setArguments(bundle);

        fragments.add(phoneFragment);
        fragments.add(RegistrationFlowBaseFragment.newInstance(ProfileCodeFragment.class, this));

        if (moveToNext) {
            onNext();
        }
    }

    @Override
    public void onRequestValidationCode(boolean resend) {
        dataManager.callWSSendPhone(resend);
    }

    @Override
    public void onValidationCodeSent() {
        move(1);
    }

    @Override
    public void onUserCreated(RegisterUserRequest registerUser, boolean hasCommunities) {
        // no-op
    }

    @Override
    public void onPhotoUploaded() {
        // no-op
    }

    @Override
    public void validateCode(String code) {
        dataManager.callWSCheckSmsCode(code);
    }

    @Override
    public void onCodeValidationSucceeded() {
        move(1);
    }

    @Override
    public void onBackPressed() {
        // At most one back-stack entry leaves nothing to pop, so back closes the activity.
        // Otherwise one screen is popped and currentIndexFlow is lowered to match, so
        // fragments.get(currentIndexFlow) below still refers to the visible screen.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
            currentIndexFlow--;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        // no-op
    }

    @Override
    public void onPreExecute(int message) {
        // Only screens implementing PhoneValidationExecutor react, and the message id is ignored.
        final Fragment fragment = fragments.get(currentIndexFlow);
        if (fragment instanceof PhoneValidationExecutor) {
            ((PhoneValidationExecutor) fragment).onPreExecute();
        }
    }

    @Override
    public void onPostExecute() {
        final Fragment fragment = fragments.get(currentIndexFlow);
        if (fragment instanceof PhoneValidationExecutor) {
            ((PhoneValidationExecutor) fragment).onPostExecute();
        }
    }

    @Override
    public void onFlowEnded() {
        // The number comes from the data manager's current user, not from the screens, and is
        // returned under the extra key phone_number.
        setResult(RESULT_OK, getIntent().putExtra("phone_number", dataManager.getCurrentUser().getPhone()));
        finish();
    }

}
