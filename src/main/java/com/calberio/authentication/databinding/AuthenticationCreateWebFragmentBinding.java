/*
 * Holds the progressBar and webView of the web registration layout together with a
 * RegistrationViewModel variable. The inflate and bind overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones inflate or bind
 * R.layout.authentication_create_web_fragment. setViewModel is abstract; a subclass stores the
 * model in mViewModel, which getViewModel returns.
 */
package com.calberio.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberio.authentication.R;
import com.calberio.authentication.ui.register.RegistrationViewModel;

public abstract class AuthenticationCreateWebFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  @Bindable
  protected RegistrationViewModel mViewModel;

  protected AuthenticationCreateWebFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, WebView webView) {
    // _localFieldCount is the number of observable fields the subclass registers by local id.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);

  @Nullable
  public RegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthenticationCreateWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationCreateWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthenticationCreateWebFragmentBinding>inflateInternal(inflater, R.layout.authentication_create_web_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthenticationCreateWebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationCreateWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent without attaching, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<AuthenticationCreateWebFragmentBinding>inflateInternal(inflater, R.layout.authentication_create_web_fragment, null, false, component);
  }

  public static AuthenticationCreateWebFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthenticationCreateWebFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view that is already inflated from this layout and casts the binding to this
    // type.
    return (AuthenticationCreateWebFragmentBinding)bind(component, view, R.layout.authentication_create_web_fragment);
  }
}
