/*
 * Runs account creation as an ordered list of step fragments built in initFlow. Each fragment
 * reports user actions through the callback methods here. Those methods forward network work to
 * RegistrationDataManager, log analytics events through the lazily injected tag manager, and call
 * move(1) when a step or a data-manager reply calls for it. Once onUserCreated marks the user
 * registered, it can append community and ad-creation steps, and back then leads home instead of
 * popping. The flow index and the three flags are written to the instance-state bundle and read
 * back in onCreate.
 */
package com.is.android.views.authentication.registration;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.calberio.feature.interop.ridesharing.legacy.CreateAdCallback;
import com.calberio.feature.interop.ridesharing.legacy.CreateAdFragment;
import com.calberio.sdktagmanager.SDKTagManager;
import com.calberio.sdktagmanager.events.Events;
import com.is.android.Parameters;
import com.is.android.R;
import com.is.android.data.remote.request.RegisterUserRequest;
import com.is.android.tools.Tools;
import com.is.android.views.authentication.AuthenticationManagerActivity;
import com.is.android.views.authentication.registration.callbacks.RegistrationDataManagerCallback;
import com.is.android.views.authentication.registration.callbacks.RegistrationFlowCallback;
import com.is.android.views.authentication.registration.fragments.CodeFragment;
import com.is.android.views.authentication.registration.fragments.CredentialsFragment;
import com.is.android.views.authentication.registration.fragments.EmailFragment;
import com.is.android.views.authentication.registration.fragments.JoinCommunityFragment;
import com.is.android.views.authentication.registration.fragments.PhoneFragment;
import com.is.android.views.authentication.registration.fragments.RegisterUserInfoFragment;
import com.is.android.views.authentication.registration.fragments.RegisterUserPhotoFragment;
import com.is.android.views.authentication.registration.fragments.RegistrationFlowBaseFragment;
import com.is.android.views.authentication.registration.fragments.communities.CommunitiesFragment;
import com.is.android.views.authentication.registration.manager.RegistrationDataManager;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

