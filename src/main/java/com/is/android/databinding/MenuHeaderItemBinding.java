/*
 * Binds the menu header item layout, a ConstraintLayout holding an end logo and a top logo image.
 * inflate creates the view tree and then calls bind. bind looks up the two images by id and
 * throws, naming the missing id, if either is absent.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class MenuHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mfIcEndLogo;

  @NonNull
  public final ImageView mfIcTopLogo;

  private MenuHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mfIcEndLogo,
      @NonNull ImageView mfIcTopLogo) {
    this.rootView = rootView;
    this.mfIcEndLogo = mfIcEndLogo;
    this.mfIcTopLogo = mfIcTopLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent, so parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.menu_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout lacking both logos reports mf_ic_end_logo.
      id = R.id.mf_ic_end_logo;
      ImageView mfIcEndLogo = rootView.findViewById(id);
      if (mfIcEndLogo == null) {
        break missingId;
      }

      id = R.id.mf_ic_top_logo;
      ImageView mfIcTopLogo = rootView.findViewById(id);
      if (mfIcTopLogo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MenuHeaderItemBinding((ConstraintLayout) rootView, mfIcEndLogo, mfIcTopLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
