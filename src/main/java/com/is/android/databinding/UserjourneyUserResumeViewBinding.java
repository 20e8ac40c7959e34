/*
 * Binds the userjourney_user_resume_view layout: a RelativeLayout root holding a TextView under
 * the name id and two ImageViews under status_icon and user_image. Either inflate method inflates
 * the layout and passes the root to bind, which looks up name, status_icon and user_image in that
 * order and returns only when all three exist. A binding therefore always holds three non-null
 * child views plus the root returned by getRoot.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class UserjourneyUserResumeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView userImage;

  /**
   * Private, so instances come only from bind after the three lookups succeeded.
   */
  private UserjourneyUserResumeViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull ImageView statusIcon, @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.name = name;
    this.statusIcon = statusIcon;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserjourneyUserResumeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserjourneyUserResumeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the root is added to it only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.userjourney_user_resume_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserjourneyUserResumeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status_icon;
      // Assigning to ImageView casts the found view, so a status_icon of another class throws
      // ClassCastException rather than reaching the missing-view path.
      ImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires the top-level view to be a RelativeLayout.
      return new UserjourneyUserResumeViewBinding((RelativeLayout) rootView, name, statusIcon,
          userImage);
    }
    // id holds the first failed lookup; for example, a layout with name but no status_icon reports
    // status_icon and never looks up user_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
