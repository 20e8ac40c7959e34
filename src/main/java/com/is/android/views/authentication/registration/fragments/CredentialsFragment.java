/*
 * Credentials step of registration. A boolean resource decides whether the login field takes an
 * email or a phone number. That choice sets the field's hint, input type and validation rule, and
 * it decides which user property receives the login on submit. On submit the user is marked as a
 * classic sign-up, the flow advances and an analytics event is tracked.
 */
package com.is.android.views.authentication.registration.fragments;

import android.text.InputType;

import com.calberio.sdktagmanager.SDKTagManager;
import com.calberio.sdktagmanager.events.Events;
import com.is.android.R;
import com.is.android.domain.user.datasource.UserManager;
import com.is.android.views.authentication.commons.fragments.AuthenticationFlowBaseFragment;
import com.is.android.views.authentication.registration.RegistrationManagerActivity;
import com.is.android.views.authentication.registration.callbacks.RegistrationFlowCallback;
import com.is.android.views.user.register.SocialClassic;

import kotlin.Lazy;
import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

public class CredentialsFragment extends AuthenticationFlowBaseFragment<RegistrationFlowCallback> {

  /**
   * Resolved from Koin the first time getValue is called.
   */
  protected final Lazy<SDKTagManager> sdkTagManager = KoinJavaComponent.<SDKTagManager>inject(SDKTagManager.class);

  boolean hasEmailValidation;
  
  public static <T extends CredentialsFragment, L extends RegistrationManagerActivity & RegistrationFlowCallback>
  T newInstance(Class<T> c, L activity) {
    // Building by class name lets subclasses reuse this factory. The manager is assigned directly,
    // not passed through arguments.
    T fragment = (T) instantiate(activity, c.getName());
    fragment.manager = activity;
    return fragment;
  }

  @Override
  protected void init() {
    super.init();
    
    // Read on every init, so onSubmit and validate follow the same mode.
    hasEmailValidation = getResources().getBoolean(R.bool.has_email_validation);
    
    if(hasEmailValidation){
      login.setHint(R.string.prompt_email);
      login.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }else{
      login.setHint(R.string.prompt_mobile);
      login.setInputType(InputType.TYPE_CLASS_PHONE);
    }
  }

  @Override
  protected void onSubmit() {
    if(hasEmailValidation){
      // The login is trimmed before it is stored; the password below is stored as typed.
      currentUser.setEmail(login.getText().trim());
    }else{
      currentUser.setPhone(login.getText().trim());
    }

    currentUser.setPassword(password.getText());

    // Marks this as a classic sign-up, not a social one, before the flow moves on.
    UserManager.setCurrentSocial(UserManager.getSocialInstance(SocialClassic.class, getActivity()));
    manager.onNext();

    sdkTagManager.getValue().track((tagManager) -> {
      // Sends a Mixpanel event with no extra properties; the Unit returns satisfy the Kotlin
      // lambda types.
      tagManager.mixpanel(Events.CREATE_ACCOUNT_PHONE.getValue(), (mc) -> Unit.INSTANCE );
      return Unit.INSTANCE;
    });
  }

  @Override
  protected boolean validate() {
    // The displayError setting is applied before the checks, so fields show errors only when it is
    // on.
    login.setDisplayError(displayError);
    password.setDisplayError(displayError);

    // Email mode needs a valid email address; phone mode uses the field's general isValid check.
    // Both modes need a valid password.
    return (hasEmailValidation && login.isValidEmail() && password.isValid()) || (!hasEmailValidation && login.isValid() && password.isValid());
  }

  @Override
  protected String getSubmitLabel() {
    return getString(R.string.register);
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.credentials_fragment;
  }

  @Override
  protected String getTitle() {
    return "";
  }
}
