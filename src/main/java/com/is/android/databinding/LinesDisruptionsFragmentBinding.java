/*
 * Gives typed access to the lines_disruptions_fragment layout, whose LinearLayout root holds an
 * included list section and a time filter view. bind finds the included section by its id and
 * wraps it in its own GenericListFragmentBinding, so the list's inner views are reached through
 * containerAd. It then checks the time filter view, and throws a NullPointerException naming
 * whichever required id is missing first.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.views.disruptions.DisruptionsTimeFilterLayout;

public final class LinesDisruptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, built in bind from the view found under container_ad.
   */
  @NonNull
  public final GenericListFragmentBinding containerAd;

  @NonNull
  public final DisruptionsTimeFilterLayout disruptionTimeFilterLayout;

  private LinesDisruptionsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull GenericListFragmentBinding containerAd,
      @NonNull DisruptionsTimeFilterLayout disruptionTimeFilterLayout) {
    this.rootView = rootView;
    this.containerAd = containerAd;
    this.disruptionTimeFilterLayout = disruptionTimeFilterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinesDisruptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinesDisruptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the attaching is done by hand below, and with attachToParent
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.lines_disruptions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinesDisruptionsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.container_ad;
      // Only the included section's outer view is found here; its children are resolved by the
      // nested bind on the next step.
      View containerAd = rootView.findViewById(id);
      if (containerAd == null) {
        break missingId;
      }
      // Runs before the time filter lookup, so the nested binding is built even if the filter view
      // later turns out to be missing.
      GenericListFragmentBinding binding_containerAd = GenericListFragmentBinding.bind(containerAd);

      id = R.id.disruption_time_filter_layout;
      DisruptionsTimeFilterLayout disruptionTimeFilterLayout = rootView.findViewById(id);
      if (disruptionTimeFilterLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LinesDisruptionsFragmentBinding((LinearLayout) rootView, binding_containerAd,
          disruptionTimeFilterLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
