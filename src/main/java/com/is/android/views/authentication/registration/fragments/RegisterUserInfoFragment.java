/*
 * Collects the registrant's last name, first name, email and, in ridesharing mode, birth date,
 * along with the terms, privacy and age consent checkboxes, into the shared currentUser. init
 * first runs initViews, which finds the views, registers this fragment as watcher on each text
 * field and attaches checkbox listeners that recompute submitButton's enabled state through
 * validate; it then sets a default dateTime. validate combines every field and checkbox check, and
 * the checkbox errors are shown only while displayError is true. onSubmit copies the fields into
 * currentUser, calls manager.sendUser, then clears displayError and the consent boxes. hasPrivacy
 * is read in onAttach, before managePrivacy uses it.
 */
package com.is.android.views.authentication.registration.fragments;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.preference.PreferenceManager;

import com.calberio.core.util.configuration.LocaleHelper;
import com.is.android.ISApp;
import com.is.android.Parameters;
import com.is.android.R;
import com.is.android.components.view.RegisterItem;
import com.is.android.tools.date.DateDialogInterface;
import com.is.android.views.authentication.registration.callbacks.RegistrationFlowCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RegisterUserInfoFragment<T extends RegistrationFlowCallback> extends RegistrationFlowBaseFragment<T> implements DateDialogInterface {

    protected RegisterItem lastName;
    protected RegisterItem firstName;
    protected RegisterItem birthDay;
    /**
     * Holds the date last picked through setDateTime, or the default from defaultBirthdate; the
     * birth date sent to the user object is birthDay's text, not this value.
     */
    protected Date dateTime;
    protected RegisterItem email;
    /**
     * Starts true and is replaced in onAttach from the authentication_should_display_privacy
     * resource; managePrivacy hides the privacy block when it is false.
     */
    private boolean hasPrivacy = true;
    protected AppCompatCheckBox acceptCGUCkBox;
    protected AppCompatCheckBox privacyCheckBox;
    protected TextView privacyCheckText;
    protected View privacyLayout;
    protected AppCompatCheckBox ageCheckBox;

    /**
     * The birth date is copied whenever the birthDay view exists, including when it is hidden
     * outside ridesharing mode.
     */
    protected void setUserData() {
        currentUser.setLastname(lastName.getText());
        currentUser.setFirstname(firstName.getText());
        currentUser.setEmail(email.getText());
        if (birthDay != null){
            currentUser.setBirthdate(birthDay.getText());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read at attach time so the flag is set before initViews calls managePrivacy.
        hasPrivacy = context.getResources().getBoolean(R.bool.authentication_should_display_privacy);
    }

    @Override
    protected void onSubmit() {
        setUserData();
        manager.sendUser();
        // displayError is reset before the boxes are unchecked, so validation triggered by their
        // change listeners clears errors instead of showing them and disables the submit button.
        displayError = false;
        acceptCGUCkBox.setChecked(false);
        if (privacyCheckBox != null)
            privacyCheckBox.setChecked(false);
    }

    @Override
    protected String getSubmitLabel() {
        return getString(R.string.next);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.register_user_fragment;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.registration_title);
    }

    @Override
    protected void init() {
        initViews();
        // Runs after initViews, so the default date does not depend on any view.
        defaultBirthdate();
    }

    protected void initViews() {
        if (getActivity() != null) {
            // Resize mode lets the window shrink when the keyboard opens, keeping the lower fields
            // and checkboxes reachable.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        acceptCGUCkBox = rootView.findViewById(R.id.cguCheck);
        privacyCheckBox = rootView.findViewById(R.id.privacyCheck);
        privacyCheckText = rootView.findViewById(R.id.privacyCheckText);
        privacyLayout = rootView.findViewById(R.id.privacy_layout);
        // These two calls attach listeners that call validate, which reads the text fields found
        // just below; the listeners only fire on later user input, after every field is assigned.
        manageCgu();
        managePrivacy();
        lastName = rootView.findViewById(R.id.last_name);
        firstName = rootView.findViewById(R.id.first_name);
        birthDay = rootView.findViewById(R.id.birth_date);
        // Passes this fragment as the DateDialogInterface, so a picked date arrives through
        // setDateTime.
        birthDay.manageDateTime(this);
        email = rootView.findViewById(R.id.email);
        ageCheckBox = rootView.findViewById(R.id.ageVerificationCheck);

        lastName.setWatcher(this);
        firstName.setWatcher(this);
        birthDay.setWatcher(this);
        email.setWatcher(this);

        lastName.setText(currentUser.getLastname());
        firstName.setText(currentUser.getFirstname());
        email.setText(currentUser.getEmail());
        View ageContainer = rootView.findViewById(R.id.age_verification_layout);
        handleAgeVerification(ageContainer, ageCheckBox);

        //Birth date is only asked in ridesharing mode
        if (hasUserManagementAndNoRidesharing()) {
            // The birth date field is hidden whenever ridesharing mode is off, and validate skips
            // its check in that case.
            birthDay.setVisibility(View.GONE);
        } else {
            birthDay.setText(currentUser.getBirthdate());
        }

        // Computes the initial button state from the prefilled values, since no listener has fired
        // yet.
        submitButton.setEnabled(validate());
    }
    @Override
    public void onResume() {
        // Cleared before super.onResume so any validation run from here on shows no error messages
        // until displayError is set again.
        displayError = false;
        super.onResume();
    }

    /**
     * Calendar.MONTH is zero-based, so 1 is February: the default is 1 February 1990, with the
     * current time of day kept.
     */
    private void defaultBirthdate(){
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR,1990);
        c.set(Calendar.MONTH,1);
        c.set(Calendar.DAY_OF_MONTH,1);
        dateTime = c.getTime();
    }

    @Override
    protected boolean validate() {
        // With no context the fragment counts as invalid, which keeps the submit button disabled
        // while detached.
        if(getContext()== null)
            return false;

        email.setDisplayError(displayError);
        birthDay.setDisplayError(displayError);
        // Uses non-short-circuit & so every check runs even after one fails.
        boolean valid = lastName.isValid() &
                firstName.isValid() &
                email.isValidEmail();
        if (!hasUserManagementAndNoRidesharing()) {
            valid &= birthDay.isValideDate();
        }
        if(hasAgeVerification()){
            valid &= isAgeVerificationValid();
        }
        valid &= validCgu();
        // Reads the same resource as hasPrivacy instead of the field.
        if (getContext().getResources().getBoolean(R.bool.authentication_should_display_privacy)) {
            valid &= validPrivacy();
        }
        return valid;

    }

    @Override
    public void setDateTime(Calendar ca) {
        dateTime = ca.getTime();
        // Formats as day-month-year with hyphens, e.g. 5 March 2001 gives "05-03-2001".
        birthDay.setText(new SimpleDateFormat("dd-MM-yyyy").format(dateTime));
    }

    private boolean hasUserManagementAndNoRidesharing() {
        // True whenever ridesharing mode is off; nothing else is checked.
        return !Parameters.isRidesharingMode(getContext());
    }

    private boolean hasAgeVerification(){
        if(getContext() == null)
            return false;
        return Parameters.hasAgeVerificationOnRegister(getContext());
    }

    private boolean validCgu(){
        // The error text is set only when errors should be displayed; otherwise any earlier error
        // is cleared.
        boolean isError = !acceptCGUCkBox.isChecked();
        if(isError && displayError)
            acceptCGUCkBox.setError(this.getString(R.string.errorcgu));
        else
            acceptCGUCkBox.setError(null);
        return !isError;
    }

    private boolean validPrivacy(){
        // A layout without the privacy checkbox counts as valid.
        boolean isError = privacyCheckBox != null && !privacyCheckBox.isChecked();
        if (isError && displayError)
            privacyCheckBox.setError(this.getString(R.string.signup_privacy_error));
        else if (privacyCheckBox != null)
            privacyCheckBox.setError(null);
        return !isError;
    }

    /**
     *
     * @return true if age verification is disabled or the user checked the age box, false otherwise
     */
    protected boolean isAgeVerificationValid(){
        if(!hasAgeVerification())
            return true;
        // The age box uses the same error string as the terms box.
        boolean isError = !ageCheckBox.isChecked();
        if(isError && displayError)
            ageCheckBox.setError(this.getString(R.string.errorcgu));
        else
            ageCheckBox.setError(null);
        return !isError;
    }

    protected void manageCgu() {
        acceptCGUCkBox.setOnCheckedChangeListener((buttonView, isChecked) -> submitButton.setEnabled(validate()));

        // The terms link is rebuilt on each tap from the cgu_url resource, the app's network and
        // the language preferences, then opened through the manager.
        rootView.findViewById(R.id.cguCheckText).setOnClickListener(v -> {
            String url = LocaleHelper.formatLinkWithNetworkIdAndLang(R.string.cgu_url, Parameters.getNetwork(ISApp.getAppContext()),getResources(), PreferenceManager.getDefaultSharedPreferences(getContext()));
            manager.viewUrl(url, R.string.pref_legals);
        });
    }

    protected void managePrivacy() {
        // Hides the block and skips its listeners only when the layout exists; if it is missing
        // the listeners are still wired to any views found.
        if (!hasPrivacy && privacyLayout != null){
            privacyLayout.setVisibility(View.GONE);
            return;
        }
        if (privacyCheckBox != null) {
            privacyCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> submitButton.setEnabled(validate()));
        }

        if (privacyCheckText != null) {
            privacyCheckText.setOnClickListener(v -> {
                String url = LocaleHelper.formatLinkWithNetworkIdAndLang(
                        R.string.privacy_link,
                        Parameters.getNetwork(ISApp.getAppContext()),
                        getResources(),
                        PreferenceManager.getDefaultSharedPreferences(getContext())
                );
                manager.viewUrl(url, R.string.menu_item_privacy);
            });
        }
    }

    /**
     * Does nothing without the layout; the checkbox listener is attached only when age
     * verification is enabled.
     */
    protected void handleAgeVerification(View ageVerificationLayout, CheckBox ageCheckBox){
        if(ageVerificationLayout != null){
            if(hasAgeVerification()){
                if(ageCheckBox != null){
                    ageCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> submitButton.setEnabled(validate()));
                }
                ageVerificationLayout.setVisibility(View.VISIBLE);
            } else {
                ageVerificationLayout.setVisibility(View.GONE);
            }
        }
    }

}
