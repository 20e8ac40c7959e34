/*
 * Base for the phone-validation screens: once the parent flow fragment has built its view, it
 * finds the shared title view, lets the subclass wire its widgets through init(), then shows the
 * subclass title when one is given.
 */
package com.is.android.views.user.profile.phonevalidation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.is.android.R;
import com.is.android.tools.StringTools;
import com.is.android.views.authentication.commons.fragments.FlowBaseFragment;
import com.is.android.views.authentication.registration.callbacks.PhoneValidationFlowCallback;

public abstract class PhoneValidationFlowBaseFragment<T extends PhoneValidationFlowCallback> extends FlowBaseFragment<T> {

    protected AppCompatTextView titleText;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity becomes the callback only when it implements the phone-validation
        // interface; otherwise manager is left untouched here.
        if (getActivity() instanceof PhoneValidationFlowCallback) {
            manager = (T) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Layouts without this view leave titleText null, which the check below tolerates.
        titleText = rootView.findViewById(R.id.title_registration_steps);

        init();

        if (StringTools.isNotEmpty(getTitle()) && titleText != null) {
            titleText.setText(getTitle());
        }

        return rootView;
    }

    @Override
    protected abstract String getTitle();
}
