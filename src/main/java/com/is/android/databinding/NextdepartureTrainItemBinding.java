/*
 * Holds direct references to the views of the nextdeparture_train_item layout, whose root is a
 * LinearLayout containing relative and linear sub-containers, text views and one image view. Both
 * inflate overloads end in bind, and bind may also be called on a view that is already inflated.
 * bind looks up every view under the root and throws as soon as one is absent, so a binding that
 * is built always has non-null fields. The fields never change after construction, so callers can
 * read them freely instead of calling findViewById again.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class NextdepartureTrainItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object as containerItem, because bind passes the
   * root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerDeparture;

  @NonNull
  public final LinearLayout containerInfo;

  @NonNull
  public final LinearLayout containerItem;

  @NonNull
  public final LinearLayout containerRealtimeInfo;

  @NonNull
  public final LinearLayout containerTextInfo;

  @NonNull
  public final TextView departure1Text;

  @NonNull
  public final TextView infoRealtime;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nbTrain;

  @NonNull
  public final ImageView realtime2;

  /**
   * Private, so bind is the only place that creates an instance, and every argument has already
   * passed its null check there.
   */
  private NextdepartureTrainItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerDeparture, @NonNull LinearLayout containerInfo,
      @NonNull LinearLayout containerItem, @NonNull LinearLayout containerRealtimeInfo,
      @NonNull LinearLayout containerTextInfo, @NonNull TextView departure1Text,
      @NonNull TextView infoRealtime, @NonNull TextView name, @NonNull TextView nbTrain,
      @NonNull ImageView realtime2) {
    this.rootView = rootView;
    this.containerDeparture = containerDeparture;
    this.containerInfo = containerInfo;
    this.containerItem = containerItem;
    this.containerRealtimeInfo = containerRealtimeInfo;
    this.containerTextInfo = containerTextInfo;
    this.departure1Text = departure1Text;
    this.infoRealtime = infoRealtime;
    this.name = name;
    this.nbTrain = nbTrain;
    this.realtime2 = realtime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until a caller
   * adds it somewhere.
   */
  @NonNull
  public static NextdepartureTrainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the view is added afterwards instead. As a
   * result, parent only supplies layout parameters during inflation. When attachToParent is true,
   * parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static NextdepartureTrainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nextdeparture_train_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextdepartureTrainItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below, with id still
    // holding the resource that was not found. Only the first absent view in this order is
    // reported.
    missingId: {
      id = R.id.container_departure;
      RelativeLayout containerDeparture = rootView.findViewById(id);
      if (containerDeparture == null) {
        break missingId;
      }

      id = R.id.container_info;
      LinearLayout containerInfo = rootView.findViewById(id);
      if (containerInfo == null) {
        break missingId;
      }

      // The item container is the root itself, so it needs no lookup or null check. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout containerItem = (LinearLayout) rootView;

      id = R.id.container_realtime_info;
      LinearLayout containerRealtimeInfo = rootView.findViewById(id);
      if (containerRealtimeInfo == null) {
        break missingId;
      }

      id = R.id.container_text_info;
      LinearLayout containerTextInfo = rootView.findViewById(id);
      if (containerTextInfo == null) {
        break missingId;
      }

      id = R.id.departure1_text;
      TextView departure1Text = rootView.findViewById(id);
      if (departure1Text == null) {
        break missingId;
      }

      id = R.id.info_realtime;
      TextView infoRealtime = rootView.findViewById(id);
      if (infoRealtime == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nb_train;
      TextView nbTrain = rootView.findViewById(id);
      if (nbTrain == null) {
        break missingId;
      }

      id = R.id.realtime2;
      ImageView realtime2 = rootView.findViewById(id);
      if (realtime2 == null) {
        break missingId;
      }

      return new NextdepartureTrainItemBinding((LinearLayout) rootView, containerDeparture,
          containerInfo, containerItem, containerRealtimeInfo, containerTextInfo, departure1Text,
          infoRealtime, name, nbTrain, realtime2);
    }
    // For example, if realtime2 is the only absent view, the eight lookups before it succeed and
    // id is left as R.id.realtime2. The message then ends with that id's name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
