/*
 * Holds typed references to the views of the search_activity layout, so callers don't repeat id
 * lookups. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * every required view by id, casts the root to ConstraintLayout and hands everything to the
 * private constructor. The first view that can't be found stops the lookups and raises a
 * NullPointerException naming that id, so a binding is built only when every field is present.
 */
package com.calberio.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.calberio.search.R;

public final class SearchActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind passes this same object for the public
   * rootView field too.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final ImageView errorImage;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to the views it references in the
   * layout.
   */
  @NonNull
  public final Group errorLayout;

  @NonNull
  public final MaterialButton errorRetryButton;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final LinearProgressIndicator progress;

  /**
   * Same instance as rootView_, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View searchBackground;

  @NonNull
  public final MaterialCardView searchCardView;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final RecyclerView searchRecyclerView;

  /**
   * Private, so an instance exists only after bind has found every view; the constructor only
   * stores its arguments.
   */
  private SearchActivityBinding(@NonNull ConstraintLayout rootView_,
      @NonNull MaterialButton backButton, @NonNull MaterialButton clearButton,
      @NonNull ConstraintLayout constraintContainer, @NonNull ImageView errorImage,
      @NonNull Group errorLayout, @NonNull MaterialButton errorRetryButton,
      @NonNull TextView errorTextView, @NonNull LinearProgressIndicator progress,
      @NonNull ConstraintLayout rootView, @NonNull View searchBackground,
      @NonNull MaterialCardView searchCardView, @NonNull ConstraintLayout searchContainer,
      @NonNull AppCompatEditText searchEditText, @NonNull RecyclerView searchRecyclerView) {
    this.rootView_ = rootView_;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.constraintContainer = constraintContainer;
    this.errorImage = errorImage;
    this.errorLayout = errorLayout;
    this.errorRetryButton = errorRetryButton;
    this.errorTextView = errorTextView;
    this.progress = progress;
    this.rootView = rootView;
    this.searchBackground = searchBackground;
    this.searchCardView = searchCardView;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
    this.searchRecyclerView = searchRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when attaching, because inflate would otherwise return the
    // parent rather than the layout root; the parent still supplies layout params, and the root is
    // added by hand below.
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id; reaching the return inside means every view was found.
    missingId: {
      id = R.id.backButton;
      MaterialButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clearButton;
      MaterialButton clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.constraint_container;
      ConstraintLayout constraintContainer = rootView.findViewById(id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = rootView.findViewById(id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      Group errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorRetryButton;
      MaterialButton errorRetryButton = rootView.findViewById(id);
      if (errorRetryButton == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = rootView.findViewById(id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a ConstraintLayout throws ClassCastException
      // here, before the remaining lookups run.
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

      id = R.id.searchBackground;
      View searchBackground = rootView.findViewById(id);
      if (searchBackground == null) {
        break missingId;
      }

      id = R.id.searchCardView;
      MaterialCardView searchCardView = rootView.findViewById(id);
      if (searchCardView == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      ConstraintLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = rootView.findViewById(id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // The cast root fills both the rootView_ and rootView parameters.
      return new SearchActivityBinding(rootViewLayout, backButton, clearButton,
          constraintContainer, errorImage, errorLayout, errorRetryButton, errorTextView, progress,
          rootViewLayout, searchBackground, searchCardView, searchContainer, searchEditText,
          searchRecyclerView);
    }
    // getResourceName gives the full package:type/entry form, so a missing search field would be
    // reported with a name ending in id/searchEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
