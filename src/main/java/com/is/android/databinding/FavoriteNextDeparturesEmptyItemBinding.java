/*
 * Wraps favorite_next_departures_empty_item: a LinearLayout root and a TextView with id time_text.
 * Inflation and wrapping both go through bind, which returns a binding only when time_text is
 * present.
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

import com.is.android.R;

public final class FavoriteNextDeparturesEmptyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null on every instance, since the private constructor is reached only after bind's null
   * check.
   */
  @NonNull
  public final TextView timeText;

  private FavoriteNextDeparturesEmptyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteNextDeparturesEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteNextDeparturesEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.favorite_next_departures_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteNextDeparturesEmptyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView timeText = rootView.findViewById(R.id.time_text);
      if (timeText == null) {
        id = R.id.time_text;
        break missingId;
      }

      // The root is cast, not looked up, so a top view that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new FavoriteNextDeparturesEmptyItemBinding((LinearLayout) rootView, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
