/*
 * Wraps a settings toggle row of an icon, a title, a secondary text and a Material switch under a
 * LinearLayout root. inflate builds the row, and bind resolves the four children, failing on the
 * first missing id. switchPayloads in the settings adapter writes a SettingsItem.Switch into these
 * views, including the enabled state of the row and the switch.
 */
package com.calberio.core.utilities.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calberio.core.R;

/** The views of layout/settings_item_switch.xml. */
public final class SettingsItemSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView text;

  @NonNull
  public final SwitchMaterial switchValue;

  private SettingsItemSwitchBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView text, @NonNull SwitchMaterial switchValue) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.text = text;
    this.switchValue = switchValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params during inflation. Attaching happens only through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.settings_item_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemSwitchBinding bind(@NonNull View rootView) {
    // Lookups run in the order icon, title, text, switch_value. Only the first missing one is
    // reported, as a NullPointerException carrying its resource name.
    ImageView icon = rootView.findViewById(R.id.icon);
    if (icon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.icon));
    }
    TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
    }
    TextView text = rootView.findViewById(R.id.text);
    if (text == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text));
    }
    SwitchMaterial switchValue = rootView.findViewById(R.id.switch_value);
    if (switchValue == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.switch_value));
    }
    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new SettingsItemSwitchBinding((LinearLayout) rootView, icon, title, text, switchValue);
  }
}
