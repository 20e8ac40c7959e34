/*
 * Keeps the two text views of line_item_v2, found once by id under a LinearLayout root. inflate
 * creates the view detached, adds it to the parent if asked, then calls bind. bind looks up
 * line_name, then line_long_name, and throws NullPointerException naming the first one that is
 * absent. Otherwise it returns a holder with both views. There are no variables, so callers set
 * the texts through the public fields.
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

/**
 * Binds line_item_v2, one line of the lines list: its short name, then its long name.
 */
public final class LineItemV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lineName;

  @NonNull
  public final TextView lineLongName;

  private LineItemV2Binding(@NonNull LinearLayout rootView, @NonNull TextView lineName,
      @NonNull TextView lineLongName) {
    this.rootView = rootView;
    this.lineName = lineName;
    this.lineLongName = lineLongName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineItemV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach set to false so that parent only provides layout parameters. Attaching
    // happens below only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.line_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineItemV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found.
      id = R.id.line_name;
      TextView lineName = rootView.findViewById(id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.line_long_name;
      TextView lineLongName = rootView.findViewById(id);
      if (lineLongName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new LineItemV2Binding((LinearLayout) rootView, lineName, lineLongName);
    }
    // The message carries the full resource name of the missing id, for example one ending in
    // id/line_long_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
