/*
 * Abstract data-binding class for the user_update_activity layout. It declares typed fields for
 * the content container, preferences view, scroll view, toolbar and two included sub-layout
 * bindings, while a concrete subclass supplies the rebinding logic. Its static inflate and bind
 * methods pass the layout ID to ViewDataBinding, which creates and returns the concrete instance.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.is.android.R;
import com.is.android.views.user.profile.UserPreferencesView;

public abstract class UserUpdateActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final UserPreferencesView infoPrefUser;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserUpdateFieldsViewBinding updateItemContact;

  @NonNull
  public final UserUpdatePasswordViewBinding userUpdatePassword;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass passes
   * 2, one for each included binding.
   */
  protected UserUpdateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout content, UserPreferencesView infoPrefUser, ScrollView scrollView,
      Toolbar toolbar, UserUpdateFieldsViewBinding updateItemContact,
      UserUpdatePasswordViewBinding userUpdatePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.infoPrefUser = infoPrefUser;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.updateItemContact = updateItemContact;
    this.userUpdatePassword = userUpdatePassword;
  }

  @NonNull
  public static UserUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to the parent is not done by hand here; inflateInternal inflates the layout and
    // builds the binding in one step, honouring attachToRoot itself.
    return ViewDataBinding.<UserUpdateActivityBinding>inflateInternal(inflater, R.layout.user_update_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserUpdateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserUpdateActivityBinding>inflateInternal(inflater, R.layout.user_update_activity, null, false, component);
  }

  public static UserUpdateActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserUpdateActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout ID through ViewDataBinding; the cast narrows the
    // generic result to this type.
    return (UserUpdateActivityBinding)bind(component, view, R.layout.user_update_activity);
  }
}
