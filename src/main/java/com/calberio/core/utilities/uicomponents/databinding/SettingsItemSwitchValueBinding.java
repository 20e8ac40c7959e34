/*
 * Wraps a settings row that pairs a clickable area of icon, title and value text with a separate
 * clickable frame holding a Material switch. inflate builds the row, and bind resolves all six
 * children by id, rejecting the row at the first absent one. switchValuePayloads writes a
 * SettingsItem.SwitchValue into title, value, switch and icon. It sets no listener on either click
 * area.
 */
package com.calberio.core.utilities.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calberio.core.R;

/** The views of layout/settings_item_switch_value.xml. */
public final class SettingsItemSwitchValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * actionClick and switchClick are two distinct containers, so a listener on one is not reached
   * through the other.
   */
  @NonNull
  public final LinearLayout actionClick;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  @NonNull
  public final FrameLayout switchClick;

  @NonNull
  public final SwitchMaterial switchValue;

  private SettingsItemSwitchValueBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionClick, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView value, @NonNull FrameLayout switchClick, @NonNull SwitchMaterial switchValue) {
    this.rootView = rootView;
    this.actionClick = actionClick;
    this.icon = icon;
    this.title = title;
    this.value = value;
    this.switchClick = switchClick;
    this.switchValue = switchValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemSwitchValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. With attachToParent true the row is added by
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.settings_item_switch_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemSwitchValueBinding bind(@NonNull View rootView) {
    // Each id is checked right after its lookup, in the order the fields are declared. The first
    // one missing throws NullPointerException, and its message names the id's full resource name
    // from getResourceName.
    LinearLayout actionClick = rootView.findViewById(R.id.action_click);
    if (actionClick == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.action_click));
    }
    ImageView icon = rootView.findViewById(R.id.icon);
    if (icon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.icon));
    }
    TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
    }
    TextView value = rootView.findViewById(R.id.value);
    if (value == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.value));
    }
    FrameLayout switchClick = rootView.findViewById(R.id.switch_click);
    if (switchClick == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.switch_click));
    }
    SwitchMaterial switchValue = rootView.findViewById(R.id.switch_value);
    if (switchValue == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.switch_value));
    }
    // The root must itself be a LinearLayout, or this cast throws ClassCastException.
    return new SettingsItemSwitchValueBinding((LinearLayout) rootView, actionClick, icon, title, value, switchClick, switchValue);
  }
}
