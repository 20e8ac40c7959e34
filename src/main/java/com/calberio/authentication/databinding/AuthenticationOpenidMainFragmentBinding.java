/*
 * Declares the binding of the OpenID first screen: the login button and the registration hint,
 * both non-null, which the subclass takes from the layout. inflate builds the layout with the
 * default component, and bind wraps a view that is already inflated. Both go through the
 * data-binding mappers, where the root's tag must match this layout.
 */
package com.calberio.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberio.authentication.R;
import com.google.android.material.button.MaterialButton;

/** Binding of the OpenID sign-in's first screen (authentication_openid_main_fragment): its button and registration hint. */
public abstract class AuthenticationOpenidMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final TextView ssoRegisterHint;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0.
   */
  protected AuthenticationOpenidMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogin, TextView ssoRegisterHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.ssoRegisterHint = ssoRegisterHint;
  }

  @NonNull
  public static AuthenticationOpenidMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AuthenticationOpenidMainFragmentBinding>inflateInternal(inflater, R.layout.authentication_openid_main_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A view whose root tag is not this layout's gets IllegalArgumentException from the mapper's tag
   * check before the cast.
   */
  public static AuthenticationOpenidMainFragmentBinding bind(@NonNull View view) {
    return (AuthenticationOpenidMainFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.authentication_openid_main_fragment);
  }
}
