/*
 * Binds the roadmap_v2_timeline_item_create_ad layout, a LinearLayout root with two
 * AppCompatButton children, go and later. Both inflate paths delegate to bind, which requires both
 * buttons and throws a NullPointerException naming the first one it cannot find.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class RoadmapV2TimelineItemCreateAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton goButton;

  @NonNull
  public final AppCompatButton laterButton;

  private RoadmapV2TimelineItemCreateAdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton goButton, @NonNull AppCompatButton laterButton) {
    this.rootView = rootView;
    this.goButton = goButton;
    this.laterButton = laterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadmapV2TimelineItemCreateAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapV2TimelineItemCreateAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only while attachToParent is false; otherwise addView below throws.
    View root = inflater.inflate(R.layout.roadmap_v2_timeline_item_create_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadmapV2TimelineItemCreateAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // go_button is checked before later_button, so if both are absent the error reports go_button.
    missingId: {
      id = R.id.go_button;
      AppCompatButton goButton = rootView.findViewById(id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.later_button;
      AppCompatButton laterButton = rootView.findViewById(id);
      if (laterButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which fails with a ClassCastException for any other root
      // type.
      return new RoadmapV2TimelineItemCreateAdBinding((LinearLayout) rootView, goButton,
          laterButton);
    }
    // Converts the recorded ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
