/*
 * Gives typed access to the empty-state row and its errorText view. inflate passes the inflated
 * root to bind. bind returns the holder, or throws when errorText is absent.
 */
package com.calberio.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberio.route.R;

public final class SubscriptionsItemEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  private SubscriptionsItemEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorText) {
    this.rootView = rootView;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionsItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionsItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent's layout params are used. The view is then added
    // manually, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.subscriptions_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionsItemEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id keeps the looked-up resource so the error below can name it.
      id = R.id.errorText;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      return new SubscriptionsItemEmptyBinding((LinearLayout) rootView, errorText);
    }
    // Reached only by break missingId, with id still holding the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
