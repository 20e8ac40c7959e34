/*
 * Holds the views of the waitingroom_journey_fragment layout: a content container, a date, from
 * and to texts, start and stop texts and a progress bar, all under a RelativeLayout root. The
 * inflate overloads create the layout and pass its root to bind. bind resolves the seven children
 * by id in field order and stops at the first missing one by throwing with its resource name.
 * Nothing changes after construction; callers reach the views through the public final fields.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class WaitingroomJourneyFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView stop;

  @NonNull
  public final TextView toText;

  /**
   * Not a child view: bind fills this with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout topLayout;

  private WaitingroomJourneyFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView date, @NonNull TextView fromText,
      @NonNull ProgressBar progressBar, @NonNull TextView start, @NonNull TextView stop,
      @NonNull TextView toText, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.fromText = fromText;
    this.progressBar = progressBar;
    this.start = start;
    this.stop = stop;
    this.toText = toText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingroomJourneyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingroomJourneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below instead of by the inflater, which only uses
    // parent to build layout params.
    View root = inflater.inflate(R.layout.waitingroom_journey_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingroomJourneyFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in the order content, date, from_text, progressBar, start, stop, to_text; if
    // both date and stop are missing, the break at date fires first and the message names only
    // date.
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.from_text;
      TextView fromText = rootView.findViewById(id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.stop;
      TextView stop = rootView.findViewById(id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.to_text;
      TextView toText = rootView.findViewById(id);
      if (toText == null) {
        break missingId;
      }

      // Reuses the root rather than looking anything up, so this step can never take the
      // missing-id path.
      RelativeLayout topLayout = (RelativeLayout) rootView;

      return new WaitingroomJourneyFragmentBinding((RelativeLayout) rootView, content, date,
          fromText, progressBar, start, stop, toText, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
