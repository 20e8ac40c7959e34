/*
 * Binds a ChargingStation to the card's views. The constructor fills an array of views with
 * mapBindings, stores them through the superclass, clears their tags and marks everything dirty.
 * setData stores the station, raises dirty bit 0x1 and schedules a rebind. executeBindings later
 * takes and clears the flags under the lock, reads the station's fields, using zeros and nulls
 * when it is null, and pushes them to the distance, icon, station-count and title views. Bit 0x2,
 * set by invalidateAll, forces the same full pass.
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

public class AroundMeBottomSheetItemChargingStationBindingImpl extends AroundMeBottomSheetItemChargingStationBinding {

  /**
   * The layout includes no other layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps views that have an ID but no binding expression to their slots in the bindings array, 5
   * to 8, after the five expression-bound views in slots 0 to 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.description, 5);
    sViewsWithIds.put(R.id.distance_barrier, 6);
    sViewsWithIds.put(R.id.divider_barrier, 7);
    sViewsWithIds.put(R.id.divider, 8);
  }

  public AroundMeBottomSheetItemChargingStationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 9 is the five expression-bound views plus the four ID-only views listed
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AroundMeBottomSheetItemChargingStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched. Slots 0 to 4 hold the card,
    // icon, title, distance and station count.
    super(bindingComponent, root, 0
      , (com.google.android.material.card.MaterialCardView) bindings[0]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (androidx.constraintlayout.widget.Barrier) bindings[6]
      , (android.view.View) bindings[8]
      , (androidx.constraintlayout.widget.Barrier) bindings[7]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      );
    // Clears the tags that mapBindings read to place these views in the array.
    this.cardView.setTag(null);
    this.distance.setTag(null);
    this.icon.setTag(null);
    this.nbStation.setTag(null);
    this.title.setTag(null);
    // Stores this binding on the root view so that a later bind on the same view can find it.
    setRootTag(root);
    // Schedules a first pass so the views are filled even if setData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than OR-ing into them; 0x2 alone is enough because
        // executeBindings tests the mask 0x3.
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
    // data is the only variable, so any other ID returns false and changes nothing.
    if (BR.data == variableId) {
      setData((com.calberio.homearoundme.data.model.aroundme.list.proximity.ChargingStation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.calberio.homearoundme.data.model.aroundme.list.proximity.ChargingStation Data) {
    // The field is assigned before the dirty bit is raised, so a pass that sees the bit reads this
    // value.
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change is ever reported and returning false triggers no
    // rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing inside the lock means a setData that arrives during the pass raises
      // its bit for a new pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        int dataDistance = 0;
        int dataColorRes = 0;
        int dataIconRes = 0;
        com.calberio.homearoundme.data.model.aroundme.list.proximity.ChargingStation data = mData;
        int dataNbStations = 0;
        java.lang.String dataName = null;
        com.calberio.model.core.data.network.AppNetwork.Operator dataBrand = null;
        java.lang.String dataNbStationJavaLangStringStation = null;

        // The mask matches either bit. For example, after setData alone the flags are 0x1, and 0x1
        // & 0x3 = 1, so all four views update.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (data != null) {
                        // read data.distance
                        dataDistance = data.getDistance();
                        // read data.colorRes
                        dataColorRes = data.getColorRes();
                        // read data.iconRes
                        dataIconRes = data.getIconRes();
                        // read data.nbStations
                        dataNbStations = data.getNbStations();
                        // read data.brand
                        dataBrand = data.getBrand();
                        // read data.name
                        dataName = data.getName();
                    }


                    // read @plurals/proximity_chargingstation_indicator_available_station_value for data.nbStations
                    dataNbStationJavaLangStringStation = nbStation.getResources().getQuantityString(R.plurals.proximity_chargingstation_indicator_available_station_value, dataNbStations, Integer.valueOf(dataNbStations));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.distance(this.distance, dataDistance);
            com.calberio.homearoundme.ui.aroundme.adapter.AroundMeDataBindingAdapters.setIconFromIconColorAndOperator(this.icon, dataIconRes, dataColorRes, dataBrand);
            // The count text is the plural resource chosen by nbStations, with the count as its
            // format argument; for null data it is the string for 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nbStation, dataNbStationJavaLangStringStation);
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
