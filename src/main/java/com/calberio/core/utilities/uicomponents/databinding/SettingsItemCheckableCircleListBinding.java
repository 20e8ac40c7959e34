/*
 * Wraps the checkable circle list row, whose layout's root is itself the RecyclerView: inflate
 * builds it and bind wraps it without any lookup by id.
 */
package com.calberio.core.utilities.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calberio.core.R;

/** The views of layout/settings_item_checkable_circle_list.xml. */
public final class SettingsItemCheckableCircleListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private SettingsItemCheckableCircleListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemCheckableCircleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the list, not the parent; it is added to the
    // parent only when attachToParent is set.
    View root = inflater.inflate(R.layout.settings_item_checkable_circle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemCheckableCircleListBinding bind(@NonNull View rootView) {
    // Both fields get the same view; a root that is not a RecyclerView throws ClassCastException.
    return new SettingsItemCheckableCircleListBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
