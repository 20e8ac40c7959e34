/*
 * Binds the gpx_exporter_fragment layout: a ConstraintLayout root holding copy and save buttons, a
 * text view and a NestedScrollView. Callers either inflate through one of the two overloads, which
 * both end in bind, or bind an existing view. bind checks the four ids in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class GpxExporterFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button gpxCopyBT;

  @NonNull
  public final Button gpxSaveBT;

  @NonNull
  public final TextView gpxText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  private GpxExporterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button gpxCopyBT, @NonNull Button gpxSaveBT, @NonNull TextView gpxText,
      @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.gpxCopyBT = gpxCopyBT;
    this.gpxSaveBT = gpxSaveBT;
    this.gpxText = gpxText;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpxExporterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpxExporterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root, which is then attached by hand when
    // attachToParent is true; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.gpx_exporter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpxExporterFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches all descendants of rootView, so nesting depth does not matter, only
      // that each id exists somewhere under it.
      id = R.id.gpxCopyBT;
      Button gpxCopyBT = rootView.findViewById(id);
      if (gpxCopyBT == null) {
        break missingId;
      }

      id = R.id.gpxSaveBT;
      Button gpxSaveBT = rootView.findViewById(id);
      if (gpxSaveBT == null) {
        break missingId;
      }

      id = R.id.gpxText;
      TextView gpxText = rootView.findViewById(id);
      if (gpxText == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; another root type throws ClassCastException after the
      // four lookups succeed.
      return new GpxExporterFragmentBinding((ConstraintLayout) rootView, gpxCopyBT, gpxSaveBT,
          gpxText, nestedScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
