/*
 * Holds typed references to the nine child views of the generic_listwithmap_activity layout plus
 * its LinearLayout root. Both inflate overloads inflate the layout detached, optionally add it to
 * a parent, and pass it to bind; bind can also be called directly on an existing view. bind checks
 * each id in declaration order and throws a NullPointerException naming the first one it cannot
 * find, so every public field of a returned binding is set.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class GenericListwithmapActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyview;

  @NonNull
  public final FrameLayout fragBehind;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final ListView list;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final LinearLayout messagesContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout timesheetBehind;

  /**
   * An androidx appcompat Toolbar bound as a plain widget, with no nested binding of its own.
   */
  @NonNull
  public final Toolbar toolbar;

  private GenericListwithmapActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyview, @NonNull FrameLayout fragBehind, @NonNull TextView lastUpdated,
      @NonNull ListView list, @NonNull RelativeLayout mainContent,
      @NonNull LinearLayout messagesContainer, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout timesheetBehind, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyview = emptyview;
    this.fragBehind = fragBehind;
    this.lastUpdated = lastUpdated;
    this.list = list;
    this.mainContent = mainContent;
    this.messagesContainer = messagesContainer;
    this.progressBar = progressBar;
    this.timesheetBehind = timesheetBehind;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericListwithmapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericListwithmapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root itself. Attaching is done by
    // addView only when asked, and that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.generic_listwithmap_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericListwithmapActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyview;
      TextView emptyview = rootView.findViewById(id);
      if (emptyview == null) {
        break missingId;
      }

      id = R.id.frag_behind;
      FrameLayout fragBehind = rootView.findViewById(id);
      if (fragBehind == null) {
        break missingId;
      }

      id = R.id.last_updated;
      TextView lastUpdated = rootView.findViewById(id);
      if (lastUpdated == null) {
        break missingId;
      }

      // The list uses the platform id android.R.id.list, so a layout that gives it an app-defined
      // id fails at this check.
      id = android.R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.main_content;
      RelativeLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.messages_container;
      LinearLayout messagesContainer = rootView.findViewById(id);
      if (messagesContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timesheet_behind;
      FrameLayout timesheetBehind = rootView.findViewById(id);
      if (timesheetBehind == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a root of another type passes all nine lookups and then
      // throws ClassCastException here.
      return new GenericListwithmapActivityBinding((LinearLayout) rootView, emptyview, fragBehind,
          lastUpdated, list, mainContent, messagesContainer, progressBar, timesheetBehind, toolbar);
    }
    // getResourceName gives the full package:type/entry name of the id held when the block was
    // left. For example, when only the toolbar is missing, the message names the toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
