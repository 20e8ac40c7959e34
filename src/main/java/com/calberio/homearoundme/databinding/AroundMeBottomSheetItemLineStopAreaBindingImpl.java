/*
 * Fills a stop-area card from a StopArea. setData stores the value, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later reads the distance and name and hands them to the
 * distance and stopName adapters. The setter and the rebind pass share the dirty flags and
 * synchronize on this binding, so a rebind copies and clears the flags in one step. Construction
 * maps the layout's views into an array, passes them to the parent and forces a first full bind.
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

public class AroundMeBottomSheetItemLineStopAreaBindingImpl extends AroundMeBottomSheetItemLineStopAreaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views without binding expressions are found by id. Each id maps to its slot in the bindings
    // array: slots 3 to 6 feed icon, linesRecycler, dividerBarrier and divider.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.linesRecycler, 4);
    sViewsWithIds.put(R.id.divider_barrier, 5);
    sViewsWithIds.put(R.id.divider, 6);
  }

  public AroundMeBottomSheetItemLineStopAreaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 is the card, 1 the title and 2 the distance, all located by tag; 3 to 6 come
    // from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AroundMeBottomSheetItemLineStopAreaBindingImpl(DataBindingComponent bindingComponent,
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
    // Once mapBindings has located these views, the tags that marked them are cleared.
    this.cardView.setTag(null);
    this.distance.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Setting flag 0x2 makes the first executeBindings run even if setData was never called, so it
    // binds a zero distance and a null name.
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
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((com.calberio.homearoundme.data.model.aroundme.list.proximity.StopArea) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.calberio.homearoundme.data.model.aroundme.list.proximity.StopArea Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Only listeners on the data property are notified here; the views change when the requested
    // rebind runs.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is tracked and field changes never cause
    // a rebind.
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
    com.calberio.homearoundme.data.model.aroundme.list.proximity.StopArea data = mData;

    // Mask 0x3 covers both the data flag and the invalidate-all flag. For example, after setData
    // alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the values are read again.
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
