/*
 * Binds a KickScooterStation to the card's views. The constructor collects the views with
 * mapBindings, hands them to the superclass, clears their tags and marks everything dirty. setData
 * stores the station, raises dirty bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the flags under the lock, reads distance, icon, color, vehicle count, free docks, brand
 * and name, with zeros and nulls for a null station, and pushes them to five views. Bit 0x2 from
 * invalidateAll triggers the same full pass.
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
import com.calberio.homearoundme.data.model.aroundme.list.proximity.KickScooterStation;

public class AroundMeBottomSheetItemKickscooterStationBindingImpl extends AroundMeBottomSheetItemKickscooterStationBinding {

  /**
   * No included layouts, so mapBindings is given null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with an ID but no binding expression map to bindings slots 6 to 9, after the six
   * expression-bound views in slots 0 to 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.description, 6);
    sViewsWithIds.put(R.id.distance_barrier, 7);
    sViewsWithIds.put(R.id.divider_barrier, 8);
    sViewsWithIds.put(R.id.divider, 9);
  }

  public AroundMeBottomSheetItemKickscooterStationBindingImpl(@Nullable
      DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 10 counts the six expression-bound views and the four ID-only views above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private AroundMeBottomSheetItemKickscooterStationBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 0 to 5 are the card, icon, title, distance, kick-scooter count and stands; a local
    // field count of 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
      , (com.google.android.material.card.MaterialCardView) bindings[0]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (androidx.constraintlayout.widget.Barrier) bindings[7]
      , (android.view.View) bindings[9]
      , (androidx.constraintlayout.widget.Barrier) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[2]
      );
    // Removes the tags that mapBindings used to locate these views.
    this.cardView.setTag(null);
    this.distance.setTag(null);
    this.icon.setTag(null);
    this.kickscooters.setTag(null);
    this.stands.setTag(null);
    this.title.setTag(null);
    // Records this binding on the root so a later bind on the same view returns it.
    setRootTag(root);
    // Ensures the views are filled once even if no station is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than OR-ing, since bit 0x2 alone already satisfies the 0x3 test in
        // executeBindings.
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
    // Only the data variable is known; any other ID returns false and leaves the binding
    // unchanged.
    if (BR.data == variableId) {
      setData((com.calberio.homearoundme.data.model.aroundme.list.proximity.KickScooterStation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable KickScooterStation Data) {
    // Assigned before the dirty bit is raised, so a pass that sees the bit reads this station.
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change is reported and returning false never triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags inside the lock lets a concurrent setData raise its bit for
      // the next pass rather than lose it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        int dataColorRes = 0;
        int dataDistance = 0;
        int dataIconRes = 0;
        com.calberio.homearoundme.data.model.aroundme.list.proximity.KickScooterStation data = mData;
        int dataVehicles = 0;
        java.lang.String dataName = null;
        int dataAvailableDocks = 0;
        com.calberio.model.core.data.network.AppNetwork.Operator dataBrand = null;

        // Either bit matches the mask. For example, invalidateAll leaves 0x2, and 0x2 & 0x3 = 2,
        // so every view is rebound.
        if ((dirtyFlags & 0x3L) != 0) {
                    // For a null station every value keeps its default, so both count views
                    // receive 0 and the title receives null brand and name.
                    if (data != null) {
                        // read data.distance
                        dataDistance = data.getDistance();
                        // read data.colorRes
                        dataColorRes = data.getColorRes();
                        // read data.iconRes
                        dataIconRes = data.getIconRes();
                        // read data.vehicles
                        dataVehicles = data.getVehicles();
                        // read data.availableDocks
                        dataAvailableDocks = data.getAvailableDocks();
                        // read data.brand
                        dataBrand = data.getBrand();
                        // read data.name
                        dataName = data.getName();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.distance(this.distance, dataDistance);
            com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.setIconFromIconColorAndOperator(this.icon, dataIconRes, dataColorRes, dataBrand);
            // The vehicle count and the free-dock count go to separate adapters, one for each text
            // view.
            com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.kickscooters(this.kickscooters, dataVehicles);
            com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.stands(this.stands, dataAvailableDocks);
            com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.setBrandNameOrOperatorNameOrDataName(this.title, dataBrand, dataName);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
