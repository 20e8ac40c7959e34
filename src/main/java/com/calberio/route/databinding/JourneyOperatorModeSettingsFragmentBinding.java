/*
 * Gives direct references to the views of the operator-mode settings layout: a container named
 * mainSwitch, the switch control, a title and a list. An instance can be obtained only through
 * inflate or bind. inflate inflates detached, optionally attaches the root to the given parent,
 * and passes it to bind. bind finds the four views in a fixed order and, at the first absent one,
 * throws a NullPointerException carrying that view's resource name; the root must be a
 * ConstraintLayout.
 */
package com.calberio.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.calberio.route.R;

public final class JourneyOperatorModeSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout despite its name; the SwitchMaterial control itself is switchValue.
   */
  @NonNull
  public final ConstraintLayout mainSwitch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchMaterial switchValue;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind, which has already checked that all four views are
   * present.
   */
  private JourneyOperatorModeSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainSwitch, @NonNull RecyclerView recyclerView,
      @NonNull SwitchMaterial switchValue, @NonNull TextView title) {
    this.rootView = rootView;
    this.mainSwitch = mainSwitch;
    this.recyclerView = recyclerView;
    this.switchValue = switchValue;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyOperatorModeSettingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyOperatorModeSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new root; the conditional addView does
    // the attaching instead.
    View root = inflater.inflate(R.layout.journey_operator_mode_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneyOperatorModeSettingsFragmentBinding bind(@NonNull View rootView) {
    // Holds the last id tried, which names the view in the error message.
    int id;
    missingId: {
      id = R.id.mainSwitch;
      ConstraintLayout mainSwitch = rootView.findViewById(id);
      if (mainSwitch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switchValue;
      SwitchMaterial switchValue = rootView.findViewById(id);
      if (switchValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new JourneyOperatorModeSettingsFragmentBinding((ConstraintLayout) rootView, mainSwitch,
          recyclerView, switchValue, title);
    }
    // Reached only by break. getResourceName turns the int id into its package:type/name form and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
