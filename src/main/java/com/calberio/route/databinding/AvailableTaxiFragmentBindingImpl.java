/*
 * Binding for available_taxi_fragment, which declares no variables. mapBindings looks up its five
 * views with ids once, and the constructor hands them to the base class. executeBindings has
 * nothing to set. The dirty flags only record that a rebind was requested, so hasPendingBindings
 * is true from construction until the first executeBindings.
 */
package com.calberio.route.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberio.route.BR;
import com.calberio.route.R;

/**
 * Binds available_taxi_fragment; its views are found by id.
 */
public class AvailableTaxiFragmentBindingImpl extends AvailableTaxiFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each number is the view's slot in the bindings array. Slot 0 is the root, so mapBindings is
    // asked for 6 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dividerTop, 1);
    sViewsWithIds.put(R.id.groupResults, 2);
    sViewsWithIds.put(R.id.noTaxi, 3);
    sViewsWithIds.put(R.id.taxiTripTitle, 4);
    sViewsWithIds.put(R.id.taxiTripsList, 5);
  }

  public AvailableTaxiFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AvailableTaxiFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.Group) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    ((View) bindings[0]).setTag(null);
    // The layout tag is cleared from the root first; setRootTag then ties this binding to the root
    // view so the binding can be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // With no variables declared, every variable id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The branch is empty: with no variables to bind, clearing the flags is the whole effect.
    if ((dirtyFlags & 0x3L) != 0) {

    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
