/*
 * Collects the views of the multi-via layout: a list, the card that contains it, a validate
 * button, and a label whose name refers to a maximum number of via items. inflate inflates
 * detached, attaches to the parent when asked, and calls bind. bind checks the four ids in
 * declaration order and throws a NullPointerException naming the first one missing. Nothing here
 * decides when the label is shown or what validate does; callers act on these fields.
 */
package com.calberio.route.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.calberio.route.R;

public final class MultiviaFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A card view held apart from recyclerView, so the container and the list can be handled
   * separately.
   */
  @NonNull
  public final MaterialCardView recyclerViewContainer;

  @NonNull
  public final MaterialButton validate;

  @NonNull
  public final TextView viaItemsMaxReachedLabel;

  private MultiviaFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialCardView recyclerViewContainer,
      @NonNull MaterialButton validate, @NonNull TextView viaItemsMaxReachedLabel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.recyclerViewContainer = recyclerViewContainer;
    this.validate = validate;
    this.viaItemsMaxReachedLabel = viaItemsMaxReachedLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiviaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiviaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the row itself is returned; a null parent together with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.multivia_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiviaFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewContainer;
      MaterialCardView recyclerViewContainer = rootView.findViewById(id);
      if (recyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.validate;
      MaterialButton validate = rootView.findViewById(id);
      if (validate == null) {
        break missingId;
      }

      id = R.id.viaItemsMaxReachedLabel;
      TextView viaItemsMaxReachedLabel = rootView.findViewById(id);
      if (viaItemsMaxReachedLabel == null) {
        break missingId;
      }

      return new MultiviaFragmentBinding((ConstraintLayout) rootView, recyclerView,
          recyclerViewContainer, validate, viaItemsMaxReachedLabel);
    }
    // Example: if validate is absent, the first two lookups pass, id becomes R.id.validate, and
    // the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
