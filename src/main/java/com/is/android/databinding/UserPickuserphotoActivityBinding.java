/*
 * Binds the user_pickuserphoto_activity layout: a RelativeLayout root holding a
 * UserPhotoCircleFrameLayout overlay, a FrameLayout preview, three ImageButtons and an included
 * toolbar. inflate produces the root view and passes it to bind. bind resolves each child by id,
 * hands the toolbar view to ToolbarBinding.bind, and returns one holder whose public final fields
 * give callers direct access without further findViewById calls.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.views.user.profile.camera.UserPhotoCircleFrameLayout;

public final class UserPickuserphotoActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UserPhotoCircleFrameLayout cameraOverlay;

  @NonNull
  public final FrameLayout cameraPreview;

  @NonNull
  public final ImageButton selectPicture;

  @NonNull
  public final ImageButton switchCamera;

  @NonNull
  public final ImageButton takePicture;

  /**
   * Unlike the other fields this holds a binding, not a view, so the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private UserPickuserphotoActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull UserPhotoCircleFrameLayout cameraOverlay, @NonNull FrameLayout cameraPreview,
      @NonNull ImageButton selectPicture, @NonNull ImageButton switchCamera,
      @NonNull ImageButton takePicture, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cameraOverlay = cameraOverlay;
    this.cameraPreview = cameraPreview;
    this.selectPicture = selectPicture;
    this.switchCamera = switchCamera;
    this.takePicture = takePicture;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPickuserphotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPickuserphotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params. Attachment is left to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_pickuserphoto_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPickuserphotoActivityBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id and ends in a NullPointerException.
    int id;
    missingId: {
      id = R.id.camera_overlay;
      UserPhotoCircleFrameLayout cameraOverlay = rootView.findViewById(id);
      if (cameraOverlay == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      FrameLayout cameraPreview = rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.selectPicture;
      ImageButton selectPicture = rootView.findViewById(id);
      if (selectPicture == null) {
        break missingId;
      }

      id = R.id.switchCamera;
      ImageButton switchCamera = rootView.findViewById(id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.takePicture;
      ImageButton takePicture = rootView.findViewById(id);
      if (takePicture == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because only its presence is checked here. It is
      // then handed to ToolbarBinding.bind, so any exception from that call also propagates out of
      // this method.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only when all six lookups returned non-null. The RelativeLayout cast throws if the
      // bound view is of another type.
      return new UserPickuserphotoActivityBinding((RelativeLayout) rootView, cameraOverlay,
          cameraPreview, selectPicture, switchCamera, takePicture, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
