/*
 * Declares the typed handle for the password-change layout user_update_password_view: a card, a
 * title and three labelled text fields (old, new, confirm) with their input wrappers, held in
 * public final fields. Each static factory goes into the data-binding library, either through
 * inflateInternal for a new view tree or through bind for an existing one, and passes this
 * layout's resource id so the library can create the matching concrete binding. Overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent(). The constructor is protected,
 * so instances come from a subclass that maps the found views into its arguments.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.is.android.R;

@SuppressWarnings("unchecked")
public abstract class UserUpdatePasswordViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LayoutCredentials;

  @NonNull
  public final TextInputLayout confirmNewPassCodeWrapper;

  @NonNull
  public final EditText confirmNewPasswordText;

  @NonNull
  public final CardView item;

  @NonNull
  public final TextInputLayout newPassCodeWrapper;

  @NonNull
  public final EditText newPasswordText;

  @NonNull
  public final TextInputLayout oldPassCodeWrapper;

  @NonNull
  public final EditText oldPasswordText;

  @NonNull
  public final TextView titleChangePassword;

  protected UserUpdatePasswordViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LayoutCredentials, TextInputLayout confirmNewPassCodeWrapper,
      EditText confirmNewPasswordText, CardView item, TextInputLayout newPassCodeWrapper,
      EditText newPasswordText, TextInputLayout oldPassCodeWrapper, EditText oldPasswordText,
      TextView titleChangePassword) {
    // Hands the component, the root view and the number of observed local fields to
    // ViewDataBinding before the views are stored; the view fields are final, so this constructor
    // is the only place they are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.LayoutCredentials = LayoutCredentials;
    this.confirmNewPassCodeWrapper = confirmNewPassCodeWrapper;
    this.confirmNewPasswordText = confirmNewPasswordText;
    this.item = item;
    this.newPassCodeWrapper = newPassCodeWrapper;
    this.newPasswordText = newPasswordText;
    this.oldPassCodeWrapper = oldPassCodeWrapper;
    this.oldPasswordText = oldPasswordText;
    this.titleChangePassword = titleChangePassword;
  }

  @NonNull
  public static UserUpdatePasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which stays null unless one was installed
    // with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserUpdatePasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id with the given root and attach flag and returns the
    // binding the library builds for it; the explicit type argument only fixes the return type.
    return ViewDataBinding.<UserUpdatePasswordViewBinding>inflateInternal(inflater, R.layout.user_update_password_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserUpdatePasswordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserUpdatePasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container supplies layout params and the returned root is detached until
    // the caller adds it to a hierarchy.
    return ViewDataBinding.<UserUpdatePasswordViewBinding>inflateInternal(inflater, R.layout.user_update_password_view, null, false, component);
  }

  @NonNull
  public static UserUpdatePasswordViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserUpdatePasswordViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this layout id on the given view; the cast holds as
    // long as the view was inflated from this same layout.
    return (UserUpdatePasswordViewBinding)bind(component, view, R.layout.user_update_password_view);
  }
}
