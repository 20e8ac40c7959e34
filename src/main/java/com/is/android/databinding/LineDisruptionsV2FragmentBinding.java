/*
 * Keeps direct references to the views of line_disruptions_v2_fragment, found by id once so
 * callers avoid repeated lookups. It has no variables and no rebind cycle. inflate builds the view
 * tree and passes its root to bind. bind looks up seven required views in turn and either builds
 * the holder or throws at the first one that is absent, naming that view's resource. The root must
 * be a LinearLayout, because bind casts it.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.views.disruptions.DisruptionsTimeFilterLayout;
import com.kennyc.view.MultiStateView;

/**
 * Binds line_disruptions_v2_fragment: the time filter over the disruptions of a line, their list, its empty state and the line's tweets, in a view that also shows loading and errors.
 */
public final class LineDisruptionsV2FragmentBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which exposes it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DisruptionsTimeFilterLayout disruptionTimeFilterLayout;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final ImageView noDisruptionIcon;

  @NonNull
  public final TextView noDisruptionText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final WebView twitterDisruptionContainer;

  private LineDisruptionsV2FragmentBinding(@NonNull LinearLayout rootView, @NonNull DisruptionsTimeFilterLayout disruptionTimeFilterLayout, @NonNull MultiStateView multiStateView, @NonNull ImageView noDisruptionIcon, @NonNull TextView noDisruptionText, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull WebView twitterDisruptionContainer) {
    this.rootView = rootView;
    this.disruptionTimeFilterLayout = disruptionTimeFilterLayout;
    this.multiStateView = multiStateView;
    this.noDisruptionIcon = noDisruptionIcon;
    this.noDisruptionText = noDisruptionText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.twitterDisruptionContainer = twitterDisruptionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineDisruptionsV2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineDisruptionsV2FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated with attach set to false, so the parent only supplies layout
    // parameters. When asked, the root is added by hand on the next lines.
    View root = inflater.inflate(R.layout.line_disruptions_v2_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs on the new root, not on the parent, so every lookup stays inside the inflated
    // tree.
    return bind(root);
  }

  @NonNull
  public static LineDisruptionsV2FragmentBinding bind(@NonNull View rootView) {
    // id always holds the id of the current lookup, so after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup leaves the labelled block with break. Only when all seven views are found
    // does the block return, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.disruption_time_filter_layout;
      // findViewById searches the root and its descendants and returns null when nothing matches.
      // The view type comes from the local variable.
      DisruptionsTimeFilterLayout disruptionTimeFilterLayout = rootView.findViewById(id);
      if (disruptionTimeFilterLayout == null) {
        break missingId;
      }

      id = R.id.multi_state_view;
      MultiStateView multiStateView = rootView.findViewById(id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.no_disruption_icon;
      ImageView noDisruptionIcon = rootView.findViewById(id);
      if (noDisruptionIcon == null) {
        break missingId;
      }

      id = R.id.no_disruption_text;
      TextView noDisruptionText = rootView.findViewById(id);
      if (noDisruptionText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.twitter_disruption_container;
      WebView twitterDisruptionContainer = rootView.findViewById(id);
      if (twitterDisruptionContainer == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A root of any other type throws ClassCastException
      // here, even when all seven views exist.
      return new LineDisruptionsV2FragmentBinding((LinearLayout) rootView, disruptionTimeFilterLayout, multiStateView, noDisruptionIcon, noDisruptionText, recyclerView, refreshLayout, twitterDisruptionContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. If the
    // multi-state view is absent, for example, the message ends in id/multi_state_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
