/*
 * Binds the R.layout.email_fragment tree, a ScrollView root with a RegisterItem and a title block,
 * to public fields. bind finds the RegisterItem directly. It then finds the title block's view by
 * id and hands it to TitleRegistrationStepsBinding.bind, keeping the nested binding instead of the
 * raw view. Callers reach the title's children through titleLayout.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.components.view.RegisterItem;

public final class EmailFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RegisterItem email;

  /**
   * Holds a nested binding built from the view with id title_layout, not the view itself.
   */
  @NonNull
  public final TitleRegistrationStepsBinding titleLayout;

  private EmailFragmentBinding(@NonNull ScrollView rootView, @NonNull RegisterItem email,
      @NonNull TitleRegistrationStepsBinding titleLayout) {
    this.rootView = rootView;
    this.email = email;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.email_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.email;
      RegisterItem email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Found as a plain View because it is only checked for presence here. The nested bind then
      // resolves its children, and any exception it throws passes out of this method.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleRegistrationStepsBinding binding_titleLayout = TitleRegistrationStepsBinding.bind(titleLayout);

      // The cast requires the root to be a ScrollView, or it throws ClassCastException.
      return new EmailFragmentBinding((ScrollView) rootView, email, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
