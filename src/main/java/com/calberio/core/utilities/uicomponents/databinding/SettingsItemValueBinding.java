/*
 * Wraps the simplest settings value row, a title and a value text under a LinearLayout root.
 * inflate builds the row and bind resolves the two texts. valuePayloads then writes a
 * SettingsItem.Value's title and value description into them.
 */
package com.calberio.core.utilities.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calberio.core.R;

/** The views of layout/settings_item_value.xml. */
public final class SettingsItemValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private SettingsItemValueBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false takes the parent's layout params without adding the row.
    // attachToParent true then calls addView, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_item_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemValueBinding bind(@NonNull View rootView) {
    // A missing title is reported before value is looked up. The root must be a LinearLayout for
    // the cast below.
    TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
    }
    TextView value = rootView.findViewById(R.id.value);
    if (value == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.value));
    }
    return new SettingsItemValueBinding((LinearLayout) rootView, title, value);
  }
}
