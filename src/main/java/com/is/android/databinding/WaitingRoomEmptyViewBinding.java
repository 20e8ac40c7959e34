/*
 * Gives typed access to the two views of the waiting_room_empty_view layout, an image and a
 * summary text under a RelativeLayout root. Both inflate overloads end in bind, which looks up
 * each required child by id and either builds the immutable holder or throws, naming the first id
 * it could not find.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class WaitingRoomEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRs;

  @NonNull
  public final TextView summaryText;

  private WaitingRoomEmptyViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRs,
      @NonNull TextView summaryText) {
    this.rootView = rootView;
    this.imgRs = imgRs;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingRoomEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingRoomEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets the inflater take layout params
    // from parent without adding the view; the add happens below only when asked, so the root is
    // attached at most once here.
    View root = inflater.inflate(R.layout.waiting_room_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingRoomEmptyViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A failed lookup jumps past the return to the throw below; for example, if summaryText is
    // absent, id equals R.id.summaryText when the break fires.
    missingId: {
      id = R.id.img_rs;
      ImageView imgRs = rootView.findViewById(id);
      if (imgRs == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = rootView.findViewById(id);
      if (summaryText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new WaitingRoomEmptyViewBinding((RelativeLayout) rootView, imgRs, summaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
