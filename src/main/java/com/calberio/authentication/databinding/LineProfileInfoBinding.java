/*
 * View-binding holder for the line_profile_info layout: a single profile row under a
 * ConstraintLayout root with two guidelines, a phone icon, an edit image, a title and a phone text
 * view. inflate creates the layout unattached and adds it to the parent only on request before
 * calling bind. bind checks six ids in order and either returns the holder or throws a
 * NullPointerException with the resource name of the first missing id.
 */
package com.calberio.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calberio.authentication.R;

public final class LineProfileInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Shares the ic_phone id with DefaultProfileCardBinding; each binding searches only its own
   * root, so the two never find each other's view.
   */
  @NonNull
  public final AppCompatImageView icPhone;

  /**
   * An AppCompatImageView here, not the image button used for the same id in the profile card, so
   * button-only APIs are not available through this field.
   */
  @NonNull
  public final AppCompatImageView ivProfileEdit;

  @NonNull
  public final TextView titleInfoProfil;

  @NonNull
  public final AppCompatTextView txtItemPhone;

  private LineProfileInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView icPhone, @NonNull AppCompatImageView ivProfileEdit,
      @NonNull TextView titleInfoProfil, @NonNull AppCompatTextView txtItemPhone) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.icPhone = icPhone;
    this.ivProfileEdit = ivProfileEdit;
    this.titleInfoProfil = titleInfoProfil;
    this.txtItemPhone = txtItemPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the row itself, while the parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.line_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineProfileInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Uses the snake-case guideline ids, which are different resources from guidelineEnd and
      // guidelineStart in the card binding.
      id = R.id.guideline_end;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ic_phone;
      AppCompatImageView icPhone = rootView.findViewById(id);
      if (icPhone == null) {
        break missingId;
      }

      id = R.id.iv_profile_edit;
      AppCompatImageView ivProfileEdit = rootView.findViewById(id);
      if (ivProfileEdit == null) {
        break missingId;
      }

      id = R.id.title_info_profil;
      TextView titleInfoProfil = rootView.findViewById(id);
      if (titleInfoProfil == null) {
        break missingId;
      }

      id = R.id.txt_item_phone;
      AppCompatTextView txtItemPhone = rootView.findViewById(id);
      if (txtItemPhone == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout only after all six lookups succeed.
      return new LineProfileInfoBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          icPhone, ivProfileEdit, titleInfoProfil, txtItemPhone);
    }
    // Example: if only txt_item_phone is missing, id ends as that id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
