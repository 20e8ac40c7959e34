/*
 * View-binding holder for the default_profile_card layout, rooted at a MaterialCardView. It
 * exposes the card's constraint groups, guidelines, icons, edit button and three value text views.
 * inflate creates the layout without attaching it, adds it to the parent only on request, and then
 * passes it to bind. bind resolves thirteen children by id in a fixed order and either builds the
 * holder or throws a NullPointerException that names the first id it could not find.
 */
package com.calberio.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.calberio.authentication.R;

public final class DefaultProfileCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility acts on every view the group references
   * rather than on one view.
   */
  @NonNull
  public final Group address;

  @NonNull
  public final Group email;

  /**
   * Guidelines draw nothing; they only serve as constraint anchors for other views in the card.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView icAddress;

  @NonNull
  public final AppCompatImageView icEmail;

  @NonNull
  public final AppCompatImageView icPhone;

  /**
   * Typed as AppCompatImageButton here, while the same id is an AppCompatImageView in
   * LineProfileInfoBinding; each class casts to its own type.
   */
  @NonNull
  public final AppCompatImageButton ivProfileEdit;

  @NonNull
  public final Group phone;

  @NonNull
  public final TextView titleInfoProfil;

  @NonNull
  public final AppCompatTextView txtItemAddress;

  @NonNull
  public final AppCompatTextView txtItemEmail;

  @NonNull
  public final AppCompatTextView txtItemPhone;

  private DefaultProfileCardBinding(@NonNull MaterialCardView rootView, @NonNull Group address,
      @NonNull Group email, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView icAddress, @NonNull AppCompatImageView icEmail,
      @NonNull AppCompatImageView icPhone, @NonNull AppCompatImageButton ivProfileEdit,
      @NonNull Group phone, @NonNull TextView titleInfoProfil,
      @NonNull AppCompatTextView txtItemAddress, @NonNull AppCompatTextView txtItemEmail,
      @NonNull AppCompatTextView txtItemPhone) {
    this.rootView = rootView;
    this.address = address;
    this.email = email;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.icAddress = icAddress;
    this.icEmail = icEmail;
    this.icPhone = icPhone;
    this.ivProfileEdit = ivProfileEdit;
    this.phone = phone;
    this.titleInfoProfil = titleInfoProfil;
    this.txtItemAddress = txtItemAddress;
    this.txtItemEmail = txtItemEmail;
    this.txtItemPhone = txtItemPhone;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the card as the returned view, while the parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.default_profile_card, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultProfileCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in declaration order; if both the address group and the email group are
      // absent, only the address id is reported.
      id = R.id.address;
      Group address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.email;
      Group email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      // These camel-case guidelineEnd and guidelineStart ids are different resources from the
      // guideline_end and guideline_start ids used by LineProfileInfoBinding.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ic_address;
      AppCompatImageView icAddress = rootView.findViewById(id);
      if (icAddress == null) {
        break missingId;
      }

      id = R.id.ic_email;
      AppCompatImageView icEmail = rootView.findViewById(id);
      if (icEmail == null) {
        break missingId;
      }

      id = R.id.ic_phone;
      AppCompatImageView icPhone = rootView.findViewById(id);
      if (icPhone == null) {
        break missingId;
      }

      id = R.id.iv_profile_edit;
      AppCompatImageButton ivProfileEdit = rootView.findViewById(id);
      if (ivProfileEdit == null) {
        break missingId;
      }

      id = R.id.phone;
      Group phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.title_info_profil;
      TextView titleInfoProfil = rootView.findViewById(id);
      if (titleInfoProfil == null) {
        break missingId;
      }

      id = R.id.txt_item_address;
      AppCompatTextView txtItemAddress = rootView.findViewById(id);
      if (txtItemAddress == null) {
        break missingId;
      }

      id = R.id.txt_item_email;
      AppCompatTextView txtItemEmail = rootView.findViewById(id);
      if (txtItemEmail == null) {
        break missingId;
      }

      id = R.id.txt_item_phone;
      AppCompatTextView txtItemPhone = rootView.findViewById(id);
      if (txtItemPhone == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so binding a view whose root is another type throws
      // ClassCastException even after all lookups pass.
      return new DefaultProfileCardBinding((MaterialCardView) rootView, address, email,
          guidelineEnd, guidelineStart, icAddress, icEmail, icPhone, ivProfileEdit, phone,
          titleInfoProfil, txtItemAddress, txtItemEmail, txtItemPhone);
    }
    // getResourceName gives the package, type and entry name of the id that failed, which makes
    // the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
