/*
 * Appended after registration when communities exist. The user can join a community, which calls
 * chooseCommunity to append a selection step and advance. Continuing instead calls
 * onRegistrationDone, which jumps to the last step. validate always passes, so continue is always
 * available.
 */
package com.is.android.views.authentication.registration.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.is.android.R;
import com.is.android.views.authentication.registration.callbacks.RegistrationFlowCallback;

public class JoinCommunityFragment extends RegistrationFlowBaseFragment<RegistrationFlowCallback>
    implements View.OnClickListener {

  protected Button joinCommunityButton;

  @Override
  protected void onSubmit() {
    manager.onRegistrationDone();
  }

  @Override
  protected String getSubmitLabel() {
    // The app name is filled into the continue label.
    return getString(R.string.continue_to_boogi, getString(R.string.app_name));
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.register_join_community_fragment;
  }

  @Override
  protected void init() {
    joinCommunityButton = (Button) rootView.findViewById(R.id.join_community_button);
    joinCommunityButton.setOnClickListener(this);
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    // Hides the up arrow; once registered, back in the activity leads home.
    super.onViewCreated(view, savedInstanceState);
    ((AppCompatActivity) this.getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
  }

  @Override
  public void onClick(View v) {
    manager.chooseCommunity();
  }

  @Override
  protected String getTitle() {
    // No title is supplied for this step.
    return null;
  }

  @Override
  protected boolean validate() {
    return true;
  }
}
