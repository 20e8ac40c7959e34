/*
 * Binds the point-selection map fragment's layout: an address label, a large marker image, a map
 * container and a progress bar. Callers either inflate the layout or pass an existing root to
 * bind, and both paths end in bind. bind resolves the four children by id in turn. Any absent
 * child aborts construction with a NullPointerException naming that id, so a returned binding
 * always holds non-null views.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class MapselectpointFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView bigMarker;

  @NonNull
  public final RelativeLayout map;

  @NonNull
  public final ProgressBar progressBar;

  private MapselectpointFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressText, @NonNull ImageView bigMarker, @NonNull RelativeLayout map,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.bigMarker = bigMarker;
    this.map = map;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapselectpointFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload calls this with a null parent and no attaching. The root then gets
   * no layout params derived from a parent.
   */
  @NonNull
  public static MapselectpointFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mapselectpoint_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapselectpointFragmentBinding bind(@NonNull View rootView) {
    // Holds the id last tried, and the throw after the block reads it to name the missing view.
    // For example, it names progressBar if only that lookup failed.
    int id;
    missingId: {
      id = R.id.addressText;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.bigMarker;
      ImageView bigMarker = rootView.findViewById(id);
      if (bigMarker == null) {
        break missingId;
      }

      id = R.id.map;
      RelativeLayout map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast even after all four children were
      // found.
      return new MapselectpointFragmentBinding((RelativeLayout) rootView, addressText, bigMarker,
          map, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
