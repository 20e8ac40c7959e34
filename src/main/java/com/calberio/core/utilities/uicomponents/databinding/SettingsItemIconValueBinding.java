/*
 * Wraps a settings row made of a clickable title-and-description area and a clickable image, with
 * typed access to its five child views. inflate builds the row and hands it to bind, which finds
 * each view by id and stops at the first one that is absent. setData then writes a
 * SettingsItem.IconValue into the title and description views.
 */
package com.calberio.core.utilities.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.calberio.core.utilities.uicomponents.data.SettingsItem;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calberio.core.R;

/** The views of layout/settings_item_icon_value.xml. */
public final class SettingsItemIconValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionClick;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout imageClick;

  @NonNull
  public final ImageView imageDescription;

  private SettingsItemIconValueBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionClick, @NonNull TextView title, @NonNull TextView description, @NonNull FrameLayout imageClick, @NonNull ImageView imageDescription) {
    this.rootView = rootView;
    this.actionClick = actionClick;
    this.title = title;
    this.description = description;
    this.imageClick = imageClick;
    this.imageDescription = imageDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemIconValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false takes the parent's layout params without
    // attaching. attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.settings_item_icon_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemIconValueBinding bind(@NonNull View rootView) {
    // Views are looked up in this order, and the first id not found under the root throws
    // NullPointerException. Its message ends in that id's full resource name, as getResourceName
    // gives it, and later ids are not checked.
    LinearLayout actionClick = rootView.findViewById(R.id.action_click);
    if (actionClick == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.action_click));
    }
    TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
    }
    TextView description = rootView.findViewById(R.id.description);
    if (description == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.description));
    }
    FrameLayout imageClick = rootView.findViewById(R.id.image_click);
    if (imageClick == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.image_click));
    }
    ImageView imageDescription = rootView.findViewById(R.id.image_description);
    if (imageDescription == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.image_description));
    }
    // The root itself must be a LinearLayout, or this cast throws ClassCastException.
    return new SettingsItemIconValueBinding((LinearLayout) rootView, actionClick, title, description, imageClick, imageDescription);
  }

  /** Shows the item's title and description. */
  public void setData(@Nullable SettingsItem.IconValue item) {
    // A null item clears both texts and hides the description. Otherwise the description shows
    // only when the item has one, so a row with a title alone collapses to one line of text.
    title.setText(item == null ? null : item.getTitle());
    description.setText(item == null ? null : item.getDescription());
    description.setVisibility(item == null || item.getDescription() == null ? View.GONE : View.VISIBLE);
  }
}
