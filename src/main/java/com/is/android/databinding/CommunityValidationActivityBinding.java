/*
 * Binds the community_validation_activity layout: a RelativeLayout root with a FrameLayout, a
 * Button and an appcompat Toolbar. inflate creates the tree and hands its root to bind. bind
 * checks the three ids in order and constructs the binding only when all are present; otherwise it
 * throws with the first missing id's name.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class CommunityValidationActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final Button ignoreButton;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar. A view of the other class
   * under this id throws ClassCastException in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so an instance always holds all three views.
   */
  private CommunityValidationActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull Button ignoreButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.ignoreButton = ignoreButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityValidationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityValidationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the RelativeLayout root and not parent.
    View root = inflater.inflate(R.layout.community_validation_activity, parent, false);
    if (attachToParent) {
      // Asking to attach with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityValidationActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run frame_container, then ignoreButton, then toolbar. If ignoreButton is absent, id
    // stays at R.id.ignoreButton and toolbar is never searched.
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.ignoreButton;
      Button ignoreButton = rootView.findViewById(id);
      if (ignoreButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast to RelativeLayout throws ClassCastException for any other root type.
      return new CommunityValidationActivityBinding((RelativeLayout) rootView, frameContainer,
          ignoreButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
