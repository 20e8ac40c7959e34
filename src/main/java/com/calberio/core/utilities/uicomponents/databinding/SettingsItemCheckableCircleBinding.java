/*
 * Ties a checkable circle row's layout to typed fields: inflate builds the row and passes it to
 * bind, which looks up the settings_active view, the settings_icon image and the title text by id
 * and keeps them with the root for getRoot.
 */
package com.calberio.core.utilities.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calberio.core.R;

/** The views of layout/settings_item_checkable_circle.xml. */
public final class SettingsItemCheckableCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View settingsActive;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final TextView title;

  private SettingsItemCheckableCircleBinding(@NonNull LinearLayout rootView, @NonNull View settingsActive, @NonNull ImageView settingsIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.settingsActive = settingsActive;
    this.settingsIcon = settingsIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemCheckableCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding the view afterwards makes bind receive the row itself,
    // since attaching during inflation would return the parent instead.
    View root = inflater.inflate(R.layout.settings_item_checkable_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemCheckableCircleBinding bind(@NonNull View rootView) {
    // Each required view is found under the root; a missing one throws NullPointerException naming
    // its resource, so the layout must keep all three ids.
    View settingsActive = rootView.findViewById(R.id.settings_active);
    if (settingsActive == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.settings_active));
    }
    ImageView settingsIcon = rootView.findViewById(R.id.settings_icon);
    if (settingsIcon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.settings_icon));
    }
    TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
    }
    // The root is cast to LinearLayout, so a layout with another root type throws
    // ClassCastException here.
    return new SettingsItemCheckableCircleBinding((LinearLayout) rootView, settingsActive, settingsIcon, title);
  }
}
