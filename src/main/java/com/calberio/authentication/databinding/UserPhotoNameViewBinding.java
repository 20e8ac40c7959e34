/*
 * Abstract data-binding holder for the user_photo_name_view layout that exposes a name text view,
 * a photo image view and a UserProfileViewModel variable for subclasses to push into the views.
 * Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or bind with this
 * layout's id, and the component defaults to DataBindingUtil.getDefaultComponent(). As a result,
 * the runtime picks the concrete class.
 */
package com.calberio.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberio.authentication.R;
import com.calberio.authentication.ui.profile.display.UserProfileViewModel;

public abstract class UserPhotoNameViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView userNom;

  @NonNull
  public final AppCompatImageView userPhoto;

  /**
   * Set through setViewModel; getViewModel returns this field as it stands, which is null until a
   * model is set.
   */
  @Bindable
  protected UserProfileViewModel mViewModel;

  protected UserPhotoNameViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userNom, AppCompatImageView userPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userNom = userNom;
    this.userPhoto = userPhoto;
  }

  /**
   * Abstract, so the concrete binding decides how the model's values reach userNom and userPhoto.
   */
  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Unlike the one-argument overload, this one lets the caller choose the parent and whether to
   * attach.
   */
  @NonNull
  public static UserPhotoNameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserPhotoNameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and returns its binding cast to this class.
    return ViewDataBinding.<UserPhotoNameViewBinding>inflateInternal(inflater, R.layout.user_photo_name_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserPhotoNameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserPhotoNameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<UserPhotoNameViewBinding>inflateInternal(inflater, R.layout.user_photo_name_view, null, false, component);
  }

  public static UserPhotoNameViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserPhotoNameViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated; the cast relies on the runtime mapping
    // this layout id to a subclass of this type.
    return (UserPhotoNameViewBinding)bind(component, view, R.layout.user_photo_name_view);
  }
}
