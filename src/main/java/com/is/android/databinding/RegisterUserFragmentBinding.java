/*
 * Binds the register_user_fragment layout, whose root is a ScrollView, to typed fields. These
 * cover four RegisterItem entries, three checkbox, text and container groups, and a nested title
 * binding. The inflate overloads create the view tree and pass its root to bind. bind runs
 * fourteen lookups in a fixed order and constructs the binding only after all of them succeed. The
 * root fills both the private rootView and the public rootview field.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.components.view.RegisterItem;

public final class RegisterUserFragmentBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. The public field rootview, which differs only in case, holds
   * the same object.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * AppCompatCheckBox fields come from ids that mix camelCase and snake_case, as the layout
   * defines them. The field names follow those ids.
   */
  @NonNull
  public final AppCompatCheckBox ageVerificationCheck;

  @NonNull
  public final RelativeLayout ageVerificationLayout;

  @NonNull
  public final TextView ageVerificationText;

  /**
   * RegisterItem comes from the project's components package. The four RegisterItem fields are
   * cast directly from the views found by id.
   */
  @NonNull
  public final RegisterItem birthDate;

  @NonNull
  public final AppCompatCheckBox cguCheck;

  @NonNull
  public final TextView cguCheckText;

  @NonNull
  public final RelativeLayout cguLayout;

  @NonNull
  public final RegisterItem email;

  @NonNull
  public final RegisterItem firstName;

  @NonNull
  public final RegisterItem lastName;

  @NonNull
  public final AppCompatCheckBox privacyCheck;

  @NonNull
  public final TextView privacyCheckText;

  @NonNull
  public final RelativeLayout privacyLayout;

  /**
   * Not looked up by id: bind sets it to the root itself, so it equals getRoot.
   */
  @NonNull
  public final ScrollView rootview;

  /**
   * Built in bind from the view with id title_layout, by passing that view to the nested binding's
   * bind method.
   */
  @NonNull
  public final TitleRegistrationStepsBinding titleLayout;

  private RegisterUserFragmentBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatCheckBox ageVerificationCheck,
      @NonNull RelativeLayout ageVerificationLayout, @NonNull TextView ageVerificationText,
      @NonNull RegisterItem birthDate, @NonNull AppCompatCheckBox cguCheck,
      @NonNull TextView cguCheckText, @NonNull RelativeLayout cguLayout, @NonNull RegisterItem email,
      @NonNull RegisterItem firstName, @NonNull RegisterItem lastName,
      @NonNull AppCompatCheckBox privacyCheck, @NonNull TextView privacyCheckText,
      @NonNull RelativeLayout privacyLayout, @NonNull ScrollView rootview,
      @NonNull TitleRegistrationStepsBinding titleLayout) {
    this.rootView = rootView;
    this.ageVerificationCheck = ageVerificationCheck;
    this.ageVerificationLayout = ageVerificationLayout;
    this.ageVerificationText = ageVerificationText;
    this.birthDate = birthDate;
    this.cguCheck = cguCheck;
    this.cguCheckText = cguCheckText;
    this.cguLayout = cguLayout;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.privacyCheck = privacyCheck;
    this.privacyCheckText = privacyCheckText;
    this.privacyLayout = privacyLayout;
    this.rootview = rootview;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, and the optional addView below does the attaching. So attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.register_user_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterUserFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each of the fourteen lookups sets id before searching. The first null result breaks out, and
    // the error names that view. For example, if only first_name were absent, the ten lookups
    // before it would pass and the message would end in the full name of R.id.first_name.
    missingId: {
      id = R.id.ageVerificationCheck;
      // findViewById searches the root and its descendants. The cast throws ClassCastException if
      // the view with this id has another type.
      AppCompatCheckBox ageVerificationCheck = (AppCompatCheckBox) rootView.findViewById(id);
      if (ageVerificationCheck == null) {
        break missingId;
      }

      id = R.id.age_verification_layout;
      RelativeLayout ageVerificationLayout = (RelativeLayout) rootView.findViewById(id);
      if (ageVerificationLayout == null) {
        break missingId;
      }

      id = R.id.ageVerificationText;
      TextView ageVerificationText = (TextView) rootView.findViewById(id);
      if (ageVerificationText == null) {
        break missingId;
      }

      id = R.id.birth_date;
      // This cast throws if the view with id birth_date is not a RegisterItem, which is a
      // different failure from the missing-view exception.
      RegisterItem birthDate = (RegisterItem) rootView.findViewById(id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.cguCheck;
      AppCompatCheckBox cguCheck = (AppCompatCheckBox) rootView.findViewById(id);
      if (cguCheck == null) {
        break missingId;
      }

      id = R.id.cguCheckText;
      TextView cguCheckText = (TextView) rootView.findViewById(id);
      if (cguCheckText == null) {
        break missingId;
      }

      id = R.id.cgu_layout;
      RelativeLayout cguLayout = (RelativeLayout) rootView.findViewById(id);
      if (cguLayout == null) {
        break missingId;
      }

      id = R.id.email;
      RegisterItem email = (RegisterItem) rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.first_name;
      RegisterItem firstName = (RegisterItem) rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      RegisterItem lastName = (RegisterItem) rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.privacyCheck;
      AppCompatCheckBox privacyCheck = (AppCompatCheckBox) rootView.findViewById(id);
      if (privacyCheck == null) {
        break missingId;
      }

      id = R.id.privacyCheckText;
      TextView privacyCheckText = (TextView) rootView.findViewById(id);
      if (privacyCheckText == null) {
        break missingId;
      }

      id = R.id.privacy_layout;
      RelativeLayout privacyLayout = (RelativeLayout) rootView.findViewById(id);
      if (privacyLayout == null) {
        break missingId;
      }

      // This cast runs before the title_layout lookup. A root that is not a ScrollView therefore
      // fails here even if title_layout is also missing.
      ScrollView rootview = (ScrollView) rootView;

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs only after all thirteen earlier lookups have succeeded.
      TitleRegistrationStepsBinding binding_titleLayout = TitleRegistrationStepsBinding.bind(titleLayout);

      // The same root object is passed both as the private root and as rootview.
      return new RegisterUserFragmentBinding((ScrollView) rootView, ageVerificationCheck,
          ageVerificationLayout, ageVerificationText, birthDate, cguCheck, cguCheckText, cguLayout,
          email, firstName, lastName, privacyCheck, privacyCheckText, privacyLayout, rootview,
          binding_titleLayout);
    }
    // The recorded id is resolved to its full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
