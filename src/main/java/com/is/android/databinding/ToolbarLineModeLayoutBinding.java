/*
 * Binds a toolbar piece made of a LinearLayout root, a custom line icon view and a mode name
 * TextView. inflate inflates the layout, optionally adds it to parent, and calls bind. bind takes
 * the root itself as one field and looks up the other two children by ID. If either child is
 * absent, bind throws a NullPointerException naming its ID.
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
import com.is.android.components.drawable.line.LineIconView;

public final class ToolbarLineModeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * line always refers to the same object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LineIconView lineIconView;

  @NonNull
  public final TextView modeName;

  private ToolbarLineModeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout line, @NonNull LineIconView lineIconView,
      @NonNull TextView modeName) {
    this.rootView = rootView;
    this.line = line;
    this.lineIconView = lineIconView;
    this.modeName = modeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLineModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is returned detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLineModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own LinearLayout. bind casts that view into
    // both line and rootView.
    View root = inflater.inflate(R.layout.toolbar_line_mode_layout, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLineModeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast without any ID lookup. A root of another type throws a ClassCastException
      // before any child is checked.
      LinearLayout line = (LinearLayout) rootView;

      id = R.id.line_icon_view;
      // line_icon_view is also an ID used in the timesheet times item. Here it must resolve to a
      // LineIconView, not a LineIconViewV2, or the cast fails.
      LineIconView lineIconView = (LineIconView) rootView.findViewById(id);
      if (lineIconView == null) {
        break missingId;
      }

      // modeName is checked last, so it is reported only when the line icon view was found.
      id = R.id.modeName;
      TextView modeName = (TextView) rootView.findViewById(id);
      if (modeName == null) {
        break missingId;
      }

      return new ToolbarLineModeLayoutBinding((LinearLayout) rootView, line, lineIconView,
          modeName);
    }
    // The resource name is resolved only on failure, so the successful path does no resource
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
