/*
 * Base for authentication flow step screens: it inflates the subclass layout, loads the
 * credentials user from the user manager and, when the "custom-phone-number" argument is present,
 * overwrites that user's phone. It then wires the submit button so that a click hides the
 * keyboard, sets displayError and calls onSubmit only when validate passes. When it is added as a
 * TextWatcher to input fields, each text change re-enables the button according to validate.
 */
package com.is.android.views.authentication.commons.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.is.android.Contents;
import com.is.android.R;
import com.is.android.domain.user.User;
import com.is.android.tools.Tools;
import com.is.android.views.authentication.commons.ManagerActivity;
import com.is.android.views.authentication.commons.callbacks.FlowCallback;

/**
 * Base step fragment. manager is the hosting activity and is assigned in newInstance and on each attach.
 */
public abstract class FlowBaseFragment<T extends FlowCallback> extends Fragment implements TextWatcher {

    protected Button submitButton;
    protected T manager;
    protected boolean displayError = false;
    protected View rootView;
    protected User currentUser;

    public static <T extends FlowBaseFragment, L extends ManagerActivity & FlowCallback> T newInstance(Class<T> fragmentClass,
            L activity) {
        // Fragment.instantiate builds the fragment by reflection from the class name, so every
        // subclass needs a public no-argument constructor.
        FlowBaseFragment fragment = (FlowBaseFragment) Fragment.instantiate(activity, fragmentClass.getName());
        // Set here so manager is usable before attach; onAttach replaces it with the new host if
        // that host implements FlowCallback.
        fragment.manager = activity;

        return (T) fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FlowCallback) {
            manager = (T) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutRes(), container, false);
        // The retained instance keeps manager and currentUser across configuration changes.
        setRetainInstance(true);

        currentUser = Contents.get().getUserManager().getOrCreateCredentialsUser();

        if (getArguments() != null) {
            if (getArguments().containsKey("custom-phone-number")) {
                currentUser.setPhone(getArguments().getString("custom-phone-number"));
            }
        }

        // The lookup runs even when hasSubmitButton is false, so the field may be null for layouts
        // without this id.
        submitButton = rootView.findViewById(R.id.ButtonSubmit);
        FragmentActivity activity = getActivity();
        // Without an activity, the listener, init and toolbar setup are all skipped.
        if (activity == null) {
            return rootView;
        }

        if (hasSubmitButton()) {
            submitButton.setOnClickListener(view -> {
                Tools.hideKeyboard(getActivity());
                // The flag is set before validate, so validation on a click can read it.
                displayError = true;
                if (validate()) {
                    onSubmit();
                }
            });
            submitButton.setText(getSubmitLabel());
        }

        // init runs after the button is wired; the cast on the next line requires the host to be
        // an AppCompatActivity.
        init();
        Tools.configureToolbar((AppCompatActivity) activity, R.id.toolbar, "", Tools.ToolbarMode.WHITE);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Subclasses return false to skip the click listener, the label and the enable toggling.
     */
    protected boolean hasSubmitButton() {
        return true;
    }

    protected abstract void init();

    protected abstract int getLayoutRes();

    protected abstract String getTitle();

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (hasSubmitButton()) {
            // The enabled state follows validate on every keystroke.
            submitButton.setEnabled(validate());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    protected abstract boolean validate();

    protected abstract String getSubmitLabel();

    protected abstract void onSubmit();
}
