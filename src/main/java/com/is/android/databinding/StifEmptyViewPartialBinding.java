/*
 * Binds a MaterialButton and two text views from the stif_empty_view_partial layout, whose root is
 * a LinearLayout. Both inflate overloads inflate the layout and then delegate to bind, which also
 * serves views inflated elsewhere. bind checks the three IDs in order and returns the binding, or
 * throws a NullPointerException naming the first one missing.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.is.android.R;

public final class StifEmptyViewPartialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonEmptyView;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView title;

  private StifEmptyViewPartialBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonEmptyView, @NonNull TextView summaryText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonEmptyView = buttonEmptyView;
    this.summaryText = summaryText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StifEmptyViewPartialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no container layout parameters and the
    // caller is responsible for adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StifEmptyViewPartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the result as the layout's own root, so bind always
    // receives the LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.stif_empty_view_partial, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StifEmptyViewPartialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first, so if both this button and title are absent, only buttonEmptyView is named
      // in the exception.
      id = R.id.buttonEmptyView;
      MaterialButton buttonEmptyView = rootView.findViewById(id);
      if (buttonEmptyView == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = rootView.findViewById(id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // three children were found.
      return new StifEmptyViewPartialBinding((LinearLayout) rootView, buttonEmptyView, summaryText,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
