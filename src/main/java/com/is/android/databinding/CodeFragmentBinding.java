/*
 * Binds the code_fragment layout, whose ScrollView root holds two TextViews, a RegisterItem and an
 * included title section. bind resolves the plain views directly. For the include, it first finds
 * the view and then wraps it in its own TitleRegistrationStepsBinding, so callers reach those
 * inner views through titleLayout. A missing id stops construction and raises NullPointerException
 * naming that id.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.components.view.RegisterItem;

public final class CodeFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView TextResend;

  @NonNull
  public final TextView TextSent;

  /**
   * Holds a nested binding for the included layout rather than a plain view.
   */
  @NonNull
  public final TitleRegistrationStepsBinding titleLayout;

  @NonNull
  public final RegisterItem verificationCode;

  /**
   * The constructor is private; bind is the only caller, after every required view has been
   * resolved.
   */
  private CodeFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView TextResend,
      @NonNull TextView TextSent, @NonNull TitleRegistrationStepsBinding titleLayout,
      @NonNull RegisterItem verificationCode) {
    this.rootView = rootView;
    this.TextResend = TextResend;
    this.TextSent = TextSent;
    this.titleLayout = titleLayout;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the ScrollView is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value while still letting parent provide
    // layout params.
    View root = inflater.inflate(R.layout.code_fragment, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.TextResend;
      TextView TextResend = rootView.findViewById(id);
      if (TextResend == null) {
        break missingId;
      }

      id = R.id.TextSent;
      TextView TextSent = rootView.findViewById(id);
      if (TextSent == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The include's root is found as a plain View because only its binding knows the concrete
      // type.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs before verification_code is looked up, so anything it throws happens
      // first.
      TitleRegistrationStepsBinding binding_titleLayout = TitleRegistrationStepsBinding.bind(titleLayout);

      id = R.id.verification_code;
      RegisterItem verificationCode = rootView.findViewById(id);
      if (verificationCode == null) {
        break missingId;
      }

      // Casting the root to ScrollView throws ClassCastException if the layout root has another
      // type.
      return new CodeFragmentBinding((ScrollView) rootView, TextResend, TextSent,
          binding_titleLayout, verificationCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
