/*
 * Binds the two views of roadmap_v2_pulse_view_internal, which is inflated straight into an
 * existing parent rather than under a root of its own. inflate adds the layout's contents to
 * parent and then binds against parent, so getRoot returns that parent.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class RoadmapV2PulseViewInternalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textStandCount;

  @NonNull
  public final View viewStandCountBg;

  private RoadmapV2PulseViewInternalBinding(@NonNull View rootView,
      @NonNull TextView textStandCount, @NonNull View viewStandCountBg) {
    this.rootView = rootView;
    this.textStandCount = textStandCount;
    this.viewStandCountBg = viewStandCountBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with parent as root and attached to it, and the lookups then run on
   * parent. A null parent is rejected with NullPointerException("parent") before inflation.
   */
  @NonNull
  public static RoadmapV2PulseViewInternalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.roadmap_v2_pulse_view_internal, parent);
    return bind(parent);
  }

  /**
   * rootView is stored without a cast, so any view containing text_stand_count and
   * view_stand_count_bg can be bound.
   */
  @NonNull
  public static RoadmapV2PulseViewInternalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_stand_count;
      TextView textStandCount = (TextView) rootView.findViewById(id);
      if (textStandCount == null) {
        break missingId;
      }

      id = R.id.view_stand_count_bg;
      View viewStandCountBg = rootView.findViewById(id);
      if (viewStandCountBg == null) {
        break missingId;
      }

      return new RoadmapV2PulseViewInternalBinding(rootView, textStandCount, viewStandCountBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
