/*
 * Concrete binding for the detail info layout that copies a DetailInfoItem's title and value into
 * two text views. Pending work is tracked in a bit mask of dirty flags guarded by the instance
 * lock. setData and invalidateAll set bits and request a rebind; executeBindings later clears the
 * mask and writes the text through DataBindingAdapters.bindText. Views are located once, at
 * construction, by mapBindings using the id table built in the static block.
 */
package com.is.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calberio.core.util.DataBindingAdapters;
import com.calberio.model.core.data.serveractionsviews.DetailInfoItem;
import com.calberio.model.core.data.type.StringResource;
import com.is.android.BR;
import com.is.android.R;

public class CarVehicleDetailInfoItemBindingImpl extends CarVehicleDetailInfoItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps views that have ids but no binding expression to slots 3 to 5 of the bindings array;
    // slots 0 to 2 hold the root, title and description.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.centerGuideline, 3);
    sViewsWithIds.put(R.id.infoBarrier, 4);
    sViewsWithIds.put(R.id.divider, 5);
  }

  public CarVehicleDetailInfoItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the length of the array mapBindings fills: three tagged views plus the three id-only
    // views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CarVehicleDetailInfoItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (Guideline) bindings[3]
      , (TextView) bindings[2]
      , (View) bindings[5]
      , (Barrier) bindings[4]
      , (ConstraintLayout) bindings[0]
      , (TextView) bindings[1]
      );
    // Clears the tags used to locate these views during mapBindings.
    this.description.setTag(null);
    this.root.setTag(null);
    this.title.setTag(null);
    // Attaches this binding to the root so that a later lookup on the same view can find it.
    setRootTag(root);
    // Schedules a first pass even before setData is called, so both text views are bound with a
    // null item.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything; it replaces the mask, and any data bit it drops is
        // covered because executeBindings treats both bits the same way.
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
    // Only the data variable is recognised; any other id returns false so the caller knows it was
    // ignored.
    if (BR.data == variableId) {
      setData((DetailInfoItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable DetailInfoItem Data) {
    // The field is written outside the lock, which covers only the flag update.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the data property, then schedules executeBindings rather than running
    // it here.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This binding tracks no observable fields, so field changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and resetting the mask under the lock means any bits set while this pass runs
      // trigger another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DetailInfoItem mData = this.mData;
    StringResource mDataTitle = null;
    StringResource mDataValue = null;

    // 0x3 covers both the data bit and the full-invalidate bit; after invalidateAll the mask is
    // 0x2, and 0x2 & 0x3 = 2, so the branch runs.
    if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both values stay null, and bindText receives null for each
                // view.
                if (mData != null) {
                    // read data.title
                    mDataTitle = mData.getTitle();
                    // read data.value
                    mDataValue = mData.getValue();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        DataBindingAdapters.bindText(this.description, mDataValue);
        DataBindingAdapters.bindText(this.title, mDataTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
