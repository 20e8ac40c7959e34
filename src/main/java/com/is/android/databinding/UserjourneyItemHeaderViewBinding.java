/*
 * Binds the userjourney_item_header_view layout, whose RelativeLayout root holds a single TextView
 * found under the dayOfMonth id. Either inflate method inflates the layout and passes the root to
 * bind, which returns a binding holding that TextView or throws NullPointerException naming the
 * id.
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

public final class UserjourneyItemHeaderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dayOfMonth;

  private UserjourneyItemHeaderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dayOfMonth) {
    this.rootView = rootView;
    this.dayOfMonth = dayOfMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserjourneyItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserjourneyItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this header's root; the parent only supplies
    // layout parameters unless attachToParent adds the view to it.
    View root = inflater.inflate(R.layout.userjourney_item_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserjourneyItemHeaderViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dayOfMonth;
      TextView dayOfMonth = rootView.findViewById(id);
      if (dayOfMonth == null) {
        break missingId;
      }

      // The only lookup succeeded; a top-level view that is not a RelativeLayout fails this cast
      // with ClassCastException.
      return new UserjourneyItemHeaderViewBinding((RelativeLayout) rootView, dayOfMonth);
    }
    // With one lookup, id can only hold R.id.dayOfMonth when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
