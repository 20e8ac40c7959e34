/*
 * Declares the views and the single bindable value, a UserDocumentStatus, for the user-document
 * layout, and offers static factories that inflate or bind that layout. Each factory with no
 * component passes the default DataBindingComponent to its deprecated overload or to the library
 * call. The concrete subclass supplies setData and the rendering.
 */
package com.calberio.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberio.authentication.R;
import com.calberio.model.authentication.data.profile.UserDocumentStatus;

public abstract class AuthenticationUserDocumentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentDescription;

  @NonNull
  public final TextView documentStatusDescription;

  @NonNull
  public final TextView documentStatusTitle;

  @NonNull
  public final TextView documentTitle;

  @NonNull
  public final Button uploadButton;

  /**
   * Holds the last value given to setData; getData returns it and it may be null.
   */
  @Bindable
  protected UserDocumentStatus mData;

  protected AuthenticationUserDocumentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView documentDescription, TextView documentStatusDescription,
      TextView documentStatusTitle, TextView documentTitle, Button uploadButton) {
    // The local field count is how many observable slots the subclass uses; the views arrive
    // already cast from the subclass constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.documentDescription = documentDescription;
    this.documentStatusDescription = documentStatusDescription;
    this.documentStatusTitle = documentStatusTitle;
    this.documentTitle = documentTitle;
    this.uploadButton = uploadButton;
  }

  public abstract void setData(@Nullable UserDocumentStatus data);

  @Nullable
  public UserDocumentStatus getData() {
    return mData;
  }

  @NonNull
  public static AuthenticationUserDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationUserDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; root may be null only if it
    // is false.
    return ViewDataBinding.<AuthenticationUserDocumentFragmentBinding>inflateInternal(inflater, R.layout.authentication_user_document_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthenticationUserDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationUserDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params from a parent are not applied.
    return ViewDataBinding.<AuthenticationUserDocumentFragmentBinding>inflateInternal(inflater, R.layout.authentication_user_document_fragment, null, false, component);
  }

  public static AuthenticationUserDocumentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthenticationUserDocumentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of authentication_user_document_fragment; the result is cast to
    // this type.
    return (AuthenticationUserDocumentFragmentBinding)bind(component, view, R.layout.authentication_user_document_fragment);
  }
}
