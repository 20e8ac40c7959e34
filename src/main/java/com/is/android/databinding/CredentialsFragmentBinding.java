/*
 * Binds the credentials screen layout: a LinearLayout root holding two RegisterItem inputs, a
 * forgot text, a BorderedButtonView and a SignInButton, plus several container layouts. inflate
 * turns the layout resource into views and hands them to bind. bind resolves all ten ids under the
 * given root in field order and passes the results to the private constructor. The resulting
 * object only holds references and adds no listeners, so callers read the public fields after
 * binding.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.common.SignInButton;
import com.is.android.R;
import com.is.android.components.view.BorderedButtonView;
import com.is.android.components.view.RegisterItem;

/**
 * A view binding class for the {@code credentials_fragment.xml} layout.
 *
 * Provides direct access to the top-level layout of the XML
 * and to any views in the hierarchy with an explicit ID.
 */
public final class CredentialsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BorderedButtonView ButtonGoogle;

  /**
   * This is a SignInButton from Google Play services, separate from the BorderedButtonView above,
   * and bind requires both to exist.
   */
  @NonNull
  public final SignInButton ButtonGoogleHidden;

  @NonNull
  public final RegisterItem EditLogin;

  @NonNull
  public final RegisterItem EditPassword;

  @NonNull
  public final LinearLayout LayoutCredentials;

  @NonNull
  public final RelativeLayout LayoutGoogle;

  @NonNull
  public final LinearLayout LayoutSeparator;

  @NonNull
  public final LinearLayout LayoutSocials;

  @NonNull
  public final TextView TextForgot;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Each argument is the result of one lookup in bind and is stored unchanged. Because the
   * constructor is private, every instance comes from bind, directly or through inflate.
   */
  private CredentialsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BorderedButtonView ButtonGoogle, @NonNull SignInButton ButtonGoogleHidden,
      @NonNull RegisterItem EditLogin, @NonNull RegisterItem EditPassword,
      @NonNull LinearLayout LayoutCredentials, @NonNull RelativeLayout LayoutGoogle,
      @NonNull LinearLayout LayoutSeparator, @NonNull LinearLayout LayoutSocials,
      @NonNull TextView TextForgot, @NonNull RelativeLayout relativeLayout2) {
    this.rootView = rootView;
    this.ButtonGoogle = ButtonGoogle;
    this.ButtonGoogleHidden = ButtonGoogleHidden;
    this.EditLogin = EditLogin;
    this.EditPassword = EditPassword;
    this.LayoutCredentials = LayoutCredentials;
    this.LayoutGoogle = LayoutGoogle;
    this.LayoutSeparator = LayoutSeparator;
    this.LayoutSocials = LayoutSocials;
    this.TextForgot = TextForgot;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CredentialsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the layout's root is built with no parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CredentialsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind always gets the inflated root itself. If the
    // inflater attached the view, it would return the parent instead.
    View root = inflater.inflate(R.layout.credentials_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CredentialsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing id. With both EditLogin and
      // TextForgot absent, for example, only EditLogin is named in the exception.
      id = R.id.ButtonGoogle;
      BorderedButtonView ButtonGoogle = rootView.findViewById(id);
      if (ButtonGoogle == null) {
        break missingId;
      }

      id = R.id.ButtonGoogleHidden;
      SignInButton ButtonGoogleHidden = rootView.findViewById(id);
      if (ButtonGoogleHidden == null) {
        break missingId;
      }

      id = R.id.EditLogin;
      RegisterItem EditLogin = rootView.findViewById(id);
      if (EditLogin == null) {
        break missingId;
      }

      id = R.id.EditPassword;
      RegisterItem EditPassword = rootView.findViewById(id);
      if (EditPassword == null) {
        break missingId;
      }

      id = R.id.LayoutCredentials;
      LinearLayout LayoutCredentials = rootView.findViewById(id);
      if (LayoutCredentials == null) {
        break missingId;
      }

      id = R.id.LayoutGoogle;
      RelativeLayout LayoutGoogle = rootView.findViewById(id);
      if (LayoutGoogle == null) {
        break missingId;
      }

      id = R.id.LayoutSeparator;
      LinearLayout LayoutSeparator = rootView.findViewById(id);
      if (LayoutSeparator == null) {
        break missingId;
      }

      id = R.id.LayoutSocials;
      LinearLayout LayoutSocials = rootView.findViewById(id);
      if (LayoutSocials == null) {
        break missingId;
      }

      id = R.id.TextForgot;
      TextView TextForgot = rootView.findViewById(id);
      if (TextForgot == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when all ten children were found.
      return new CredentialsFragmentBinding((LinearLayout) rootView, ButtonGoogle,
          ButtonGoogleHidden, EditLogin, EditPassword, LayoutCredentials, LayoutGoogle,
          LayoutSeparator, LayoutSocials, TextForgot, relativeLayout2);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
