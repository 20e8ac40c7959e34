/*
 * Binds the community_error_view layout, a LinearLayout root holding an ImageView and a TextView.
 * inflate builds the tree and passes the root to bind. bind finds both children by id and throws
 * with the first missing id's name if either is absent.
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

public final class CommunityErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final TextView textError;

  /**
   * The constructor is private, so a binding never exists with either child unresolved.
   */
  private CommunityErrorViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStar,
      @NonNull TextView textError) {
    this.rootView = rootView;
    this.imgStar = imgStar;
    this.textError = textError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot makes inflate return the layout root instead of parent.
    // Attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.community_error_view, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityErrorViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // img_star is checked before text_error, so when both are absent the exception names img_star.
    missingId: {
      id = R.id.img_star;
      ImageView imgStar = rootView.findViewById(id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = rootView.findViewById(id);
      if (textError == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new CommunityErrorViewBinding((LinearLayout) rootView, imgStar, textError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
