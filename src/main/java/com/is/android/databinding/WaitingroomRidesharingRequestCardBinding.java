/*
 * Binds the waitingroom_ridesharing_request_card layout, a CardView root holding three buttons,
 * two dividers, from and to texts, a date, a price text, a status text and icon, a user photo,
 * name and rating area, and a payment section with a nested payment-modes layout. inflate creates
 * the card and hands its root to bind. bind resolves nineteen children in the same order as the
 * fields and wraps paymentMode in its own binding. The first id not found stops the lookups and is
 * named in the thrown exception; otherwise every field of the returned holder is non-null.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class WaitingroomRidesharingRequestCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final RelativeLayout containerPhoto;

  /**
   * Typed only as View, so bind accepts any view class under this id with no cast risk.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final TextView infoPrice;

  @NonNull
  public final LinearLayout payment;

  /**
   * Nested binding over the included payment-modes layout, not a view; its own views are reached
   * through this object.
   */
  @NonNull
  public final PaymentModesLayoutBinding paymentMode;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView toText;

  @NonNull
  public final RelativeLayout userItinerary;

  @NonNull
  public final TextView userNom;

  @NonNull
  public final ImageView userPhoto;

  @NonNull
  public final LinearLayout userRating;

  /**
   * Private, so instances come only from bind, where each argument has already passed its null
   * check.
   */
  private WaitingroomRidesharingRequestCardBinding(@NonNull CardView rootView,
      @NonNull Button acceptButton, @NonNull Button button1, @NonNull Button button2,
      @NonNull RelativeLayout containerPhoto, @NonNull View divider, @NonNull View divider2,
      @NonNull TextView fromDate, @NonNull TextView fromText, @NonNull TextView infoPrice,
      @NonNull LinearLayout payment, @NonNull PaymentModesLayoutBinding paymentMode,
      @NonNull TextView rateText, @NonNull TextView status, @NonNull ImageView statusIcon,
      @NonNull TextView toText, @NonNull RelativeLayout userItinerary, @NonNull TextView userNom,
      @NonNull ImageView userPhoto, @NonNull LinearLayout userRating) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.button1 = button1;
    this.button2 = button2;
    this.containerPhoto = containerPhoto;
    this.divider = divider;
    this.divider2 = divider2;
    this.fromDate = fromDate;
    this.fromText = fromText;
    this.infoPrice = infoPrice;
    this.payment = payment;
    this.paymentMode = paymentMode;
    this.rateText = rateText;
    this.status = status;
    this.statusIcon = statusIcon;
    this.toText = toText;
    this.userItinerary = userItinerary;
    this.userNom = userNom;
    this.userPhoto = userPhoto;
    this.userRating = userRating;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingroomRidesharingRequestCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card root gets no layout params from a container and stays
    // detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingroomRidesharingRequestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the card; the explicit addView below does, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.waitingroom_ridesharing_request_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingroomRidesharingRequestCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Checks stop at the first gap: if status and user_photo are both missing, the twelve lookups
    // before status succeed and the exception names status only.
    missingId: {
      id = R.id.acceptButton;
      Button acceptButton = rootView.findViewById(id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.container_photo;
      RelativeLayout containerPhoto = rootView.findViewById(id);
      if (containerPhoto == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.from_date;
      TextView fromDate = rootView.findViewById(id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.from_text;
      TextView fromText = rootView.findViewById(id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.info_price;
      TextView infoPrice = rootView.findViewById(id);
      if (infoPrice == null) {
        break missingId;
      }

      id = R.id.payment;
      LinearLayout payment = rootView.findViewById(id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.paymentMode;
      // Looked up as a plain View and handed to PaymentModesLayoutBinding.bind rather than stored
      // directly.
      View paymentMode = rootView.findViewById(id);
      if (paymentMode == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if a later id is missing, this nested binding is
      // created and then dropped when the exception is thrown.
      PaymentModesLayoutBinding binding_paymentMode = PaymentModesLayoutBinding.bind(paymentMode);

      id = R.id.rateText;
      TextView rateText = rootView.findViewById(id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.to_text;
      TextView toText = rootView.findViewById(id);
      if (toText == null) {
        break missingId;
      }

      id = R.id.user_itinerary;
      RelativeLayout userItinerary = rootView.findViewById(id);
      if (userItinerary == null) {
        break missingId;
      }

      id = R.id.user_nom;
      TextView userNom = rootView.findViewById(id);
      if (userNom == null) {
        break missingId;
      }

      id = R.id.user_photo;
      ImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.user_rating;
      LinearLayout userRating = rootView.findViewById(id);
      if (userRating == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if the layout root is another type, even after
      // all nineteen children were found.
      return new WaitingroomRidesharingRequestCardBinding((CardView) rootView, acceptButton,
          button1, button2, containerPhoto, divider, divider2, fromDate, fromText, infoPrice,
          payment, binding_paymentMode, rateText, status, statusIcon, toText, userItinerary,
          userNom, userPhoto, userRating);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
