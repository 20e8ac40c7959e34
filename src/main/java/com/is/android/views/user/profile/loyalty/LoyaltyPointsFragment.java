/*
 * Shows the signed-in user's loyalty point balance, fetched from the user service by email. When
 * the service answers 404 and the loyalty_need_external_user flag is set, it shows instead a login
 * form that links an external loyalty account and then fetches again. The progress bar stays
 * visible until the first response or failure, while refresh, showLoginContainer and the Retrofit
 * callbacks toggle the points and login containers, which start hidden. A successful fetch is
 * stored in the user manager, refreshes the parent profile fragment's cover and posts a
 * MainMenuEvent on the EventBus. An optional button opens the configured loyalty provider URL in a
 * web view activity.
 */
package com.is.android.views.user.profile.loyalty;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.calberio.log.Timber;
import com.is.android.Contents;
import com.is.android.R;
import com.is.android.domain.user.CreateExternalUserRequest;
import com.is.android.domain.user.User;
import com.is.android.domain.user.UserLoyalty;
import com.is.android.tools.FormTools;
import com.is.android.tools.StringTools;
import com.is.android.tools.Tools;
import com.is.android.events.MainMenuEvent;
import com.is.android.views.base.BaseContentWebViewActivity;
import com.is.android.views.user.profile.UserProfileTabFragment;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoyaltyPointsFragment extends Fragment {
    private View rootView;
    private View pointsLayoutContainer;
    private View pointsTextContainer;
    private TextView pointsTextView;
    private Button loyaltyProviderBtn;
    private View loginContainer;
    private View progressBar;

    /**
     * Views are looked up once here and reused by the asynchronous callbacks through these fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.profile_loyalty_points_fragment, container, false);
        progressBar = rootView.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        loyaltyProviderBtn = rootView.findViewById(R.id.openLoyaltyProvider);
        pointsLayoutContainer = rootView.findViewById(R.id.profile_loyalty_points_layout_container);
        pointsTextContainer = rootView.findViewById(R.id.profile_loyalty_points_text_container);
        pointsLayoutContainer.setVisibility(View.GONE);
        loginContainer = rootView.findViewById(R.id.profile_loyalty_points_login_container);
         loginContainer.setVisibility(View.GONE);
        pointsTextView = rootView.findViewById(R.id.points);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String url = getContext().getResources().getString(R.string.loyalty_provider_url);
        // An empty URL resource hides the button entirely.
        if(StringTools.isNotEmpty(url)) {
            loyaltyProviderBtn.setOnClickListener(v -> {
                Intent i = new Intent(getContext(), BaseContentWebViewActivity.class);
                i.putExtra("INTENT_HTML", url);
                // The title is passed as a string resource id, not as text.
                i.putExtra("INTENT_TITLE", R.string.profile_loyalty_points_title);
                startActivity(i);
            });
        }
        else {
            loyaltyProviderBtn.setVisibility(View.GONE);
        }
        refresh();
    }

    /**
     * Hides the login form first, so a refresh after linking an account returns to the points
     * view. The request is keyed by the stored user's email and runs asynchronously through
     * enqueue.
     */
    private void refresh() {
        loginContainer.setVisibility(View.GONE);
        User user = Contents.get().getUserManager().getUser();
        Contents.get().getUserService().getLoyaltyPoints(user.getEmail()).enqueue(new Callback<UserLoyalty>() {
            @Override
            public void onResponse(Call<UserLoyalty> call, Response<UserLoyalty> response) {
                if (response.isSuccessful() && response.body() != null) {
                    pointsLayoutContainer.setVisibility(View.VISIBLE);
                    pointsTextView.setText(Integer.toString(response.body().points));
                    // A zero or negative balance also reveals the extra zero-points text.
                    if (response.body().points <= 0) {
                        rootView.findViewById(R.id.textWhenZeroPoints).setVisibility(View.VISIBLE);
                    }
                    progressBar.setVisibility(View.GONE);
                    Contents.get().getUserManager().setLoyaltyPoints(response.body());
                    if (getParentFragment() instanceof UserProfileTabFragment) {
                        ((UserProfileTabFragment) getParentFragment()).refreshUserCover();
                    }
                    EventBus.getDefault().post(new MainMenuEvent());
                } else {
                    progressBar.setVisibility(View.GONE);
                    // isAdded guards getContext, which returns null once the fragment is detached.
                    // Example: a 404 with the flag true shows the login form, while a 404 with the
                    // flag false, or any other error code, goes to onFailure with the HTTP
                    // message.
                    boolean needsExternalUser = isAdded() && getContext().getResources().getBoolean(R.bool.loyalty_need_external_user);
                    if (response.code() == 404 && needsExternalUser) {
                        showLoginContainer(user);
                    } else {
                        onFailure(call, new Throwable(response.message()));
                    }
                }
            }

            @Override
            public void onFailure(Call<UserLoyalty> call, Throwable t) {
                Timber.w(t);
                progressBar.setVisibility(View.GONE);
                boolean needsExternalUser = isAdded() && getContext().getResources().getBoolean(R.bool.loyalty_need_external_user);
                // With the flag false the points layout is shown with its text container hidden,
                // so no balance appears; with the flag set it stays hidden. The snackbar appears
                // only while attached.
                if (isAdded() && rootView != null) {
                    if (!needsExternalUser) {
                        pointsLayoutContainer.setVisibility(View.VISIBLE);
                        pointsTextContainer.setVisibility(View.GONE);
                    }
                    Tools.showSnack(rootView, R.string.error_generic, Snackbar.LENGTH_LONG);
                }
            }
        });
    }

    /**
     * The login field is prefilled from the user manager's current user rather than the user
     * argument, and focus moves to the password. The click listener is replaced on each call, so
     * only one handler is ever attached.
     */
    private void showLoginContainer(User user) {
        pointsLayoutContainer.setVisibility(View.GONE);
        EditText loginEditText = loginContainer.findViewById(R.id.profile_loyalty_points_login);
        EditText passwordEditText = loginContainer.findViewById(R.id.profile_loyalty_points_password);
        loginEditText.setText(Contents.get().getUserManager().getUser().getEmail());
        passwordEditText.setFocusableInTouchMode(true);
        passwordEditText.requestFocus();
        loginContainer.findViewById(R.id.profile_loyalty_points_connect_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLogin(user, loginEditText, passwordEditText);
            }
        });
        loginContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Links the external account under the app user's email. Success runs refresh again, a 404
     * means the credentials were rejected, and other codes or network errors show a generic
     * connection error.
     */
    private void doLogin(User user, EditText loginEditText, EditText passwordEditText) {
        boolean valid = validateLoginForm(loginEditText, passwordEditText);
        if (!valid) {
            return;
        }
        CreateExternalUserRequest request = new CreateExternalUserRequest(loginEditText.getText().toString(), passwordEditText.getText().toString());
        Contents.get().getUserService().createExternalUser(user.getEmail(), request).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    refresh();
                } else if (response.code() == 404) {
                    if (isAdded()) {
                        Tools.showErrorSnack(rootView, getActivity().getString(R.string.error_connection_invalid_login), Snackbar.LENGTH_LONG);
                    }
                } else {
                    onFailure(call, new Throwable(response.message()));
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Timber.w(t);
                if (isAdded()) {
                    Tools.showErrorSnack(rootView, getActivity().getString(R.string.error_connection), Snackbar.LENGTH_LONG);
                }
            }
        });
    }

    /**
     * Both fields are checked even when the first fails, so both errors appear together, and a
     * field that passes has its old error cleared. Example: an empty email and an empty password
     * set both errors and return false.
     */
    private boolean validateLoginForm(EditText loginEditText, EditText passwordEditText) {
        boolean valid = true;
        String email = loginEditText.getText().toString();
        if (StringTools.isEmpty(email) || !FormTools.isEmailValid(email)) {
            loginEditText.setError(getString(R.string.error_invalid_email));
            valid = false;
        } else {
            loginEditText.setError(null);
        }
        if (StringTools.isEmpty(passwordEditText.getText())) {
            passwordEditText.setError(getString(R.string.error_field_required));
            valid = false;
        } else {
            passwordEditText.setError(null);
        }
        return valid;
    }
}
