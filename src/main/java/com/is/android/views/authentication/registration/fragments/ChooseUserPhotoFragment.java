/*
 * Registration step where the user picks a profile photo or keeps the one already on their
 * account, then hands one bitmap to the registration manager. init shows a placeholder and, if the
 * current user has an image URL, loads that remote photo. onViewCreated creates or restores the
 * picker helper and wires the photo tap to it. Picker results come back through onActivityResult
 * and onRequestPermissionsResult into the helper, which reports to imageOperationCallback. On
 * submit, setPic and profilePic decide whether to send the picked bitmap, re-fetch the remote one,
 * or skip the step.
 */
package com.is.android.views.authentication.registration.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.calberio.core.util.imagepicker.ImageOperationCallback;
import com.calberio.core.util.imagepicker.ImagePickerHelper;
import com.is.android.R;
import com.is.android.tools.StringTools;
import com.is.android.tools.Tools;
import com.is.android.views.authentication.registration.callbacks.RegistrationFlowCallback;

public class ChooseUserPhotoFragment extends RegistrationFlowBaseFragment<RegistrationFlowCallback>
    implements ImagePickerHelper.ImagePickerHelperInterface {

  /**
   * Extension passed with every bitmap sent to the manager.
   */
  private static final String PNG = ".png";
  protected ImageView userPhoto;
  TextView ignoreStepPhoto;

  private ImagePickerHelper<Bitmap> pickerHelper;
  /**
   * True once either a picked bitmap or the account's remote photo is showing.
   */
  boolean setPic;
  /**
   * Holds only a photo picked on the device; stays null while the remote photo is what is shown.
   */
  private Bitmap profilePic;
  private ProgressBar progressBar;

  /**
   * Kept so updateUserPhoto can rerun the same URL request, at the same size, to get the bitmap.
   */
  private RequestBuilder<Bitmap> requestCreator;

  /**
   * The picker helper reports here after decoding a picked image; onSuccess makes that image the
   * one to upload.
   */
  private ImageOperationCallback<Bitmap> imageOperationCallback = new ImageOperationCallback<Bitmap>() {
    @Override public void onSuccess(Bitmap result) {
      // Skips the update if the fragment's view was never set up, so no null ImageView is used.
      if (userPhoto != null) {
        profilePic = result;
        setPic = true;

        Glide.with(userPhoto.getContext()).asBitmap().load(result).fitCenter()
            .apply(RequestOptions.centerCropTransform()).into(userPhoto);

        progressBar.setVisibility(View.GONE);
        submitButton.setEnabled(validate());
      }
    }

    // On failure, any earlier choice stays as it was; only the spinner shown in onActivityResult
    // is hidden.
    @Override public void onFailure(Throwable e) {
      Toast.makeText(getContext(), getString(R.string.pick_user_photo_error), Toast.LENGTH_SHORT)
          .show();
      progressBar.setVisibility(View.GONE);
    }
  };

  @Override
  protected void onSubmit() {
    updateUserPhoto();
  }

  @Override
  protected boolean validate() {
    // The photo is optional, so the step is always valid and submit stays enabled.
    return true;
  }

  @Override
  protected String getSubmitLabel() {
    return getString(R.string.finish);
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
    userPhoto = (ImageView) rootView.findViewById(R.id.user_photo);

    // Placeholder shown until a real photo replaces it.
    Glide.with(rootView.getContext()).load(R.drawable.select_user_photo).apply(
        RequestOptions.circleCropTransform()).into(userPhoto);

    ignoreStepPhoto = (TextView) rootView.findViewById(R.id.ignore_photo_step_text);
    ignoreStepPhoto.setOnClickListener(v -> manager.skipPhotoUpload());

    progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);

    // The spinner stays visible until a listener in showUserPhoto hides it.
    if (currentUser != null && StringTools.isNotEmpty(currentUser.getImageUrl())) {
      progressBar.setVisibility(View.VISIBLE);
      showUserPhoto(currentUser.getImageUrl());
    } else {
      progressBar.setVisibility(View.GONE);
    }
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (this.getActivity() == null) return;

    ((AppCompatActivity) this.getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

    // Restoring the saved helper lets a pick that started before the fragment was recreated still
    // finish; the key must match onSaveInstanceState.
    if (savedInstanceState != null) {
      pickerHelper = savedInstanceState.getParcelable("com.calberio.core.util.ImagePickerHelper");
    } else {
      pickerHelper = new ImagePickerHelper<>(this);
    }

    // Relies on init having already found userPhoto.
    userPhoto.setOnClickListener(v -> pickerHelper.show(this, imageOperationCallback));
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    outState.putParcelable("com.calberio.core.util.ImagePickerHelper", pickerHelper);
    super.onSaveInstanceState(outState);
  }

  private void showUserPhoto(String url) {
    requestCreator = Glide.with(getContext()).asBitmap()
        .load(url)
        .override(Tools.dimen(R.dimen.size_id_card_pick_photo),
            Tools.dimen(R.dimen.size_id_card_pick_photo));

    // Both callbacks hide the spinner and return false, so Glide still puts the result into
    // userPhoto.
    requestCreator.apply(RequestOptions.circleCropTransform()).listener(new RequestListener<Bitmap>() {
      @Override
      public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
          boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        return false;
      }

      @Override
      public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
          DataSource dataSource, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        return false;
      }
    }).into(userPhoto);
    // Drops any earlier picked bitmap; with setPic true and profilePic null, submit re-fetches
    // this URL.
    profilePic = null;
    setPic = true;
  }

  void updateUserPhoto() {
    // For example, a user with an image URL who picks nothing reaches the middle branch. A user
    // without one, and no pick, skips the upload.
    if (setPic && profilePic != null) {
      manager.sendPhoto(profilePic, PNG);
    } else {
      if (currentUser != null && StringTools.isNotEmpty(currentUser.getImageUrl())) {
        // requestCreator is set here only because init called showUserPhoto under this same check
        // on currentUser.
        requestCreator.into(new CustomTarget<Bitmap>() {
          @Override
          public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            manager.sendPhoto(resource, PNG);
          }

          @Override
          public void onLoadCleared(@Nullable Drawable placeholder) {
            // not implemented
          }
        });
      } else {
        manager.skipPhotoUpload();
      }
    }
  }

  @Override
  public void openSourceForResult(Intent intent, int requestCode) {
    // The helper launches the camera or gallery through the fragment, so the result returns to
    // onActivityResult.
    this.startActivityForResult(intent, requestCode);
  }

  @Override
  public void requestPermission(String permission, int requestCode) {
    this.requestPermissions(new String[] { permission }, requestCode);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled picks are ignored. The spinner is shown as decoding starts and hidden by
    // imageOperationCallback.
    if (resultCode == Activity.RESULT_OK && getContext() != null) {
      pickerHelper.getBitmapFromResult(getContext(), requestCode, resultCode, data,
          imageOperationCallback);
      progressBar.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
    super.onRequestPermissionsResult(requestCode, permissions, results);
    if (getActivity() != null) {
      // Passed on so the helper can continue the pick once permission is granted or denied.
      pickerHelper.handleRequestPermissionResult(getActivity(), requestCode, permissions, results);
    }
  }
}
