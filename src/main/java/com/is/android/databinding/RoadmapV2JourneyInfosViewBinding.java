/*
 * Binds the views of roadmap_v2_journey_infos_view: a ConstraintLayout root with departure and
 * arrival layouts and texts, a duration text, a walk icon and a walking duration text. inflate
 * builds the tree and delegates to bind, and bind can also be called on a tree inflated elsewhere.
 * bind looks up the seven children in a fixed order and either returns a binding holding all of
 * them or throws, naming the first id not found.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class RoadmapV2JourneyInfosViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout arrivalLayout;

  @NonNull
  public final TextView arrivalText;

  @NonNull
  public final LinearLayout departureLayout;

  @NonNull
  public final TextView departureText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView walkIcon;

  @NonNull
  public final TextView walkingDurationText;

  private RoadmapV2JourneyInfosViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout arrivalLayout, @NonNull TextView arrivalText,
      @NonNull LinearLayout departureLayout, @NonNull TextView departureText,
      @NonNull TextView durationText, @NonNull ImageView walkIcon,
      @NonNull TextView walkingDurationText) {
    this.rootView = rootView;
    this.arrivalLayout = arrivalLayout;
    this.arrivalText = arrivalText;
    this.departureLayout = departureLayout;
    this.departureText = departureText;
    this.durationText = durationText;
    this.walkIcon = walkIcon;
    this.walkingDurationText = walkingDurationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflated root gets no parent layout params and stays detached; the
   * caller attaches getRoot itself.
   */
  @NonNull
  public static RoadmapV2JourneyInfosViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadmapV2JourneyInfosViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent is, so the inflater returns the layout's
    // ConstraintLayout rather than parent, and bind then casts that root.
    View root = inflater.inflate(R.layout.roadmap_v2_journey_infos_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to ConstraintLayout only after every lookup succeeds. So a root of the wrong
   * type fails with ClassCastException at the return, while a missing child fails earlier with
   * NullPointerException.
   */
  @NonNull
  public static RoadmapV2JourneyInfosViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If both arrival_text and walkIcon are missing, id is
    // R.id.arrival_text when the block is left, and only that id appears in the message.
    missingId: {
      id = R.id.arrival_layout;
      LinearLayout arrivalLayout = (LinearLayout) rootView.findViewById(id);
      if (arrivalLayout == null) {
        break missingId;
      }

      id = R.id.arrival_text;
      TextView arrivalText = (TextView) rootView.findViewById(id);
      if (arrivalText == null) {
        break missingId;
      }

      id = R.id.departure_layout;
      LinearLayout departureLayout = (LinearLayout) rootView.findViewById(id);
      if (departureLayout == null) {
        break missingId;
      }

      id = R.id.departure_text;
      TextView departureText = (TextView) rootView.findViewById(id);
      if (departureText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = (TextView) rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.walkIcon;
      ImageView walkIcon = (ImageView) rootView.findViewById(id);
      if (walkIcon == null) {
        break missingId;
      }

      id = R.id.walking_duration_text;
      TextView walkingDurationText = (TextView) rootView.findViewById(id);
      if (walkingDurationText == null) {
        break missingId;
      }

      return new RoadmapV2JourneyInfosViewBinding((ConstraintLayout) rootView, arrivalLayout,
          arrivalText, departureLayout, departureText, durationText, walkIcon, walkingDurationText);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
