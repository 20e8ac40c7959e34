/*
 * Binds the internal views of the step card scroll view to typed fields. Unlike the other
 * bindings, inflate requires a parent and inflates the layout straight into it. It then binds the
 * parent itself, so the binding's root is the container the layout was added to, not a fresh view.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

import java.util.Objects;

/**
 * The root is typed as plain View and is never cast, so bind accepts any view that contains the
 * three ids.
 */
public final class GuidingStepCardScrollviewInternalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout guidingStepInternalDumbHeaderSpace;

  @NonNull
  public final CardView guidingStepInternalLayoutCardRoot;

  @NonNull
  public final ConstraintLayout guidingStepInternalParentLayout;

  private GuidingStepCardScrollviewInternalBinding(@NonNull View rootView,
      @NonNull LinearLayout guidingStepInternalDumbHeaderSpace,
      @NonNull CardView guidingStepInternalLayoutCardRoot,
      @NonNull ConstraintLayout guidingStepInternalParentLayout) {
    this.rootView = rootView;
    this.guidingStepInternalDumbHeaderSpace = guidingStepInternalDumbHeaderSpace;
    this.guidingStepInternalLayoutCardRoot = guidingStepInternalLayoutCardRoot;
    this.guidingStepInternalParentLayout = guidingStepInternalParentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent exists, because the layout is always inflated into the given
   * container.
   */
  @NonNull
  public static GuidingStepCardScrollviewInternalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a NullPointerException whose message is parent, before the inflater is
    // touched.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, and its return value is ignored. Binding starts
    // from parent, which now holds the inflated children.
    inflater.inflate(R.layout.guiding_step_card_scrollview_internal, parent);
    return bind(parent);
  }

  /**
   * Searches the whole subtree of rootView. If the view is passed before this layout was inflated
   * into it, the first lookup fails and the exception names guidingStepInternalDumbHeaderSpace.
   */
  @NonNull
  public static GuidingStepCardScrollviewInternalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guidingStepInternalDumbHeaderSpace;
      LinearLayout guidingStepInternalDumbHeaderSpace = rootView.findViewById(id);
      if (guidingStepInternalDumbHeaderSpace == null) {
        break missingId;
      }

      id = R.id.guidingStepInternalLayoutCardRoot;
      CardView guidingStepInternalLayoutCardRoot = rootView.findViewById(id);
      if (guidingStepInternalLayoutCardRoot == null) {
        break missingId;
      }

      id = R.id.guidingStepInternalParentLayout;
      ConstraintLayout guidingStepInternalParentLayout = rootView.findViewById(id);
      if (guidingStepInternalParentLayout == null) {
        break missingId;
      }

      // rootView is stored uncast, so getRoot returns whatever view was passed in, for example the
      // parent given to inflate.
      return new GuidingStepCardScrollviewInternalBinding(rootView,
          guidingStepInternalDumbHeaderSpace, guidingStepInternalLayoutCardRoot,
          guidingStepInternalParentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
