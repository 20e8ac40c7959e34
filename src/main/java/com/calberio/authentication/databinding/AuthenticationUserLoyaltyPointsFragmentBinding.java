/*
 * Holds direct references to the views of the authentication_user_loyalty_points_fragment layout,
 * whose root must be a RelativeLayout. Callers either inflate the layout through one of the
 * inflate methods or hand an existing root to bind, and both paths end in bind. bind looks up each
 * of twelve child views by ID and passes them, with the root, to the private constructor. Once
 * built, the object only exposes those views as final fields and the root through getRoot, with no
 * further state or behavior.
 */
package com.calberio.authentication.databinding;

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

import com.calberio.authentication.R;

/**
 * Every view field is final and set once in the constructor, so a binding reflects one inflation
 * of the layout, and a new inflation needs a new binding.
 */
public final class AuthenticationUserLoyaltyPointsFragmentBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final TextView textWhenZeroPoints;

  @NonNull
  public final TextView titlePoints;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * exists; the constructor itself does no checks.
   */
  private AuthenticationUserLoyaltyPointsFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static AuthenticationUserLoyaltyPointsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere, so the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationUserLoyaltyPointsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater.inflate returns
    // the parent rather than the layout root when it attaches, and bind needs the layout root. The
    // parent is still passed so that the root gets that container's layout params.
    View root = inflater.inflate(R.layout.authentication_user_loyalty_points_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since the root is then added with
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationUserLoyaltyPointsFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that, after a break out of the labelled block, the
    // error can name the view that was not found.
    int id;
    // Each lookup sets id first and breaks out on null, so only the first missing view in this
    // order is reported. findViewById searches the whole subtree under rootView, not only its
    // direct children.
    missingId: {
      id = R.id.main_content;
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

      // The cast requires the bound root itself to be a RelativeLayout; any other root type fails
      // here with a ClassCastException even when all child views are present.
      return new AuthenticationUserLoyaltyPointsFragmentBinding((RelativeLayout) rootView,
          mainContent, openLoyaltyProvider, points, profileLoyaltyPointsConnectBtn,
          profileLoyaltyPointsLayoutContainer, profileLoyaltyPointsLogin,
          profileLoyaltyPointsLoginContainer, profileLoyaltyPointsPassword,
          profileLoyaltyPointsTextContainer, progressBar, textWhenZeroPoints, titlePoints);
    }
    // Reached only through a break, when a required view is absent. getResourceName turns the
    // numeric ID into its package-qualified name, so a missing points view would be reported as
    // com.calberio.authentication:id/points.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
