/*
 * View binding for rocket_horizontal_recycler_item. Both the inflate path and the bind path end in
 * one cast of the layout root to RecyclerView. That single object is stored in the private field,
 * which getRoot returns, and in the public field.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

/**
 * Binds rocket_horizontal_recycler_item, a row of cards: its root is the recycler view, with ID
 * root_view, so the public rootView field and getRoot() are the same view.
 */
public final class RocketHorizontalRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView_;

  @NonNull
  public final RecyclerView rootView;

  private RocketHorizontalRecyclerItemBinding(@NonNull RecyclerView rootView_,
      @NonNull RecyclerView rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView_;
  }

  @NonNull
  public static RocketHorizontalRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RocketHorizontalRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always gets the layout root. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.rocket_horizontal_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RocketHorizontalRecyclerItemBinding bind(@NonNull View rootView) {
    // An explicit check, so a null root fails with a NullPointerException naming the argument
    // despite the non-null annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root itself is the bound view; no child is looked up by ID. A root that is not a
    // RecyclerView throws a ClassCastException here.
    RecyclerView recycler = (RecyclerView) rootView;
    return new RocketHorizontalRecyclerItemBinding(recycler, recycler);
  }
}
