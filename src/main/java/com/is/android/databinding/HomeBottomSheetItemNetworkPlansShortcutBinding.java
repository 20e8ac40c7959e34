/*
 * Wraps the network-plans shortcut card and exposes three button-and-layout pairs (general, local
 * and regional) as fields. inflate always inflates the view detached, adds it to parent only when
 * asked, and then calls bind. bind looks up every required child by id in a fixed order. The first
 * id it cannot find is turned into its resource name and thrown as a NullPointerException, so a
 * layout that drops or renames one of these views fails at bind time.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.is.android.R;

public final class HomeBottomSheetItemNetworkPlansShortcutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton generalPlansButton;

  @NonNull
  public final LinearLayout generalPlansLayout;

  @NonNull
  public final MaterialCardView itemContainer;

  @NonNull
  public final MaterialButton localPlansButton;

  @NonNull
  public final LinearLayout localPlansLayout;

  @NonNull
  public final MaterialButton regionalPlansButton;

  @NonNull
  public final LinearLayout regionalPlansLayout;

  private HomeBottomSheetItemNetworkPlansShortcutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton generalPlansButton, @NonNull LinearLayout generalPlansLayout,
      @NonNull MaterialCardView itemContainer, @NonNull MaterialButton localPlansButton,
      @NonNull LinearLayout localPlansLayout, @NonNull MaterialButton regionalPlansButton,
      @NonNull LinearLayout regionalPlansLayout) {
    this.rootView = rootView;
    this.generalPlansButton = generalPlansButton;
    this.generalPlansLayout = generalPlansLayout;
    this.itemContainer = itemContainer;
    this.localPlansButton = localPlansButton;
    this.localPlansLayout = localPlansLayout;
    this.regionalPlansButton = regionalPlansButton;
    this.regionalPlansLayout = regionalPlansLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBottomSheetItemNetworkPlansShortcutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomSheetItemNetworkPlansShortcutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, but parent still supplies the
    // root's layout params. Attaching happens just below, and only on request.
    View root = inflater.inflate(R.layout.home_bottom_sheet_item_network_plans_shortcut, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomSheetItemNetworkPlansShortcutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, so the code after the block can name that view.
    missingId: {
      id = R.id.generalPlansButton;
      MaterialButton generalPlansButton = rootView.findViewById(id);
      if (generalPlansButton == null) {
        break missingId;
      }

      id = R.id.generalPlansLayout;
      LinearLayout generalPlansLayout = rootView.findViewById(id);
      if (generalPlansLayout == null) {
        break missingId;
      }

      // The container is the root itself rather than a child lookup. If the root is not a
      // MaterialCardView, this cast throws ClassCastException.
      MaterialCardView itemContainer = (MaterialCardView) rootView;

      id = R.id.localPlansButton;
      MaterialButton localPlansButton = rootView.findViewById(id);
      if (localPlansButton == null) {
        break missingId;
      }

      id = R.id.localPlansLayout;
      LinearLayout localPlansLayout = rootView.findViewById(id);
      if (localPlansLayout == null) {
        break missingId;
      }

      id = R.id.regionalPlansButton;
      MaterialButton regionalPlansButton = rootView.findViewById(id);
      if (regionalPlansButton == null) {
        break missingId;
      }

      id = R.id.regionalPlansLayout;
      LinearLayout regionalPlansLayout = rootView.findViewById(id);
      if (regionalPlansLayout == null) {
        break missingId;
      }

      return new HomeBottomSheetItemNetworkPlansShortcutBinding((MaterialCardView) rootView,
          generalPlansButton, generalPlansLayout, itemContainer, localPlansButton, localPlansLayout,
          regionalPlansButton, regionalPlansLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
