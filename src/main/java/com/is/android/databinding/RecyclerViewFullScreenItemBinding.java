/*
 * Binds the recycler_view_full_screen_item layout to a holder for its LinearLayout root and three
 * required children: an ImageView, a MaterialButton and a TextView. inflate creates the layout,
 * attaches it only when asked, and passes the root to bind. bind looks up the children in the
 * order image, refreshButton, text. It stops at the first one that is absent and reports that ID
 * in a NullPointerException.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.is.android.R;

public final class RecyclerViewFullScreenItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * MaterialButton found under R.id.refreshButton. bind does not attach any click listener to it.
   */
  @NonNull
  public final MaterialButton refreshButton;

  @NonNull
  public final TextView text;

  /**
   * Private; bind passes the three children in lookup order, after each has been found non-null.
   */
  private RecyclerViewFullScreenItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull MaterialButton refreshButton, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.refreshButton = refreshButton;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewFullScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the LinearLayout detached, without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewFullScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of the parent. Attaching then
    // happens only through the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_view_full_screen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewFullScreenItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Worked case: if refreshButton is missing, the image lookup succeeds, and id holds
    // R.id.refreshButton at the break. The message then ends in id/refreshButton, and text is
    // never looked up.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      // A view with this ID that is not a MaterialButton causes ClassCastException on assignment,
      // before the null check runs.
      MaterialButton refreshButton = rootView.findViewById(id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new RecyclerViewFullScreenItemBinding((LinearLayout) rootView, image, refreshButton,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
