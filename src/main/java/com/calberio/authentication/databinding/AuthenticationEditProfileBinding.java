/*
 * Declares the view references and bindable variables for the authentication_edit_profile layout:
 * text input layouts with their edit texts, image views, guidelines, a card, a scroll view and a
 * save button. A subclass supplies the views through the constructor and implements setHandler and
 * setViewModel, while getHandler and getViewModel only return what those setters stored. Every
 * static inflate and bind overload ends in inflateInternal or bind with this single layout id.
 * When no component is passed, DataBindingUtil's default component is used.
 */
package com.calberio.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calberio.authentication.R;
import com.calberio.authentication.ui.profile.edit.EditHandler;
import com.calberio.authentication.ui.profile.edit.EditUserProfileViewModel;

public abstract class AuthenticationEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout birthdateInputText;

  @NonNull
  public final TextInputEditText birthdateText;

  @NonNull
  public final MaterialButton btnEditAccountSave;

  @NonNull
  public final TextInputEditText etEditInfoAddress;

  @NonNull
  public final TextInputEditText etEditInfoEmail;

  @NonNull
  public final TextInputEditText etEditInfoFirstname;

  @NonNull
  public final TextInputEditText etEditInfoLastname;

  @NonNull
  public final TextInputEditText etEditInfoPassword;

  @NonNull
  public final TextInputEditText etEditInfoPhone;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView icoEditPicture;

  @NonNull
  public final AppCompatImageView ivEditInfoPicture;

  @NonNull
  public final FrameLayout layoutEditInfoPicture;

  @NonNull
  public final MaterialCardView loginForm;

  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final TextInputLayout tilEditInfoAddress;

  @NonNull
  public final TextInputLayout tilEditInfoEmail;

  @NonNull
  public final TextInputLayout tilEditInfoFirstname;

  @NonNull
  public final TextInputLayout tilEditInfoLastname;

  @NonNull
  public final TextInputLayout tilEditInfoPassword;

  @NonNull
  public final TextInputLayout tilEditInfoPhone;

  @NonNull
  public final AppCompatTextView tvEditInfoBirthdateWarning;

  @Bindable
  protected EditHandler mHandler;

  /**
   * Like mHandler, null until setViewModel stores a value, and read back as-is by getViewModel.
   */
  @Bindable
  protected EditUserProfileViewModel mViewModel;

  /**
   * Each view argument is assigned to the field with the same name, so a subclass must pass its
   * views in exactly this parameter order; _localFieldCount goes to ViewDataBinding and sets how
   * many observable fields the subclass can watch.
   */
  protected AuthenticationEditProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout birthdateInputText, TextInputEditText birthdateText,
      MaterialButton btnEditAccountSave, TextInputEditText etEditInfoAddress,
      TextInputEditText etEditInfoEmail, TextInputEditText etEditInfoFirstname,
      TextInputEditText etEditInfoLastname, TextInputEditText etEditInfoPassword,
      TextInputEditText etEditInfoPhone, Guideline guidelineEnd, Guideline guidelineStart,
      AppCompatImageView icoEditPicture, AppCompatImageView ivEditInfoPicture,
      FrameLayout layoutEditInfoPicture, MaterialCardView loginForm, ScrollView rootScrollView,
      TextInputLayout tilEditInfoAddress, TextInputLayout tilEditInfoEmail,
      TextInputLayout tilEditInfoFirstname, TextInputLayout tilEditInfoLastname,
      TextInputLayout tilEditInfoPassword, TextInputLayout tilEditInfoPhone,
      AppCompatTextView tvEditInfoBirthdateWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdateInputText = birthdateInputText;
    this.birthdateText = birthdateText;
    this.btnEditAccountSave = btnEditAccountSave;
    this.etEditInfoAddress = etEditInfoAddress;
    this.etEditInfoEmail = etEditInfoEmail;
    this.etEditInfoFirstname = etEditInfoFirstname;
    this.etEditInfoLastname = etEditInfoLastname;
    this.etEditInfoPassword = etEditInfoPassword;
    this.etEditInfoPhone = etEditInfoPhone;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.icoEditPicture = icoEditPicture;
    this.ivEditInfoPicture = ivEditInfoPicture;
    this.layoutEditInfoPicture = layoutEditInfoPicture;
    this.loginForm = loginForm;
    this.rootScrollView = rootScrollView;
    this.tilEditInfoAddress = tilEditInfoAddress;
    this.tilEditInfoEmail = tilEditInfoEmail;
    this.tilEditInfoFirstname = tilEditInfoFirstname;
    this.tilEditInfoLastname = tilEditInfoLastname;
    this.tilEditInfoPassword = tilEditInfoPassword;
    this.tilEditInfoPhone = tilEditInfoPhone;
    this.tvEditInfoBirthdateWarning = tvEditInfoBirthdateWarning;
  }

  /**
   * Implemented by the subclass, which must keep the value in mHandler because getHandler reads
   * only that field.
   */
  public abstract void setHandler(@Nullable EditHandler handler);

  @Nullable
  public EditHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable EditUserProfileViewModel viewModel);

  @Nullable
  public EditUserProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters for
   * the inflated view, which is not added to it.
   */
  @NonNull
  public static AuthenticationEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component, which may be null, straight to inflateInternal together with this
   * layout id.
   */
  @NonNull
  @Deprecated
  public static AuthenticationEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthenticationEditProfileBinding>inflateInternal(inflater, R.layout.authentication_edit_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static AuthenticationEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthenticationEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthenticationEditProfileBinding>inflateInternal(inflater, R.layout.authentication_edit_profile, null, false, component);
  }

  /**
   * Binds a view that is already inflated. It must be the root of an authentication_edit_profile
   * layout for the result to be this binding type.
   */
  public static AuthenticationEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthenticationEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (AuthenticationEditProfileBinding)bind(component, view, R.layout.authentication_edit_profile);
  }
}
