/*
 * Wraps the divider row's inflated view; the layout has no child the binding needs, so only the
 * root is kept.
 */
package com.calberio.core.utilities.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calberio.core.R;

/** The views of layout/settings_item_divider.xml. */
public final class SettingsItemDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SettingsItemDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the divider view and not the parent, which gains it only
    // when attachToParent is set.
    View root = inflater.inflate(R.layout.settings_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemDividerBinding bind(@NonNull View rootView) {
    // No id lookup or type check: any view is accepted as the root.
    return new SettingsItemDividerBinding((View) rootView);
  }
}
