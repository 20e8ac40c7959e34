/*
 * Wraps the options screen layout, a LinearLayout root holding one list. inflate builds the
 * layout, and bind checks that the optionsList view exists before wrapping it.
 */
package com.calberio.homearoundme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberio.homearoundme.R;

public final class AroundMeV2OptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView optionsList;

  private AroundMeV2OptionsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView optionsList) {
    this.rootView = rootView;
    this.optionsList = optionsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AroundMeV2OptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AroundMeV2OptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so the returned binding always wraps the
    // inflated view. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.around_me_v2_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AroundMeV2OptionsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.optionsList;
      RecyclerView optionsList = rootView.findViewById(id);
      if (optionsList == null) {
        // Leaves the labelled block for the error path below, skipping the return.
        break missingId;
      }

      return new AroundMeV2OptionsFragmentBinding((LinearLayout) rootView, optionsList);
    }
    // Reached only when the lookup failed; the message carries the resource name of the missing id
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
