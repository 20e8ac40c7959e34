/*
 * Binds an image view and a summary text view from a layout rooted in a RelativeLayout. The code
 * can inflate the layout first or wrap a tree that already exists. If either view is absent, it
 * fails with the missing id's resource name.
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

public final class NotificationNonotificationsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView summaryText;

  private NotificationNonotificationsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView img, @NonNull TextView summaryText) {
    this.rootView = rootView;
    this.img = img;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationNonotificationsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationNonotificationsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root. Attaching is handled by
    // the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_nonotifications_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationNonotificationsLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the error.
    int id;
    // img is checked before summaryText, so when both are missing the error names img.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = rootView.findViewById(id);
      if (summaryText == null) {
        break missingId;
      }

      // Only after both lookups succeed is the root cast to RelativeLayout; a root of another type
      // throws a ClassCastException here.
      return new NotificationNonotificationsLayoutBinding((RelativeLayout) rootView, img,
          summaryText);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
