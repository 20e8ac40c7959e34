/*
 * Typed references for the card_go_now_boogi layout, whose root is a CardView. The layout has an
 * inner child with id root_view, so the public rootView field holds that child, while the real
 * root is kept in rootView_ and returned by getRoot. bind casts the root for cardView, then finds
 * the button, the text, the inner RelativeLayout and the textarea. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class CardGoNowBoogiBinding implements ViewBinding {
  /**
   * Layout root; the trailing underscore keeps it apart from the public rootView field, which is
   * an inner RelativeLayout.
   */
  @NonNull
  private final androidx.cardview.widget.CardView rootView_;

  /**
   * The same object as the root, cast from it in bind.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageButton goNowButton;

  @NonNull
  public final TextView rideNowText;

  /**
   * Inner RelativeLayout with id root_view, not the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout textarea;

  private CardGoNowBoogiBinding(@NonNull androidx.cardview.widget.CardView rootView__,
      @NonNull CardView cardView, @NonNull AppCompatImageButton goNowButton,
      @NonNull TextView rideNowText, @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout textarea) {
    this.rootView_ = rootView__;
    this.cardView = cardView;
    this.goNowButton = goNowButton;
    this.rideNowText = rideNowText;
    this.rootView = rootView;
    this.textarea = textarea;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static CardGoNowBoogiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGoNowBoogiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_go_now_boogi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGoNowBoogiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as cardView; if the inflated root is not a CardView, the cast
      // throws ClassCastException before any id is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.goNowButton;
      AppCompatImageButton goNowButton = rootView.findViewById(id);
      if (goNowButton == null) {
        break missingId;
      }

      id = R.id.ride_now_text;
      TextView rideNowText = rootView.findViewById(id);
      if (rideNowText == null) {
        break missingId;
      }

      id = R.id.root_view;
      // This local is the inner child, while the parameter rootView is the card root; the
      // constructor takes the root first and this child fifth.
      RelativeLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.textarea;
      RelativeLayout textarea = rootView.findViewById(id);
      if (textarea == null) {
        break missingId;
      }

      // The fully qualified name is the same CardView type as cardView, so the first two arguments
      // are the same object.
      return new CardGoNowBoogiBinding((androidx.cardview.widget.CardView) rootView, cardView,
          goNowButton, rideNowText, rootView_, textarea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
