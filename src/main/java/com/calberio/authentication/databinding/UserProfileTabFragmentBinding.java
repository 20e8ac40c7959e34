/*
 * View binding for the `user_profile_tab_fragment` layout, exposing its root `LinearLayout` and
 * the required `RtlViewPager` named `pager`. Both `inflate` overloads inflate the layout and hand
 * the root to `bind`, which looks up the pager and throws if it is absent.
 */
package com.calberio.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberio.authentication.R;
import com.calberio.core.utilities.fragment.RtlViewPager;

public final class UserProfileTabFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RtlViewPager pager;

  private UserProfileTabFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RtlViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand afterwards, so the
    // returned root is always the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.user_profile_tab_fragment, parent, false);
    if (attachToParent) {
      // When `attachToParent` is true, `parent` must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileTabFragmentBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block gives a single exit to the error path: `break` skips the successful
    // return.
    missingId: {
      id = R.id.pager;
      RtlViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a `LinearLayout`; any other root type throws
      // `ClassCastException`.
      return new UserProfileTabFragmentBinding((LinearLayout) rootView, pager);
    }
    // The error message uses the resource's full name, such as `package:id/pager`, to say which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
