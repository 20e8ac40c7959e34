/*
 * Binds phone_fragment: a ScrollView root holding two RegisterItem views, a TextView and an
 * included title layout. inflate builds the tree and calls bind, which finds each child by id in a
 * fixed order and throws naming the first one missing. The title_layout view is not kept as a raw
 * View; it is passed to TitleRegistrationStepsBinding.bind, and callers reach it through that
 * nested binding type.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.components.view.RegisterItem;

public final class PhoneFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RegisterItem countryCode;

  @NonNull
  public final RegisterItem phone;

  @NonNull
  public final TextView textExplain;

  /**
   * Holds the nested binding built from the view found under title_layout, not the view itself.
   */
  @NonNull
  public final TitleRegistrationStepsBinding titleLayout;

  private PhoneFragmentBinding(@NonNull ScrollView rootView, @NonNull RegisterItem countryCode,
      @NonNull RegisterItem phone, @NonNull TextView textExplain,
      @NonNull TitleRegistrationStepsBinding titleLayout) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.phone = phone;
    this.textExplain = textExplain;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phone_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.country_code;
      // A view with this id but a class other than RegisterItem makes this assignment throw
      // ClassCastException.
      RegisterItem countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.phone;
      RegisterItem phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.text_explain;
      TextView textExplain = rootView.findViewById(id);
      if (textExplain == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because only its presence is checked here; the nested bind below
      // works on its contents.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after every earlier lookup in this method has succeeded; any exception from the
      // nested bind propagates out of this method unchanged.
      TitleRegistrationStepsBinding binding_titleLayout = TitleRegistrationStepsBinding.bind(titleLayout);

      return new PhoneFragmentBinding((ScrollView) rootView, countryCode, phone, textExplain,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
