/*
 * Binds the community_item layout, a LinearLayout root holding two ImageViews and a TextView.
 * inflate builds the row and passes its root to bind. bind finds three children by id and reuses
 * the root itself as cardCommunityView. It builds the binding only when every lookup succeeds, and
 * otherwise throws with the first missing view's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class CommunityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardCommunityImg;

  @NonNull
  public final TextView cardCommunityTxt;

  /**
   * This refers to the same object as rootView, because bind assigns the cast root instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout cardCommunityView;

  @NonNull
  public final ImageView checkButton;

  /**
   * The constructor is private, so every instance comes from bind with all references resolved.
   */
  private CommunityItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardCommunityImg,
      @NonNull TextView cardCommunityTxt, @NonNull LinearLayout cardCommunityView,
      @NonNull ImageView checkButton) {
    this.rootView = rootView;
    this.cardCommunityImg = cardCommunityImg;
    this.cardCommunityTxt = cardCommunityTxt;
    this.cardCommunityView = cardCommunityView;
    this.checkButton = checkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the row root; parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.community_item, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so the thrown message names the first absent view.
    missingId: {
      id = R.id.card_community_img;
      ImageView cardCommunityImg = rootView.findViewById(id);
      if (cardCommunityImg == null) {
        break missingId;
      }

      id = R.id.card_community_txt;
      TextView cardCommunityTxt = rootView.findViewById(id);
      if (cardCommunityTxt == null) {
        break missingId;
      }

      // This step cannot break out of the block. A root of another type throws ClassCastException
      // here, after both earlier lookups have succeeded but before check_button is looked up.
      LinearLayout cardCommunityView = (LinearLayout) rootView;

      id = R.id.check_button;
      ImageView checkButton = rootView.findViewById(id);
      if (checkButton == null) {
        break missingId;
      }

      return new CommunityItemBinding((LinearLayout) rootView, cardCommunityImg, cardCommunityTxt,
          cardCommunityView, checkButton);
    }
    // Converts the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
