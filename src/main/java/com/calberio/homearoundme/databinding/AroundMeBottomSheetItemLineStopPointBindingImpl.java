/*
 * Binds a ClusteredLineStopPoint into a stop-point card. setData records the value, raises bit 0x1
 * and asks for a rebind. executeBindings then pulls the distance and name and passes them to the
 * distance and stopName adapters. Access to the dirty flags is synchronized on this binding, so a
 * rebind snapshots and resets them atomically. The constructor resolves seven view slots, passes
 * them up to the parent, clears their lookup tags and requests a complete first bind.
 */
package com.calberio.homearoundme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calberio.homearoundme.BR;
import com.calberio.homearoundme.R;

public class AroundMeBottomSheetItemLineStopPointBindingImpl extends AroundMeBottomSheetItemLineStopPointBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These four views are resolved by id into slots 3 to 6. The title, distance and card are
    // found by tag in slots 1, 2 and 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.linesRecycler, 4);
    sViewsWithIds.put(R.id.divider_barrier, 5);
    sViewsWithIds.put(R.id.divider, 6);
  }

  public AroundMeBottomSheetItemLineStopPointBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven is the size of the bindings array: the highest slot index used is 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AroundMeBottomSheetItemLineStopPointBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[6]
        , (androidx.constraintlayout.widget.Barrier) bindings[5]
        , (com.calberio.core.data.transport.ModeView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.cardView.setTag(null);
    this.distance.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Flag 0x2 guarantees an initial pass that writes distance 0 and a null name before any data
    // arrives.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An unknown variable id returns false without casting. A wrong-typed object for BR.data
    // throws ClassCastException.
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((com.calberio.homearoundme.data.model.aroundme.list.proximity.ClusteredLineStopPoint) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.calberio.homearoundme.data.model.aroundme.list.proximity.ClusteredLineStopPoint Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners hear about BR.data now, while the texts update only when the scheduled
    // rebind runs.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int dataDistance = 0;
    java.lang.String dataName = null;
    com.calberio.homearoundme.data.model.aroundme.list.proximity.ClusteredLineStopPoint data = mData;

    // Both dirty bits lead here. Example: invalidateAll leaves 0x2, and 0x2 & 0x3 equals 0x2, so
    // the values are read and bound.
    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
            // read data.distance
            dataDistance = data.getDistance();
            // read data.name
            dataName = data.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.distance(this.distance, dataDistance);
        com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.stopName(this.title, dataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
