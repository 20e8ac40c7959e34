/*
 * Wraps the user_preferences_switch_view layout, a RelativeLayout root with an icon, a
 * SwitchCompat and a text label, so a caller can inflate one row per preference and reach its
 * three parts through fields. Both inflate overloads delegate to bind. bind checks ic_preference,
 * switch_preference and txt_preference in that order and builds the holder only when all three are
 * present.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class UserPreferencesSwitchViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icPreference;

  /**
   * Typed as SwitchCompat, so the view with this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchPreference;

  @NonNull
  public final TextView txtPreference;

  private UserPreferencesSwitchViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icPreference, @NonNull SwitchCompat switchPreference,
      @NonNull TextView txtPreference) {
    this.rootView = rootView;
    this.icPreference = icPreference;
    this.switchPreference = switchPreference;
    this.txtPreference = txtPreference;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPreferencesSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a parent, and the
    // caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPreferencesSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_preferences_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPreferencesSwitchViewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id and ends in a NullPointerException.
    int id;
    missingId: {
      id = R.id.ic_preference;
      ImageView icPreference = rootView.findViewById(id);
      if (icPreference == null) {
        break missingId;
      }

      id = R.id.switch_preference;
      SwitchCompat switchPreference = rootView.findViewById(id);
      if (switchPreference == null) {
        break missingId;
      }

      // If only txt_preference is missing, the first two lookups succeed, id still holds
      // R.id.txt_preference at the break, and the message names that resource.
      id = R.id.txt_preference;
      TextView txtPreference = rootView.findViewById(id);
      if (txtPreference == null) {
        break missingId;
      }

      return new UserPreferencesSwitchViewBinding((RelativeLayout) rootView, icPreference,
          switchPreference, txtPreference);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
