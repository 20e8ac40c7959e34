/*
 * Collects a ViewPager, two Buttons and a LinearLayout from a layout rooted in a RelativeLayout.
 * inflate creates the tree and hands its root to bind. bind looks up the four views in a fixed
 * order and throws a NullPointerException naming the first absent id. Only when all four are found
 * is the holder built.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class OnboardingStifActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout onboardingNavig;

  @NonNull
  public final Button onboardingNextBtn;

  /**
   * Declared with the fully qualified androidx ViewPager type, so a view of another class under
   * this id fails in bind with a ClassCastException.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager onboardingPager;

  @NonNull
  public final Button onboardingPreviousBtn;

  private OnboardingStifActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout onboardingNavig, @NonNull Button onboardingNextBtn,
      @NonNull androidx.viewpager.widget.ViewPager onboardingPager,
      @NonNull Button onboardingPreviousBtn) {
    this.rootView = rootView;
    this.onboardingNavig = onboardingNavig;
    this.onboardingNextBtn = onboardingNextBtn;
    this.onboardingPager = onboardingPager;
    this.onboardingPreviousBtn = onboardingPreviousBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingStifActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingStifActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the new root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.onboarding_stif_activity, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingStifActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the error.
    int id;
    // Lookups run as onboarding_navig, onboarding_next_btn, onboarding_pager, then
    // onboarding_previous_btn. If the pager and the previous button are both missing, id is left
    // at R.id.onboarding_pager.
    missingId: {
      id = R.id.onboarding_navig;
      LinearLayout onboardingNavig = rootView.findViewById(id);
      if (onboardingNavig == null) {
        break missingId;
      }

      id = R.id.onboarding_next_btn;
      Button onboardingNextBtn = rootView.findViewById(id);
      if (onboardingNextBtn == null) {
        break missingId;
      }

      id = R.id.onboarding_pager;
      androidx.viewpager.widget.ViewPager onboardingPager = rootView.findViewById(id);
      if (onboardingPager == null) {
        break missingId;
      }

      id = R.id.onboarding_previous_btn;
      Button onboardingPreviousBtn = rootView.findViewById(id);
      if (onboardingPreviousBtn == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout and runs only after all four lookups
      // succeed.
      return new OnboardingStifActivityBinding((RelativeLayout) rootView, onboardingNavig,
          onboardingNextBtn, onboardingPager, onboardingPreviousBtn);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
