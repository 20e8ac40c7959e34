/*
 * Gives typed access to the authentication_flow_activity layout: its ConstraintLayout root, a
 * close image button, a RegisterLoginButtonsLayout and a WelcomeLayout. The inflate overloads
 * create the tree and delegate to bind, which resolves the three children by id and throws on the
 * first one it cannot find. The authenticationLayout field is not looked up at all; it is the root
 * itself.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.views.welcome.RegisterLoginButtonsLayout;
import com.is.android.views.welcome.WelcomeLayout;

public final class AuthenticationFlowActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout authenticationLayout;

  @NonNull
  public final AppCompatImageButton ivLoginClose;

  @NonNull
  public final RegisterLoginButtonsLayout registerButtonLayout;

  @NonNull
  public final WelcomeLayout welcomeLayout;

  private AuthenticationFlowActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authenticationLayout,
      @NonNull AppCompatImageButton ivLoginClose,
      @NonNull RegisterLoginButtonsLayout registerButtonLayout,
      @NonNull WelcomeLayout welcomeLayout) {
    this.rootView = rootView;
    this.authenticationLayout = authenticationLayout;
    this.ivLoginClose = ivLoginClose;
    this.registerButtonLayout = registerButtonLayout;
    this.welcomeLayout = welcomeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationFlowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes that depend on a container are not resolved,
    // and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationFlowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides LayoutParams here; attachToParent true with a null parent
    // fails at the addView call.
    View root = inflater.inflate(R.layout.authentication_flow_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationFlowActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This takes the root itself, cast rather than looked up, so it can never be missing and
      // sets no id. If the root is not a ConstraintLayout, bind fails here with
      // ClassCastException.
      ConstraintLayout authenticationLayout = (ConstraintLayout) rootView;

      id = R.id.iv_login_close;
      AppCompatImageButton ivLoginClose = rootView.findViewById(id);
      if (ivLoginClose == null) {
        break missingId;
      }

      id = R.id.register_button_layout;
      RegisterLoginButtonsLayout registerButtonLayout = rootView.findViewById(id);
      if (registerButtonLayout == null) {
        break missingId;
      }

      id = R.id.welcome_layout;
      WelcomeLayout welcomeLayout = rootView.findViewById(id);
      if (welcomeLayout == null) {
        break missingId;
      }

      // rootView and authenticationLayout are the same object, so getRoot() and
      // authenticationLayout can be used interchangeably.
      return new AuthenticationFlowActivityBinding((ConstraintLayout) rootView,
          authenticationLayout, ivLoginClose, registerButtonLayout, welcomeLayout);
    }
    // id holds the lookup that broke out, so only the first missing view is reported even if later
    // ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
