/*
 * Concrete binding for search_item_place that keeps one variable, a SearchItem.Place, and
 * refreshes the modes container from it. setData and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads the
 * place's modes and passes them to SearchBindingAdapters.displayModes. The other views are mapped
 * by id but nothing here writes to them.
 */
package com.calberio.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberio.search.BR;
import com.calberio.search.R;

public class SearchItemPlaceBindingImpl extends SearchItemPlaceBinding {

  /**
   * The layout includes no other layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slots 0 and 1 are left for the root and
    // modes, which the layout tags for binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.description, 4);
    sViewsWithIds.put(R.id.more, 5);
    sViewsWithIds.put(R.id.divider, 6);
  }

  public SearchItemPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the two tagged views plus the five ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SearchItemPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the binding tags that mapBindings used to find these two views.
    this.modes.setTag(null);
    this.rootView.setTag(null);

    setRootTag(root);
    // Marks the whole binding dirty, so the first pass pushes the current data to the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, the whole-binding flag; executeBindings treats it the same as a data
        // change through its 0x3 mask.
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
    // Only the data id is accepted; any other id returns false and leaves the binding unchanged.
    if (BR.data == variableId) {
      setData((com.calberio.search.data.place.model.SearchItem.Place) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.calberio.search.data.place.model.SearchItem.Place Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x1 records that data changed since the last pass.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers first, then schedules executeBindings through the base class.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding observes no fields, so no field change ever forces a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags together under the lock, so a change made while bindings run
      // sets new bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<com.calberio.model.core.data.transport.Modes> dataGetModes = null;
    com.calberio.search.data.place.model.SearchItem.Place data = mData;

    // Either bit selects this path: after setData the flags are 0x1 and after invalidateAll they
    // are 0x2, and both give a non-zero result against 0x3. A null place leaves dataGetModes null,
    // and displayModes receives that null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
          // read data.getModes()
          dataGetModes = data.getModes();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.calberio.search.ui.SearchBindingAdapters.displayModes(this.modes, dataGetModes);
    }
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
