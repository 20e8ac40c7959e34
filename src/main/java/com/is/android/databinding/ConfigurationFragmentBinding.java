/*
 * Binds the configuration_fragment layout: a ConstraintLayout root holding a TextView and a
 * FrameLayout. inflate builds the tree and delegates to bind. bind finds both children by id,
 * building the binding only if both exist and otherwise throwing with the first missing id's
 * resource name.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class ConfigurationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout loader;

  /**
   * The constructor is private; bind is the only caller, after both lookups have succeeded.
   */
  private ConfigurationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull FrameLayout loader) {
    this.rootView = rootView;
    this.description = description;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigurationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigurationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the ConstraintLayout root is returned and passed to bind.
    View root = inflater.inflate(R.layout.configuration_fragment, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigurationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // description is checked before loader, so when both are absent the message names description.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.loader;
      FrameLayout loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ConfigurationFragmentBinding((ConstraintLayout) rootView, description, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
