/*
 * Holds four views of the settings_demo_dialog layout under a LinearLayout root: two
 * TextInputEditText fields for name and password and two TextInputLayout containers. inflate
 * passes the new tree to bind, which fetches the four ids in order and throws NullPointerException
 * naming the first absent one.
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

public final class SettingsDemoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameContainer;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordContainer;

  private SettingsDemoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText name, @NonNull TextInputLayout nameContainer,
      @NonNull TextInputEditText password, @NonNull TextInputLayout passwordContainer) {
    this.rootView = rootView;
    this.name = name;
    this.nameContainer = nameContainer;
    this.password = password;
    this.passwordContainer = passwordContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDemoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent; the caller attaches it, for example as a dialog's view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDemoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached because attaching through LayoutInflater would return the parent instead
    // of the layout root. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.settings_demo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDemoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is name, nameContainer, password, passwordContainer. With every view present
    // except password and passwordContainer, the message names password.
    missingId: {
      id = R.id.name;
      TextInputEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      TextInputLayout nameContainer = rootView.findViewById(id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordContainer;
      TextInputLayout passwordContainer = rootView.findViewById(id);
      if (passwordContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new SettingsDemoDialogBinding((LinearLayout) rootView, name, nameContainer, password,
          passwordContainer);
    }
    // The message carries the package:type/entry name from getResources, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
