/*
 * Holds direct references to the views of the next-departures map screen, so callers read them as
 * fields instead of looking each one up. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds eleven child views by id and stops with an error at the first one
 * that is absent; otherwise it builds a holder whose fields are never reassigned. bind can also
 * wrap a tree inflated elsewhere, as long as its root is a LinearLayout, which getRoot then
 * returns as the screen content.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

/**
 * Instances come only from bind because the constructor is private, so every binding has already
 * passed all eleven null checks.
 */
public final class NextdeparturesmapActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete LinearLayout type, so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final RelativeLayout listContainer;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final LinearLayout messagesContainer;

  @NonNull
  public final Button placeholderButton;

  @NonNull
  public final RelativeLayout placeholderContainer;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ListView resultsList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views bind has already found and checked, as they are; it does no lookups or checks
   * of its own.
   */
  private NextdeparturesmapActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lastUpdated, @NonNull RelativeLayout listContainer,
      @NonNull ProgressBar loadingSpinner, @NonNull FrameLayout map,
      @NonNull LinearLayout messagesContainer, @NonNull Button placeholderButton,
      @NonNull RelativeLayout placeholderContainer, @NonNull TextView placeholderText,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ListView resultsList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.lastUpdated = lastUpdated;
    this.listContainer = listContainer;
    this.loadingSpinner = loadingSpinner;
    this.map = map;
    this.messagesContainer = messagesContainer;
    this.placeholderButton = placeholderButton;
    this.placeholderContainer = placeholderContainer;
    this.placeholderText = placeholderText;
    this.refreshLayout = refreshLayout;
    this.resultsList = resultsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout attributes are not resolved against any container, and
   * the view is returned detached.
   */
  @NonNull
  public static NextdeparturesmapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextdeparturesmapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build the root's
    // LayoutParams and returns the new root rather than the parent; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.nextdeparturesmap_activity, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextdeparturesmapActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the error.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view not found. For
    // example, if last_updated exists but list_container does not, the second break leaves id at
    // R.id.list_container and none of the later lookups run.
    missingId: {
      id = R.id.last_updated;
      // findViewById searches rootView and all its descendants, so the view may sit at any depth.
      // The target type comes from this assignment, so a view of another class under this id fails
      // here with a ClassCastException.
      TextView lastUpdated = rootView.findViewById(id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.list_container;
      RelativeLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = rootView.findViewById(id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.messages_container;
      LinearLayout messagesContainer = rootView.findViewById(id);
      if (messagesContainer == null) {
        break missingId;
      }

      id = R.id.placeholder_button;
      Button placeholderButton = rootView.findViewById(id);
      if (placeholderButton == null) {
        break missingId;
      }

      id = R.id.placeholder_container;
      RelativeLayout placeholderContainer = rootView.findViewById(id);
      if (placeholderContainer == null) {
        break missingId;
      }

      id = R.id.placeholder_text;
      TextView placeholderText = rootView.findViewById(id);
      if (placeholderText == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.results_list;
      ListView resultsList = rootView.findViewById(id);
      if (resultsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The cast requires the layout's root to be a
      // LinearLayout and throws a ClassCastException otherwise.
      return new NextdeparturesmapActivityBinding((LinearLayout) rootView, lastUpdated,
          listContainer, loadingSpinner, map, messagesContainer, placeholderButton,
          placeholderContainer, placeholderText, refreshLayout, resultsList, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
