/*
 * Shows the signed-in user's loyalty point balance, which is fetched asynchronously from the user
 * service using the profile email as the key. The view opens with only the progress indicator
 * showing. onActivityCreated sets up the optional provider button and calls refresh, whose
 * callback then reveals the points layout, a login form or an error snack. When the service
 * answers 404 and the loyalty_need_external_user flag is set, the login form collects credentials,
 * and doLogin validates them and registers an external account. A successful registration calls
 * refresh again, so the balance is fetched anew. The view fields are assigned in onCreateView and
 * shared by every callback.
 */
package com.calberio.authentication.ui.profile.display;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calberio.authentication.R;
import com.calberio.log.Timber;
import com.calberio.model.authentication.data.user.UserInfo;
import com.calberio.sdk.feature.auth.UserRepository;
import com.is.android.Contents;
import com.is.android.domain.user.CreateExternalUserRequest;
import com.is.android.domain.user.UserLoyalty;
import com.is.android.tools.FormTools;
import com.is.android.tools.StringTools;
import com.is.android.tools.Tools;
import com.is.android.views.base.BaseContentWebViewActivity;

import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoyaltyPointsFragment extends Fragment {

    /**
     * Resolved through Koin in onCreate, so it is set before refresh first reads the legacy user.
     */
    private UserRepository userRepository;
    private Button loyaltyProviderBtn;
    private View pointsLayoutContainer;
    private View pointsTextContainer;
    private View loginContainer;
    private TextView pointsTextView;
    private View progressBar;
    /**
     * Kept so the callbacks can look up textWhenZeroPoints and anchor snackbars after onCreateView
     * has returned.
     */
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userRepository = KoinJavaComponent.get(UserRepository.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.authentication_user_loyalty_points_fragment, container, false);
        progressBar = rootView.findViewById(R.id.progressBar);
        // The progress bar stays visible until a response or failure callback hides it. Both
        // containers start hidden, so nothing shows before the first answer arrives.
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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The URL comes from a string resource, so a build whose resource is empty gets no
        // provider button at all.
        String loyaltyProviderUrl = getContext().getResources().getString(R.string.loyalty_provider_url);

        // Show or hide the button depending if it is configured or not
        if (StringTools.isNotEmpty(loyaltyProviderUrl)) {
            loyaltyProviderBtn.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), BaseContentWebViewActivity.class);
                    intent.putExtra("INTENT_HTML", loyaltyProviderUrl);
                    // The title is passed as the int resource id, not as a resolved string.
                    intent.putExtra("INTENT_TITLE", R.string.profile_loyalty_points_title);
                    startActivity(intent);
                });
        } else {
            loyaltyProviderBtn.setVisibility(View.GONE);
        }

        refresh();
    }

    private void refresh() {
        // Hiding the login form first means a refresh triggered by a successful registration
        // removes the form before the new balance arrives.
        loginContainer.setVisibility(View.GONE);
        final UserInfo.RideSharing user = userRepository.getLegacyUser();
        // Without a legacy user no request is sent and the view keeps its loading state.
        if (user == null) return;

        Contents.get().getUserService()
                .getLoyaltyPoints(user.getEmail())
                .enqueue(new Callback<UserLoyalty>() {
                    @Override
                    public void onResponse(Call<UserLoyalty> call, Response<UserLoyalty> response) {
                        // Counts as a result only for a 2xx status with a parsed body; any other
                        // answer goes to the else branch.
                        if (response.isSuccessful() && response.body() != null) {
                            pointsLayoutContainer.setVisibility(View.VISIBLE);
                            pointsTextView.setText(Integer.toString(response.body().points));
                            // A balance of 0 or less still shows its number and also shows the
                            // extra zero-points text. For example, 0 points displays "0" together
                            // with that text.
                            if (response.body().points <= 0) {
                                rootView.findViewById(R.id.textWhenZeroPoints).setVisibility(View.VISIBLE);
                            }
                            progressBar.setVisibility(View.GONE);
                        } else {
                            progressBar.setVisibility(View.GONE);
                            // getContext is only read while the fragment is attached, since the
                            // response can arrive after the fragment is detached.
                            if (!isAdded()) {
                                return;
                            }
                            final boolean askLogin = getContext().getResources().getBoolean(R.bool.loyalty_need_external_user);
                            // A 404 leads to the login form only when the flag is set. Every other
                            // failure, and a 404 without the flag, is routed to onFailure with the
                            // HTTP message wrapped in a Throwable.
                            if (response.code() == 404 && askLogin) {
                                showLoginContainer(user);
                            } else {
                                // go to onFailure
                                onFailure(call, new Throwable(response.message()));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UserLoyalty> call, Throwable t) {
                        Timber.w(t);
                        progressBar.setVisibility(View.GONE);

                        // Network failures can also arrive after detachment, so the resource flag
                        // and the snackbar are only touched while the fragment is attached.
                        if (isAdded() && rootView != null) {
                            final boolean askLogin = getContext().getResources().getBoolean(R.bool.loyalty_need_external_user);
                            // Without the external-user flag, the points layout is shown but its
                            // text container is hidden, so the layout appears without a number.
                            if (!askLogin) {
                                pointsLayoutContainer.setVisibility(View.VISIBLE);
                                pointsTextContainer.setVisibility(View.GONE);
                            }
                            Tools.showSnack(rootView, R.string.error_generic, 0);
                        }
                    }
                });
    }

    private void showLoginContainer(final UserInfo.RideSharing user) {
        pointsLayoutContainer.setVisibility(View.GONE);
        // Both fields are looked up inside loginContainer, so they belong to the form that becomes
        // visible below.
        EditText loginEditText = loginContainer.findViewById(R.id.profile_loyalty_points_login);
        EditText passwordEditText = loginContainer.findViewById(R.id.profile_loyalty_points_password);
        // The login field is prefilled with the profile email and focus moves to the password
        // field, which is usually the only field still to fill.
        loginEditText.setText(user.getEmail());
        passwordEditText.setFocusableInTouchMode(true);
        passwordEditText.requestFocus();

        // The click listener is set anew each time the form is shown, replacing any earlier one.
        loginContainer.findViewById(R.id.profile_loyalty_points_connect_btn).setOnClickListener(l -> doLogin(user, loginEditText, passwordEditText));
        loginContainer.setVisibility(View.VISIBLE);
    }

    private void doLogin(UserInfo.RideSharing user, EditText loginEditText, EditText passwordEditText) {
        if (!validateLoginForm(loginEditText, passwordEditText)) {
            return;
        }

        // The request carries the typed login and password, while the service path is keyed by the
        // profile email, which may differ from the typed login.
        final CreateExternalUserRequest request = new CreateExternalUserRequest(loginEditText.getText().toString(), passwordEditText.getText().toString());
        Contents.get().getUserService()
                .createExternalUser(user.getEmail(), request)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {
                            refresh();
                        } else if (response.code() == 404) {
                            if (isAdded()) {
                                Tools.showErrorSnack(rootView, getActivity().getString(R.string.error_connection_invalid_login), 0);
                            }
                        } else {
                            onFailure(call, new Throwable(response.message()));
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        Timber.w(t);

                        if (isAdded()) {
                            Tools.showErrorSnack(rootView, getActivity().getString(R.string.error_connection), 0);
                        }
                    }
                });
    }

    /**
     * Both fields are always checked, so both errors can show at once, and a field that is now
     * valid has its earlier error cleared.
     */
    private boolean validateLoginForm(EditText loginEditText, EditText passwordEditText) {
        final String login = loginEditText.getText().toString();
        boolean isValid = true;

        // An empty login is rejected before the email format is tested.
        if (StringTools.isEmpty(login) || !FormTools.isEmailValid(login)) {
            loginEditText.setError(getString(R.string.error_invalid_email));
            isValid = false;
        } else {
            loginEditText.setError(null);
        }

        if (StringTools.isEmpty(passwordEditText.getText())) {
            passwordEditText.setError(getString(R.string.error_field_required));
            isValid = false;
        } else {
            passwordEditText.setError(null);
        }

        return isValid;
    }
}
