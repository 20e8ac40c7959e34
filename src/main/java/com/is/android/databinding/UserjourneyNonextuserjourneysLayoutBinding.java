/*
 * Binds the userjourney_nonextuserjourneys_layout layout, whose RelativeLayout root holds one
 * TextView under the summaryText id. Either inflate method inflates the layout and hands the root
 * to bind, which returns a binding with that TextView or throws NullPointerException naming
 * summaryText.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class UserjourneyNonextuserjourneysLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView summaryText;

  private UserjourneyNonextuserjourneysLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView summaryText) {
    this.rootView = rootView;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserjourneyNonextuserjourneysLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no layout parameters to give the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserjourneyNonextuserjourneysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the root is added to it only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.userjourney_nonextuserjourneys_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserjourneyNonextuserjourneysLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.summaryText;
      TextView summaryText = rootView.findViewById(id);
      if (summaryText == null) {
        break missingId;
      }

      // The single lookup succeeded; the cast requires the top-level view to be a RelativeLayout.
      return new UserjourneyNonextuserjourneysLayoutBinding((RelativeLayout) rootView, summaryText);
    }
    // With one lookup, the message can only name summaryText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
