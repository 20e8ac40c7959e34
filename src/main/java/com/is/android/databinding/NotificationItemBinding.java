/*
 * Gives typed access to the nine views of a notification item whose root is a RelativeLayout. The
 * inflate overloads produce the item view, either detached or added to a parent, and pass it to
 * bind. bind resolves each view by id in a fixed order and stops at the first absent one with a
 * NullPointerException that names it. Otherwise it wraps the views in a holder whose fields are
 * never reassigned. bind also accepts an item view inflated elsewhere.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

/**
 * Fields are final and set only by the private constructor, so a binding always refers to the tree
 * it was built from; binding a different view needs a new bind call.
 */
public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView from;

  @NonNull
  public final LinearLayout fromto;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView to;

  @NonNull
  public final ImageView trash;

  @NonNull
  public final ImageView userPhoto;

  private NotificationItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull RelativeLayout content, @NonNull TextView date, @NonNull TextView from,
      @NonNull LinearLayout fromto, @NonNull TextView textView, @NonNull TextView to,
      @NonNull ImageView trash, @NonNull ImageView userPhoto) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.content = content;
    this.date = date;
    this.from = from;
    this.fromto = fromto;
    this.textView = textView;
    this.to = to;
    this.trash = trash;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the item is returned unattached and without
   * LayoutParams derived from a parent.
   */
  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent only lets the inflater create LayoutParams of
    // the parent's type for the root.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException;
    // with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the error.
    int id;
    // When several ids are missing, only the first in this order is reported. For example, if both
    // date and trash are absent, the break after the date lookup leaves id at R.id.date.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = rootView.findViewById(id);
      if (from == null) {
        break missingId;
      }

      id = R.id.fromto;
      LinearLayout fromto = rootView.findViewById(id);
      if (fromto == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = rootView.findViewById(id);
      if (to == null) {
        break missingId;
      }

      id = R.id.trash;
      ImageView trash = rootView.findViewById(id);
      if (trash == null) {
        break missingId;
      }

      id = R.id.user_photo;
      ImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a RelativeLayout. A root of another type passes
      // every lookup and then fails here with a ClassCastException.
      return new NotificationItemBinding((RelativeLayout) rootView, arrow, content, date, from,
          fromto, textView, to, trash, userPhoto);
    }
    // Resolves the id of the absent view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
