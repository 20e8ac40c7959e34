/*
 * Binds the views of the registration_item layout, which are an EditText, a label and a
 * TextInputLayout. Unlike the other bindings here, this one has no root of its own. inflate adds
 * the layout's views straight into the given parent and then binds the parent, so getRoot returns
 * that parent, typed only as View.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.is.android.R;

public final class RegistrationItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView label;

  /**
   * Filled from the view with id layout. The constructor parameter is called layout, but the field
   * is named layout_2.
   */
  @NonNull
  public final TextInputLayout layout_2;

  private RegistrationItemBinding(@NonNull View rootView, @NonNull EditText editText,
      @NonNull TextView label, @NonNull TextInputLayout layout) {
    this.rootView = rootView;
    this.editText = editText;
    this.label = label;
    this.layout_2 = layout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so that a null parent fails right away with message parent, before any
    // inflation is tried.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Binding parent instead of
    // the return value makes the three lookups search the parent's subtree.
    inflater.inflate(R.layout.registration_item, parent);
    return bind(parent);
  }

  @NonNull
  public static RegistrationItemBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups in order: editText, label, then layout. The first one not found is reported by
    // its full resource name.
    missingId: {
      id = R.id.editText;
      EditText editText = (EditText) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.layout;
      TextInputLayout layout = (TextInputLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // No cast on the root, so any View with these descendants can be bound.
      return new RegistrationItemBinding(rootView, editText, label, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
