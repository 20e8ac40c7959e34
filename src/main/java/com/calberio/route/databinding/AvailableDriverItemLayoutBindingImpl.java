/*
 * Concrete binding for the driver row: it maps the layout's views by index, records which inputs
 * changed in a two-bit dirty mask, and on rebind copies the driver's name, company and city into
 * three text views. setItem, directly or through setVariable, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings reads and clears the mask under the object
 * lock and writes the texts only when either bit is set. After construction, every read and write
 * of mDirtyFlags happens inside synchronized(this).
 */
package com.calberio.route.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calberio.route.BR;
import com.calberio.route.R;

public class AvailableDriverItemLayoutBindingImpl extends AvailableDriverItemLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view that has an id but no binding expression to its slot in the bindings array.
    // Slot 0 is the root, and slots 1 to 3 hold the three bound text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.taxiIcon, 4);
    sViewsWithIds.put(R.id.icLocation, 5);
    sViewsWithIds.put(R.id.callButton, 6);
    sViewsWithIds.put(R.id.divider_bottom, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public AvailableDriverItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an 8-slot array (indices 0 to 7) from the root. The private constructor
    // then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AvailableDriverItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
        , (android.view.View) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // These are the views carrying binding expressions. Their tags are set to null after mapping,
    // and setRootTag then tags the root with this binding.
    this.driverName.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.taxiCompanyName.setTag(null);
    this.taxiLocation.setTag(null);
    setRootTag(root);
    // Forces the first pass to write all three texts even before an item is set; in that case each
    // text receives null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR. Dropping a pending 0x1 is harmless because
        // executeBindings tests against 0x3, which covers both bits.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero mask means a rebind is still due; both bits lead to the same work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the item variable is accepted; any other id returns false so the caller can tell the
    // variable was not set. A value that is not a TaxiDriver fails the cast with
    // ClassCastException.
    if (BR.item == variableId) {
      setItem((com.calberio.route.data.taxi.model.TaxiDriver) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.calberio.route.data.taxi.model.TaxiDriver Item) {
    // Null is accepted here; the next pass then clears all three texts.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists and no change notification ever
    // dirties this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen together under the lock, so a flag set while the texts are being
      // written survives for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemName = null;
    java.lang.String itemCompany = null;
    com.calberio.route.data.taxi.model.TaxiDriver item = mItem;
    java.lang.String itemCity = null;

    // Example: after invalidateAll the mask is 0x2, and after setItem it is 0x1. Each ANDs nonzero
    // with 0x3, so the texts are rewritten. With a null item, all three strings stay null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.company
                    itemCompany = item.getCompany();
                    // read item.city
                    itemCity = item.getCity();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverName, itemName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxiCompanyName, itemCompany);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxiLocation, itemCity);
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before any
   * rebind.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
