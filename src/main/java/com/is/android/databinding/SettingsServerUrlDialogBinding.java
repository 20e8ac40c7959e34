/*
 * Holds the URL input of the settings_server_url_dialog layout under a LinearLayout root: a
 * TextInputLayout under id nameContainer and a TextInputEditText under id url. bind fetches
 * nameContainer and then url, and throws NullPointerException naming the first one not found.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.is.android.R;

public final class SettingsServerUrlDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout nameContainer;

  @NonNull
  public final TextInputEditText url;

  private SettingsServerUrlDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout nameContainer, @NonNull TextInputEditText url) {
    this.rootView = rootView;
    this.nameContainer = nameContainer;
    this.url = url;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsServerUrlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller must attach getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsServerUrlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached because attaching through LayoutInflater would return the parent rather
    // than the inflated root. attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.settings_server_url_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsServerUrlDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.nameContainer;
      TextInputLayout nameContainer = rootView.findViewById(id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.url;
      TextInputEditText url = rootView.findViewById(id);
      if (url == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new SettingsServerUrlDialogBinding((LinearLayout) rootView, nameContainer, url);
    }
    // With only url absent, the message ends in ":id/url", because getResourceName returns the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
