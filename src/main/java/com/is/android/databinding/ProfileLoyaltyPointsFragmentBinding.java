/*
 * Binds the profile_loyalty_points_fragment layout, whose root must be a RelativeLayout, to a
 * holder exposing twelve required child views. These are layouts, buttons, edit fields and text
 * views. Each inflate overload inflates the layout without attaching it, attaches it only on
 * request, and then delegates to bind. bind resolves the twelve children by ID in a fixed order
 * and returns a populated instance. If any child is missing, it throws a NullPointerException
 * naming that child's resource. The fields are final and public, so callers read the views
 * directly after binding.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class ProfileLoyaltyPointsFragmentBinding implements ViewBinding {
  /**
   * Outer RelativeLayout, returned by getRoot. It is distinct from the nested
   * profileLoyaltyPointsLayoutContainer, which bind finds by its own ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final Button openLoyaltyProvider;

  @NonNull
  public final TextView points;

  @NonNull
  public final Button profileLoyaltyPointsConnectBtn;

  @NonNull
  public final RelativeLayout profileLoyaltyPointsLayoutContainer;

  @NonNull
  public final EditText profileLoyaltyPointsLogin;

  @NonNull
  public final LinearLayout profileLoyaltyPointsLoginContainer;

  @NonNull
  public final EditText profileLoyaltyPointsPassword;

  @NonNull
  public final LinearLayout profileLoyaltyPointsTextContainer;

  /**
   * Declared as LinearLayout, so the view with ID progressBar in this layout must be a
   * LinearLayout. Otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final TextView textWhenZeroPoints;

  @NonNull
  public final TextView titlePoints;

  /**
   * Takes the twelve child views in the same order that bind looks them up. Only bind calls it,
   * after every lookup has succeeded.
   */
  private ProfileLoyaltyPointsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mainContent, @NonNull Button openLoyaltyProvider,
      @NonNull TextView points, @NonNull Button profileLoyaltyPointsConnectBtn,
      @NonNull RelativeLayout profileLoyaltyPointsLayoutContainer,
      @NonNull EditText profileLoyaltyPointsLogin,
      @NonNull LinearLayout profileLoyaltyPointsLoginContainer,
      @NonNull EditText profileLoyaltyPointsPassword,
      @NonNull LinearLayout profileLoyaltyPointsTextContainer, @NonNull LinearLayout progressBar,
      @NonNull TextView textWhenZeroPoints, @NonNull TextView titlePoints) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.openLoyaltyProvider = openLoyaltyProvider;
    this.points = points;
    this.profileLoyaltyPointsConnectBtn = profileLoyaltyPointsConnectBtn;
    this.profileLoyaltyPointsLayoutContainer = profileLoyaltyPointsLayoutContainer;
    this.profileLoyaltyPointsLogin = profileLoyaltyPointsLogin;
    this.profileLoyaltyPointsLoginContainer = profileLoyaltyPointsLoginContainer;
    this.profileLoyaltyPointsPassword = profileLoyaltyPointsPassword;
    this.profileLoyaltyPointsTextContainer = profileLoyaltyPointsTextContainer;
    this.progressBar = progressBar;
    this.textWhenZeroPoints = textWhenZeroPoints;
    this.titlePoints = titlePoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLoyaltyPointsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLoyaltyPointsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts. The parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(R.layout.profile_loyalty_points_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true leads straight to this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLoyaltyPointsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Worked case: if profile_loyalty_points_password is missing, the seven lookups before it
    // succeed, and id holds R.id.profile_loyalty_points_password when the break runs. The message
    // then ends in id/profile_loyalty_points_password. Only one missing view is reported per call,
    // because later IDs are never checked.
    missingId: {
      id = R.id.main_content;
      // The IDs here mix snake_case and camelCase names. Each R.id constant must match the
      // layout's android:id exactly for the lookup to succeed.
      LinearLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.openLoyaltyProvider;
      Button openLoyaltyProvider = rootView.findViewById(id);
      if (openLoyaltyProvider == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = rootView.findViewById(id);
      if (points == null) {
        break missingId;
      }

      id = R.id.profile_loyalty_points_connect_btn;
      Button profileLoyaltyPointsConnectBtn = rootView.findViewById(id);
      if (profileLoyaltyPointsConnectBtn == null) {
        break missingId;
      }

      id = R.id.profile_loyalty_points_layout_container;
      RelativeLayout profileLoyaltyPointsLayoutContainer = rootView.findViewById(id);
      if (profileLoyaltyPointsLayoutContainer == null) {
        break missingId;
      }

      id = R.id.profile_loyalty_points_login;
      // Login and password are both plain EditText fields. bind only checks that they exist and
      // does not read or change their text.
      EditText profileLoyaltyPointsLogin = rootView.findViewById(id);
      if (profileLoyaltyPointsLogin == null) {
        break missingId;
      }

      id = R.id.profile_loyalty_points_login_container;
      LinearLayout profileLoyaltyPointsLoginContainer = rootView.findViewById(id);
      if (profileLoyaltyPointsLoginContainer == null) {
        break missingId;
      }

      id = R.id.profile_loyalty_points_password;
      EditText profileLoyaltyPointsPassword = rootView.findViewById(id);
      if (profileLoyaltyPointsPassword == null) {
        break missingId;
      }

      id = R.id.profile_loyalty_points_text_container;
      LinearLayout profileLoyaltyPointsTextContainer = rootView.findViewById(id);
      if (profileLoyaltyPointsTextContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textWhenZeroPoints;
      TextView textWhenZeroPoints = rootView.findViewById(id);
      if (textWhenZeroPoints == null) {
        break missingId;
      }

      id = R.id.titlePoints;
      TextView titlePoints = rootView.findViewById(id);
      if (titlePoints == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ProfileLoyaltyPointsFragmentBinding((RelativeLayout) rootView, mainContent,
          openLoyaltyProvider, points, profileLoyaltyPointsConnectBtn,
          profileLoyaltyPointsLayoutContainer, profileLoyaltyPointsLogin,
          profileLoyaltyPointsLoginContainer, profileLoyaltyPointsPassword,
          profileLoyaltyPointsTextContainer, progressBar, textWhenZeroPoints, titlePoints);
    }
    // getResourceName turns the numeric ID back into its package:id/name form for the message. It
    // throws Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
