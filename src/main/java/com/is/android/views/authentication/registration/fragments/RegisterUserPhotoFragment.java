/*
 * Registration step for the user photo, built on ChooseUserPhotoFragment: submitting calls
 * updateUserPhoto, validate passes only once setPic is true, and the skip control is hidden when
 * the registration_photo_required resource is true.
 */
package com.is.android.views.authentication.registration.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.is.android.R;

public class RegisterUserPhotoFragment extends ChooseUserPhotoFragment {

    @Override
    protected void onSubmit() {
        updateUserPhoto();
    }

    @Override
    protected String getSubmitLabel() {
        return getString(R.string.next);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.register_chooseuserphoto_fragment;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.title_choose_photo);
    }

    @Override
    protected void init() {
        super.init();
        if (getResources().getBoolean(R.bool.registration_photo_required)) {
            ignoreStepPhoto.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean validate() {
        // setPic comes from the parent photo fragment; until a picture is set the step does not
        // validate.
        return setPic;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