public class RegistrationManagerActivity extends
    AuthenticationManagerActivity<RegistrationDataManager>
    implements RegistrationFlowCallback, RegistrationDataManagerCallback, CreateAdCallback {

  /**
   * Keys for the index and flags kept across recreation; each one is written in
   * onSaveInstanceState and read in onCreate.
   */
  private static final String FLOW_CURRENT_INDEX = "com.is.android.views.authentication.registration.RegistrationManagerActivity.FLOW_CURRENT_INDEX";
  private static final String HAS_COMMUNITIES = "com.is.android.views.authentication.registration.RegistrationManagerActivity.HAS_COMMUNITIES";
  private static final String IS_REGISTERED = "com.is.android.views.authentication.registration.RegistrationManagerActivity.IS_REGISTERED";
  private static final String IS_DISPLAYING_CGU = "com.is.android.views.authentication.registration.RegistrationManagerActivity.IS_DISPLAYING_CGU";
  /**
   * Intent extra; when it is absent the default 0 includes the credentials step, and any other
   * value starts the flow at the email or phone step.
   */
  public static final String START_POINT = "START_POINT";

  /**
   * Set in onUserCreated from the data manager's reply.
   */
  protected boolean hasCommunities;
  /**
   * While true, back goes home (see onBackPressed).
   */
  protected boolean isRegistered;
  /**
   * Read and cleared only in onBackPressed: when true, one back pop leaves currentIndexFlow
   * unchanged.
   */
  protected boolean isDisplayingCGU;

  /**
   * Resolved from Koin on the first getValue(), so the tag manager is only looked up when an event
   * is tracked.
   */
  private Lazy<SDKTagManager> tagManager = KoinJavaComponent.<SDKTagManager>inject(SDKTagManager.class);
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Only on recreation; a fresh start keeps the flags false.
    if (savedInstanceState != null) {
      currentIndexFlow = savedInstanceState.getInt(FLOW_CURRENT_INDEX);
      hasCommunities = savedInstanceState.getBoolean(HAS_COMMUNITIES);
      isRegistered = savedInstanceState.getBoolean(IS_REGISTERED);
      isDisplayingCGU = savedInstanceState.getBoolean(IS_DISPLAYING_CGU);
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    outState.putInt(FLOW_CURRENT_INDEX, currentIndexFlow);
    outState.putBoolean(HAS_COMMUNITIES, hasCommunities);
    outState.putBoolean(IS_REGISTERED, isRegistered);
    outState.putBoolean(IS_DISPLAYING_CGU, isDisplayingCGU);
    super.onSaveInstanceState(outState);
  }

  @Override
  protected void initFlow(boolean move) {
    // A rebuilt flow starts before account creation, so back must not jump home yet.
    isRegistered = false;
    setDataManager(new RegistrationDataManager<>(this));
    
    fragments = new ArrayList<>();
    
    // With startPoint 0 and ridesharing off, the list is Credentials, Email or Phone, Code, Info,
    // Photo (5 entries); a non-zero start gives 4.
    int startPoint = getIntent().getIntExtra(START_POINT, 0);

    if(startPoint == 0){
      fragments.add(CredentialsFragment.newInstance(CredentialsFragment.class, this));
    }
    
    // The same resource flag picks email or phone here, in onRequestValidationCode and in
    // validateCode, so the step, the request and the check agree.
    if(getResources().getBoolean(R.bool.has_email_validation)){
      fragments.add(RegistrationFlowBaseFragment.newInstance(EmailFragment.class, this));
    }else {
      fragments.add(RegistrationFlowBaseFragment.newInstance(PhoneFragment.class, this));
    }

    fragments.add(RegistrationFlowBaseFragment.newInstance(CodeFragment.class, this));
    fragments.add(RegistrationFlowBaseFragment.newInstance(RegisterUserInfoFragment.class, this));

    // Adds the photo step only when ridesharing mode is off.
    if (!hasUserManagementAndNotRidesharing()) {
      fragments.add(RegistrationFlowBaseFragment.newInstance(RegisterUserPhotoFragment.class, this));
    }
    if (move) {
      move(1);
    }
  }

  @Override
  public void adCreated() {
    showHome();
  }

  @Override public void viewUrl(String url, int title) {
    Tools.openInternalViewInBrowser(this, url, title);
  }

  @Override public void sendPhoto(Bitmap image, String extension) {
    dataManager.sendPhotoToServer(image, extension);

    tagManager.getValue().track((tagManager) -> {
      tagManager.mixpanel(Events.CREATE_ACCOUNT_PICTURE.getValue(), (mc) -> Unit.INSTANCE );
      return Unit.INSTANCE;
    });
  }

  /**
   * The credentials are not used here; CredentialsFragment already stored them on the current
   * user.
   */
  @Override public void doLogin(String login, String password) {
    onNext();
  }

  /**
   * isResend is true when it comes from the resend link in CodeFragment.
   */
  @Override public void onRequestValidationCode(boolean isResend) {
    if (getResources().getBoolean(R.bool.has_email_validation)) {
      dataManager.callWSSendEmail(isResend);
    } else {
      dataManager.callWSSendPhone(isResend);
    }

    tagManager.getValue().track((tagManager) -> {
      tagManager.mixpanel(Events.CREATE_ACCOUNT_CONFIRM.getValue(), (mc) -> Unit.INSTANCE );
      return Unit.INSTANCE;
    });
  }

  /**
   * Called by the data manager once the code request succeeds.
   */
  @Override public void onValidationCodeSent() {
    move(1);
  }

  @Override public void validateCode(String code) {
    if (getResources().getBoolean(R.bool.has_email_validation)) {
      dataManager.callWSCheckEmailCode(code);
    } else {
      dataManager.callWSCheckSmsCode(code);
    }

    tagManager.getValue().track((tagManager) -> {
      tagManager.mixpanel(Events.CREATE_ACCOUNT_CODE.getValue(), (mc) -> Unit.INSTANCE );
      return Unit.INSTANCE;
    });
  }

  @Override public void onCodeValidationSucceeded() {
    move(1);
  }

  @Override
  public void sendUser() {
    tagManager.getValue().track((tagManager) -> {
      tagManager.mixpanel(Events.CREATE_ACCOUNT_INFOS.getValue(), (mc) -> Unit.INSTANCE );
      return Unit.INSTANCE;
    });

    // The event is tracked before the request, so it is logged whether or not account creation
    // succeeds.
    dataManager.sendUserToServer();
  }

  @Override public void onRegistrationDone() {
    // Sets the index to the last list entry, whatever step is showing, before moving on; with
    // communities and no ad step, that is the CommunitiesFragment appended in onUserCreated.
    currentIndexFlow = fragments.size() - 1;
    move(1);
  }

  @Override public void chooseCommunity() {
    // Each call appends a new CommunitiesFragment, even if onUserCreated already added one.
    fragments.add(CommunitiesFragment.newInstance(this, true));
    move(1);
  }

  @Override public void doSocialLogin() {
    onNext();
  }

  @Override
  public void onUserCreated(RegisterUserRequest user, boolean hasCommunities) {
    tagManager.getValue().track((tagManager) -> {
      tagManager.mixpanel(Events.CREATE_ACCOUNT_DONE.getValue(), (mc) -> Unit.INSTANCE );
      return Unit.INSTANCE;
    });

    // isRegistered is set before steps are appended, so back goes home from any post-registration
    // step.
    this.hasCommunities = hasCommunities;
    isRegistered = true;

    if (hasCommunities) {
      fragments.add(RegistrationFlowBaseFragment.newInstance(JoinCommunityFragment.class, this));
      fragments.add(CommunitiesFragment.newInstance(this, true));
    }
    // Ad creation is added only in ridesharing mode when quick ad view is off.
    if (Parameters.isRidesharingMode(this) && !Parameters.quickCreateAdView(this)) {
      final Bundle bundle = new Bundle();
      bundle.putBoolean("args_bypass_button", true);
      CreateAdFragment adFragment = CreateAdFragment.newInstance(bundle, this);
      fragments.add(adFragment);
    }

    // Advances once, after all extra steps are in the list.
    move(1);
  }

  @Override
  public void skipPhotoUpload() {
    move(1);
  }

  @Override
  public void onPhotoUploaded() {
    move(1);
  }

  @Override
  public void onFlowEnded() {
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void onBackPressed() {
    // Cases: registered goes home; one back-stack entry or none finishes the activity; otherwise
    // the top entry is popped and the index goes back by one unless isDisplayingCGU was set.
    int count = getSupportFragmentManager().getBackStackEntryCount();
    if (isRegistered) {
      showHome();
    } else if (count <= 1) {
      finish();
    } else {
      getSupportFragmentManager().popBackStack();
      if (!isDisplayingCGU) {
        currentIndexFlow--;
      }
      isDisplayingCGU = false;
    }
  }

  /**
   * Despite its name, only checks that ridesharing mode is off.
   */
  private boolean hasUserManagementAndNotRidesharing() {
    return !Parameters.isRidesharingMode(this);
  }
}
