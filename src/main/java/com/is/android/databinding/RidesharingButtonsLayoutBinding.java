/*
 * Binds the ridesharing_buttons_layout layout, whose root is a LinearLayout, to three typed Button
 * fields. The inflate overloads create the view tree and pass its root to bind. bind finds
 * buttonCreateRideSharingAd, buttonGoTC and buttonListRideSharingAd by id in that order. It builds
 * the binding only after all three are found, and otherwise it throws naming the first one that is
 * missing.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class RidesharingButtonsLayoutBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCreateRideSharingAd;

  @NonNull
  public final Button buttonGoTC;

  @NonNull
  public final Button buttonListRideSharingAd;

  private RidesharingButtonsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCreateRideSharingAd, @NonNull Button buttonGoTC,
      @NonNull Button buttonListRideSharingAd) {
    this.rootView = rootView;
    this.buttonCreateRideSharingAd = buttonCreateRideSharingAd;
    this.buttonGoTC = buttonGoTC;
    this.buttonListRideSharingAd = buttonListRideSharingAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RidesharingButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RidesharingButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout parameters and always uses attach false. The addView below
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ridesharing_buttons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RidesharingButtonsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first. A null result breaks out of the labeled block. For
    // example, a layout lacking only buttonGoTC passes the first check and reports the resource
    // name of R.id.buttonGoTC.
    missingId: {
      id = R.id.buttonCreateRideSharingAd;
      // The cast throws ClassCastException if the view with this id is not a Button.
      Button buttonCreateRideSharingAd = (Button) rootView.findViewById(id);
      if (buttonCreateRideSharingAd == null) {
        break missingId;
      }

      id = R.id.buttonGoTC;
      Button buttonGoTC = (Button) rootView.findViewById(id);
      if (buttonGoTC == null) {
        break missingId;
      }

      id = R.id.buttonListRideSharingAd;
      Button buttonListRideSharingAd = (Button) rootView.findViewById(id);
      if (buttonListRideSharingAd == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if it is not a LinearLayout.
      return new RidesharingButtonsLayoutBinding((LinearLayout) rootView, buttonCreateRideSharingAd,
          buttonGoTC, buttonListRideSharingAd);
    }
    // Resolves the missing id to its full resource name so that the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
