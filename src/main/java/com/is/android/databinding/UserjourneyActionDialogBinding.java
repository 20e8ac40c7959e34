/*
 * Binds the views of the userjourney_action_dialog layout to typed fields: a RelativeLayout root
 * holding two buttons, a circular progress bar, a title TextView with its container, a
 * LinearLayout under modal_request_status and a UserView. Either inflate method inflates the
 * layout and passes its root to bind, and a root inflated elsewhere can be given to bind directly.
 * bind looks up the seven children once, in a fixed order, and either returns a binding with every
 * field set or throws, so callers never need to null-check a field afterwards.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.views.user.profile.UserView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class UserjourneyActionDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout modalRequestStatus;

  @NonNull
  public final Button noButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final CircularProgressBar progressBarModal;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final UserView userView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private UserjourneyActionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout modalRequestStatus, @NonNull Button noButton,
      @NonNull Button okButton, @NonNull CircularProgressBar progressBarModal,
      @NonNull TextView title, @NonNull LinearLayout titleContainer,
      @NonNull UserView userView) {
    this.rootView = rootView;
    this.modalRequestStatus = modalRequestStatus;
    this.noButton = noButton;
    this.okButton = okButton;
    this.progressBarModal = progressBarModal;
    this.title = title;
    this.titleContainer = titleContainer;
    this.userView = userView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserjourneyActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserjourneyActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attachToRoot false, so it only supplies layout
    // parameters and the call returns the layout's own root; attaching, if asked for, happens in
    // the next step.
    View root = inflater.inflate(R.layout.userjourney_action_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserjourneyActionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.modal_request_status;
      // findViewById is generic, so each assignment casts the found view to the declared type; a
      // view with the right id but another class throws ClassCastException instead of taking the
      // missing-view path.
      LinearLayout modalRequestStatus = rootView.findViewById(id);
      if (modalRequestStatus == null) {
        break missingId;
      }

      id = R.id.noButton;
      Button noButton = rootView.findViewById(id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.progressBarModal;
      CircularProgressBar progressBarModal = rootView.findViewById(id);
      if (progressBarModal == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.userView;
      UserView userView = rootView.findViewById(id);
      if (userView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout's top-level
      // view to be a RelativeLayout.
      return new UserjourneyActionDialogBinding((RelativeLayout) rootView, modalRequestStatus,
          noButton, okButton, progressBarModal, title, titleContainer, userView);
    }
    // Turns the id kept from the failed lookup into its resource name for the message; for
    // example, if modal_request_status is found but noButton is not, id still holds R.id.noButton
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
