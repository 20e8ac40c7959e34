/*
 * Binds the disruption detail layout: a ScrollView root containing a ProgressBar, a TextView and a
 * LineDisruptionLayout from the app's views package. Both inflate overloads pass the new tree to
 * bind. bind resolves the three ids in order and throws NullPointerException naming the first one
 * missing. Otherwise it hands the views to the private constructor.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.views.disruptions.LineDisruptionLayout;

/**
 * A view binding class for the {@code disruption_detail_fragment.xml} layout.
 *
 * Provides direct access to the top-level layout of the XML
 * and to any views in the hierarchy with an explicit ID.
 */
public final class DisruptionDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressBar disruptionDetailProgress;

  @NonNull
  public final TextView disruptionGone;

  /**
   * findViewById's generic result is assigned straight to this custom type in bind, so a view of
   * another class under this id fails with ClassCastException.
   */
  @NonNull
  public final LineDisruptionLayout lineDisruptionView;

  private DisruptionDetailFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ProgressBar disruptionDetailProgress, @NonNull TextView disruptionGone,
      @NonNull LineDisruptionLayout lineDisruptionView) {
    this.rootView = rootView;
    this.disruptionDetailProgress = disruptionDetailProgress;
    this.disruptionGone = disruptionGone;
    this.lineDisruptionView = lineDisruptionView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DisruptionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisruptionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so the returned view is the ScrollView itself and
    // not the parent.
    View root = inflater.inflate(R.layout.disruption_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisruptionDetailFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups use the underscore-style R.id constants, not the camel-case field names, so
      // renaming a field does not change what is searched for.
      id = R.id.disruption_detail_progress;
      ProgressBar disruptionDetailProgress = rootView.findViewById(id);
      if (disruptionDetailProgress == null) {
        break missingId;
      }

      id = R.id.disruption_gone;
      TextView disruptionGone = rootView.findViewById(id);
      if (disruptionGone == null) {
        break missingId;
      }

      id = R.id.line_disruption_view;
      LineDisruptionLayout lineDisruptionView = rootView.findViewById(id);
      if (lineDisruptionView == null) {
        break missingId;
      }

      return new DisruptionDetailFragmentBinding((ScrollView) rootView, disruptionDetailProgress,
          disruptionGone, lineDisruptionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
