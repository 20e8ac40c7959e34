/*
 * Binds the forgot password layout, whose LinearLayout root is also exposed as container, plus an
 * email RegisterItem and an included title section. bind first looks up the email item, then takes
 * the root itself as container. It then finds the included layout's root and passes it to
 * TitleRegistrationStepsBinding.bind, so the nested binding is built before this one.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.components.view.RegisterItem;

public final class ForgotPasswordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegisterItem EditEmail;

  @NonNull
  public final LinearLayout container;

  /**
   * A binding of its own for the included layout, so that section is reached through it rather
   * than through fields here.
   */
  @NonNull
  public final TitleRegistrationStepsBinding titleLayout;

  private ForgotPasswordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RegisterItem EditEmail, @NonNull LinearLayout container,
      @NonNull TitleRegistrationStepsBinding titleLayout) {
    this.rootView = rootView;
    this.EditEmail = EditEmail;
    this.container = container;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forgot_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.EditEmail;
      RegisterItem EditEmail = rootView.findViewById(id);
      if (EditEmail == null) {
        break missingId;
      }

      // No lookup is needed because container is the root view, so container and getRoot return
      // the same object; id is left unchanged.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The include's root, found by its id above, is handed to the nested class's bind to build
      // the inner binding.
      TitleRegistrationStepsBinding binding_titleLayout = TitleRegistrationStepsBinding.bind(titleLayout);

      return new ForgotPasswordActivityBinding((LinearLayout) rootView, EditEmail, container,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
