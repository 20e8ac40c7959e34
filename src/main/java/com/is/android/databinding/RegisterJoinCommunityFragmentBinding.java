/*
 * Binds the views of the register_join_community_fragment layout, whose root is a RelativeLayout,
 * to typed final fields. The inflate overloads build the view tree and pass its root to bind. bind
 * finds two BorderedButtonView buttons, an icon and two text views by id, and it constructs the
 * binding only after all five are found.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.components.view.BorderedButtonView;

public final class RegisterJoinCommunityFragmentBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field name kept exactly as the layout id ButtonSubmit, including its capital letter.
   */
  @NonNull
  public final BorderedButtonView ButtonSubmit;

  @NonNull
  public final BorderedButtonView joinCommunityButton;

  @NonNull
  public final ImageView joinCommunityIcon;

  @NonNull
  public final TextView joinCommunityText;

  @NonNull
  public final TextView orText;

  private RegisterJoinCommunityFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull BorderedButtonView ButtonSubmit, @NonNull BorderedButtonView joinCommunityButton,
      @NonNull ImageView joinCommunityIcon, @NonNull TextView joinCommunityText,
      @NonNull TextView orText) {
    this.rootView = rootView;
    this.ButtonSubmit = ButtonSubmit;
    this.joinCommunityButton = joinCommunityButton;
    this.joinCommunityIcon = joinCommunityIcon;
    this.joinCommunityText = joinCommunityText;
    this.orText = orText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterJoinCommunityFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterJoinCommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that attaching can be done by addView below. That step calls
    // addView on parent, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.register_join_community_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterJoinCommunityFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in a fixed order. On the first null result the code breaks out with id
    // holding the id that was not found. For example, a layout missing only or_text passes the
    // first four checks and reports the entry name of R.id.or_text.
    missingId: {
      id = R.id.ButtonSubmit;
      // The cast throws ClassCastException if the view with this id is not a BorderedButtonView.
      BorderedButtonView ButtonSubmit = (BorderedButtonView) rootView.findViewById(id);
      if (ButtonSubmit == null) {
        break missingId;
      }

      id = R.id.join_community_button;
      BorderedButtonView joinCommunityButton = (BorderedButtonView) rootView.findViewById(id);
      if (joinCommunityButton == null) {
        break missingId;
      }

      id = R.id.join_community_icon;
      ImageView joinCommunityIcon = (ImageView) rootView.findViewById(id);
      if (joinCommunityIcon == null) {
        break missingId;
      }

      id = R.id.join_community_text;
      TextView joinCommunityText = (TextView) rootView.findViewById(id);
      if (joinCommunityText == null) {
        break missingId;
      }

      id = R.id.or_text;
      TextView orText = (TextView) rootView.findViewById(id);
      if (orText == null) {
        break missingId;
      }

      // Casting the root here fails with ClassCastException if it is not a RelativeLayout.
      return new RegisterJoinCommunityFragmentBinding((RelativeLayout) rootView, ButtonSubmit,
          joinCommunityButton, joinCommunityIcon, joinCommunityText, orText);
    }
    // The integer id is turned into its full resource name so that the exception message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
