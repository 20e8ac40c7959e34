/*
 * Holds typed references to the views of the user_profile_fragment layout, so callers use fields
 * instead of repeated lookups. inflate builds the view tree and hands its root to bind. bind finds
 * each required child by ID, wraps the four included sub-layouts in their own binding classes, and
 * passes everything to the private constructor. bind either returns a binding with every field set
 * or throws, so no field is null afterwards.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.views.user.profile.UserPreferencesView;
import com.is.android.views.user.profile.UserVehicleView;

/**
 * Base Java file to bind layout
 */
public final class UserProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final UserCommunityInfoViewBinding infoCommunity;

  @NonNull
  public final UserPreferencesView infoPrefUser;

  @NonNull
  public final UserProfileContactFieldsViewBinding infoProfil;

  @NonNull
  public final UserProfileCommunityBinding profileCommunity;

  @NonNull
  public final UserProfileIdentityDocumentBinding profileDocument;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final UserVehicleView userVehicleView;

  private UserProfileFragmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout content,
      @NonNull UserCommunityInfoViewBinding infoCommunity, @NonNull UserPreferencesView infoPrefUser,
      @NonNull UserProfileContactFieldsViewBinding infoProfil, @NonNull UserProfileCommunityBinding profileCommunity,
      @NonNull UserProfileIdentityDocumentBinding profileDocument, @NonNull LinearLayout progressBar,
      @NonNull UserVehicleView userVehicleView) {
    this.rootView = rootView;
    this.content = content;
    this.infoCommunity = infoCommunity;
    this.infoPrefUser = infoPrefUser;
    this.infoProfil = infoProfil;
    this.profileCommunity = profileCommunity;
    this.profileDocument = profileDocument;
    this.progressBar = progressBar;
    this.userVehicleView = userVehicleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed for attachToRoot because with true the inflater returns the parent rather
    // than the layout's root, and bind would then search and cast the wrong view; the parent still
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.user_profile_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view; the first
    // absent view, in field order, ends the search.
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.infoCommunity;
      // Included layouts are fetched as plain views and then handed to their own bind, which can
      // itself throw if one of their children is missing.
      View infoCommunity = rootView.findViewById(id);
      if (infoCommunity == null) {
        break missingId;
      }
      UserCommunityInfoViewBinding binding_infoCommunity = UserCommunityInfoViewBinding.bind(infoCommunity);

      id = R.id.infoPrefUser;
      UserPreferencesView infoPrefUser = rootView.findViewById(id);
      if (infoPrefUser == null) {
        break missingId;
      }

      id = R.id.infoProfil;
      View infoProfil = rootView.findViewById(id);
      if (infoProfil == null) {
        break missingId;
      }
      UserProfileContactFieldsViewBinding binding_infoProfil = UserProfileContactFieldsViewBinding.bind(infoProfil);

      id = R.id.profile_community;
      View profileCommunity = rootView.findViewById(id);
      if (profileCommunity == null) {
        break missingId;
      }
      UserProfileCommunityBinding binding_profileCommunity = UserProfileCommunityBinding.bind(profileCommunity);

      id = R.id.profile_document;
      View profileDocument = rootView.findViewById(id);
      if (profileDocument == null) {
        break missingId;
      }
      UserProfileIdentityDocumentBinding binding_profileDocument = UserProfileIdentityDocumentBinding.bind(profileDocument);

      id = R.id.progressBar;
      LinearLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.user_vehicle_view;
      UserVehicleView userVehicleView = rootView.findViewById(id);
      if (userVehicleView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root throws
      // ClassCastException here.
      return new UserProfileFragmentBinding((RelativeLayout) rootView, content, binding_infoCommunity,
          infoPrefUser, binding_infoProfil, binding_profileCommunity, binding_profileDocument,
          progressBar, userVehicleView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
