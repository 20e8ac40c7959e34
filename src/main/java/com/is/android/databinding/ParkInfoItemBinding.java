/*
 * Wraps the park_info_item layout, whose RelativeLayout root holds a button, a mode container, a
 * horizontal scroll view and two text views. The binding resolves these views once and exposes
 * them as final fields. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up each child by id and calls the private constructor only after all five are found,
 * so every instance holds non-null references. A layout missing any of those ids makes bind throw
 * rather than return a partly filled binding.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class ParkInfoItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, as the ViewBinding contract requires; the cast in
   * bind fixes its type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bookNow;

  @NonNull
  public final LinearLayout containerModes;

  @NonNull
  public final HorizontalScrollView scrollContainerModes;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private ParkInfoItemBinding(@NonNull RelativeLayout rootView, @NonNull Button bookNow,
      @NonNull LinearLayout containerModes, @NonNull HorizontalScrollView scrollContainerModes,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.bookNow = bookNow;
    this.containerModes = containerModes;
    this.scrollContainerModes = scrollContainerModes;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ParkInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when a parent is given, so the inflater can still use
    // parent to build layout params while the add happens explicitly below.
    View root = inflater.inflate(R.layout.park_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the first missing view; with
    // book_now found but container_modes absent, the error names container_modes and the last
    // three lookups never run.
    missingId: {
      id = R.id.book_now;
      Button bookNow = rootView.findViewById(id);
      if (bookNow == null) {
        break missingId;
      }

      id = R.id.container_modes;
      LinearLayout containerModes = rootView.findViewById(id);
      if (containerModes == null) {
        break missingId;
      }

      id = R.id.scroll_container_modes;
      HorizontalScrollView scrollContainerModes = rootView.findViewById(id);
      if (scrollContainerModes == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new ParkInfoItemBinding((RelativeLayout) rootView, bookNow, containerModes,
          scrollContainerModes, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
