/*
 * Wraps the RelativeLayout root of the user_navigation_fragment layout together with a nested
 * UserNavigationItemBinding for its user_navigation_view child. Both inflate overloads end in
 * bind. bind finds that child, binds it as an item and builds the wrapper, and it can also be
 * called on a view already inflated elsewhere.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class UserNavigationFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The item's inner lookups run inside this child rather than across the whole fragment root, so
   * matching ids elsewhere in the fragment are never picked up.
   */
  @NonNull
  public final UserNavigationItemBinding userNavigationView;

  private UserNavigationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull UserNavigationItemBinding userNavigationView) {
    this.rootView = rootView;
    this.userNavigationView = userNavigationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNavigationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserNavigationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching
    // happens by hand below, so calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.user_navigation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserNavigationFragmentBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id and ends in a NullPointerException.
    int id;
    missingId: {
      View userNavigationView;
      id = R.id.user_navigation_view;
      userNavigationView = rootView.findViewById(id);
      if (userNavigationView == null) {
        break missingId;
      }
      UserNavigationItemBinding binding_userNavigationView = UserNavigationItemBinding.bind(userNavigationView);

      return new UserNavigationFragmentBinding((RelativeLayout) rootView, binding_userNavigationView
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
