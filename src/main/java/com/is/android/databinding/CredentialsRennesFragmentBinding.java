/*
 * Binds a credentials form whose root is a ScrollView holding a BorderedButtonView, two
 * RegisterItem inputs and a RelativeLayout. inflate builds the view tree from the layout resource
 * and passes it to bind. bind finds the four child ids in order and builds the instance through
 * the private constructor, and getRoot later returns that same ScrollView.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.components.view.BorderedButtonView;
import com.is.android.components.view.RegisterItem;

/**
 * A view binding class for the {@code credentials_rennes_fragment.xml} layout.
 *
 * Provides direct access to the top-level layout of the XML
 * and to any views in the hierarchy with an explicit ID.
 */
public final class CredentialsRennesFragmentBinding implements ViewBinding {
  /**
   * This is typed as ScrollView because bind casts the root to it, and any other root type fails
   * that cast with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BorderedButtonView ButtonSubmit;

  @NonNull
  public final RegisterItem EditLogin;

  @NonNull
  public final RegisterItem EditPassword;

  @NonNull
  public final RelativeLayout relativeLayout2;

  private CredentialsRennesFragmentBinding(@NonNull ScrollView rootView,
      @NonNull BorderedButtonView ButtonSubmit, @NonNull RegisterItem EditLogin,
      @NonNull RegisterItem EditPassword, @NonNull RelativeLayout relativeLayout2) {
    this.rootView = rootView;
    this.ButtonSubmit = ButtonSubmit;
    this.EditLogin = EditLogin;
    this.EditPassword = EditPassword;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CredentialsRennesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout parameters, and the caller decides where to
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CredentialsRennesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated ScrollView rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.credentials_rennes_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CredentialsRennesFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // If ButtonSubmit is missing, no further lookups happen and the exception reports its name.
      id = R.id.ButtonSubmit;
      BorderedButtonView ButtonSubmit = rootView.findViewById(id);
      if (ButtonSubmit == null) {
        break missingId;
      }

      id = R.id.EditLogin;
      RegisterItem EditLogin = rootView.findViewById(id);
      if (EditLogin == null) {
        break missingId;
      }

      id = R.id.EditPassword;
      RegisterItem EditPassword = rootView.findViewById(id);
      if (EditPassword == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      return new CredentialsRennesFragmentBinding((ScrollView) rootView, ButtonSubmit, EditLogin,
          EditPassword, relativeLayout2);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
