/*
 * Gives typed access to the user_profile_contact_fields_view layout, a LinearLayout root holding
 * twenty-three views. These are six LinearLayout containers, six EditText fields, three TextViews,
 * four ImageView icons, one AppCompatImageView, two Buttons and one RelativeLayout. inflate builds
 * the layout and delegates to bind, as does any caller holding an already inflated root. bind
 * checks each id in a fixed order and either returns a holder with every field set or throws for
 * the first absent view.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class UserProfileContactFieldsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a RelativeLayout, so callers reach it only through layout and generic View methods
   * such as setOnClickListener.
   */
  @NonNull
  public final RelativeLayout ButtonFacebook;

  @NonNull
  public final LinearLayout addressContainer;

  /**
   * One of six EditText fields. The email and phone values further down are declared only as
   * TextView.
   */
  @NonNull
  public final EditText birthDate;

  @NonNull
  public final LinearLayout birthdayContainer;

  @NonNull
  public final Button cancelUpdate;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final ImageView icAddress;

  @NonNull
  public final ImageView icContact;

  @NonNull
  public final ImageView icMail;

  @NonNull
  public final ImageView icPhone;

  @NonNull
  public final AppCompatImageView ivProfileEdit;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final EditText textItemAddress;

  @NonNull
  public final EditText textItemCity;

  @NonNull
  public final EditText textItemPostalcode;

  @NonNull
  public final LinearLayout titleArea;

  @NonNull
  public final TextView titleInfoProfil;

  /**
   * Declared as TextView, unlike the EditText name and address fields. An EditText in the layout
   * would still bind here because it extends TextView, but callers get only TextView methods.
   */
  @NonNull
  public final TextView txtItemEmail;

  @NonNull
  public final TextView txtItemPhone;

  @NonNull
  public final Button updateUserButton;

  @NonNull
  public final LinearLayout usernameContainer;

  /**
   * The parameters follow the field order. Many share a type, so swapping two LinearLayouts or two
   * EditTexts would still compile, and the call in bind must keep this exact order.
   */
  private UserProfileContactFieldsViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ButtonFacebook, @NonNull LinearLayout addressContainer,
      @NonNull EditText birthDate, @NonNull LinearLayout birthdayContainer,
      @NonNull Button cancelUpdate, @NonNull LinearLayout emailContainer,
      @NonNull EditText firstName, @NonNull ImageView icAddress, @NonNull ImageView icContact,
      @NonNull ImageView icMail, @NonNull ImageView icPhone,
      @NonNull AppCompatImageView ivProfileEdit, @NonNull EditText lastName,
      @NonNull LinearLayout phoneContainer, @NonNull EditText textItemAddress,
      @NonNull EditText textItemCity, @NonNull EditText textItemPostalcode,
      @NonNull LinearLayout titleArea, @NonNull TextView titleInfoProfil,
      @NonNull TextView txtItemEmail, @NonNull TextView txtItemPhone,
      @NonNull Button updateUserButton, @NonNull LinearLayout usernameContainer) {
    this.rootView = rootView;
    this.ButtonFacebook = ButtonFacebook;
    this.addressContainer = addressContainer;
    this.birthDate = birthDate;
    this.birthdayContainer = birthdayContainer;
    this.cancelUpdate = cancelUpdate;
    this.emailContainer = emailContainer;
    this.firstName = firstName;
    this.icAddress = icAddress;
    this.icContact = icContact;
    this.icMail = icMail;
    this.icPhone = icPhone;
    this.ivProfileEdit = ivProfileEdit;
    this.lastName = lastName;
    this.phoneContainer = phoneContainer;
    this.textItemAddress = textItemAddress;
    this.textItemCity = textItemCity;
    this.textItemPostalcode = textItemPostalcode;
    this.titleArea = titleArea;
    this.titleInfoProfil = titleInfoProfil;
    this.txtItemEmail = txtItemEmail;
    this.txtItemPhone = txtItemPhone;
    this.updateUserButton = updateUserButton;
    this.usernameContainer = usernameContainer;
  }

  /**
   * Returns the LinearLayout stored by the constructor, the same object passed to bind, typed
   * concretely so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileContactFieldsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileContactFieldsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. Attaching happens in the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_profile_contact_fields_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileContactFieldsViewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id and ends in a NullPointerException.
    int id;
    // Lookups run in a fixed order from ButtonFacebook to usernameContainer, and id always holds
    // the most recent one, so the message names the earliest missing view in that order. For
    // example, with both lastName and titleArea missing, bind stops at last_name, the thirteenth
    // lookup, and titleArea and every later id are never searched.
    missingId: {
      id = R.id.ButtonFacebook;
      RelativeLayout ButtonFacebook = rootView.findViewById(id);
      if (ButtonFacebook == null) {
        break missingId;
      }

      id = R.id.addressContainer;
      LinearLayout addressContainer = rootView.findViewById(id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.birthDate;
      EditText birthDate = rootView.findViewById(id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.birthdayContainer;
      LinearLayout birthdayContainer = rootView.findViewById(id);
      if (birthdayContainer == null) {
        break missingId;
      }

      id = R.id.cancelUpdate;
      Button cancelUpdate = rootView.findViewById(id);
      if (cancelUpdate == null) {
        break missingId;
      }

      id = R.id.emailContainer;
      LinearLayout emailContainer = rootView.findViewById(id);
      if (emailContainer == null) {
        break missingId;
      }

      // The resource ids mix camelCase and underscore forms, so first_name here backs the
      // firstName field. Renaming the id in the layout changes the R.id constant this line depends
      // on.
      id = R.id.first_name;
      EditText firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.ic_address;
      ImageView icAddress = rootView.findViewById(id);
      if (icAddress == null) {
        break missingId;
      }

      id = R.id.ic_contact;
      ImageView icContact = rootView.findViewById(id);
      if (icContact == null) {
        break missingId;
      }

      id = R.id.ic_mail;
      ImageView icMail = rootView.findViewById(id);
      if (icMail == null) {
        break missingId;
      }

      id = R.id.ic_phone;
      ImageView icPhone = rootView.findViewById(id);
      if (icPhone == null) {
        break missingId;
      }

      // The only AppCompatImageView lookup here. The view with iv_profile_edit must be that class
      // or a subclass, whereas the four ic_ icons accept any ImageView.
      id = R.id.iv_profile_edit;
      AppCompatImageView ivProfileEdit = rootView.findViewById(id);
      if (ivProfileEdit == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      LinearLayout phoneContainer = rootView.findViewById(id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.text_item_address;
      EditText textItemAddress = rootView.findViewById(id);
      if (textItemAddress == null) {
        break missingId;
      }

      id = R.id.text_item_city;
      EditText textItemCity = rootView.findViewById(id);
      if (textItemCity == null) {
        break missingId;
      }

      id = R.id.text_item_postalcode;
      EditText textItemPostalcode = rootView.findViewById(id);
      if (textItemPostalcode == null) {
        break missingId;
      }

      id = R.id.titleArea;
      LinearLayout titleArea = rootView.findViewById(id);
      if (titleArea == null) {
        break missingId;
      }

      id = R.id.title_info_profil;
      TextView titleInfoProfil = rootView.findViewById(id);
      if (titleInfoProfil == null) {
        break missingId;
      }

      id = R.id.txt_item_email;
      TextView txtItemEmail = rootView.findViewById(id);
      if (txtItemEmail == null) {
        break missingId;
      }

      id = R.id.txt_item_phone;
      TextView txtItemPhone = rootView.findViewById(id);
      if (txtItemPhone == null) {
        break missingId;
      }

      id = R.id.updateUserButton;
      Button updateUserButton = rootView.findViewById(id);
      if (updateUserButton == null) {
        break missingId;
      }

      id = R.id.usernameContainer;
      LinearLayout usernameContainer = rootView.findViewById(id);
      if (usernameContainer == null) {
        break missingId;
      }

      // Runs only when all twenty-three lookups succeeded. The LinearLayout cast ties this binding
      // to the root's type and throws ClassCastException for any other root.
      return new UserProfileContactFieldsViewBinding((LinearLayout) rootView, ButtonFacebook,
          addressContainer, birthDate, birthdayContainer, cancelUpdate, emailContainer, firstName,
          icAddress, icContact, icMail, icPhone, ivProfileEdit, lastName, phoneContainer,
          textItemAddress, textItemCity, textItemPostalcode, titleArea, titleInfoProfil,
          txtItemEmail, txtItemPhone, updateUserButton, usernameContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as a resource reference rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
