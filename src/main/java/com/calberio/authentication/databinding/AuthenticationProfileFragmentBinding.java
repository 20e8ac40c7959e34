/*
 * Abstract data-binding base for the profile screen. It holds the three views that the layout
 * gives IDs to, plus the bindable UserProfileViewModel, and leaves setViewModel to a subclass that
 * stores the model and schedules a rebind. Each static inflate and bind method routes through
 * ViewDataBinding, using DataBindingUtil's default component when none is given, to create the
 * concrete binding for authentication_profile_fragment.
 */
package com.calberio.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calberio.authentication.R;
import com.calberio.authentication.ui.profile.display.UserProfileViewModel;

public abstract class AuthenticationProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginError;

  @NonNull
  public final RecyclerView profileCardsRecycler;

  @NonNull
  public final ScrollView rootScrollView;

  /**
   * Protected so that the subclass's setViewModel can assign it. getViewModel returns it
   * unchanged, which is null until a model has been set.
   */
  @Bindable
  protected UserProfileViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass tracks. The
   * view arguments must already be resolved by the caller.
   */
  protected AuthenticationProfileFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView loginError, RecyclerView profileCardsRecycler,
      ScrollView rootScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginError = loginError;
    this.profileCardsRecycler = profileCardsRecycler;
    this.rootScrollView = rootScrollView;
  }

  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthenticationProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's root and attach flag straight to inflateInternal, which decides whether
    // the new tree is added to root.
    return ViewDataBinding.<AuthenticationProfileFragmentBinding>inflateInternal(inflater, R.layout.authentication_profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthenticationProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a container.
    return ViewDataBinding.<AuthenticationProfileFragmentBinding>inflateInternal(inflater, R.layout.authentication_profile_fragment, null, false, component);
  }

  @NonNull
  public static AuthenticationProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationProfileFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of authentication_profile_fragment; a view from
    // another layout fails here.
    return (AuthenticationProfileFragmentBinding)bind(component, view, R.layout.authentication_profile_fragment);
  }
}
