/*
 * Abstract data-binding holder for the authentication_waiting_view layout: it exposes the layout's
 * text view and progress bar, and it keeps an Integer text variable that subclasses must push into
 * the views. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with this same layout id, so the data-binding runtime, not this class, picks the concrete
 * subclass. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.calberio.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberio.authentication.R;

public abstract class AuthenticationWaitingViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final ProgressBar progress;

  /**
   * Holds the last value given to setText, and the concrete binding reads it during its binding
   * pass, so writing this field directly skips the rebind that setText requests.
   */
  @Bindable
  protected Integer mText;

  protected AuthenticationWaitingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.progress = progress;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and applied; null is
   * accepted.
   */
  public abstract void setText(@Nullable Integer text);

  @Nullable
  public Integer getText() {
    return mText;
  }

  @NonNull
  public static AuthenticationWaitingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AuthenticationWaitingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands this layout's id to the runtime and casts the result to this class.
    return ViewDataBinding.<AuthenticationWaitingViewBinding>inflateInternal(inflater, R.layout.authentication_waiting_view, root, attachToRoot, component);
  }

  @NonNull
  public static AuthenticationWaitingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AuthenticationWaitingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the caller must add the root
    // view itself.
    return ViewDataBinding.<AuthenticationWaitingViewBinding>inflateInternal(inflater, R.layout.authentication_waiting_view, null, false, component);
  }

  public static AuthenticationWaitingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AuthenticationWaitingViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view that is already inflated, through the runtime's mapping
    // keyed by this layout's id.
    return (AuthenticationWaitingViewBinding)bind(component, view, R.layout.authentication_waiting_view);
  }
}
